/*
 * Callback receiving progress, a done flag, a total, a file name and the uploaded size.
 */
package com.talbevel.organichomes.util;

public interface ProgressUpdate {
    void onUpdateProgress(int _progress, boolean done, double total, String fileName, double fileUploadedSize);
}
