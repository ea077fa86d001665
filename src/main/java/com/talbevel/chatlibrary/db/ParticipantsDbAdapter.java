/*
 * Maintains the participants table, in which the thread id is stored in the column named id.
 * Writes upsert on the pair of user id and thread id, which keeps one row per pair; other methods
 * delete by thread or by pair, or change a participant's type. Reads turn rows into
 * ParticipantModel objects or fetch single columns such as the image, type or thread id.
 * getParticipantImage opens and closes the database itself; every other method uses ourDatabase as
 * left by an earlier open().
 */
package com.talbevel.chatlibrary.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.talbevel.chatlibrary.model.ParticipantModel;

import java.sql.SQLException;
import java.util.ArrayList;

public class ParticipantsDbAdapter extends BaseChatDatabaseAdapter {

    /**
     * The value is "id", so thread filters in this class run against the column named id.
     */
    static final String KEY_THREAD_ID = "id";
    static final String KEY_USER_ID = "user_id";
    static final String KEY_NAME = "name";
    static final String KEY_EMAIL = "email";
    static final String KEY_STATUS = "status";
    static final String KEY_ALLOW_VIEW = "allow_view";
    static final String KEY_TYPE = "type";
    static final String KEY_UPDATED_ON = "updated_on";
    static final String KEY_COUNTRY_CODE = "countryCode";
    static final String KEY_MOBILE_NO = "mobileNo";
    static final String KEY_IMAGE_URL = "imageUrl";
    static final String KEY_THREAD_TYPE = "threadtype";
    static final String KEY_COLOR = "color";

    /**
     * Projection for full reads. getModelFromCursor uses most of these columns but not
     * countryCode.
     */
    private final String[] column = new String[]{
            KEY_THREAD_ID,
            KEY_USER_ID,
            KEY_NAME,
            KEY_EMAIL,
            KEY_ALLOW_VIEW,
            KEY_TYPE,
            KEY_STATUS,
            KEY_UPDATED_ON,
            KEY_COUNTRY_CODE,
            KEY_MOBILE_NO,
            KEY_IMAGE_URL,
            KEY_THREAD_TYPE,
            KEY_COLOR
    };
    /**
     * Projection with one column, used by getParticipantImage.
     */
    private final String[] columnImg = new String[]{
            KEY_IMAGE_URL,
    };

    public ParticipantsDbAdapter(Context ctx) {
        super(ctx);
    }


    /**
     * Upsert on user id and thread id. Saving user "u1" in thread "g1" twice leaves one row, and
     * the second save overwrites all thirteen columns.
     */
    public void addOrUpdateParticipants(ParticipantModel model) {
        ContentValues cv = new ContentValues();
        cv.put(KEY_THREAD_ID, model.getThreadId());
        cv.put(KEY_USER_ID, model.getUser_id());
        cv.put(KEY_NAME, model.getName());
        cv.put(KEY_EMAIL, model.getEmail());
        cv.put(KEY_ALLOW_VIEW, model.getAllow_view());
        cv.put(KEY_TYPE, model.getType());
        cv.put(KEY_STATUS, model.getStatus());
        cv.put(KEY_UPDATED_ON, model.getUpdated_on());
        cv.put(KEY_COUNTRY_CODE, model.getCountryCode());
        cv.put(KEY_MOBILE_NO, model.getMobileNo());
        cv.put(KEY_IMAGE_URL, model.getImageUrl());
        cv.put(KEY_THREAD_TYPE, model.getThreadType());
        cv.put(KEY_COLOR, model.getColor());

        String GRP_ALREADY_EXISTS = "Select " + KEY_USER_ID + " from " +
                TABLE_PARTICIPANTS + " where " +
                KEY_USER_ID + " = ? AND " +
                KEY_THREAD_ID + " = ?";

        Cursor cursor = ourDatabase.rawQuery(GRP_ALREADY_EXISTS,
                new String[]{String.valueOf(model.getUser_id()), String.valueOf(model.getThreadId())});
        if (cursor.moveToFirst()) {
            String whereClause = KEY_USER_ID + " = ? AND " + KEY_THREAD_ID + " = ?";
            ourDatabase.update(TABLE_PARTICIPANTS, cv, whereClause,
                    new String[]{String.valueOf(model.getUser_id()), String.valueOf(model.getThreadId())});
        } else {
            ourDatabase.insert(TABLE_PARTICIPANTS, null, cv);
        }
        // Closed after the write on both branches; the cursor is only used to test whether a row
        // exists.
        cursor.close();
    }

    /**
     * The loop overwrites the result on each row, so the returned model holds the last row the
     * cursor yields; no ORDER BY is given, so SQL does not fix which row that is. When no row
     * matches, a blank ParticipantModel is returned, never null.
     */
    public ParticipantModel getParticipants(String threadId) {
        Cursor dbCursor = ourDatabase.query(TABLE_PARTICIPANTS, column,
                KEY_THREAD_ID + " = ?",
                new String[]{String.valueOf(threadId)}, null, null, null);
        ParticipantModel couponModel = new ParticipantModel();
        if (dbCursor.getCount() > 0) {
            dbCursor.moveToFirst();
            while (!dbCursor.isAfterLast()) {
                couponModel = getModelFromCursor(new ParticipantModel(), dbCursor);
                dbCursor.moveToNext();
            }
        }
        dbCursor.close();
        return couponModel;

    }

