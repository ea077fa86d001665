/*
 * Keeps the SQLite schema for the chat store: three tables for rooms, messages and participants,
 * all created in one pass by the nested open helper when the database file is first made. Subclass
 * adapters call open() to get a writable handle in ourDatabase and close() to release it, so their
 * query methods need open() to have run first. The Context sits in a static field that each
 * constructor overwrites; all adapters share it, as do the static deleteDB and the resource
 * lookups in subclasses. The class can also empty the tables' rows, delete the whole file, or copy
 * the raw file to external storage.
 */
package com.talbevel.chatlibrary.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Environment;

import com.talbevel.chatlibrary.util.ChatConstants;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.sql.SQLException;

public class BaseChatDatabaseAdapter {
    private static final int DATABASE_VERSION = 1;
    /**
     * Static and overwritten by every constructor, so the most recently built adapter decides the
     * context that all adapters and deleteDB use.
     */
    public static Context ourContext;
    /**
     * Name of the database file, used by the helper, by deleteDB and as the file name in exportDB.
     */
    public static final String DATABASE_NAME = "chat";

    public static final String TABLE_CHATS_MESSAGES = "chatsMessages";
    public static final String TABLE_CHAT_ROOM = "chatRooms";
    public static final String TABLE_PARTICIPANTS = "chatsParticipants";

    /**
     * Column names shared by several tables; KEY_PARTICIPANTS and KEY_CREATED_AT appear in both
     * the room table and the message table.
     */
    static final String KEY_UPDATED_AT = "updatedAt";
    static final String KEY_PARTICIPANTS = "participants";
    static final String KEY_TYPE = "type";
    static final String KEY_IS_SYNCED = "isSynced";
    static final String KEY_CREATED_AT = "createdAt";

    /**
     * Null until open() runs; every query method in the subclasses reads it without checking.
     */
    public SQLiteDatabase ourDatabase;
    public DbHelper ourHelper;

    /**
     * Only stores the context; nothing is opened here.
     */
    public BaseChatDatabaseAdapter(Context c) {
        ourContext = c;
    }

    /**
     * SQLiteOpenHelper calls onCreate only when the database file does not exist yet, so the
     * CREATE statements below never run on a device that already has the file.
     */
    public static class DbHelper extends SQLiteOpenHelper {

        public DbHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // None of the tables has a primary key or a unique constraint, so one row per key is
            // kept only by the adapters' select-then-update-or-insert logic.
            createRoomTable(db);
            createChatMessageTable(db);
            createarticipantsTable(db);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        }

        private void createRoomTable(SQLiteDatabase db) {
            // Timestamps, lastMsg and unreadCount are stored as TEXT; sorting on them uses text
            // order unless a query wraps them in datetime().
            db.execSQL("CREATE TABLE " + TABLE_CHAT_ROOM + '('
                    + "id TEXT,"
                    + "type INTEGER,"
                    + "title TEXT,"
                    + "image TEXT,"
                    + KEY_PARTICIPANTS + " TEXT,"
                    + "description TEXT,"
                    + "user_id TEXT,"
                    + "device_id TEXT,"
                    + "is_deleted INTEGER,"
                    + "deleted_by TEXT,"
                    + "deleted_by_local_id TEXT,"
                    + "deletedAt TEXT,"
                    + KEY_CREATED_AT + " TEXT,"
                    + KEY_UPDATED_AT + " TEXT,"
                    + "lastMsg" + " TEXT, "
                    + "unreadCount" + " TEXT, "
                    + "isAttachment INTEGER,"
                    + "color INTEGER"
                    + ')');
        }


        private void createChatMessageTable(SQLiteDatabase db) {
            // Column names come from the subclass constants. Renaming a constant changes the
            // schema only for newly created files, because onCreate does not run again on an
            // existing file.
            db.execSQL("CREATE TABLE " + TABLE_CHATS_MESSAGES + '('
                    + ChatMessageDbAdapter.KEY_MESSAGE_ID + " TEXT,"
                    + KEY_TYPE + " INTEGER,"
                    + ChatMessageDbAdapter.KEY_COMMENT + " TEXT,"
                    + KEY_PARTICIPANTS + " TEXT,"
                    + ChatMessageDbAdapter.KEY_POST_BY + " TEXT,"
                    + ChatMessageDbAdapter.KEY_ATTACHMENTS + " TEXT,"
                    + ChatMessageDbAdapter.KEY_THREAD_ID + " TEXT,"
                    + ChatMessageDbAdapter.KEY_TEMP_ID + " TEXT,"
                    + KEY_CREATED_AT + " TEXT,"
                    + ChatMessageDbAdapter.KEY_IS_SYNCED + " INTEGER,"
                    + ChatMessageDbAdapter.KEY_IS_INCOMING + " INTEGER,"
                    + ChatMessageDbAdapter.KEY_STATUS + " INTEGER,"
                    + ChatMessageDbAdapter.KEY_MESSAGE_TYPE + " INTEGER,"
                    + ChatMessageDbAdapter.KEY_COLOR + " INTEGER"
                    + ')');
        }


