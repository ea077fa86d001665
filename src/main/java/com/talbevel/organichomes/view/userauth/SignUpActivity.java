/*
 * Runs the sign-up screen. It binds a model kept in a ViewModel, fills the user-type, language and
 * zone pick lists, and acts on the validation result the model reports back through BtnClick. On
 * start, a master-sync request is sent; when it succeeds, languages are read from the local
 * database and zones are parsed from the response. When validation reports NONE and the terms box
 * is ticked, a JSON request is built from the model and the picked address, then posted. The
 * returned user data is saved to preferences, a verification code is requested, and the OTP screen
 * is opened. The address and OTP screens are started for result with request codes 7 and 16, which
 * onActivityResult handles, and the model, addressObj and the picker fields are shared by all
 * these steps.
 */
package com.talbevel.organichomes.view.userauth;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import com.talbevel.organichomes.BaseAppClass;
import com.talbevel.organichomes.R;
import com.talbevel.organichomes.asynctask.ApiCalls;
import com.talbevel.organichomes.asynctask.OnApiCalled;
import com.talbevel.organichomes.databinding.ActivitySignupBinding;
import com.talbevel.organichomes.db.MasterDbAdapter;
import com.talbevel.organichomes.util.AlertDialogAndIntents;
import com.talbevel.organichomes.util.AppConstant;
import com.talbevel.organichomes.util.Constants;
import com.talbevel.organichomes.util.CountryClick;
import com.talbevel.organichomes.util.JSONData;
import com.talbevel.organichomes.util.Validation;
import com.talbevel.organichomes.view.address.AddAddressActivity;
import com.talbevel.organichomes.view.basecomponent.BaseActivity;
import com.talbevel.organichomes.view.webview.ActivityWebView;
import com.talbevel.organichomes.viewmodel.PopUpListModel;
import com.talbevel.organichomes.viewmodel.SignUpModel;
import com.talbevel.organichomes.viewmodel.SignUpViewModel;
import com.talbevel.organichomes.viewmodel.address.AddressModel;
import com.countrypicker.CountryPicker;
import com.countrypicker.CountryPickerListener;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives callbacks from SignUpModel: onSignUpBtnClick with the validation outcome,
 * onSignInBtnClick and onGuestUser, and also handles clicks on the pick-list fields and the
 * country-code field.
 */
public class SignUpActivity extends BaseActivity implements SignUpModel.BtnClick, View.OnClickListener {

    private ActivitySignupBinding binding;
    private SignUpModel model;
    private CountryPicker picker;
    public String data = "<font color=\"#EB484343\">Sign up to explore your trusted</font><font color=\"#e9c32d\"> \nOrganic Vegetable </font><font color=\"#EB484343\"><br />market closest to you.</font>";
    /**
     * Address JSON returned by the address screen. It stays null until one comes back and is set
     * back to null when the user type changes. When present, it is sent as the only addressBook
     * entry and used to prefill the address screen.
     */
    private JSONObject addressObj = null;
    /**
     * Defaults to India's ISO code and dial code until the country picker listener replaces them;
     * getReqObj reads the dial code from the model's country code instead.
     */
    private String country_iso_code = "IN";
    private String country_code = "+91";
    /**
     * Language code read from the database in appLanguageChange and passed on to
     * AppConstant.getLanguageCode.
     */
    private String language;
    /**
     * Size in dp for the left, top and right padding of the main layout, and for its bottom
     * padding while the keyboard is hidden.
     */
    public static final int DEF_PADDING = 4;

    @Override
    public void setLanguage() {
        setLanguage(getSelectedLanguageCode());
    }

