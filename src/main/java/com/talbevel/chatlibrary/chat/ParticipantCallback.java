/*
 * Listener pair for participant add/remove and participant removal events, each given raw JSON.
 */
package com.talbevel.chatlibrary.chat;

import org.json.JSONObject;

public interface ParticipantCallback {
        void onParticipantAddRemove(JSONObject data);

    void onParticipantRemoved(JSONObject data);

}
