package com.talbevel.organichomes.account;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talbevel.organichomes.Host;
import com.talbevel.organichomes.R;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Test helper: the main screen's drawer, lists, popups and child screens, used as a user would. */
final class Ui {

    private Ui() {
    }

    /** The drawer's rows, each as the texts it shows, in order. */
    static List<List<String>> rows(Activity main) {
        RecyclerView list = main.findViewById(R.id.leftDrawer).findViewById(R.id.recyclerView);
        List<List<String>> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            rows.add(Host.texts(row(list, i)));
        }
        return rows;
    }

    /** Taps the drawer row showing the label, then lets the app settle. */
    static void tap(Activity main, String label) {
        RecyclerView list = main.findViewById(R.id.leftDrawer).findViewById(R.id.recyclerView);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (Host.texts(row(list, i)).contains(label)) {
                click(row(list, i));
                return;
            }
        }
        throw new AssertionError("no drawer row " + label + " in " + rows(main));
    }

    /** The list's row at position, laid out and bound. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 2400);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Lets the app settle until done holds (work on background threads may take a while). */
    static void await(java.util.function.BooleanSupplier done) {
        for (int i = 0; i < 20 && !done.getAsBoolean(); i++) {
            Host.settle();
        }
    }

    /** Runs a second of frames on the screen, so that animations driven by drawing (the drawer's slide) play out. */
    static void frames(Activity screen) {
        android.graphics.Canvas canvas = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 60; i++) {
            screen.getWindow().getDecorView().draw(canvas);
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
        }
    }

    /** The row of the screen's list that shows the text. */
    static View row(Activity screen, String text) {
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (String.join(" ", Host.texts(row(list, i))).contains(text)) {
                return row(list, i);
            }
        }
        throw new AssertionError("no row showing " + text);
    }

    /** Clicks the view, then lets the app settle. */
    static void click(View view) {
        view.performClick();
        Host.settle();
    }

    /** The fragment shown in the main screen's content. */
    static Fragment shown(Activity main) {
        return ((FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.contentFrame);
    }

    /** The view showing exactly this text under root, or null. */
    static View byText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = byText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts of the popup now showing, empty when none shows. */
    static List<String> popup() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? Host.texts(dialog.getWindow().getDecorView()) : new ArrayList<String>();
    }

    /** Taps the popup's button or row showing the label, then lets the app settle. */
    static void answer(String label) {
        View button = byText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), label);
        if (button == null) {
            throw new AssertionError("no " + label + " in popup " + popup());
        }
        while (!button.hasOnClickListeners() && button.getParent() instanceof View) {
            button = (View) button.getParent();
        }
        click(button);
    }


    /**
     * After the address form asked for a location: allows location as the system dialog would
     * (when it was asked), stands at lat/lng in the place picker, takes "my location" and selects it.
     */
    static void pickPlace(Activity form, double lat, double lng) {
        if (form.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            shadowOf(form.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
            form.onRequestPermissionsResult(4101, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{0});
        }
        Activity picker = Host.follow(form);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(lat);
        here.setLongitude(lng);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) picker.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        Host.settle();
        click(picker.findViewById(R.id.myLocation));
        click(picker.findViewById(R.id.selectLocationBtn));
        Host.result(form, picker);
    }

    /** Types the text into the field with the id. */
    static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /** The error the field with the id shows. */
    static String error(View root, int id) {
        return String.valueOf(((TextView) root.findViewById(id)).getError());
    }

    /** The screen the given one started, with its start intent. */
    static Intent started(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }
}
