package com.talbevel.organichomes.transport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;

import com.talbevel.organichomes.Host;
import com.talbevel.organichomes.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** The transport search: vehicles of the user's zone, sorted on the server, measured from the primary address, a city or the location fix. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class TransportListTest {

    @Test
    public void zoneVehiclesSortByNameAndByDistanceFromTheCurrentLocation() {
        Ui.grant();
        Activity main = Host.signIn("areaadmin", "area123");
        Ui.menu(main, "Transport");
        assertTrue(before(main, "Auto tempo", "Mini truck"));

        Ui.click(main, R.id.txtSortBy);
        Ui.row(Ui.first(Ui.dialog("Distance"), RecyclerView.class), "name").findViewById(R.id.imgRight).performClick();
        Host.settle();
        assertTrue(before(main, "Mini truck", "Auto tempo"));

        // the toolbar search filters the loaded vehicles by owner; a scroll then loads no page
        // that is not there, and clearing the search brings every vehicle back
        RecyclerView vehicles = main.findViewById(R.id.recyclerView);
        Ui.click(main, R.id.imgSearch);
        ((SearchView) main.findViewById(R.id.searchView)).setQuery("Imran", false);
        Host.settle();
        assertFalse(Host.texts(vehicles).contains("Mini truck"));
        vehicles.smoothScrollBy(0, 200);
        Host.settle();
        ((SearchView) main.findViewById(R.id.searchView)).setQuery("", false);
        Host.settle();
        assertTrue(before(main, "Mini truck", "Auto tempo"));

        Ui.type(main, R.id.etSearch, "Sura");
        Host.settle();
        assertEquals(0, ((RecyclerView) main.findViewById(R.id.recyclerViewCity)).getAdapter().getItemCount());

        Ui.fix(21.0800, 72.8790);
        Ui.click(main, R.id.txtSortBy);
        Ui.tapDialog("Distance");
        assertTrue(before(main, "Mini truck", "Pickup truck") && before(main, "Pickup truck", "Auto tempo"));
        Ui.click(main, R.id.imgShowPopup);
        Ui.dialog("Distance measured from your current location");
    }

    private static boolean before(Activity activity, String first, String second) {
        List<String> texts = Host.texts(activity.getWindow().getDecorView());
        return texts.contains(first) && texts.indexOf(first) < texts.indexOf(second);
    }
}
