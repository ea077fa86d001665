/*
 * Checks a one-time code against the server for the account whose "id" arrives in the REQUEST_OBJ
 * JSON string extra, and lets the user ask for a new code. The code is submitted in one of three
 * ways: the submit button, the keyboard Done action, or a local "SmsBroadcast" intent whose "code"
 * extra fills the field and submits at once. A 60-second MyCountDownTimer keeps the wait label
 * disabled and counting down; when it ends, or when a check fails, the label becomes a clickable
 * underlined resend link. A successful check replaces the stored user data, token and services
 * with the server's "data" object. After the user confirms the message, the screen returns
 * RESULT_OK with the code under "otp".
 */
package com.talbevel.organichomes.view.userauth;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.CountDownTimer;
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
import com.talbevel.organichomes.databinding.ActivityOtpBinding;
import com.talbevel.organichomes.util.AlertDialogAndIntents;
import com.talbevel.organichomes.util.AppConstant;
import com.talbevel.organichomes.util.JSONData;
import com.talbevel.organichomes.util.TwoButtonListener;
import com.talbevel.organichomes.view.basecomponent.BaseActivity;
import com.talbevel.organichomes.viewmodel.OtpModel;

import org.json.JSONException;
import org.json.JSONObject;

public class OtpActivity extends BaseActivity implements View.OnClickListener{
    public static String TAG = "";
    /**
     * USERNAME and ID are keys looked up in the JSON object parsed from the REQUEST_OBJ extra.
     */
    public static String USERNAME = "userName";
    public static String IS_NORAMAL = "isNormal";
    public static String OLD_PASSWORD = "oldpassword";
    public static String ID ="id";
    public static String REQUEST_CODE = "requestCode";
    public static String REQUEST_OBJ = "REQUEST_OBJ";
    /**
     * Total countdown in milliseconds (60 s); with the 1000 ms INTERVAL the label is refreshed
     * about once a second.
     */
    private static final long SECONDS =  60000;
    private static final long INTERVAL =  1000;

    /**
     * Each successful resend replaces this with a new instance; it is cancelled by
     * setResendClickable and in onDestroy.
     */
    private CountDownTimer countDownTimer;
    ActivityOtpBinding binding;
    private  OtpModel model;
    /**
     * Request payload parsed in initViews; it stays null if parsing throws JSONException.
     */
    private  JSONObject jsonObject;
    /**
     * Kept in a field so onDestroy can unregister the same instance that was registered.
     */
    private  BroadcastReceiver smsReceiver ;


    @Override
    public void setModelAndBinding() {
        model = new OtpModel();
        this.binding = (ActivityOtpBinding) DataBindingUtil.setContentView(this, R.layout.activity_otp);
        this.binding.setOtp(model);
        binding.imgCancel.setOnClickListener(this);

        // Registered here and unregistered in onDestroy, so the two calls pair up over the
        // activity's life.
        registerSMSReciever();

        // The countdown starts as soon as the screen is built, so resend stays disabled for the
        // first minute.
        countDownTimer = new MyCountDownTimer(SECONDS, INTERVAL);
        countDownTimer.start();
        checkPermissionForSMS();
    }

    @Override
    public void setLanguage() {
        setLanguage(getSelectedLanguageCode());
    }

    /**
     * Inner (non-static) class so its callbacks can reach the activity's binding and
     * setResendClickable.
     */
    public class MyCountDownTimer extends CountDownTimer
    {
        public MyCountDownTimer(long startTime, long interval)
        {
            super(startTime, interval );
        }
        @Override
        public void onFinish()
        {
            // At zero the wait label turns into the clickable resend link.
            setResendClickable();
        }

        @Override
        public void onTick(long millisUntilFinished)
        {
            // Clickability is switched off again on every tick. Integer division turns the
            // remaining milliseconds into whole seconds, e.g. 45300 ms shows 45.
            binding.otpwaitmsg.setClickable(false);
            binding.otpwaitmsg.setText(""+getString(R.string.wait_for)+" "+millisUntilFinished/1000+" "+getString(R.string.resendOtp));
        }
    }

