/*
 * Collects the chat library's shared constants and static helpers: server API paths, socket event
 * names, intent extra keys, numeric codes for threads, messages, attachments and requests, and
 * four media folders on external storage. The file helpers all build paths under those same four
 * folders, so a file copied in by savefile can later be found with getFileName and opened by
 * openFile when given the matching folder. Other helpers show dialogs and snackbars, check
 * connectivity, hide the keyboard, copy the chat database to external storage, and format numbers
 * and UTC timestamps. Every member is static and no field is ever reassigned.
 */
package com.talbevel.chatlibrary.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.design.widget.Snackbar;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.talbevel.chatlibrary.R;
import com.talbevel.chatlibrary.callback.TwoButtonListener;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class ChatConstants {

    /**
     * openFile appends ".provider" to this value to form the FileProvider authority, so it must
     * match an authority the app declares, or getUriForFile throws.
     */
    public static final String APPLICATION_ID = "com.talbevel.organichome";

    /**
     * Relative paths that begin with a slash and carry no host.
     */
    public static final String api_grp_sync = "/api/v1/order/pc-counselor/sync";
    public static final String api_chat_sync = "/api/v1/chat/sync-chat";
    public static final String api_upload_attach = "/upload-file-device";
    public static final String api_create_chat_grp = "/api/v1/group/create";
    public static final String api_update_chat_grp = "/api/v1/group/update";

    public static final String CHAT_BROADCAST = "chatBroadCast";

    /**
     * Socket event names are grouped by prefix, and many EMT_ values pair with an LTN_ value
     * holding the same verb in past tense, such as updateStatus and updatedStatus.
     */
    public static final String EMT_CONNECT_USER = "connectSocket";
    public static final String EMT_DISCONNECT_USER = "disconnectSocket";
    public static final String EMT_JOIN_ROOM = "joinThread";
    public static final String EMT_SEND_MESSAGE = "broadCastMessage";
    public static final String EMT_UPDATE_MESSAGE_STATUS = "updateStatus";
    public static final String EMT_LEAVE_GROUP = "leaveThread";
    public static final String EMT_CHANGE_PARTICIPANTS = "changeParticipant";
    public static final String EMT_ASSIGN_THREAD = "assignThread";
    public static final String EMT_PARTICIPANTS = "participant";
    public static final String EMT_MESSAGE_SYNC = "messageSync";
    public static final String EMT_THREAD_SYNC = "threadSync";
    public static final String EMT_THREAD_MODIFIED = "modifyThread";

    public static final String LTN_CONNECTED = "connectedSocket";
    public static final String LTN_MESSAGE_RECEIVED = "broadCastedMessage";
    public static final String LTN_MESSAGE_STATUS_UPDATED = "updatedStatus";
    public static final String LTN_PARTICIPATE = "participate";
    public static final String LTN_ADD_REMOVE_PARTICIPANTS = "addRemoveParticipant";
    public static final String LTN_CHANGE_PARTICIPANT = "changeParticipate";
    public static final String LTN_THREAD_MODIFIED = "modifiedThread";
    public static final String LTN_ASSIGNED_THREAD = "assignedThread";
    public static final String LTN_MESSAGE_SYNCED = "messageSynced";
    public static final String LTN_CONNECT_SOCKET = "connectedSocket";
    public static final String LTN_ERROR = "message";

    public static final String NETWORK_CONNECTION_NEW = "networkConnectionBroadCastNew";

    /**
     * Both keys hold the value "chat", so chat attachments and group attachments resolve to the
     * same folder name.
     */
    public static final String CHAT_ATTACH_FOLDER = "chat";
    public static final String GRP_ATTACH_FOLDER = "chat";
    /**
     * Root folder name under external storage for the four media directories declared further
     * down.
     */
    public static final String FOLDER_NAME = "Organic Home";
    public static final String IMG_DESC = "imgDesc";
    public static final String IMG_URL = "imgUrl";
    public static final String IMG_PATH = "imgPath";
    public static final String IMG_DATE = "imgDate";

    public static final int PARTICIPANT_ADD = 1;
    public static final int PARTICIPANT_REMOVE = 2;

    public static final String GRP_TAGS = "tags";
    public static final String GRP_DESC = "desc";
    public static final String GRP_ATTCH_DATE = "date";
    public static final String GRP_ATTCH_PATH = "path";
    public static final String GRP_ATTCH_DESCRIPTION = "description";
    public static final String GRP_ATTCH_TYPE = "type";
    public static final String GRP_ATTACHMENTS = "attachments";
    public static final String GRP_CREATED_BY = "created_by";
    public static final String GRP_NAME = "name";

    public static final String UNREAD_COUNT = "unReadCount";
    public static final String IS_CONNECTED = "isConnected";

    public static final String EXTRA_THREAD_ID = "threadId";
    public static final String EXTRA_THREAD_TYPE = "threadTYpe";
    public static final String EXTRA_SHOW_CHAT = "showChat";
    public static final String IS_ROOM_NOTIFICATION = "isRoomNotification";
    public static final String IS_COMBINED_NOTIFICATION = "isCombinedNotification";

    public static final int ITEM_TYPE_ACTION_WIDTH = 1001;
    public static final int ITEM_TYPE_ACTION_WIDTH_NO_SPRING = 1002;

    public static final String USER_CELL = "user_id";

    public static final int THREAD_USER_TYPE_MEMBER = 2;
    public static final int THREAD_USER_TYPE_ADMIN = 1;

    public static final int ATTACHMENT_NOT_DOWNLOADED = 1;
    public static final int ATTACHMENT_DOWNLOADING = 2;
    public static final int ATTACHMENT_DOWNLOADED = 3;
    public static final int ATTACHMENT_DOWNLOADING_ERROR = 4;

    public static final int THREAD_MESSAGE_TYPE_CHAT = 1;
    public static final int THREAD_MESSAGE_TYPE_LOG = 2;

    public static final int MESSAGE_STATUS_SENT = 1;
    public static final int MESSAGE_STATUS_DELIVERED = 2;
    public static final int MESSAGE_STATUS_READ = 3;
    public static final int MESSAGE_STATUS_SENDING = 4;

    public static final int ROW_CLICK = 0;
    public static final int ROW_BTN_CLICK = 1;
    public static final int ROW_BROADCAST_CLICK = 2;
    public static final int ROW_GROUP_CLICK = 3;

    public static final int TRUE = 1;
    public static final int FALSE = 0;

    public static final int REQUEST_UPDATE_CASE = 5;
    public static final int REQUEST_CODE_VIDEO_CAPTURE = 4;
    public static final int REQUEST_CODE_GALLERY = 1;
    public static final int REQUEST_CODE_TAKE_PICTURE = 2;
    public static final int REQUEST_CODE_CROP_IMAGE = 3;
    public static final int REQUEST_CODE_DETAIL_IMAGE = 4;
    public static final int REQUEST_GPS_ACTIVE = 1009;

    public static final int PERMISSION_WRITE_READ_CARD = 17;
    public static final int PERMISSION_CAMERA = 18;
    public static final int PERMISSION_FILE_MANAGER = 19;

    /**
     * These values equal IMAGE, VIDEO, DOCUMENT and AUDIO below, so either set can be passed to
     * getFileName and to the savefile overload that takes a type.
     */
    public static final int CHAT_ATTACHMENT_TYPE_IMAGE = 1;
    public static final int CHAT_ATTACHMENT_TYPE_VIDEO = 2;
    public static final int CHAT_ATTACHMENT_TYPE_DOCUMENT = 3;
    public static final int CHAT_ATTACHMENT_TYPE_AUDIO = 4;

    public static final int IMAGE = 1;
    public static final int VIDEO = 2;
    public static final int DOCUMENT = 3;
    public static final int AUDIO = 4;

    public static final int CHAT_THREAD_TYPE_ONE_TO_ONE = 1;
    public static final int CHAT_THREAD_TYPE_ONE_TO_MANY = 2;
    public static final int CHAT_THREAD_TYPE_BROAD_CAST = 3;

    public static final int CHAT_THREAD_STATUS_ACTIVE = 1;
    public static final int CHAT_THREAD_STATUS_MUTE = 2;
    public static final int CHAT_THREAD_STATUS_BLOCK = 3;

    /**
     * Built once at class load from the external storage root, and not created on disk here;
     * checkAndCreateFolder or savefile creates them. File drops the trailing slash, so with a root
     * of /storage/emulated/0, imageDir.toString() ends in "/Images". That is why getFileName adds
     * its own "/".
     */
    public static final File imageDir = new File(Environment.getExternalStorageDirectory() + "/" + FOLDER_NAME + "/Images/");
    public static final File videoDir = new File(Environment.getExternalStorageDirectory() + "/" + FOLDER_NAME + "/Videos/");
    public static final File docsDir = new File(Environment.getExternalStorageDirectory() + "/" + FOLDER_NAME + "/Documents/");
    public static final File audioDir = new File(Environment.getExternalStorageDirectory() + "/" + FOLDER_NAME + "/Audio/");

    /**
     * The Unix epoch written in the same pattern that getCurrentIsoDate produces, so both strings
     * share one format.
     */
    public static final String syncedDate = "1970-01-01T00:00:00.000Z";

    /**
     * Maps a remote path to its local copy by keeping only the text after the last '/' and
     * prefixing the folder for the type. For example "uploads/a.jpg" with IMAGE gives
     * "<imageDir>/a.jpg". A path with no '/' is used whole, since lastIndexOf returns -1 and the
     * substring starts at 0. An unknown type leaves the prefix empty and yields "/a.jpg".
     */
    public static String getFileName(String path, int type) {

        String filePaths = "";

        switch (type) {
            case ChatConstants.IMAGE:
                filePaths = imageDir.toString();
                break;

            case ChatConstants.VIDEO:
                filePaths = videoDir.toString();
                break;

            case ChatConstants.DOCUMENT:
                filePaths = docsDir.toString();
                break;

            case ChatConstants.AUDIO:
                filePaths = audioDir.toString();
                break;
        }
        return filePaths + "/" + path.substring(path.lastIndexOf('/') + 1);
    }

    /**
     * new BigDecimal(double) keeps the exact binary value before rounding half-up to two places.
     * So 2.345, stored as 2.34499999..., becomes 2.34. Converting back to double drops trailing
     * zeros: 1.5 returns "1.5" and 3.0 returns "3.0", never "1.50". A null argument throws when it
     * is unboxed.
     */
    public static String getTwoDecimalDouble(Double d) {
        BigDecimal bigDecimal = new BigDecimal(d).setScale(2, BigDecimal.ROUND_HALF_UP);
        double val = bigDecimal.doubleValue();
        return String.valueOf(val);
    }

    /**
     * mkdirs also creates the missing parent folders. Its boolean result is ignored, so a folder
     * that cannot be created fails silently here and only shows up when a later write fails.
     */
    public static void checkAndCreateFolder() {
        if (!imageDir.exists())
            imageDir.mkdirs();

        if (!videoDir.exists())
            videoDir.mkdirs();

        if (!docsDir.exists())
            docsDir.mkdirs();

        if (!audioDir.exists())
            audioDir.mkdirs();
    }

    /**
     * The annotation only silences lint. Without the network-state permission in the manifest, the
     * call still fails at run time.
     */
    @SuppressLint("MissingPermission")
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // This is null when there is no default network. The method returns true only for a
        // network that is fully connected, not one that is still connecting.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Marshmallow (API 23) is the level where runtime permission requests begin.
     */
    public static boolean isAndroid6() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static void hideKeyboard(Context context, View v) {
        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The view must be attached to a window. A detached view has a null token, and nothing is
        // hidden.
        inputManager.hideSoftInputFromWindow(v.getWindowToken(),
                0);
    }

    /**
     * Failures while showing the dialog are printed and not rethrown, for example when the context
     * is an activity that has already finished.
     */
    public static void singleButtonAlertDialog(final Context context, String title, String message) {
        try {
            new AlertDialog.Builder(context).setTitle(title)
                    .setMessage(message)
                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).setCancelable(true).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The alert_popup layout must contain btnOk, btnCancel, txtTitle and txtMessage, or the
     * setText calls throw. The title is always the app name, and the caller supplies only the
     * message and the two button labels.
     */
    public static void showTwoBtnAlert(Context context, String message, final TwoButtonListener listener, String positiveButton, String negatveButton) {

        final Dialog alert = new Dialog(context);
        alert.getWindow().setBackgroundDrawableResource(
                android.R.color.transparent);
        // requestWindowFeature has to come before setContentView, or Android throws an
        // AndroidRuntimeException.
        alert.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alert.setContentView(R.layout.alert_popup);

        // The window is stretched to full screen and its background made transparent, so the
        // layout itself draws the dimmed area and the card.
        alert.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Back or an outside tap dismisses the dialog without calling either listener method. Only
        // the two buttons report a choice.
        alert.setCancelable(true);

        Button btnOK = alert.findViewById(R.id.btnOk);
        Button btnCancel = alert.findViewById(R.id.btnCancel);
        TextView txtTitle = alert.findViewById(R.id.txtTitle);
        TextView txtMsg = alert.findViewById(R.id.txtMessage);
        txtTitle.setText(context.getString(R.string.app_name));
        txtMsg.setText(message);
        btnOK.setText(positiveButton);
        btnCancel.setText(negatveButton);


        btnOK.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The listener runs before dismiss and must be non-null, or the click throws.
                listener.positiveClick();
                alert.dismiss();
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                listener.negativeClick();
                alert.dismiss();
            }
        });

        alert.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });
        alert.show();
    }

    /**
     * The target activity is loaded by its fully qualified name at run time, so this library needs
     * no compile-time reference to it. If that class is not in the app, the exception is printed
     * and nothing opens.
     */
    public static void openGroupDetail(Activity context, String id) {
       try {
           Intent intent;
                intent = new Intent(context, Class.forName("com.talbevel.catterfly.personalcoach.profiledetails.ProfileDetailBaseActivity"));
                intent.putExtra(EXTRA_THREAD_ID, id);
                context.startActivity(intent);

                // overridePendingTransition applies only when it is called right after
                // startActivity.
                context.overridePendingTransition(R.anim.animation, R.anim.animation2);

        } catch (ClassNotFoundException e) {
           e.printStackTrace();
       }
    }

    /**
     * Copies the app's private database file named "chat" into a backup folder on external
     * storage, replacing any earlier copy. The source path joins the data directory with
     * "/data/<package>/databases/chat", so a data directory of /data gives
     * /data/data/<package>/databases/chat.
     */
    public static void exportDB(Context context) {
        File dataDir = Environment.getDataDirectory();
        final String inFileName = "/data/" + context.getPackageName() + "/databases/" + "chat";

        String outFileName = Environment.getExternalStorageDirectory().getAbsolutePath() + "/DiamondDiary/DatabaseBackup";

        File file = new File(outFileName);
        if (!file.exists()) {
            file.mkdirs();
        }
        File dbFile = new File(dataDir, inFileName);
        File dbFile2 = new File(file, "chat");
        FileChannel source = null;
        FileChannel destination = null;
        // If the input opens but the output fails, destination stays null. closeQuietly accepts
        // that, so the finally block closes only what was opened.
        try {
            source = new FileInputStream(dbFile).getChannel();
            destination = new FileOutputStream(dbFile2).getChannel();

            // Copy the database file into the backup folder
            destination.transferFrom(source, 0, source.size());
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            closeQuietly(source);
            closeQuietly(destination);
        }

    }

    /**
     * Closes a stream or channel that may be null; a failing close is printed, not thrown.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * With no callback, the snackbar is short and hides itself. With a callback, it stays until
     * the user taps "Ok" or swipes it away. The callback always receives true.
     */
    public static void showSnackBar(View myCoordinatorLayout, String snackBarTitle, final SnackbarClick snackbarClick) {

        Snackbar snackbar;

        if (snackbarClick == null) {
            // make walks up from the given view to find a parent layout it can attach to, so the
            // view must sit inside such a layout.
            snackbar = Snackbar
                    .make(myCoordinatorLayout, snackBarTitle, Snackbar.LENGTH_SHORT);
        } else {
            snackbar = Snackbar
                    .make(myCoordinatorLayout, snackBarTitle, Snackbar.LENGTH_INDEFINITE);
        }

        View sbView = snackbar.getView();
        sbView.setBackgroundColor(Color.BLACK);

        // The text view is looked up by the support design library's own id, so the text can be
        // recolored to white on the black background.
        TextView textView = sbView.findViewById(android.support.design.R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);


        if (snackbarClick != null) {

            snackbar.setAction("Ok", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    snackbarClick.snackBarClicked(true);
                }
            });
        }
        snackbar.show();
    }

    /**
     * Returns the text after the last dot with its case kept, so "archive.tar.gz" gives "gz". A
     * name with no dot is returned whole, because -1 + 1 is 0.
     */
    public static String getFileExt(String filename) {
        return filename.substring(filename.lastIndexOf(".") + 1, filename.length());
    }

    /**
     * Opens the local copy named by the last segment of path inside mediaDir through a content
     * URI. That file must lie under a folder the provider shares, or getUriForFile throws
     * IllegalArgumentException.
     */
    public static void openFile(Context context, String path, File mediaDir) {

        String fileName = path.substring(path.lastIndexOf('/') + 1);
        File file = new File(mediaDir + "/" + fileName);
        String mime = getFileExt(fileName);
        Uri uri = FileProvider.getUriForFile(context,
                APPLICATION_ID + ".provider",
                file);

        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Grants the receiving app read access to the URI. The later addFlags call keeps this flag
        // instead of replacing it.
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        // The checks are substring tests run in order, and the first match wins. "docx" matches
        // "doc" and gets application/msword, "pptx" matches "ppt", and png is sent as image/jpeg.
        // Only the image group checks upper case, so "PDF" matches nothing and the intent carries
        // a URI with no type.
        if (mime.contains("JPG") || mime.contains("jpg") || mime.contains("JPEG") || mime.contains("jpeg") || mime.contains("PNG") || mime.contains("png"))
            intent.setDataAndType(uri, "image/jpeg");

        else if (mime.contains("mp4"))
            intent.setDataAndType(uri, "video/mp4");

        else if (mime.contains("mp3"))
            intent.setDataAndType(uri, "audio/*");

        else if (mime.contains("apk"))
            intent.setDataAndType(uri, "application/vnd.android.package-archive");

        else if (mime.contains("doc") || mime.contains("docx"))
            intent.setDataAndType(uri, "application/msword");

        else if (mime.contains("xlsx") || mime.contains("xls_new") || mime.contains("xls"))
            intent.setDataAndType(uri, "application/vnd.ms-excel");

        else if (mime.contains("pdf"))
            intent.setDataAndType(uri, "application/pdf");

        else if (mime.contains("txt"))
            intent.setDataAndType(uri, "text/plain");

        else if (mime.contains("ppt") || mime.contains("pptx"))
            intent.setDataAndType(uri, "application/vnd.ms-powerpoint");

        else if (mime.contains("gif"))
            intent.setDataAndType(uri, "image/gif");

        else if (mime.contains("zip"))
            intent.setDataAndType(uri, "application/zip");
        try {
            // NEW_TASK lets a context that is not an activity start the viewer. An exception from
            // the start, such as no app handling the type, turns into a toast.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);

        } catch (Exception e) {
            Toast.makeText(context, "No application found to open this file.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * For videos, the real path is read from MediaStore through getPath. For other files the URI's
     * own path is taken as a file path. The name keeps the text before the first dot and the text
     * after the last dot, so "clip.v2.mp4" is saved as "clip.mp4" and overwrites any existing file
     * with that name. Returns null when no path is found or when an IOException occurs.
     */
    public static File savefile(Activity context, Uri uri, boolean isVideo) {
        String sourceFilename = null;
        FileInputStream istream = null;
        FileOutputStream ostream = null;

        try {
            if (isVideo) {
                sourceFilename = getPath(context, uri);
            } else {
                sourceFilename = uri.getPath();
            }
            final File targetDir = isVideo ? videoDir : docsDir;

            if (!targetDir.exists()) {
                targetDir.mkdirs();
            }
            if (sourceFilename == null) {
                return null;
            }
            String filename = sourceFilename.substring(sourceFilename.lastIndexOf("/") + 1);
            String name = filename.contains(".") ? filename.substring(0, filename.indexOf(".")) : filename;
            String extn = filename.contains(".") ? "." + getFileExt(sourceFilename) : "";
            File destinationFile = new File(targetDir, name + extn);
            istream = new FileInputStream(sourceFilename);
            ostream = new FileOutputStream(destinationFile);
            // Copies in 1 KB chunks until read returns -1 at end of file.
            byte[] buffer = new byte[1024];
            int bytes = istream.read(buffer);
            while (bytes != -1) {
                ostream.write(buffer, 0, bytes);
                bytes = istream.read(buffer);
            }
            return destinationFile;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (istream != null) {
                    istream.close();
                }

                if (ostream != null) {
                    ostream.close();
                }
            } catch (IOException e) {
                // Error while closing streams
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * managedQuery ties the cursor to the activity's lifecycle. The method returns the DATA column
     * of the first row. getColumnIndexOrThrow throws if the provider has no such column. An empty
     * cursor makes moveToFirst return false, and getString then throws.
     */
    public static String getPath(Activity context, Uri uri) {

        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.managedQuery(uri, projection, null, null, null);
        if (cursor != null) {
            int column_index = cursor
                    .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(column_index);
        } else return null;
    }

    /**
     * Callers must pass VIDEO, DOCUMENT or AUDIO. Any other value, IMAGE included, leaves dir null
     * and fails outside the IOException handler. A null source path is not checked here. Video and
     * audio copies are renamed to ".mp4" and ".mp3" whatever their source extension, with the
     * bytes unchanged, so "voice.m4a" becomes "voice.mp3". Documents keep their extension.
     */
    public static File savefile(Activity context, Uri uri, int type) {
        String sourceFilename = null;
        FileInputStream istream = null;
        FileOutputStream ostream = null;

        try {
            File dir = null;

            switch (type) {
                case ChatConstants.VIDEO:
                    sourceFilename = getPath(context, uri);
                    dir = new File(videoDir.toString());
                    break;

                case ChatConstants.DOCUMENT:
                    sourceFilename = uri.getPath();
                    dir = new File(docsDir.toString());
                    break;

                case ChatConstants.AUDIO:
                    sourceFilename = getPath(context, uri);
                    dir = new File(audioDir.toString());

                    break;
            }

            if (!dir.exists()) {
                dir.mkdirs();
            }
            String filename = sourceFilename.substring(sourceFilename.lastIndexOf("/") + 1);
            String name = filename.contains(".") ? filename.substring(0, filename.indexOf(".")) : filename;
            String extn = filename.contains(".") ? "." + getFileExt(sourceFilename) : "";

            File destinationFile = null;
            switch (type) {
                case ChatConstants.VIDEO:
                    destinationFile = new File(dir, name + ".mp4");
                    break;

                case ChatConstants.DOCUMENT:
                    destinationFile = new File(dir, name + extn);
                    break;

                case ChatConstants.AUDIO:
                    destinationFile = new File(dir, name + ".mp3");
                    break;
            }
            istream = new FileInputStream(sourceFilename);
            ostream = new FileOutputStream(destinationFile);
            byte[] buffer = new byte[1024];
            int bytes = istream.read(buffer);
            while (bytes != -1) {
                ostream.write(buffer, 0, bytes);
                bytes = istream.read(buffer);
            }
            return destinationFile;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (istream != null) {
                    istream.close();
                }

                if (ostream != null) {
                    ostream.close();
                }
            } catch (IOException e) {
                // Error while closing streams
                e.printStackTrace();
            }
        }
        return null;
    }

    public static int getExtensionImage(String mime) {
        // Matching ignores case, unlike openFile. The groups are tested in order, so "xlsx" is
        // caught by "xls". Anything unmatched gets the doc icon.
        mime = mime.toLowerCase();
        if (mime.contains("3gp") || mime.contains("m4a") || mime.contains("m4b") || mime.contains("m4p")
                || mime.contains("mp3") || mime.contains("wav") || mime.contains("webm") || mime.contains("acc"))
            return com.talbevel.filepicker.R.drawable.xls;
        else if (mime.contains("xls") || mime.contains("xlsx")) {
            return com.talbevel.filepicker.R.drawable.xls;
        } else if (mime.contains("doc") || mime.contains("docx")) {
            return com.talbevel.filepicker.R.drawable.doc;
        } else if (mime.contains("ppt") || mime.contains("pptx")) {
            return com.talbevel.filepicker.R.drawable.ppt;
        } else if (mime.contains("pdf")) {
            return com.talbevel.filepicker.R.drawable.pdf;
        } else if (mime.contains("apk")) {
            return com.talbevel.filepicker.R.drawable.apk;
        } else if (mime.contains("txt")) {
            return com.talbevel.filepicker.R.drawable.txt;
        } else if (mime.contains("zip")) {
            return com.talbevel.filepicker.R.drawable.zip;
        } else {
            return com.talbevel.filepicker.R.drawable.doc;
        }
    }


    /**
     * Milliseconds since the Unix epoch, the same value as System.currentTimeMillis.
     */
    public static long getCurrentTimeStamps() {
        return Calendar.getInstance().getTimeInMillis();
    }

    public static String getCurrentIsoDate() {

        // 'Z' is literal text and not a zone field, so the suffix is correct only because the
        // formatter's zone is set to UTC below. The output has the shape
        // "1970-01-01T00:00:00.000Z", the same as syncedDate.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");

        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date currentLocalTime = calendar.getTime();
        // This call decides the printed zone. The Calendar's zone has no effect on the Date
        // instant that getTime returns.
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        String localTime = formatter.format(currentLocalTime);

        return localTime;

    }
}
