package com.talbevel.chatlibrary.chat;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Socket events for the open chat room, handed on by ChatService.
 */
public interface ChatMessage {
    void onError(JSONObject error);

    void isConnected(boolean connection);

    void isJoined(boolean join, String threadName);

    void onMessageReceived(JSONObject data);

    void onMessageListReceived(JSONArray data, String lastSyncDate);

    void onMessageUpdate(JSONObject data);
}
