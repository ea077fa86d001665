/*
 * Runs one socket.io connection for the chat library as an Android started service and links it to
 * the app. When started, the service registers itself with ChatServiceInstance. Callers then set
 * callback objects and call connectSocket, which attaches a listener to every server event before
 * connecting. On connect the stored user id is sent to the server. Later server events become
 * local room database updates and calls on whichever callbacks are set. The emit methods send JSON
 * to the server and do nothing when offline or before a socket exists.
 */
package com.talbevel.chatlibrary.chat;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.talbevel.chatlibrary.R;
import com.talbevel.chatlibrary.callback.UpdateCount;
import com.talbevel.chatlibrary.db.RoomsDbAdapter;
import com.talbevel.chatlibrary.model.ChatRoomModel;
import com.talbevel.chatlibrary.util.ChatConstants;
import com.talbevel.chatlibrary.util.ChatPrefences;
import com.talbevel.chatlibrary.util.JSONData;
import com.github.nkzawa.emitter.Emitter;
import com.github.nkzawa.socketio.client.IO;
import com.github.nkzawa.socketio.client.Socket;

import java.net.URISyntaxException;
import java.sql.SQLException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings({"WeakerAccess", "RedundantSuppression", "unused"})
public class ChatService extends Service {
    public static final String TAG = "ChatService";

    // Callback for the screen showing one thread's messages. It is null when no such screen is
    // attached, and every listener checks for null before calling it.
    private ChatMessage chatMessageImpl;
    // Callback for the thread list screen. When no thread is open, a new message updates the room
    // database only if this callback is set.
    private ChatListCallback chatListCallbackImpl;
    // Callback for group events. When it is set, thread assignment events go to it instead of the
    // list callback.
    private GroupCallback groupCallback;
    private UpdateCount mUpdateCount;
    // Stays null until connectSocket gets past its network check, which is why each emit method
    // returns early on null.
    public Socket mSocket;
    // Written by the connect, disconnect and error listeners, some of which run on the socket's
    // own event thread rather than the main thread.
    public boolean isConnected = false;
    // Created only in onStartCommand, so the listeners that touch the database need the service to
    // have been started first.
    private RoomsDbAdapter roomDbAdapter;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Publishing the instance here is how other code reaches the service, because onBind
        // returns null and the service cannot be bound. Each new start command replaces the
        // database adapter with a fresh one. START_NOT_STICKY means the system does not recreate
        // the service after killing it, so the app has to start it again.
        ChatServiceInstance.getInstance().setChatService(this);
        roomDbAdapter = new RoomsDbAdapter(this);
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        // Disconnects and removes the listeners, so no later event reaches the callbacks of a
        // destroyed service.
        disconnectChat();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void setChatMessageImpl(ChatMessage chatMessageImpl) {
        this.chatMessageImpl = chatMessageImpl;
    }

    public void setChatListCallbackImpl(ChatListCallback chatListCallbackImpl) {
        this.chatListCallbackImpl = chatListCallbackImpl;
    }

    public void setGroupCallback(GroupCallback groupCallback) {
        this.groupCallback = groupCallback;
    }

    public void setUnreadCount(UpdateCount updateCount) {
        mUpdateCount = updateCount;
    }

    // When offline it only shows a toast and clears isConnected, leaving mSocket unchanged. The
    // address comes from stored preferences, and a malformed one reaches the caller as an
    // unchecked RuntimeException.
    public void connectSocket() {
        try {
            if (!ChatConstants.isNetworkAvailable(this)) {
                Toast.makeText(ChatService.this, getString(R.string.netwrk_err_msg), Toast.LENGTH_SHORT).show();
                isConnected = false;
                return;
            }
            mSocket = IO.socket(ChatPrefences.getChatApi(this));
            // The client hands back the same socket for the same address: drop the listeners of
            // an earlier connect, so each listener below is registered once.
            mSocket.off();
            mSocket.on(Socket.EVENT_CONNECT, onConnect);
            mSocket.on(Socket.EVENT_DISCONNECT, onDisconnect);
            mSocket.on(Socket.EVENT_CONNECT_ERROR, onConnectError);
            mSocket.on(Socket.EVENT_CONNECT_TIMEOUT, onConnectError);
            mSocket.on(Socket.EVENT_RECONNECT, onReconnect);
            mSocket.on("connectedSocket", userConnectedListener);
            mSocket.on(ChatConstants.LTN_ASSIGNED_THREAD, assignedThreadListener);
            mSocket.on("threadSynced", threadSyncListener);
            mSocket.on(ChatConstants.LTN_MESSAGE_SYNCED, messageSyncListener);
            mSocket.on(ChatConstants.LTN_MESSAGE_RECEIVED, onNewMessage);
            mSocket.on(ChatConstants.LTN_MESSAGE_STATUS_UPDATED, onMessageStatusUpdated);
            mSocket.on(ChatConstants.LTN_ADD_REMOVE_PARTICIPANTS, addParticipantsListener);
            mSocket.on(ChatConstants.LTN_THREAD_MODIFIED, changeGroupListener);
            mSocket.on(ChatConstants.LTN_PARTICIPATE, participateListener);
            mSocket.on(ChatConstants.LTN_CHANGE_PARTICIPANT, changeParticipantListener);
            mSocket.on(ChatConstants.LTN_ERROR, onErrorListener);
            // All listeners are attached before connecting, so no early event is missed, including
            // the connect event itself.
            mSocket.connect();
        } catch (URISyntaxException e) {
            throw new RuntimeException(e);
        }
    }

