package com.talbevel.organichomes.chat;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.github.nkzawa.socketio.client.IO;
import com.github.nkzawa.socketio.client.Socket;
import com.talbevel.chatlibrary.chat.ChatService;
import com.talbevel.chatlibrary.chat.ChatServiceInstance;
import com.talbevel.chatlibrary.db.RoomsDbAdapter;
import com.talbevel.organichomes.Host;
import com.talbevel.organichomes.view.SplashActivity;

import java.sql.SQLException;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/**
 * The host's part for the chat tests: starts the app (splash, the chat service it asks for, sign
 * in), waits for socket traffic, and plays another chat client connected as another user.
 */
final class ChatHost {
    private static ServiceController<ChatService> service;

    private ChatHost() {
    }

    /** Starts the app as a user would and signs in; the chat service runs as Android would run it. */
    static void start(String login, String password) {
        Host.servers();
        Host.launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        service = Robolectric.buildService(ChatService.class, started).create().startCommand(0, 1);
        Host.signIn(login, password);
        until(() -> ChatServiceInstance.getInstance().getChatService().mSocket.connected());
    }

    /**
     * Stops the chat service (it disconnects its socket) and, as the end of the app's process
     * would, forgets the service and drops every listener from the socket, which the socket client
     * keeps per address.
     */
    static void stop() {
        if (service != null) {
            Socket socket = service.get().mSocket;
            service.destroy();
            if (socket != null) {
                socket.off();
            }
            ChatServiceInstance.getInstance().setChatService(null);
            service = null;
        }
    }

    /** As a caller of the library: syncs the user's rooms into its tables, and waits for the given one. */
    static void syncRooms(String thread) {
        ChatServiceInstance.getInstance().getChatService().threadSyncEmit();
        RoomsDbAdapter rooms = new RoomsDbAdapter(RuntimeEnvironment.getApplication());
        until(() -> {
            try {
                rooms.open();
                return thread.equals(rooms.getRoomData(thread, false).getThreadId());
            } catch (SQLException e) {
                throw new IllegalStateException(e);
            } finally {
                rooms.close();
            }
        });
    }

    /** Runs the main looper until done holds (socket and HTTP replies come on other threads). */
    static boolean until(BooleanSupplier done) {
        for (int i = 0; i < 200; i++) {
            if (done.getAsBoolean()) {
                return true;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return done.getAsBoolean();
    }

    /** The drawable resource of the status tick on a room's row, as drawn now (without running the looper). */
    static int tick(Activity room, int position) {
        RecyclerView list = room.findViewById(com.talbevel.chatlibrary.R.id.chatRecycler);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        ImageView tick = list.findViewHolderForAdapterPosition(position).itemView
                .findViewById(com.talbevel.chatlibrary.R.id.imgMessageStatus);
        return shadowOf(tick.getDrawable()).getCreatedFromResId();
    }

    /** Another chat client (another device), connected and announced as the given user. */
    static final class Peer {
        final String user;
        final Socket socket;
        final List<JSONObject> messages = new CopyOnWriteArrayList<>();
        final List<JSONObject> statuses = new CopyOnWriteArrayList<>();
        final List<JSONObject> replies = new CopyOnWriteArrayList<>();

        Peer(String user) throws Exception {
            this.user = user;
            IO.Options options = new IO.Options();
            options.forceNew = true;
            socket = IO.socket(System.getProperty("organic.chat"), options);
            socket.on(Socket.EVENT_CONNECT, args -> socket.emit("connectSocket", json("user_id", user)));
            socket.on("broadCastedMessage", args -> messages.add((JSONObject) args[0]));
            socket.on("updatedStatus", args -> statuses.add((JSONObject) args[0]));
            socket.on("threadSynced", args -> replies.add((JSONObject) args[0]));
            socket.on("connectedSocket", args -> replies.add((JSONObject) args[0]));
            socket.connect();
            until(() -> !replies.isEmpty());
        }

        /** The message with that text this client received, or null. */
        JSONObject received(String text) {
            for (JSONObject message : messages) {
                if (text.equals(message.optString("msg_comment"))) {
                    return message;
                }
            }
            return null;
        }

        void close() {
            socket.disconnect();
            socket.off();
        }
    }

    /** A JSON object of key, value pairs. */
    static JSONObject json(Object... pairs) {
        JSONObject object = new JSONObject();
        try {
            for (int i = 0; i < pairs.length; i += 2) {
                object.put((String) pairs[i], pairs[i + 1]);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return object;
    }
}
