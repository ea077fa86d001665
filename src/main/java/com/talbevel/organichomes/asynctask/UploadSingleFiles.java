/*
 * Uploads every document in a list whose isSync is 0, one file after another, under a single
 * progress dialog. The constructor gathers those files into UploadingData entries numbered from 1,
 * sums their sizes in KB, and starts an Upload task for the first entry. Each task's onPostExecute
 * marks the matching DocumentDetail as synced with its server path and then starts the task for
 * the next entry, until the last one broadcasts uploadBroadcast and clears isUploading. The
 * counters, the dialog and the static request, client and task fields are shared by every Upload
 * in the chain. Any failure, or the Cancel button, stops the chain through uploadError.
 */
package com.talbevel.organichomes.asynctask;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.AsyncTask;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.talbevel.organichomes.BaseAppClass;
import com.talbevel.organichomes.R;
import com.talbevel.organichomes.model.DocumentDetail;
import com.talbevel.organichomes.model.UploadingData;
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
import java.util.ArrayList;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UploadSingleFiles {
    Context context;
    public static HttpClient httpclient;
    public static HttpPost httppost;
    ArrayList<DocumentDetail> uploadDocumentDetailArrayList;
    ArrayList<UploadingData> uploadDataList;
    private Dialog dialog;
    /**
     * KB totals across all pending files: attachSize is their sum, uploadedSize the amount shown
     * as sent, and totalUploaded the KB of files already finished, used as the base for the
     * current file.
     */
    long attachSize, totalUploaded = 0, uploadedSize = 0;
    private TextView txtMessage;
    /**
     * totalItems counts the pending files. uploadedItem goes up by one each time an Upload is
     * built, and currentItem trails it so that the progress listener can tell a new file has
     * started.
     */
    int totalItems = 0, uploadedItem = 0, currentItem = 1;
    private ProgressBar progressBarDialog;
    private Button btnCancel;
    private boolean isCancelledByUser = false;
    public static AsyncTask<Void, Integer, String> uploadAttachments;

    /**
     * True from the first Upload until the last file succeeds or uploadError runs. It is public
     * static, so it can be read without an instance.
     */
    public static boolean isUploading;

    public UploadSingleFiles(Context context1, ArrayList<DocumentDetail> uploadDocumentDetailArrayList1) {
        uploadDocumentDetailArrayList = uploadDocumentDetailArrayList1;
        context = context1;
        uploadDataList = new ArrayList<>();
        for (int i = 0; i < uploadDocumentDetailArrayList.size(); i++) {
            // Only unsynced documents (isSync 0) are queued. Each entry's position is its 1-based
            // place in the queue, which later selects the next entry and identifies the last one.
            if (uploadDocumentDetailArrayList.get(i).getIsSync() == 0) {
                totalItems++;
                File f = new File(uploadDocumentDetailArrayList.get(i).getImgPath());
                // Sizes are summed in whole KB per file, so a 600-byte file adds 0.
                attachSize = attachSize + Long.parseLong(String.valueOf(f.length() / 1024));
                UploadingData uploadingData = new UploadingData();
                uploadingData.setAttachmentId(uploadDocumentDetailArrayList.get(i).getAttachmentId());
                uploadingData.setDocumentPath(uploadDocumentDetailArrayList.get(i).getImgPath());
                uploadingData.setFile(f);
                uploadingData.setType(uploadDocumentDetailArrayList.get(i).getType());
                uploadingData.setPosition(totalItems);
                uploadDataList.add(uploadingData);
            }
        }

        // With nothing to send, no dialog appears and AppConstant.closeNotification is called
        // instead.
        if (totalItems > 0) {
            initProgressbar(context);
            if (uploadDataList.size() > 0) {
                isUploading = true;
                // The first entry's position is 1. That value becomes the task's count and decides
                // which entry is sent next.
                uploadAttachments = new Upload(uploadDataList.get(0).getPosition(), uploadDataList.get(0).getFile(), uploadDataList.get(0).getDocumentId(), uploadDataList.get(0).getType(), uploadDataList.get(0).getDeleteImagePath(), uploadDataList.get(0).getAttachmentId());
                uploadAttachments.execute();
            }
        } else {
            AppConstant.closeNotification(context);
        }
    }

    private void initProgressbar(Context context) {
        // dialog is a container that holds the progress bar
        dialog = new Dialog(context);
        dialog.getWindow().setBackgroundDrawableResource(
                android.R.color.transparent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.uploading_attachment);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);
        // This comes after setCanceledOnTouchOutside(true) and turns cancellation off again, so
        // neither the back key nor a touch outside closes the dialog; a Dialog cancels on an
        // outside touch only while it is cancelable.
        dialog.setCancelable(false);
        txtMessage = (TextView) dialog.findViewById(R.id.txtMessage);

        txtMessage.setText("Uploaded "
                + AppConstant.getTwoDecimalDouble((double) uploadedSize / 1024.0)
                + " MB of "
                + AppConstant.getTwoDecimalDouble((double) attachSize / 1024.0)
                + " MB");

        btnCancel = (Button) dialog.findViewById(R.id.btnCancel);
        progressBarDialog = (ProgressBar) dialog.findViewById(R.id.pBar);
        progressBarDialog.setIndeterminate(false);
        progressBarDialog.getIndeterminateDrawable().setColorFilter(
                Color.RED, PorterDuff.Mode.MULTIPLY);

        btnCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Marking the stop as the user's means uploadError clears isUploading without
                // showing the alert. Cancelling the current task keeps its onPostExecute from
                // starting the next file.
                isCancelledByUser = true;

                taskCancel();
                uploadAttachments.cancel(true);
                dialog.dismiss();
                uploadError();
            }
        });
        dialog.show();
    }

    /**
     * Aborts the current request and shuts down the stored client, then nulls both. The null
     * checks make repeat calls do nothing.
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
     * Marks the document whose attachmentId equals attachmentID as synced and gives it the
     * absolutePath of a files entry. The search does not depend on j, so a match happens on the
     * first entry that parses, and the method returns there: with files [A, B] and a matching
     * document, A's path is stored and B is never read. Documents with a null attachmentId are
     * skipped. An empty array or no match changes nothing, and an entry that fails to parse is
     * logged before the next one is tried.
     */
    private void updateDocumentStatus(JSONArray jsonArray, String attachmentID) {
        for (int j = 0; j < jsonArray.length(); j++) {
            try {
                JSONObject object = jsonArray.getJSONObject(j);
                for (int i = 0; i < uploadDocumentDetailArrayList.size(); i++) {
                    if (uploadDocumentDetailArrayList.get(i).getAttachmentId() != null) {
                        if (uploadDocumentDetailArrayList.get(i).getAttachmentId().equals(attachmentID)) {
                            uploadDocumentDetailArrayList.get(i).setServerPath(JSONData.getString(object, "absolutePath"));
                            uploadDocumentDetailArrayList.get(i).setIsSync(1);
                            return;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends one queued file. count is the entry's 1-based position, used after a success to fetch
     * the next entry and to detect the last file.
     */
    public class Upload extends AsyncTask<Void, Integer, String> {
        int count;
        File f;
        JSONArray delete_image_path;
        String strId, attchmentId;
        int type;

        public Upload(int count, File f, String strId, int type, JSONArray delete_image_path, String attchmentId) {
            this.count = count;
            this.f = f;
            this.strId = strId;
            this.type = type;
            this.delete_image_path = delete_image_path;
            this.attchmentId = attchmentId;
            // Each new task raises the shared uploadedItem, which the progress listener compares
            // with currentItem to detect that a new file has begun.
            ++uploadedItem;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected String doInBackground(Void... arg0) {
            return uploadVideo(f, attchmentId);
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
            super.onProgressUpdate(progress);
            progressBarDialog.setProgress(progress[0]);
            txtMessage.setText("Uploaded "
                    + AppConstant.getTwoDecimalDouble((double) uploadedSize / 1024.0)
                    + " MB of "
                    + AppConstant.getTwoDecimalDouble((double) attachSize / 1024.0)
                    + " MB");
        }

        /**
         * Posts one file with its attachment id in an attachInfo header and a JWT Authorization
         * header. It returns the body read as ISO-8859-1 with a newline after each line, or null
         * on failure.
         */
        private String uploadVideo(File f, String attchmentId) {
            String result = null;
            HttpClient client = null;
            try {
                AndroidMultiPartEntity multipartContent = new AndroidMultiPartEntity(
                        new AndroidMultiPartEntity.ProgressListener() {
                            @Override
                            public void transferred(long num) {

                                // The first callback after a new Upload was built sets currentItem
                                // and takes the KB sent so far as the base, without adding that
                                // call's num. Later calls set uploadedSize to the base plus num in
                                // KB, as long as that stays within attachSize. With files of 300
                                // and 200 KB (attachSize 500), file two starts from base 300, and
                                // num 102,400 bytes gives 400 KB, 400 * 100 / 500 = 80 percent.
                                if (currentItem < uploadedItem) {
                                    currentItem = uploadedItem;
                                    totalUploaded = uploadedSize;
                                } else {
                                    if (totalUploaded + (num / 1024) <= attachSize) {
                                        uploadedSize = totalUploaded + (num / 1024);
                                    }
                                }
                                // Multiply first so integer division does not floor small ratios
                                // to 0. Files under 1 KB in all (attachSize 0) count as done.
                                int progress = attachSize > 0 ? (int) ((uploadedSize * 100) / attachSize) : 100;
                                publishProgress(progress);
                            }
                        });
                client = new DefaultHttpClient();
                httpclient = client;
                String url = System.getProperty("organic.api", "https://www.shop-service.example/") + "upload-files";
                // onPostExecute reads this id back from data.attachInfo in the reply to find which
                // document to mark.
                JSONObject object = new JSONObject();
                try {
                        object.put("attachment_id", attchmentId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                HttpPost post = new HttpPost(url);
                httppost = post;
                post.addHeader("attachInfo", object.toString());
                // The token comes from the BaseAppClass preferences and is sent with the JWT
                // prefix.
                post.addHeader("Authorization", "JWT " + BaseAppClass.getPreferences().getToken());
                // A null, missing or empty file gives an empty multipart body, but the request is
                // still sent.
                if (f != null && f.exists() && f.length() > 0) {
                    multipartContent.addPart("destination",
                            new StringBody("images/vehicle"));
                    multipartContent.addPart("file", new FileBody(f));
                }
                post.setEntity(multipartContent);
                HttpResponse response = client.execute(post);
                InputStream inputStream = null;
                try {
                    inputStream = response.getEntity().getContent();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(
                            inputStream, "iso-8859-1"), 8);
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
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException ignored) {
                        }
                    }
                }

            } catch (IOException | IllegalStateException e) {
                Timber.e(e.getClass().getName() + "  %s ! ", e.getMessage(), e);
            } finally {
                // Shuts this client down on every path, whether the upload succeeded or failed.
                if (client != null) {
                    client.getConnectionManager().shutdown();
                }
            }
            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            if (result != null) {
                try {
                    JSONObject object = new JSONObject(result);
                    // Success means the code field equals the code_OK string resource. Any other
                    // code stops the chain through uploadError.
                    if (JSONData.getString(object, "code").equals(context.getString(R.string.code_OK))) {
                        object = JSONData.getJSONObject(object, context.getString(R.string.data));
                        JSONArray jsonArray = JSONData.getJSONArray(object, "files");
                        // The attachment id is read from the reply's data.attachInfo, not from
                        // this task, to find which document to mark.
                        String attachmentID = JSONData.getString(JSONData.getJSONObject(object, "attachInfo"), "attachment_id");
                        updateDocumentStatus(jsonArray, attachmentID);
                        // count equal to totalItems means this was the last queued file. The
                        // dialog closes, uploadBroadcast goes out with uploadStatus true, and
                        // isUploading is cleared, so the branch below calls closeNotification
                        // instead of starting another task.
                        if (count == totalItems) {
                            dialog.dismiss();
                                /* Notify listeners that all uploads have completed. */
                            Intent mIntent = new Intent("uploadBroadcast");
                            mIntent.putExtra("uploadStatus", true);
                            context.sendBroadcast(mIntent);
                            isUploading = false;
                        }
                        if (isUploading) {
                            // Positions are 1-based and the list is 0-based, so get(count) is the
                            // next entry: after position 1 finishes, index 1 holds position 2. The
                            // new task replaces uploadAttachments so that Cancel reaches it.
                            if (count < uploadDataList.size()) {
                                uploadAttachments = new Upload(uploadDataList.get(count).getPosition(), uploadDataList.get(count).getFile(), uploadDataList.get(count).getDocumentId(), uploadDataList.get(count).getType(), uploadDataList.get(count).getDeleteImagePath(), uploadDataList.get(count).getAttachmentId()).execute();
                                count++;
                            }
                        } else {
                            // Reached after the last file, or whenever isUploading was already
                            // cleared.
                            AppConstant.closeNotification(context);
                        }

                    } else {
                        uploadError();
                    }
                } catch (JSONException je) {
                    je.printStackTrace();
                    uploadError();
                }
            } else {
                uploadError();
            }
        }
    }

    /**
     * Clears isUploading first so that no further file is started, then dismisses the dialog.
     * Unless the user pressed Cancel, it shows the interrupted alert, whose OK aborts the request
     * and cancels the stored task.
     */
    private void uploadError() {
        isUploading = false;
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
                    }, "OK", "");
        }
    }


}
