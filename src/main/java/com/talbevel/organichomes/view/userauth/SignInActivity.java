/*
 * Drives the sign-in screen, whose form fields are bound to a SignInModel that calls back into
 * this activity on button taps. A valid sign-in posts the credentials, stores the returned token
 * and user data, clears local tables, runs a master sync and only then opens MainActivity. Error
 * replies whose code marks an unverified email offer to resend verification, which leads to
 * OtpActivity. A language picker is filled from the local master database, fetching the language
 * list from the server first when the model's list is empty. Confirming a new language restarts
 * the app from SplashActivity.
 */
package com.talbevel.organichomes.view.userauth;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import com.talbevel.organichomes.BaseAppClass;
import com.talbevel.organichomes.MainActivity;
import com.talbevel.organichomes.R;
import com.talbevel.organichomes.asynctask.ApiCalls;
import com.talbevel.organichomes.asynctask.MasterSync;
import com.talbevel.organichomes.asynctask.OnApiCalled;
import com.talbevel.organichomes.databinding.ActivitySigninBinding;
import com.talbevel.organichomes.db.BaseDatabaseAdapter;
import com.talbevel.organichomes.db.MasterDbAdapter;
import com.talbevel.organichomes.util.AlertDialogAndIntents;
import com.talbevel.organichomes.util.AppConstant;
import com.talbevel.organichomes.util.Constants;
import com.talbevel.organichomes.util.CountryClick;
import com.talbevel.organichomes.util.JSONData;
import com.talbevel.organichomes.util.TwoButtonListener;
import com.talbevel.organichomes.util.Validation;
import com.talbevel.organichomes.view.SplashActivity;
import com.talbevel.organichomes.view.basecomponent.BaseActivity;
import com.talbevel.organichomes.viewmodel.PopUpListModel;
import com.talbevel.organichomes.viewmodel.SignInModel;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SignInActivity extends BaseActivity implements SignInModel.BtnClick {

    private ActivitySigninBinding binding;

    /**
     * Shown in the header text after Html.fromHtml turns the font tags into styled spans.
     */
    public String data = "<font color=\"#EB484343\">Welcome to</font><font color=\"#f27626\"> Organic Home </font><font color=\"#EB484343\"><br />The home to a healthier living</font>";


    /**
     * Keys for the username and password extras read from a returned result intent in
     * onActivityResult.
     */
    public static final String EXTRA_USERNAME = "userName";
    public static final String EXTRA_PASSWORD = "password";

    private SignInModel loginModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setModelAndBinding() {
        // Inflates the layout and creates the binding. Every later step and callback reads views
        // through this binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_signin);
        binding.txtData.setText(Html.fromHtml(data));
        // Creates loginModel. initViews and the state-restore callbacks dereference it, so this
        // must run before them.
        setModel();
    }

    @Override
    public void setLanguage() {
        setLanguage(getSelectedLanguageCode());
    }

    @Override
    public void setToolBar() {
    }

    @Override
    public void initViews() {
        // Pressing Done on the password keyboard goes through the same model entry point as the
        // sign-in button. It returns true to consume the action and false for any other IME
        // action.
        binding.etPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    loginModel.signInBtn();
                    return true;
                }
                return false;
            }
        });
        binding.etLanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes false for isUserType, so the popup is titled "Language".
                callListPopUp(loginModel.getArrayListLanguage(), false);
            }
        });
        setLanguageList();
    }

    private void setLanguageList() {
        // An empty list means no languages are loaded in the model yet, so they are requested from
        // the server. Otherwise the list is rebuilt from the local database.
        if (loginModel.getArrayListLanguage().size() <= 0) {
            callMasterSyncApiForLanguage(BaseAppClass.getPreferences().getPreferLanguage());
        } else {
            fillLanguageArrayList();
        }
    }

    @Override
    public void closeActivity() {
        finish();
        // Uses the reverse slide animation, unlike the forward transitions used when opening other
        // screens.
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and the result code must be 6 before the returned username and
        // password extras are copied into the form.
        if (requestCode == 6 && resultCode == 6) {
            loginModel.setEmail(data.getStringExtra(EXTRA_USERNAME));
            loginModel.setPass(data.getStringExtra(EXTRA_PASSWORD));
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            closeActivity();
            return true;
        } else
            return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        closeActivity();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Email and password are saved under keys taken from string resources, so
        // onRestoreInstanceState must use the same resource ids.
        outState.putString(getString(R.string.email), loginModel.getEmail());
        outState.putString(getString(R.string.password_hint), loginModel.getPass());
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        loginModel.setEmail(savedInstanceState.getString(getString(R.string.email)));
        loginModel.setPass(savedInstanceState.getString(getString(R.string.password_hint)));
    }

 /*Model and Binding*/

    private void setModel() {
        loginModel = new SignInModel(this);
        // Empty strings make the bound input fields start blank. The language list starts empty,
        // which makes setLanguageList fetch languages.
        loginModel.setEmail("");
        loginModel.setPass("");
        loginModel.setArrayListLanguage(new ArrayList<PopUpListModel>());
        binding.setSignIn(loginModel);
    }

 /*Login Button Click*/

    @Override
    public void onSignInBtnClick(Constants.SignInSignUpErrorType errorType) {
        Validation validation = new Validation(this);
        // The model reports which check failed. Only NONE reaches the network. Every other case
        // focuses the offending field and shows a message.
        switch (errorType) {
            case EMPTY_EMAIL:
                validation.showMessageAndSetCursor(binding.etEmailorMobile, getString(R.string.enter_username_mobiel_email_msg));
                break;
            case EMPTY_PASSWORD:
                validation.showMessageAndSetCursor(binding.etPassword,
                        getString(R.string.empty_msg, getString(R.string.password_hint)));
                break;
            case INVALID_PASSWORD:
                validation.showMessageAndSetCursor(binding.etPassword,
                        getString(R.string.invalid_password, getResources().getInteger(R.integer.password_length)));
                break;
            case NONE:
                callSignInApi();
                break;
        }
    }

    @Override
    public void onSignUpBtnClick() {
        Intent intent = new Intent(this, SignUpActivity.class);
        // Started for a result; onActivityResult fills the form only when request and result codes
        // are both 6.
        startActivityForResult(intent, Constants.LOGIN_REQUEST_CODE);
        overridePendingTransition(R.anim.animation, R.anim.animation2);
    }

    @Override
    public void onGuestUser() {
        // The guest flag is saved before MainActivity starts. finishAffinity then removes this
        // activity and any others in the task, so Back cannot return to sign-in.
        BaseAppClass.getPreferences().saveIsGuestLogin(true);
        startActivity(new Intent(this, MainActivity.class));
        finishAffinity();
        overridePendingTransition(R.anim.animation, R.anim.animation2);
    }

    @Override
    public void forgotPass() {
        Intent intent = new Intent(this, ForgotActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.animation, R.anim.animation2);
    }

    private void showUnverifiedPopup(final String code, String message) {
        TwoButtonListener listener = new TwoButtonListener() {
            @Override
            public void positiveClick() {
                // The boolean is true when the error code matches the email-unverified code from
                // resources, compared ignoring case.
                resendVerification(code.equalsIgnoreCase(getString(R.string.request_code_email_unverified)));
            }

            @Override
            public void negativeClick() {

            }
        };
        // The positive button label depends on the same code test: the get-OTP label for the
        // email-unverified code, the get-email label otherwise.
        AlertDialogAndIntents.showTwoBtnAlert(this, message, listener, getString(code.equalsIgnoreCase(getString(R.string.request_code_email_unverified)) ?
                R.string.popup_get_otp : R.string.popup_get_email), getString(R.string.cancel));
    }

    private void openMainActivity(JSONObject object) {
        // The user's preferred language from the server replaces the locally chosen one before
        // MainActivity starts.
        BaseAppClass.getPreferences().savePreferLanguage(JSONData.getString(object, "preferredLang"));
        startActivity(new Intent(this, MainActivity.class));
        finish();
        overridePendingTransition(R.anim.animation, R.anim.animation2);
    }

    private void saveUserDataToPref(JSONObject data) {
        BaseAppClass.getPreferences().saveUserData(data.toString());
        // The photo path and the services string are saved as separate preferences, besides the
        // raw user JSON.
        JSONObject object = JSONData.getJSONObject(data, "photo");
        BaseAppClass.getPreferences().saveUserProfile(JSONData.getString(object, "path"));
        String str = JSONData.getString(data, "services");
        BaseAppClass.getPreferences().saveSevices(str);
    }

    private void callSignInApi() {
        AppConstant.hideKeyboard(this, binding.etPassword);
        // Without a connection only a toast is shown and nothing is sent.
        if (AppConstant.isOnline(this)) {
            JSONObject object = new JSONObject();
            try {
                object.put("email", loginModel.getEmail());
                object.put("password", loginModel.getPass());
                if (AppConstant.isOnline(this)) {
                    try {
                        ApiCalls.getInstance().loginHttpCall(this, object, new OnApiCalled() {
                            @Override
                            public void onSuccess(String result) {
                                try {
                                    // Expected reply shape is {"data": {"token": ..., "user":
                                    // {...}}}; the token and the user object are read from "data".
                                    JSONObject object = new JSONObject(result);
                                    object = JSONData.getJSONObject(object, "data");
                                    JSONObject userObject = JSONData.getJSONObject(object, "user");
                                    // User preferences are cleared first so the new token and user
                                    // data written next are not wiped. Local table data is cleared
                                    // before the sync, so the sync runs against empty tables for
                                    // the new account.
                                    BaseAppClass.getPreferences().clearUserPrefs(true);
                                    BaseAppClass.getPreferences().saveToken(JSONData.getString(object, "token"));
                                    saveUserDataToPref(userObject);
                                    new BaseDatabaseAdapter(getApplicationContext()).clearTableData();
                                    // MainActivity is opened from the sync's completion callback,
                                    // not here. A failed sync therefore leaves the user on this
                                    // screen.
                                    callMasterSyncApi(userObject);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(String error) {
                                try {
                                    JSONObject object = new JSONObject(error);
                                    // The error body is parsed as JSON and its code compared,
                                    // ignoring case, with the email-unverified code. A body that
                                    // is not JSON lands in the catch, which shows the raw error
                                    // text.
                                    String code = JSONData.getString(object, getString(R.string.code));
                                    if (code.equalsIgnoreCase(getString(R.string.request_code_email_unverified))) {
                                        showUnverifiedPopup(code, JSONData.getString(object, getString(R.string.message)));
                                    } else {
                                        AlertDialogAndIntents.singleButtonAlertDialog(SignInActivity.this, getString(R.string.app_name),
                                                JSONData.getString(object, getString(R.string.message)));
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    AlertDialogAndIntents.singleButtonAlertDialog(SignInActivity.this, getString(R.string.app_name), error);
                                }
                            }
                        });
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(this, getString(R.string.search_no_internet_connection), Toast.LENGTH_LONG).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(this, getString(R.string.search_no_internet_connection), Toast.LENGTH_LONG).show();
        }
    }

    private void resendVerification(final boolean isEmailUnverified) {
        JSONObject object = new JSONObject();
        try {
            // The email field's value is sent as "userName", so mobile-number sign-ins use the
            // same request.
            object.put("userName", loginModel.getEmail());
            if (AppConstant.isOnline(this)) {
                try {
                    ApiCalls.getInstance().resendVerificationHttpCall(this, object, new OnApiCalled() {
                        @Override
                        public void onSuccess(String result) {
                            try {
                                JSONObject object1 = new JSONObject(result);
                                object1 = JSONData.getJSONObject(object1, "data");
                                // The id under "data" in the reply identifies the OTP request and
                                // is handed to OtpActivity together with the username.
                                String id = JSONData.getString(object1, "id");
                                openOtpActivity(id, loginModel.getEmail());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(String error) {
                            Toast.makeText(SignInActivity.this, error, Toast.LENGTH_SHORT).show();
                        }
                    });
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(this, getString(R.string.search_no_internet_connection), Toast.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void openOtpActivity(String otpId, String userName) {
        Intent intent = new Intent(this, OtpActivity.class);
        JSONObject object = new JSONObject();
        try {
            object.put(OtpActivity.ID, otpId);
            object.put(OtpActivity.USERNAME, userName);
            // All three values travel as a single JSON string extra; appending "" calls toString
            // on the object.
            object.put(OtpActivity.IS_NORAMAL, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        intent.putExtra(OtpActivity.REQUEST_OBJ, object + "");
        startActivityForResult(intent, Constants.REQUEST_CODE_FORGOT_PASSWORD);
        overridePendingTransition(R.anim.animation, R.anim.animation2);
    }

    private void callMasterSyncApi(JSONObject userObj) {
        // Copied into a final local so the lambda can capture it. The lambda runs when MasterSync
        // reports completion.
        final JSONObject data = userObj;
        MasterSync sync = new MasterSync(this, true, () -> openMainActivity(data));
        sync.callMasterSyncApi();
    }

    private void callMasterSyncApiForLanguage(String languageCode) {
        JSONObject object = new JSONObject();
        try {
            // When offline this returns silently, leaving the language list empty with no message.
            if (!AppConstant.isOnline(this)) {
                return;
            }
            // Asks only for the LANGUAGE code, sending the last master sync date stored in
            // preferences.
            object.put("lastSyncDate", BaseAppClass.getPreferences().getMasterLastSyncDate());
            JSONArray codeArray = new JSONArray();
            codeArray.put("LANGUAGE");
            object.put("code", codeArray);
            if (AppConstant.isOnline(this)) {
                try {
                    ApiCalls.getInstance().MasterSyncCall(this, true, object, new OnApiCalled() {
                        @Override
                        public void onSuccess(String result) {
                            // On success the list is rebuilt from the local master database
                            // through fillLanguageArrayList.
                            fillLanguageArrayList();
                        }

                        @Override
                        public void onError(String error) {
                            AlertDialogAndIntents.showLongToast(SignInActivity.this, error);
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

    private void fillLanguageArrayList() {
        try {
            // The model's list is cleared and refilled in place, so objects holding the same list
            // reference see the new items.
            loginModel.getArrayListLanguage().clear();
            MasterDbAdapter adapter = new MasterDbAdapter(this);
            adapter.open();
            try {
                loginModel.getArrayListLanguage().addAll(adapter.getLanguageList("LANGUAGE", false));
            } finally {
                adapter.close();
            }
            // Every entry whose id matches the saved preference, ignoring case, is marked
            // selected. For ids "EN" and "AR" with a saved preference of "ar", index 1 is
            // selected.
            for (int i = 0; i < loginModel.getArrayListLanguage().size(); i++) {
                if (BaseAppClass.getPreferences().getPreferLanguage().equalsIgnoreCase(loginModel.getArrayListLanguage().get(i).getId())) {
                    setUserLanguage(loginModel.getArrayListLanguage(), i);
                }
            }
            // If nothing is selected yet, the first entry becomes the default. With an empty list,
            // get(0) throws IndexOutOfBoundsException, which the outer catch only logs.
            if (loginModel.getLanguage() == null) {
                setUserLanguage(loginModel.getArrayListLanguage(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Updates the model's display name and id, marks the item selected and saves the id as the
     * preferred language. Other items' selected flags are left as they are.
     */
    private void setUserLanguage(ArrayList<PopUpListModel> arrayListLanguage, int position) {
        loginModel.setLanguage(arrayListLanguage.get(position).getName());
        loginModel.setLangId(arrayListLanguage.get(position).getId());
        loginModel.getArrayListLanguage().get(position).setSelected(true);
        BaseAppClass.getPreferences().savePreferLanguage(arrayListLanguage.get(position).getId());
    }

    private void callListPopUp(final ArrayList<PopUpListModel> list, final boolean isUserType) {
        // The popup's initial position comes from the list's current selected flags.
        AppConstant.displayListPopup(this, false, AppConstant.getSelectedPosition(list), list, false, (isUserType ? "User Type" : "Language"),
                new CountryClick() {
                    @Override
                    public void onItemClick(String name, String id, int position) {
                        for (int i = 0; i < list.size(); i++) {
                            // Selection flags are reset to match the saved preference, so the
                            // tapped item is not shown as selected unless the change is confirmed.
                            list.get(i).setSelected(BaseAppClass.getPreferences().getPreferLanguage().equalsIgnoreCase(list.get(i).getId()));
                        }
                        changeUserAlertMessage(list, getString(R.string.do_you_want_to_change_language), name, id, isUserType, position);
                    }
                });
    }

    /**
     * Only the Yes button changes anything; No leaves the language and the saved preference
     * untouched.
     */
    private void changeUserAlertMessage(final ArrayList<PopUpListModel> list, String message, final String name, final String id, boolean isUserType, final int position) {
        AlertDialogAndIntents.showTwoBtnPopUp(this, getString(R.string.app_name), message, getString(R.string.yes), getString(R.string.no), "", new TwoButtonListener() {
            @Override
            public void positiveClick() {
                loginModel.setLanguage(name);
                loginModel.setLangId(id);
                loginModel.setLanguageChange(true);
                // The preference is saved before the restart so SplashActivity starts in the new
                // language. finishAffinity then clears the current task.
                BaseAppClass.getPreferences().savePreferLanguage(id);
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setSelected(false);
                }
                list.get(position).setSelected(true);
                startActivity(new Intent(SignInActivity.this, SplashActivity.class));
                finishAffinity();
                overridePendingTransition(R.anim.animation, R.anim.animation2);
            }

            @Override
            public void negativeClick() {

            }
        });
    }

    /**
     * Callback contract receiving an email and the dialog it came from, so the implementer can act
     * on the email and dismiss the dialog.
     */
    public interface ForgotPasswordListener {
        void positiveClick(String email, Dialog dialog);
    }
}
