package com.talbevel.organichomes.supply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;

import com.talbevel.organichomes.Host;
import com.talbevel.organichomes.R;
import com.talbevel.organichomes.view.adminZoneFilter.AdminZoneActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The area admin's zone: online orders and their statuses, the stock with farmer prices, farmers. */
@RunWith(RobolectricTestRunner.class)
public class AreaAdminTest {

    @Test
    public void aShoppersOrderMovesThroughItsStatuses() {
        Activity main = Host.signIn("supplyadmin", "supplyadmin123");
        Ui.drawer(main, "Online Orders");
        RecyclerView list = Ui.list(main, R.id.recyclerView);
        assertTrue(Host.texts(Ui.row(list, "OH10041")).contains("Asha Desai"));
        Ui.tap(main, R.id.imgFilter);
        Ui.tap(Ui.dialog(), "OH10041");
        Ui.tap(Ui.dialog(), "Select");
        Ui.tap(Ui.dialog(), "Order packed");
        assertTrue(Host.texts(Ui.row(list, "OH10041")).contains("Order packed"));

        Ui.tap(Ui.row(list, "OH10041"), "OH10041");
        Activity detail = Host.follow(main);
        for (String status : new String[]{"Out for delivery", "Delivered"}) {
            Ui.tap(detail, R.id.btnUpdateStatus);
            Ui.pick(status);
            assertTrue(Host.texts(Ui.dialog()).contains("1 order(s) moved to " + status + "."));
        }
        assertTrue(Ui.listed(detail.findViewById(R.id.trackingrecyclerView), "Delivered"));
        Ui.tap(detail, R.id.btnUpdateStatus);
        Ui.pick("Cancelled");
        assertTrue(Host.texts(Ui.dialog()).contains("Order OH10041 is already Delivered; its status can't be changed."));
        Ui.tap(detail, R.id.imgBack);
        Host.result(main, detail);
        assertTrue(Host.texts(Ui.row(list, "OH10041")).contains("Delivered"));
    }

    @Test
    public void aStockChangeReachesTheShopper() {
        Activity main = Host.signIn("supplyadmin", "supplyadmin123");
        Ui.drawer(main, "Inventory");
        RecyclerView list = Ui.list(main, R.id.recyclerView);
        View potato = Ui.row(list, "Potato");
        assertTrue(Host.texts(potato).contains("80"));
        Ui.type(potato, R.id.stockInput, "");
        Ui.tap(potato, R.id.imgSave);
        Ui.tap(potato, R.id.imgInfo);
        assertTrue(Host.texts(Ui.dialog()).contains(main.getString(R.string.admin_inventory_error)));

        Ui.type(potato, R.id.stockInput, "0");
        Ui.tap(potato, R.id.imgSave);
        assertEquals("Stock updated.", ShadowToast.getTextOfLatestToast());
        Activity shopper = Host.signIn("supplybuyer", "supplybuyer123");
        assertTrue(Ui.listed(shopper.getWindow().getDecorView(), "Tomato"));
        assertFalse(Ui.listed(shopper.getWindow().getDecorView(), "Potato"));

        main = Host.signIn("supplyadmin", "supplyadmin123");
        Ui.drawer(main, "Inventory");
        potato = Ui.row(Ui.list(main, R.id.recyclerView), "Potato");
        Ui.type(potato, R.id.stockInput, "1");
        Ui.tap(potato, R.id.imgSave);
        shopper = Host.signIn("supplybuyer", "supplybuyer123");
        assertTrue(Ui.listed(shopper.getWindow().getDecorView(), "Potato"));
    }

    @Test
    public void filterByProductAndItsFarmers() {
        Activity main = Host.signIn("supplyadmin", "supplyadmin123");
        Ui.drawer(main, "Organic Home");
        Ui.drawer(main, "Inventory");
        Ui.tap(main, R.id.imgFilter);
        Activity filter = Host.follow(main);
        Ui.tap(filter, "Products");
        Ui.tap(filter, "Tomato");
        Ui.tap(filter, R.id.btnApply);
        Host.result(main, filter);
        RecyclerView list = Ui.list(main, R.id.recyclerView);
        assertFalse(Ui.listed(list, "Potato"));

        Ui.row(list, "Tomato").performClick();
        Activity farmers = Host.follow(main);
        assertTrue(Host.texts(farmers.getWindow().getDecorView()).contains("Jayesh Patel"));
        assertTrue(Host.texts(farmers.getWindow().getDecorView()).contains("₹ 22.00 / kg"));
    }

    @Test
    public void farmersOfTheZoneFromTheDrawer() {
        Activity main = Host.signIn("supplyadmin", "supplyadmin123");
        Ui.drawer(main, "Farmers");
        RecyclerView farmers = Ui.list(main, R.id.recyclerView);
        assertTrue(Host.texts(Ui.row(farmers, "supplyfarmer")).contains("Navsari"));
        int all = farmers.getAdapter().getItemCount();
        Ui.tap(main, R.id.imgSearch);
        ((SearchView) main.findViewById(R.id.searchView)).setQuery("no such farmer", false);
        Host.settle();
        assertEquals("the toolbar search filters the Farmers screen", 0, farmers.getAdapter().getItemCount());
        ((SearchView) main.findViewById(R.id.searchView)).setQuery("", false);
        Host.settle();
        assertEquals(all, farmers.getAdapter().getItemCount());
    }

    @Test
    public void zonePickerSearchesAndChoosesAFarmer() {
        Host.signIn("supplyadmin", "supplyadmin123");
        Activity picker = Host.launch(AdminZoneActivity.class, new Intent());
        Ui.tap(picker, "Navsari");
        Ui.tap(picker, R.id.imgSearch);
        ((SearchView) picker.findViewById(R.id.searchView)).setQuery("Jayesh", false);
        Host.settle();
        assertFalse(Ui.listed(picker.getWindow().getDecorView(), "Mohan Chaudhary"));
        Ui.tap(picker, "Jayesh Patel");
        assertEquals("u41", shadowOf(picker).getResultIntent().getStringExtra(picker.getString(R.string.farmer_key)));
    }
}
