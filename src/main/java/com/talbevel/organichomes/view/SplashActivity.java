/*
 * Launch screen that applies the saved preferred language, shows the splash text, starts
 * ChatService and runs a master sync. When the sync invokes its callback, routing waits 100 ms. It
 * then goes to MainActivity for a logged-in or guest user, to IntroScreen when the intro flag is
 * set, and otherwise to SignInActivity.
 */
package com.talbevel.organichomes.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.View;

import com.talbevel.chatlibrary.chat.ChatService;
import com.talbevel.organichomes.BaseAppClass;
import com.talbevel.organichomes.MainActivity;
import com.talbevel.organichomes.R;
import com.talbevel.organichomes.asynctask.MasterSync;
import com.talbevel.organichomes.db.MasterDbAdapter;
import com.talbevel.organichomes.util.AppConstant;
import com.talbevel.organichomes.view.userauth.SignInActivity;
import com.example.user.customwidgets.CustomTextView;

public class SplashActivity extends AppCompatActivity implements View.OnClickListener {
    private static final int delay = 500;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // Runs before any string of this screen is read.
        appLanguageChange();
        CustomTextView txtAppName = findViewById(R.id.txtData);
        txtAppName.setText(Html.fromHtml(getString(R.string.splash_text)));
        initView();
        startChatService();
    }

    private void appLanguageChange() {
        String lang = null;
        try {
            MasterDbAdapter masterDbAdapter = new MasterDbAdapter(SplashActivity.this);
            masterDbAdapter.open();
            // The nested try closes the adapter whenever open succeeded, even if the lookup
            // throws.
            try {
                lang = masterDbAdapter.getLanguageCodeList(BaseAppClass.getPreferences().getPreferLanguage());
            } finally {
                masterDbAdapter.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This still runs when the lookup failed, with lang left null.
        BaseAppClass.getInstance().changeLang(SplashActivity.this, AppConstant.getLanguageCode(lang));
    }

    //------------------------------------------------------------------------------
    //INIT
    //------------------------------------------------------------------------------
    private void initView() {
        // Navigation waits for MasterSync to call this callback, which schedules the check 100 ms
        // later.
        MasterSync masterSync = new MasterSync(this, true, () -> callHandler(100L));
        masterSync.callMasterSyncApi();
    }

    private void startChatService() {
        startService(new Intent(this, ChatService.class));
    }

    //------------------------------------------------------------------------------
    //HANDLER
    //------------------------------------------------------------------------------
    public void callHandler(long timer) {
        // Posts the login check to run after timer milliseconds.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                checkIsUserLoggedIn();
            }
        }, timer);
    }

    //------------------------------------------------------------------------------
    //CHECK IS USER LOG IN
    //------------------------------------------------------------------------------
    private void checkIsUserLoggedIn() {
        // A logged-in user or a guest, whose flag is set by IntroScreen's skip, goes straight to
        // the main screen.
        if (BaseAppClass.getPreferences().isUserLoggedIn() || BaseAppClass.getPreferences().getIsGuestLogin())
            openMainActivity();
        else {
            // With neither login state, the intro flag decides between IntroScreen and
            // SignInActivity.
            if (BaseAppClass.getPreferences().getIsIntro())
                openIntro();
            else
                openSignInActivity();
        }
    }

    //------------------------------------------------------------------------------
    //ONCLICKS
    //------------------------------------------------------------------------------

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    //------------------------------------------------------------------------------
    //START ACTIVITY
    //------------------------------------------------------------------------------

    private void openIntro() {
        startActivity(new Intent(SplashActivity.this, IntroScreen.class));
        // Only the splash is finished here. The next screen decides what follows.
        finish();
        overridePendingTransition(R.anim.animation, R.anim.animation2);
    }

    private void openSignInActivity() {
        startActivity(new Intent(SplashActivity.this, SignInActivity.class));
        finish();
        overridePendingTransition(R.anim.animation, R.anim.animation2);
    }

    private void openMainActivity() {
        startActivity(new Intent(SplashActivity.this, MainActivity.class));
        // Clears the whole task so that Back from the main screen exits.
        finishAffinity();
        overridePendingTransition(R.anim.animation, R.anim.animation2);
    }
}
