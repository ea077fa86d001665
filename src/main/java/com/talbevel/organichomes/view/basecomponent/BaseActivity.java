/*
 * Base for the app's activities, built on LocalizationActivity. onCreate runs a fixed sequence of
 * hooks, setLanguage, setModelAndBinding, initViews and setToolBar, so subclasses can rely on
 * their binding existing when initViews and setToolBar run. It asks for location or contact
 * permission depending on login state and forwards permission results to an optional
 * PermissionCallback. It also relays local broadcasts for push registration and push messages. The
 * receivers are created once in onCreate, registered in onResume and unregistered in onDestroy.
 */
package com.talbevel.organichomes.view.basecomponent;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.akexorcist.localizationactivity.ui.LocalizationActivity;
import com.talbevel.organichomes.BaseAppClass;
import com.talbevel.organichomes.asynctask.ApiCalls;
import com.talbevel.organichomes.asynctask.OnApiCalled;
import com.talbevel.organichomes.db.MasterDbAdapter;
import com.talbevel.organichomes.util.AppConstant;
import com.talbevel.organichomes.util.Constants;
import com.talbevel.organichomes.util.CustomMessageView;
import com.talbevel.organichomes.util.PermissionCallback;
import com.talbevel.organichomes.util.PermissionUtil;
import com.google.firebase.messaging.FirebaseMessaging;

public abstract class BaseActivity extends LocalizationActivity
{
    public static final int REQUEST_CHECK_SETTINGS_GPS = 0x1;

