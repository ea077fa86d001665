package com.talbevel.organichomes.supply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.talbevel.organichomes.Host;
import com.talbevel.organichomes.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A farmer's own inventory: adding products, pricing them, deleting one; the shop serves what the farmer offers. */
@RunWith(RobolectricTestRunner.class)
public class FarmerInventoryTest {

    @Test
    public void stockAFarmerAddsReachesTheShoppersShopList() {
        Activity main = Host.signIn("supplyfarmer", "supplyfarmer123");
        main.findViewById(R.id.imgAdd).performClick();
        Activity products = Host.follow(main);
        products.findViewById(R.id.btnAdd).performClick();
        assertEquals("Please select a product.", ShadowToast.getTextOfLatestToast());
        Ui.tap(products, "Onion");
        products.findViewById(R.id.btnAdd).performClick();
        Host.result(main, products);

        RecyclerView list = Ui.list(main, R.id.recyclerView);
        Ui.type(Ui.row(list, "Onion"), R.id.txtPrice, "30");
        Ui.type(Ui.row(list, "Onion"), R.id.txtQty, "50");
        Ui.tap(main, R.id.btnUpdate);
        assertTrue(Ui.texts(Ui.row(list, "Onion")), Host.texts(Ui.row(list, "Onion")).contains("50"));

        Activity shopper = Host.signIn("supplybuyer", "supplybuyer123");
        assertTrue(Ui.listed(shopper.getWindow().getDecorView(), "Onion"));
        assertTrue(Ui.listed(shopper.getWindow().getDecorView(), "₹ 33.00"));
    }

    @Test
    public void deleteAsksFirstAndCancelKeepsTheRow() {
        Activity main = Host.signIn("supplyfarmer", "supplyfarmer123");
        RecyclerView list = Ui.list(main, R.id.recyclerView);
        Ui.tap(Ui.row(list, "Mango"), R.id.imgDelete);
        Ui.tap(Ui.dialog(), "Cancel");
        Ui.tap(main, R.id.btnUpdate);
        assertNotNull(Ui.row(list, "Mango"));

        Ui.tap(Ui.row(list, "Mango"), R.id.imgDelete);
        Ui.tap(Ui.dialog(), "Delete");
        assertNull(Ui.row(list, "Mango"));
        main.findViewById(R.id.imgAdd).performClick();
        assertTrue(Ui.listed(Host.follow(main).getWindow().getDecorView(), "Mango"));
    }
}
