/*
 * Runs one chat room screen. It stores the room id and type from the launching intent in
 * ChatPrefences, fills the list from the local message table, then asks the shared ChatService for
 * a sync batch. The service calls back through the ChatMessage methods with live messages, history
 * batches, status updates and connect or join events, and each is mirrored into chatList, the
 * recycler adapter and the message and room tables. Outgoing text and uploaded attachments go
 * through attemptSend, which shows a local copy under a random temp id, emits it and stores it;
 * later server updates find that row again by the temp id. The fields isApiRunning, shallScrollUp
 * and isApicalledOnce coordinate the scroll listener, getLocalChats, getChats and
 * onMessageListReceived, so older pages and the first sync land in the right place.
 */
package com.talbevel.chatlibrary.view;

import android.Manifest;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talbevel.chatlibrary.R;
import com.talbevel.chatlibrary.adapter.ChatAdapter;
import com.talbevel.chatlibrary.api.SaveAttchmentTask;
import com.talbevel.chatlibrary.api.UploadAttachments;
import com.talbevel.chatlibrary.callback.FileSaveCallback;
import com.talbevel.chatlibrary.callback.OnApiCalled;
import com.talbevel.chatlibrary.chat.ChatMessage;
import com.talbevel.chatlibrary.chat.ChatService;
import com.talbevel.chatlibrary.chat.ChatServiceInstance;
import com.talbevel.chatlibrary.db.ChatMessageDbAdapter;
import com.talbevel.chatlibrary.db.ParticipantsDbAdapter;
import com.talbevel.chatlibrary.db.RoomsDbAdapter;
import com.talbevel.chatlibrary.model.ChatModel;
import com.talbevel.chatlibrary.model.ChatRoomModel;
import com.talbevel.chatlibrary.util.ChatConstants;
import com.talbevel.chatlibrary.util.ChatPrefences;
import com.talbevel.chatlibrary.util.DateUtils;
import com.talbevel.chatlibrary.util.JSONData;
import com.talbevel.chatlibrary.util.PermissionUtil;
import com.talbevel.filepicker.FileChooser;
import com.example.user.customwidgets.SelectedData;
import com.example.user.customwidgets.SelectedItemModel;
import com.example.user.customwidgets.mediapicker.MediaItem;
import com.example.user.customwidgets.mediapicker.MediaOptions;
import com.example.user.customwidgets.mediapicker.activities.MediaPickerActivity;
import com.example.user.customwidgets.util.ImageUtil;

import java.io.File;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements ChatMessage so the ChatService singleton can deliver socket events here. onCreate
 * registers it with setChatMessageImpl and onDestroy clears that registration.
 */
