package com.talbevel.organichomes.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.talbevel.chatlibrary.R;
import com.talbevel.chatlibrary.util.ChatConstants;
import com.talbevel.chatlibrary.view.ViewRoomDetail;
import com.talbevel.organichomes.Host;

import java.io.File;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The room detail of group t2 (u4, u5, u6) on the stand-in chat server, seen by transport u6. */
@RunWith(RobolectricTestRunner.class)
public class ViewRoomDetailTest {
    private ChatHost.Peer admin;

    @After
    public void tearDown() {
        if (admin != null) {
            admin.close();
        }
        ChatHost.stop();
    }

    private static void tap(Activity screen, String text) {
        for (View view : screen.getWindow().getDecorView().getTouchables()) {
            if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
                view.performClick();
                Host.settle();
                return;
            }
        }
        throw new AssertionError("no " + text + " in " + Host.texts(screen.getWindow().getDecorView()));
    }

    @Test
    public void detailShowsTheGroupAndUpdatesItsMedia() throws Exception {
        ChatHost.start("transport", "transport123");
        ChatHost.syncRooms("t2");
        ViewRoomDetail detail = Host.launch(ViewRoomDetail.class, new Intent().putExtra("threadId", "t2").putExtra("name", "Surat deliveries"));
        assertTrue(Host.texts(detail.getWindow().getDecorView()).contains("Pickups from farms and drops in Surat"));

        ConnectivityManager network = (ConnectivityManager) detail.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);
        tap(detail, "Add media");
        assertEquals("Network required to upload image after image selection.",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        shadowOf(network).setActiveNetworkInfo(online);

        File photo = Host.photo(ChatConstants.imageDir, "van-" + System.nanoTime() + ".jpg", 0);
        Host.gallery(photo);
        shadowOf(detail.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        tap(detail, "Add media");
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Activity gallery = Host.follow(detail);
        ((GridView) ((ViewGroup) ((ViewGroup) gallery.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0)).performItemClick(null, 0, 0);
        Host.result(detail, gallery);
        RecyclerView media = detail.findViewById(R.id.mediaRecycler);
        assertTrue("the uploaded photo joins the strip", ChatHost.until(() -> media.getAdapter().getItemCount() == 1));
        tap(detail, "Update");
        assertTrue(ChatHost.until(detail::isFinishing));
        assertEquals("Case Successfully Updated.", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());

        admin = new ChatHost.Peer("u4");
        admin.socket.emit("threadSync", ChatHost.json("user_id", "u4", "last_sync_date", "1970-01-01T00:00:00.000Z"));
        assertTrue(ChatHost.until(() -> admin.replies.stream().anyMatch(r -> r.has("threads_array"))));
        JSONObject reply = admin.replies.stream().filter(r -> r.has("threads_array")).findFirst().get();
        JSONObject group = null;
        for (int i = 0; i < reply.getJSONArray("threads_array").length(); i++) {
            if ("t2".equals(reply.getJSONArray("threads_array").getJSONObject(i).getString("thread_id"))) {
                group = reply.getJSONArray("threads_array").getJSONObject(i);
            }
        }
        assertEquals(1, group.getJSONArray("attachments").length());
        assertTrue(group.getJSONArray("attachments").getJSONObject(0).getString("path").endsWith(photo.getName()));
    }
}
