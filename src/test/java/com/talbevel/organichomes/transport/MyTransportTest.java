package com.talbevel.organichomes.transport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.talbevel.chatlibrary.util.ChatConstants;
import com.talbevel.chatlibrary.view.ViewImageInDetail;
import com.talbevel.organichomes.Host;
import com.talbevel.organichomes.R;
import com.talbevel.organichomes.db.MyTransportListDbAdapter;
import com.talbevel.organichomes.model.DocumentDetail;
import com.talbevel.organichomes.view.ViewImagePager;
import com.talbevel.organichomes.view.mytransport.AddVehicleActivity;
import com.talbevel.organichomes.view.placePicker.PlacePickerActivity;
import com.talbevel.organichomes.view.transport.TransportDetailActivity;
import com.talbevel.organichomes.viewmodel.transport.Vehicle;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

/** My transport: adding, editing and deleting a vehicle, with its photos and documents, synced both ways. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1200dp", shadows = Ui.DeviceGeocoder.class)
public class MyTransportTest {

    @Test
    public void vehicleAddedWithPhotosAndDocumentShowsWithItsImagesInAnotherUsersTransportList() throws Exception {
        Ui.grant();
        Activity main = Host.signIn("carrier", "carrier123");
        Ui.menu(main, "My Transport");
        Ui.tap(main, "Add new vehicle");
        Activity add = Host.follow(main);
        Ui.type(add, R.id.etName, "Tipper van");
        Ui.click(add, R.id.relativeDone);
        assertEquals("Please enter Description.", String.valueOf(((TextView) add.findViewById(R.id.etDesc)).getError()));
        Ui.type(add, R.id.etDesc, "Open tipper for grain sacks");
        Ui.click(add, R.id.etRentType);
        Ui.tapDialog("Hour");
        Ui.type(add, R.id.etRent, "250");
        Ui.type(add, R.id.etVehicleCount, "2");
        Ui.type(add, R.id.etCapacity, "3");

        Ui.click(add, R.id.imgAddLocations);
        Activity picker = Host.follow(add);
        Ui.fix(21.1900, 72.8200);
        Ui.click(picker, R.id.myLocation);
        Ui.click(picker, R.id.selectLocationBtn);
        Host.result(add, picker);

        File photo = Host.photo(new File(ChatConstants.imageDir.getParentFile().getParentFile(), "DCIM"), "lorry.jpg", 3);
        Host.gallery(photo);
        Ui.click(add, R.id.imgAddAttachment);
        Ui.tapDialog("Gallery");
        Activity media = Host.follow(add);
        GridView grid = Ui.first(media.getWindow().getDecorView(), GridView.class);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        Ui.tap(media, "Done");
        Host.result(add, media);

        Ui.click(add, R.id.imgAddAttachment);
        Ui.tapDialog("Camera");
        Ui.camera(add, 3);

        File document = new File("/sdcard/permit-" + System.nanoTime() + ".pdf");
        document.getParentFile().mkdirs();
        Files.write(document.toPath(), new byte[2048]);
        document.deleteOnExit();
        Ui.click(add, R.id.imgAddAttachment);
        Ui.tapDialog("Files");
        Activity chooser = Host.follow(add);
        ListView files = Ui.first(chooser.getWindow().getDecorView(), ListView.class);
        View row = Ui.row(files, document.getName());
        files.performItemClick(row, files.indexOfChild(row), 0);
        Host.result(add, chooser);
        assertTrue(Ui.texts(add), Ui.texts(add).contains("Ring Road, Surat"));

        Ui.click(add, R.id.relativeDone);
        Ui.tapDialog("Yes");
        Ui.until(add::isFinishing);
        Host.result(main, add);
        assertTrue(Ui.texts(main), Ui.texts(main).contains("Tipper van") && Ui.texts(main).contains("250/hr"));
        List<DocumentDetail> sent = Ui.vehicles(main).get(0).getAttachmentList();
        assertEquals(3, sent.size());
        assertEquals(3, sent.get(2).getType());
        for (DocumentDetail file : sent) {
            assertEquals(200, Ui.status(file.getServerPath()));
        }

        Activity admin = Host.signIn("areaadmin", "area123");
        Ui.menu(admin, "Transport");
        assertTrue(Ui.texts(admin), Ui.texts(admin).contains("Salim Ansari"));
        Ui.tap(admin, "Tipper van");
        Activity detail = Host.follow(admin);
        assertTrue(detail instanceof TransportDetailActivity);
        assertTrue(Ui.texts(detail), Ui.texts(detail).contains("Open tipper for grain sacks"));
        Ui.click(detail, R.id.llMain);
        Intent viewer = shadowOf(detail).getNextStartedActivity();
        assertEquals(ViewImageInDetail.class.getName(), viewer.getComponent().getClassName());
        assertEquals(3, new JSONArray(viewer.getStringExtra("imgArray")).length());
    }

    @Test
    public void editedVehicleKeepsItsNewRentAndStateAndItsRemovedPhotoLeavesTheServer() throws Exception {
        Ui.grant();
        Activity main = Host.signIn("transport", "transport123");
        Ui.menu(main, "My Transport");
        Ui.tap(main, "Edit");
        Activity edit = Host.follow(main);
        Ui.type(edit, R.id.etRent, "");
        Ui.click(edit, R.id.relativeDone);
        assertEquals("Please enter Rent.", String.valueOf(((TextView) edit.findViewById(R.id.etRent)).getError()));
        Ui.type(edit, R.id.etRent, "18");
        Ui.click(edit, R.id.etRentType);
        Ui.tapDialog("Hour");
        Ui.click(edit, R.id.imgPrimary);
        Ui.click(edit, R.id.imgAddAttachment);
        Ui.tapDialog("Camera");
        Ui.camera(edit, 0);
        Ui.click(edit, R.id.relativeDone);
        Ui.tapDialog("Yes");
        Ui.until(edit::isFinishing);
        Host.result(main, edit);
        assertTrue(Ui.texts(main), Ui.texts(main).contains("18/hr"));

        Ui.tap(main, "Edit");
        edit = Host.follow(main);
        assertTrue(Ui.texts(edit), Ui.texts(edit).contains("Activate vehicle"));
        String path = Ui.vehicles(main).get(0).getAttachmentList().get(0).getServerPath();
        assertEquals(200, Ui.status(path));
        ViewGroup files = edit.findViewById(R.id.recyclerViewAttachment);
        files.getChildAt(0).performClick();
        Host.settle();
        assertTrue(Host.follow(edit) instanceof ViewImagePager);
        files.getChildAt(0).findViewById(R.id.imgDelete).performClick();
        Host.settle();
        assertEquals(404, Ui.status(path));
        Ui.click(edit, R.id.imgPrimary);
        Ui.click(edit, R.id.relativeDone);
        Ui.until(edit::isFinishing);
        Host.result(main, edit);
        Vehicle saved = Ui.vehicles(main).get(0);
        assertTrue(saved.isActive());
        assertEquals(0, saved.getAttachmentList().size());
        assertEquals(18, saved.getRent());
    }

    @Test
    public void vehicleDeletedAfterConfirmingLeavesTheListAndTheServer() throws Exception {
        Activity main = Host.signIn("fleet", "fleet123");
        Ui.menu(main, "My Transport");
        View list = main.findViewById(R.id.recyclerView);
        Ui.row(list, "Old tempo").findViewById(R.id.txtDelete).performClick();
        Host.settle();
        Ui.tapDialog("Cancel");
        assertTrue(Ui.texts(main).contains("Old tempo"));
        Ui.row(list, "Old tempo").findViewById(R.id.txtDelete).performClick();
        Host.settle();
        Ui.tapDialog("Delete");
        assertFalse(Ui.texts(main).contains("Old tempo"));
        MyTransportListDbAdapter db = new MyTransportListDbAdapter(main);
        db.open();
        assertEquals(0, db.getDeletedIds().length());

        // a vehicle that the form saved offline has no server id yet; deleted while still
        // offline, it doesn't come back with the next sync
        ConnectivityManager network = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);
        Vehicle spare = db.getList("").get(0);
        spare.setId(null);
        spare.setDeviceId(null);
        spare.setName("Spare van");
        db.insertLocaly(spare);
        db.close();
        Ui.click(main, R.id.imgSearch);
        ((SearchView) main.findViewById(R.id.searchView)).setQuery("Spare", false);
        Host.settle();
        Ui.row(list, "Spare van").findViewById(R.id.txtDelete).performClick();
        Host.settle();
        Ui.tapDialog("Delete");
        shadowOf(network).setActiveNetworkInfo(online);
        Ui.menu(main, "Orders for delivery");
        Ui.menu(main, "My Transport");
        assertTrue(Ui.vehicles(main).stream().noneMatch(vehicle -> vehicle.getName().equals("Spare van")));
    }

    @Test
    public void eachMissingVehicleFieldStopsTheSaveWithItsOwnMessageInFormOrder() {
        Ui.grant();
        Activity add = Host.launch(AddVehicleActivity.class, new Intent().putExtra(RuntimeEnvironment.getApplication().getString(R.string.Add), true));
        int[] fields = {R.id.etName, R.id.etDesc, R.id.etRent, R.id.etVehicleCount, R.id.etCapacity};
        int[] labels = {R.string.name, R.string.description, R.string.rent, R.string.total_vehicle, R.string.capacity_in_tons};
        for (int i = 0; i < fields.length; i++) {
            if (i == 2) {
                Ui.click(add, R.id.relativeDone);
                assertEquals(add.getString(R.string.select_msg, add.getString(R.string.rent_type)), ShadowToast.getTextOfLatestToast());
                Ui.tapDialog("Distance");
            }
            Ui.click(add, R.id.relativeDone);
            assertEquals(add.getString(R.string.empty_msg, add.getString(labels[i])), String.valueOf(((TextView) add.findViewById(fields[i])).getError()));
            Ui.type(add, fields[i], "4");
        }
        Ui.click(add, R.id.relativeDone);
        assertEquals(add.getString(R.string.select_msg, add.getString(R.string.location)), ShadowToast.getTextOfLatestToast());
        assertEquals(PlacePickerActivity.class.getName(), shadowOf(add).getNextStartedActivity().getComponent().getClassName());
    }
}
