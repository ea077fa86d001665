/*
 * Resets a password: the user enters a six-character code and a new password, and both are sent
 * with the account "id" from the REQUEST_OBJ JSON extra. The code can also arrive in a local
 * "SmsBroadcast" intent; that fills the field and runs the same validation as the submit button. A
 * 60-second countdown holds back resend until it ends or the reset fails, and a successful resend
 * starts it again. On creation the screen asks for RECEIVE_SMS at runtime when the AppConstant
 * check passes and the permission is missing. On success the stored user data is replaced from the
 * response, and confirming the dialog opens SignInActivity and finishes the task's activities.
 */
package com.talbevel.organichomes.view.userauth;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.CountDownTimer;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import com.talbevel.organichomes.BaseAppClass;
import com.talbevel.organichomes.R;
import com.talbevel.organichomes.asynctask.ApiCalls;
import com.talbevel.organichomes.asynctask.OnApiCalled;
import com.talbevel.organichomes.databinding.ActivityResetOtpBinding;
import com.talbevel.organichomes.util.AlertDialogAndIntents;
import com.talbevel.organichomes.util.AppConstant;
import com.talbevel.organichomes.util.JSONData;
import com.talbevel.organichomes.util.TwoButtonListener;
import com.talbevel.organichomes.util.Validation;
import com.talbevel.organichomes.view.basecomponent.BaseActivity;
import com.talbevel.organichomes.viewmodel.OtpModel;

import org.json.JSONException;
import org.json.JSONObject;

public class ResetOtpActivity extends BaseActivity implements View.OnClickListener{
    /**
     * Static, so the string resource assigned in setModelAndBinding is shared by every instance of
     * this class.
     */
    public static String TAG = "";
    /**
     * USERNAME and ID are keys looked up in the JSON object parsed from the REQUEST_OBJ extra.
     */
    public static String USERNAME = "userName";
    public static String OLD_PASSWORD = "oldpassword";
    public static String ID ="id";
    public static String REQUEST_CODE = "requestCode";
    public static String REQUEST_OBJ = "REQUEST_OBJ";
    /**
     * Total countdown in milliseconds (60 s); with the 1000 ms INTERVAL the label refreshes about
     * once a second.
     */
    private static final long SECONDS =  60000;
    private static final long INTERVAL =  1000;

    /**
     * Replaced on each successful resend; cancelled by setResendClickable and in onDestroy.
     */
    private CountDownTimer countDownTimer;
    ActivityResetOtpBinding binding;
    private  OtpModel model;
    /**
     * Request payload parsed in initViews; it stays null if parsing throws JSONException.
     */
    private  JSONObject jsonObject;
    /**
     * Kept in a field so onDestroy can unregister the same instance.
     */
    private  BroadcastReceiver smsReceiver ;



    @Override
    public void setLanguage() {
        setLanguage(getSelectedLanguageCode());
    }


    @Override
    public void setModelAndBinding() {
        model = new OtpModel();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reset_otp);
        binding.setOtp(model);
        binding.imgCancel.setOnClickListener(this);

        TAG =  getResources().getString(R.string.mobileRecharge);

