// Replacement for the in-house widget module's log.Timber (not served): a small logger that hands
// each message to the trees planted in it.
package com.example.user.customwidgets.log;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Static logger: d/e format the message (String.format when arguments are given) and pass it, with
 * the calling class's simple name as tag, to every planted Tree.
 */
public final class Timber {
    private static final List<Tree> forest = new ArrayList<>();

    private Timber() {
    }

    /**
     * One destination for log messages.
     */
    public abstract static class Tree {
        protected abstract void log(int priority, String tag, String message, Throwable t);
    }

    /**
     * Adds a tree; every later message goes to it as well.
     */
    public static void plant(Tree tree) {
        synchronized (forest) {
            forest.add(tree);
        }
    }

    /** Debug message. */
    public static void d(String message, Object... args) {
        dispatch(Log.DEBUG, format(message, args), null);
    }

    /** Error message. */
    public static void e(String message, Object... args) {
        dispatch(Log.ERROR, format(message, args), null);
    }

    /** Error with its stack trace as the message. */
    public static void e(Throwable t) {
        dispatch(Log.ERROR, Log.getStackTraceString(t), t);
    }

    private static String format(String message, Object[] args) {
        return args == null || args.length == 0 ? message : String.format(message, args);
    }

    private static void dispatch(int priority, String message, Throwable t) {
        // Frame 0 is this method, 1 the public d/e, 2 their caller.
        StackTraceElement[] stack = new Throwable().getStackTrace();
        String tag = stack.length > 2 ? stack[2].getClassName() : Timber.class.getName();
        tag = tag.substring(tag.lastIndexOf('.') + 1);
        synchronized (forest) {
            for (Tree tree : forest) {
                tree.log(priority, tag, message, t);
            }
        }
    }
}
