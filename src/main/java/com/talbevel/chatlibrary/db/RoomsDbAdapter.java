package com.talbevel.chatlibrary.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import com.talbevel.chatlibrary.model.ChatRoomModel;
import com.talbevel.chatlibrary.model.ParticipantModel;

import java.sql.SQLException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Reads and writes the chatRooms table through ourDatabase from the base adapter. Apart from
 * getLastSyncDate, every method expects the caller to have opened the adapter first.
 */
public class RoomsDbAdapter extends BaseChatDatabaseAdapter {
    static final String KEY_THREAD_ID= "id";
    static final String KEY_TITLE = "title";
    static final String KEY_IMAGE = "image";
    static final String KEY_COLOR = "color";
    static final String KEY_DESC = "description";
    static final String KEY_USER_ID = "user_id";
    static final String KEY_DEVICE_ID = "device_id";
    static final String KEY_IS_DEL = "is_deleted";
    static final String KEY_DEL_BY = "deleted_by";
    static final String KEY_DEL_LOCAL_ID = "deleted_by_local_id";
    static final String KEY_DEL_AT = "deletedAt";
    static final String KEY_LAST_MSG = "lastMsg";
    static final String KEY_IS_ATTACHMENT= "isAttachment";
    static final String KEY_UNREAD_COUNT = "unreadCount";

    private String[] updatedAtColumn = {"updatedAt"};
    private ParticipantsDbAdapter participantsDbAdapter;
    /**
     * Projection for full-row reads. getModelFromCursor looks columns up by name, so the order
     * here does not matter, but every name it reads must be listed.
     */
    private static final String[] column = {KEY_THREAD_ID,"type",KEY_TITLE,KEY_IMAGE,KEY_COLOR, "participants",KEY_DESC,KEY_USER_ID,KEY_DEVICE_ID,KEY_IS_DEL,KEY_DEL_BY,KEY_DEL_LOCAL_ID,KEY_DEL_AT,"createdAt","updatedAt",KEY_LAST_MSG,KEY_IS_ATTACHMENT,KEY_UNREAD_COUNT};

    public RoomsDbAdapter(Context _context) {
        super(_context);
        participantsDbAdapter = new ParticipantsDbAdapter(_context);
    }

    /**
     * Upsert keyed on thread id. It overwrites every column, including color, and always stores
     * participants as an empty string. The participants table is not touched here.
     */
    public void addOrUpdateChatRoom(Context _context , ChatRoomModel model){
        ContentValues values = new ContentValues();
        values.put(KEY_THREAD_ID,model.getThreadId());
        values.put("type",model.getType());
        values.put(KEY_TITLE,model.getTitle());
        values.put(KEY_IMAGE,model.getImage());
        values.put("participants","");
        values.put(KEY_DESC,model.getDesc());
        values.put(KEY_USER_ID,model.getUserId());
        values.put(KEY_DEVICE_ID,model.getDeviceId());
        values.put(KEY_IS_DEL,model.getIsDeleted());
        values.put(KEY_DEL_BY,model.getDeletedBy());
        values.put(KEY_COLOR,model.getColor());
        values.put(KEY_DEL_LOCAL_ID,model.getDeviceLocalId());
        values.put(KEY_DEL_AT,model.getDeletedAt());
        values.put("createdAt",model.getCreatedAt());
        values.put("updatedAt",model.getUpdatedAt());
        values.put(KEY_UNREAD_COUNT,model.getUnreadCount());
        values.put(KEY_LAST_MSG,model.getLastMessage());
        values.put(KEY_IS_ATTACHMENT,model.getIsAttachment());

        String[] args = new String[]{String.valueOf(model.getThreadId())};
        // This existence probe decides between update and insert. The thread id is passed as a
        // bound argument rather than concatenated.
        Cursor c = ourDatabase.rawQuery("Select " + KEY_THREAD_ID + " from chatRooms where " + KEY_THREAD_ID + " = ?", args);
        if (c.moveToFirst()) {
            ourDatabase.update("chatRooms", values, KEY_THREAD_ID + " = ?", args);
        } else {
            ourDatabase.insert("chatRooms", null, values);
        }
        c.close();
    }


