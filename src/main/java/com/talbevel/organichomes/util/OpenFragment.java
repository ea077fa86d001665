package com.talbevel.organichomes.util;

import android.support.v4.app.Fragment;

/**
 * Implemented by the host that swaps fragments and owns the toolbar; each setTitleAndToolbar flag
 * toggles one element independently.
 */
public interface OpenFragment {
    void addNewFragment(Fragment currentFragment, Fragment newFragment, String title);

    void setTitleAndToolbar(String strTitle, boolean backButton, boolean cartIcon, boolean likeIcon,
                            boolean searchIcon, boolean shareIcon, boolean moreIcon,
                            String searchViewHint, boolean tabView, boolean drawerEnable);

    void selectedData();
    void setToolbarHeight(int height);
    void setToolbarMenuIcon(int iconId);
}
