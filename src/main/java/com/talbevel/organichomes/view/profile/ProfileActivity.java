/*
 * Lets the signed-in user view and edit their profile: names, email, mobile, address, user type,
 * language and picture, all bound through ProfileModel. Saved preferences and the local address
 * and master tables fill the form, and Done validates it and sends it to the update API. If a new
 * picture was cropped, it is uploaded first, and the returned path goes into the update. A picked
 * picture travels through startActivityForResult: camera or gallery, then compression, then the
 * crop screen, then back to onActivityResult. The field isProfileUpdate carries that state between
 * the crop result and Done.
 */
package com.talbevel.organichomes.view.profile;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.talbevel.chatlibrary.util.ChatConstants;
import com.talbevel.organichomes.BaseAppClass;
import com.talbevel.organichomes.MainActivity;
import com.talbevel.organichomes.R;
import com.talbevel.organichomes.asynctask.ApiCalls;
import com.talbevel.organichomes.asynctask.OnApiCalled;
import com.talbevel.organichomes.asynctask.UploadProfilePicTask;
import com.talbevel.organichomes.databinding.ActivityProfileBinding;
import com.talbevel.organichomes.db.AddressesDbAdapter;
import com.talbevel.organichomes.db.MasterDbAdapter;
import com.talbevel.organichomes.util.AlertDialogAndIntents;
import com.talbevel.organichomes.util.AppConstant;
import com.talbevel.organichomes.util.AppLanguageOrAddressChange;
import com.talbevel.organichomes.util.Constants;
import com.talbevel.organichomes.util.CountryClick;
import com.talbevel.organichomes.util.ImageCompression;
import com.talbevel.organichomes.util.JSONData;
import com.talbevel.organichomes.util.PermissionUtil;
import com.talbevel.organichomes.util.TwoButtonListener;
import com.talbevel.organichomes.util.Validation;
import com.talbevel.organichomes.view.basecomponent.BaseActivity;
import com.talbevel.organichomes.viewmodel.PopUpListModel;
import com.talbevel.organichomes.viewmodel.profile.ProfileModel;
import com.example.user.customwidgets.CropLib.ImageCropActivity;
import com.example.user.customwidgets.log.Timber;
import com.example.user.customwidgets.mediapicker.MediaOptions;
import com.example.user.customwidgets.mediapicker.activities.MediaPickerActivity;
import com.example.user.customwidgets.util.ImageUtil;

import java.io.File;
import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen for editing the stored user profile; it also handles its own toolbar, runtime permissions
 * and activity results.
 */
