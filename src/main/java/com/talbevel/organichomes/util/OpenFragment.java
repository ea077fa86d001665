/*
 * Callbacks a host implements so that fragments can push a new fragment and set the toolbar's
 * title, icons, search hint, height and menu icon.
 */
package com.talbevel.organichomes.util;

import android.support.v4.app.Fragment;

public interface OpenFragment {
    void addNewFragment(Fragment newFragment, Fragment previousFragment, String title);

    void setTitleAndToolbar(String strTitle, boolean backButton, boolean addIcon, boolean cartIcon,
                            boolean searchIcon, boolean shareIcon, boolean moreIcon,
                            String searchViewHint, boolean filterIcon, boolean deleteIcon);

    void selectedData();
    void setToolbarHeight(int height);
    void setToolbarMenuIcon(int iconId);
}
