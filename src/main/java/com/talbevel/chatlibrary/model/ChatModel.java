/*
 * Builds one chat message from a server JSON object and holds it for display. setModelData reads
 * each field with JSONData, using keys taken from string resources or literals. It repacks the
 * sender into a small JSON string and sets the attachment download state from whether the file
 * exists locally. It compares the sender with the stored user to mark the message as incoming or
 * outgoing and to pick the avatar. A fresh instance keeps its defaults until setModelData or the
 * setters fill it. getFirstLater derives an initial from the user name.
 */
package com.talbevel.chatlibrary.model;

import android.content.Context;

import com.talbevel.chatlibrary.R;
import com.talbevel.chatlibrary.util.ChatConstants;
import com.talbevel.chatlibrary.util.ChatPrefences;
import com.talbevel.chatlibrary.util.JSONData;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatModel {

    private String messageId;
    private String message;
    private String postBy;
    /**
     * JSON text holding only the sender's id, name and image, built in setModelData rather than
     * copied from the input.
     */
    private String postByObj;

    private String attachPath = null;
    private String attachLocalPath;
    private int attachType;
    private String attachment;
    private String attachInfo;

    private String createdAt;
    private long deletedOn;
    private boolean isImportant;
    private int messageStatus;
    private String messageTempId;
    private String userName;
    private String userImage;

    /**
     * Holds an int rather than a boolean. setModelData stores 0 when the sender id equals the
     * stored user id and 1 otherwise.
     */
    private int isInComing;
    private int attachProgress = 0;
    /**
     * Starts at 1. setModelData changes it to 3 only when a matching attachment file is found on
     * disk.
     */
    private int attachDownloadState = 1;
    private String threadId;
    private int isSync;
    private int chatType;
    private int color;


    /**
     * Each setter is called in turn on this instance. isSync is set to 1 for every message parsed
     * here, and the avatar choice depends on isInComing having been set just before.
     */
    public void setModelData(Context context, JSONObject objMessage) {
        setThreadId(JSONData.getString(objMessage,context.getString(R.string.chat_thread_id)));
        String postById = JSONData.getString(JSONData.getJSONObject(objMessage,context.getString(R.string.post_by)),context.getString(R.string.id));
        // Unlike the id lookup above, the name and image are read with the literal keys "post_by",
        // "name" and "image" rather than string resources.
        String postByName = JSONData.getString(JSONData.getJSONObject(objMessage,"post_by"),"name");
        String postByImage = JSONData.getString(JSONData.getJSONObject(objMessage,"post_by"),"image");
        JSONObject postBy = new JSONObject();
        // The sender object is rebuilt from the three extracted values, so any other keys in the
        // original post_by object are dropped.
        try {
            postBy.put(context.getString(R.string.id),postById);
            postBy.put(context.getString(R.string.name),postByName);
            postBy.put("image",postByImage);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        setPostByObj(postBy.toString());
        setPostBy(postById);
        setChatType(JSONData.getInt(objMessage,context.getString(R.string.chat_type)));
        setUserName(postByName);
        setMessage(JSONData.getString(objMessage,context.getString(R.string.msg_comment)));
        setMessageTempId(JSONData.getString(objMessage,context.getString(R.string._temp_id)));
        setMessageId(JSONData.getString(objMessage,context.getString(R.string.id)));
        setCreatedAt(JSONData.getString(objMessage,context.getString(R.string.created_at)));
        setIsSync(1);
        // The attachment fields are only read when the key is present, so messages without one
        // keep attachPath null and attachDownloadState 1.
        if (objMessage.has(context.getString(R.string.attachment))){
            JSONObject objAttachment = JSONData.getJSONObject(objMessage,context.getString(R.string.attachment));
            setAttachPath(JSONData.getString(objAttachment,context.getString(R.string.path)));
            setAttachType(JSONData.getInt(objAttachment,context.getString(R.string.attach_type)));
            setAttachLocalPath(JSONData.getString(objAttachment,context.getString(R.string.local_path)));
            // ChatConstants.getFileName maps the stored local path and attach type to a file name.
            // If that file exists, the attachment counts as already present.
            if (JSONData.getString(objAttachment,context.getString(R.string.local_path)).length()>0
                    && new File(ChatConstants.getFileName(JSONData.getString(objAttachment,context.getString(R.string.local_path)),JSONData.getInt(objAttachment,context.getString(R.string.attach_type)))).exists()){
                setAttachDownloadState(3);
            }
            // This check runs on its own after the local-path check. A file found from either the
            // remote path or the local path yields state 3, and if neither exists the state stays
            // at 1.
            if (JSONData.getString(objAttachment,context.getString(R.string.path)).length()>0
                    && new File(ChatConstants.getFileName(JSONData.getString(objAttachment,context.getString(R.string.path)),JSONData.getInt(objAttachment,context.getString(R.string.attach_type)))).exists()){
                setAttachDownloadState(3);
            }


        }
        // The attachment is stored as the JSON text of whatever JSONData returns for the
        // attachment key. This runs whether or not the earlier has() check passed.
        setAttachment(JSONData.getJSONObject(objMessage,context.getString(R.string.attachment)).toString());
        setMessageStatus(JSONData.getInt(objMessage,context.getString(R.string.status)));
        // This must run after setPostBy, because the comparison reads the sender id stored above.
        setInComing(getPostBy().equals(ChatPrefences.getUserId(context)) ? 0 : 1);

        //set user image of chat
        if (isInComing()==1){
            setUserImage(postByImage);
        }else {
            setUserImage(ChatPrefences.getUserImage(context));
        }
    }

    /**
     * Returns the 0 or 1 flag rather than a boolean. Here 1 means the sender differs from the
     * stored user.
     */
    public int isInComing() {
        return isInComing;
    }

    public void setInComing(int isInComing) {
        this.isInComing = isInComing;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getPostBy() {
        return postBy;
    }

    public void setPostBy(String postBy) {
        this.postBy = postBy;
    }

    public String getAttachPath() {
        return attachPath;
    }

    public void setAttachPath(String attachPath) {
        this.attachPath = attachPath;
    }

    public String getAttachLocalPath() {
        return attachLocalPath;
    }

    public void setAttachLocalPath(String attachLocalPath) {
        this.attachLocalPath = attachLocalPath;
    }

    public String getAttachInfo() {
        return attachInfo;
    }

    public void setAttachInfo(String attachInfo) {
        this.attachInfo = attachInfo;
    }

    public int getAttachType() {
        return attachType;
    }

    public void setAttachType(int attachType) {
        this.attachType = attachType;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public long getDeletedOn() {
        return deletedOn;
    }

    public void setDeletedOn(long deletedOn) {
        this.deletedOn = deletedOn;
    }

    public boolean isImportant() {
        return isImportant;
    }

    public void setImportant(boolean important) {
        isImportant = important;
    }

    public int getMessageStatus() {
        return messageStatus;
    }

    public void setMessageStatus(int messageStatus) {
        this.messageStatus = messageStatus;
    }

    public String getMessageTempId() {
        return messageTempId;
    }

    public void setMessageTempId(String messageTempId) {
        this.messageTempId = messageTempId;
    }


    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getAttachProgress() {
        return attachProgress;
    }

    public void setAttachProgress(int attachProgress) {
        this.attachProgress = attachProgress;
    }

    public int getAttachDownloadState() {
        return attachDownloadState;
    }

    public void setAttachDownloadState(int attachDownloadState) {
        this.attachDownloadState = attachDownloadState;
    }

    public String getAttachment() {
        return attachment;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    public String getThreadId() {
        return threadId;
    }

    public void setThreadId(String threadId) {
        this.threadId = threadId;
    }

    public int getIsSync() {
        return isSync;
    }

    public void setIsSync(int isSync) {
        this.isSync = isSync;
    }


    public int getChatType() {
        return chatType;
    }


    public void setChatType(int chatType) {
        this.chatType = chatType;
    }

    public String getPostByObj() {
        return postByObj;
    }
    public void setPostByObj(String postByObj) {
        this.postByObj = postByObj;
    }
    public String getUserImage() {
        return userImage;
    }
    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    /**
     * Returns the first character of the upper-cased user name, for example "alice" gives "A". A
     * null or empty name gives an empty string.
     */
    public String getFirstLater() {
        if (getUserName()!=null && getUserName().length()>0)
            return getUserName().toUpperCase().charAt(0)+"";
        else
            return "";

    }
}