    /**
     * Upsert like addOrUpdateChatRoom, but it also stores each participant in the participants
     * table. Color is written only when the room row is new.
     */
    public void addOrUpdateChat(Context context,ChatRoomModel model) {
        ContentValues values = new ContentValues();
        values.put(KEY_THREAD_ID,model.getThreadId());
        values.put("type",model.getType());
        values.put(KEY_TITLE,model.getTitle());
        values.put(KEY_IMAGE,model.getImage());
        values.put("participants","");
        values.put(KEY_DESC,model.getDesc());
        values.put(KEY_USER_ID,model.getUserId());
        values.put(KEY_DEVICE_ID,model.getDeviceId());
        values.put(KEY_IS_DEL,model.getIsDeleted());
        values.put(KEY_DEL_BY,model.getDeletedBy());
        values.put(KEY_DEL_LOCAL_ID,model.getDeviceLocalId());
        values.put(KEY_DEL_AT,model.getDeletedAt());
        values.put("createdAt",model.getCreatedAt());
        values.put("updatedAt",model.getUpdatedAt());

        values.put(KEY_UNREAD_COUNT,model.getUnreadCount());
        values.put(KEY_LAST_MSG,model.getLastMessage());
        values.put(KEY_IS_ATTACHMENT,model.getIsAttachment());

        try {
            // Replaces the adapter created in the constructor, so later getParticipants calls use
            // this instance.
            participantsDbAdapter = new ParticipantsDbAdapter(context);
            participantsDbAdapter.open();
            try {
                // Malformed participant JSON is only logged. Entries stored before the failure
                // remain, and the room row below is still written.
                JSONArray jsonArray = new JSONArray(model.getParticipants());
                for (int i = 0 ; i < jsonArray.length() ; i++){
                    participantsDbAdapter.addOrUpdateParticipants(new ParticipantModel(context,jsonArray.getJSONObject(i),model.getThreadId(),model.getType()));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            participantsDbAdapter.close();
        } catch (SQLException e) {
            e.printStackTrace();
        }

        //insert into sqlite
        String[] args = new String[]{String.valueOf(model.getThreadId())};
        Cursor c = ourDatabase.rawQuery("Select " + KEY_THREAD_ID + " from chatRooms where " + KEY_THREAD_ID + " = ?", args);
        if (c.moveToFirst()) {
            ourDatabase.update("chatRooms", values, KEY_THREAD_ID + " = ?", args);
        }
        else {
            // color is only set for new rooms, existing rooms keep theirs
            values.put(KEY_COLOR,model.getColor());
            ourDatabase.insert("chatRooms", null, values);
        }
        c.close();
    }

    /**
     * Clears the caller's list, refills it and returns that same list. filter must not be null. An
     * empty filter returns all rooms; otherwise titles are matched by substring, and a % or _ in
     * the filter acts as a LIKE wildcard. Rows come newest updatedAt first, and values datetime()
     * cannot parse give NULL and sort last.
     */
    public ArrayList<ChatRoomModel> getRooms(ArrayList<ChatRoomModel> chatList, String filter) {
        chatList.clear();
        Cursor cursor = null;
        if (filter.length()>0)
            cursor = ourDatabase.query("chatRooms", column, KEY_TITLE+" LIKE ?", new String[]{"%"+filter+"%"}, null, null, " datetime(updatedAt ) DESC");
        else
            cursor = ourDatabase.query("chatRooms", column, null, null, null, null, " datetime(updatedAt ) DESC");
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                chatList.add(getModelFromCursor(new ChatRoomModel(), cursor,false));
                cursor.moveToNext();
            }
        }
        cursor.close();
        return chatList;
    }


    /**
     * Only updates an existing row; an unknown thread id is ignored rather than inserted.
     */
    public void updateRecentRoom(String threadId, int unreadCount,String lastMessage,String updatedAt) {
        ContentValues values = new ContentValues();
        values.put(KEY_UNREAD_COUNT,unreadCount);
        values.put(KEY_LAST_MSG,lastMessage);
        values.put("updatedAt",updatedAt);

        String[] args = new String[]{String.valueOf(threadId)};
        Cursor c = ourDatabase.rawQuery("Select " + KEY_THREAD_ID + " from chatRooms where " + KEY_THREAD_ID + " = ?", args);
        if (c.moveToFirst()) {
            ourDatabase.update("chatRooms", values, KEY_THREAD_ID + " = ?", args);
        }
        c.close();
    }

