package com.talbevel.organichomes.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.example.user.customwidgets.mediapicker.MediaItem;
import com.example.user.customwidgets.mediapicker.activities.MediaPickerActivity;
import com.talbevel.chatlibrary.R;
import com.talbevel.chatlibrary.chat.ChatServiceInstance;
import com.talbevel.chatlibrary.util.ChatConstants;
import com.talbevel.chatlibrary.view.RoomChatActivity;
import com.talbevel.chatlibrary.view.ViewImageInDetail;
import com.talbevel.organichomes.Host;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.UUID;
import java.util.function.Function;

import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The room chat screen of customer u7 in thread t1 of the stand-in chat server, with another
 * client connected as the other participant, farmer u5.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomChatTest {
    private ChatHost.Peer farmer;

    @After
    public void tearDown() {
        if (farmer != null) {
            farmer.close();
        }
        ChatHost.stop();
    }

    /** Signs in as the customer, connects the farmer's client and opens t1. */
    private RoomChatActivity openRoom() throws Exception {
        ChatHost.start("customer", "customer123");
        farmer = new ChatHost.Peer("u5");
        RoomChatActivity room = room("t1");
        assertTrue(ChatHost.until(() -> list(room).getAdapter().getItemCount() >= 3));
        return room;
    }

    /** As a caller of the library: syncs the user's rooms into its tables, then opens the one-to-one room. */
    private static RoomChatActivity room(String thread) {
        ChatHost.syncRooms(thread);
        return Host.launch(RoomChatActivity.class, new Intent().putExtra("threadId", thread).putExtra("threadTYpe", 1));
    }

    private static RecyclerView list(Activity room) {
        return room.findViewById(R.id.chatRecycler);
    }

    private static void send(Activity room, String text) {
        ((EditText) room.findViewById(R.id.etChatMessage)).setText(text);
        room.findViewById(R.id.txtSend).performClick();
    }

    @Test
    public void textsGoBothWaysAndTicksFollowTheServer() throws Exception {
        RoomChatActivity room = openRoom();
        assertTrue("the header names the farmer", Host.texts(room.findViewById(R.id.mainToolbar)).contains("Mohan Chaudhary"));
        int rows = list(room).getAdapter().getItemCount();
        send(room, "  ");
        assertEquals("a blank text is not sent", rows, list(room).getAdapter().getItemCount());

        String text = "Spinach at 9? " + UUID.randomUUID();
        send(room, text);
        assertEquals(R.drawable.ic_sending_message, ChatHost.tick(room, rows));
        assertTrue(ChatHost.until(() -> farmer.received(text) != null));
        assertTrue(ChatHost.until(() -> ChatHost.tick(room, rows) == R.drawable.ic_deliverd_message));
        farmer.socket.emit("updateStatus", ChatHost.json("chatId", farmer.received(text).getString("id"), "status", 3, "user_id", "u5"));
        assertTrue(ChatHost.until(() -> ChatHost.tick(room, rows) == R.drawable.ic_seen));

        String reply = "Yes, at 9. " + UUID.randomUUID();
        String tempId = UUID.randomUUID().toString();
        farmer.socket.emit("broadCastMessage", ChatHost.json("chat_thread_id", "t1", "post_by", "u5", "msg_comment", reply,
                "_temp_id", tempId, "msg_type", 1));
        assertTrue(ChatHost.until(() -> Host.texts(list(room)).contains(reply)));
        assertTrue("the room tells the server it was read", ChatHost.until(() -> farmer.statuses.stream()
                .anyMatch(s -> s.optString("_temp_id").equals(tempId) && s.optInt("status") == 3)));

        farmer.close();
        Host.settle();
        send(room, "Still there? " + UUID.randomUUID());
        assertTrue("sent, not delivered, while the farmer is away", ChatHost.until(() -> ChatHost.tick(room, rows + 2) == R.drawable.ic_sent_message));
    }

    @Test
    public void aMessageReachesTheRoomOnceWhenMainOpensAgain() throws Exception {
        ChatHost.start("customer", "customer123");
        Host.signIn("customer", "customer123");
        farmer = new ChatHost.Peer("u5");
        RoomChatActivity room = room("t1");
        assertTrue(ChatHost.until(() -> list(room).getAdapter().getItemCount() >= 3));
        int rows = list(room).getAdapter().getItemCount();
        assertEquals("the room's listener is registered once", 1,
                ChatServiceInstance.getInstance().getChatService().mSocket.listeners(ChatConstants.LTN_MESSAGE_RECEIVED).size());
        String text = "Once only. " + UUID.randomUUID();
        farmer.socket.emit("broadCastMessage", ChatHost.json("chat_thread_id", "t1", "post_by", "u5", "msg_comment", text,
                "_temp_id", UUID.randomUUID().toString(), "msg_type", 1));
        assertTrue(ChatHost.until(() -> Host.texts(list(room)).contains(text)));
        Host.settle();
        assertEquals(rows + 1, list(room).getAdapter().getItemCount());
    }

    /** Picks attachment choice `choice` in the room and answers the screen it starts with the given result. */
    private static void attach(Activity room, String caption, int choice, Function<Intent, Intent> answer) {
        ((EditText) room.findViewById(R.id.etChatMessage)).setText(caption);
        shadowOf(room).clearNextStartedActivities();
        room.findViewById(R.id.imgAttachment).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(choice);
        ShadowActivity.IntentForResult asked = shadowOf(room).getNextStartedActivityForResult();
        shadowOf(room).receiveResult(asked.intent, Activity.RESULT_OK, answer.apply(asked.intent));
        // once uploaded, the attachment is sent with the typed text as caption, and the box is cleared
        assertTrue(caption, ChatHost.until(() -> ((EditText) room.findViewById(R.id.etChatMessage)).length() == 0));
    }

    private static Intent picked(int type, File file) {
        ArrayList<MediaItem> items = new ArrayList<>();
        items.add(new MediaItem(type, Uri.fromFile(file)));
        return new Intent().putParcelableArrayListExtra(MediaPickerActivity.EXTRA_MEDIA_SELECTED, items);
    }

    private static File file(String name, String content) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), "Download/" + name);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    @Test
    public void attachmentsFromEachChoiceReachThePeer() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ComponentName camera = new ComponentName("com.example.camera", "com.example.camera.Capture");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(camera);
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(camera, capture);
        RoomChatActivity room = openRoom();
        String id = UUID.randomUUID().toString();
        File photo = file("image-" + id + ".jpg", "photo " + id);
        attach(room, "gallery " + id, 0, asked -> picked(MediaItem.TYPE_PHOTO, photo));
        attach(room, "camera " + id, 1, asked -> {
            // the camera app writes the photo where the provider URI points (provider_paths: organic_home)
            Uri output = asked.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            try {
                file("../Organic Home/" + output.getPath().replaceFirst("^/organic_home/", ""), "shot " + id);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            return new Intent();
        });
        File document = file("prices-" + id + ".pdf", "prices " + id);
        attach(room, "document " + id, 2, asked -> new Intent().putExtra("fileSelected", document.getAbsolutePath()));
        File clip = file("clip-" + id + ".mp4", "clip " + id);
        attach(room, "video " + id, 3, asked -> picked(MediaItem.TYPE_VIDEO, clip));

        String[][] expected = {{"gallery", "1", "photo"}, {"camera", "1", "shot"}, {"document", "3", "prices"}, {"video", "2", "clip"}};
        for (String[] each : expected) {
            assertTrue(each[0], ChatHost.until(() -> farmer.received(each[0] + " " + id) != null));
            JSONObject attachment = farmer.received(each[0] + " " + id).getJSONObject("attachment");
            assertEquals(each[0], Integer.parseInt(each[1]), attachment.getInt("type"));
            try (InputStream in = new URL(System.getProperty("organic.chat") + attachment.getString("path")).openStream()) {
                assertEquals(each[2] + " " + id, new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
        }
    }

    @Test
    public void ownAttachmentShowsAgainWhenTheRoomReopensOffline() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RoomChatActivity room = openRoom();
        String id = UUID.randomUUID().toString();
        File document = file("prices-" + id + ".pdf", "prices " + id);
        attach(room, "document " + id, 2, asked -> new Intent().putExtra("fileSelected", document.getAbsolutePath()));
        assertTrue(ChatHost.until(() -> farmer.received("document " + id) != null));

        ConnectivityManager network = (ConnectivityManager) room.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(network).setActiveNetworkInfo(null);
        RoomChatActivity offline = room("t1");
        View row = null;
        for (int i = 0; i < list(offline).getChildCount(); i++) {
            row = Host.texts(list(offline).getChildAt(i)).contains("document " + id) ? list(offline).getChildAt(i) : row;
        }
        assertEquals("the document shows from the local tables", View.VISIBLE, row.findViewById(R.id.imgFrame).getVisibility());
    }

    /** Drags the list down as a finger would, to scroll back to older messages. */
    private static void dragDown(View view) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int i = 1; i <= 30; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x, 10 + i * 30, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 620, MotionEvent.ACTION_UP, x, 910, 0));
        Host.settle();
    }

    @Test
    public void historyComesFromTheServerPagesBackAndReopensFromLocalTables() {
        ChatHost.start("customer", "customer123");
        RoomChatActivity room = room("t3");
        assertTrue("the newest page from the server", ChatHost.until(() -> list(room).getAdapter().getItemCount() == 20));
        assertTrue(Host.texts(list(room)).contains("Order OH10001: stop 23 of 24 done."));
        for (int i = 0; i < 8 && list(room).getAdapter().getItemCount() == 20; i++) {
            dragDown(list(room));
        }
        assertTrue("the older page comes when scrolled up", ChatHost.until(() -> list(room).getAdapter().getItemCount() == 24));

        Intent intent = new Intent().putExtra("threadId", "t3").putExtra("threadTYpe", 1);
        RoomChatActivity again = Robolectric.buildActivity(RoomChatActivity.class, intent).create().get();
        assertEquals("shown from the local tables before the server answers", 20, list(again).getAdapter().getItemCount());
    }

    @Test
    public void anImageFromThePeerDownloadsAndOpensInTheViewer() throws Exception {
        RoomChatActivity room = openRoom();
        String id = UUID.randomUUID().toString();
        HttpPost upload = new HttpPost(System.getProperty("organic.chat") + "upload-file-device");
        upload.setEntity(MultipartEntityBuilder.create().addTextBody("destination", "chat")
                .addBinaryBody("file", ("crates " + id).getBytes(StandardCharsets.UTF_8), ContentType.DEFAULT_BINARY, "crates.jpg").build());
        String path = new JSONObject(EntityUtils.toString(new DefaultHttpClient().execute(upload).getEntity())).getString("path");
        farmer.socket.emit("broadCastMessage", ChatHost.json("chat_thread_id", "t1", "post_by", "u5", "msg_comment", "Crates " + id,
                "_temp_id", id, "msg_type", 1, "attachment", ChatHost.json("type", 1, "path", path, "local_path", "/storage/crates.jpg")));
        assertTrue(ChatHost.until(() -> Host.texts(list(room)).contains("Crates " + id)));

        int row = list(room).getAdapter().getItemCount() - 1;
        View download = list(room).findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.imgDownloadBtn);
        assertEquals(View.VISIBLE, download.getVisibility());
        download.performClick();
        File saved = new File(ChatConstants.getFileName(path, 1));
        assertTrue(ChatHost.until(() -> saved.length() > 0 && download.getVisibility() == View.GONE));
        assertEquals("crates " + id, new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8));

        shadowOf(room).clearNextStartedActivities();
        list(room).findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.imgAttach).performClick();
        Activity viewer = Host.follow(room);
        assertTrue(String.valueOf(viewer), viewer instanceof ViewImageInDetail);
        assertTrue(viewer.getIntent().getStringExtra("imgArray").contains(saved.getName()));
        assertTrue(((ViewPager) viewer.findViewById(R.id.pagerSingleImg)).getAdapter().getCount() > 0);
    }

    @Test
    public void aDownloadThatFailsCanBeTriedAgain() throws Exception {
        RoomChatActivity room = openRoom();
        String id = UUID.randomUUID().toString();
        farmer.socket.emit("broadCastMessage", ChatHost.json("chat_thread_id", "t1", "post_by", "u5", "msg_comment", "Gone " + id,
                "_temp_id", id, "msg_type", 1, "attachment", ChatHost.json("type", 1, "path", "chat/gone-" + id + ".jpg", "local_path", "/storage/gone.jpg")));
        assertTrue(ChatHost.until(() -> Host.texts(list(room)).contains("Gone " + id)));
        RecyclerView.Adapter adapter = list(room).getAdapter();
        int row = adapter.getItemCount() - 1;
        list(room).findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.imgDownloadBtn).performClick();
        // A row bound afresh shows the state the click and the failed download leave behind.
        assertTrue("the download button comes back", ChatHost.until(() -> {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list(room), adapter.getItemViewType(row));
            adapter.bindViewHolder(holder, row);
            return holder.itemView.findViewById(R.id.imgDownloadBtn).getVisibility() == View.VISIBLE;
        }));
    }
}
