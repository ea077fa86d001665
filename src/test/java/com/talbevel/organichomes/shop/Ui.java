package com.talbevel.organichomes.shop;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.talbevel.organichomes.Host;
import com.talbevel.organichomes.R;

import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Assert;
import org.robolectric.Shadows;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Small screen helpers for the shop tests: find a view by its text, tap it, read dialogs and toasts. */
final class Ui {

    /** The request code each followed activity was started with, for handing its result back. */
    private static final Map<Activity, Integer> REQUESTS = new WeakHashMap<>();

    private Ui() {
    }

    /** The first visible text view under root whose text is exactly the given one, or null. */
    static TextView text(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the view with that text (or its nearest clickable parent) and lets the app settle. */
    static void tap(View root, String text) {
        View view = text(root, text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" in " + Host.texts(root));
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        Host.settle();
    }

    /** Opens the main screen's drawer, scrolls to the row with that label and taps it. */
    static void menu(Activity main, String label) {
        ((DrawerLayout) main.findViewById(R.id.drawerLayout)).openDrawer(Gravity.START, false);
        Host.settle();
        View list = main.findViewById(R.id.leftDrawer).findViewById(R.id.recyclerView);
        for (int i = 0; i < 20 && text(list, label) == null; i++) {
            list.scrollBy(0, 200);
            Host.settle();
        }
        tap(list, label);
    }

    /** The view with that id nearest above the text, e.g. a row's button beside the row's name. */
    static View near(View root, String text, int id) {
        View view = text(root, text);
        while (view != null && view.findViewById(id) == null) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (view == null) {
            throw new AssertionError("nothing near \"" + text + "\" in " + Host.texts(root));
        }
        return view.findViewById(id);
    }

    /** The list row (the recycler view's child) that shows the text. */
    static View row(View root, String text) {
        View view = text(root, text);
        while (view != null && !(view.getParent() instanceof RecyclerView)) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (view == null) {
            throw new AssertionError("no row \"" + text + "\" in " + Host.texts(root));
        }
        return view;
    }

    /** The view of the fragment the main screen shows. */
    static View content(Activity main) {
        return ((AppCompatActivity) main).getSupportFragmentManager().findFragmentById(R.id.contentFrame).getView();
    }

    /** Lets the app settle until the condition holds (a server reply may take a while), at most about half a minute. */
    static void await(BooleanSupplier done) {
        for (int i = 0; i < 30 && !done.getAsBoolean(); i++) {
            Host.settle();
        }
    }

    /**
     * The activity the given one started, once it has started one, launched for real; the request
     * code it was started with is kept for its result.
     */
    static Activity next(Activity from) {
        ShadowActivity shadow = Shadows.shadowOf(from);
        await(() -> shadow.peekNextStartedActivity() != null);
        String started = shadow.peekNextStartedActivity().toUri(0);
        Integer request = null;
        for (ShadowActivity.IntentForResult waiting; request == null && (waiting = shadow.getNextStartedActivityForResult()) != null; ) {
            request = waiting.intent.toUri(0).equals(started) ? waiting.requestCode : null;
        }
        Activity child = Host.follow(from);
        REQUESTS.put(child, request);
        return child;
    }

    /** Checks that the latest toast shows the text, once the app has had time to show it. */
    static void assertToast(String expected) {
        await(() -> expected.equals(toast()));
        Assert.assertEquals(expected, toast());
    }

    /** Taps the view and lets the app settle. */
    static void tap(View view) {
        view.performClick();
        Host.settle();
    }

    /** Hands the finished child's result back to the activity that started it, as the system would. */
    static void result(Activity parent, Activity child) {
        ShadowActivity shadow = Shadows.shadowOf(child);
        Shadows.shadowOf(parent).callOnActivityResult(REQUESTS.get(child), shadow.getResultCode(), shadow.getResultIntent());
        Host.settle();
    }

    /**
     * Does the browser's part for the web view on the screen: posts the form the app sent, follows
     * the redirects, then finishes the page and runs the app's page script, which hands the page
     * to the app's JavaScript interface.
     */
    static void browse(Activity activity) throws Exception {
        WebView web = (WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        PostingWebView shadow = Shadow.extract(web);
        await(() -> shadow.postedUrl != null);
        HttpURLConnection connection = (HttpURLConnection) new URL(shadow.postedUrl).openConnection();
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        connection.getOutputStream().write(shadow.postedData);
        String html = new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        shadow.getWebViewClient().onPageFinished(web, connection.getURL().toString());
        Matcher script = Pattern.compile("^javascript:window\\.(\\w+)\\.(\\w+)\\(").matcher(String.valueOf(shadow.getLastLoadedUrl()));
        if (script.find()) {
            Object target = shadow.getJavascriptInterface(script.group(1));
            Method method = target.getClass().getMethod(script.group(2), String.class);
            method.setAccessible(true);
            method.invoke(target, "<head>" + html + "</head>");
        }
        Host.settle();
    }

    /** The root view of the latest dialog still showing, or null. */
    static View dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
    }

    /** The text of the latest toast, or null. */
    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