    public void disconnectChat() {
        if (mSocket == null) return;
        mSocket.disconnect();
        mSocket.off();
        mSocket.off("connectedSocket", userConnectedListener);
    }

    // Sends the stored user id under the user id key so the server ties this socket to the user.
    // The server's "connectedSocket" reply is handled by userConnectedListener. If building the
    // JSON fails, the error is only printed and the object is sent without the id.
    @SuppressWarnings("ConstantConditions")
    public void connectUser() {
        if (!ChatConstants.isNetworkAvailable(this)) return;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(getString(R.string.user_id), ChatPrefences.getUserId(ChatService.this));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (mSocket == null) return;
        mSocket.emit("connectSocket", jsonObject);
    }

    public void assignThread(JSONObject jsonObject) {
        if (!ChatConstants.isNetworkAvailable(this)) return;
        if (mSocket == null) return;
        mSocket.emit("assignThread", jsonObject);
    }

    @SuppressWarnings("ConstantConditions")
    public void threadSyncEmit() {
        if (!ChatConstants.isNetworkAvailable(this)) return;
        if (mSocket == null) return;
        if (ChatPrefences.getUserId(this) == null) return;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(getString(R.string.user_id), ChatPrefences.getUserId(this));
            jsonObject.put(getString(R.string.last_sync_date), "1970-01-01T00:00:00.000Z");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mSocket.emit("threadSync", jsonObject);
    }

    // The server's reply is handled by messageSyncListener.
    public void messageSyncEmit(JSONObject jsonObject) {
        if (!ChatConstants.isNetworkAvailable(this)) return;
        if (mSocket == null) return;
        mSocket.emit("messageSync", jsonObject);
    }

    public void sendMessage(JSONObject jsonObject) {
        if (!ChatConstants.isNetworkAvailable(this)) return;
        if (mSocket == null) return;
        mSocket.emit("broadCastMessage", jsonObject);
    }

    // Sends a whole array of messages on the same event that sendMessage uses for a single
    // message.
    public void sendUnSyncedMessage(JSONArray jsonArray) {
        if (!ChatConstants.isNetworkAvailable(this)) return;
        if (mSocket == null) return;
        mSocket.emit("broadCastMessage", jsonArray);
    }

    // Unlike the other emit methods, this one checks only for a socket and not for a network.
    public void updateMsgStatus(JSONObject jsonObject) {
        if (mSocket == null) return;
        mSocket.emit("updateStatus", jsonObject);
    }

    // Emits the same "changeParticipant" event as changeParticipant, so the two methods send
    // identical requests.
    public void addParticipants(JSONObject jsonObject) {
        if (!ChatConstants.isNetworkAvailable(this)) return;
        if (mSocket == null) return;
        mSocket.emit("changeParticipant", jsonObject);
    }

    public void modifiedGroup(JSONObject jsonObject) {
        if (!ChatConstants.isNetworkAvailable(this)) return;
        if (mSocket == null) return;
        mSocket.emit("modifyThread", jsonObject);
    }

    public void joinRoom(JSONObject jsonObject) {
    }

    public void participate(JSONObject jsonObject) {
        if (!ChatConstants.isNetworkAvailable(this)) return;
        if (mSocket == null) return;
        mSocket.emit("participant", jsonObject);
    }

