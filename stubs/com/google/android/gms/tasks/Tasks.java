// Stand-in for Google Play services tasks (not served): Tasks, makes finished Tasks.
package com.google.android.gms.tasks;

/**
 * Finished tasks.
 */
public final class Tasks {

    private Tasks() {
    }

    /** A task that failed with exception. */
    public static <T> Task<T> forException(Exception exception) {
        return new Task<>(null, exception);
    }
}
