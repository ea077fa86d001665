package com.talbevel.chatlibrary.callback;

/**
 * A tap on a list row: the row position and which action of the row was tapped.
 */
public interface OnItemClick {
    void onClick(int position, int action);
}
