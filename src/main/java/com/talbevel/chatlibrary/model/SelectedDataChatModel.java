package com.talbevel.chatlibrary.model;

import com.example.user.customwidgets.SelectedItemModel;

/**
 * An item selected to be sent to a chat (SelectedChatData); the same thing as the widgets'
 * SelectedItemModel, the text it is sent as.
 */
public class SelectedDataChatModel extends SelectedItemModel {

    public SelectedDataChatModel(String message) {
        super(message);
    }
}
