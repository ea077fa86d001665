/*
 * Handles the forgot-password screen: the user enters a username, it is posted to the
 * forgot-password API, and on success ResetOtpActivity opens with the returned id and the
 * username. A SignInModel bound to the layout holds the form fields and calls back into this
 * activity through the SignInModel.BtnClick methods. Both the sign-in button path (after
 * validation reports NONE) and the forgot-password path end in callForgotPassApi, which checks
 * connectivity before sending anything. Failures from the server are shown in a single-button
 * dialog, and JSON errors are only logged.
 */
package com.talbevel.organichomes.view.userauth;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.asynctask.ApiCalls;
import com.talbevel.organichomes.asynctask.OnApiCalled;
import com.talbevel.organichomes.databinding.ActivityForgotBinding;
import com.talbevel.organichomes.util.AlertDialogAndIntents;
import com.talbevel.organichomes.util.AppConstant;
import com.talbevel.organichomes.util.Constants;
import com.talbevel.organichomes.util.JSONData;
import com.talbevel.organichomes.util.Validation;
import com.talbevel.organichomes.view.basecomponent.BaseActivity;
import com.talbevel.organichomes.viewmodel.SignInModel;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgotActivity extends BaseActivity implements SignInModel.BtnClick, View.OnClickListener {

    /**
     * These extra keys are read from the result intent in onActivityResult.
     */
    public static final String EXTRA_USERNAME = "userName";
    public static final String EXTRA_PASSWORD = "password";
    private ActivityForgotBinding binding;
    private SignInModel loginModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setModelAndBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forgot);
        setModel();
    }

    @Override
    public void setToolBar() {

    }

    @Override
    public void initViews() {
        binding.imgCancel.setOnClickListener(this);
    }


    @Override
    public void setLanguage() {
        setLanguage(getSelectedLanguageCode());
    }

    @Override
    public void closeActivity() {
        finish();
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Copies the returned username and password into the model only when both the request code
        // and the result code are 6.
        if (requestCode == 6 && resultCode == 6) {
            loginModel.setEmail(data.getStringExtra(EXTRA_USERNAME));
            loginModel.setPass(data.getStringExtra(EXTRA_PASSWORD));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                closeActivity();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        closeActivity();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the email and password under string-resource keys; only the email is read back in
        // onRestoreInstanceState.
        outState.putString(getString(R.string.email), loginModel.getEmail());
        outState.putString(getString(R.string.password_hint), loginModel.getPass());
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        loginModel.setEmail(savedInstanceState.getString(getString(R.string.email)));
    }

    private void setModel() {
        // The model gets this activity as its BtnClick listener, so the bound buttons call back
        // into the methods below.
        loginModel = new SignInModel(this);
        binding.setSignIn(loginModel);
    }

    @Override
    public void onSignInBtnClick(Constants.SignInSignUpErrorType status) {
        Validation validation = new Validation(this);
        switch (status) {
            // An empty email shows a message and puts the cursor in the username field; no request
            // is sent.
            case EMPTY_EMAIL:
                validation.showMessageAndSetCursor(binding.etUsername,
                        getString(R.string.empty_msg,
                                getString(R.string.email),
                                getString(R.string.email))
                );
                break;
            // NONE means validation passed, so the current text of the username field is sent to
            // the API.
            case NONE:
                callForgotPassApi(binding.etUsername.getText().toString());
                break;
        }
    }

    @Override
    public void onSignUpBtnClick() {
        // Only sets a fade transition; this method does not start another screen.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void forgotPass() {
        forgotPassword();
    }

    @Override
    public void onGuestUser() {

    }

    private void forgotPassword() {

        Validation.getInstance(this);
        // An empty username shows a prompt on the field instead of calling the API.
        if (Validation.isStringEmpty(binding.etUsername.getText().toString()))
            Validation.getInstance(this).showMessageAndSetCursor(binding.etUsername, getString(R.string.enter_username_mobiel_email_msg));
        else
            callForgotPassApi(binding.etUsername.getText().toString());
    }

    private void openOtpActivity(String id, String username) {
        Intent intent = new Intent(this, ResetOtpActivity.class);

        JSONObject obj = new JSONObject();

        try {
            obj.put(OtpActivity.ID, id);
            obj.put(OtpActivity.USERNAME, username);
            // The third flag is set to false for this flow; the OTP screen reads it under
            // OtpActivity.IS_NORAMAL.
            obj.put(OtpActivity.IS_NORAMAL, false);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Passes the JSON as a string (its toString). If a put failed, the exception is logged and
        // the screen still opens with whatever fields were added.
        intent.putExtra(ResetOtpActivity.REQUEST_OBJ, "" + obj);
        startActivity(intent);
        overridePendingTransition(R.anim.animation, R.anim.animation2);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgCancel: {
                closeActivity();
                break;
            }
        }
    }

    public interface ForgotPasswordListener {
        void positiveClick(String userName, Dialog d);
    }

    private void callForgotPassApi(String username) {

        // When offline, shows a toast and returns without building a request.
        if (!AppConstant.isOnline(this)) {
            Toast.makeText(this, getString(R.string.search_no_internet_connection), Toast.LENGTH_LONG).show();
            return;
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userName", username);
            if (AppConstant.isOnline(this)) {
                try {
                    ApiCalls.getInstance().forgotPasswordCall(this, jsonObject, new OnApiCalled() {
                        @Override
                        public void onSuccess(String response) {

                            try {
                                Log.d("response", response);
                                JSONObject obj = new JSONObject(response);
                                // Takes the id from the top level of the response and opens the
                                // OTP screen with it and the username this call was made with.
                                String id = JSONData.getString(obj, "id");
                                openOtpActivity(id,username);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }

                        @Override
                        public void onError(String error) {
                            // Shows the server's error text in a single-button dialog titled with
                            // the app name.
                            AlertDialogAndIntents.singleButtonAlertDialog(ForgotActivity.this, getString(R.string.app_name), error);

                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                Toast.makeText(this, getString(R.string.search_no_internet_connection), Toast.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


}
