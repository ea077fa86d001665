/*
 * Uploads the unsynced attachment files of a model list one after another as multipart POSTs, with
 * a modal dialog showing a megabyte counter and a percentage bar. The constructor flattens the
 * models into UploadingData entries, totals their sizes in KB and starts the first Upload. Each
 * successful Upload's onPostExecute starts the next, so only one request is in flight at a time.
 * Counters and dialog widgets are instance state shared by all chained tasks. The current task,
 * request and client sit in static fields so taskCancel and other classes can abort or inspect the
 * run. A failed reply or exception ends the chain through uploadError.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.talbevel.organichomes.BaseAppClass;
import com.talbevel.organichomes.R;
import com.talbevel.organichomes.model.UploadingData;
import com.talbevel.organichomes.util.AlertDialogAndIntents;
import com.talbevel.organichomes.util.AndroidMultiPartEntity;
import com.talbevel.organichomes.util.AppConstant;
import com.talbevel.organichomes.util.Constants;
import com.talbevel.organichomes.util.JSONData;
import com.talbevel.organichomes.util.TwoButtonListener;
import com.talbevel.organichomes.viewmodel.DemoModel;
import com.example.user.customwidgets.log.Timber;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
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

public class UploadFiles {

    Context context;
    private boolean isCancelledByUser = false;
    private TextView txtMessage;
    private Button btnCancel;
    /**
     * Number of queued files; their positions run from 1 to totalItems.
     */
    int totalItems = 0;
    /**
     * Incremented by each Upload constructor, so it runs ahead of currentItem when a new file
     * starts.
     */
    int uploadedItem = 0;
    /**
     * Which upload the progress listener has last taken a snapshot for; starts at 1 to match the
     * first Upload.
     */
    int currentItem = 1;
    /**
     * KB already sent by finished files when the current file started.
     */
    long totalUploaded = 0;
    /**
     * attachSize is the summed per-file KB of the queue; uploadedSize is KB sent so far across all
     * files.
     */
    long attachSize, uploadedSize = 0;
    private ProgressBar progressBarDialog;
    private Dialog dialog;
    /**
     * True from the first launch until the last upload succeeds or uploadError runs.
     */
    public static boolean isUploading;
    ArrayList<UploadingData> uploadDataList;
    ArrayList<DemoModel> uploadDocumentDetailArrayList;
    /**
     * These static fields hold only the most recent task, request and client, so a second
     * UploadFiles instance replaces them.
     */
    public static AsyncTask<Void, Integer, String> uploadAttachments;
    public static HttpPost httppost;
    public static HttpClient httpclient;
    private OnApiCalled onApiCalled;

    public UploadFiles(Context context, ArrayList<DemoModel> demoModelArrayList, OnApiCalled onApiCalled) {
        this.onApiCalled = onApiCalled;
        this.uploadDocumentDetailArrayList = demoModelArrayList;

        this.context = context;
        uploadDataList = new ArrayList<>();
        for (int i = 0; i < demoModelArrayList.size(); i++) {
            // Only attachment-type models with a non-null item list contribute, and within them
            // only items whose isSync is 0.
            if (demoModelArrayList.get(i).getViewType() == Constants.TYPE_ATTACHMENT && demoModelArrayList.get(i).getAttachmentItems() != null) {
                for (int j = 0; j < demoModelArrayList.get(i).getAttachmentItems().size(); j++) {
                    if (demoModelArrayList.get(i).getAttachmentItems().get(j).getIsSync() == 0) {
                        totalItems++;
                        File file = new File(demoModelArrayList.get(i).getAttachmentItems().get(j).getImgPath());
                        // Integer division per file: a 1500-byte file adds 1 KB and an 800-byte
                        // file adds 0.
                        attachSize += Long.parseLong(String.valueOf(file.length() / 1024));
                        UploadingData data = new UploadingData();
                        data.setAttachmentId(demoModelArrayList.get(i).getAttachmentItems().get(j).getAttachmentId());
                        data.setDocumentPath(demoModelArrayList.get(i).getAttachmentItems().get(j).getImgPath());
                        data.setFile(file);
                        data.setType(demoModelArrayList.get(i).getAttachmentItems().get(j).getType());
                        // One-based position. It becomes Upload.count and is compared with
                        // totalItems to detect the last file.
                        data.setPosition(totalItems);

                        // Model type 1 maps to topic-image and 3 to topic-docs; any other type
                        // leaves the folder name unset.
                        switch (demoModelArrayList.get(i).getType()) {
                            case 1:
                                data.setFolderName("topic-image");
                                break;
                            case 3:
                                data.setFolderName("topic-docs");
                                break;
                        }

                        uploadDataList.add(data);
                    }

                }
            }
        }
        if (totalItems > 0)
            initProgressbar(context);
        else {
            // With nothing to upload, no dialog is shown, no upload starts and no callback fires.
            AppConstant.closeNotification(context);

        }


        if (uploadDataList.size() > 0) {
            isUploading = true;
            // Starts position 1. Every later file is launched from the previous Upload's
            // onPostExecute.
            uploadAttachments = new UploadFiles.Upload(uploadDataList.get(0).getPosition(),
                    uploadDataList.get(0).getFile(),
                    uploadDataList.get(0).getDocumentId(),
                    uploadDataList.get(0).getType(),
                    uploadDataList.get(0).getDeleteImagePath(),
                    uploadDataList.get(0).getAttachmentId(),
                    uploadDataList.get(0).getFolderName()).execute();
        }
    }

    private void initProgressbar(Context context) {
        dialog = new Dialog(context);

        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.uploading_attachment);
        dialog.setCanceledOnTouchOutside(true);

        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // setCancelable(false) also blocks the outside-touch cancel set above, so only the button
        // or code closes the dialog.
        dialog.setCancelable(false);

        txtMessage = (TextView) dialog.findViewById(R.id.txtMessage);
        // Sizes are kept in KB and divided by 1024 for display, so an attachSize of 2560 shows as
        // 2.5.
        txtMessage.setText("Uploaded " + AppConstant.getTwoDecimalDouble((double) uploadedSize / 1024) + " MB of "
              + AppConstant.getTwoDecimalDouble((double) attachSize / 1024) + " MB");

        btnCancel = (Button) dialog.findViewById(R.id.btnCancel);
        progressBarDialog = (ProgressBar) dialog.findViewById(R.id.pBar);
        progressBarDialog.setIndeterminate(false);
        progressBarDialog.getIndeterminateDrawable().setColorFilter(Color.RED, PorterDuff.Mode.MULTIPLY);


        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set first so that uploadError skips the interruption alert.
                isCancelledByUser = true;
                taskCancel();
                // A cancelled task gets onCancelled instead of onPostExecute, so no next file is
                // started.
                uploadAttachments.cancel(true);
                dialog.dismiss();
                uploadError();

            }
        });

        dialog.show();
    }

    /**
     * Static so it can be called without an instance. Aborting the request makes the blocked
     * execute call in the background fail, and shutting down the client releases its connections.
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
     * For each entry of jsonArray, finds the attachment whose id equals id across all models. It
     * records the entry's absolute_path as the server path, marks the item synced and moves the
     * local file into the folder for its type, under the file name taken from the server path.
     */
    private void updateDocumentStatus(JSONArray jsonArray, String id) {
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                JSONObject jsonObject = jsonArray.getJSONObject(i);

                File destFile = null;
                for (int topicIndex = 0; topicIndex < uploadDocumentDetailArrayList.size(); topicIndex++) {
                    if (uploadDocumentDetailArrayList.get(topicIndex).getAttachmentItems() != null) {
                        for (int j = 0; j < uploadDocumentDetailArrayList.get(topicIndex).getAttachmentItems().size(); j++) {
                            if (uploadDocumentDetailArrayList.get(topicIndex).getAttachmentItems().get(j).getAttachmentId() != null
                                  && uploadDocumentDetailArrayList.get(topicIndex).getAttachmentItems().get(j).getAttachmentId().equals(id)) {
                                uploadDocumentDetailArrayList.get(topicIndex).getAttachmentItems().get(j).setServerPath(JSONData.getString(jsonObject, "absolute_path"));
                                uploadDocumentDetailArrayList.get(topicIndex).getAttachmentItems().get(j).setIsSync(1);
                                String imagePath = uploadDocumentDetailArrayList.get(topicIndex).getAttachmentItems().get(j).getImgPath();
                                File sourceFile = new File(imagePath);

                                String urlString = System.getProperty("organic.api", "https://api.appserver.example/")
                                      + uploadDocumentDetailArrayList.get(topicIndex).getAttachmentItems().get(j).getServerPath();
                                URL url = new URL(urlString);
                                if (uploadDocumentDetailArrayList.get(topicIndex).getAttachmentItems().get(j).getType() == 1) {
                                    // Example: a server path ending in topic-image/abc.jpg gives
                                    // abc.jpg inside Constants.imageDir. Types 2, 3 and 4 use the
                                    // video, docs and audio folders.
                                    destFile = new File(Constants.imageDir, url.getFile().substring(url.getFile().lastIndexOf('/') + 1));
                                } else if (uploadDocumentDetailArrayList.get(topicIndex).getAttachmentItems().get(j).getType() == 2) {
                                    destFile = new File(Constants.videoDir, url.getFile().substring(url.getFile().lastIndexOf('/') + 1));
                                } else if (uploadDocumentDetailArrayList.get(topicIndex).getAttachmentItems().get(j).getType() == 3) {
                                    destFile = new File(Constants.docsDir, url.getFile().substring(url.getFile().lastIndexOf('/') + 1));
                                } else if (uploadDocumentDetailArrayList.get(topicIndex).getAttachmentItems().get(j).getType() == 4) {
                                    destFile = new File(Constants.audioDir, url.getFile().substring(url.getFile().lastIndexOf('/') + 1));
                                }

                                // When the source file is missing or the type is not 1 to 4, the
                                // item is still marked synced but keeps its old local path.
                                if (sourceFile.getParentFile().exists() && sourceFile.exists()) {
                                    if (destFile != null) {
                                        sourceFile.renameTo(destFile);
                                        uploadDocumentDetailArrayList.get(topicIndex).getAttachmentItems().get(j).setImgPath(destFile.getPath());
                                    }
                                }
                                // Leaves the whole method, not just the inner loops, so entries
                                // after the first one that matches are never applied.
                                return;
                            }
                        }
                    }
                }

            } catch (Exception e) {
                // A failure on one entry is logged and the loop moves on to the next entry.
                e.printStackTrace();

            }
        }
    }

    private void uploadError() {
        // Cleared first so a running onPostExecute does not launch another file.
        isUploading = false;
        try {
            if (dialog.isShowing())
                dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The alert appears only for server or network failures, not after the user pressed
        // Cancel.
        if (!isCancelledByUser)
            AlertDialogAndIntents.showSingBtnClick(context, context.getString(R.string.app_name),
                  "Uploading of attachments interrupted.",
                  new TwoButtonListener() {
                      @Override
                      public void positiveClick() {
                          // Pressing OK aborts any request still open and cancels the current
                          // task.
                          taskCancel();
                          uploadAttachments.cancel(true);

                      }

                      @Override
                      public void negativeClick() {
                      }
                  }, "OK", "");
    }

    public class Upload extends AsyncTask<Void, Integer, String> {
        /**
         * One-based position of this file in uploadDataList.
         */
        int count;
        String strId;
        File file;
        int type;
        String attchmentId;
        JSONArray delete_image_path;
        String folderName;

        public Upload(int count, File file, String id, int type,
                      JSONArray delete_image_path, String attchmentId, String folderName) {
            this.count = count;
            this.file = file;
            this.strId = id;
            this.type = type;
            this.delete_image_path = delete_image_path;
            this.attchmentId = attchmentId;
            // Lets the progress listener notice that a new file has started and take a fresh
            // snapshot.
            uploadedItem++;
            this.folderName = folderName;

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected String doInBackground(Void... voids) {
            return uploadVideo(file);
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);

            // Runs on the UI thread, so the dialog widgets can be updated here.
            progressBarDialog.setProgress(values[0]);
            txtMessage.setText("Uploaded " + AppConstant.getTwoDecimalDouble((double) uploadedSize / 1024) +
                  " MB of " + AppConstant.getTwoDecimalDouble((double) attachSize / 1024) + " MB");

        }

        private String uploadVideo(File file) {
            String responseString = null;
            HttpClient client = null;
            try {
                AndroidMultiPartEntity entity = new AndroidMultiPartEntity(
                      new AndroidMultiPartEntity.ProgressListener() {
                          @Override
                          public void transferred(long num) {
                              // On the first callback of a new file, this only takes a snapshot of
                              // the KB sent so far. Example: after a 1000 KB first file,
                              // totalUploaded becomes 1000; a later callback with num of 512000
                              // bytes sets uploadedSize to 1500.
                              if (currentItem < uploadedItem) {
                                  currentItem = uploadedItem;
                                  totalUploaded = uploadedSize;
                              } else {
                                  // Keeps uploadedSize at or below attachSize, so the bar never
                                  // passes 100 even when multipart overhead or KB rounding makes
                                  // the sent bytes exceed the totalled sizes.
                                  if (totalUploaded + (num / 1024) <= attachSize)
                                      uploadedSize = totalUploaded + (num / 1024);
                              }

                              // attachments smaller than 1 KB add up to a size of 0
                              long percentageUpload = attachSize > 0 ? (uploadedSize * 100 / attachSize) : 0;
                              // Example: 1500 of 3000 KB publishes 50.
                              publishProgress((int) (percentageUpload));

                          }
                      });

                InputStream content = null;
                client = new DefaultHttpClient();
                // Stored statically, with the request below, so that taskCancel can abort the
                // transfer from the UI thread.
                httpclient = client;
                String url = System.getProperty("organic.api", "https://api.appserver.example/") + "upload-files";
                HttpPost post = new HttpPost(url);
                httppost = post;

                String token = BaseAppClass.getPreferences().getToken();
                post.addHeader("Authorization", "Bearer "+token);

                try {
                    // A missing or empty file adds no parts, and an empty multipart body is still
                    // posted.
                    if (file != null && file.exists()) {
                        if (file.length() > 0) {
                            entity.addPart("folder", new StringBody(folderName));
                            entity.addPart("file[0]", new FileBody(file));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                post.setEntity(entity);

                HttpResponse response = client.execute(post);
                try {
                    content = response.getEntity().getContent();
                    // The reply is read as ISO-8859-1 line by line, and each line is appended with
                    // a newline.
                    BufferedReader reader = new BufferedReader(new InputStreamReader(content, "iso-8859-1"), 8);
                    StringBuilder sb = new StringBuilder();
                    String line = null;
                    while ((line = reader.readLine()) != null) {
                        sb.append(line + "\n");
                    }

                    content.close();
                    responseString = sb.toString();

                } catch (Exception e) {
                    Timber.e("Buffer Error  %s ! ", "Error converting result " + e.toString());
                } finally {
                    if (content != null) {
                        try {
                            content.close();
                        } catch (IOException ignored) {
                        }
                    }
                }
                // Null when the body could not be read, which onPostExecute treats as an error.
                return responseString;
            } catch (Exception e) {
                Timber.e(e.getClass().getName() + "  %s %s ! ", e.getMessage(), e);
            } finally {
                if (client != null)
                    client.getConnectionManager().shutdown();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String jsonData) {

            super.onPostExecute(jsonData);
            JSONObject jsonObject;
            if (jsonData != null) {
                try {
                    jsonObject = new JSONObject(jsonData);
                    // A missing flag throws JSONException and is handled like a failed reply.
                    if (jsonObject.getBoolean("flag")) {
                        // Fires once per uploaded file, not once per batch.
                        onApiCalled.onSuccess(jsonData);
                        JSONArray jsonArray = JSONData.getJSONArray(jsonObject, "files");
                        // The last position closes the dialog and sends the uploadBroadcast intent
                        // with uploadStatus true. It also clears isUploading, so the else branch
                        // below then closes the notification.
                        if (count == totalItems) {
                            dialog.dismiss();
                            Intent intent = new Intent("uploadBroadcast");
                            intent.putExtra("uploadStatus", true);
                            context.sendBroadcast(intent);
                            isUploading = false;
                        }

                        if (isUploading) {

                            // Because positions are one-based, index count is the next file: a
                            // finished count of 2 starts index 2, which is position 3.
                            if (count < uploadDataList.size()) {
                                uploadAttachments = new UploadFiles.Upload(uploadDataList.get(count).getPosition(),
                                      uploadDataList.get(count).getFile(),
                                      uploadDataList.get(count).getDocumentId(),
                                      uploadDataList.get(count).getType(),
                                      uploadDataList.get(count).getDeleteImagePath(),
                                      uploadDataList.get(count).getAttachmentId(),
                                      uploadDataList.get(count).getFolderName()).execute();
                                count++;
                            }
                        } else {
                            AppConstant.closeNotification(context);
                        }

                    } else {
                        // A false flag stops the chain: no next file is started, and the error
                        // alert and onError follow.
                        uploadError();
                        onApiCalled.onError(jsonData);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    onApiCalled.onError(jsonData);
                    uploadError();
                }
            } else {
                onApiCalled.onError(jsonData);

                uploadError();
            }


        }
    }
}
