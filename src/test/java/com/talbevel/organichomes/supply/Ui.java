package com.talbevel.organichomes.supply;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talbevel.organichomes.Host;
import com.talbevel.organichomes.R;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowDialog;

/** What a user does on a screen in these tests: tap a label, open a drawer row, hand a screen's result back. */
final class Ui {

    private Ui() {
    }

    /** Text views showing exactly the text, in layout order. */
    static List<View> all(View root, String text) {
        List<View> out = new ArrayList<>();
        collect(root, text, out);
        return out;
    }

    private static void collect(View v, String text, List<View> out) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), text, out);
            }
        }
    }

    /** Taps the first view showing the text that has (or sits in) something tappable, then settles. */
    static void tap(View root, String text) {
        for (View v : all(root, text)) {
            for (View at = v; at != null; at = at.getParent() instanceof View ? (View) at.getParent() : null) {
                if (at.hasOnClickListeners()) {
                    at.performClick();
                    Host.settle();
                    return;
                }
            }
        }
        throw new AssertionError("nothing tappable shows " + text);
    }

    static void tap(Activity a, String text) {
        tap(a.getWindow().getDecorView(), text);
    }

    static void tap(Activity a, int id) {
        tap(a.getWindow().getDecorView(), id);
    }

    /** Taps a view by id, then settles. */
    static void tap(View root, int id) {
        root.findViewById(id).performClick();
        Host.settle();
    }

    /** Opens the drawer row with the label. */
    static void drawer(Activity main, String label) {
        RecyclerView list = main.findViewById(R.id.leftDrawer).findViewById(R.id.recyclerView);
        tap(row(list, label), label);
    }

    /** The row of a list showing the text, scrolling the list to it; null when no row shows it. */
    static View row(RecyclerView list, String text) {
        for (int i = 0; i <= list.getAdapter().getItemCount(); i++) {
            for (int c = 0; c < list.getChildCount(); c++) {
                if (!all(list.getChildAt(c), text).isEmpty()) {
                    return list.getChildAt(c);
                }
            }
            list.scrollToPosition(Math.min(i, list.getAdapter().getItemCount() - 1));
            list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
            list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        }
        return null;
    }

    /** Whether some list of the screen shows the text in a row. */
    static boolean listed(View root, String text) {
        if (root instanceof RecyclerView && ((RecyclerView) root).getAdapter() != null && row((RecyclerView) root, text) != null) {
            return true;
        }
        if (root instanceof ViewGroup && !(root instanceof RecyclerView)) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (listed(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }


    /** Types into the text field with the id inside the view. */
    static void type(View in, int id, String text) {
        ((TextView) in.findViewById(id)).setText(text);
    }

    /** The text field showing the hint. */
    static TextView field(View v, String hint) {
        if (v instanceof TextView && hint.contentEquals(String.valueOf(((TextView) v).getHint()))) {
            return (TextView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView found = field(((ViewGroup) v).getChildAt(i), hint);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Picks the entry with the text from the latest dialog's list, scrolling to it. */
    static void pick(String text) {
        View list = dialog().findViewById(R.id.recyclerView);
        tap(list instanceof RecyclerView ? row((RecyclerView) list, text) : dialog(), text);
    }

    /** The latest dialog on screen. */
    static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** The list of a screen, by its id. */
    static RecyclerView list(Activity a, int id) {
        return a.findViewById(id);
    }

    static String texts(View v) {
        return String.join(" | ", Host.texts(v));
    }
}
