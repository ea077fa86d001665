package com.talbevel.organichomes.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.talbevel.organichomes.Host;
import com.talbevel.organichomes.R;
import com.talbevel.organichomes.db.AddressesDbAdapter;
import com.talbevel.organichomes.view.SplashActivity;
import com.talbevel.organichomes.view.address.FragmentAddress;
import com.talbevel.organichomes.view.basecomponent.FragmentContainerActivity;
import com.talbevel.organichomes.viewmodel.address.AddressModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The address book: add with a place picked on the map, edit, delete, make default, zone check. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {

    /** Signs in and opens the address list the way Profile does. */
    private static Activity addresses(String login) {
        Activity main = Host.signIn(login, login + "123");
        Ui.tap(main, "My Profile");
        Activity profile = Host.follow(main);
        Ui.click(profile.findViewById(R.id.etAddress));
        return Host.follow(profile);
    }

    private static String shown(Activity screen) {
        return String.join(" ", Host.texts(screen.findViewById(R.id.recyclerView))).replace('\n', ' ');
    }

    @Test
    public void addsAnAddressAtThePlacePickedOnTheMap() throws Exception {
        Activity list = addresses("acctaddress");
        assertTrue(Ui.shown(list) instanceof FragmentAddress);
        Ui.click(list.findViewById(R.id.btnAddAddress));
        Activity form = Host.follow(list);
        Ui.type(form, R.id.etDoorNo, "5");
        Ui.type(form, R.id.etAddress1, "Parle Point");
        Ui.type(form, R.id.etAddress2, "Surat");
        Ui.type(form, R.id.etPinCode, "39500");
        Ui.click(form.findViewById(R.id.relativeDone));
        assertEquals("Please enter a valid pin code.", Ui.error(form.getWindow().getDecorView(), R.id.etPinCode));
        Ui.type(form, R.id.etPinCode, "395009");
        Ui.click(form.findViewById(R.id.relativeDone));
        assertEquals(form.getString(R.string.pinpoint_location), ShadowToast.getTextOfLatestToast());
        Ui.pickPlace(form, 21.185, 72.81);
        Ui.click(form.findViewById(R.id.relativeDone));
        assertTrue(form.isFinishing());
        Host.result(list, form);
        assertTrue(shown(list), shown(list).contains("5 Parle Point Surat"));
        AddressesDbAdapter db = new AddressesDbAdapter(list);
        db.open();
        String location = null;
        for (AddressModel address : db.getList()) {
            if ("Parle Point".equals(address.getStreet())) {
                location = address.getLatlongObj();
            }
        }
        db.close();
        assertEquals("{\"type\":\"Point\",\"coordinates\":[72.81,21.185]}", location);
    }

    @Test
    public void deletesEditsAndMakesDefault() {
        Activity list = addresses("acctbook");
        Ui.click(Ui.row(list, "Ghod Dod Road").findViewById(R.id.txtDelete));
        assertTrue(Ui.popup().contains(list.getString(R.string.default_address_delete_msg)));
        Ui.answer("OK");
        Ui.click(Ui.row(list, "Alkapuri").findViewById(R.id.txtDelete));
        assertTrue(Ui.popup().contains(list.getString(R.string.delete_address_msg)));
        Ui.answer(list.getString(R.string.delete));
        assertFalse(shown(list), shown(list).contains("Alkapuri"));

        Ui.click(Ui.row(list, "Citylight Road").findViewById(R.id.txtEdit));
        Activity form = Host.follow(list);
        Host.settle();
        Ui.type(form, R.id.etAddress1, "Citylight Main Road");
        Ui.click(form.findViewById(R.id.relativeDone));
        assertEquals(form.getString(R.string.pinpoint_location), ShadowToast.getTextOfLatestToast());
        Ui.pickPlace(form, 21.16, 72.79);
        Ui.click(form.findViewById(R.id.relativeDone));
        Host.result(list, form);
        assertTrue(shown(list), shown(list).contains("8 Citylight Main Road Surat"));

        Ui.click(Ui.row(list, "Citylight Main Road").findViewById(R.id.imgPrimary));
        Intent restart = Ui.started(list);
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        Activity main = Host.follow(Host.launch(SplashActivity.class, restart));
        Ui.tap(main, "My Profile");
        Activity profile = Host.follow(main);
        assertTrue(Host.texts(profile.getWindow().getDecorView()).toString(),
                Host.texts(profile.getWindow().getDecorView()).toString().contains("8,Citylight Main Road,Surat,"));
    }

    @Test
    public void zoneCheckAcceptsOnlyABillingAddressInAZone() {
        Activity main = Host.signIn("acctzone", "acctzone123");
        Intent checkout = new Intent(main, FragmentContainerActivity.class).putExtra(main.getString(R.string.viewIdentyNo), 5)
                .putExtra(main.getString(R.string.billing), true).putExtra(main.getString(R.string.checkout), true)
                .putExtra(main.getString(R.string.position), 1);
        Activity box = Host.launch(FragmentContainerActivity.class, checkout);
        Ui.click(Ui.row(box, "Marine Drive").findViewById(R.id.cardView));
        assertTrue(Ui.popup().toString(), Ui.popup().contains(box.getString(R.string.delivery_out_of_zone)));
        Ui.answer(box.getString(R.string.contact_us));
        Activity contact = Host.follow(box);
        assertTrue(Host.texts(contact.getWindow().getDecorView()).contains(box.getString(R.string.feedback)));
        Ui.click(Ui.row(box, "Marine Drive").findViewById(R.id.cardView));
        Ui.answer(box.getString(R.string.change_address));
        assertFalse(box.isFinishing());
        Ui.click(Ui.row(box, "Ghod Dod Road").findViewById(R.id.cardView));
        assertTrue(box.isFinishing());
        assertEquals("a26a", shadowOf(box).getResultIntent().getStringExtra(box.getString(R.string.addressId)));
    }
}