    @Override
    public void initViews() {
        try {
            // Parsed once here; callCheckOtp later reads "id" from it and callresendOtpApi reads
            // "userName".
            jsonObject = new JSONObject(getIntent().getStringExtra(REQUEST_OBJ));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        binding.etOtp.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Done acts like the submit button; returning true consumes the action, and any
                // other action falls through to default handling.
                if (i == EditorInfo.IME_ACTION_DONE) {
                    AppConstant.hideKeyboard(OtpActivity.this, binding.etOtp);
                    callCheckOtp();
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
        // This must follow finish() directly for the exit animation to apply to this activity's
        // close.
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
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

    private void checkPermissionForSMS(){
    }

    private void registerSMSReciever(){
        // Listens for the custom "SmsBroadcast" action. The priority only affects delivery order
        // when that broadcast is sent as ordered.
        IntentFilter intentFilter = new IntentFilter("SmsBroadcast");
        intentFilter.setPriority(1000);
        smsReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                try {
                    // The "code" extra goes into the model and the field and is then submitted
                    // without user action. Any exception is printed, so a bad broadcast is
                    // dropped.
                    model.setOtp(intent.getStringExtra("code"));
                    binding.etOtp.setText(model.getOtp());
                    try{
                        // Puts the cursor after the trimmed code. The inner catch keeps a
                        // selection error from skipping the submit below.
                        binding.etOtp.setSelection(binding.etOtp.getText().toString().trim().length());
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    callCheckOtp();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        registerReceiver(smsReceiver, intentFilter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toolbar up arrow closes with the same animation as back; other items go to the base
        // class.
        switch (item.getItemId()) {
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
                callCheckOtp();
                break;
            case R.id.imgCancel:
                closeActivity();
                break;
        }
    }

   private void setResendClickable(){
       // Runs both when the timer finishes and when a check fails. Cancelling first stops a
       // running countdown from later turning the link back into a wait label.
       countDownTimer.cancel();
       binding.otpwaitmsg.setClickable(true);
       AppConstant.setUnderLine(binding.otpwaitmsg, getString(R.string.resend_otp));
   }

    public void resendOtp(View view) {
        // The View argument is not read. When offline only a toast is shown and the typed code is
        // kept; otherwise the code is cleared before a new one is requested.
        if (!AppConstant.isOnline(this)) {
            Toast.makeText(this, getString(R.string.search_no_internet_connection), Toast.LENGTH_LONG).show();
            return;

        }
        binding.etOtp.getText().clear();
        callresendOtpApi();
    }

    private void callCheckOtp() {
        AppConstant.hideKeyboard(OtpActivity.this, binding.etOtp);

        // Only a null code is rejected here; any non-null text, even empty, goes on to the server.
        if (model.getOtp() == null) {
            Toast.makeText(this, getString(R.string.otp_validation), Toast.LENGTH_LONG).show();
        } else {
            if (!AppConstant.isOnline(OtpActivity.this)) {
                Toast.makeText(OtpActivity.this, getString(R.string.search_no_internet_connection), Toast.LENGTH_LONG).show();
                return;
            }
            // The request body is the entered code plus the "id" from the request payload.
            JSONObject jsonObject2 = new JSONObject();
            try {
                jsonObject2.put("code", model.getOtp());
                jsonObject2.put("id", jsonObject.getString(ID));
                if (AppConstant.isOnline(OtpActivity.this)) {
                    try {
                        ApiCalls.getInstance().checkOtpApiCall(OtpActivity.this, jsonObject2, new OnApiCalled() {
                            @Override
                            public void onSuccess(String response) {
                                try {
                                    JSONObject jsonObject = new JSONObject(response);
                                    JSONObject data = JSONData.getJSONObject(jsonObject,"data");
                                   // Stored user prefs are cleared first and then rewritten from
                                   // the response "data" object, before the success dialog
                                   // appears.
                                   BaseAppClass.getPreferences().clearUserPrefs(true);
                                   saveUserDataToPref(data);
                                   successMessage(JSONData.getString(jsonObject,"message"));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(String message) {

                                // A failed check ends the wait early so the user can request
                                // another code at once.
                                setResendClickable();

                                AlertDialogAndIntents.singleButtonAlertDialog(OtpActivity.this,
                                        getString(R.string.app_name), message);
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(OtpActivity.this, getString(R.string.search_no_internet_connection), Toast.LENGTH_LONG).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    private void callresendOtpApi() {
        if (!AppConstant.isOnline(OtpActivity.this)) {
            Toast.makeText(OtpActivity.this, getString(R.string.search_no_internet_connection), Toast.LENGTH_LONG).show();
            return;
        }
        JSONObject jsonObject2 = new JSONObject();
        try {
            // The resend request carries only the userName taken from the request payload.
            jsonObject2.put("userName", jsonObject.getString(USERNAME));
            if (AppConstant.isOnline(OtpActivity.this)) {
                try {
                    ApiCalls.getInstance().resendVerificationHttpCall(OtpActivity.this, jsonObject2, new OnApiCalled() {
                        @Override
                        public void onSuccess(String response) {
                            try {
                                // parsed only to reject a malformed response
                                new JSONObject(response);
                                // On success the user sees a fixed local message and a fresh
                                // 60-second countdown; if the response is not JSON, neither
                                // happens.
                                Toast.makeText(OtpActivity.this, getString(R.string.otp_send),Toast.LENGTH_SHORT).show();

                                countDownTimer = new MyCountDownTimer(SECONDS, INTERVAL);
                                countDownTimer.start();

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(String message) {
                            AlertDialogAndIntents.singleButtonAlertDialog(OtpActivity.this,
                                    getString(R.string.app_name), message);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(OtpActivity.this, getString(R.string.search_no_internet_connection), Toast.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes through closeActivity so it plays the same exit animation.
        closeActivity();
    }

    private void saveUserDataToPref(JSONObject data){

        // Saves the whole data object as a string, plus its "token" and "services" fields on their
        // own.
        BaseAppClass.getPreferences().saveUserData(data.toString());
        BaseAppClass.getPreferences().saveToken(JSONData.getString(data,"token"));
        BaseAppClass.getPreferences().saveSevices(JSONData.getString(data,"services"));

    }

    /**
     * Hands the verified code to the caller under "otp" with RESULT_OK, then closes.
     */
    private void setResult(){
        Intent intent = new Intent();
        intent.putExtra("otp", model.getOtp());
        setResult(RESULT_OK, intent);
        closeActivity();
    }

    private void successMessage(String message){
        // Shows the server's message with OK as the action. OK calls setResult, and the negative
        // callback does nothing.
        AlertDialogAndIntents.showTwoBtnPopUp(this, getString(R.string.app_name),
                message, getString(R.string.OK),
                "", "", new TwoButtonListener() {
                    @Override
                    public void positiveClick() {

                        setResult();
                    }

                    @Override
                    public void negativeClick() {

                    }
                });

    }

}