    /**
     * When toIncreaseUnreadCount is set, the new count is the stored count plus one, e.g. a stored
     * "4" is written as "5". A room with no row is left unchanged.
     */
    public void updateRecentMsgRoom(String roomId, String lastMessage, String updatedAt, boolean toIncreaseUnreadCount,int isAttachment) {
        ContentValues values = new ContentValues();
        values.put(KEY_LAST_MSG,lastMessage);
        values.put("updatedAt",updatedAt);
        values.put(KEY_IS_ATTACHMENT,isAttachment);
        if (toIncreaseUnreadCount){
            values.put(KEY_UNREAD_COUNT,String.valueOf(getUnreadCount(roomId)+1));
        }
        String[] args = new String[]{String.valueOf(roomId)};
        Cursor c = ourDatabase.rawQuery("Select " + KEY_THREAD_ID + " from chatRooms where " + KEY_THREAD_ID + " = ?", args);
        if (c.moveToFirst()) {
            ourDatabase.update("chatRooms", values, KEY_THREAD_ID + " = ?", args);
        }
        c.close();
    }

    /**
     * Resets the room's unread count to 0 and logs how many rows the update affected.
     */
    public void updateUnreadCount(String roomId) {
        ContentValues values = new ContentValues();
        values.put(KEY_UNREAD_COUNT,0);
        String[] args = new String[]{String.valueOf(roomId)};
        Cursor c = ourDatabase.rawQuery("Select " + KEY_THREAD_ID + " from chatRooms where " + KEY_THREAD_ID + " = ?", args);
        if (c.moveToFirst()) {
            long l = ourDatabase.update("chatRooms", values, KEY_THREAD_ID + " = ?", args);
            Log.d("RoomsDbAdapter","l:"+l);
        }
        c.close();
    }

    /**
     * There is no existence check; an unknown thread id updates zero rows.
     */
    public void updateRoomDetail(String threadId, String title, String desc, String image) {
        ContentValues values = new ContentValues();
        values.put(KEY_TITLE,title);
        values.put(KEY_DESC,desc);
        values.put(KEY_IMAGE,image);
        ourDatabase.update("chatRooms", values, KEY_THREAD_ID + " = ? ", new String[]{threadId});
    }

    /**
     * Returns the new unread count, e.g. a stored 3 gives 4. For an unknown room nothing is
     * written and 1 is returned.
     */
    public int updateRoomNotification(String threadId, String lastMessage, String updatedAt) {
        ContentValues values = new ContentValues();
        values.put("updatedAt",updatedAt);
        // Only the text before the first "@" is kept, e.g. "Hi@x" stores "Hi". lastMessage must
        // not be null. A string made only of "@" characters splits to an empty array, so index 0
        // throws.
        String[] lastMsg = lastMessage.split("@");
        values.put(KEY_LAST_MSG,lastMsg[0]);

        int unreadCount = 1;
        String[] args = new String[]{String.valueOf(threadId)};
        Cursor c = ourDatabase.rawQuery("Select " + KEY_THREAD_ID + ","+KEY_UNREAD_COUNT+" from chatRooms where " + KEY_THREAD_ID + " = ?", args);
        if (c.getCount()>0) {
            c.moveToFirst();
            unreadCount = unreadCount+c.getInt(1);
            values.put(KEY_UNREAD_COUNT,unreadCount);
            ourDatabase.update("chatRooms", values, KEY_THREAD_ID + " = ?", args);
        }
        c.close();
        return unreadCount;
    }

