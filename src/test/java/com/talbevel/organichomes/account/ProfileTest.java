package com.talbevel.organichomes.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.example.user.customwidgets.CropLib.ImageCropActivity;
import com.talbevel.chatlibrary.util.ChatConstants;
import com.talbevel.organichomes.BaseAppClass;
import com.talbevel.organichomes.Host;
import com.talbevel.organichomes.MainActivity;
import com.talbevel.organichomes.R;
import com.talbevel.organichomes.view.SplashActivity;
import com.talbevel.organichomes.view.address.FragmentAddress;
import com.talbevel.organichomes.view.profile.FragmentChangePassword;
import com.talbevel.organichomes.view.profile.ProfileActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;
import java.util.List;

/** Profile: view and edit with a new photo, language, address change, and both password changes. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    private static Activity profile(String login, String password) {
        Activity main = Host.signIn(login, password);
        Ui.tap(main, "My Profile");
        return Host.follow(main);
    }

    private static List<String> texts(Activity screen) {
        return Host.texts(screen.getWindow().getDecorView());
    }

    @Test
    public void editsTheProfileWithACameraPhotoAndShowsItAgain() throws Exception {
        Activity profile = profile("acctprofile", "acctprofile123");
        assertTrue(texts(profile).toString(), texts(profile).containsAll(Arrays.asList("Kiran", "Joshi", "acctprofile@organic.example", "Organic user")));
        Ui.type(profile, R.id.etFirstName, "");
        Ui.click(profile.findViewById(R.id.relativeDone));
        assertEquals("Please enter First name.", Ui.error(profile.getWindow().getDecorView(), R.id.etFirstName));
        Ui.type(profile, R.id.etFirstName, "Kiranbhai");

        // the photo: camera, as the camera app writes it, then the crop screen
        Ui.click(profile.findViewById(R.id.frame_profile));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        shadowOf(profile.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        profile.onRequestPermissionsResult(258, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, new int[]{0, 0});
        Intent camera = Ui.started(profile);
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Host.photo(ChatConstants.imageDir, output.getLastPathSegment(), 0);
        shadowOf(profile).receiveResult(camera, Activity.RESULT_OK, new Intent());
        Host.settle();
        Activity crop = Host.follow(profile);
        Ui.click(Ui.byText(crop.getWindow().getDecorView(), crop.getString(com.talbevel.customwidgets.R.string.cw_done)));
        Host.result(profile, crop);

        Ui.click(profile.findViewById(R.id.relativeDone));
        assertTrue(Ui.popup().toString(), Ui.popup().get(1).startsWith(profile.getString(R.string.attach_upload_size_conf)));
        Ui.answer(profile.getString(R.string.OK));
        Ui.await(profile::isFinishing);
        assertEquals("Your profile has been updated.", ShadowToast.getTextOfLatestToast());
        assertTrue(profile.isFinishing());
        assertTrue(BaseAppClass.getPreferences().getUserProfile(), BaseAppClass.getPreferences().getUserProfile().startsWith("images/user/"));

        Activity again = Host.launch(ProfileActivity.class, new Intent());
        assertTrue(texts(again).toString(), texts(again).contains("Kiranbhai"));
        List<String> header = Ui.rows(Host.launch(MainActivity.class, new Intent())).get(0);
        assertEquals(Arrays.asList("acctprofile"), header);
        assertTrue("signs in by the same mobile after the save", Host.signIn("9000000021", "acctprofile123") instanceof MainActivity);
    }

    @Test
    public void changingTheLanguageSavesItAndRestartsTheApp() {
        Activity profile = profile("acctlang", "acctlang123");
        Ui.click(profile.findViewById(R.id.etLanguage));
        Ui.answer("हिंदी");
        assertTrue(Ui.popup().contains(profile.getString(R.string.do_you_want_to_change_language)));
        Ui.answer(profile.getString(R.string.yes));
        assertEquals("lang-hi", BaseAppClass.getPreferences().getPreferLanguage());
        assertEquals(SplashActivity.class.getName(), Ui.started(profile).getComponent().getClassName());
    }

    @Test
    public void theAddressPickedFromProfileBecomesTheDefault() {
        Activity profile = profile("acctmove", "acctmove123");
        Ui.click(profile.findViewById(R.id.etAddress));
        Activity list = Host.follow(profile);
        Ui.click(Ui.row(list, "Adajan Road").findViewById(R.id.cardView));
        assertTrue(list.isFinishing());
        Host.result(profile, list);
        assertTrue(texts(profile).toString(), texts(profile).toString().contains("9,Adajan Road,Surat"));
        Ui.click(profile.findViewById(R.id.relativeDone));
        assertEquals(SplashActivity.class.getName(), Ui.started(profile).getComponent().getClassName());

        // an admin gets the address list too, not the orders
        Activity admin = profile("admin", "admin123");
        Ui.click(admin.findViewById(R.id.etAddress));
        assertTrue(Ui.shown(Host.follow(admin)) instanceof FragmentAddress);
    }

    @Test
    public void thePasswordPopupChecksTheFormAndTheOldPassword() {
        Activity profile = profile("acctpopup", "acctpopup123");
        Ui.click(profile.findViewById(R.id.etChangePassword));
        Dialog popup = ShadowDialog.getLatestDialog();
        Ui.click(popup.findViewById(R.id.btnSubmit));
        assertEquals("Please enter your current password", Ui.error(popup.getWindow().getDecorView(), R.id.etCurrentPass));
        ((TextView) popup.findViewById(R.id.etCurrentPass)).setText("wrong123");
        ((TextView) popup.findViewById(R.id.etNewPass)).setText("popup456");
        ((TextView) popup.findViewById(R.id.etConformPass)).setText("popup456");
        Ui.click(popup.findViewById(R.id.btnSubmit));
        assertEquals("Your current password is not correct.", ShadowToast.getTextOfLatestToast());
        assertTrue(popup.isShowing());
        ((TextView) popup.findViewById(R.id.etCurrentPass)).setText("acctpopup123");
        Ui.click(popup.findViewById(R.id.btnSubmit));
        assertEquals("Your password has been changed.", ShadowToast.getTextOfLatestToast());
        assertFalse(popup.isShowing());
        assertTrue(Host.signIn("acctpopup", "popup456") instanceof MainActivity);
    }

    @Test
    public void thePasswordScreenChecksTheFormAndChangesIt() {
        Activity main = Host.signIn("acctpass", "acctpass123");
        Ui.tap(main, "Change password");
        assertTrue(Ui.shown(main) instanceof FragmentChangePassword);
        View form = Ui.shown(main).getView();
        ((TextView) form.findViewById(R.id.etCurrentPass)).setText("acctpass123");
        ((TextView) form.findViewById(R.id.etNewPass)).setText("newpass1");
        ((TextView) form.findViewById(R.id.etConformpassword)).setText("newpass2");
        Ui.click(form.findViewById(R.id.btnChange));
        assertEquals(main.getString(R.string.confirm_pass_not_equal_with_pass), Ui.error(form, R.id.etConformpassword));
        ((TextView) form.findViewById(R.id.etConformpassword)).setText("newpass1");
        Ui.click(form.findViewById(R.id.btnChange));
        assertTrue(Ui.popup().contains("Your password has been changed."));
        Ui.answer("OK");
        assertTrue(Host.signIn("acctpass", "newpass1") instanceof MainActivity);
    }

    @Test
    public void aGalleryPhotoGoesToTheCropScreen() throws Exception {
        Activity profile = profile("acctprofile", "acctprofile123");
        File photo = Host.photo(profile.getCacheDir(), "gallery.jpg", 0);
        Host.gallery(photo);
        Ui.click(profile.findViewById(R.id.frame_profile));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        shadowOf(profile.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        profile.onRequestPermissionsResult(257, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, new int[]{0, 0});
        Activity gallery = Host.follow(profile);
        ViewGroup screen = (ViewGroup) ((ViewGroup) gallery.findViewById(android.R.id.content)).getChildAt(0);
        GridView photos = (GridView) screen.getChildAt(0);
        photos.performItemClick(null, 0, 0);
        Host.result(profile, gallery);
        assertEquals(ImageCropActivity.class.getName(), Ui.started(profile).getComponent().getClassName());
    }
}