    /**
     * Returns every participant of the thread, or an empty list when none are stored.
     */
    public ArrayList<ParticipantModel> getParticipantList(String threadId) {

        ArrayList<ParticipantModel> arrayList = new ArrayList<>();
        Cursor dbCursor;

        dbCursor = ourDatabase.query(TABLE_PARTICIPANTS,
                column,
                KEY_THREAD_ID + " = ? ",
                new String[]{threadId},
                null, null, null);

        if (dbCursor.getCount() > 0) {
            dbCursor.moveToFirst();
            while (!dbCursor.isAfterLast()) {
                // A new model is built before the cursor moves, so each list entry holds its own
                // row.
                ParticipantModel model = getModelFromCursor(new ParticipantModel(), dbCursor);
                dbCursor.moveToNext();
                arrayList.add(model);
            }
        }
        dbCursor.close();
        return arrayList;
    }

    /**
     * countryCode is saved by addOrUpdateParticipants but is not copied back into the model here.
     */
    private ParticipantModel getModelFromCursor(ParticipantModel participantModel, Cursor dbCursor) {
        participantModel.setThreadId(dbCursor.getString(dbCursor.getColumnIndex(KEY_THREAD_ID)));
        participantModel.setUser_id(dbCursor.getString(dbCursor.getColumnIndex(KEY_USER_ID)));
        participantModel.setName(dbCursor.getString(dbCursor.getColumnIndex(KEY_NAME)));
        participantModel.setEmail(dbCursor.getString(dbCursor.getColumnIndex(KEY_EMAIL)));
        participantModel.setAllow_view(dbCursor.getInt(dbCursor.getColumnIndex(KEY_ALLOW_VIEW)));
        participantModel.setType(dbCursor.getInt(dbCursor.getColumnIndex(KEY_TYPE)));
        participantModel.setImageUrl(dbCursor.getString(dbCursor.getColumnIndex(KEY_IMAGE_URL)));
        participantModel.setColor(dbCursor.getInt(dbCursor.getColumnIndex(KEY_COLOR)));
        participantModel.setMobileNo(dbCursor.getString(dbCursor.getColumnIndex(KEY_MOBILE_NO)));
        participantModel.setStatus(dbCursor.getInt(dbCursor.getColumnIndex(KEY_STATUS)));
        participantModel.setUpdated_on(dbCursor.getString(dbCursor.getColumnIndex(KEY_UPDATED_ON)));
        participantModel.setThreadType(dbCursor.getInt(dbCursor.getColumnIndex(KEY_THREAD_TYPE)));
        return participantModel;
    }

    /**
     * Looks across all threads and returns the image URL of the first row for userId, or null when
     * none exists. It opens its own handle and closes it in finally, so afterwards this instance's
     * ourDatabase is closed and other methods on the same instance need open() again.
     */
    public String getParticipantImage(String userId) {

        Cursor dbCursor = null;
        try {
            this.open();
            dbCursor = ourDatabase.query(TABLE_PARTICIPANTS,
                    columnImg,
                    KEY_USER_ID + " = ?",
                    new String[]{String.valueOf(userId)}, null, null, null);
            if (dbCursor.getCount() > 0) {
                dbCursor.moveToFirst();
                return dbCursor.getString(0);
            } else {
                return null;
            }
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (dbCursor != null) {
                dbCursor.close();
            }
            this.close();
        }
    }

    /**
     * Removes every participant row of the thread.
     */
    public void deleteGroups(String threadId) {
        ourDatabase.delete(
                TABLE_PARTICIPANTS,
                KEY_THREAD_ID + " = ?",
                new String[]{String.valueOf(threadId)});
    }

    /**
     * Removes only the one row for that user in that thread.
     */
    public void deleteParticipateFromGroup(String threadId, String userId) {
        ourDatabase.delete(
                TABLE_PARTICIPANTS,
                KEY_THREAD_ID + " = ? and " + KEY_USER_ID + "= ?",
                new String[]{threadId, userId});
    }

    /**
     * Returns 0 when no row matches; otherwise the loop keeps overwriting type, so the last
     * matching row's value is returned. With a single row of type 2, the result is 2.
     */
    public int getParticipantType(String threadId, String userId) {
        Cursor dbCursor = ourDatabase.query(TABLE_PARTICIPANTS,
                new String[]{KEY_TYPE},
                KEY_THREAD_ID + " = ? and " + KEY_USER_ID + "= ?",
                new String[]{threadId, userId},
                null, null, null);
        int type = 0;
        if (dbCursor.getCount() > 0) {
            dbCursor.moveToFirst();
            while (!dbCursor.isAfterLast()) {
                type = dbCursor.getInt(0);
                dbCursor.moveToNext();
            }
        }
        dbCursor.close();
        return type;

    }


    /**
     * Changes only the type column. When no row matches, zero rows are affected and nothing is
     * inserted.
     */
    public void updateParticipant(String threadId, String UserId, int value) {

        ContentValues cv = new ContentValues();
        cv.put(KEY_TYPE, value);

        ourDatabase.update(
                TABLE_PARTICIPANTS,
                cv,
                KEY_USER_ID + " = ? and " + KEY_THREAD_ID + "= ? ",
                new String[]{UserId, threadId});
    }

    /**
     * Looks for a row with threadtype 1 for the given user and returns that row's thread id, or
     * null when none exists.
     */
    public String isOneToOneThreadAvailable(String toId) {

        Cursor dbCursor = ourDatabase.query(TABLE_PARTICIPANTS,
                new String[]{KEY_THREAD_ID},
                KEY_THREAD_TYPE + " = ? and " + KEY_USER_ID + "= ?",
                new String[]{String.valueOf(1), toId},
                null, null, null);
        if (dbCursor.getCount() > 0) {
            dbCursor.moveToFirst();
            String threadId = dbCursor.getString(0);
            dbCursor.close();
            return threadId;
        } else {
            dbCursor.close();
            return null;
        }
    }

    public void unAssignGroup(String crewId) {

    }


}
