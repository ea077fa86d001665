/*
 * Click callback carrying a flag, click target, and group and child positions.
 */
package com.talbevel.organichomes.util;

public interface OnRecyclerClick {
    void onClick(int flag, int clickOn, int groupPosition, int childPosition);
}