    public void leaveRoom(JSONObject jsonObject) {
    }

    public void changeParticipant(JSONObject jsonObject) {
        if (!ChatConstants.isNetworkAvailable(this)) return;
        if (mSocket == null) return;
        mSocket.emit("changeParticipant", jsonObject);
    }

    // Runs on the socket's event thread, not the main thread. It marks the link as up, tells both
    // screen callbacks, then identifies the user, so connectUser follows every connect event.
    private Emitter.Listener onConnect = new Emitter.Listener() {
        @SuppressWarnings("ConstantConditions")
        @Override
        public void call(Object... args) {
            isConnected = true;
            if (chatMessageImpl != null) {
                chatMessageImpl.isConnected(true);
            }
            if (chatListCallbackImpl != null) {
                chatListCallbackImpl.isConnected(true);
            }
            connectUser();
        }
    };

    // Called when the server answers connectUser. Only the message screen callback is told. The
    // log reads args[0], so the reply must carry at least one argument.
    private Emitter.Listener userConnectedListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            isConnected = true;
            Log.d(TAG, "On User Connected : " + args[0]);
            if (chatMessageImpl != null) {
                chatMessageImpl.isConnected(true);
            }
        }
    };

    // The group callback takes precedence when set; the list callback's onThreadCreated gets the
    // event only when no group callback is attached. This listener is not posted to the main
    // thread.
    private Emitter.Listener assignedThreadListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            isConnected = true;
            Log.d(TAG, "onDisconnect : " + R.string.disconnect);
            if (groupCallback != null) {
                groupCallback.onGroupAdd((JSONObject) args[0]);
            } else {
                if (chatListCallbackImpl != null) {
                    chatListCallbackImpl.onThreadCreated((JSONObject) args[0]);
                }
            }
        }
    };

    private Emitter.Listener threadSyncListener = new Emitter.Listener() {

        @Override
        public void call(Object... args) {
            // Posting to the main looper runs the database writes and the callback on the UI
            // thread, in the order events arrive.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    try {
                        // If the reply lacks the threads array, the JSONException skips both the
                        // storing and the callback.
                        JSONArray ary = ((JSONObject) args[0]).getJSONArray(getString(R.string.threads_array));
                        try {
                            // Threads are inserted or updated in order. An SQLException stops the
                            // remaining rows, but the callback below still receives the full
                            // array, and the adapter is closed either way.
                            roomDbAdapter.open();
                            for (int i = 0; i < ary.length(); i++) {
                                ChatRoomModel room = new ChatRoomModel(ChatService.this, ary.getJSONObject(i));
                                roomDbAdapter.addOrUpdateChat(ChatService.this, room);
                            }
                        } catch (SQLException e) {
                            e.printStackTrace();
                        } finally {
                            roomDbAdapter.close();
                        }
                        if (chatListCallbackImpl != null) {
                            // The second argument is null because thread sync passes no last sync
                            // date, unlike message sync.
                            chatListCallbackImpl.onThreadListReceived(ary, null);
                        }
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }
                }
            });
        }
    };

    private Emitter.Listener messageSyncListener = new Emitter.Listener() {

        @Override
        public void call(Object... args) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (chatMessageImpl != null) {
                        try {
                            // Passes the message array together with the reply's own last sync
                            // date field.
                            JSONArray array = ((JSONObject) args[0]).getJSONArray(getString(R.string.msg_array));
                            chatMessageImpl.onMessageListReceived(array, JSONData.getString((JSONObject) args[0], getString(R.string.last_sync_date)));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    };

    private Emitter.Listener onNewMessage = new Emitter.Listener() {

        @Override
        public void call(Object... args) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    // The branch depends on the thread id saved in preferences. If none is saved,
                    // the room row for chatId is updated with the comment, time and attachment
                    // flag, passing true, then read back and handed to the list callback. If "A"
                    // is saved and the message is for "A", the row is updated passing false and
                    // the raw JSON goes to the message callback. If "A" is saved and the message
                    // is for "B", nothing is stored or called back.
                    String chatId = JSONData.getString((JSONObject) args[0], getString(R.string.chat_thread_id));
                    if (ChatPrefences.getThreadId(ChatService.this) == null) {
                        if (chatListCallbackImpl != null) {
                            try {
                                // The write and the read use separate open/close pairs, so the row
                                // handed to the callback already holds this message.
                                roomDbAdapter.open();
                                // The last argument is 1 whenever the payload has an attachment
                                // key, whatever its value, and 0 otherwise.
                                roomDbAdapter.updateRecentMsgRoom(chatId,
                                        JSONData.getString((JSONObject) args[0], getString(R.string.comment)),
                                        JSONData.getString((JSONObject) args[0], getString(R.string.updated_at)),
                                        true, ((JSONObject) args[0]).has(getString(R.string.attachment)) ? 1 : 0);
                            } catch (SQLException e) {
                                e.printStackTrace();
                            } finally {
                                roomDbAdapter.close();
                            }
                            try {
                                roomDbAdapter.open();
                                chatListCallbackImpl.onMessageReceived(roomDbAdapter.getRoomData(chatId, false));
                            } catch (SQLException e) {
                                e.printStackTrace();
                            } finally {
                                roomDbAdapter.close();
                            }
                        }
                    } else if (ChatPrefences.getThreadId(ChatService.this).equals(chatId)) {
                        if (chatMessageImpl != null) {
                            try {
                                roomDbAdapter.open();
                                roomDbAdapter.updateRecentMsgRoom(chatId,
                                        JSONData.getString((JSONObject) args[0], getString(R.string.comment)),
                                        JSONData.getString((JSONObject) args[0], getString(R.string.updated_at)),
                                        false, ((JSONObject) args[0]).has(getString(R.string.attachment)) ? 1 : 0);
                            } catch (SQLException e) {
                                e.printStackTrace();
                            } finally {
                                roomDbAdapter.close();
                            }
                            chatMessageImpl.onMessageReceived((JSONObject) args[0]);
                        }
                    }
                    // Runs for every new message in all three branches, including messages for
                    // other threads, so the stored count rises by one each time and the badge
                    // callback is notified.
                    try {
                        ChatPrefences.saveNotificationCount(ChatService.this, ChatPrefences.getNotificationCount(ChatService.this) + 1);
                        if (mUpdateCount != null) mUpdateCount.updateCount();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    };


    // Only the message screen receives status updates.
    private Emitter.Listener onMessageStatusUpdated = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (chatMessageImpl != null) {
                        chatMessageImpl.onMessageUpdate((JSONObject) args[0]);
                    }
                }
            });
        }
    };

    // This listener and participateListener both forward to onParticipantAddRemove, so the group
    // callback cannot tell the two server events apart by method.
    private Emitter.Listener addParticipantsListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (groupCallback != null) {
                        groupCallback.onParticipantAddRemove((JSONObject) args[0]);
                    }
                }
            });
        }
    };

    private Emitter.Listener changeGroupListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (groupCallback != null) {
                        groupCallback.onGroupChange((JSONObject) args[0]);
                    }
                }
            });
        }
    };

    private Emitter.Listener participateListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (groupCallback != null) {
                        groupCallback.onParticipantAddRemove((JSONObject) args[0]);
                    }
                }
            });
        }
    };

    // Unlike its neighbours, this listener is not posted to the main looper, so
    // onParticipantChange runs on the socket's thread.
    private Emitter.Listener changeParticipantListener = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            if (groupCallback != null) {
                groupCallback.onParticipantChange((JSONObject) args[0]);
            }
        }
    };

    // Server errors go to every attached callback, and each one receives the same JSON object.
    private Emitter.Listener onErrorListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (chatMessageImpl != null) {
                        chatMessageImpl.onError((JSONObject) args[0]);
                    }
                    if (chatListCallbackImpl != null) {
                        chatListCallbackImpl.onError((JSONObject) args[0]);
                    }
                    if (groupCallback != null) {
                        groupCallback.onError((JSONObject) args[0]);
                    }
                }
            });
        }
    };

    // Only the message screen is told about the drop; the list callback is not notified.
    private Emitter.Listener onDisconnect = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            isConnected = false;
            Log.d(TAG, "onDisconnect : " + R.string.disconnect);
            if (chatMessageImpl != null) {
                chatMessageImpl.isConnected(false);
            }
        }
    };

    // Shared by connect error and connect timeout. It clears isConnected but notifies no callback.
    private Emitter.Listener onConnectError = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            Log.d(TAG, "onConnectError : " + R.string.error_connect);
            isConnected = false;
        }
    };

    private Emitter.Listener onReconnect = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                }
            });
        }
    };
}
