/*
 * Runs a screen where the user enters or edits an address: door number, street, city, pin code, an
 * address type chosen from a pop-up, a primary flag, and a map-picked location. setModelDetail
 * builds the AddressModel from intent extras in one of three modes: sign-up, adding a new address,
 * or editing an existing one. setAddressType then fills the type options according to the user's
 * role. Tapping done runs checkValidation, which either returns the address as JSON to the caller
 * (sign-up) or sends it to the update API. The location comes from PlacePickerActivity after a
 * permission check, and onActivityResult geocodes it into state and country; editing any address
 * field clears all three again.
 */
package com.talbevel.organichomes.view.address;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.location.Address;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import com.talbevel.organichomes.BaseAppClass;
import com.talbevel.organichomes.R;
import com.talbevel.organichomes.asynctask.ApiCalls;
import com.talbevel.organichomes.asynctask.OnApiCalled;
import com.talbevel.organichomes.databinding.FragmmentAddaddressBinding;
import com.talbevel.organichomes.db.AddressesDbAdapter;
import com.talbevel.organichomes.util.AlertDialogAndIntents;
import com.talbevel.organichomes.util.AppConstant;
import com.talbevel.organichomes.util.AppLanguageOrAddressChange;
import com.talbevel.organichomes.util.Constants;
import com.talbevel.organichomes.util.CountryClick;
import com.talbevel.organichomes.util.CustomProgressDialog;
import com.talbevel.organichomes.util.JSONData;
import com.talbevel.organichomes.util.PermissionCallback;
import com.talbevel.organichomes.util.PermissionUtil;
import com.talbevel.organichomes.util.TwoButtonListener;
import com.talbevel.organichomes.util.Validation;
import com.talbevel.organichomes.view.basecomponent.BaseActivity;
import com.talbevel.organichomes.view.placePicker.PlacePickerActivity;
import com.talbevel.organichomes.viewmodel.PopUpListModel;
import com.talbevel.organichomes.viewmodel.address.AddressModel;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance serves as click listener, text watcher for the address fields, IME action listener
 * for the pin code, and permission callback, so every callback reads and writes the same model and
 * binding.
 */
