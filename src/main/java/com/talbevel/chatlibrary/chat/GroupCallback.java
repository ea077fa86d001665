/*
 * Gets group thread events and server errors from ChatService as raw JSON; onGroupAdd and
 * onParticipantChange arrive off the main thread.
 */
package com.talbevel.chatlibrary.chat;

import org.json.JSONObject;

public interface GroupCallback {
    void onGroupAdd(JSONObject data);

    void onGroupChange(JSONObject data);

    void onParticipantAddRemove(JSONObject data);

    void onGroupRemoved(JSONObject data);

    void onParticipantChange(JSONObject data);

    void onError(JSONObject error);
}
