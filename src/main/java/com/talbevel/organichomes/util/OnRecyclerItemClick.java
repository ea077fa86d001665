package com.talbevel.organichomes.util;

/**
 * flag tells apart which click occurred; position identifies the item.
 */
public interface OnRecyclerItemClick {
    void onClick(int flag, int position);
}
