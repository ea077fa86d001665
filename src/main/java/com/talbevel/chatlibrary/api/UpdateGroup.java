package com.talbevel.chatlibrary.api;

import android.app.Activity;
import android.os.AsyncTask;

import com.talbevel.chatlibrary.callback.OnApiCalled;
import com.talbevel.chatlibrary.util.ChatConstants;
import com.talbevel.chatlibrary.util.ChatPrefences;

import java.net.HttpURLConnection;
import java.net.URI;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

/**
 * Posts a group's new details (the JSON given to execute) to the chat server and hands the
 * reply text to onSuccess.
 */
public class UpdateGroup extends AsyncTask<JSONObject, Void, String> {
    private Activity activity;
    private OnApiCalled onApiCalled;

    public UpdateGroup(Activity activity, OnApiCalled onApiCalled) {
        this.activity = activity;
        this.onApiCalled = onApiCalled;
    }

    @Override
    protected String doInBackground(JSONObject... groups) {
        try {
            HttpPost httpPost = new HttpPost(URI.create(ChatPrefences.getChatApi(activity)).resolve(ChatConstants.api_update_chat_grp));
            httpPost.addHeader("Authorization", "JWT " + ChatPrefences.getToken(activity));
            httpPost.setEntity(new StringEntity(groups[0].toString(), ContentType.APPLICATION_JSON));
            HttpResponse response = new DefaultHttpClient().execute(httpPost);
            String result = EntityUtils.toString(response.getEntity());
            return response.getStatusLine().getStatusCode() == HttpURLConnection.HTTP_OK ? result : null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(String result) {
        if (result != null) {
            onApiCalled.onSuccess(result);
        } else {
            onApiCalled.onError("Updating of group failed.");
        }
    }
}
