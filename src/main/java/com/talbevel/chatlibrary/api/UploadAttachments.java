package com.talbevel.chatlibrary.api;

import android.app.Activity;
import android.os.AsyncTask;

import com.talbevel.chatlibrary.R;
import com.talbevel.chatlibrary.callback.OnApiCalled;
import com.talbevel.chatlibrary.util.ChatConstants;
import com.talbevel.chatlibrary.util.ChatPrefences;
import com.talbevel.chatlibrary.util.JSONData;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URI;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

/**
 * Uploads one attachment to the chat server (multipart "destination" folder and "file") and
 * hands the server path from the reply's path field to onSuccess. Like the app's uploaders, it
 * starts itself when constructed, so it must be made on the main thread.
 */
public class UploadAttachments extends AsyncTask<Void, Void, String> {
    private Activity activity;
    private File file;
    private boolean isGroup;
    private OnApiCalled onApiCalled;

    /**
     * isGroup stores the file in the group attachment folder instead of the chat one.
     */
    public UploadAttachments(Activity activity, File file, boolean isGroup, OnApiCalled onApiCalled) {
        this.activity = activity;
        this.file = file;
        this.isGroup = isGroup;
        this.onApiCalled = onApiCalled;
        execute();
    }

    @Override
    protected String doInBackground(Void... voids) {
        try {
            HttpPost httpPost = new HttpPost(URI.create(ChatPrefences.getChatApi(activity)).resolve(ChatConstants.api_upload_attach));
            httpPost.addHeader("Authorization", "JWT " + ChatPrefences.getToken(activity));
            httpPost.setEntity(MultipartEntityBuilder.create()
                    .addTextBody("destination", isGroup ? ChatConstants.GRP_ATTACH_FOLDER : ChatConstants.CHAT_ATTACH_FOLDER)
                    .addPart("file", new FileBody(file))
                    .build());
            HttpResponse response = new DefaultHttpClient().execute(httpPost);
            String result = EntityUtils.toString(response.getEntity());
            if (response.getStatusLine().getStatusCode() != HttpURLConnection.HTTP_OK)
                return null;
            return JSONData.getStringDefNull(new JSONObject(result), activity.getString(R.string.path));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(String path) {
        if (path != null && path.length() > 0) {
            onApiCalled.onSuccess(path);
        } else {
            onApiCalled.onError("Uploading of attachment failed.");
        }
    }
}
