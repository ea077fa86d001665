package com.talbevel.chatlibrary.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The chat library's own preferences: chat server base URL, signed-in user, token, the open room
 * and the notification count.
 */
public class ChatPrefences {
    private static final String PREF_NAME = "chat_preferences";
    private static final String KEY_CHAT_API = "chat_api";
    private static final String KEY_USER_NAME = "user_name";
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_USER_IMAGE = "user_image";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_THREAD_ID = "thread_id";
    private static final String KEY_THREAD_TYPE = "thread_type";
    private static final String KEY_NOTIFICATION_COUNT = "notification_count";

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Base URL of the chat server (socket and HTTP), ending with "/".
     */
    public static void saveChatApi(Context context, String chatApi) {
        getPreferences(context).edit().putString(KEY_CHAT_API, chatApi).apply();
    }

    public static String getChatApi(Context context) {
        return getPreferences(context).getString(KEY_CHAT_API, null);
    }

    public static void saveUserName(Context context, String userName) {
        getPreferences(context).edit().putString(KEY_USER_NAME, userName).apply();
    }

    public static String getUserName(Context context) {
        return getPreferences(context).getString(KEY_USER_NAME, null);
    }

    public static void saveUserId(Context context, String userId) {
        getPreferences(context).edit().putString(KEY_USER_ID, userId).apply();
    }

    /**
     * Null until a user has signed in.
     */
    public static String getUserId(Context context) {
        return getPreferences(context).getString(KEY_USER_ID, null);
    }

    public static String getUserImage(Context context) {
        return getPreferences(context).getString(KEY_USER_IMAGE, null);
    }

    public static void saveToken(Context context, String token) {
        getPreferences(context).edit().putString(KEY_TOKEN, token).apply();
    }

    /**
     * Sent as "JWT token" in the Authorization header of chat server HTTP calls.
     */
    public static String getToken(Context context) {
        return getPreferences(context).getString(KEY_TOKEN, null);
    }

    /**
     * The room that is open on screen; null clears it.
     */
    public static void saveThreadId(Context context, String threadId) {
        getPreferences(context).edit().putString(KEY_THREAD_ID, threadId).apply();
    }

    public static void clearThreadId(Context context) {
        getPreferences(context).edit().remove(KEY_THREAD_ID).apply();
    }

    /**
     * Null when no room is open.
     */
    public static String getThreadId(Context context) {
        return getPreferences(context).getString(KEY_THREAD_ID, null);
    }

    public static void saveThreadType(Context context, int threadType) {
        getPreferences(context).edit().putInt(KEY_THREAD_TYPE, threadType).apply();
    }

    /**
     * Thread type of the open room, one-to-one (1) when none was saved.
     */
    public static int getThreadType(Context context) {
        return getPreferences(context).getInt(KEY_THREAD_TYPE, ChatConstants.CHAT_THREAD_TYPE_ONE_TO_ONE);
    }

    public static void saveNotificationCount(Context context, int count) {
        getPreferences(context).edit().putInt(KEY_NOTIFICATION_COUNT, count).apply();
    }

    public static int getNotificationCount(Context context) {
        return getPreferences(context).getInt(KEY_NOTIFICATION_COUNT, 0);
    }
}