        // The receiver is registered here and released in onDestroy. The countdown starts right
        // away, so resend is disabled for the first minute.
        registerSMSReciever();
        countDownTimer = new MyCountDownTimer(SECONDS, INTERVAL);
        countDownTimer.start();
        checkPermissionForSMS();
    }

    @Override
    public void initViews() {
        try {
            // Parsed once; callCheckOtp reads "id" from it and callresendOtpApi reads "userName".
            jsonObject = new JSONObject(getIntent().getStringExtra(REQUEST_OBJ));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        binding.etOtp.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_NEXT) {
                    return true;
                }
                return false;
            }
        });

        binding.etOtp.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Done hides the keyboard and runs validate, the same path as the submit button;
                // returning true consumes the action.
                if (i == EditorInfo.IME_ACTION_DONE) {
                    AppConstant.hideKeyboard(ResetOtpActivity.this, binding.etOtp);
                    validate();
                    return true;
                }
                return false;
            }
        });

        binding.btnSubmit.setOnClickListener(this);

    }

    @Override
    public void setToolBar() {
    }

    @Override
    public void closeActivity() {
        finish();
        // This must follow finish() directly for the exit animation to apply.
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    /**
     * Inner (non-static) class so its callbacks can reach binding and setResendClickable.
     */
    public  class MyCountDownTimer extends CountDownTimer
    {
        public MyCountDownTimer(long startTime, long interval)
        {
            super(startTime, interval );
        }
        @Override
        public void onFinish()
        {
            // At zero the wait label becomes the clickable resend link.
            setResendClickable();
        }

        @Override
        public void onTick(long millisUntilFinished)
        {
            // Disabled again on every tick. The raw millisecond text is replaced at once by the
            // formatted message, where integer division gives whole seconds, e.g. 45300 ms shows
            // 45.
            binding.otpwaitmsg.setClickable(false);
            binding.otpwaitmsg.setText(""+millisUntilFinished);
            binding.otpwaitmsg.setText(""+getString(R.string.wait_for)+" "+millisUntilFinished/1000+" "+getString(R.string.resendOtp));
        }
    }

    private void checkPermissionForSMS(){
        // Runs only when the AppConstant check passes and RECEIVE_SMS is not yet granted.
        if(AppConstant.isAndroid6() && ActivityCompat
                .checkSelfPermission(this, Manifest.permission.RECEIVE_SMS)!= PackageManager.PERMISSION_GRANTED)
        {
            // The framework reports true here when the user has declined before without blocking
            // further prompts, so the reason is explained first.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.RECEIVE_SMS)) {

                //Explain here why you need this permission
                Snackbar snackbar = Snackbar.make(binding.etOtp, getString(R.string.keySmspermission), Snackbar.LENGTH_INDEFINITE)
                        .setAction(getString(R.string.OK), new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Request code 6 tags this request in the permission-result
                                // callback; both branches use the same code.
                                ActivityCompat.requestPermissions(ResetOtpActivity.this,
                                        new String[]{Manifest.permission.RECEIVE_SMS},
                                        6);
                            }
                        });
                // LENGTH_INDEFINITE keeps the explanation, anchored to the code field, on screen
                // until its OK action or a dismissal.
                snackbar.show();

            } else {
                ActivityCompat.requestPermissions(ResetOtpActivity.this,
                        new String[]{Manifest.permission.RECEIVE_SMS},
                        6);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick from writing to the views after the activity is gone.
        // unregisterReceiver expects the receiver registered in setModelAndBinding.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        unregisterReceiver(smsReceiver);
    }

    private void registerSMSReciever(){
        // Listens for the custom "SmsBroadcast" action. The priority only matters when that
        // broadcast is sent as ordered.
        IntentFilter intentFilter = new IntentFilter("SmsBroadcast");
        intentFilter.setPriority(1000);
        smsReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                try {
                    // The "code" extra is written to the model and the field. Any exception is
                    // printed, so a bad broadcast is dropped.
                    model.setOtp(intent.getStringExtra("code"));
                    binding.etOtp.setText(model.getOtp());
                    try{
                        // Puts the cursor after the trimmed code. Its own catch keeps a selection
                        // error from skipping validation below.
                        binding.etOtp.setSelection(binding.etOtp.getText().toString().trim().length());
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    // This goes through validate, so a received code is only submitted once the
                    // new password field also passes.
                    validate();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        registerReceiver(smsReceiver, intentFilter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // The toolbar up arrow closes with the same animation as back; other items go to the
            // base class.
            case android.R.id.home:
                closeActivity();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btnSubmit:
                validate();
                break;
            case R.id.imgCancel:
                closeActivity();
                break;
        }
    }

    private void setResendClickable(){
        // Runs when the timer ends and after a failed reset. Cancelling first stops a running
        // countdown from turning the link back into a wait label.
        countDownTimer.cancel();
        binding.otpwaitmsg.setClickable(true);
        AppConstant.setUnderLine(binding.otpwaitmsg, getString(R.string.resend_otp));
    }

    public void resendOtp(View view) {
        // The View argument is not read. When offline nothing is cleared; otherwise both fields
        // are emptied and focus returns to the code field before a new code is requested.
        if (!AppConstant.isOnline(this)) {
            Toast.makeText(this, getString(R.string.search_no_internet_connection), Toast.LENGTH_LONG).show();
            return;

        }
        binding.etOtp.getText().clear();
        binding.etNewPass.getText().clear();
        binding.etOtp.requestFocus();
        callresendOtpApi();
    }

    private void validate() {
        Validation validation = new Validation(this);
        // The code must be non-empty and exactly 6 characters after trimming, e.g. " 12345 " trims
        // to 5 and is rejected. Only then is the new password checked.
        if (Validation.isStringEmpty(binding.etOtp.getText().toString()) || binding.etOtp.getText().toString().trim().length() != 6) {
            validation.showMessageAndSetCursor(binding.etOtp, getString(R.string.otp_validation));
        } else {
            // Checks run in order, empty first, then the password rule; only the first failure is
            // shown, with the cursor moved to that field.
            if (Validation.isStringEmpty(binding.etNewPass.getText().toString())) {
                validation.showMessageAndSetCursor(binding.etNewPass, getString(R.string.enter_new_password));
            } else if(!validation.isPasswordValid(binding.etNewPass.getText().toString())){
                // The invalid-password message is formatted with the password_length integer
                // resource.
                validation.showMessageAndSetCursor(binding.etNewPass, getString(R.string.invalid_password, getResources().getInteger(R.integer.password_length)));
            } else {
                callCheckOtp();
            }
        }
    }

    private void callCheckOtp() {
        // validate checked the EditText text, but the request below takes the code and new
        // password from the model.
        AppConstant.hideKeyboard(ResetOtpActivity.this, binding.etNewPass);
        if (!AppConstant.isOnline(ResetOtpActivity.this)) {
            Toast.makeText(ResetOtpActivity.this, getString(R.string.search_no_internet_connection), Toast.LENGTH_LONG).show();
            return;
        }
        JSONObject jsonObject2 = new JSONObject();
        try {
            jsonObject2.put("code", model.getOtp());
            jsonObject2.put("id", jsonObject.getString(ID));
            jsonObject2.put("newPassword", model.getNewPass());
            if (AppConstant.isOnline(ResetOtpActivity.this)) {
                try {
                    ApiCalls.getInstance().resetPassword(this, jsonObject2, new OnApiCalled() {
                        @Override
                        public void onSuccess(String response) {
                            // Logs the raw response under the tag "response" before parsing.
                            Log.d("response", response);
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                JSONObject data = JSONData.getJSONObject(jsonObject, "data");
                                // Stored prefs are cleared, then rewritten from the "data" object
                                // before the success dialog.
                                BaseAppClass.getPreferences().clearUserPrefs(true);
                                saveUserDataToPref(data);
                                successMessage();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(String message) {
                            // After the error dialog the wait ends early, so a new code can be
                            // requested at once.
                            AlertDialogAndIntents.singleButtonAlertDialog(ResetOtpActivity.this,
                                    getString(R.string.app_name), message);
                            setResendClickable();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(ResetOtpActivity.this, getString(R.string.search_no_internet_connection), Toast.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void callresendOtpApi() {
        if (!AppConstant.isOnline(ResetOtpActivity.this)) {
            Toast.makeText(ResetOtpActivity.this, getString(R.string.search_no_internet_connection), Toast.LENGTH_LONG).show();
            return;
        }
        JSONObject jsonObject2 = new JSONObject();
        try {
            // The resend request carries only the userName from the request payload.
            jsonObject2.put("userName", jsonObject.getString(USERNAME));
            if (AppConstant.isOnline(ResetOtpActivity.this)) {
                try {
                    ApiCalls.getInstance().resendVerificationHttpCall(ResetOtpActivity.this, jsonObject2, new OnApiCalled() {
                        @Override
                        public void onSuccess(String response) {
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                // The toast shows the server's "message". If that key is missing,
                                // getString throws and the countdown is not restarted.
                                Toast.makeText(ResetOtpActivity.this, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();

                                countDownTimer = new MyCountDownTimer(SECONDS, INTERVAL);
                                countDownTimer.start();

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(String message) {
                            AlertDialogAndIntents.singleButtonAlertDialog(ResetOtpActivity.this,
                                    getString(R.string.app_name), message);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(ResetOtpActivity.this, getString(R.string.search_no_internet_connection), Toast.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        closeActivity();
    }

    private void saveUserDataToPref(JSONObject data){

        // Saves the whole data object as a string, plus its "token" and "services" fields on their
        // own.
        BaseAppClass.getPreferences().saveUserData(data.toString());
        BaseAppClass.getPreferences().saveToken(JSONData.getString(data,"token"));
        BaseAppClass.getPreferences().saveSevices(JSONData.getString(data,"services"));

    }

    private void setResult(){
        // Packs the code under "otp" with RESULT_OK for the caller, then closes.
        Intent intent = new Intent();
        intent.putExtra("otp", model.getOtp());
        setResult(RESULT_OK, intent);
        closeActivity();
    }

    private void successMessage(){
        // Single-button dialog. OK opens SignInActivity, and finishAffinity then finishes this
        // activity and those below it in the task with the same affinity, so back does not return
        // to the reset flow.
        AlertDialogAndIntents.showSingBtnClick(this, getString(R.string.app_name),
                getString(R.string.reset_password_success), new TwoButtonListener() {
                    @Override
                    public void positiveClick() {
                        Intent intent = new Intent(ResetOtpActivity.this, SignInActivity.class);
                        startActivity(intent);
                        finishAffinity();
                    }

                    @Override
                    public void negativeClick() {

                    }
                },
                "OK","");

    }

}
