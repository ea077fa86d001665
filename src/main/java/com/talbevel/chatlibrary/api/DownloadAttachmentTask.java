package com.talbevel.chatlibrary.api;

import android.app.Activity;
import android.os.AsyncTask;

import com.talbevel.chatlibrary.util.ChatConstants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a chat attachment into the app's folder for its type (ChatConstants.getFileName),
 * reporting progress for the row at position. 100 is reported once, with the local path, when
 * the file is complete; a failure is reported with error true and leaves no partial file.
 */
public class DownloadAttachmentTask extends AsyncTask<Void, Integer, String> {

    /**
     * Progress of the download of the row at position.
     */
    public interface UpdateProgress {
        void onProgressUpdate(int position, int progress, boolean error, String localPath);
    }

    private int position;
    private int attachType;
    private String url;
    private UpdateProgress updateProgress;

    public DownloadAttachmentTask(Activity activity, int position, int attachType, String url, UpdateProgress updateProgress) {
        this.position = position;
        this.attachType = attachType;
        this.url = url;
        this.updateProgress = updateProgress;
    }

    @Override
    protected String doInBackground(Void... voids) {
        File destination = new File(ChatConstants.getFileName(url, attachType));
        HttpURLConnection connection = null;
        InputStream input = null;
        OutputStream output = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK)
                return null;
            long total = connection.getContentLength();
            input = connection.getInputStream();
            output = new FileOutputStream(destination);
            byte[] buffer = new byte[4096];
            long done = 0;
            int lastProgress = 0;
            int read;
            while ((read = input.read(buffer)) != -1) {
                output.write(buffer, 0, read);
                done += read;
                int progress = total > 0 ? (int) Math.min(99, done * 100 / total) : 0;
                if (progress != lastProgress) {
                    lastProgress = progress;
                    publishProgress(progress);
                }
            }
            output.close();
            input.close();
            return destination.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            destination.delete();
            return null;
        } finally {
            ChatConstants.closeQuietly(output);
            ChatConstants.closeQuietly(input);
            if (connection != null)
                connection.disconnect();
        }
    }

    @Override
    protected void onProgressUpdate(Integer... progress) {
        updateProgress.onProgressUpdate(position, progress[0], false, null);
    }

    @Override
    protected void onPostExecute(String localPath) {
        if (localPath != null) {
            updateProgress.onProgressUpdate(position, 100, false, localPath);
        } else {
            updateProgress.onProgressUpdate(position, 0, true, null);
        }
    }
}
