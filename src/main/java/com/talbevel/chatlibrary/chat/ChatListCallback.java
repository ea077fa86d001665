package com.talbevel.chatlibrary.chat;

import com.talbevel.chatlibrary.model.ChatRoomModel;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Socket events for the chat room list, handed on by ChatService.
 */
public interface ChatListCallback {
    void isConnected(boolean connection);

    void onThreadCreated(JSONObject data);

    void onThreadListReceived(JSONArray data, String lastSyncDate);

    void onMessageReceived(ChatRoomModel room);

    void onError(JSONObject error);
}
