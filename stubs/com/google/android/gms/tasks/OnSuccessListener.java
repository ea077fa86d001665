// Stand-in for Google Play services tasks (not served): OnSuccessListener.
package com.google.android.gms.tasks;

/**
 * Receives a Task's result when it succeeds.
 */
public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
