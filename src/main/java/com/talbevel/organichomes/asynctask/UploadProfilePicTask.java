/*
 * Uploads one image file as a multipart POST to the upload-files endpoint, showing a full-screen
 * progress dialog, and hands the reply's data object to an OnApiCalled callback. The constructor
 * measures the file in KB and starts the inner UploadImage task at once. onPreExecute builds the
 * dialog, doInBackground sends the file, the progress listener pushes percentages through
 * publishProgress to the UI thread, and onPostExecute parses the reply. The current request, its
 * client and the running task sit in static fields so that the static taskCancel and the Cancel
 * button can abort them; a new instance replaces whatever an earlier one stored there.
 */
package com.talbevel.organichomes.asynctask;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.util.AlertDialogAndIntents;
import com.talbevel.organichomes.util.AndroidMultiPartEntity;
import com.talbevel.organichomes.util.AppConstant;
import com.talbevel.organichomes.util.JSONData;
import com.talbevel.organichomes.util.TwoButtonListener;
import com.example.user.customwidgets.log.Timber;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONException;
import org.json.JSONObject;

public class UploadProfilePicTask {
    Context context;
    File f;
    private JSONObject userInfo;
    private boolean isUpdate;
    /**
     * Only the Cancel button sets this; uploadError reads it to skip the "interrupted" alert when
     * the user stopped the upload.
     */
    private boolean isCancelledByUser = false;
    private Dialog dialog;
    private ProgressBar progressBarDialog;
    private TextView txtMessage;
    private Button btnCancel;
    /**
     * All three are KB counts: attachSize is the file size, uploadedSize the amount shown as sent,
     * and totalUploaded the running base that the progress listener adds to. The dialog text
     * divides each by 1024.0 to show MB.
     */
    long attachSize,totalUploaded=0 ,uploadedSize=0;
    private OnApiCalled onApiCalled;
    /**
     * Static so that the static taskCancel can reach the live task and request. Each upload
     * overwrites them, and taskCancel sets the two HTTP fields back to null.
     */
    public static AsyncTask<Void, Integer, String> uploadAttachments;
    public static HttpClient httpclient;
    public static HttpPost httppost;
    public UploadProfilePicTask(Context context, File f,boolean isUpdate,OnApiCalled onApiCall) {
        this.context = context;
        this.f = f;
        this.isUpdate=isUpdate;
        this.userInfo=userInfo;
        // Whole KB, rounded down by integer division: 1,572,864 bytes gives 1536 KB, shown as 1536
        // / 1024.0 = 1.5 MB. A file under 1,024 bytes gives 0.
        attachSize = Long.parseLong(String.valueOf(f.length() / 1024));
        // attachSize must already be set here, because execute calls onPreExecute on this thread
        // before it returns, and that builds the dialog text from attachSize.
        uploadAttachments=new UploadImage().execute();
        onApiCalled=onApiCall;



    }
    /**
     * Builds the full-screen, title-less dialog from R.layout.uploading_attachment, fills the
     * title and the "Uploaded X MB of Y MB" line, and wires Cancel. It runs from onPreExecute, so
     * txtMessage and progressBarDialog exist before any progress update uses them.
     */
    private void initProgressbar(Context context) {
        // dialog is a container that holds the progress bar
        dialog = new Dialog(context);
        dialog.getWindow().setBackgroundDrawableResource(
                android.R.color.transparent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.uploading_attachment);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);
        // The back key cannot close the dialog; only Cancel or the end of the task removes it.
        dialog.setCancelable(false);
        txtMessage = (TextView) dialog.findViewById(R.id.txtMessage);
        TextView txtTitle = (TextView) dialog.findViewById(R.id.txtTitle);
        txtTitle.setText("Uploading Profile Picture");
        txtMessage.setText("Uploaded "
                + AppConstant.getTwoDecimalDouble((double) uploadedSize / 1024.0)
                + " MB of "
                + AppConstant.getTwoDecimalDouble((double) attachSize / 1024.0)
                + " MB");

        btnCancel = (Button) dialog.findViewById(R.id.btnCancel);
        progressBarDialog = (ProgressBar) dialog.findViewById(R.id.pBar);
        // Determinate mode, so the 0-100 values from onProgressUpdate move the bar.
        progressBarDialog.setIndeterminate(false);
        progressBarDialog.getIndeterminateDrawable().setColorFilter(
                Color.RED, PorterDuff.Mode.MULTIPLY);

        btnCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Set before uploadError runs, so the dialog is dismissed without the interrupted
                // alert also appearing.
                isCancelledByUser = true;