public class AddAddressActivity extends BaseActivity implements View.OnClickListener, TextWatcher,
        TextView.OnEditorActionListener, PermissionCallback {

    /**
     * Intent extra key under which setResult returns the address JSON string to the caller in the
     * sign-up flow.
     */
    public static String ADDRESS = "address";
    public static final String TAG = "My Address";
    /**
     * The binding is created in setModelAndBinding and the model in setModelDetail; the model is
     * the state every callback below reads and changes.
     */
    private FragmmentAddaddressBinding binding;
    private AddressModel model;
    /**
     * Created lazily by initDb and only used when the user picks an address type outside the
     * other_key == -1 mode.
     */
    private AddressesDbAdapter dbAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setLanguage() {
        // Applies the stored language code through the base class overload that takes a code.
        setLanguage(getSelectedLanguageCode());
    }

    @Override
    public void setModelAndBinding() {
        // Must run before setModelDetail, which writes into binding and moves the cursor in
        // etDoorNo.
        binding = DataBindingUtil.setContentView(this, R.layout.fragmment_addaddress);
        // A missing isSignUp extra defaults to false, so a plain launch is treated as add or edit.
        setModelDetail(getIntent().getBooleanExtra(getString(R.string.isSignUp), false));
        binding.setAddressModel(model);
        setGlobalListenerForKeyboard(binding.getRoot());
        // Registers this activity so that the location permission result reaches
        // onPermissionCallback, which resumes the picker flow.
        setPermissionCallback(this);

    }

    @Override
    public void setToolBar() {
        // Sets up the toolbar only when the included layout has one: back arrow visible and the
        // "my address" title.
        if (binding.included.toolbar != null) {
            binding.included.toolbar.setVisibility(View.VISIBLE);
            setSupportActionBar(binding.included.toolbar);
            binding.included.imgBack.setVisibility(View.VISIBLE);
            binding.included.txtTitle.setText(getString(R.string.my_address));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar home item closes the screen with the same slide animation as the back
            // image.
            case android.R.id.home:
                closeActivity();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void initViews() {
        binding.included.imgBack.setOnClickListener(this);
        binding.relativeDone.setOnClickListener(this);
        binding.etAddressTypeCard.setOnClickListener(this);
        binding.etAddress1Card.setOnClickListener(this);
        binding.etAddress2Card.setOnClickListener(this);
        binding.etPinCodeCard.setOnClickListener(this);
        binding.etPickAddCard.setOnClickListener(this);
        binding.etAddressType.setOnClickListener(this);
        binding.etAddress1.setOnClickListener(this);
        binding.etAddress2.setOnClickListener(this);
        binding.etPinCode.setOnClickListener(this);
        binding.etPickAdd.setOnClickListener(this);
        binding.imgPrimary.setOnClickListener(this);
        // Only the pin code field gets the editor action listener, so IME Done there is what opens
        // the picker when no location is set.
        binding.etPinCode.setOnEditorActionListener(this);
        // Starting padding of 48/16/48/0 dp matches the keyboard-hidden branch of
        // setGlobalListenerForKeyboard.
        binding.viewContainer.setPadding(AppConstant.dp2px(this, 48), AppConstant.dp2px(this, 16),
                AppConstant.dp2px(this, 48), 0);
        // The watchers are attached 200 ms later so that text filled in by the first binding does
        // not fire onTextChanged, which would clear the location, state and country loaded from
        // the intent.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setTextChangeListener(true);
            }
        }, 200);
    }

    /**
     * Approximates whether the soft keyboard is open on every layout pass and adds extra bottom
     * padding while it is, so lower fields can scroll above it.
     */
    private void setGlobalListenerForKeyboard(final View view) {
        try {
            view.getViewTreeObserver().addOnGlobalLayoutListener
                    (new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            Rect r = new Rect();

                            view.getWindowVisibleDisplayFrame(r);

                            // Root height minus visible frame height. For example, a root of 1920
                            // px with a visible frame of 1100 px gives 820, which is over the 500
                            // px threshold, so the 400 dp bottom padding is applied.
                            int heightDiff = view.getRootView().getHeight() - (r.bottom - r.top);
                            if (heightDiff > 500) {
                                binding.viewContainer.setPadding(AppConstant.dp2px(AddAddressActivity.this, 48),
                                        AppConstant.dp2px(AddAddressActivity.this, 16),
                                        AppConstant.dp2px(AddAddressActivity.this, 48), AppConstant.dp2px(AddAddressActivity.this, 400));

                            } else
                                binding.viewContainer.setPadding(AppConstant.dp2px(AddAddressActivity.this, 48),
                                        AppConstant.dp2px(AddAddressActivity.this, 16),
                                        AppConstant.dp2px(AddAddressActivity.this, 48), 0);

                        }
                    });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The same watcher goes on door number, street, city and pin code, so an edit in any of them
     * resets the picked location.
     */
    private void setTextChangeListener(boolean isAdd) {
        binding.etDoorNo.addTextChangedListener((isAdd) ? this : null);
        binding.etAddress1.addTextChangedListener((isAdd) ? this : null);
        binding.etAddress2.addTextChangedListener((isAdd) ? this : null);
        binding.etPinCode.addTextChangedListener((isAdd) ? this : null);
    }

    @Override
    public void closeActivity() {
        finish();
        // Plays the left-to-right exit animation after finishing; each close path goes through
        // here.
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }



    private void initDb() {
        if (dbAdapter == null) {
            dbAdapter = new AddressesDbAdapter(this);
        }
    }

    /**
     * In add or edit mode a new address is forced non-primary, and the primary toggle is shown
     * only when editing an already primary address or when the checkout extra is true. Example:
     * Add=true with checkout=false gives primary false and a hidden toggle. In sign-up mode the
     * address is always primary with the toggle shown and the button reading done.
     */
    private void setModelDetail(boolean isSignUp) {
        if (!isSignUp) {
            if (getIntent() != null) {
                model = (getIntent().hasExtra(getString(R.string.details))) ?
                        (AddressModel) getIntent().getParcelableExtra(getString(R.string.details)) : new AddressModel();
                // The button reads "add new address" when the Add extra is true and "update"
                // otherwise.
                model.setBtnText((getIntent().getBooleanExtra(getString(R.string.Add), false)) ? getString(R.string.addNewAddress) : getString(R.string.update));
                if (getIntent().getBooleanExtra(getString(R.string.Add), false)) {
                    model.setPrimary(false);
                    if (getIntent().getBooleanExtra(getString(R.string.checkout), false)) {
                        model.setHidePrimaryView(false);
                    } else model.setHidePrimaryView(true);
                } else {
                    if (model.isPrimary()) model.setHidePrimaryView(false);
                    else {
                        if (getIntent().getBooleanExtra(getString(R.string.checkout), false)) {
                            model.setHidePrimaryView(false);
                        } else model.setHidePrimaryView(true);
                    }
                }
            } else {
                model = new AddressModel();
                model.setBtnText(getString(R.string.addNewAddress));
                model.setPrimary(false);
                if (getIntent().getBooleanExtra(getString(R.string.checkout), false)) {
                    model.setHidePrimaryView(false);
                } else model.setHidePrimaryView(true);
            }
            // The type from the addressType_key extra replaces any type in the parcelled model;
            // setAddressType may overwrite it again when adding.
            model.setAddressType(getIntent().getStringExtra(getString(R.string.addressType_key)));
            model.setListAddressTypes(new ArrayList<PopUpListModel>());
            // Outside sign-up the user type comes from stored preferences mapped through
            // AppConstant.userType. The sign-up branch below reads it from the userType_key extra
            // instead.
            setAddressType(AppConstant.userType((BaseAppClass.getPreferences().getUserType())),
                    getIntent().getBooleanExtra(getString(R.string.isSignUp), false),
                    getIntent().getBooleanExtra(getString(R.string.Add), false));
        } else {
            model = (getIntent().hasExtra(getString(R.string.details))) ?
                    (AddressModel) getIntent().getParcelableExtra(getString(R.string.details)) : new AddressModel();
            model.setBtnText(getString(R.string.done));
            model.setPrimary(true);
            model.setHidePrimaryView(false);
            model.setListAddressTypes(new ArrayList<PopUpListModel>());
            setAddressType(
                    (getIntent().getStringExtra(getString(R.string.userType_key))),
                    getIntent().getBooleanExtra(getString(R.string.isSignUp), true),
                    getIntent().getBooleanExtra(getString(R.string.Add), false));
        }
        // Pushes the model and runs pending bindings at once, so etDoorNo already holds its text
        // when setSelection puts the cursor at its end; otherwise the length would still be 0.
        binding.setAddressModel(model);
        model.notifyViewChange();
        binding.executePendingBindings();
        binding.etDoorNo.setSelection(binding.etDoorNo.getText().length());
    }

    @Override
    public void onClick(View view) {
        // Only the etPickAdd field itself opens the picker. etPickAddCard, the pin code and door
        // fields, and the address line ids all reach a case that does nothing.
        switch (view.getId()) {
            case R.id.imgBack:
                closeActivity();
                break;
            case R.id.relativeDone:
                checkValidation(getIntent().getBooleanExtra(getString(R.string.isSignUp), false));
                break;
            case R.id.etAddressType:
            case R.id.etAddressTypeCard:
                showListPopUp();
                break;
            case R.id.etAddress1:
            case R.id.etAddress1Card:
            case R.id.etAddress2:
                break;
            case R.id.etAddress2Card:
                break;
            case R.id.imgPrimary:
                // Flips the primary flag read later by getUpdateReqObj and by the API success
                // handler.
                model.setPrimary(!model.isPrimary());
                break;
            case R.id.etPickAdd:
                getAddress(false);
                break;
            default:
                break;
        }
    }

    /**
     * Checks fields in a fixed order and stops at the first failure: type, door number, street,
     * city, pin code, pin length, location. Each check reads the view text, not the model. A
     * failing text field gets a message and the cursor.
     */
    private void checkValidation(boolean isSignUp) {
        Validation validation = new Validation(this);
        // With no type chosen, the type pop-up opens right away after the toast.
        if (Validation.isStringEmpty(binding.etAddressType.getText().toString().trim())) {
            Toast.makeText(this, getString(R.string.select_address), Toast.LENGTH_SHORT).show();
            showListPopUp();
        } else if (Validation.isStringEmpty(binding.etDoorNo.getText().toString().trim())) {
            validation.showMessageAndSetCursor(binding.etDoorNo, getString(R.string.empty_msg, getString(R.string.doorNo), getString(R.string.doorNo)));
        } else if (Validation.isStringEmpty(binding.etAddress1.getText().toString().trim())) {
            validation.showMessageAndSetCursor(binding.etAddress1, getString(R.string.empty_msg, getString(R.string.streetName), getString(R.string.streetName)));
        } else if (Validation.isStringEmpty(binding.etAddress2.getText().toString().trim())) {
            validation.showMessageAndSetCursor(binding.etAddress2, getString(R.string.empty_msg, getString(R.string.citytown), getString(R.string.citytown)));
        } else if (Validation.isStringEmpty(binding.etPinCode.getText().toString().trim())) {
            validation.showMessageAndSetCursor(binding.etPinCode, getString(R.string.empty_msg, getString(R.string.pincode), getString(R.string.pincode)));
        } else if (binding.etPinCode.getText().toString().length() != 6) {
            validation.showMessageAndSetCursor(binding.etPinCode, getString(R.string.valid_pin));
        } else if (model.getLatlongObj() == null) {
            AlertDialogAndIntents.showLongToast(this, getString(R.string.pinpoint_location));
            getAddress(false);
        } else {
            if (isSignUp) setResult();
            else callUpdateApi(0);
        }
    }

    /**
     * In sign-up no userId is added because isSignUp is true, and the caller receives the JSON as
     * a string extra rather than through the API.
     */
    private void setResult() {
        Intent intent = new Intent();
        intent.putExtra(ADDRESS, getUpdateReqObj(0).toString());
        setResult(RESULT_OK, intent);
        closeActivity();
    }

    private void callUpdateApi(int isPrimary) {
        // When offline, a toast is shown and the call stops before any request is built.
        if (!AppConstant.isOnline(this)) {
            AlertDialogAndIntents.showShortToast(AddAddressActivity.this, getString(R.string.search_no_internet_connection));
            return;
        }
        try {
            ApiCalls.getInstance().updateAddressHttpCall(AddAddressActivity.this, getUpdateReqObj(isPrimary), new OnApiCalled() {
                @Override
                public void onSuccess(String message) {
                    // Saving a primary address clears the app's cached language-or-address data
                    // before returning RESULT_OK without extras.
                    if (model.isPrimary()) {
                        AppLanguageOrAddressChange.getInstance().clearAllData(AddAddressActivity.this);
                    }
                    setResult(RESULT_OK);
                    closeActivity();
                }

                @Override
                public void onError(String errorMessage) {
                    // On error the screen stays open with the server message, so the user can
                    // retry.
                    AlertDialogAndIntents.singleButtonAlertDialog(AddAddressActivity.this, getString(R.string.app_name), errorMessage);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the request body from the model. A JSONException is printed, and the object is
     * returned with whatever keys were already put.
     */
    private JSONObject getUpdateReqObj(int isPrimary) {
        JSONObject object = new JSONObject();
        try {
            if (!getIntent().getBooleanExtra(getString(R.string.isSignUp), false)) {
                object.put("userId", BaseAppClass.getPreferences().getUserId());
            }
            // addressId is sent only when the Add extra exists: the model's id when editing, a
            // freshly generated id when adding.
            if (getIntent().hasExtra(getString(R.string.Add))) {
                if (!getIntent().getBooleanExtra(getString(R.string.Add), false)) {
                    object.put("addressId", model.getId());
                } else {
                    object.put("addressId", AppConstant.generateUniqueId());
                }
            }

            if (model.getLatlongObj() != null) {
                // The stored location string is parsed back into a nested object, so the body
                // carries the point as JSON, not as a quoted string.
                object.put("location", new JSONObject(model.getLatlongObj()));
            }
            object.put("isPrimary", model.isPrimary());
            object.put("doorNo", model.getDoorNo());
            object.put("streetName", model.getStreet());
            object.put("city", model.getCity());
            object.put("state", model.getState());
            object.put("country", model.getCountry());
            // Type ids are the strings "1" to "4" set in setAddressType, sent as numbers; for
            // example "3" becomes 3.
            object.put("addressType", Integer.parseInt(model.getAddressType()));
            object.put("zipCode", model.getZipCode());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    /**
     * On Android 6 and later, a missing location permission triggers a request whose result comes
     * back through onPermissionCallback. Otherwise the picker starts at once.
     */
    private void getAddress(boolean afterPermission) {
        if (AppConstant.isAndroid6()) {
            if (isLocationPermissionMissing()) {
                requestPermissions(getLocationPermission(), getLocationPermCode());
            } else startPlacePicker(afterPermission);
        } else startPlacePicker(afterPermission);
    }

    private void startPlacePicker(boolean afterPermission) {
        Intent intent = new Intent(this, PlacePickerActivity.class);
        // When a point is already stored, the picker opens on it. For example, coordinates [10.5,
        // 20.25] become LatLng(20.25, 10.5).
        if (model.getLatlongObj() != null && model.getLatlongObj().length() > 0) {
            try {
                JSONArray array = JSONData.getJSONArray(new JSONObject(model.getLatlongObj()), "coordinates");
                // stored as [longitude, latitude]
                intent.putExtra("latLng", new LatLng(array.getDouble(1), array.getDouble(0)));
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        // Request code REQUEST_PLACE_PICKER is matched in onActivityResult.
        startActivityForResult(intent, Constants.REQUEST_PLACE_PICKER);
    }

    /**
     * Builds four candidates with fixed ids: Home "2", Work "3", Farm "4", Office "1". Each one's
     * visibility depends on the user type (ignoring case) and on sign-up mode. When editing, the
     * option whose id matches the current type is marked selected.
     */
    private void setAddressType(String userType, boolean isSignUp, boolean isAdd) {
        // Null becomes "" so the equalsIgnoreCase calls for Farm and Office can run on it.
        userType = (userType == null) ? "" : userType;
        List<PopUpListModel> listType = new ArrayList<>();
        PopUpListModel homeOrganic = new PopUpListModel();
        homeOrganic.setName(getString(R.string.Home));
        if (isSignUp) {
            homeOrganic.setShow((userType != null && userType.equalsIgnoreCase("Organic user")));
        } else {
            homeOrganic.setShow((userType != null && (userType.equalsIgnoreCase("Farmer") ||
                    userType.equalsIgnoreCase("Organic user") || userType.equalsIgnoreCase("Admin") || userType.equalsIgnoreCase("Super admin") || userType.equalsIgnoreCase("Area admin"))));
            if (!isAdd)
                homeOrganic.setSelected(model.getAddressType() != null
                        && model.getAddressType().equalsIgnoreCase(String.valueOf(2)));
        }
        homeOrganic.setId(String.valueOf(2));
        listType.add(homeOrganic);
        PopUpListModel work = new PopUpListModel();
        work.setName(getString(R.string.Work));
        if (isSignUp) {
            work.setShow((userType != null && userType.equalsIgnoreCase("Admin")));
        } else {
            work.setShow((userType != null && (userType.equalsIgnoreCase("Admin") || userType.equalsIgnoreCase("Super admin")
                    || userType.equalsIgnoreCase("Area admin") || userType.equalsIgnoreCase("Transport service"))));
            if (!isAdd)
                work.setSelected(model.getAddressType() != null
                        && model.getAddressType().equalsIgnoreCase(String.valueOf(3)));
        }
        work.setId(String.valueOf(3));
        listType.add(work);
        PopUpListModel FARM = new PopUpListModel();
        FARM.setName(getString(R.string.Farm));
        if (isSignUp) {
            FARM.setShow(userType.equalsIgnoreCase("Farmer"));
        } else {
            FARM.setShow(userType.equalsIgnoreCase("Farmer"));
            if (!isAdd)
                FARM.setSelected(model.getAddressType() != null
                        && model.getAddressType().equalsIgnoreCase(String.valueOf(4)));
        }
        FARM.setId(String.valueOf(4));
        listType.add(FARM);
        PopUpListModel office = new PopUpListModel();
        office.setName(getString(R.string.Office));
        if (isSignUp) {
            office.setShow(userType.equalsIgnoreCase("Transport service"));
        } else {
            office.setShow(userType.equalsIgnoreCase("Admin") || userType.equalsIgnoreCase("Transport service"));
            if (!isAdd)
                office.setSelected(model.getAddressType() != null
                        && model.getAddressType().equalsIgnoreCase(String.valueOf(1)));
        }
        office.setId(String.valueOf(1));
        listType.add(office);
        // Clears before refilling so repeated calls don't add duplicates; only visible options
        // enter the list, in order Home, Work, Farm, Office.
        model.getListAddressTypes().clear();
        for (int i = 0; i < listType.size(); i++) {
            if (listType.get(i).isShow()) {
                model.getListAddressTypes().add(listType.get(i));
                // When adding or signing up, each visible id is written in turn, so the last
                // visible option wins. Example: an Admin adding outside sign-up sees Home, Work
                // and Office, and the type ends as "1".
                if (isAdd || isSignUp)
                    model.setAddressType(listType.get(i).getId());
            }
        }
    }


    /**
     * The pop-up opens on the selected entry of the model's list, so the click position indexes
     * that same filtered list.
     */
    private void showListPopUp() {
        AppConstant.displayListPopup(this, false, AppConstant.getSelectedPosition(model.getListAddressTypes()),
                model.getListAddressTypes(), false, getString(R.string.addressType),
                new CountryClick() {
                    @Override
                    public void onItemClick(String name, String id, int position) {
                        // When the other_key extra is -1 (default 1), any choice is applied
                        // directly. Otherwise the local address DB is checked first.
                        if (getIntent().getIntExtra(getString(R.string.other_key), 1) == -1) {
                            for (int i = 0; i < model.getListAddressTypes().size(); i++) {
                                model.getListAddressTypes().get(i).setSelected(false);
                            }
                            model.getListAddressTypes().get(position).setSelected(true);
                            model.setAddressType(id);
                        } else {
                            initDb();
                            // When both DB checks pass, a dialog is shown instead and the current
                            // type and selection stay unchanged.
                            if (dbAdapter.getDefaultTypeCount() == 1 &&
                                    dbAdapter.getAddressIdUsingType(model.getId())) {
                                showUserRelatedOneAddress();
                            } else {
                                // Clears every flag before marking the chosen position, so at most
                                // one type is selected.
                                for (int i = 0; i < model.getListAddressTypes().size(); i++) {
                                    model.getListAddressTypes().get(i).setSelected(false);
                                }
                                model.getListAddressTypes().get(position).setSelected(true);
                                model.setAddressType(id);
                            }
                        }
                    }
                });
    }



    /**
     * Informational dialog naming the current type label; both button handlers do nothing, so the
     * user can only dismiss it.
     */
    private void showUserRelatedOneAddress() {
        AlertDialogAndIntents.showSingBtnClick(this, getString(R.string.app_name),
                getString(R.string.atleastOneAddressUpdate, model.getAddressTypeLabel()),
                new TwoButtonListener() {
                    @Override
                    public void positiveClick() {

                    }

                    @Override
                    public void negativeClick() {

                    }
                }, getString(R.string.OK), "");
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // any manual edit invalidates the picked location
        model.setLatlongObj(null);
        // State and country came from geocoding the picked point, so they are reset with it, and
        // checkValidation will ask for a new pin.
        model.setState(null);
        model.setCountry(null);

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Consumes only IME Done. With a location set it just hides the keyboard; without one it
        // starts the picker. Other actions return false for default handling.
        if (i == EditorInfo.IME_ACTION_DONE) {
            if (model.getLatlongObj() != null) {
                AppConstant.hideKeyboard(AddAddressActivity.this, binding.etPinCode);
            } else getAddress(false);
            return true;
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result code 111 from a launched screen closes this one too. Since 111 is not RESULT_OK,
        // the method then returns at the next check.
        if (resultCode == 111) finish();
        if (resultCode != RESULT_OK) return;
        if (requestCode == Constants.REQUEST_PLACE_PICKER) {
            // The picker returns the chosen point under the "latLng" key, the same key
            // startPlacePicker sends.
            final LatLng selectedPlace = data.getParcelableExtra("latLng");
            // A non-cancelable progress dialog stays up while geocoding runs.
            final CustomProgressDialog dialog = new CustomProgressDialog(1, this).createProgressBar();
            dialog.setCancelable(false);
            new AsyncTask<Void, Void, Void>() {

                @Override
                protected void onPreExecute() {
                    super.onPreExecute();
                    if (dialog != null && !dialog.isShowing()) dialog.show();
                }

                @Override
                protected Void doInBackground(Void... params) {
                    // Reverse geocoding runs in doInBackground so the lookup doesn't block the
                    // main thread; state and country are written to the model from there.
                    List<Address> addressList = AppConstant.getGeocoderAddress(AddAddressActivity.this,
                            selectedPlace.latitude, selectedPlace.longitude);
                    model.setState(AppConstant.getStateName(addressList));
                    model.setCountry(AppConstant.getCountryName(addressList));
                    return null;
                }

                @Override
                protected void onPostExecute(Void aVoid) {
                    super.onPostExecute(aVoid);
                    if (dialog != null && dialog.isShowing()) dialog.dismiss();
                    try {
                        JSONObject locObj = new JSONObject();
                        locObj.put("type", "Point");
                        JSONArray array = new JSONArray();
                        // Each coordinate is formatted with the model's DecimalFormat and parsed
                        // back to round it. Longitude is put first, matching the order
                        // startPlacePicker reads.
                        array.put(Double.valueOf(model.getDf().format(selectedPlace.longitude)));
                        array.put(Double.valueOf(model.getDf().format(selectedPlace.latitude)));
                        locObj.put("coordinates", array);

                        // The location string is set only after geocoding finishes, so
                        // checkValidation treats the address as located from this point on.
                        model.setLatlongObj(locObj.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // Pushes the new state, country and location to the views right away.
                    binding.executePendingBindings();
                }
            }.execute();
        }
        // super runs for every result that reaches this point, including other request codes.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onPermissionCallback(boolean isMandatory, int requestPermission, @NonNull int[] grantResults) {
        // Only request code PERMISSION_LOCATION with all permissions granted restarts the address
        // flow.
        if (requestPermission == Constants.PERMISSION_LOCATION && PermissionUtil.verifyPermissions(grantResults)) {
            // Passing true restarts getAddress, which now finds the permission granted and opens
            // the picker.
            getAddress(true);
        }
    }

    private void askLocationPerm() {

    }
}
