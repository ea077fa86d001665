/*
 * Runs the first-launch screen: a four-page intro pager, a language picker, and sign-in, sign-up
 * and skip actions. The language list comes from the local master database. When that list is
 * empty, a master sync request for LANGUAGE data is sent, and the list is refilled on success.
 * Filling the list picks the entry that matches the saved preferred language, or else the first
 * entry, and saves it back. Picking another language asks for confirmation, then saves the choice
 * and restarts the app at SplashActivity with the task cleared.
 */
package com.talbevel.organichomes.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.talbevel.organichomes.BaseAppClass;
import com.talbevel.organichomes.MainActivity;
import com.talbevel.organichomes.R;
import com.talbevel.organichomes.asynctask.ApiCalls;
import com.talbevel.organichomes.asynctask.OnApiCalled;
import com.talbevel.organichomes.db.MasterDbAdapter;
import com.talbevel.organichomes.util.AlertDialogAndIntents;
import com.talbevel.organichomes.util.AppConstant;
import com.talbevel.organichomes.util.CountryClick;
import com.talbevel.organichomes.util.TwoButtonListener;
import com.talbevel.organichomes.view.userauth.SignInActivity;
import com.talbevel.organichomes.view.userauth.SignUpActivity;
import com.talbevel.organichomes.viewmodel.PopUpListModel;
import com.talbevel.organichomes.viewmodel.SignInModel;
import com.example.user.customwidgets.CircleIndicator;
import com.example.user.customwidgets.CustomTextView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class IntroScreen extends AppCompatActivity {
    private ViewPager imgViewPager;
    private CircleIndicator circleIndicator;
    /**
     * Shows the name of the current language and opens the language popup when tapped.
     */
    private CustomTextView etLanguage;
    /**
     * Stays null until a language is applied. fillLanguageArrayList uses that null to fall back to
     * the first entry.
     */
    private String language;
    private String langId;
    private SignInModel.BtnClick signInBtnClick;
    /**
     * Created once in initViews and refilled in place, so the list object given to the popup stays
     * the same across refills.
     */
    private ArrayList<PopUpListModel> arrayListLanguage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);

        imgViewPager = findViewById(R.id.imgViewPager);
        circleIndicator = findViewById(R.id.circleIndicator);
        etLanguage = findViewById(R.id.etLanguage);
        // Must run after the views are looked up, because it uses each of them.
        initViews();
    }

    public void initViews() {
        TextAdapter adapterView = new TextAdapter(this);
        imgViewPager.setAdapter(adapterView);
        // The indicator is bound after the adapter is set, so it can read the page count.
        circleIndicator.setViewPager(imgViewPager);

        // Must exist before setLanguageList fills it and before the language popup can be opened.
        arrayListLanguage = new ArrayList<>();

        imgViewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                imgViewPager.onTouchEvent(event);
                return false;
            }
        });
        etLanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // false picks the language title for the popup, not "User Type".
                callListPopUp(arrayListLanguage, false);
            }
        });
        setLanguageList();
    }

    //------------------------------------------------------------------------------
    //ONCLICKS
    //------------------------------------------------------------------------------

    public void signInPressed(View view) {
        openSignInActivity();
    }

    public void signUpPressed(View view) {
        openSignUpActivity();
    }

    public void skipPressed(View view) {
        // The guest flag is saved before navigating. SplashActivity checks this flag, so later
        // launches go straight to MainActivity.
        BaseAppClass.getPreferences().saveIsGuestLogin(true);
        openMainActivity();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 16 is the sign-up request from openSignUpActivity. If sign-up returns with no data
        // Intent, sign-in opens instead, and that also finishes this screen.
        if(requestCode == 16 && data == null){
            openSignInActivity();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    //------------------------------------------------------------------------------
    //SET LANGUAGE LIST
    //------------------------------------------------------------------------------

    private void setLanguageList() {
        fillLanguageArrayList();
        // An empty list means the local database holds no languages yet. The sync's success
        // callback fills the list again.
        if(arrayListLanguage.size()<=0){
            callMasterSyncApiForLanguage(BaseAppClass.getPreferences().getPreferLanguage());
        }
    }

    //------------------------------------------------------------------------------
    //SET PER PAGE PAGER ITEM
    //------------------------------------------------------------------------------

    class TextAdapter extends PagerAdapter {
        Context mContext;
        LayoutInflater mLayoutInflater;
        /**
         * instantiateItem indexes both arrays with the same position, and getCount follows
         * introData. So mResources needs at least as many entries as introData.
         */
        int introData[] = {R.string.splash_text, R.string.splash_text_te, R.string.splash_text_hi, R.string.splash_text_gu};
        int mResources[] = {R.drawable.logo, R.drawable.logo, R.drawable.logo, R.drawable.logo};

        public TextAdapter(Context context) {
            mContext = context;
            mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return introData.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The cast requires the root of intro_pager_text_item to be a LinearLayout;
            // destroyItem relies on the same cast.
            return view == ((LinearLayout) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View itemView = mLayoutInflater.inflate(R.layout.intro_pager_text_item, container, false);
            TextView txtIntro = (TextView) itemView.findViewById(R.id.txtIntro);
            ImageView imageView = (ImageView) itemView.findViewById(R.id.imageView);
            // Html.fromHtml renders any markup held in the string resource.
            txtIntro.setText(Html.fromHtml(getString(introData[position])));
            imageView.setImageResource(mResources[position]);
            // The view is inflated without attaching, then added here, because a PagerAdapter must
            // add its own page view to the container.
            container.addView(itemView);
            return itemView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((LinearLayout) object);
        }
    }

    //------------------------------------------------------------------------------
    //PERMISSION CALLBACK
    //------------------------------------------------------------------------------

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only request code 4101 is handled. For any other code, nothing happens, and the super
        // call is skipped too.
        if (requestCode == 4101) {
            openMainActivity();
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    //------------------------------------------------------------------------------
    //START ACTIVITY
    //------------------------------------------------------------------------------

    private void openSignInActivity() {
        startActivity(new Intent(IntroScreen.this, SignInActivity.class));
        // Finishing here means Back from sign-in does not return to the intro.
        finish();
        overridePendingTransition(R.anim.animation, R.anim.animation2);
    }

    private void openSignUpActivity() {
        // This screen is not finished, so it stays below sign-up and receives request code 16 in
        // onActivityResult.
        startActivityForResult(new Intent(IntroScreen.this, SignUpActivity.class), 16);
        overridePendingTransition(R.anim.animation, R.anim.animation2);
    }

    private void openMainActivity() {
        startActivity(new Intent(IntroScreen.this, MainActivity.class));
        // finishAffinity clears every activity of the task, so Back from the main screen leaves
        // the app.
        finishAffinity();
        overridePendingTransition(R.anim.animation, R.anim.animation2);
    }

    //------------------------------------------------------------------------------
    //SETTER GETTER
    //------------------------------------------------------------------------------

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getLanguage() {
        return language;
    }

    public void setLangId(String langId) {
        this.langId = langId;
    }

    public String getLangId() {
        return langId;
    }

    public ArrayList<PopUpListModel> getArrayListLanguage() {
        return arrayListLanguage;
    }

    public void setArrayListLanguage(ArrayList<PopUpListModel> arrayListLanguage) {
        this.arrayListLanguage = arrayListLanguage;
    }

    //------------------------------------------------------------------------------
    //BACK BUTTON
    //------------------------------------------------------------------------------
    @Override
    public void onBackPressed() {
        finish();
    }

    //------------------------------------------------------------------------------
    //LIST POPUP
    //------------------------------------------------------------------------------
    private void callListPopUp(final ArrayList<PopUpListModel> list, final boolean isOnlyForUserType) {
        // The popup's preselected row comes from the list's selected flags.
        AppConstant.displayListPopup(IntroScreen.this, false, AppConstant.getSelectedPosition(list), list, false, isOnlyForUserType ? "User Type" : getString(R.string.language), new CountryClick() {
            @Override
            public void onItemClick(String name, String id, int position) {
                //set selected language
                for (int i = 0; i < list.size(); i++) {
                    // Before asking, the flags are reset to the saved language. If the user
                    // declines, the list still marks the current language; the new choice is
                    // marked only in positiveClick.
                    list.get(i).setSelected(BaseAppClass.getPreferences().getPreferLanguage().equalsIgnoreCase(list.get(i).getId()));
                }
                changeUserAlertMessage(list, getString(R.string.do_you_want_to_change_language), name, id, isOnlyForUserType, position);
            }
        });
    }

    //------------------------------------------------------------------------------
    //API
    //------------------------------------------------------------------------------
    private void callMasterSyncApiForLanguage(final String id) {
        // When offline, no request is sent, no message is shown, and the list stays empty.
        if (!AppConstant.isOnline(this))
            return;

        final JSONObject jsonObject = new JSONObject();
        try {
            // Request body: {"lastSyncDate": <saved date>, "code": ["LANGUAGE"]}, which asks only
            // for language master data.
            jsonObject.put("lastSyncDate", BaseAppClass.getPreferences().getMasterLastSyncDate());
            JSONArray jsonArrayCodes = new JSONArray();
            jsonArrayCodes.put("LANGUAGE");
            jsonObject.put("code", jsonArrayCodes);
            if (AppConstant.isOnline(this)) {
                try {
                    ApiCalls.getInstance().MasterSyncCall(this, true, jsonObject, new OnApiCalled() {
                        @Override
                        public void onSuccess(String response) {
                            // The response text is not read here; the list is reloaded from the
                            // local database instead.
                            fillLanguageArrayList();
                        }
                        @Override
                        public void onError(String errorMessage) {
                            AlertDialogAndIntents.showLongToast(IntroScreen.this, errorMessage);
                        }
                    });
                } catch (Exception e) {
                                    e.printStackTrace();
                }
            } else {
                Toast.makeText(this, this.getString(R.string.search_no_internet_connection), Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
//------------------------------------------------------------------------------
    //FILL LANGUAGE OBJECT ARRAY
    //------------------------------------------------------------------------------
    private void fillLanguageArrayList(){
        MasterDbAdapter masterDbAdapter = null;
        try {
            // Clearing first keeps repeated fills, such as the first one and the one after a sync,
            // from duplicating entries.
            arrayListLanguage.clear();
            masterDbAdapter = new MasterDbAdapter(IntroScreen.this);
            masterDbAdapter.open();
            arrayListLanguage.addAll(masterDbAdapter.getLanguageList("LANGUAGE", false));

            for(int i=0; i<arrayListLanguage.size(); i++){
                // The ids are compared case-insensitively. The loop does not stop at a match: if
                // several entries match, each is marked selected, and the last one decides the
                // label and the page shown.
                if(BaseAppClass.getPreferences().getPreferLanguage().equalsIgnoreCase(arrayListLanguage.get(i).getId())){
                    setUserLanguage(arrayListLanguage,i);
                    // Shows pager page i for language i, so the language order is taken to follow
                    // the page order.
                    imgViewPager.setCurrentItem(i);
                }
            }
            // This covers no match. On an empty list, get(0) throws, the catch below swallows the
            // exception, and language stays null, so a later fill after a sync can still apply the
            // default.
            if(getLanguage()==null){
                setUserLanguage(arrayListLanguage, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The adapter is closed on every path once it has been created.
            if (masterDbAdapter != null) {
                masterDbAdapter.close();
            }
        }
    }

    private void setUserLanguage(ArrayList<PopUpListModel> list, int position){
            String lang = list.get(position).getName();
            etLanguage.setText(lang);
            setLanguage(lang);
            setLangId(list.get(position).getId());
            // This marks the entry through the field list. Every caller passes that same list, so
            // it is the same entry.
            getArrayListLanguage().get(position).setSelected(true);
            // Saving the id makes the default or matched language persist, and SplashActivity
            // reads it on the next start.
            BaseAppClass.getPreferences().savePreferLanguage(list.get(position).getId());
    }
//-------------------------------------
    //ALERT FOR CHANGE THE LANGUAGE WHILE APPLICATION STARTING ONLY INTRO SCREEN
    //------------------------------------------------------------------------------
    private void changeUserAlertMessage(final ArrayList<PopUpListModel> list, String message, final String name, final String id, boolean isOnlyForUsertype, final int position) {
        AlertDialogAndIntents.showTwoBtnPopUp(IntroScreen.this, getString(R.string.app_name), message, getString(R.string.yes), getString(R.string.no), "", new TwoButtonListener() {
            @Override
            public void positiveClick() {
                etLanguage.setText(name);

                setLanguage(name);
                setLangId(id);
                // Saved before the restart, so SplashActivity's language lookup reads the new id.
                BaseAppClass.getPreferences().savePreferLanguage(id);

                // Clears every flag so that only the confirmed entry stays selected.
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setSelected(false);
                }
                list.get(position).setSelected(true);

                // Restarting through the splash applies the new language. finishAffinity removes
                // the screens that were built with the old language.
                startActivity(new Intent(IntroScreen.this, SplashActivity.class));
                finishAffinity();
                overridePendingTransition(R.anim.animation, R.anim.animation2);
            }

            // Declining changes nothing, because the flags were already reset to the saved
            // language in onItemClick.
            @Override
            public void negativeClick() {

            }
        });
    }
}
