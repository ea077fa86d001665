package com.talbevel.organichomes.supply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;

import com.talbevel.organichomes.Host;
import com.talbevel.organichomes.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A farmer's contacts: the phone book synced, searched, a contact chosen and told about the inventory. */
@RunWith(RobolectricTestRunner.class)
public class FarmerContactsTest {

    @Test
    public void phoneBookIsSyncedSearchedAndChosenContactsAreNotified() {
        PhoneBook.install("1", "Ravi Kumar", "98250 11111", "2", "Sunita Shah", "98250-22222");
        Activity main = Host.signIn("supplyfarmer", "supplyfarmer123");
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        Ui.drawer(main, "Contacts");
        RecyclerView list = Ui.list(main, R.id.recyclerView);
        assertTrue(Host.texts(Ui.row(list, "Sunita Shah")).contains("9825022222"));

        Ui.tap(main, R.id.btnSendSms);
        assertEquals("Please select Contacts.", ShadowToast.getTextOfLatestToast());

        Ui.tap(main, R.id.imgSearch);
        ((SearchView) main.findViewById(R.id.searchView)).setQuery("sun", false);
        Host.settle();
        assertFalse(Ui.listed(list, "Ravi Kumar"));
        Ui.tap(Ui.row(list, "Sunita Shah"), R.id.imgIsFav);
        Ui.tap(main, R.id.btnSendSms);
        assertTrue(Host.texts(Ui.dialog()).contains("Notification sent to 1 contact(s)."));
    }
}