    @Override
    public void setToolBar() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data1) {
        super.onActivityResult(requestCode, resultCode, data1);
        if (RESULT_OK != resultCode) {
            return;
        }
        switch (requestCode) {
            case 7:

                try {
                    // If no Intent comes back, addressObj keeps its earlier value and the city
                    // shown is taken from that.
                    if (data1 != null) {
                        addressObj = new JSONObject(data1.getStringExtra(AddAddressActivity.ADDRESS));
                    }
                    model.setAddress(JSONData.getString(addressObj, "city"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

            case 16:
                // The OTP result only closes this screen when it carries no Intent, reporting
                // "back" to the caller.
                if (data1 == null) {
                    setResult();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void setResult() {
        // Sends RESULT_OK with SIGNUP set to "back" so the starting screen can tell the user left
        // sign-up, then finishes with the slide animation.
        Intent returnIntent = new Intent();
        returnIntent.putExtra("SIGNUP", "back");
        setResult(RESULT_OK, returnIntent);
        closeActivity();
    }

    @Override
    public void setModelAndBinding() {
        // initViews relies on the binding and model set here, so this must run first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_signup);
        model = ViewModelProviders.of(this).get(SignUpViewModel.class).getModel();
        model.setOnSignUpBtnClick(this);
        // The ViewModel outlives recreate(), so the lists are created only when missing. Entries
        // loaded before a language switch are kept, which is why fillLanguageList skips reloading
        // a non-empty list.
        if (model.getPopUpListLanguage() == null) {
            model.setPopUpListLanguage(new ArrayList<PopUpListModel>());
        }
        if (model.getPopUpListUserType() == null) {
            model.setPopUpListUserType(new ArrayList<PopUpListModel>());
        }
           if (model.getPopUpListZone() == null) {
            model.setPopUpListZone(new ArrayList<PopUpListModel>());
        }
        binding.setSignUpModel(model);
    }

    public void openTerms(View view) {
        // Opens the terms page in the in-app web view. The base address comes from the system
        // property organic.web, falling back to the built-in default, and "term-and-conditions" is
        // appended.
        Intent i = new Intent(this, ActivityWebView.class);
        i.putExtra("extraUrl",
                System.getProperty("organic.web", "https://www.vegstore.example/") + "term-and-conditions");
        i.putExtra(ActivityWebView.EXTRA_TITLE, getString(R.string.terms_condition));
        this.startActivity(i);
        overridePendingTransition(R.anim.animation, R.anim.animation2);


    }

    private void setGlobalListenerForKeyboard(View rootView) {

        try {
            rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    Rect r = new Rect();
                    rootView.getWindowVisibleDisplayFrame(r);
                    // The visible frame shrinks when the keyboard opens. For example, a 1920 px
                    // root with a visible frame from 0 to 1100 gives 820, which is above 500, so
                    // the bottom padding becomes 300 dp and the fields can move above the
                    // keyboard; otherwise it returns to 4 dp.
                    int heightDiff = rootView.getRootView().getHeight() - (r.bottom - r.top);
                    if (heightDiff > 500) { // if more than 500 pixels, its probably a keyboard...
                      setDefaultViewPadding(300);

                    } else {
                        setDefaultViewPadding(4);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setDefaultViewPadding(int padding) {
        // Only the bottom padding varies. All four values are converted from dp to pixels for this
        // device's density.
        binding.linmain.setPadding(AppConstant.dp2px(this, DEF_PADDING), AppConstant.dp2px(this, DEF_PADDING), AppConstant.dp2px(this, DEF_PADDING), AppConstant.dp2px(this, padding));
    }

    @Override
    public void initViews() {
        picker = CountryPicker.newInstance("Select Country");
        callMasterSyncApiForLanguage();
        fillUserType();
        binding.etUserType.setOnClickListener(this);
        binding.etLanguage.setOnClickListener(this);
        binding.etAddress.setOnClickListener(this);
        binding.etUserZone.setOnClickListener(this);

        binding.countryCode.setOnClickListener(this);
        // Focusing the user-type or zone field opens its popup, the same popup a click opens.
        binding.etUserType.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    callListPopUp(model.getPopUpListUserType(), true);
                }
            }
        });
        binding.etUserZone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    callZoneListPopUp(model.getPopUpListZone());
                }
            }
        });
        binding.etLanguage.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean
            onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Pressing Done on the keyboard for the language field runs model.signUpBtn, as
                // the sign-up button does, so the user can submit without closing the keyboard
                // first.
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    model.signUpBtn();
                    handled = true;
                }
                return handled;
            }
        });
        picker.setListener(new CountryPickerListener() {
            @Override
            public void onSelectCountry(String name, int dialCode, String code, String flagDrawableResID) {
                country_iso_code = code;
                country_code = "+" + dialCode;
                model.setContryCode("+" + dialCode);
                picker.dismiss();
            }
        });
        setGlobalListenerForKeyboard(binding.getRoot());
    }

    private void fillUserType() {
        // Three user types with fixed ids 5, 6 and 7, matched by position. Only id "7" starts
        // selected, and its name and numeric id become the model's default user type.
        String[] values = {getString(R.string.type_farmer), getString(R.string.type_transport_service), getString(R.string.type_organic_user)};
        String[] id = {"5", "6", "7"};
        // The list is cleared first because the model survives recreate(), so refilling it must
        // not add duplicates.
        model.getPopUpListUserType().clear();
        for (int i = 0; i < values.length; i++) {
            PopUpListModel popUpListModel = new PopUpListModel();
            popUpListModel.setName(values[i]);
            popUpListModel.setId(id[i]);
            popUpListModel.setSelected((id[i].equals("7")) ? true : false);
            if (popUpListModel.isSelected()) {
                model.setUserType(popUpListModel.getName());
                model.setUserId(Integer.parseInt(popUpListModel.getId()));
            }
            model.getPopUpListUserType().add(popUpListModel);
        }
    }

    private void fillLanguageList() {
        // The database is read only while the list is empty, so later syncs keep the current
        // entries and selections.
        if (model.getPopUpListLanguage().size() == 0) {
            try {
                MasterDbAdapter masterDbAdapter = new MasterDbAdapter(this);
                masterDbAdapter.open();
                model.getPopUpListLanguage().clear();
                try {
                    model.getPopUpListLanguage().addAll(masterDbAdapter.getLanguageList("LANGUAGE", true));
                } finally {
                    masterDbAdapter.close();
                }
                // The name and id of the entry flagged selected are copied into the model; if
                // several are flagged, the last one wins.
                for (int i = 0; i < model.getPopUpListLanguage().size(); i++) {
                    if (model.getPopUpListLanguage().get(i).isSelected()) {
                        model.setLanguage(model.getPopUpListLanguage().get(i).getName());
                        model.setLanguageId(model.getPopUpListLanguage().get(i).getId());
                    }
                }
                model.notifyChange();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }


    }
       private void fillZoneList(String result) {
        // Expects {"allZones":[{"id":..,"name":..}, ...]}. Each zone is added unselected after the
        // list is cleared.
        try {
            JSONObject jsonObject = new JSONObject(result);
            JSONArray jsonAllArray = JSONData.getJSONArray(jsonObject, "allZones");
            model.getPopUpListZone().clear();
            for (int i = 0; i < jsonAllArray.length(); i++) {
                JSONObject zoneObject = jsonAllArray.getJSONObject(i);
                PopUpListModel popUpListModel = new PopUpListModel();
                popUpListModel.setId(JSONData.getString(zoneObject, "id"));
                popUpListModel.setName(JSONData.getString(zoneObject, "name"));
                popUpListModel.setSelected(false);
                model.getPopUpListZone().add(popUpListModel);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        model.notifyChange();
    }

    @Override
    public void closeActivity() {
        // The transition override comes right after finish so that the closing screen uses the
        // slide animation.
        finish();
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    @Override
    public void onGuestUser() {
    }

    @Override
    public void onSignInBtnClick() {
        closeActivity();
    }

    @Override
    public void onSignUpBtnClick(Constants.SignInSignUpErrorType type) {
        Validation validation = new Validation(this);
        switch (type) {
            case EMPTY_USERNAME:
                validation.showMessageAndSetCursor(binding.etUserName, getString(R.string.empty_msg, getString(R.string.userName)));
                break;
            case EMPTY_EMAIL:
                validation.showMessageAndSetCursor(binding.etEmail, getString(R.string.empty_msg, getString(R.string.email)));
                break;
            case INVALID_EMAIL:
                validation.showMessageAndSetCursor(binding.etEmail, getString(R.string.invalid_email));
                break;
            case EMPTY_PASSWORD:
                validation.showMessageAndSetCursor(binding.etpassword, getString(R.string.empty_msg, getString(R.string.password_hint)));
                break;
            case INVALID_PASSWORD:
                validation.showMessageAndSetCursor(binding.etpassword, getString(R.string.invalid_password, getResources().getInteger(R.integer.password_length)));
                break;
            case EMPTY_CONFORM_PASS:
                validation.showMessageAndSetCursor(binding.etConformPassword, getString(R.string.empty_msg, getString(R.string.conform_passwors_hint)));
                break;
            case INVALID_CONFORM_PASS:
                validation.showMessageAndSetCursor(binding.etConformPassword, getString(R.string.confirm_pass_not_equal_with_pass));
                break;
            case EMPTY_COUNTRYCODE:
                validation.showMessageAndSetCursorText(binding.countryCode, getString(R.string.empty_msg, getString(R.string.countrycode)));
                break;
            case EMPTY_MOBILE:
                // The field name is passed twice, so the empty_msg format can use a second
                // placeholder if it has one.
                validation.showMessageAndSetCursor(binding.etPhoneNumber, getString(R.string.empty_msg,
                        getString(R.string.phone_number), getString(R.string.phone_number)));
                break;
            case INVALID_MOBILE:
                validation.showMessageAndSetCursor(binding.etPhoneNumber, getString(R.string.invalid_mobile));
                break;
            case EMPTY_NAME:
                validation.showMessageAndSetCursor(binding.etName, getString(R.string.empty_msg,
                        getString(R.string.name), getString(R.string.name)));
                break;
            case EMPTY_LNAME:
                validation.showMessageAndSetCursor(binding.etLName, getString(R.string.empty_msg, getString(R.string.last_name)));
                break;
            case EMPTY_USERTYPE:
                validation.showMessageAndSetCursor(binding.etUserType, getString(R.string.empty_msg, getString(R.string.userType)));
                callListPopUp(model.getPopUpListUserType(), true);
                break;
            case EMPTY_ZONE:
                validation.showMessageAndSetCursor(binding.etUserZone, getString(R.string.empty_msg, getString(R.string.zone)));
                callZoneListPopUp(model.getPopUpListZone());
                break;
            case EMPTY_ADDRESS:
                validation.showMessageAndSetCursorText(binding.etAddress, getString(R.string.empty_msg, getString(R.string.add_address)));
                openAddAddressActivity(false);
                break;
            case EMPTY_LANGUAGE:
                validation.showMessageAndSetCursor(binding.etLanguage, getString(R.string.empty_msg, getString(R.string.language)));
                break;
            case NONE:
                // A request with no validation errors is sent only while the terms checkbox is
                // ticked; otherwise a short toast is shown.
                if (binding.checkBox.isChecked()) {
                    callSignUpApi();
                } else {
                    AlertDialogAndIntents.showShortToast(this, getString(R.string.termsCondition));
                }
                break;

        }
    }

    private void callListPopUp(final ArrayList<PopUpListModel> list, final boolean isUserType) {
        // One popup serves both the user type and the language; isUserType picks the title and
        // what a choice does.
        AppConstant.displayListPopup(this, false, 0, list, false, (isUserType) ? "User Type" : getString(R.string.language), new CountryClick() {
            @Override
            public void onItemClick(String item, String id, int pos) {
                if (isUserType) {
                    model.setUserType(item);
                    model.setUserId(Integer.parseInt(id));
                        //for change address
                    model.setAddress(null);
                    addressObj = null;
                    // Every selected flag is cleared and then only the item at pos is marked, so
                    // at most one item is selected.
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setSelected(false);
                    }
                    list.get(pos).setSelected(true);
                } else {
                    model.setLanguage(item);
                    model.setLanguageId(id);
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setSelected(false);
                    }
                    list.get(pos).setSelected(true);
                    // The new language is applied and the activity is recreated so all strings
                    // reload. The model's lists are kept by the ViewModel across the recreate.
                    appLanguageChange(id);
                    SignUpActivity.this.recreate();

                }
            }
        });
    }


    private void appLanguageChange(String lang) {
        // Looks up the language code for the picked id in the database. If the lookup throws,
        // language keeps its previous value, and that value is still passed to changeLang below.
        try {
            MasterDbAdapter masterDbAdapter = new MasterDbAdapter(this);
            masterDbAdapter.open();
            try {
                language = masterDbAdapter.getLanguageCodeList(lang);
            } finally {
                masterDbAdapter.close();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // The id, not the code, is saved as the preferred language.
        BaseAppClass.getPreferences().savePreferLanguage(lang);
        BaseAppClass.getInstance().changeLang(this, AppConstant.getLanguageCode(language));
    }

    private void callSignUpApi() {
        // The keyboard is hidden first so that the toast or dialog shown next is not covered.
        AppConstant.hideKeyboard(SignUpActivity.this, binding.etLanguage);
        if (!AppConstant.isOnline(SignUpActivity.this)) {
            Toast.makeText(SignUpActivity.this, getString(R.string.search_no_internet_connection), Toast.LENGTH_LONG).show();
        } else {
            if (AppConstant.isOnline(SignUpActivity.this)) {
                try {
                    ApiCalls.getInstance().signUpHttpCall(SignUpActivity.this, getReqObj(), new OnApiCalled() {
                        @Override
                        public void onSuccess(String result) {
                            try {
                                // The success body carries the user under "data". That object is
                                // stored, and its userName is used to request a verification code,
                                // which then leads to the OTP screen.
                                JSONObject jsonObject = JSONData.getJSONObject(new JSONObject(result), "data");
                                //------------------- Save Data in preferences ---------------------------------------------//
                                saveUserDataToPref(jsonObject);
                                resendVerification(JSONData.getString(jsonObject, "userName"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(String result) {
                            // Server errors are shown as a single-button dialog titled with the
                            // app name.
                            AlertDialogAndIntents.singleButtonAlertDialog(SignUpActivity.this, BaseAppClass.getInstance().getString(R.string.app_name), result);
                        }
                    });
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(SignUpActivity.this, getString(R.string.search_no_internet_connection), Toast.LENGTH_LONG).show();
            }
        }
    }

    private JSONObject getReqObj() {
        // Builds {userName, firstName, lastName, type, preferredLang, emails:[{isPrimary, email}],
        // mobiles:[{isPrimary, mobile, countryCode}], addressBook:[...], password} from the model.
        JSONObject jsonObject = new JSONObject();
        JSONArray emailArray = new JSONArray();
        JSONArray phoneNoArray = new JSONArray();
        JSONArray addressArray = new JSONArray();
        try {
            jsonObject.put("userName", model.getUserName());
            jsonObject.put("firstName", model.getName());
            jsonObject.put("lastName", model.getLastName());
            jsonObject.put("type", model.getUserId());
            jsonObject.put("preferredLang", model.getLanguageId());
            JSONObject emailObj = new JSONObject();
            emailObj.put("isPrimary", true);
            emailObj.put("email", model.getEmail());
            emailArray.put(emailObj);
            jsonObject.put("emails", emailArray);

            JSONObject phoneObj = new JSONObject();
            phoneObj.put("isPrimary", true);
            phoneObj.put("mobile", model.getMobail());
            // The plus sign is stripped, so "+91" is sent as "91".
            phoneObj.put("countryCode", model.getContryCode().replace("+", ""));
            phoneNoArray.put(phoneObj);
            jsonObject.put("mobiles", phoneNoArray);

            // A fresh addressId is written into addressObj each time the request is built, so a
            // retry replaces it. With no address picked, addressBook is sent as an empty array.
            if (addressObj != null) {
                addressObj.put("addressId", AppConstant.generateUniqueId());
                addressArray.put(addressObj);
            }
            jsonObject.put("addressBook", addressArray);

            jsonObject.put("password", model.getPass());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.etUserType:
                callListPopUp(model.getPopUpListUserType(), true);
                break;
            case R.id.etUserZone:
                callZoneListPopUp(model.getPopUpListZone());
                break;
            case R.id.etLanguage:
                // If the language list is still empty because the sync has not filled it, the sync
                // is retried instead of showing an empty popup.
                if (model.getPopUpListLanguage().size() > 0) {
                    callListPopUp(model.getPopUpListLanguage(), false);
                } else {
                    callMasterSyncApiForLanguage();
                }
                break;
            case R.id.etAddress:
                // The isNew flag passed to the address screen depends on whether the binding holds
                // an etAddress view.
                if (binding.etAddress != null) {
                    openAddAddressActivity(false);
                } else {
                    openAddAddressActivity(true);
                }

                break;
            case R.id.countryCode:
                picker.show(getSupportFragmentManager(), "COUNTRY_PICKER");
                break;

        }
    }

    private void openAddAddressActivity(boolean isNew) {
        // An address can only be picked after a user type is set, because the address screen
        // receives it. Without one, a toast is shown and the user-type popup opens.
        if (model.getUserType() != null) {
            Intent i = new Intent(this, AddAddressActivity.class);
            // Extra keys come from string resources, so the address screen must read them with the
            // same resources.
            i.putExtra(getString(R.string.Add), isNew);
            i.putExtra(getString(R.string.isSignUp), true);
            i.putExtra(getString(R.string.userType_key), model.getUserType());
            i.putExtra(getString(R.string.addressType_key), model.getAddress());
            i.putExtra(getString(R.string.other_key), -1);
            AddressModel addressModel = new AddressModel();
            // An address picked earlier is passed back as an AddressModel to prefill the form. A
            // missing key throws, is only logged, and the partly filled model is still attached.
            if (addressObj != null) {
                try {
                    addressModel.setDoorNo(addressObj.getString("doorNo"));
                    addressModel.setStreet(addressObj.getString("streetName"));
                    addressModel.setCity(addressObj.getString("city"));
                    addressModel.setState(addressObj.getString("state"));
                    addressModel.setCountry(addressObj.getString("country"));
                    addressModel.setZipCode(addressObj.getString("zipCode"));
                    addressModel.setAddressType(addressObj.getString("addressType"));
                    addressModel.setLatlongObj(addressObj.getJSONObject("location").toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                i.putExtra(getString(R.string.details), addressModel);

            }
            // Request code 7 is matched in onActivityResult, which parses the returned address.
            startActivityForResult(i, 7);
            overridePendingTransition(R.anim.animation, R.anim.animation2);
        } else {
            Toast.makeText(this, getString(R.string.empty_msg, getString(R.string.userType)), Toast.LENGTH_SHORT).show();
            callListPopUp(model.getPopUpListUserType(), true);
        }
    }

    private void saveUserDataToPref(JSONObject jsonObject) {
        // Stores the whole user JSON as well as its token, photo path, preferred language and
        // services, each under its own preference.
        BaseAppClass.getPreferences().saveUserData(jsonObject.toString());
        BaseAppClass.getPreferences().saveToken(JSONData.getString(jsonObject, "token"));
        JSONObject streamPostObject_ = JSONData.getJSONObject(jsonObject, "photo");
        BaseAppClass.getPreferences().saveUserProfile(JSONData.getString(streamPostObject_, "path"));
        BaseAppClass.getPreferences().savePreferLanguage(JSONData.getString(jsonObject, "preferredLang"));
        BaseAppClass.getPreferences().saveSevices(JSONData.getString(jsonObject, "services"));
    }

    private void openOtpActivity(String id, String userName) {
        // Sends the user id, the user name and IS_NORAMAL=true to the OTP screen as one JSON
        // string under REQUEST_OBJ. Concatenating with "" turns the object into its JSON text.
        Intent i = new Intent(this, OtpActivity.class);
        JSONObject object = new JSONObject();
        try {
            object.put(OtpActivity.ID, id);
            object.put(OtpActivity.USERNAME, userName);
            object.put(OtpActivity.IS_NORAMAL, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        i.putExtra(OtpActivity.REQUEST_OBJ, object + "");
        // Started with request code 16, and this screen finishes right after starting it.
        startActivityForResult(i, 16);
        overridePendingTransition(R.anim.animation, R.anim.animation2);
        finish();
    }



    private void callMasterSyncApiForLanguage() {
        // Asks the server for LANGUAGE master data changed since the last sync date, with
        // isGetZone set so that zones are returned too.
        if (!AppConstant.isOnline(SignUpActivity.this)) {
            Toast.makeText(SignUpActivity.this, getString(R.string.search_no_internet_connection), Toast.LENGTH_LONG).show();
        } else {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("lastSyncDate", BaseAppClass.getPreferences().getMasterLastSyncDate());
                JSONArray jsonArray = new JSONArray();
                jsonArray.put("LANGUAGE");
                jsonObject.put("code", jsonArray);
                jsonObject.put("isGetZone", true);

                if (AppConstant.isOnline(this)) {
                    try {
                        ApiCalls.getInstance().MasterSyncCall(SignUpActivity.this, true, jsonObject, new OnApiCalled() {
                            @Override
                            public void onSuccess(String result) {
                                // Languages are read from the local database, while zones come
                                // straight from this response.
                                fillLanguageList();
                                fillZoneList(result);
                            }

                            @Override
                            public void onError(String errorCode) {
                                // The error text from the API call is shown as a long toast.
                                AlertDialogAndIntents.showLongToast(SignUpActivity.this, errorCode);
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(SignUpActivity.this, getString(R.string.search_no_internet_connection), Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void resendVerification(final String userName) {
        // Asks the server to send a verification code for the new user name. On success, the
        // returned "data.id" and the user name are passed to the OTP screen.
        JSONObject object = new JSONObject();
        try {
            object.put("userName", userName);
            if (AppConstant.isOnline(this)) {
                try {
                    ApiCalls.getInstance().resendVerificationHttpCall(this, object, new OnApiCalled() {
                        @Override
                        public void onSuccess(String result) {
                            try {
                                JSONObject jsonObject = JSONData.getJSONObject(new JSONObject
                                        (result), "data");
                                openOtpActivity(JSONData.getString(jsonObject, "id"), userName);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(String errorCode) {
                            // The error text is shown as a short toast, and the user stays on this
                            // screen.
                            Toast.makeText(SignUpActivity.this, errorCode, Toast.LENGTH_SHORT).show();
                        }
                    });
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(this, getString(R.string.search_no_internet_connection), Toast
                        .LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // The result is set before super so that the caller still receives SIGNUP set to "back".
        setResult();
        super.onBackPressed();
    }
    private void callZoneListPopUp(final ArrayList<PopUpListModel> list) {
        // Unlike callListPopUp, this passes true as the second argument and does not change the
        // list's selected flags; only the model records the chosen zone id and name.
        AppConstant.displayListPopup(this, true, 0, list, false, getString(R.string.zone), new CountryClick() {
            @Override
            public void onItemClick(String item, String id, int pos) {
                    // pos indexes the search-filtered list, so the picked zone is taken from
                    // the item and id arguments.
                    model.setZoneId(id);
                    model.setZone(item);
            }
        });
    }

}