        private void createarticipantsTable(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + TABLE_PARTICIPANTS + '('
                    + ParticipantsDbAdapter.KEY_THREAD_ID + " TEXT,"
                    + ParticipantsDbAdapter.KEY_USER_ID + " TEXT,"
                    + ParticipantsDbAdapter.KEY_NAME + " TEXT,"
                    + ParticipantsDbAdapter.KEY_EMAIL + " TEXT,"
                    + ParticipantsDbAdapter.KEY_ALLOW_VIEW + " INTEGER,"
                    + ParticipantsDbAdapter.KEY_TYPE + " INTEGER,"
                    + ParticipantsDbAdapter.KEY_STATUS + " INTEGER,"
                    + ParticipantsDbAdapter.KEY_UPDATED_ON + " TEXT,"
                    + ParticipantsDbAdapter.KEY_COUNTRY_CODE + " TEXT,"
                    + ParticipantsDbAdapter.KEY_MOBILE_NO + " TEXT,"
                    + ParticipantsDbAdapter.KEY_IMAGE_URL + " TEXT,"
                    + ParticipantsDbAdapter.KEY_THREAD_TYPE + " INTEGER,"
                    + ParticipantsDbAdapter.KEY_COLOR + " INTEGER"
                    + ')');
        }

    }

    /**
     * Needs a constructor to have run first; otherwise ourContext is null and this call throws a
     * NullPointerException.
     */
    public static final void deleteDB() {
        ourContext.deleteDatabase(DATABASE_NAME);
    }


    public BaseChatDatabaseAdapter open() throws SQLException {
        // Builds a new helper on each call; getWritableDatabase creates the file and runs onCreate
        // the first time it is used.
        ourHelper = new DbHelper(ourContext);
        ourDatabase = ourHelper.getWritableDatabase();
        return this;
    }

    public void close() {
        // Releases the database through the helper. ourDatabase keeps its reference but cannot be
        // used again until open() is called.
        ourHelper.close();

    }

    public void resetTable(String tableName) {
        // A DELETE with no WHERE removes every row but keeps the table and its columns. The name
        // is concatenated into the SQL, so pass only the TABLE_ constants.
        ourDatabase.execSQL("DELETE FROM " + tableName);
    }

    /**
     * Opens, empties all three tables and closes. Any handle this instance held before is replaced
     * and closed when the method ends.
     */
    public void clearTableData() {
        try {
            open();
            resetTable(TABLE_CHAT_ROOM);
            resetTable(TABLE_CHATS_MESSAGES);
            resetTable(TABLE_PARTICIPANTS);
            close();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the database file byte for byte into a backup folder on external storage; an
     * IOException is printed and nothing else happens.
     */
    public static void exportDB(Context c) {

        Environment.getExternalStorageDirectory();
        File data = Environment.getDataDirectory();
        // Resolved against the data directory, this gives the app's default databases folder,
        // where a database opened by name is stored.
        String DATABASE_FOLDER = "/data/" + c.getPackageName() + "/databases/";
        String BACKUP_FOLDER_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/DiamondDiary/DatabaseBackup";
        File folder = new File(BACKUP_FOLDER_PATH);
        // The result of mkdirs is not checked. If the folder cannot be made, the FileOutputStream
        // below throws FileNotFoundException, an IOException, which is caught.
        if (!folder.exists())
            folder.mkdirs();

        File dbFile = new File(data, DATABASE_FOLDER + DATABASE_NAME);
        File backupDBFile = new File(folder, DATABASE_NAME);
        FileChannel src = null;
        FileChannel dst = null;
        try {
            src = new FileInputStream(dbFile).getChannel();
            dst = new FileOutputStream(backupDBFile).getChannel();
            // Copies src.size() bytes starting at position 0. FileOutputStream has already
            // truncated any earlier backup, so the old copy is replaced, not appended to.
            dst.transferFrom(src, 0, src.size());
            src.close();
            dst.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Runs even when an exception skipped the explicit closes above; closing a channel
            // that is already closed has no effect.
            ChatConstants.closeQuietly(src);
            ChatConstants.closeQuietly(dst);
        }
    }



}
