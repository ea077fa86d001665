package com.talbevel.chatlibrary.api;

import android.app.Activity;
import android.net.Uri;
import android.os.AsyncTask;

import com.talbevel.chatlibrary.callback.FileSaveCallback;
import com.talbevel.chatlibrary.util.ChatConstants;

import java.io.File;

/**
 * Copies a picked file into the app's Documents folder (Videos for a video) off the main
 * thread, then hands the copy to the callback.
 */
public class SaveAttchmentTask extends AsyncTask<Void, Void, File> {
    private Activity activity;
    private Uri uri;
    private boolean isVideo;
    private FileSaveCallback fileSaveCallback;

    public SaveAttchmentTask(Activity activity, Uri uri, boolean isVideo, FileSaveCallback fileSaveCallback) {
        this.activity = activity;
        this.uri = uri;
        this.isVideo = isVideo;
        this.fileSaveCallback = fileSaveCallback;
    }

    @Override
    protected File doInBackground(Void... voids) {
        return ChatConstants.savefile(activity, uri, isVideo);
    }

    @Override
    protected void onPostExecute(File file) {
        if (file != null) {
            fileSaveCallback.onFileSaved(file);
        } else {
            fileSaveCallback.onFileSavingError();
        }
    }
}