                taskCancel();
                // A cancelled AsyncTask gets onCancelled instead of onPostExecute, so uploadError
                // below is the only cleanup this path gets.
                uploadAttachments.cancel(true);
                dialog.dismiss();
                uploadError();
            }
        });
        dialog.show();
    }

    /**
     * Aborts the stored HttpPost, shuts down the stored client's connection manager, and clears
     * both statics. Each step checks for null, so a second call, as from onPostExecute followed by
     * the alert button, does nothing more.
     */
    public static void taskCancel() {
        if (httppost != null) {
            httppost.abort();
            httppost = null;
        }
        if (httpclient != null) {
            httpclient.getConnectionManager().shutdown();
        }
        httpclient = null;

    }
    /**
     * Dismisses the dialog if it is still up and swallows any error from dismiss. Unless the user
     * pressed Cancel, it then shows a one-button alert whose OK runs taskCancel and cancels the
     * stored task again; neither call has any effect once nothing is left running.
     */
    private void uploadError() {
        try {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (!isCancelledByUser) {
            AlertDialogAndIntents.showSingBtnClick(this.context,
                    this.context.getString(R.string.app_name),
                    "Uploading of attachments interrupted.",
                    new TwoButtonListener() {

                        @Override
                        public void positiveClick() {
                            taskCancel();
                            uploadAttachments.cancel(true);
                        }

                        @Override
                        public void negativeClick() {
                        }
                    }, context.getString(R.string.OK), "");
        }
    }
    /**
     * Runs the upload off the UI thread. The String result is the raw response body, or null on
     * failure.
     */
    private class UploadImage extends AsyncTask<Void, Integer, String> {

        @Override
        protected void onPreExecute() {
            initProgressbar(context);
        }

        @Override
        protected String doInBackground(Void... arg0) {
            return uploadImage(f);
        }
        @Override
        protected void onProgressUpdate(Integer... progress) {
            super.onProgressUpdate(progress);
            // progress[0] is the 0-100 percent from the listener. The text is rebuilt from the
            // shared uploadedSize and attachSize fields, not from the value passed in.
            progressBarDialog.setProgress(progress[0]);
            txtMessage.setText("Uploaded "
                    + AppConstant.getTwoDecimalDouble((double) uploadedSize / 1024.0)
                    + " MB of "
                    + AppConstant.getTwoDecimalDouble((double) attachSize / 1024.0)
                    + " MB");
        }

        /**
         * Sends f as a multipart POST and returns the response body with a newline after each
         * line, or null when the request or the read fails.
         */
        private String uploadImage(File f) {
            String result = null;
            try {
                AndroidMultiPartEntity multipartContent = new AndroidMultiPartEntity(
                        new AndroidMultiPartEntity.ProgressListener() {
                            @Override
                            public void transferred(long num) {

                                // num is turned into KB and added to the running base, unless that
                                // would pass attachSize, in which case uploadedSize keeps its
                                // value. With attachSize 1500 and totalUploaded 1400, num 204,800
                                // bytes (200 KB) gives 1600, so uploadedSize stays 1400.
                                if (totalUploaded + (num / 1024) <= attachSize) {
                                    uploadedSize = totalUploaded + (num / 1024);

                                }
                                // The new figure becomes the base for the next callback, so each
                                // call's num adds onto the previous total.
                                totalUploaded = uploadedSize;
                                Log.d("totalUploaded", (int) totalUploaded + "");
                                // Multiply before dividing, or integer division gives 0 until the
                                // end: 750 of 1500 KB gives 75000 / 1500 = 50. A file under 1 KB
                                // (attachSize 0) goes in one piece and counts as done.
                                int progress = attachSize > 0 ? (int) ((uploadedSize * 100) / attachSize) : 100;
                                Log.d("progressper", progress + "");
                                publishProgress(progress);
                            }
                        });
                HttpClient client = new DefaultHttpClient();
                // Kept in the static field so that taskCancel can shut this client down when
                // Cancel is pressed.
                httpclient = client;

                // The base URL comes from the organic.api system property, with the built-in host
                // as the fallback, and upload-files is appended.
                String url = System.getProperty("organic.api", "https://www.shop-service.example/")+"upload-files";
                HttpPost post = new HttpPost(url);
                httppost = post;

                // A missing or empty file adds no parts, so the POST goes out with an empty
                // multipart body.
                if (f.exists() && f.length() > 0) {
                    multipartContent.addPart("destination",
                            new StringBody("images/user"));
                    multipartContent.addPart("file", new FileBody(f));
                }

                post.setEntity(multipartContent);
                // Blocks until the server answers. An IOException or IllegalStateException from
                // here is caught below and leaves result null.
                HttpResponse response = client.execute(post);

                InputStream inputStream = null;
                try {
                    inputStream = response.getEntity().getContent();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(
                            inputStream, "UTF-8"), 8);
                    StringBuilder sb = new StringBuilder();
                    String line = null;
                    while ((line = reader.readLine()) != null) {
                        sb.append(line + "\n");
                    }
                    inputStream.close();
                    result = sb.toString();

                } catch (Exception e) {
                    Timber.e("Buffer Error  %s !", "Error converting result "
                            + e.toString());
                } finally {
                    // Closes the stream again when reading stopped part way through; errors from
                    // this second close are ignored.
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException ignored) {
                        }
                    }
                }

            } catch (IOException | IllegalStateException e) {
                // Only IOException and IllegalStateException are caught. result stays null, and
                // onPostExecute reports the failure.
                Timber.e(e.getClass().getName() + "  %s %s ! ", e.getMessage(), e);
            }
            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            // Runs on the UI thread. taskCancel is called first in every case, releasing the
            // client and clearing the statics before the dialog is closed.
            super.onPostExecute(result);
            // A null result closes the dialog and shows the interrupted alert.
            taskCancel();
            if (dialog.isShowing()) {
                dialog.dismiss();
            }

            if (result != null) {
                try {
                    JSONObject object = new JSONObject(result);
                    // ApiCalls.getFlag takes the context and the reply's code string and chooses
                    // the branch: true passes the data object to onSuccess as a JSON string, false
                    // shows the server's message as a short toast.
                    if (ApiCalls.getFlag(context, object.getString("code"))) {
                        onApiCalled.onSuccess(JSONData.getJSONObject(object, "data").toString());
                    } else {
                        AlertDialogAndIntents.showShortToast(context, JSONData.getString(object, "message"));
                    }
                } catch (JSONException je) {
                    // A body that is not a JSON object, or one with no code field, lands here and
                    // is reported like a failed upload.
                    je.printStackTrace();
                    uploadError();
                }
            } else {
                uploadError();
            }
        }
    }



}
