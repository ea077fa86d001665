// Stand-in for Google Play services tasks (not served): Task, the outcome of an asynchronous call,
// made by Tasks.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

/**
 * A finished call: its result, or the exception it failed with.
 */
public final class Task<T> {
    private final T result;
    private final Exception exception;

    Task(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    /**
     * Hands the result to listener on the main thread when the call succeeded.
     */
    public Task<T> addOnSuccessListener(final OnSuccessListener<? super T> listener) {
        if (exception == null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onSuccess(result));
        }
        return this;
    }
}
