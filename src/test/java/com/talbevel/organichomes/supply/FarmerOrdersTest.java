package com.talbevel.organichomes.supply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.talbevel.organichomes.Host;
import com.talbevel.organichomes.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A farmer's purchase orders: sent from the list with the quantity supplied, or from the detail screen. */
@RunWith(RobolectricTestRunner.class)
public class FarmerOrdersTest {

    @Test
    public void dispatchFromTheListChecksTheQuantity() {
        Activity main = Host.signIn("supplyfarmer", "supplyfarmer123");
        Ui.drawer(main, "Orders for delivery");
        RecyclerView list = Ui.list(main, R.id.recyclerView);
        Ui.tap(Ui.row(list, "PO10041"), R.id.status);
        Ui.tap(main, R.id.btnSent);
        assertEquals("Please enter a quantity.", ShadowToast.getTextOfLatestToast());

        Ui.type(Ui.row(list, "PO10041"), R.id.etActualSuplied, "80");
        Ui.tap(main, R.id.btnSent);
        Ui.tap(Ui.dialog(), "Skip");
        assertTrue(Ui.texts(Ui.dialog()), Host.texts(Ui.dialog()).contains("The quantity sent (80.0) is more than the 40.0 ordered."));

        View row = Ui.row(list, "PO10041");
        Ui.tap(row, R.id.status);
        Ui.type(row, R.id.etActualSuplied, "35");
        Ui.tap(main, R.id.btnSent);
        Ui.tap(Ui.dialog(), "Skip");
        assertTrue(Host.texts(Ui.row(list, "PO10041")).contains("Dispatched"));
    }

    @Test
    public void detailSavesInstructionsAndDispatches() {
        Activity main = Host.signIn("supplyfarmer", "supplyfarmer123");
        Ui.drawer(main, "Orders for delivery");
        RecyclerView list = Ui.list(main, R.id.recyclerView);
        Ui.tap(Ui.row(list, "PO10042"), R.id.llMain);
        Activity detail = Host.follow(main);
        Ui.tap(detail, R.id.txtUpdate);
        assertEquals(detail.getString(R.string.nothing_to_update), ShadowToast.getTextOfLatestToast());

        Ui.field(detail.getWindow().getDecorView(), detail.getString(R.string.instructions)).setText("Packed in crates");
        Ui.tap(detail, R.id.txtUpdate);
        assertEquals("Order status updated.", ShadowToast.getTextOfLatestToast());
        Host.result(main, detail);
        Ui.tap(Ui.row(list, "PO10042"), R.id.llMain);
        detail = Host.follow(main);
        assertTrue(Host.texts(detail.getWindow().getDecorView()).contains("Packed in crates"));

        Ui.tap(detail, R.id.btnDispatch);
        Ui.tap(Ui.dialog(), "Yes");
        Host.result(main, detail);
        assertTrue(Host.texts(Ui.row(list, "PO10042")).contains("Dispatched"));
    }
}