public class ProfileActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Used as both the extra key and its value when MainActivity is opened to pick a new address.
     */
    public static final String ADDRESS_CHANGE = "address_change";
    private ActivityProfileBinding binding;
    private ProfileModel model;
    private RelativeLayout.LayoutParams menuParam;
    /**
     * Set only after a cropped picture is saved; while true, Done uploads the picture before the
     * profile update, and a successful upload clears it.
     */
    private boolean isProfileUpdate;

    @Override
    public void setModelAndBinding() {
        // Both lists get empty instances before binding, so later fills change those same
        // instances rather than replacing them.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile);
        model = new ProfileModel();
        model.setArrayListUser(new ArrayList<>());
        model.setArrayListLanguage(new ArrayList<>());
        binding.setProfileModel(model);
    }

    @Override
    public void setToolBar() {
        // Everything below, including the title layout, is skipped when the included layout has no
        // toolbar.
        if (binding.included.toolbar != null) {
            binding.included.toolbar.setVisibility(View.VISIBLE);
            setSupportActionBar(binding.included.toolbar);
            binding.included.imgBack.setVisibility(View.VISIBLE);
            binding.included.txtTitle.setText(getString(R.string.myProfile));
            menuParam = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            // Keep the title clear of the toolbar's side views, at least 56dp on each side
            binding.included.linMain.post(new Runnable() {
                @Override
                public void run() {
                    int width = binding.included.linMain.getWidth();
                    if (width > AppConstant.dp2px(ProfileActivity.this, 56))
                        menuParam.setMargins(width, 0, width, 0);
                    else
                        menuParam.setMargins(AppConstant.dp2px(ProfileActivity.this, 56), 0, AppConstant.dp2px(ProfileActivity.this, 56), 0);
                    binding.included.txtTitle.setLayoutParams(menuParam);
                }
            });
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home item closes the screen with the same slide animation as the back icon,
        // and the event is still passed to super.
        if (item.getItemId() == android.R.id.home) {
            closeActivity();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // These codes match the requests made in showAlertDialog: 258 for camera plus read
        // storage, 257 for gallery storage. A denied result does nothing, so the user has to
        // choose again.
        if (requestCode == 258) {
            if (PermissionUtil.verifyPermissions(grantResults)) {
                takePicture();
            }
        } else if (requestCode == 257) {
            if (PermissionUtil.verifyPermissions(grantResults)) {
                openGallery();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Target file for the camera app's full-size output; onActivityResult reads it when the
     * picture comes back.
     */
    private File cameraDest = null;
    /**
     * Fixed-name copy of the picked gallery image, overwritten on each pick.
     */
    private File galaryDest = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the camera target path, so the picture can still be found if the activity was
        // recreated while the camera app was in front.
        if (savedInstanceState != null && savedInstanceState.getString("cameraDest") != null) {
            cameraDest = new File(savedInstanceState.getString("cameraDest"));
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with the restore in onCreate; the key "cameraDest" has to stay the same in both
        // places.
        if (cameraDest != null) {
            outState.putString("cameraDest", cameraDest.getPath());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results return early, so super.onActivityResult is never called for
        // them.
        if (resultCode != RESULT_OK)
            return;
        switch (requestCode) {
            case Constants.REQUEST_CODE_TAKE_PICTURE:
                // The camera wrote into cameraDest, which is compressed and then opened in the
                // cropper; the crop result comes back as REQUEST_CODE_CROP_IMAGE.
                startCropImage(ImageCompression.compressImage(cameraDest.getPath()));
                break;
            case Constants.REQUEST_CODE_GALLERY:
                // Only the first item's origin URI is checked for the text "image"; other picked
                // media are ignored.
                if (MediaPickerActivity.getMediaItemSelected(data).get(0).getUriOrigin().toString().contains("image")) {
                    try {
                        // Each item is copied to the same Img_profile_pic.jpg, compressed and sent
                        // to the cropper; with single selection in openGallery this runs once.
                        for (int i = 0; i < MediaPickerActivity.getMediaItemSelected(data).size(); i++) {
                            galaryDest = new File(ChatConstants.imageDir.toString(), "Img_profile_pic" + ".jpg");
                            if (!galaryDest.exists()) {
                                galaryDest.getParentFile().mkdirs();
                            }
                            if (ImageUtil.saveImage(MediaPickerActivity.getMediaItemSelected(data).get(i).getPathOrigin(this), galaryDest)) {
                                startCropImage(ImageCompression.compressImage(galaryDest.getPath()));
                            }
                        }
                    } catch (Exception e) {
                        // Any failure while copying or compressing is only logged, and no crop
                        // screen opens.
                        Timber.e("Error  %s %s !", "Error while creating temp file", e);
                    }
                }
                break;
            case Constants.REQUEST_CODE_CROP_IMAGE:
                // The cropper hands the bitmap back through its static field; the "path" extra
                // names the file it should be saved to.
                Bitmap bmpUserImage = ImageCropActivity.cropped;
                // The preview and model change only if the save returns a non-null result. The
                // saved path becomes the image that callApi later uploads.
                if (ImageUtil.saveBitmap(bmpUserImage, data.getStringExtra("path")) != null) {
                    binding.imgProfile.setImageBitmap(bmpUserImage);
                    model.setImage(data.getStringExtra("path"));
                    isProfileUpdate = true;
                }
                break;
            case Constants.REQUEST_CHANGE_ADDRESS:
                // Sets the flag so that a later update clears app data, and reloads the default
                // address that MainActivity may have changed.
                model.setAddressChange(true);
                AddressesDbAdapter addressesDbAdapter = new AddressesDbAdapter(this);
                try {
                    addressesDbAdapter.open();
                    model.setAddress(addressesDbAdapter.getDefaultLocationFullAddress());
                    addressesDbAdapter.close();
                } catch (SQLException e) {
                    e.printStackTrace();
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void initViews() {
        // Order matters: setProfileDetails sets langId from preferences, then setLanguageList may
        // overwrite language and langId from the master table.
        setOnClicks();
        setProfileDetails();
        setUserTypeList();
        setLanguageList();
    }

    @Override
    public void setLanguage() {
        setLanguage(getSelectedLanguageCode());
    }

    private void setOnClicks() {
        binding.included.imgBack.setOnClickListener(this);
        binding.relativeDone.setOnClickListener(this);
        binding.frameProfile.setOnClickListener(this);
        binding.etAddress.setOnClickListener(this);
        binding.etUserType.setOnClickListener(this);
        binding.etLanguage.setOnClickListener(this);
        binding.etChangePassword.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Routes taps from the views registered in setOnClicks; user type and language open a
        // popup whose confirmation saves at once.
        switch (view.getId()) {
            case R.id.imgBack:
                closeActivity();
                break;
            case R.id.relativeDone:
                checkValidation();
                break;
            case R.id.frame_profile:
                showAlertDialog();
                break;
            case R.id.etAddress:
                // The result comes back under REQUEST_CHANGE_ADDRESS, handled in onActivityResult.
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra(ADDRESS_CHANGE, ADDRESS_CHANGE);
                startActivityForResult(intent, Constants.REQUEST_CHANGE_ADDRESS);
                break;
            case R.id.etUserType:
                callListPopUp(model.getArrayListUser(), true);
                break;
            case R.id.etLanguage:
                callListPopUp(model.getArrayListLanguage(), false);
                break;

            case R.id.etChangePassword:
                AlertDialogAndIntents.changePasswordPopup(this);
                break;
        }
    }

    @Override
    public void closeActivity() {
        // Finishes with the left-to-right slide; the back icon and the toolbar home item both end
        // here.
        finish();
        this.overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    private void setProfileDetails() {
        // Copies the saved user from preferences into the model, so the bound fields show it.
        model.setUserName(BaseAppClass.getPreferences().getUserName());
        model.setMobile(BaseAppClass.getPreferences().getUserMobiles());
        model.setFirstName(BaseAppClass.getPreferences().getUserFirstName());
        model.setLastName(BaseAppClass.getPreferences().getUserLastName());
        model.setEmail(BaseAppClass.getPreferences().getUserEmails());
        model.setUserType(AppConstant.userType(BaseAppClass.getPreferences().getUserType()));
        // The stored user type is parsed as the numeric id sent as "type" in the update request; a
        // non-numeric value throws NumberFormatException.
        model.setUsetId(Integer.parseInt(BaseAppClass.getPreferences().getUserType()));

        model.setLangId(BaseAppClass.getPreferences().getPreferLanguage());
        AddressesDbAdapter addressesDbAdapter = new AddressesDbAdapter(this);
        try {
            addressesDbAdapter.open();
            model.setAddress(addressesDbAdapter.getDefaultLocationFullAddress());
            addressesDbAdapter.close();
        } catch (SQLException e) {
            e.printStackTrace();
        }

        // The display image is the base URL (the "organic.api" system property, or its default)
        // joined with the stored relative path, while path keeps the bare relative value sent back
        // in the update request.
        model.setImage(System.getProperty("organic.api", "https://www.produce-market.example/") + BaseAppClass.getPreferences().getUserProfile());
        model.setPath(BaseAppClass.getPreferences().getUserProfile());
        // Runs 100 ms later, once the bound text is in place, so both name cursors sit after the
        // last character and focus starts on the first name.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.etFirstName.setSelection(binding.etFirstName.getText().toString().length());
                binding.etLastName.setSelection(binding.etLastName.getText().toString().length());
                binding.etFirstName.requestFocus();
            }
        }, 100);

    }


    /**
     * Opens the list popup with its currently selected entry; userType picks the title and which
     * confirmation question follows.
     */
    private void callListPopUp(final ArrayList<PopUpListModel> list, final boolean userType) {
        AppConstant.displayListPopup(this, false, AppConstant.getSelectedPosition(list), list, false, userType ? "User Type" : "Language", new CountryClick() {
            @Override
            public void onItemClick(final String name, final String id, final int position) {
                // Before asking for confirmation, selection is reset to the value stored in
                // preferences. If the user then says no, the list still shows the saved choice and
                // not the tapped one.
                if (userType) {
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setSelected(BaseAppClass.getPreferences().getUserType().equalsIgnoreCase(list.get(i).getId()) ? true : false);
                    }
                    changeUserAlertMessage(list, getString(R.string.do_you_want_to_change_user_type), name, id, userType, position);
                } else {
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setSelected(BaseAppClass.getPreferences().getPreferLanguage().equalsIgnoreCase(list.get(i).getId()) ? true : false);
                    }
                    changeUserAlertMessage(list, getString(R.string.do_you_want_to_change_language), name, id, userType, position);
                }
            }
        });
    }

    /**
     * Builds the three fixed user types and marks the one whose id equals the stored user type,
     * then swaps them into the model's list in place.
     */
    private void setUserTypeList() {
        ArrayList<PopUpListModel> tempList = new ArrayList();
        String arrayName[] = {"Farmer", "Transport service", "Organic user"};
        String arrayId[] = {"5", "6", "7"};
        for (int i = 0; i < arrayName.length; i++) {
            PopUpListModel popUpListModel = new PopUpListModel();
            popUpListModel.setName(arrayName[i]);
            popUpListModel.setId(arrayId[i]);
            if (BaseAppClass.getPreferences().getUserType().equalsIgnoreCase(popUpListModel.getId())) {
                popUpListModel.setSelected(true);
            }
            tempList.add(popUpListModel);
        }
        model.getArrayListUser().clear();
        model.getArrayListUser().addAll(tempList);
    }

    private void setUserType() {
        // Returns early on a null or empty user type; otherwise marks the first list entry whose
        // id equals it and stops there.
        if (model.getUserType() == null || model.getUserType().equals("") || model.getUserType().length() <= 0)
            return;
        for (int i = 0; i < model.getArrayListUser().size(); i++) {
            if (model.getArrayListUser().get(i).getId().equals(model.getUserType())) {
                model.getArrayListUser().get(i).setSelected(true);
                break;
            }
        }
    }

    /**
     * Fills the language list from the local master table; the sync call is only reached when the
     * table has no languages.
     */
    private void setLanguageList() {
        fillLanguageArrayList();
        if (model.getArrayListLanguage().size() <= 0) {
            callMasterSyncApiForLanguage(BaseAppClass.getPreferences().getPreferLanguage());
        }
    }


    private void checkValidation() {
        Validation validation = new Validation(this);

        // Checks run top to bottom and stop at the first failure. Field errors set the cursor on
        // that field, while a missing user type or language only shows a toast.
        if (Validation.isStringEmpty(model.getUserName())) {
            validation.showMessageAndSetCursor(binding.etUserName, getString(R.string.empty_msg, getString(R.string.userName)));
        } else if (Validation.isStringEmpty(model.getFirstName())) {
            validation.showMessageAndSetCursor(binding.etFirstName, getString(R.string.empty_msg, getString(R.string.first_name_label)));
        } else if (Validation.isStringEmpty(model.getLastName())) {
            validation.showMessageAndSetCursor(binding.etLastName, getString(R.string.empty_msg, getString(R.string.last_name_label)));
        } else if (Validation.isStringEmpty(model.getEmail())) {
            validation.showMessageAndSetCursor(binding.etEmail, getString(R.string.empty_msg, getString(R.string.email)));
        } else if (!validation.isEmailValid(model.getEmail())) {
            validation.showMessageAndSetCursor(binding.etEmail, getString(R.string.invalid_email));
        } else if (Validation.isStringEmpty(model.getMobile())) {
            validation.showMessageAndSetCursor(binding.etPhoneNumber, getString(R.string.empty_msg, getString(R.string.mobiles)));
        } else if (!validation.isMobileValid(model.getMobile())) {
            validation.showMessageAndSetCursor(binding.etPhoneNumber, getString(R.string.invalid_mobile));
        } else if (Validation.isStringEmpty(model.getUserType())) {
            AlertDialogAndIntents.showShortToast(this, getString(R.string.empty_msg, getString(R.string.userType)));
        } else if (Validation.isStringEmpty(model.getLanguage())) {
            AlertDialogAndIntents.showShortToast(this, getString(R.string.empty_msg, getString(R.string.language)));
        } else {
            // A newly cropped picture is uploaded first; callApi then calls callUpdateApi itself
            // with the returned path.
            if (isProfileUpdate) {
                callApi();
            } else {
                callUpdateApi(model.isAddressChange(), model.isLanguageChange());
            }
        }
    }

    /**
     * The file length is cut to whole KB by long division, then divided by 1024 as a double. For
     * example, 1,572,864 bytes give 1536 KB and then 1.5, formatted by
     * AppConstant.getTwoDecimalDouble with a leading space and " MB".
     */
    private String getTotalDataSize() {
        Double size = 0d;
        size = Double.valueOf(Long.parseLong(String.valueOf(new File(model.getImage()).length() / 1024)));
        return " " + AppConstant.getTwoDecimalDouble((size / 1024)) + " MB";
    }

    /**
     * Asks the user to confirm the upload size before sending; cancelling leaves isProfileUpdate
     * set, so the next Done asks again.
     */
    private void callApi() {
        String message = getString(R.string.attach_upload_size_conf) + getTotalDataSize() + " Data.";
        AlertDialogAndIntents.showTwoBtnPopUp(this, getString(R.string.app_name), message, getString(R.string.OK), getString(R.string.cancel), "", new TwoButtonListener() {
            @Override
            public void positiveClick() {
                Bitmap bitmap = null;
                bitmap = ImageCropActivity.cropped;
                // The cropped bitmap is written to model.getImage() again before upload, and the
                // upload starts only if that save returns non-null.
                if (ImageUtil.saveBitmap(bitmap, model.getImage()) != null) {
                    File profilePic = new File(model.getImage());
                    new UploadProfilePicTask(ProfileActivity.this, profilePic, true, new OnApiCalled() {
                        @Override
                        public void onSuccess(String success) {
                            try {
                                JSONObject jobj = new JSONObject(success);
                                JSONArray jarrayData = JSONData.getJSONArray(jobj, "files");
                                // For each entry in "files", its absolutePath becomes the photo
                                // path and an update request is sent. A response with no files
                                // sends no update, and isProfileUpdate stays true.
                                for (int i = 0; i < jarrayData.length(); i++) {
                                    JSONObject jsonObject = jarrayData.getJSONObject(i);
                                    model.setPath(JSONData.getString(jsonObject, "absolutePath"));
                                    callUpdateApi(model.isAddressChange(), model.isLanguageChange());
                                    isProfileUpdate = false;
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(String error) {

                        }
                    });
                }
            }

            @Override
            public void negativeClick() {

            }
        });
    }

    private void callUpdateApi(final boolean isAddress, final boolean isLanguage) {
        AppConstant.hideKeyboard(this, binding.etLanguage);
        // With no connection it shows a toast and returns before building any request.
        if (!AppConstant.isOnline(this)) {
            Toast.makeText(this, getString(R.string.search_no_internet_connection), Toast.LENGTH_LONG).show();
            return;
        }
        if (AppConstant.isOnline(this)) {
            try {
                // The request body comes from getUpdateReqObj, and the stored user id also goes
                // with the call.
                ApiCalls.getInstance().updateProfileCall(this, getUpdateReqObj(), BaseAppClass.getPreferences().getUserId(), new OnApiCalled() {
                    @Override
                    public void onSuccess(String success) {
                        JSONObject jobj = null;
                        try {
                            jobj = new JSONObject(success);
                            JSONObject jdata = JSONData.getJSONObject(jobj, "data");
                            // The response "data" replaces the stored user, then the model is
                            // reloaded from preferences.
                            saveUserDataToPref(jdata);
                            // An address change and a language change each call clearAllData, so
                            // with both set it runs twice. Only when neither changed does the
                            // screen show the server message and finish.
                            if (isAddress) {
                                AppLanguageOrAddressChange.getInstance().clearAllData(ProfileActivity.this);
                            }
                            if (isLanguage) {
                                AppLanguageOrAddressChange.getInstance().clearAllData(ProfileActivity.this);
                            }
                            if (!isAddress && !isLanguage) {
                                AlertDialogAndIntents.showLongToast(ProfileActivity.this, JSONData.getString(jobj, "message"));
                                finish();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(String error) {
                        // Server or network errors show the error text in a one-button dialog, and
                        // the screen stays open.
                        AlertDialogAndIntents.singleButtonAlertDialog(ProfileActivity.this, BaseAppClass.getInstance().getString(R.string.app_name), error);
                    }
                });
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(this, getString(R.string.search_no_internet_connection), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Builds the update body from the model. Gender is always 1, the photo name is always "Test",
     * and email and mobile are each sent as a single primary entry.
     */
    private JSONObject getUpdateReqObj() {
        JSONObject jobj = new JSONObject();
        JSONArray emailList = new JSONArray();
        JSONArray mobileList = new JSONArray();
        JSONArray addressList = new JSONArray();
        try {
            jobj.put("preferredLang", model.getLangId());
            jobj.put("gender", 1);
            jobj.put("id", BaseAppClass.getPreferences().getUserId());
            jobj.put("type", model.getUsetId());
            jobj.put("firstName", model.getFirstName());
            jobj.put("lastName", model.getLastName());
            jobj.put("userName", model.getUserName());

            JSONObject photo = new JSONObject();
            photo.put("name", "Test");
            photo.put("path", model.getPath());
            jobj.put("photo", photo);

            JSONObject email = new JSONObject();
            email.put("isPrimary", true);
            email.put("email", model.getEmail());
            emailList.put(email);
            jobj.put("emails", emailList);

            JSONObject mobile = new JSONObject();
            mobile.put("isPrimary", true);
            mobile.put("mobile", model.getMobile());
            mobileList.put(mobile);
            jobj.put("mobiles", mobileList);

            // The address book holds the default location from the local table; if that read
            // throws SQLException, "addressBook" goes out as an empty array.
            AddressesDbAdapter addressesDbAdapter = new AddressesDbAdapter(this);
            try {
                addressesDbAdapter.open();
                addressList.put(addressesDbAdapter.getDefaultLocationAddress());
                addressesDbAdapter.close();
            } catch (SQLException e) {
                e.printStackTrace();
            }
            jobj.put("addressBook", addressList);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jobj;
    }

    /**
     * Stores the whole response object, then its language, photo path and "services" separately,
     * so later reads of preferences see the updated user.
     */
    private void saveUserDataToPref(JSONObject data) {
        BaseAppClass.getPreferences().saveUserData(data.toString());
        BaseAppClass.getPreferences().savePreferLanguage(JSONData.getString(data, "preferredLang"));
        JSONObject photo = JSONData.getJSONObject(data, "photo");
        BaseAppClass.getPreferences().saveUserProfile(JSONData.getString(photo, "path"));
        BaseAppClass.getPreferences().saveSevices(JSONData.getString(data, "services"));
        updateUserDetails();
    }

    /**
     * Reloads the model from preferences after a save. Unlike setProfileDetails it leaves first
     * and last name as the user typed them.
     */
    private void updateUserDetails() {
        model.setUserName(BaseAppClass.getPreferences().getUserName());
        model.setMobile(BaseAppClass.getPreferences().getUserMobiles());
        model.setEmail(BaseAppClass.getPreferences().getUserEmails());
        model.setUserType(AppConstant.userType(BaseAppClass.getPreferences().getUserType()));
        model.setUsetId(Integer.parseInt(BaseAppClass.getPreferences().getUserType()));
        model.setLangId(BaseAppClass.getPreferences().getPreferLanguage());
        AddressesDbAdapter addressesDbAdapter = new AddressesDbAdapter(this);
        try {
            addressesDbAdapter.open();
            model.setAddress(addressesDbAdapter.getDefaultLocationFullAddress());
            addressesDbAdapter.close();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        model.setImage(System.getProperty("organic.api", "https://www.produce-market.example/") + BaseAppClass.getPreferences().getUserProfile());
        model.setPath(BaseAppClass.getPreferences().getUserProfile());
    }


    public void showAlertDialog() {
        // Item index 0 is the gallery and 1 is the camera; the switch below depends on this order.
        final String itemPUP[] = new String[]{"Pick from gallery", "Use Camera",};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setItems(itemPUP,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        switch (which) {
                            case 0:
                                // Permissions are checked at runtime only when
                                // AppConstant.isAndroid6() is true; otherwise the picker opens
                                // directly.
                                if (AppConstant.isAndroid6()) {
                                    if (ActivityCompat.checkSelfPermission(ProfileActivity.this,
                                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                                    ) != PackageManager.PERMISSION_GRANTED) {
                                        // When the system says a rationale should be shown, a
                                        // snackbar stays until its button is tapped, and only then
                                        // is permission requested; otherwise the request is made
                                        // at once.
                                        if (ActivityCompat.shouldShowRequestPermissionRationale(ProfileActivity.this,
                                                Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                            Snackbar.make(binding.imgProfile, "Storage permission is needed to access shared external storage.",
                                                    Snackbar.LENGTH_INDEFINITE)
                                                    .setAction("Ok", new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            ActivityCompat.requestPermissions(ProfileActivity.this,
                                                                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                                                                    257);
                                                        }
                                                    })
                                                    .show();
                                        } else {
                                            ActivityCompat.requestPermissions(ProfileActivity.this, new String[]{Manifest
                                                    .permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 257);
                                        }
                                    } else {
                                        openGallery();
                                    }
                                } else {
                                    openGallery();
                                }
                                break;
                            case 1:
                                if (AppConstant.isAndroid6()) {
                                    // The camera path needs both camera and read-storage
                                    // permission; if either is missing, both are requested under
                                    // code 258.
                                    if (ActivityCompat.checkSelfPermission(ProfileActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED ||
                                            ActivityCompat.checkSelfPermission(ProfileActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                        if (ActivityCompat.shouldShowRequestPermissionRationale(ProfileActivity.this,
                                                Manifest.permission.CAMERA) || ActivityCompat.shouldShowRequestPermissionRationale(ProfileActivity.this,
                                                Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                            Snackbar.make(binding.imgProfile, "Camera permission is needed to access device camera.",
                                                    Snackbar.LENGTH_INDEFINITE)
                                                    .setAction("ok", new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            ActivityCompat.requestPermissions(ProfileActivity.this,
                                                                    new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, 258);
                                                        }
                                                    })
                                                    .show();
                                        } else {
                                            ActivityCompat.requestPermissions(ProfileActivity.this, new String[]{Manifest.permission.CAMERA,
                                                    Manifest.permission.READ_EXTERNAL_STORAGE}, 258);
                                        }
                                    } else {
                                        takePicture();
                                    }
                                } else {
                                    takePicture();
                                }
                                break;
                            default:
                                break;
                        }
                    }
                });
        builder.show();
    }

    /**
     * Opens the media picker for a single photo; the result arrives as REQUEST_CODE_GALLERY.
     */
    private void openGallery() {
        MediaOptions mediaOptions = new MediaOptions.Builder()
                .canSelectMultiPhoto(false)
                .build();

        MediaPickerActivity.open(ProfileActivity.this, Constants.REQUEST_CODE_GALLERY, mediaOptions);
    }

    /**
     * Creates the image folder if needed and a new timestamped target file. The target is recorded
     * in cameraDest before the camera starts, because onActivityResult and onSaveInstanceState
     * both read it.
     */
    private void takePicture() {
        ChatConstants.checkAndCreateFolder();
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        cameraDest = null;
        cameraDest = new File(ChatConstants.imageDir.toString(), "Img_" + System.currentTimeMillis() + ".jpg");
        try {
            // The camera app writes the full image to this content URI. The authority string must
            // match a FileProvider declared in the app manifest, or getUriForFile throws.
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                    FileProvider.getUriForFile(this,
                            "com.talbevel.organichome.provider",
                            cameraDest));
            cameraIntent.putExtra("return-data", true);
            startActivityForResult(cameraIntent, Constants.REQUEST_CODE_TAKE_PICTURE);
        } catch (ActivityNotFoundException e) {

        }
    }

    private void startCropImage(String path) {
        // Crops to a circle. The result comes back under REQUEST_CODE_CROP_IMAGE, with the saved
        // path in the "path" extra.
        Intent intent = new Intent(this, ImageCropActivity.class).putExtra("image_path", path).putExtra("type", ImageCropActivity.cropTypeCircle).putExtra("pos", -1);
        startActivityForResult(intent, Constants.REQUEST_CODE_CROP_IMAGE);
        this.overridePendingTransition(R.anim.animation, R.anim.animation2);
    }

    /**
     * Only reached when the local language table is empty. It asks the master sync API for the
     * "LANGUAGE" code since the last stored sync date, and it returns early when offline.
     */
    private void callMasterSyncApiForLanguage(final String code) {
        if (!AppConstant.isOnline(this))
            return;

        JSONObject params = new JSONObject();
        try {
            params.put("lastSyncDate", BaseAppClass.getPreferences().getMasterLastSyncDate());
            JSONArray jsonArray = new JSONArray();
            jsonArray.put("LANGUAGE");
            params.put("code", jsonArray);

            if (AppConstant.isOnline(this)) {
                try {
                    ApiCalls.getInstance().MasterSyncCall(this, true, params, new OnApiCalled() {
                        @Override
                        public void onSuccess(String success) {
                            // After a successful sync the language list is read again from the
                            // local table, which the sync call is expected to have filled.
                            fillLanguageArrayList();
                        }

                        @Override
                        public void onError(String error) {
                            AlertDialogAndIntents.showLongToast(ProfileActivity.this, error);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(this, getString(R.string.search_no_internet_connection), Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the language list, fills it from the master table, and always closes the adapter
     * through finally. Any exception is printed and leaves the list as far as it got.
     */
    private void fillLanguageArrayList() {
        try {
            model.getArrayListLanguage().clear();
            MasterDbAdapter masterDbAdapter = new MasterDbAdapter(this);
            masterDbAdapter.open();
            try {
                model.getArrayListLanguage().addAll(masterDbAdapter.getLanguageList("LANGUAGE", false));
            } finally {
                masterDbAdapter.close();
            }

            // Every entry whose id matches the stored language, ignoring case, is marked selected
            // and copied into language and langId; with duplicate ids the last match wins.
            for (int i = 0; i < model.getArrayListLanguage().size(); i++) {
                if (BaseAppClass.getPreferences().getPreferLanguage().equalsIgnoreCase(model.getArrayListLanguage().get(i).getId())) {
                    model.setLanguage(model.getArrayListLanguage().get(i).getName());
                    model.setLangId(model.getArrayListLanguage().get(i).getId());
                    model.getArrayListLanguage().get(i).setSelected(true);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the Yes/No confirmation for a popup choice; No changes nothing, since callListPopUp
     * already reset the selection.
     */
    private void changeUserAlertMessage(final ArrayList<PopUpListModel> list, String message, final String name, final String id, final boolean userType, final int position) {
        AlertDialogAndIntents.showTwoBtnPopUp(this, getString(R.string.app_name), message, getString(R.string.yes), getString(R.string.no), "", new TwoButtonListener() {
            @Override
            public void positiveClick() {
                // A user type choice sets the name and the parsed id but no change flag, so the
                // save that follows does not clear app data.
                if (userType) {
                    model.setUserType(name);
                    model.setUsetId(Integer.parseInt(id));
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setSelected(false);
                    }
                    list.get(position).setSelected(true);
                } else {
                    model.setLanguage(name);
                    model.setLangId(id);
                    // A language choice sets languageChange, so a successful update calls
                    // clearAllData.
                    model.setLanguageChange(true);
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setSelected(false);
                    }
                    list.get(position).setSelected(true);
                }
                // Confirming triggers Done at once, so the same validation and save run as if the
                // user had tapped it.
                binding.relativeDone.performClick();
            }

            @Override
            public void negativeClick() {

            }
        });
    }
}