    /**
     * Returns a blank ChatRoomModel when no row matches. If several rows match, the last one read
     * wins.
     */
    public ChatRoomModel getRoomData(String threadId,boolean toLoadParticipants) {
        ChatRoomModel model = new ChatRoomModel();
        Cursor cursor = null;
        cursor = ourDatabase.query("chatRooms", column ,KEY_THREAD_ID + " = ?",new String[]{String.valueOf(threadId)},null,null,null);
        if (cursor.getCount()>0){
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                model = getModelFromCursor(new ChatRoomModel(), cursor,toLoadParticipants);
                cursor.moveToNext();
            }
        }
        cursor.close();
        return model;
    }

    /**
     * Fills chat from the cursor's current row without moving the cursor. Deletion and device
     * fields are not read back, and viewType is always set to 2.
     */
    private ChatRoomModel getModelFromCursor(ChatRoomModel chat, Cursor cursor,boolean toLoadParticipants) {
        chat.setThreadId(cursor.getString(cursor.getColumnIndex(KEY_THREAD_ID)));
        chat.setType(cursor.getInt(cursor.getColumnIndex("type")));
        chat.setTitle(cursor.getString(cursor.getColumnIndex(KEY_TITLE)));
        chat.setImage(cursor.getString(cursor.getColumnIndex(KEY_IMAGE)));
        chat.setParticipants(cursor.getString(cursor.getColumnIndex("participants")));
        chat.setDesc(cursor.getString(cursor.getColumnIndex(KEY_DESC)));
        chat.setUserId(cursor.getString(cursor.getColumnIndex(KEY_USER_ID)));
        chat.setCreatedAt(cursor.getString(cursor.getColumnIndex("createdAt")));
        chat.setUpdatedAt(cursor.getString(cursor.getColumnIndex("updatedAt")));
        chat.setLastMessage(cursor.getString(cursor.getColumnIndex(KEY_LAST_MSG)));
        chat.setColor(cursor.getInt(cursor.getColumnIndex(KEY_COLOR)));
        chat.setUnreadCount(cursor.getString(cursor.getColumnIndex(KEY_UNREAD_COUNT)));
        chat.setIsAttachment(cursor.getInt(cursor.getColumnIndex(KEY_IS_ATTACHMENT)));

        chat.setViewType(2);
        if (toLoadParticipants){
            chat.setParticipantsList(getParticipants(chat.getThreadId()));
        }
        return chat;
    }

    /**
     * Opens and closes the participants adapter around the read. On SQLException the empty list is
     * returned.
     */
    private ArrayList<ParticipantModel> getParticipants(String roomId) {
        ArrayList<ParticipantModel> participantsList = new ArrayList<>();
        try {
            participantsDbAdapter.open();
            participantsList = participantsDbAdapter.getParticipantList(roomId);
        } catch (SQLException e) {
            e.printStackTrace();
        }finally {
            participantsDbAdapter.close();
        }
        return participantsList;
    }

    public void unAssignGroup(String shLoggedUserId) {
    }

    /**
     * Removes only the room row; participant rows for that room are left in place.
     */
    public void deleteGroups(String currentGroup) {
        ourDatabase.delete("chatRooms", KEY_THREAD_ID+ " = ?",new String[]{String.valueOf(currentGroup)});
    }

    /**
     * Opens and closes this adapter itself. Returns the latest updatedAt, or the epoch timestamp
     * when the table is empty.
     */
    public String getLastSyncDate(){
        String lastSync = "1970-01-01T00:00:00.000Z";
        try {
            this.open();
            Cursor cursor = ourDatabase.query("chatRooms", updatedAtColumn, null, null, null, null," datetime(updatedAt ) DESC");
            if(cursor.getCount()>0){
                cursor.moveToFirst();
                lastSync = cursor.getString(0);
            }
            cursor.close();
        } catch (SQLException e) {
            e.printStackTrace();
        }finally {
            this.close();
        }

        return lastSync;
    }

    /**
     * With a null threadId, sums the unread counts of all rooms; otherwise only that room is
     * counted. Null or empty values are skipped, e.g. "2", "", "5" gives 7. A non-numeric value
     * throws NumberFormatException.
     */
    public int getUnreadCount(String threadId) {
        int unreadCount = 0;
        String query = "Select "+KEY_UNREAD_COUNT+" from chatRooms";
        String[] args = null;
        if (threadId!=null){
            query = query+" where "+KEY_THREAD_ID+" = ?";
            args = new String[]{threadId};
        }
        Cursor c = ourDatabase.rawQuery(query, args);
        if (c.getCount()>0) {
            c.moveToFirst();
            while (!c.isAfterLast()) {
                if (c.getString(0) != null && !c.getString(0).isEmpty()){
                    unreadCount = unreadCount+Integer.parseInt(c.getString(0));
                }
                c.moveToNext();
            }
        }
        c.close();
        return unreadCount;
    }
}
