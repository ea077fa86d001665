/*
 * Shows a chat room's title and description, read from the local rooms database by the "threadId"
 * intent extra, and lets the user attach photos and push the room back to the server. Photos come
 * from addMedia, then showAlertDialog and a permission check, then openGallery or takePicture,
 * then onActivityResult, then startCropImage, which adds each uploaded photo to imageList and the
 * horizontal media strip. updateGroup sends the room fields plus every entry of imageList, and on
 * success sets isUpdated and closes. cameraDest is shared between takePicture and onActivityResult
 * and is saved across activity recreation, so a capture result can still find its file.
 */
package com.talbevel.chatlibrary.view;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.talbevel.chatlibrary.R;
import com.talbevel.chatlibrary.adapter.MediaAdapter;
import com.talbevel.chatlibrary.api.UpdateGroup;
import com.talbevel.chatlibrary.api.UploadAttachments;
import com.talbevel.chatlibrary.callback.OnApiCalled;
import com.talbevel.chatlibrary.db.RoomsDbAdapter;
import com.talbevel.chatlibrary.model.CaseMediaModel;
import com.talbevel.chatlibrary.model.ChatRoomModel;
import com.talbevel.chatlibrary.util.ChatConstants;
import com.talbevel.chatlibrary.util.ChatPrefences;
import com.talbevel.chatlibrary.util.DateUtils;
import com.talbevel.chatlibrary.util.GroupMediaComparator;
import com.talbevel.chatlibrary.util.JSONData;
import com.talbevel.chatlibrary.util.PermissionUtil;
import com.example.user.customwidgets.mediapicker.MediaOptions;
import com.example.user.customwidgets.mediapicker.activities.MediaPickerActivity;

