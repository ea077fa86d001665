// Replacement for the top snackbar library's TSnackbar (not served): a message bar shown across
// the top of the screen.
package com.androidadvance.topsnackbar;

import android.os.Handler;
import android.os.Looper;
import android.support.design.widget.CoordinatorLayout;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A bar holding one line of text (id snackbar_text), added at the top of the screen's content
 * frame by show() and removed by dismiss() or, for a timed bar, after its duration.
 */
public final class TSnackbar {
    /** Stays until dismissed. */
    public static final int LENGTH_INDEFINITE = -2;

    private final ViewGroup parent;
    private final LinearLayout view;
    private final TextView textView;
    private final int duration;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable dismissRunnable = this::dismiss;

    private TSnackbar(ViewGroup parent, CharSequence text, int duration) {
        this.parent = parent;
        this.duration = duration;
        view = new LinearLayout(parent.getContext());
        int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        textView = new TextView(parent.getContext());
        textView.setId(android.support.design.R.id.snackbar_text);
        textView.setText(text);
        view.addView(textView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
    }

    /**
     * A bar for the screen that view is on, showing text; duration is LENGTH_INDEFINITE or a time in
     * milliseconds.
     */
    public static TSnackbar make(View view, CharSequence text, int duration) {
        return new TSnackbar(findParent(view), text, duration);
    }

    /**
     * The nearest CoordinatorLayout, else the content frame, else the outermost frame above view.
     */
    private static ViewGroup findParent(View view) {
        ViewGroup fallback = null;
        while (view != null) {
            if (view instanceof CoordinatorLayout) {
                return (ViewGroup) view;
            }
            if (view instanceof FrameLayout) {
                if (view.getId() == android.R.id.content) {
                    return (ViewGroup) view;
                }
                fallback = (ViewGroup) view;
            }
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        return fallback;
    }

    public View getView() {
        return view;
    }

    public TSnackbar setText(CharSequence text) {
        textView.setText(text);
        return this;
    }

    /**
     * Tags the bar with the kind of message it shows.
     */
    public TSnackbar setId(String id) {
        view.setTag(id);
        return this;
    }

    /**
     * True while the bar is on screen.
     */
    public boolean isShown() {
        return view.getParent() != null;
    }

    /**
     * Puts the bar on top of the content; a timed bar goes away after its duration.
     */
    public void show() {
        if (view.getParent() == null) {
            ViewGroup.LayoutParams params;
            if (parent instanceof CoordinatorLayout) {
                CoordinatorLayout.LayoutParams lp = new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.gravity = Gravity.TOP;
                params = lp;
            } else {
                params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
            }
            parent.addView(view, params);
        }
        handler.removeCallbacks(dismissRunnable);
        if (duration != LENGTH_INDEFINITE) {
            handler.postDelayed(dismissRunnable, duration);
        }
    }

    /**
     * Takes the bar off the screen.
     */
    public void dismiss() {
        handler.removeCallbacks(dismissRunnable);
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
