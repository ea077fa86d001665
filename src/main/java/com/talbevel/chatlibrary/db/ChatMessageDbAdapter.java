/*
 * Reads and writes rows of the messages table through the writable handle that the base adapter's
 * open() sets up. Writes find rows by the client temp id, or by the server message id for
 * attachments, and run a select first to choose between update and insert. Reads page through one
 * thread's messages twenty at a time, newest first. Each row becomes a ChatModel: the poster and
 * attachment JSON text is parsed, and the code checks whether the attachment files are already on
 * disk. open() must be called before any method here.
 */
package com.talbevel.chatlibrary.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import com.talbevel.chatlibrary.R;
import com.talbevel.chatlibrary.model.ChatModel;
import com.talbevel.chatlibrary.util.ChatConstants;
import com.talbevel.chatlibrary.util.ChatPrefences;
import com.talbevel.chatlibrary.util.DateUtils;
import com.talbevel.chatlibrary.util.JSONData;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChatMessageDbAdapter extends BaseChatDatabaseAdapter {
    private ParticipantsDbAdapter participantsDbAdapter;

    static final String KEY_MESSAGE_ID = "messageId";
    static final String KEY_COMMENT = "comment";
    static final String KEY_POST_BY = "postBy";
    static final String KEY_ATTACHMENTS = "attachments";
    static final String KEY_THREAD_ID = "threadId";
    static final String KEY_TEMP_ID = "temp_id";
    static final String KEY_IS_SYNCED = "isSynced";
    static final String KEY_IS_INCOMING = "isIncoming";
    static final String KEY_STATUS = "status";
    static final String KEY_MESSAGE_TYPE = "messageType";
    static final String KEY_COLOR = "color";
    /**
     * Projection with one column, used to read only the newest timestamp.
     */
    private static final String[] timeColumn = new String[]{KEY_CREATED_AT};
    /**
     * Projection used for reads. It stops at messageType, so the stored color is never loaded into
     * a ChatModel here.
     */
    private final String[] column = new String[]{
            KEY_MESSAGE_ID,
            KEY_TYPE,
            KEY_COMMENT,
            KEY_PARTICIPANTS,
            KEY_POST_BY,
            KEY_ATTACHMENTS,
            KEY_THREAD_ID,
            KEY_TEMP_ID,
            KEY_CREATED_AT,
            KEY_IS_SYNCED,
            KEY_IS_INCOMING,
            KEY_STATUS,
            KEY_MESSAGE_TYPE
    };


    /**
     * Building the participants adapter with the same ctx sets the shared static context to the
     * same value again.
     */
    public ChatMessageDbAdapter(Context ctx) {
        super(ctx);
        participantsDbAdapter = new ParticipantsDbAdapter(ctx);
    }


    /**
     * Upsert keyed on temp_id: returns true when a row is inserted and false when an existing row
     * is overwritten. For example, the first save with temp id "t1" inserts and returns true; a
     * later save with "t1" overwrites every column, including createdAt and status, and returns
     * false.
     */
    public boolean addOrUpdateChatMessage(ChatModel chat) {
        ContentValues cv = new ContentValues();
        cv.put(KEY_MESSAGE_ID, chat.getMessageId());
        cv.put(KEY_TYPE, chat.getChatType());
        cv.put(KEY_COMMENT, chat.getMessage());
        // Participants and messageType are always written as empty strings, whatever the model
        // holds.
        cv.put(KEY_PARTICIPANTS, "");
        cv.put(KEY_POST_BY, chat.getPostByObj());
        cv.put(KEY_ATTACHMENTS, chat.getAttachment());
        cv.put(KEY_THREAD_ID, chat.getThreadId());
        cv.put(KEY_TEMP_ID, chat.getMessageTempId());
        cv.put(KEY_CREATED_AT, chat.getCreatedAt());
        cv.put(KEY_IS_SYNCED, chat.getIsSync());
        cv.put(KEY_IS_INCOMING, chat.isInComing());
        cv.put(KEY_STATUS, chat.getMessageStatus());
        cv.put(KEY_MESSAGE_TYPE, "");

        String GRP_ALREADY_EXISTS = "Select " + KEY_TEMP_ID + " from " + TABLE_CHATS_MESSAGES + " where " + KEY_TEMP_ID + " = ?";
        // The temp id is passed as a text argument, so the match is a text comparison.
        Cursor cursor = ourDatabase.rawQuery(GRP_ALREADY_EXISTS, new String[]{String.valueOf(chat.getMessageTempId())});
        boolean exists = cursor.moveToFirst();
        cursor.close();

        // Updates every row that shares the temp id, because the table does not enforce
        // uniqueness.
        if (exists) {
            String whereClause = KEY_TEMP_ID + " = ?";
            ourDatabase.update(TABLE_CHATS_MESSAGES, cv, whereClause, new String[]{String.valueOf(chat.getMessageTempId())});
            return false;
        } else {
            ourDatabase.insert(TABLE_CHATS_MESSAGES, null, cv);
        }
        return true;
    }

    /**
     * Stores the server message id and the new status on rows that carry the given temp id, and
     * sets isSynced to 1. When no such row exists, nothing is written.
     */
    public void updateStatus(String tempID, String messageId, int status) {
        ContentValues cv = new ContentValues();

        cv.put(KEY_MESSAGE_ID, messageId);
        cv.put(KEY_STATUS, status);
        cv.put(KEY_IS_SYNCED, 1);

        String GRP_ALREADY_EXISTS = "Select " + KEY_THREAD_ID + " from " + TABLE_CHATS_MESSAGES +
                " where " + KEY_TEMP_ID + " = ?";
        Cursor cursor = ourDatabase.rawQuery(GRP_ALREADY_EXISTS, new String[]{String.valueOf(tempID)});
        boolean exists = cursor.moveToFirst();
        cursor.close();

        if (exists) {
            String whereClause = KEY_TEMP_ID + " = ?";
            ourDatabase.update(TABLE_CHATS_MESSAGES, cv, whereClause, new String[]{String.valueOf(tempID)});
        }
    }

    /**
     * Replaces the whole attachments JSON text. Rows are matched by messageId rather than temp id,
     * so a row whose messageId does not equal the given value is left unchanged.
     */
    public void updateAttachments(String messageId, JSONObject attachObject) {
        ContentValues cv = new ContentValues();

        cv.put(KEY_ATTACHMENTS, attachObject.toString());

        String GRP_ALREADY_EXISTS = "Select " + KEY_MESSAGE_ID + " from " + TABLE_CHATS_MESSAGES +
                " where " + KEY_MESSAGE_ID + " = ?";
        Cursor cursor = ourDatabase.rawQuery(GRP_ALREADY_EXISTS, new String[]{String.valueOf(messageId)});
        boolean exists = cursor.moveToFirst();
        cursor.close();

        if (exists) {
            String whereClause = KEY_MESSAGE_ID + " = ?";
            ourDatabase.update(TABLE_CHATS_MESSAGES, cv, whereClause, new String[]{String.valueOf(messageId)});
        }
    }

    /**
     * Returns at most 20 messages of threadId, newest first; lastMessageDate is an exclusive upper
     * bound on createdAt. Passing the createdAt of the previous page's last, oldest element loads
     * the next 20 older messages, and an empty list means nothing older is stored.
     */
    public ArrayList<ChatModel> getLocalChats(String lastMessageDate, String threadId) {

        ArrayList<ChatModel> arrayList = new ArrayList<>();

        Cursor dbCursor;
        // The epoch date means no earlier page: load the newest messages
        if (lastMessageDate.equals("1970-01-01T00:00:00.000Z")) {
            dbCursor = ourDatabase.query(
                    TABLE_CHATS_MESSAGES,
                    column,
                    KEY_THREAD_ID + " = ? ",
                    new String[]{threadId},
                    null, null, " datetime(" + KEY_CREATED_AT + " ) DESC, " + KEY_CREATED_AT + " DESC", "20");
        } else {
            // The filter compares createdAt as text while the order uses datetime(), which drops
            // the milliseconds; the text breaks ties within a second. The two agree only when
            // every stored value has the same fixed-width ISO format.
            dbCursor = ourDatabase.query(
                    TABLE_CHATS_MESSAGES,
                    column,
                    KEY_THREAD_ID + " = ? AND " + KEY_CREATED_AT + " < ? ",
                    new String[]{threadId, String.valueOf(lastMessageDate)},
                    null, null, " datetime(" + KEY_CREATED_AT + " ) DESC, " + KEY_CREATED_AT + " DESC", "20");
        }

        // On an empty cursor isAfterLast is already true, so the loop is skipped and an empty list
        // is returned.
        dbCursor.moveToFirst();
        while (!dbCursor.isAfterLast()) {
            arrayList.add(getModelFromCursor(new ChatModel(), dbCursor));
            dbCursor.moveToNext();
        }
        dbCursor.close();

        return arrayList;
    }

    /**
     * Fills the given model from the current row. The JSON keys are read from string resources
     * through the static context, so that context must be set.
     */
    private ChatModel getModelFromCursor(ChatModel chatModel, Cursor cursor) {
        chatModel.setMessageId(cursor.getString(cursor.getColumnIndex(KEY_MESSAGE_ID)));
        chatModel.setChatType(cursor.getInt(cursor.getColumnIndex(KEY_TYPE)));
        chatModel.setMessage(cursor.getString(cursor.getColumnIndex(KEY_COMMENT)));
        chatModel.setThreadId(cursor.getString(cursor.getColumnIndex(KEY_THREAD_ID)));
        chatModel.setMessageTempId(cursor.getString(cursor.getColumnIndex(KEY_TEMP_ID)));
        chatModel.setCreatedAt(cursor.getString(cursor.getColumnIndex(KEY_CREATED_AT)));
        chatModel.setIsSync(cursor.getInt(cursor.getColumnIndex(KEY_IS_SYNCED)));
        chatModel.setInComing(cursor.getInt(cursor.getColumnIndex(KEY_IS_INCOMING)));
        chatModel.setMessageStatus(cursor.getInt(cursor.getColumnIndex(KEY_STATUS)));
        try {
            // If postBy is not valid JSON, the stack trace is printed and the poster id, name and
            // image stay unset; the fields already set above are kept.
            JSONObject jsonObject = new JSONObject(cursor.getString(cursor.getColumnIndex(KEY_POST_BY)));
            chatModel.setPostBy(JSONData.getString(jsonObject, ourContext.getString(R.string.id)));
            chatModel.setUserName(JSONData.getString(jsonObject, ourContext.getString(R.string.name)));
            // For an incoming message (isInComing() == 1) the image comes from the poster JSON;
            // for any other value the current user's saved image from preferences is used.
            chatModel.setUserImage(chatModel.isInComing() == 1 ?
                    JSONData.getString(jsonObject, ourContext.getString(R.string.image)) : ChatPrefences.getUserImage(ourContext));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Any exception here is only logged, so a bad or missing attachment value never stops the
        // row from loading; attachment fields set before the failure are kept.
        try {
            JSONObject jsonObject = new JSONObject(cursor.getString(cursor.getColumnIndex(KEY_ATTACHMENTS)));
            chatModel.setAttachPath(JSONData.getString(jsonObject, ourContext.getString(R.string.path)));
            chatModel.setAttachType(JSONData.getInt(jsonObject, ourContext.getString(R.string.attach_type)));
            chatModel.setAttachLocalPath(JSONData.getString(jsonObject, ourContext.getString(R.string.local_path)));

            // The download state becomes 3 when the file built from the local path and attach type
            // exists. The path check below can set it too; neither check sets another value when
            // the file is missing, so the model's own default remains.
            if (JSONData.getString(jsonObject, ourContext.getString(R.string.local_path)).length() > 0) {
                File file = new File(ChatConstants.getFileName(
                        JSONData.getString(jsonObject, ourContext.getString(R.string.local_path)),
                        JSONData.getInt(jsonObject, ourContext.getString(R.string.attach_type))));

                if (file.exists())
                    chatModel.setAttachDownloadState(3);
            }
            if (JSONData.getString(jsonObject, ourContext.getString(R.string.path)).length() > 0) {

                File file = new File(ChatConstants.getFileName(
                        JSONData.getString(jsonObject, ourContext.getString(R.string.path)),
                        JSONData.getInt(jsonObject, ourContext.getString(R.string.attach_type))));
                if (file.exists())
                    chatModel.setAttachDownloadState(3);
            }
        } catch (Exception jex) {
            Log.d("ChatMessageDbAdapter", jex.toString());
        }

        return chatModel;
    }

    /**
     * Returns the first createdAt of the result, which is sorted in descending text order. When no
     * row matches, the current ISO date from DateUtils is returned instead.
     */
    public String getLastMessageTime(String threadId) {
        Cursor cursor = ourDatabase.query(TABLE_CHATS_MESSAGES, timeColumn, KEY_THREAD_ID + " =? AND KEY_THREAD_ID =? ", new String[]{threadId, String.valueOf(0)}, null, null, KEY_CREATED_AT + " DESC", null);
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            String lastTime = cursor.getString(0);
            cursor.close();
            return lastTime;
        } else {
            cursor.close();
            return DateUtils.getCurrentIsoDate();
        }
    }

    /**
     * Logs the first two projected columns of every row with the given temp id, oldest first. It
     * only logs and returns nothing.
     */
    public void getchats(String temp) {
        Cursor cursor = ourDatabase.query(
                TABLE_CHATS_MESSAGES,
                column,
                KEY_TEMP_ID + " = ? ",
                new String[]{temp},
                null, null, KEY_CREATED_AT + " ASC", null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            Log.d("ID", "-->" + cursor.getString(0));
            Log.d("TEMP ID", cursor.getString(1));
            cursor.moveToNext();
        }
        cursor.close();
    }

    public JSONArray getUnsyncedChats(Context ctx, String threadId) {
        JSONArray jsonArray = new JSONArray();

        return jsonArray;
    }

    public void deleteGroups(String threadId) {

    }

}
