package com.talbevel.organichomes.util;

/**
 * position identifies the item; action tells apart which click occurred.
 */
public interface OnRecyclerItemClick {
    void onClick(int position, int action);
}
