/*
 * Holds one chat thread's data for a list screen, filled either through the empty constructor and
 * setters or straight from a thread JSON object. Both JSON constructors resolve most keys from
 * string resources, so they need a Context. The fuller constructor also reads the last message,
 * unread count and deletion flag. A thread of type 1 takes its image from the first participant's
 * nested user object, and other types take it from the thread itself. viewType, participantsList
 * and color are only ever set through setters.
 */
package com.talbevel.chatlibrary.model;

import android.content.Context;

import com.talbevel.chatlibrary.R;
import com.talbevel.chatlibrary.util.JSONData;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChatRoomModel {

    /**
     * Values meant for viewType; no constructor sets viewType, so it stays 0 until setViewType is
     * called.
     */
    public static final int VIEW_TYPE_HEADER = 1;
    public static final int VIEW_TYPE_ITEM = 2;
    private String title;
    private String image;
    /**
     * Thread type as read from JSON; the value 1 selects the participant-image branch in both JSON
     * constructors.
     */
    private int type;
    private String threadId;
    private int viewType;
    /**
     * Stored as 1 or 0, converted from the last message's is_attachment boolean.
     */
    private int isAttachment;
    /**
     * Raw value of the participants key kept as a string; participantsList is set separately and
     * is not built from it.
     */
    private String participants;
    private String desc;
    private String userId;
    private String createdAt;
    private String updatedAt;
    private String lastMessage;
    /**
     * Kept as the string read from unread_count, not parsed to a number.
     */
    private String unreadCount;
    private int isDeleted;
    private String deviceLocalId;
    private String deviceId;
    private String deletedBy;
    private String deletedAt;
    private int Color;

    public int getColor() {
        return Color;
    }

    public void setColor(int color) {
        Color = color;
    }

    private ArrayList<ParticipantModel> participantsList;

    public ChatRoomModel() {
    }

    /**
     * Context is used only to look up key names from R.string resources.
     */
    public ChatRoomModel(Context mContext, JSONObject chatRoom) {
        setType(JSONData.getInt(chatRoom, mContext.getString(R.string.thread_type)));
        setThreadId(JSONData.getString(chatRoom, mContext.getString(R.string.thread_id)));
        // type 1: one-to-one thread, image comes from the first participant
        if (getType() == 1) {
            setTitle(JSONData.getString(chatRoom, mContext.getString(R.string.thread_participant_name)));
            JSONArray participantArray = JSONData.getJSONArray(chatRoom, mContext.getString(R.string.participants));
            JSONObject participantObject;
            // If reading the first participant throws, for example on an empty array, the trace is
            // printed and image stays null, so the room has no image.
            try {
                participantObject = participantArray.getJSONObject(0);
                // The participant's user_id key holds a nested user object, not a plain id, and
                // the image is read from that object.
                participantObject = JSONData.getJSONObject(participantObject, mContext.getString(R.string.user_id));
                String image = JSONData.getString(participantObject, "image");
                setImage(image);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            setTitle(JSONData.getString(chatRoom, mContext.getString(R.string.thread_title)));
            setImage(JSONData.getString(chatRoom, "image"));
        }

        setParticipants(JSONData.getString(chatRoom, mContext.getString(R.string.participants)));
        setDesc(JSONData.getString(chatRoom, mContext.getString(R.string.desc)));
        setUserId(JSONData.getString(chatRoom, mContext.getString(R.string.user_id)));
        setCreatedAt(JSONData.getString(chatRoom, mContext.getString(R.string.created_at)));
        // This value is provisional; the last-message timestamp below overwrites updatedAt when
        // present.
        setUpdatedAt(JSONData.getString(chatRoom, mContext.getString(R.string.updated_at)));

        JSONObject latestChat = JSONData.getJSONObject(chatRoom, "last_message");

        int isAttachment = JSONData.getBoolean(latestChat, "is_attachment") ? 1 : 0;
        String chat = JSONData.getString(latestChat, "comment");
        String createdat = JSONData.getStringDefNull(latestChat, "createdAt");
        // The last message's time wins only when it is non-null and non-empty; for example,
        // createdAt "t1" makes updatedAt "t1", while "" falls back to the thread's updated_at.
        if (createdat != null && createdat.length() > 0) {
            setUpdatedAt(createdat);
        } else {
            setUpdatedAt(JSONData.getString(chatRoom, mContext.getString(R.string.updated_at)));
        }
        setLastMessage(chat);
        setIsAttachment(isAttachment);
        setUnreadCount(JSONData.getString(chatRoom, "unread_count"));
        // The boolean is kept as 1 or 0, matching isAttachment.
        setIsDeleted(JSONData.getBoolean(chatRoom, "is_deleted") ? 1 : 0);

        setDeviceId(JSONData.getString(chatRoom, ""));
        setDeletedBy(JSONData.getString(chatRoom, ""));
        setDeviceLocalId(JSONData.getString(chatRoom, ""));
        setDeletedAt(JSONData.getString(chatRoom, ""));
    }

    /**
     * Reads title and description under literal keys instead of resource keys, and sets no last
     * message, attachment flag, unread count or device and deletion fields, so those stay null or
     * 0.
     */
    public ChatRoomModel(Context mContext, JSONObject chatRoom, String participants) {
        setType(JSONData.getInt(chatRoom, mContext.getString(R.string.thread_type)));
        setThreadId(JSONData.getString(chatRoom, mContext.getString(R.string.thread_id)));
        // type 1: one-to-one thread, image comes from the first participant
        if (getType() == 1) {
            setTitle(JSONData.getString(chatRoom, mContext.getString(R.string.thread_participant_name)));
            JSONArray participantArray = JSONData.getJSONArray(chatRoom, mContext.getString(R.string.participants));
            JSONObject participantObject;
            try {
                participantObject = participantArray.getJSONObject(0);
                participantObject = JSONData.getJSONObject(participantObject, mContext.getString(R.string.user_id));
                String image = JSONData.getString(participantObject, "image");
                setImage(image);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            setTitle(JSONData.getString(chatRoom, "title"));
            setImage(JSONData.getString(chatRoom, "image"));
        }

        setParticipants(JSONData.getString(chatRoom, mContext.getString(R.string.participants)));
        setDesc(JSONData.getString(chatRoom, "description"));
        setUserId(JSONData.getString(chatRoom, mContext.getString(R.string.user_id)));
        setCreatedAt(JSONData.getString(chatRoom, mContext.getString(R.string.created_at)));
        setUpdatedAt(JSONData.getString(chatRoom, mContext.getString(R.string.updated_at)));
        setIsDeleted(JSONData.getBoolean(chatRoom, "is_deleted") ? 1 : 0);
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }


    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(String unreadCount) {
        this.unreadCount = unreadCount;
    }

    public String getThreadId() {
        return threadId;
    }

    public void setThreadId(String threadId) {
        this.threadId = threadId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    /**
     * Returns the title's first character as a string, for example "Team" gives "T"; a null or
     * empty title gives "".
     */
    public String getFirstLater() {
        String firstLater = "";
        if (getTitle() != null && getTitle().length() > 0) {
            firstLater += getTitle().charAt(0);
        }
        return firstLater;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getParticipants() {
        return participants;
    }

    public void setParticipants(String participants) {
        this.participants = participants;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeletedBy() {
        return deletedBy;
    }

    public void setDeletedBy(String deletedBy) {
        this.deletedBy = deletedBy;
    }

    public String getDeviceLocalId() {
        return deviceLocalId;
    }

    public void setDeviceLocalId(String deviceLocalId) {
        this.deviceLocalId = deviceLocalId;
    }

    public String getDeletedAt() {
        return deletedAt;
    }

    public void setDeletedAt(String deletedAt) {
        this.deletedAt = deletedAt;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(String lastMessage) {
        this.lastMessage = lastMessage;
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    public int getIsAttachment() {
        return isAttachment;
    }

    public void setIsAttachment(int isAttachment) {
        this.isAttachment = isAttachment;
    }

    public ArrayList<ParticipantModel> getParticipantsList() {
        return participantsList;
    }

    /**
     * Stores the given list reference as is, so later changes to that list show through this
     * model.
     */
    public void setParticipantsList(ArrayList<ParticipantModel> participantsList) {
        this.participantsList = participantsList;
    }


}