import java.io.File;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ViewRoomDetail extends AppCompatActivity {

    public static final String TAG = "View";
    public Toolbar toolbar;
    CardView cardCreatedBy, cardDesc, cardTag;

    private TextView txtNothing, txtCaseName, txtCreatedBy, txtDesc, txtTag, etGroupMedia;
    private RecyclerView mediaRecycler;

    /**
     * Target file for the camera app's output; set in takePicture and read back when request code
     * 2 returns.
     */
    private File cameraDest;
    /**
     * Backing list of the media strip; it is mutated in place and the adapter is notified after
     * each change.
     */
    private ArrayList<CaseMediaModel> imageList;
    private LinearLayoutManager mainLayoutManager;
    private MediaAdapter adapterOut;
    private UpdateGroup updateGroupTask;
    private UploadAttachments uploadAttachmentsTask;
    private ProgressDialog progDialog;

    /**
     * Room loaded in setData; updateGroup takes the id, title and description for the request from
     * it.
     */
    private ChatRoomModel model;

    /**
     * Becomes true once the server accepts an update, so closeActivity reports RESULT_OK to the
     * caller.
     */
    private boolean isUpdated = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_member);

        // The camera app runs in another activity and this one may be recreated meanwhile;
        // restoring the path keeps request code 2 pointing at the captured file.
        if (savedInstanceState != null && savedInstanceState.getString("cameraDest") != null) {
            cameraDest = new File(savedInstanceState.getString("cameraDest"));
        }

        // Created once and reused by updateGroup, which shows it before the request and dismisses
        // it in both callbacks.
        progDialog = new ProgressDialog(ViewRoomDetail.this);
        progDialog.setCancelable(true);
        progDialog.setIndeterminate(true);

        toolbar = (Toolbar) findViewById(R.id.newMemberToolbar);
        cardCreatedBy = (CardView) findViewById(R.id.cardCreatedBy);
        cardDesc = (CardView) findViewById(R.id.cardDesc);
        cardTag = (CardView) findViewById(R.id.cardTag);
        txtNothing = (TextView) findViewById(R.id.txtNothing);

        txtCaseName = (TextView) findViewById(R.id.txtCaseName);
        txtCreatedBy = (TextView) findViewById(R.id.txtCreatedBy);
        txtDesc = (TextView) findViewById(R.id.txtDesc);
        txtTag = (TextView) findViewById(R.id.txtTag);
        etGroupMedia = (TextView) findViewById(R.id.etGroupMedia);

        mediaRecycler = (RecyclerView) findViewById(R.id.mediaRecycler);
        imageList = new ArrayList<>();
        // Horizontal and not reversed, so media appear as a single left-to-right row in list
        // order.
        mainLayoutManager = new LinearLayoutManager(ViewRoomDetail.this, LinearLayoutManager.HORIZONTAL, false);
        mediaRecycler.setHasFixedSize(true);
        mediaRecycler.setLayoutManager(mainLayoutManager);

        // The adapter gets the same imageList the activity later clears, fills and sorts, followed
        // by notifyDataSetChanged calls, and it is also given the room's threadId.
        adapterOut = new MediaAdapter(ViewRoomDetail.this, imageList, getIntent().getStringExtra("threadId"), false);
        mediaRecycler.setAdapter(adapterOut);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        getSupportActionBar().setTitle(getIntent().getStringExtra("name"));

        // Runs after imageList and the text views exist, because setData clears the list and
        // writes to those views.
        setData();

        toolbar.setNavigationIcon(R.drawable.ic_close_white_24dp);

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (cameraDest != null) {
            outState.putString("cameraDest", cameraDest.getPath());
        }
    }

    private void setData() {

        // Starts with an empty strip on each load, so media shown come only from later picks or a
        // request code 5 result.
        imageList.clear();
        RoomsDbAdapter roomsDbAdapter = new RoomsDbAdapter(this);
        try {
            roomsDbAdapter.open();
            // The database is closed right after this single read; if open or the read throws
            // SQLException, model keeps its previous value and the text views are left as they
            // were.
            model = roomsDbAdapter.getRoomData(getIntent().getStringExtra("threadId"), false);
            roomsDbAdapter.close();
            txtCaseName.setText(model.getTitle());
            txtDesc.setText(model.getDesc());
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        closeActivity();
    }

    private void closeActivity() {
        // Without a successful update no result is set, so the caller receives the default
        // RESULT_CANCELED.
        if (isUpdated) {
            setResult(RESULT_OK);
        }

        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                closeActivity();
                return true;
            default:
                return (super.onOptionsItemSelected(menuItem));
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {

        // Code 23 is the camera request and 24 the gallery request from showAlertDialog; if any
        // permission is denied, nothing happens and the user must tap add again.
        switch (requestCode) {
            case 23:
                if (PermissionUtil.verifyPermissions(grantResults)) {
                    takePicture();
                }
                break;
            case 24:
                if (PermissionUtil.verifyPermissions(grantResults)) {
                    openGallery();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    private void takePicture() {

        // Makes sure ChatConstants.imageDir exists before a file inside it is handed to the camera
        // app.
        ChatConstants.checkAndCreateFolder();

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // Ensure that there's a camera activity to handle the intent
        if (intent.resolveActivity(getPackageManager()) != null) {
            if (cameraDest != null) {
                cameraDest = null;
            }

            // A new millisecond-based name such as Img_<millis>.jpg is used for each capture, so
            // earlier captures are not overwritten.
            cameraDest = new File(ChatConstants.imageDir.toString(), "Img_" + System.currentTimeMillis() + ".jpg");

            if (cameraDest != null) {
                // The camera app gets a content URI instead of a file path; the authority string
                // must match a FileProvider declared in the manifest, or getUriForFile throws.
                intent.putExtra(MediaStore.EXTRA_OUTPUT,
                        FileProvider.getUriForFile(ViewRoomDetail.this, "com.talbevel.organichome.provider", cameraDest));
                startActivityForResult(intent, 2);
            }
        }

    }

    private void openGallery() {
        // Request code 1, handled in onActivityResult; the picker is set to photos only.
        MediaPickerActivity.open(ViewRoomDetail.this, 1,
                new MediaOptions.Builder().selectPhoto().build());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Cancelled or failed results are dropped before any request code is examined, so a
        // cancelled capture leaves an unused cameraDest.
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case 1:
                // Only the first selected item is used, and only if its origin URI text contains
                // "image"; any other selection is ignored without a message.
                if (MediaPickerActivity.getMediaItemSelected(data).get(0).getUriOrigin().toString().contains("image")) {

                    try {
                        startCropImage(MediaPickerActivity.getMediaItemSelected(data).get(0).getPathOrigin(ViewRoomDetail.this));
                    } catch (Exception e) {
                        Log.e(TAG, "Error while creating temp file", e);
                    }
                }
                break;
            case 2:
                try {
                    // Relies on cameraDest set by takePicture or restored in onCreate; the camera
                    // app has already written the photo to that path.
                    startCropImage(cameraDest.getPath());
                } catch (Exception e) {
                    Log.e(TAG, "Error while creating temp file", e);
                }
                break;

            case 3:
            case 4:

                break;
            case 5:
                try {
                    // The "data" extra must be a JSON array of objects with imgPath, imgUrl,
                    // imgDesc and imgDate; the strip is replaced as a whole, not merged.
                    JSONArray jsonArray = new JSONArray(data.getStringExtra("data"));
                    imageList.clear();

                    for (int j = 0; j < jsonArray.length(); j++) {
                        JSONObject jsonObj = jsonArray.getJSONObject(j);
                        // An empty imgDate is replaced by the current timestamp; for example,
                        // {"imgDate":""} gets the time of this call as a string, while a non-empty
                        // value is kept as is.
                        CaseMediaModel model = new CaseMediaModel(jsonObj.getString("imgPath"), jsonObj.getString("imgUrl"), jsonObj.getString("imgDesc"), jsonObj.getString("imgDate").length() == 0 && jsonObj.getString("imgDate").equals("") ? String.valueOf(DateUtils.getCurrentTimeStamps()) : jsonObj.getString("imgDate"));
                        model.setStrCellNum(ChatPrefences.getUserId(ViewRoomDetail.this));
                        imageList.add(model);
                    }
                    // Sorted with GroupMediaComparator before notifying, so the strip and the
                    // attachments sent by updateGroup follow that order.
                    Collections.sort(imageList, new GroupMediaComparator());
                    mediaRecycler.getAdapter().notifyDataSetChanged();
                    // An empty array hides both the label and the strip.
                    if (imageList.size() > 0) {
                        makeVisible(true);
                    } else {
                        makeVisible(false);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;
        }
        // Runs for every request code, including the ones handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Uploads the picked or taken photo to the group folder; once uploaded it joins the media
     * strip, so "Update" sends it with the group.
     */
    private void startCropImage(final String path) {
        // The upload is given the chosen file and the flag true; the media list changes only in
        // the success callback.
        uploadAttachmentsTask = new UploadAttachments(ViewRoomDetail.this, new File(path), true, new OnApiCalled() {
            @Override
            public void onSuccess(String result) {
                // The upload result string becomes the media URL, which getAttachments later sends
                // as "path"; the local path is kept for display, the description is empty and the
                // date is the current time.
                CaseMediaModel media = new CaseMediaModel(path, result, "", String.valueOf(DateUtils.getCurrentTimeStamps()));
                media.setStrCellNum(ChatPrefences.getUserId(ViewRoomDetail.this));
                imageList.add(media);
                mediaRecycler.getAdapter().notifyDataSetChanged();
                makeVisible(true);
            }

            @Override
            public void onError(String error) {
                // On failure the list is left unchanged and only an alert with the error text is
                // shown.
                ChatConstants.singleButtonAlertDialog(ViewRoomDetail.this, getString(R.string.app_name), error);
            }
        });
    }

    private void openDetailImage(String data) {
    }

    /**
     * The label and the strip are always shown or hidden together.
     */
    public void makeVisible(boolean flag) {
        if (flag) {
            etGroupMedia.setVisibility(View.VISIBLE);
            mediaRecycler.setVisibility(View.VISIBLE);
        } else {
            etGroupMedia.setVisibility(View.GONE);
            mediaRecycler.setVisibility(View.GONE);
        }
    }

    public void editName(View view) {
    }

    public void editDesc(View view) {
    }

    public void editTags(View view) {
    }


    /**
     * Bound to a view's click; the progress dialog opens before the JSON is built, so a
     * JSONException while building leaves it showing.
     */
    public void updateGroup(View view) {
        progDialog.show();
        progDialog.setMessage("Creating Case");

        JSONObject obj = new JSONObject();
        try {
            // Takes the values from model as loaded by setData; edits made in this screen reach
            // the server only through the attachments.
            obj.put("id", model.getThreadId().trim());
            obj.put("name", model.getTitle().trim());
            // The user id key name comes from a string resource, so it must match what the server
            // expects.
            obj.put(getString(R.string.user_id), ChatPrefences.getUserId(ViewRoomDetail.this));
            obj.put("desc", model.getDesc().trim());
            obj.put("attachments", getAttachments());
            // areTagsAvailable returns false, so the request never carries a "tags" key.
            if (areTagsAvailable())
                obj.put("tags", getTags());
            updateGroupTask = new UpdateGroup(ViewRoomDetail.this, new OnApiCalled() {
                @Override
                public void onSuccess(String result) {
                    try {

                        // Set before the response is parsed, so even if parsing fails, a later
                        // back press still returns RESULT_OK.
                        isUpdated = true;

                        JSONObject object = new JSONObject(result);
                        object = JSONData.getJSONObject(object, "data");
                        Toast.makeText(ViewRoomDetail.this, "Case Successfully Updated.", Toast.LENGTH_SHORT).show();
                        RoomsDbAdapter mDbHelper = new RoomsDbAdapter(ViewRoomDetail.this);
                        try {
                            mDbHelper.open();
                            mDbHelper.close();
                            // Closing here means the activity finishes as soon as the update
                            // succeeds; the dialog is dismissed just after.
                            closeActivity();
                        } catch (SQLException throwables) {
                            throwables.printStackTrace();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    progDialog.dismiss();
                }

                @Override
                public void onError(String error) {
                    progDialog.dismiss();
                    ChatConstants.singleButtonAlertDialog(ViewRoomDetail.this, getString(R.string.app_name), error);
                }
            });
            // The finished JSON object is the task's only argument; the result arrives in one of
            // the two callbacks above.
            updateGroupTask.execute(obj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds one object per imageList entry, in list order; for example, two photos give
     * [{type:1,path:url1,...},{type:1,path:url2,...}], and an empty list gives [].
     */
    private JSONArray getAttachments() {
        JSONArray array = new JSONArray();
        try {
            for (int i = 0; i < imageList.size(); i++) {
                JSONObject object = new JSONObject();
                object.put("type", 1);
                // Sends the uploaded URL, not the local file path.
                object.put("path", imageList.get(i).getUrl());
                object.put("description", imageList.get(i).getStrDesc());
                object.put("date", imageList.get(i).getStrDate());

                array.put(object);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return array;
    }

    private boolean areTagsAvailable() {
        return false;
    }

    private JSONArray getTags() {
        JSONArray array = new JSONArray();
        return array;
    }


    public void addMedia(View view) {
        // The network is checked up front because each picked or captured photo is uploaded
        // immediately in startCropImage.
        if (ChatConstants.isNetworkAvailable(ViewRoomDetail.this)) {
            showAlertDialog();
        } else {
            ChatConstants.singleButtonAlertDialog(ViewRoomDetail.this, "Network Error", "Network required to upload image after image selection.");
        }
    }

    private void showAlertDialog() {
        // The array index is the which value in onClick, so 0 means gallery and 1 means camera.
        String[] options = {"Pick from gallery", "Use Camera"};

        // Hides the keyboard so the dialog and any Snackbar anchored to etGroupMedia are not
        // covered.
        ChatConstants.hideKeyboard(ViewRoomDetail.this, etGroupMedia);
        AlertDialog.Builder builder = new AlertDialog.Builder(ViewRoomDetail.this);
        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        // Below the version isAndroid6 tests for, permissions are granted at
                        // install, so the picker or camera opens directly.
                        if (ChatConstants.isAndroid6()) {
                            int permissionWS = ActivityCompat.checkSelfPermission(ViewRoomDetail.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);

                            if (permissionWS != PackageManager.PERMISSION_GRANTED) {
                                // We don't have permission so prompt the user
                                if (ActivityCompat.shouldShowRequestPermissionRationale(ViewRoomDetail.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                    Snackbar.make(etGroupMedia, "Storage permission is needed to access shared external storage.",
                                            Snackbar.LENGTH_INDEFINITE)
                                            .setAction("ok", new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    // Asks for write and read storage under code 24;
                                                    // onRequestPermissionsResult opens the gallery only
                                                    // if both are granted.
                                                    ActivityCompat.requestPermissions(ViewRoomDetail.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 24);
                                                }
                                            }).show();
                                } else {
                                    ActivityCompat.requestPermissions(ViewRoomDetail.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 24);
                                }
                            } else
                                openGallery();
                        } else
                            openGallery();
                        break;

                    case 1:
                        if (ChatConstants.isAndroid6()) { // Checking if marshmallow is there or not - to get dangerous permissions
                            // Check if we have camera and storage read permissions
                            int permissionC = ActivityCompat.checkSelfPermission(ViewRoomDetail.this, Manifest.permission.CAMERA);
                            int permissionRS = ActivityCompat.checkSelfPermission(ViewRoomDetail.this, Manifest.permission.READ_EXTERNAL_STORAGE);

                            // Either missing permission triggers a request for both together.
                            if (permissionC != PackageManager.PERMISSION_GRANTED ||
                                    permissionRS != PackageManager.PERMISSION_GRANTED) {
                                // We don't have permission so prompt the user
                                if (ActivityCompat.shouldShowRequestPermissionRationale(ViewRoomDetail.this, Manifest.permission.CAMERA)
                                        || ActivityCompat.shouldShowRequestPermissionRationale(ViewRoomDetail.this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                    Snackbar.make(etGroupMedia, "Camera permission is needed to access device camera.",
                                            Snackbar.LENGTH_INDEFINITE)
                                            .setAction("ok", new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    // Asks for camera and read storage under code 23;
                                                    // onRequestPermissionsResult calls takePicture only
                                                    // if both are granted.
                                                    ActivityCompat.requestPermissions(ViewRoomDetail.this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, 23);
                                                }
                                            }).show();
                                } else {
                                    ActivityCompat.requestPermissions(ViewRoomDetail.this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, 23);
                                }
                            } else
                                takePicture();
                        } else
                            takePicture();
                        break;
                }
            }
        });
        builder.show();
    }


}