    /**
     * Created in setChatBroadCast and registered with LocalBroadcastManager in onResume.
     */
    private BroadcastReceiver chatBroadCast, mRegistrationBroadcastReceiver;
    private PermissionCallback permissionCallback;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The language is applied before setModelAndBinding inflates any layout.
        setLanguage();
        CustomMessageView.getInstance().init(this);
        setModelAndBinding();
        initViews();
        setToolBar();
        setChatBroadCast();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // registerReceiver unregisters first, so repeated onResume calls do not register the same
        // receivers twice.
        registerReceiver();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Because unregistering happens only here, the receivers stay active while the activity is
        // paused or stopped.
        unRegisterReceiver();
    }

    @Override
    public void onBackPressed()
    {
        // Subclasses decide how to leave through closeActivity instead of the default back
        // handling.
        closeActivity();
    }

    /*CHECK LOCATION PERMISSION*/
    public void checkLocationPermission()
    {
        // Below Android 6, permissions are granted at install, so it goes straight to the GPS
        // check. When a request is made, the check happens in onRequestPermissionsResult for code
        // PERMISSION_LOCATION.
        if (AppConstant.isAndroid6())
        {
            if (isLocationPermissionMissing())
                requestPermissions(getLocationPermission(), getLocationPermCode());
            else
                checkGpsStatus();
        }
        else
            checkGpsStatus();
    }

    /*CHECK LOCATION PERMISSION*/
    public void checkLocationPerm()
    {
        // Only requests; the GPS check follows only through the PERMISSION_LOCATION result.
        if (AppConstant.isAndroid6() && isLocationPermissionMissing())
            requestPermissions(getLocationPermission(), getLocationPermCode());
    }

    /*CHECK LOCATION and CONTACT PERMISSION*/
    public void checkLocationContactPermission()
    {
        // Logged-in users are asked for contacts with code PERMISSION_READ_CONTACT, and that code
        // never triggers the GPS check. Others are asked for location.
        if (AppConstant.isAndroid6())
        {
            if (isPermissionMissing())
                requestPermissions(getPermissionTypes(), getPermissionReqCode());
            else
                checkGpsStatus();
        }
        else
            checkGpsStatus();
    }

    /**
     * The request code follows the same login test as getPermissionTypes and isPermissionMissing,
     * so the code always matches the permission being asked for.
     */
    private int getPermissionReqCode()
    {
        if (BaseAppClass.getPreferences().isUserLoggedIn())
            return getContactPermCode();
        else
            return getLocationPermCode();
    }

    private boolean isPermissionMissing()
    {
        if (BaseAppClass.getPreferences().isUserLoggedIn())
            return isContactPermissionMissing();
        else
            return isLocationPermissionMissing();
    }

    /**
     * True when READ_CONTACTS is not granted. ActivityCompat makes the check usable on every API
     * level.
     */
    public boolean isContactPermissionMissing()
    {
        return ActivityCompat.checkSelfPermission(this, android.Manifest.permission.READ_CONTACTS) !=
                PackageManager.PERMISSION_GRANTED;
    }

    public boolean isLocationPermissionMissing()
    {
        return ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED;
    }

    private String[] getPermissionTypes()
    {
        if (BaseAppClass.getPreferences().isUserLoggedIn())
            return getContactPermission();
        else
            return getLocationPermission();
    }

    private int getContactPermCode()
    {
        return Constants.PERMISSION_READ_CONTACT;
    }

    public int getLocationPermCode()
    {
        // onRequestPermissionsResult compares against PERMISSION_LOCATION, so these two must stay
        // in step.
        return Constants.PERMISSION_LOCATION;
    }

    public String[] getContactPermission()
    {
        return new String[]{android.Manifest.permission.READ_CONTACTS};
    }

    public String[] getLocationPermission()
    {
        return new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION};
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults)
    {
        // A location result triggers the GPS check whatever the user chose. The callback then gets
        // PermissionUtil's verdict on grantResults together with the raw results.
        if (requestCode == Constants.PERMISSION_LOCATION)
            checkGpsStatus();
        if (permissionCallback != null)
            permissionCallback.onPermissionCallback(PermissionUtil.verifyPermissions(grantResults), requestCode, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public abstract void setModelAndBinding();

    /**
     * Does nothing here. The permission methods above call it, so a subclass override decides what
     * follows a location grant.
     */
    public void checkGpsStatus()
    {

    }

    public abstract void initViews();

    public abstract void setToolBar();

    /**
     * creates the chat and push notification receivers
     */
    private void setChatBroadCast()
    {
        // The receiver for chatBroadCast takes no action when a broadcast arrives.
        chatBroadCast = new BroadcastReceiver()
        {
            @Override
            public void onReceive(Context context, Intent intent)
            {

            }
        };
        // One receiver handles two actions and is registered under two filters in
        // registerReceiver.
        mRegistrationBroadcastReceiver = new BroadcastReceiver()
        {
            @Override
            public void onReceive(Context context, Intent intent)
            {
                if (intent.getAction().equals("registrationComplete"))
                {
                    try
                    {
                        // Subscribes to the topic named global. An IllegalStateException from
                        // Firebase is printed and ignored.
                        if (FirebaseMessaging.getInstance() != null)
                            FirebaseMessaging.getInstance().subscribeToTopic("global");
                    } catch (IllegalStateException exception)
                    {
                        exception.printStackTrace();
                    }

                }
                else if (intent.getAction().equals("pushNotification"))
                {
                    // Re-sends the message extra under the action pushNotificationDetail so other
                    // local listeners can pick it up.
                    Intent intentSet = new Intent("pushNotificationDetail");
                    intentSet.putExtra("message", intent.getStringExtra("message"));
                    LocalBroadcastManager.getInstance(BaseActivity.this).sendBroadcast(intentSet);
                }
            }
        };
    }

    /**
     * broadcast register
     */
    private void registerReceiver()
    {
        unRegisterReceiver();
        LocalBroadcastManager.getInstance(this).registerReceiver(chatBroadCast, new IntentFilter("chatBroadCast"));
        LocalBroadcastManager.getInstance(this).registerReceiver(mRegistrationBroadcastReceiver, new IntentFilter("registrationComplete"));
        LocalBroadcastManager.getInstance(this).registerReceiver(mRegistrationBroadcastReceiver, new IntentFilter("pushNotification"));
    }

    /**
     * broadcast unRegister
     */
    private void unRegisterReceiver()
    {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(chatBroadCast);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mRegistrationBroadcastReceiver);
    }

    /**
     * Sends through ApiCalls.saveArnToServer. A success response is only logged, and errors are
     * ignored.
     */
    public void getEndPointArn()
    {
        ApiCalls.getInstance().saveArnToServer(this,new OnApiCalled()
        {
            @Override
            public void onSuccess(String response)
            {
                Log.e("resp","" + response);
            }

            @Override
            public void onError(String error)
            {

            }
        });
    }

    public abstract void closeActivity();

    public PermissionCallback getPermissionCallback()
    {
        return permissionCallback;
    }

    /**
     * Only one callback is held at a time: setting a new one replaces the old, and null stops
     * forwarding.
     */
    public void setPermissionCallback(PermissionCallback permissionCallback)
    {
        this.permissionCallback = permissionCallback;
    }

    public abstract void setLanguage();

    /**
     * Looks up the code for the preferred language in MasterDbAdapter, closing the adapter in
     * finally. The result, which is null if the lookup threw, is passed to
     * AppConstant.getLanguageCode.
     */
    public String getSelectedLanguageCode()
    {
        String tempLanguageCode = null;
        try
        {
            MasterDbAdapter dbAdapter = new MasterDbAdapter(this);
            dbAdapter.open();
            try
            {
                tempLanguageCode = dbAdapter.getLanguageCodeList(BaseAppClass.getPreferences().getPreferLanguage());
            } finally
            {
                dbAdapter.close();
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return AppConstant.getLanguageCode(tempLanguageCode);
    }
}
