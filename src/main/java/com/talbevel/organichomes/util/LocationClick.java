/*
 * Callback interface reporting the list position of a clicked item.
 */
package com.talbevel.organichomes.util;

public interface LocationClick{
    void onItemClick(int position);
}
