package com.talbevel.organichomes.transport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.talbevel.organichomes.Host;
import com.talbevel.organichomes.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Orders for delivery: the transporter's sales and purchase orders, filtered, dispatched in bulk and delivered from the detail. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class TransportOrderTest {

    @Test
    public void transporterDispatchesThePurchaseOrderAndDeliversTheSalesOrder() {
        Activity main = Host.signIn("carrier", "carrier123");
        View list = main.findViewById(R.id.recyclerView);
        Ui.click(main, R.id.btnFilter);
        Ui.tapDialog("Purchase");
        assertFalse(Ui.texts(main).contains("OH10031"));
        Ui.click(main, R.id.btnFilter);
        Ui.tapDialog("All");

        Ui.row(list, "PO10031").findViewById(R.id.status).performClick();
        Host.settle();
        Ui.click(main, R.id.btnSent);
        Ui.tapDialog("Cancel");
        assertNotNull(Ui.find(Ui.row(list, "PO10031"), "Pending"));
        Ui.click(main, R.id.btnSent);
        Ui.tapDialog("OK");
        assertEquals("Order status updated.", ShadowToast.getTextOfLatestToast());
        assertNotNull(Ui.find(Ui.row(list, "PO10031"), "Dispatched"));

        Ui.row(list, "OH10031").findViewById(R.id.llMain).performClick();
        Host.settle();
        Activity detail = Host.follow(main);
        assertTrue(Ui.texts(detail), Ui.texts(detail).contains("Order packed"));
        assertTrue(Ui.texts(detail), Ui.texts(detail).contains("carrierbuyer@organic.example"));
        Ui.click(detail, R.id.btnDelivered);
        assertTrue(detail.isFinishing());
        Host.result(main, detail);
        assertNotNull(Ui.find(Ui.row(list, "OH10031"), "Delivered"));
    }
}
