package com.talbevel.organichomes.transport;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talbevel.chatlibrary.util.ChatConstants;
import com.talbevel.organichomes.Host;
import com.talbevel.organichomes.R;
import com.talbevel.organichomes.db.MyTransportListDbAdapter;
import com.talbevel.organichomes.viewmodel.transport.Vehicle;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.sql.SQLException;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

/** The user's and the device's part on the transport screens: taps by text, the drawer, results, location fixes. */
final class Ui {

    private Ui() {
    }

    /** The first visible view under root showing exactly text (or hint), or null. */
    static View find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && (text.contentEquals(((TextView) root).getText()) || text.contentEquals(String.valueOf(((TextView) root).getHint())))) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the view showing text (or the nearest parent that takes taps) and lets the app settle. */
    static void tap(View root, String text) {
        View view = find(root, text);
        while (view != null && !view.hasOnClickListeners()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (view == null) {
            throw new AssertionError("nothing to tap for \"" + text + "\" in " + Host.texts(root));
        }
        view.performClick();
        Host.settle();
    }

    static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    /** The newest dialog on screen that shows text. */
    static View dialog(String text) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing() && find(dialogs.get(i).getWindow().getDecorView(), text) != null) {
                return dialogs.get(i).getWindow().getDecorView();
            }
        }
        throw new AssertionError("no dialog shows \"" + text + "\"");
    }

    /** Taps text on the newest dialog that shows it. */
    static void tapDialog(String text) {
        tap(dialog(text), text);
    }

    /** Opens the main screen's drawer, scrolls to the row and taps it. */
    static void menu(Activity main, String row) {
        ((DrawerLayout) main.findViewById(R.id.drawerLayout)).openDrawer(Gravity.START, false);
        Host.settle();
        View list = main.findViewById(R.id.leftDrawer).findViewById(R.id.recyclerView);
        for (int i = 0; i < 20 && find(list, row) == null; i++) {
            list.scrollBy(0, 200);
            Host.settle();
        }
        tap(list, row);
    }

    /** The first view of the given class under root, or null. */
    static <T extends View> T first(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = first(((ViewGroup) root).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The row of the list (a RecyclerView or ListView under root) that shows text. */
    static View row(View list, String text) {
        for (int i = 0; i < ((ViewGroup) list).getChildCount(); i++) {
            if (find(((ViewGroup) list).getChildAt(i), text) != null) {
                return ((ViewGroup) list).getChildAt(i);
            }
        }
        throw new AssertionError("no row with \"" + text + "\" in " + Host.texts(list));
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        Host.settle();
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Lets the app run until the condition holds (uploads and syncs run off the main thread). */
    static void until(BooleanSupplier condition) {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Host.settle();
        }
    }


    /** Grants the location, storage and camera permissions the screens ask for. */
    static void grant() {
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    /** The device reports a location fix from each of its providers. */
    static void fix(double lat, double lng) {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            Location location = new Location(provider);
            location.setLatitude(lat);
            location.setLongitude(lng);
            location.setTime(System.currentTimeMillis());
            shadowOf(manager).simulateLocation(location);
        }
        Host.settle();
    }

    /** The device's geocoder: every point is on Ring Road, Surat. */
    @Implements(Geocoder.class)
    public static class DeviceGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double lat, double lng, int max) {
            Address address = new Address(Locale.getDefault());
            address.setAddressLine(0, "Ring Road, Surat");
            address.setLatitude(lat);
            address.setLongitude(lng);
            return Collections.singletonList(address);
        }
    }

    /** The camera: writes a photo of the given size where the capture intent asks for it, and answers. */
    static void camera(Activity activity, int kb) throws IOException {
        Intent capture = shadowOf(activity).getNextStartedActivity();
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Host.photo(ChatConstants.imageDir, output.getLastPathSegment(), kb);
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, null);
        Host.settle();
    }

    /** The HTTP status the API server answers a GET of path with (an uploaded file, say). */
    static int status(String path) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty("organic.api") + path).openConnection();
        try {
            return connection.getResponseCode();
        } finally {
            connection.disconnect();
        }
    }

    /** The signed-in transporter's vehicles in the app's local table. */
    static List<Vehicle> vehicles(Context context) throws SQLException {
        MyTransportListDbAdapter db = new MyTransportListDbAdapter(context);
        db.open();
        try {
            return db.getList("");
        } finally {
            db.close();
        }
    }

    static String texts(Activity activity) {
        return Host.texts(activity.getWindow().getDecorView()).toString();
    }
}