public class RoomChatActivity extends AppCompatActivity implements View.OnClickListener, ChatMessage {
    /**
     * Request code for the FileChooser screen. onActivityResult reads the chosen path from its
     * "fileSelected" extra.
     */
    public static final int CODE_FILERPICK = 101;
    public static final String TAG = "TAG";
    /**
     * Text stored as the room's last message when a message has null or empty text, such as a bare
     * attachment.
     */
    public final String ATTACHMENT = "Attachment";
    /**
     * Page size put into every sync request built by getChats.
     */
    public static final int LIMIT = 20;
    /**
     * Key under which leaveCurrentRoom puts the room id in the leave payload.
     */
    public static final String ROOM_NAME_KEY = "roomName";
    private static final String CONNECTING = "Connecting...";
    /**
     * Request code for the info screen. A RESULT_OK reply makes onActivityResult reload the header
     * through setGrpData.
     */
    public static final int RESULT_CODE_UPDATE = 111;
    /**
     * Set true when getChats emits a sync request and reset at the end of onMessageListReceived.
     * While it is true, the scroll listener starts no further paging load.
     */
    private boolean isApiRunning = false;
    /**
     * File the camera app writes into. onSaveInstanceState keeps its path, so it survives the
     * activity being recreated while the camera is open, and onActivityResult uploads it
     * afterwards.
     */
    private File cameraDest = null;
    private RecyclerView chatRecycler;
    /**
     * Index 0 holds the oldest shown message and the last index the newest. The adapter shares
     * this list, so each change here is followed by a notify call.
     */
    private ArrayList<ChatModel> chatList;
    private ChatAdapter adapter;
    private ImageView imgAttachment, imgScrollToBtm, imgRoom;
    private TextView txtRoomName, txtTimeBubble, txtSend, txtRoomCreated, txtRoomLable;
    private EditText etChatMessage;
    private Toolbar mainToolbar;
    private Animation animAlphaIn, animAlphaOut;
    private BroadcastReceiver networkReceiver;
    private ChatMessageDbAdapter msgDbAdapter;
    private ChatService chatService;
    private MediaPlayer mPlayer;
    private RoomsDbAdapter roomsDbAdapter;
    private ParticipantsDbAdapter participantsDbAdapter;
    private RelativeLayout userContainer;
    private UploadAttachments uploadAttachmentsTask;
    /**
     * True only after isJoined reports a join for the current thread, and reset to false on any
     * other join result.
     */
    private boolean canSendAttachment = false;
    /**
     * True while an older page is being fetched. getLocalChats sets it, and onMessageListReceived
     * reads it to decide iteration order and whether items are prepended.
     */
    private boolean shallScrollUp = false;
    /**
     * True when the network was up at creation. While it is true, history items are written to the
     * table but not added to the list, because onMessageListReceived then reloads the whole list
     * from the table and clears the flag.
     */
    private boolean isApicalledOnce = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room_chat);
        // Restores the pending camera file after recreation, for example a rotation while the
        // camera app was in front.
        if (savedInstanceState != null && savedInstanceState.getString("cameraDest") != null) {
            cameraDest = new File(savedInstanceState.getString("cameraDest"));
        }

        // The thread id and type must be in ChatPrefences before the views, queries and emits
        // below, since they all read them from there. The type defaults to 1 when the "threadTYpe"
        // extra is missing.
        ChatPrefences.clearThreadId(this);
        ChatPrefences.saveThreadId(this, getIntent().getStringExtra("threadId"));
        ChatPrefences.saveThreadType(this, getIntent().getIntExtra("threadTYpe", 1));
        animAlphaIn = AnimationUtils.loadAnimation(this, R.anim.top_in);
        animAlphaOut = AnimationUtils.loadAnimation(this, R.anim.top_out);
        roomsDbAdapter = new RoomsDbAdapter(this);
        msgDbAdapter = new ChatMessageDbAdapter(this);
        participantsDbAdapter = new ParticipantsDbAdapter(this);
        chatService = ChatServiceInstance.getInstance().getChatService();
        // The service can be null. setChatMessageImpl routes its callbacks to this activity's
        // ChatMessage methods.
        if (chatService != null)
            chatService.setChatMessageImpl(this);
        // initViews also builds chatList and the adapter, which setupToolbar's header text and
        // getLocalChats need, so it must come first.
        initViews();
        setupToolbar();
        etChatMessage.setEnabled(true);
        txtSend.setOnClickListener(this);
        // The epoch date is the full-reload sentinel: getLocalChats clears the list, loads the
        // room's stored rows and scrolls to the bottom.
        getLocalChats("1970-01-01T00:00:00.000Z", false);
        // Captured before getChats, which sends nothing when offline. With no network the flag
        // stays false, so later history items go straight into the list.
        isApicalledOnce = ChatConstants.isNetworkAvailable(this);
        // A null date leaves last_sync_date out of the payload, asking for the newest LIMIT
        // messages.
        getChats(null);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (cameraDest != null) {
            // Only a pending camera file needs saving. Everything else is rebuilt from the intent
            // and the tables in onCreate.
            outState.putString("cameraDest", cameraDest.getPath());
        }
    }

    private void setupToolbar() {
        setSupportActionBar(mainToolbar);
        // Selected state is set on the name and created-at texts before the header values are
        // filled in by setGrpData.
        txtRoomName.setSelected(true);
        txtRoomCreated.setSelected(true);
        this.setSupportActionBar(mainToolbar);
        this.getSupportActionBar().setHomeButtonEnabled(false);
        this.getSupportActionBar().setDisplayUseLogoEnabled(false);
        this.getSupportActionBar().setIcon(android.R.color.transparent);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        // Runs after initViews, since it writes into the label, name and created-at views.
        setGrpData();
    }

    /**
     * Looks up the room by the intent's "threadId" and calls updateUnreadCount for it. The finally
     * block closes the table before any view work. Any exception, including a null room row or a
     * label background that is not a GradientDrawable, is printed, and the header keeps whatever
     * it showed before.
     */
    private void setGrpData() {
        try {
            roomsDbAdapter.open();
            ChatRoomModel roomModel;
            try {
                roomModel = roomsDbAdapter.getRoomData(getIntent().getStringExtra("threadId"), false);
                roomsDbAdapter.updateUnreadCount(roomModel.getThreadId());
            } finally {
                roomsDbAdapter.close();
            }
            // A non-empty image path hides the letter label. Otherwise the label shows
            // getFirstLater on its background tinted with the room's colour.
            if (roomModel.getImage().length() > 0) {
                setRoomImage(roomModel.getImage());
                txtRoomLable.setVisibility(View.GONE);
            } else {
                txtRoomLable.setVisibility(View.VISIBLE);
                txtRoomLable.setText(roomModel.getFirstLater());
                GradientDrawable bgShape = (GradientDrawable) txtRoomLable.getBackground();
                bgShape.setColor(roomModel.getColor());
            }
            txtRoomName.setText(roomModel.getTitle());
            txtRoomCreated.setText("");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setRoomImage(String picPath) {
        if (picPath != null && picPath.length() > 0) {
        }
    }

    /**
     * Puts the room id and the user id in a payload, emits leaveRoom on the service, then closes
     * the screen with RESULT_OK so the caller's onActivityResult runs.
     */
    private void leaveCurrentRoom() {
        JSONObject roomData = new JSONObject();
        try {
            roomData.put(ROOM_NAME_KEY, ChatPrefences.getThreadId(this));
            roomData.put(getString(R.string.user_id), ChatPrefences.getUserId(this));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        chatService.leaveRoom(roomData);
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Binds every view, wires the scroll-to-bottom button and the header container to onClick, and
     * ends by building the list and adapter.
     */
    private void initViews() {
        chatRecycler = findViewById(R.id.chatRecycler);
        txtTimeBubble = findViewById(R.id.txtTimeBubble);
        imgAttachment = findViewById(R.id.imgAttachment);
        etChatMessage = findViewById(R.id.etChatMessage);
        txtSend = findViewById(R.id.txtSend);
        imgScrollToBtm = findViewById(R.id.imgScrollToBtm);
        mainToolbar = findViewById(R.id.mainToolbar);
        imgRoom = findViewById(R.id.imgRoom);
        txtRoomName = findViewById(R.id.txtRoomName);
        txtRoomCreated = findViewById(R.id.txtRoomCreated);
        userContainer = findViewById(R.id.userContainer);
        txtRoomLable = findViewById(R.id.txtRoomLable);
        imgScrollToBtm.setOnClickListener(this);
        userContainer.setOnClickListener(this);
        setUpRecyclerView();
    }

    /**
     * Reads the service's isConnected field. Connected means typing, send and attachment clicks
     * are enabled; otherwise input is disabled and both click listeners are removed.
     */
    private void setButtonListeners() {
        if (chatService.isConnected) {
            etChatMessage.setEnabled(true);
            txtSend.setOnClickListener(this);
            imgAttachment.setOnClickListener(this);
        } else {
            try {
                etChatMessage.setEnabled(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
            txtSend.setOnClickListener(null);
            imgAttachment.setOnClickListener(null);
        }
    }

    /**
     * Creates chatList and hands the same list to ChatAdapter, so notify calls elsewhere refer to
     * these indexes.
     */
    private void setUpRecyclerView() {
        chatList = new ArrayList<>();
        LinearLayoutManager tagsLM = new LinearLayoutManager(this);
        chatRecycler.setLayoutManager(tagsLM);
        adapter = new ChatAdapter(this, chatList);
        chatRecycler.setAdapter(adapter);
        // Reads the thread type from ChatPrefences, so it depends on onCreate having saved it
        // first.
        adapter.setThreadType(ChatPrefences.getThreadType(this));
        chatRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // With no messages there is no date to show, so the bubble is left alone.
                if (chatList.size() == 0)
                    return;
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (txtTimeBubble.getVisibility() == View.GONE)
                        return;
                    txtTimeBubble.setVisibility(View.GONE);
                    txtTimeBubble.clearAnimation();
                    txtTimeBubble.startAnimation(animAlphaOut);
                } else {
                    if (txtTimeBubble.getVisibility() == View.VISIBLE)
                        return;
                    txtTimeBubble.setVisibility(View.VISIBLE);
                    txtTimeBubble.clearAnimation();
                    txtTimeBubble.startAnimation(animAlphaIn);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (chatList.size() > 0) {
                    // The bubble shows the formatted date of the first visible message.
                    int topPosition = tagsLM.findFirstVisibleItemPosition();
                    txtTimeBubble.setText(DateUtils.getBubbleDate(chatList.get
                            (topPosition).getCreatedAt()));
                    // Paging trigger. During a drag or fling, with no sync pending, reaching the
                    // point where item 1 is the first fully visible item loads messages older than
                    // item 0's createdAt. For example, with 20 messages, scrolling up until item 1
                    // is fully visible calls getLocalChats with item 0's date and true. That
                    // prepends older local rows, or asks the server when none are stored.
                    if (tagsLM.findFirstCompletelyVisibleItemPosition() == 1 && !isApiRunning && (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_DRAGGING || recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_SETTLING))
                        getLocalChats(chatList.get(0).getCreatedAt(), true);
                    // Shows the jump button while more than one item lies below the last visible
                    // one. With size 20, a last visible position of 17 or 18 shows it, and 19
                    // hides it.
                    if ((chatList.size() - tagsLM.findLastVisibleItemPosition()) > 1) {
                        if (imgScrollToBtm.getVisibility() == View.GONE)
                            imgScrollToBtm.setVisibility(View.VISIBLE);
                    } else {
                        if (imgScrollToBtm.getVisibility() == View.VISIBLE)
                            imgScrollToBtm.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    private void scrollToBtm() {
        // Jumps without animation to the newest item, and only when there are more than 2
        // messages.
        if (chatList.size() > 2)
            chatRecycler.getLayoutManager().scrollToPosition(chatList.size() - 1);
    }

    /**
     * Takes a View so it can serve as a click handler, and leads into the same back path.
     */
    public void backClicked(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // RESULT_OK lets the caller's onActivityResult treat the return as a success. The
        // transition swaps in the left-to-right exit animation.
        setResult(RESULT_OK);
        finish();
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.imgScrollToBtm) {
            scrollToBtm();
        } else if (v.getId() == R.id.txtSend) {
            // Sends the trimmed text with no attachment. attemptSend ignores it when the text is
            // empty.
            attemptSend(etChatMessage.getText().toString().trim(), null, null, -1);
        } else if (v.getId() == R.id.userContainer) {
            openInfoScreen();
        }
    }

    private void openInfoScreen() {
        // The info screen opens only for thread types other than 1.
        if (ChatPrefences.getThreadType(this) != 1) {
            try {
                // The target activity is looked up by class name at runtime. If the class is
                // absent, the exception is printed and nothing opens.
                Intent openDetails = new Intent(this, Class.forName("com.talbevel.prism.activity.ChatActivity"));
                openDetails.putExtra("threadId", ChatPrefences.getThreadId(this));
                openDetails.putExtra("threadTYpe", ChatPrefences.getThreadType(this));
                // Returns under RESULT_CODE_UPDATE, so a RESULT_OK reply refreshes the room
                // header.
                startActivityForResult(openDetails, RESULT_CODE_UPDATE);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends each text queued in the SelectedData singleton as a separate message, in list order,
     * then clears the queue. isJoined calls it once the current room is joined. Empty texts are
     * dropped by attemptSend.
     */
    private void sendMultipleMessage(){
        ArrayList<SelectedItemModel> selectedDataModelArrayList = SelectedData.getInstance().getSelectedDataList();
        if(selectedDataModelArrayList!=null){
            for (int i = 0; i < selectedDataModelArrayList.size() ; i++) {
                attemptSend(selectedDataModelArrayList.get(i).getMessage(), null, null, -1);
            }
            SelectedData.getInstance().clearList();
        }
    }

    public void showAlertDialog(View view) {
        // The option index is the switch case below. Each permission path returns after requesting,
        // with codes PERMISSION_WRITE_READ_CARD gallery, PERMISSION_CAMERA camera and
        // PERMISSION_FILE_MANAGER document or video.
        String options[] = {"Pick from gallery", "Use Camera", "Document", "Video"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setItems(options, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    switch (which) {
                        case 0:
                            // Runtime permission checks run only when isAndroid6 is true;
                            // otherwise each picker opens directly.
                            if (ChatConstants.isAndroid6()) {
                                int permissionCheck = ActivityCompat.checkSelfPermission(RoomChatActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                                if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                                    // When a rationale is due, an indefinite snackbar asks first
                                    // and its Ok action makes the same permission request.
                                    if (ActivityCompat.shouldShowRequestPermissionRationale(RoomChatActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                        Snackbar.make(chatRecycler, "Storage permission is needed to access shared external storage.", Snackbar.LENGTH_INDEFINITE).setAction("Ok", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                ActivityCompat.requestPermissions(RoomChatActivity.this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE}, ChatConstants.PERMISSION_WRITE_READ_CARD);
                                            }
                                        }).show();
                                    } else {
                                        ActivityCompat.requestPermissions(RoomChatActivity.this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE}, ChatConstants.PERMISSION_WRITE_READ_CARD);
                                    }
                                    return;
                                }
                                openGallery();
                            } else {
                                openGallery();
                            }
                            break;
                        case 1:
                            if (ChatConstants.isAndroid6()) {
                                int permissionCheck = ActivityCompat.checkSelfPermission(RoomChatActivity.this, Manifest.permission.CAMERA);
                                // The camera path needs both CAMERA and READ_EXTERNAL_STORAGE. If
                                // either is missing, both are requested together.
                                if (permissionCheck != PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(RoomChatActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                    if (ActivityCompat.shouldShowRequestPermissionRationale(RoomChatActivity.this, Manifest.permission.CAMERA) || ActivityCompat.shouldShowRequestPermissionRationale(RoomChatActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                        Snackbar.make(chatRecycler, "Camera permission is needed to access device camera.", Snackbar.LENGTH_INDEFINITE).setAction("Ok", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                ActivityCompat.requestPermissions(RoomChatActivity.this, new String[]{android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE}, ChatConstants.PERMISSION_CAMERA);
                                            }
                                        }).show();
                                    } else {
                                        ActivityCompat.requestPermissions(RoomChatActivity.this, new String[]{android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE}, ChatConstants.PERMISSION_CAMERA);
                                    }
                                    return;
                                } else
                                    takePicture();
                            } else {
                                takePicture();
                            }
                            break;
                        case 2:
                            // Document picking needs write storage access. Its request code is not
                            // resumed in onRequestPermissionsResult, so the user picks the option
                            // again after granting.
                            if (ChatConstants.isAndroid6()) {
                                int permissionCheck = ActivityCompat.checkSelfPermission(RoomChatActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                                if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                                    if (ActivityCompat.shouldShowRequestPermissionRationale(RoomChatActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                        Snackbar.make(chatRecycler, "Storage permission is needed to access external storage.", Snackbar.LENGTH_INDEFINITE).setAction("Ok", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                ActivityCompat.requestPermissions(RoomChatActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, ChatConstants.PERMISSION_FILE_MANAGER);
                                            }
                                        }).show();
                                    } else {
                                        ActivityCompat.requestPermissions(RoomChatActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, ChatConstants.PERMISSION_FILE_MANAGER);
                                    }
                                    return;
                                }
                                openFileExplorer();
                            } else {
                                openFileExplorer();
                            }
                            break;
                        case 3:
                            // The video path checks the same storage permission and shares its
                            // request code with the document path.
                            if (ChatConstants.isAndroid6()) {
                                int permissionCheck = ActivityCompat.checkSelfPermission(RoomChatActivity.this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
                                if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                                    if (ActivityCompat.shouldShowRequestPermissionRationale(RoomChatActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                        Snackbar.make(chatRecycler, "Storage permission is needed to access external storage.", Snackbar.LENGTH_INDEFINITE).setAction("Ok", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                ActivityCompat.requestPermissions(RoomChatActivity.this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE}, ChatConstants.PERMISSION_FILE_MANAGER);
                                            }
                                        }).show();
                                    } else {
                                        ActivityCompat.requestPermissions(RoomChatActivity.this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE}, ChatConstants.PERMISSION_FILE_MANAGER);
                                    }
                                    return;
                                }
                                openGalleryForVideo();
                            } else {
                                openGalleryForVideo();
                            }
                    }
                }
            });
            builder.show();
    }

    /**
     * Makes sure the media folder exists, then opens the picker for a single video. It passes
     * request code 1, as openGallery does, so one result branch serves both and tells them apart
     * by the returned URI.
     */
    private void openGalleryForVideo(){
        ChatConstants.checkAndCreateFolder();
        MediaPickerActivity.open(this, 1, new MediaOptions.Builder().canSelectMultiVideo(false)
                .selectVideo()
                .build());
    }

    private void openFileExplorer() {
        // FileChooser returns the chosen path in its result intent, which the CODE_FILERPICK
        // branch reads.
        startActivityForResult(new Intent(this, FileChooser.class), CODE_FILERPICK);
        overridePendingTransition(R.anim.animation, R.anim.animation2);
    }

    /**
     * Opens the runtime-looked-up activity with the fragment type and the current thread id as
     * extras. The type also serves as the request code.
     */
    private void openFragmentActivity(int type) {
        try {
            Intent taskIntent = new Intent(this, Class.forName("com.talbevel.prism.activity.ChatActivity"));
            taskIntent.putExtra(getString(R.string.fragmentType), type);
            taskIntent.putExtra(getString(R.string.grpId), ChatPrefences.getThreadId(this));
            startActivityForResult(taskIntent, type);
            overridePendingTransition(R.anim.slide_in_down, R.anim.slide_out_down);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

    }

    /**
     * Makes sure the media folder exists, then opens the picker for a single photo.
     */
    private void openGallery() {
        ChatConstants.checkAndCreateFolder();
        MediaPickerActivity.open(this, 1, new MediaOptions.Builder().canSelectMultiPhoto(false)
                .build());
    }

    private void takePicture() {
        ChatConstants.checkAndCreateFolder();
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Continues only when some app can handle the capture intent; otherwise the tap does
        // nothing.
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            // Create the File where the photo should go

            cameraDest = null;
            // Each capture gets a fresh "Img_<millis>.jpg" file in imageDir. onActivityResult
            // uploads this same file later.
            cameraDest = new File(ChatConstants.imageDir.toString(), "Img_" + System.currentTimeMillis() + ".jpg");
            if (cameraDest != null) {
                // The camera app gets a FileProvider content URI in EXTRA_OUTPUT, so it writes the
                // full image into cameraDest. The authority string must match a provider declared
                // in the manifest.
                Uri photoURI = FileProvider.getUriForFile(this,
                        "com.talbevel.organichome.provider",
                        cameraDest);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(takePictureIntent, ChatConstants.REQUEST_CODE_TAKE_PICTURE);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Cancelled or failed results are dropped before the switch, so nothing is uploaded.
        if (resultCode != RESULT_OK)
            return;
        switch (requestCode) {
            case RESULT_CODE_UPDATE:
                setGrpData();
                break;
            case ChatConstants.REQUEST_CODE_GALLERY:
                // The first selected item's URI decides the type for the whole selection. If its
                // text contains "image", every item is saved as a jpg; otherwise every item is
                // saved as an mp4.
                if (((MediaItem) MediaPickerActivity.getMediaItemSelected(intent).get(0)).getUriOrigin().toString().contains("image")) {
                    try {
                        for (int i = 0; i < MediaPickerActivity.getMediaItemSelected(intent).size(); i++) {
                            // Each item is copied to a new timestamped file in imageDir and
                            // uploaded only when saveImage returns true. Type 1 marks images and
                            // type 2 videos. An exception ends the loop and is logged, so later
                            // items are skipped.
                            final File dest = new File(ChatConstants.imageDir.toString(), "Img_" + System.currentTimeMillis() + ".jpg");
                            if (ImageUtil.saveImage(
                                    ((MediaItem) MediaPickerActivity.getMediaItemSelected(intent).get(i)).getPathOrigin(this), dest))
                                sendItemMessage(dest, 1);
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "Error while creating temp file", e);
                    }
                } else {
                    try {
                        for (int i = 0; i < MediaPickerActivity.getMediaItemSelected(intent).size(); i++) {
                            final File dest = new File(ChatConstants.imageDir.toString(), "video_" + System.currentTimeMillis() + ".mp4");
                            if (ImageUtil.saveImage(
                                    ((MediaItem) MediaPickerActivity.getMediaItemSelected(intent).get(i)).getPathOrigin(this), dest)) {
                                sendItemMessage(dest, 2);
                            }
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "Error while creating temp file", e);
                    }
                }
                break;
            case ChatConstants.REQUEST_CODE_TAKE_PICTURE:
                // Uses the file prepared in takePicture, or the one restored in onCreate after
                // recreation, as an image of type 1.
                sendItemMessage(cameraDest, 1);
                break;
            case CODE_FILERPICK:
                // The chosen path is turned into a file URI for SaveAttchmentTask. A saved copy is
                // uploaded as type 3, and a saving error does nothing.
                Uri audioUri = Uri.fromFile(new File(intent.getStringExtra("fileSelected")));
                new SaveAttchmentTask(RoomChatActivity.this, audioUri, false, new FileSaveCallback() {
                    @Override
                    public void onFileSaved(File file) {
                        sendItemMessage(file, 3);
                    }

                    @Override
                    public void onFileSavingError() {

                    }
                }).execute();
                break;
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * Uploads the file with UploadAttachments. On success, the returned string becomes the
     * attachment's server path in attemptSend, along with the file's absolute local path, and
     * whatever text is in the input box becomes the caption. On error, a one-button dialog titled
     * with the app name shows the message.
     */
    private void sendItemMessage(final File file, final int attachType) {
        uploadAttachmentsTask = new UploadAttachments(this, file, false, new OnApiCalled() {
            @Override
            public void onSuccess(String responseCode) {
                attemptSend(etChatMessage.getText().toString().trim(), responseCode, file.getAbsolutePath(), attachType);
            }

            @Override
            public void onError(String msg) {
                ChatConstants.singleButtonAlertDialog(RoomChatActivity.this, getString(R.string.app_name),
                        msg);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only codes PERMISSION_CAMERA (camera) and PERMISSION_WRITE_READ_CARD (gallery) continue
        // the chosen action once granted. Any other code, including PERMISSION_FILE_MANAGER, goes
        // to the superclass.
        if (requestCode == ChatConstants.PERMISSION_CAMERA) {
            // Received permission result for camera permission.
            if (PermissionUtil.verifyPermissions(grantResults)) {
                // Resumes the camera option once every requested permission is granted.
                takePicture();
            }
        } else if (requestCode == ChatConstants.PERMISSION_WRITE_READ_CARD) {
            if (PermissionUtil.verifyPermissions(grantResults)) {
                openGallery();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Linear scan for the row carrying this temp id; returns -1 when absent. For example, a
     * message sent from this screen at index 7 returns 7 when its echo or update arrives. The id
     * must not be null, since equals is called on it.
     */
    public int getTempIdIndex(String id) {
        for (int i = 0; i < chatList.size(); i++) {
            if (id.equals(chatList.get(i).getMessageTempId()))
                return i;
        }
        return -1;
    }

    /**
     * Same scan as getTempIdIndex, matching the server message id instead.
     */
    public int getIdIndex(String id) {
        for (int i = 0; i < chatList.size(); i++) {
            if (id.equals(chatList.get(i).getMessageId()))
                return i;
        }
        return -1;
    }

    /**
     * Stores the paging flag in the field, so the later onMessageListReceived knows where a server
     * batch belongs.
     */
    private void getLocalChats(String syncDate, boolean shallScrollUp) {
        try {
            this.shallScrollUp = shallScrollUp;
            msgDbAdapter.open();
            // The epoch sentinel means a full reload: the list is emptied and the adapter told
            // before any rows are added.
            if (syncDate.equals("1970-01-01T00:00:00.000Z")) {
                chatList.clear();
                chatRecycler.getAdapter().notifyDataSetChanged();
            }
            // The table is queried by date and the current thread id from ChatPrefences, then
            // closed before the list changes.
            ArrayList<ChatModel> localModels = msgDbAdapter.getLocalChats(syncDate, ChatPrefences.getThreadId(this));
            msgDbAdapter.close();
            if (localModels.size() > 0) {
                // Each row is inserted at index 0 in the order returned, so the order flips: rows
                // A, B and C end up as C, B, A above the existing items.
                for (int localItem = 0; localItem < localModels.size(); localItem++) {
                    chatList.add(0, localModels.get(localItem));
                    chatRecycler.getAdapter().notifyItemInserted(0);
                }
            } else if (shallScrollUp)
                getChats(syncDate);
            // Only a full reload jumps to the newest message; a paging load keeps the position.
            if (syncDate.equals("1970-01-01T00:00:00.000Z"))
                scrollToBtm();

        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing offline, leaving isApiRunning untouched. Otherwise it marks a request as
     * running and emits user id, thread id, the optional last sync date and LIMIT. The reply
     * arrives later in onMessageListReceived.
     */
    private void getChats(String lastSyncDate) {
        if (!ChatConstants.isNetworkAvailable(this))
            return;
        isApiRunning = true;
        JSONObject object = new JSONObject();
        try {
            object.put(getString(R.string.user_id), ChatPrefences.getUserId(this));
            object.put(getString(R.string.chat_thread_id), ChatPrefences.getThreadId(this));
            if (lastSyncDate != null)
                object.put(getString(R.string.last_sync_date), lastSyncDate);
            object.put(getString(R.string.limit), LIMIT);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (chatService != null)
            chatService.messageSyncEmit(object);
    }

    /**
     * Parses a socket message into a ChatModel and writes it to the message table. The caller must
     * have opened msgDbAdapter; onMessageReceived and onMessageListReceived do so.
     */
    public void saveAndShowReceivedMessage(JSONObject object, boolean chatHistory) {
        ChatModel sentChat = new ChatModel();
        sentChat.setModelData(this, object);
        // Acknowledges an incoming message of chat type 1 by emitting status 3. This is skipped
        // when its status is already 3.
        if (sentChat.isInComing() == 1 && sentChat.getMessageStatus() != 3 && sentChat.getChatType() == 1) {
            updateMessageStatusEmit(sentChat.getMessageId());
        }
        if (!chatHistory) {
            msgDbAdapter.addOrUpdateChatMessage(sentChat);
            // A live message with a known temp id is this screen's own send coming back. It
            // replaces the local row in place; anything else is appended at the bottom.
            int idIndex = getTempIdIndex(sentChat.getMessageTempId());
            if (idIndex != -1) {
                chatList.set(idIndex, sentChat);
                chatRecycler.getAdapter().notifyItemChanged(idIndex);
            } else {
                chatList.add(sentChat);
                chatRecycler.getAdapter().notifyItemInserted(chatList.size() - 1);
            }
        } else {
            // History items enter the list only when addOrUpdateChatMessage returns true and no
            // first-sync reload is pending. They are prepended while paging up and appended
            // otherwise.
            if (msgDbAdapter.addOrUpdateChatMessage(sentChat) && !isApicalledOnce) {
                if (shallScrollUp) {
                    chatList.add(0, sentChat);
                    chatRecycler.getAdapter().notifyItemInserted(0);
                } else {
                    chatList.add(sentChat);
                    chatRecycler.getAdapter().notifyItemInserted(chatList.size() - 1);
                }
            }
        }
       // Every message, live or history, also rewrites the room's last-message preview.
       updateLastMessage(sentChat);
    }

    private void attemptSend(String chatMsg, String attachPath, String localPath, int attachType) {
        // With no attachment, empty text is ignored. An attachment may go with empty text.
        if (attachPath == null && TextUtils.isEmpty(chatMsg)) {
            return;
        }
        // The random temp id links the local row to the server's update in onMessageUpdate and to
        // the echoed copy in saveAndShowReceivedMessage.
        String tempId = UUID.randomUUID().toString();
        JSONObject sendingData = new JSONObject();
        try {
            sendingData.put(getString(R.string.chat_thread_id), ChatPrefences.getThreadId(this));
            sendingData.put(getString(R.string.post_by), ChatPrefences.getUserId(this));
            // Attachment details (type, server path, local path) are nested under one attachment
            // key.
            if (attachPath != null) {
                JSONObject attachData = new JSONObject();
                attachData.put(getString(R.string.attach_type), attachType);
                attachData.put(getString(R.string.path), attachPath);
                attachData.put(getString(R.string.local_path), localPath);
                sendingData.put(getString(R.string.attachment), attachData);
            }
            sendingData.put(getString(R.string.msg_comment), chatMsg);
            sendingData.put(getString(R.string._temp_id), tempId);
            sendingData.put(getString(R.string.msg_type), 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The input is cleared before the local copy is built. A caller passing the box's text has
        // already read it.
        etChatMessage.setText("");
        ChatModel sentChat = new ChatModel();
        sentChat.setMessage(chatMsg);
        sentChat.setChatType(1);
        sentChat.setThreadId(ChatPrefences.getThreadId(this));
        sentChat.setPostBy(ChatPrefences.getUserId(this));
        sentChat.setUserImage(ChatPrefences.getUserImage(this));
        sentChat.setCreatedAt(DateUtils.getCurrentIsoDate());
        sentChat.setMessageTempId(tempId);
        // The local row starts at status 4 with incoming set to 0. onMessageUpdate later
        // overwrites the status with the server's value.
        sentChat.setMessageStatus(4);
        if (attachPath != null) {
            sentChat.setAttachPath(attachPath);
            sentChat.setAttachType(attachType);
            sentChat.setAttachLocalPath(localPath);
            // Stored with the message, so it shows again when the room reopens from local tables.
            sentChat.setAttachment(sendingData.optJSONObject(getString(R.string.attachment)).toString());
            sentChat.setAttachDownloadState(3);
        }
        sentChat.setInComing(0);
        // The message is shown and emitted before it is stored, so the row appears even if the
        // table write later fails.
        chatList.add(sentChat);
        chatRecycler.getAdapter().notifyItemInserted(chatList.size() - 1);
        if (chatService != null)
            chatService.sendMessage(sendingData);
        scrollToBtm();
        updateLastMessage(sentChat);
        try {
            msgDbAdapter.open();
            // The sender's id, name and image are stored as JSON with the row, so it renders the
            // same when the room is reloaded from the table.
            JSONObject postByJson = new JSONObject();
            try {
                postByJson.put(getString(R.string.id), ChatPrefences.getUserId(this));
                postByJson.put(getString(R.string.name), ChatPrefences.getUserName(this));
                postByJson.put(getString(R.string.image), ChatPrefences.getUserImage(this));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            sentChat.setPostByObj(postByJson.toString());
            msgDbAdapter.addOrUpdateChatMessage(sentChat);
            msgDbAdapter.close();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the room's preview text, time and attachment flag. Null or empty text stores
     * "Attachment"; the flag is 1 only when the attach path is non-empty.
     */
    private void updateLastMessage(ChatModel sentChat) {
        try {
            roomsDbAdapter.open();
            String lastMsg = "";
            if (sentChat.getMessage() != null) {
                if (sentChat.getMessage().length() == 0)
                    lastMsg = getAttachmentMessage();
                else
                    lastMsg = getFormattedMessage(sentChat);
            } else {
                lastMsg = getAttachmentMessage();
            }
            boolean hasAttachment = sentChat.getAttachPath() != null && sentChat.getAttachPath().length() > 0;
            roomsDbAdapter.updateRecentMsgRoom(ChatPrefences.getThreadId(this), lastMsg, sentChat.getCreatedAt(), false, hasAttachment ? 1 : 0);
            roomsDbAdapter.close();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    private String getAttachmentMessage() {
        return ATTACHMENT;
    }

    /**
     * In thread type 1, or for a message this user sent, the preview is the plain text. Otherwise
     * the sender is appended: an incoming "hi" from user N becomes "hi @ N".
     */
    private String getFormattedMessage(ChatModel sentChat) {
        String msg;
        if (ChatPrefences.getThreadType(this) == 1
                || sentChat.isInComing() != 1) {
            msg = sentChat.getMessage();
        } else {
            msg = sentChat.getMessage() + " @ " + sentChat.getUserName();
        }
        return msg;
    }

    /**
     * Emits status 3 for one message id, together with the current user id.
     */
    private void updateMessageStatusEmit(String chatId) {
        JSONObject data = new JSONObject();
        try {
            data.put("chatId", chatId);
            data.put("status", 3);
            data.put(getString(R.string.user_id), ChatPrefences.getUserId(this));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (chatService != null)
            chatService.updateMsgStatus(data);
    }

    @Override
    public void onError(JSONObject data) {
    }

    @Override
    public void isConnected(boolean connection) {
        if (connection) {
            joinNewRoom();
        }

    }

    @Override
    public void isJoined(boolean join, String threadName) {
        if (join && threadName.equals(ChatPrefences.getThreadId(this))) {
            canSendAttachment = true;
            emitUnSyncedMessages();
            sendMultipleMessage();
        } else {
            canSendAttachment = false;
        }
    }

    @Override
    public void onMessageReceived(JSONObject data) {
        try {
            msgDbAdapter.open();
            saveAndShowReceivedMessage(data, false);
            msgDbAdapter.close();
            scrollToBtm();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onMessageListReceived(final JSONArray data, String eventName) {
        try {
            msgDbAdapter.open();
            if (shallScrollUp) {
                for (int i = 0; i < data.length(); i++) {
                    saveAndShowReceivedMessage(data.getJSONObject(i), true);
                }
            } else {
                for (int i = data.length() - 1; i >= 0; i--) {
                    saveAndShowReceivedMessage(data.getJSONObject(i), true);
                }
            }
            msgDbAdapter.close();
            // After a non-paging batch, the list is rebuilt from the table and isApicalledOnce is
            // cleared, so later history items go straight into the list.
            if (!shallScrollUp) {
                getLocalChats("1970-01-01T00:00:00.000Z", false);
                isApicalledOnce = false;
            }
            if (!shallScrollUp)
                scrollToBtm();
            // The paging flag and the running flag are both reset, even when a table or JSON error
            // was caught.
            shallScrollUp = false;
        } catch (SQLException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        isApiRunning = false;
    }

    @Override
    public void onMessageUpdate(JSONObject data) {
        int temoIdIndex = getTempIdIndex(JSONData.getString(data, getString(R.string._temp_id)));
        if (temoIdIndex == -1)
            return;
        chatList.get(temoIdIndex).setMessageStatus(JSONData.getInt(data, getString(R.string.status)));

        try {
            msgDbAdapter.open();
            msgDbAdapter.updateStatus(JSONData.getString(data, getString(R.string._temp_id))
                    , JSONData.getString(data, getString(R.string.id))
                    , JSONData.getInt(data, getString(R.string.status)));
            msgDbAdapter.close();
            chatRecycler.getAdapter().notifyItemChanged(temoIdIndex);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Leaves a tone that is still playing alone. Otherwise it releases the previous player and
     * creates and starts a new one.
     */
    private void playChatTone() {
        if (mPlayer != null) {
            if (mPlayer.isPlaying())
                return;
            mPlayer.reset();
            mPlayer.release();
        }
        mPlayer = MediaPlayer.create(this, R.raw.chattone);
        mPlayer.start();
    }

    /**
     * Reads this room's unsynced rows from the table and sends them as one array, only when there
     * is at least one and a service exists.
     */
    private void emitUnSyncedMessages() {
        try {
            msgDbAdapter.open();
            JSONArray unSyncedChats = msgDbAdapter.getUnsyncedChats(this, ChatPrefences.getThreadId(this));
            msgDbAdapter.close();
            if (unSyncedChats.length() > 0 && chatService != null)
                chatService.sendUnSyncedMessage(unSyncedChats);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        // The receiver is registered here and unregistered in onPause, so it only runs while the
        // screen is in the foreground.
        super.onResume();
        setNetworkReceiver();
    }

    private void setNetworkReceiver() {
        // Listens for the "networkConnectionBroadCastNew" action. A true "isConnected" extra
        // reconnects the socket; false or missing disconnects it.
        IntentFilter intentFilter = new IntentFilter("networkConnectionBroadCastNew");
        intentFilter.setPriority(1000);
        networkReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                boolean isConnected = intent.getBooleanExtra("isConnected", false);
                if (isConnected) {
                    if (chatService != null)
                        chatService.connectSocket();
                } else {
                    if (chatService != null)
                        chatService.disconnectChat();
                }
            }
        };
        // A new receiver object is made on each resume, so onPause always unregisters the one
        // registered last.
        registerReceiver(networkReceiver, intentFilter);
    }

    @Override
    public void onPause() {
        super.onPause();
        unregisterReceiver(networkReceiver);
    }

    @Override
    protected void onDestroy() {
        // Stops any chat tone, clears the stored thread id, and detaches this activity from the
        // service so events no longer reach it.
        if (mPlayer != null)
            mPlayer.stop();
        ChatPrefences.saveThreadId(this, null);
        if (chatService != null)
            chatService.setChatMessageImpl(null);
        super.onDestroy();
    }

    private void joinNewRoom() {
    }

}
