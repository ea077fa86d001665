/*
 * Main screen of the app: a left navigation drawer whose rows are built from the stored login
 * state and user type, a toolbar with back, search, cart, add, filter and delete controls, and one
 * content frame where each screen is shown as a fragment. On a real launch it syncs the shop list
 * (farmer and transport users), fetches the endpoint and connects the chat socket, then picks the
 * first screen from the launch intent extras and the user type. Drawer taps, notification data,
 * the cart result and back presses all go through makeFilterFragmentVisible, which clears the
 * fragment back stack and shows one new screen. The shared state is mCurrentSelectedPosition,
 * currentFragment and drawerArrayList. drawerArrayList is built in initViews, and setSelection,
 * findMenuPosition and updateUserImage read it, so they rely on initViews having run.
 */
package com.talbevel.organichomes;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.talbevel.chatlibrary.chat.ChatServiceInstance;
import com.talbevel.organichomes.adapter.DrawerAdapter;
import com.talbevel.organichomes.asynctask.ApiCalls;
import com.talbevel.organichomes.asynctask.GetContactsAsync;
import com.talbevel.organichomes.asynctask.OnApiCalled;
import com.talbevel.organichomes.databinding.ActivityMainBinding;
import com.talbevel.organichomes.db.MasterDbAdapter;
import com.talbevel.organichomes.util.AlertDialogAndIntents;
import com.talbevel.organichomes.util.AppConstant;
import com.talbevel.organichomes.util.AppPreference;
import com.talbevel.organichomes.util.Constants;
import com.talbevel.organichomes.util.JSONData;
import com.talbevel.organichomes.util.NavigationController;
import com.talbevel.organichomes.util.OnRecyclerItemClick;
import com.talbevel.organichomes.util.OpenFragment;
import com.talbevel.organichomes.util.PermissionCallback;
import com.talbevel.organichomes.util.PermissionUtil;
import com.talbevel.organichomes.util.TwoButtonListener;
import com.talbevel.organichomes.view.address.FragmentAddress;
import com.talbevel.organichomes.view.basecomponent.BaseActivity;
import com.talbevel.organichomes.view.basecomponent.FragmentContainerActivity;
import com.talbevel.organichomes.view.contactus.FragmentFeedback;
import com.talbevel.organichomes.view.favourite.FragmentFavourite;
import com.talbevel.organichomes.view.home.FragmentFarmer;
import com.talbevel.organichomes.view.home.HomeFragment;
import com.talbevel.organichomes.view.inventory.FragmentAreaAdminInventory;
import com.talbevel.organichomes.view.inventory.FragmentContact;
import com.talbevel.organichomes.view.inventory.FragmentInventoryPager;
import com.talbevel.organichomes.view.mytransport.FragmentMyTransport;
import com.talbevel.organichomes.view.order.FragmentFarmerOrder;
import com.talbevel.organichomes.view.order.FragmentOrder;
import com.talbevel.organichomes.view.order.FragmentTransportOrder;
import com.talbevel.organichomes.view.orderlocaladmin.FragmentAdminOrder;
import com.talbevel.organichomes.view.profile.FragmentChangePassword;
import com.talbevel.organichomes.view.profile.ProfileActivity;
import com.talbevel.organichomes.view.transport.FragmentTransport;
import com.talbevel.organichomes.view.userauth.SignInActivity;
import com.talbevel.organichomes.view.webview.ActivityWebView;
import com.talbevel.organichomes.view.webview.FragmentWebView;
import com.talbevel.organichomes.viewmodel.Drawer;
import com.talbevel.organichomes.viewmodel.MainActivityModel;
import com.example.appversion.AppVersion;
import com.example.appversion.util.AppVersionPreferences;
import com.example.appversion.util.PopupClick;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Drawer taps, toolbar clicks and back presses come in through onClick, DrawerItemClick and
 * onBackPressed. Fragments reach the activity back through the OpenFragment methods such as
 * setTitleAndToolbar and addNewFragment.
 */
public class MainActivity extends BaseActivity implements MainActivityModel.BottomBtnClick, OpenFragment, View.OnClickListener, PermissionCallback {
    /**
     * This class only ever sets this flag to true, in onCreate, and only on a launch that is not a
     * locale-change restart.
     */
    public static boolean isOpened;
    /**
     * Request code used when ProfileActivity is started from the drawer; onActivityResult only
     * acts on REQUEST_CHECKOUT, so a profile result only reaches super.
     */
    private static final int REQUEST_PROFILE = 1011;
    /**
     * Menu type of the screen now shown (ORGANIC_HOME home, MY_ORDER orders,
     * MY_ORDER_LOCAL_ADMIN admin orders and so on), not a drawer row index. Each open method and
     * DrawerItemClick compare against it to skip rebuilding the screen already shown; setSelection
     * takes the row index instead.
     */
    public int mCurrentSelectedPosition;
    public Toolbar toolbar;
    /**
     * Fragment last put into contentFrame by the open methods and drawer cases. addNewFragment and
     * back-stack pops leave it unchanged, so after a pop it can differ from the fragment actually
     * shown.
     */
    public Fragment currentFragment;
    private ActionBarDrawerToggle mDrawerToggle;
    /**
     * One layout-params object shared by every setTitleAndToolbar call; each call overwrites its
     * margins before putting it on the title.
     */
    private RelativeLayout.LayoutParams menuParam;
    private ActivityMainBinding binding;
    /**
     * Last HomeFragment created by openHome or the home bottom button; null until then.
     * callShopApi, callFarmerApi and onProductApiCalled only act through it when it is non-null.
     */
    private HomeFragment homeFragment;
    /**
     * Taken from the included toolbar binding in initViews; public so code outside this class can
     * change the toolbar icons directly.
     */
    public ImageView imgSearch, imgAdd, imgFilter, imgDelete;
    private MainActivityModel model;
    /**
     * Drawer rows in display order. Positions in this list are the row indexes that setSelection
     * and DrawerItemClick use, and each row's type is what DrawerItemClick switches on.
     */
    private ArrayList<Drawer> drawerArrayList;
    public FrameLayout frameCart;

    /**
     * Delegates to the base overload with the language code kept in preferences.
     */
    @Override
    public void setLanguage() {
        //GET LANGUAGE FROM PREFERENCE AND SET
        setLanguage(getSelectedLanguageCode());
    }

    /**
     * The extra "activity_locale_changed" marks a restart after a locale change. The one-time
     * startup work (permission callback, shop sync, endpoint fetch, socket connect) is skipped on
     * such a restart, but the version check runs on every creation.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!getIntent().getBooleanExtra("activity_locale_changed", false)) {
            isOpened = true;
            setPermissionCallback(this);
            callMasterSyncApi();
            getEndPointArn();
            connectSocket();
        }
        checkAppVersion();

    }

    /**
     * Inflates the layout with data binding and sends every toolbar and drawer-footer click to
     * onClick. It then sets up search and the drawer listener and finally navigateStart, which
     * opens the first screen; binding must be assigned before any of these touch it.
     */
    @Override
    public void setModelAndBinding() {
        model = new MainActivityModel(this, this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        binding.setMainActivityModel(model);
        binding.linLogout.setOnClickListener(this);
        binding.linRateUs.setOnClickListener(this);
        toolbar = binding.included.toolbar;
        binding.included.frameCart.setOnClickListener(this);
        binding.included.imgSearch.setOnClickListener(this);
        binding.included.imgBack.setOnClickListener(this);
        binding.included.searchView.setOnClickListener(this);
        binding.included.imgClose.setOnClickListener(this);
        // Created once with MATCH_PARENT width and height; only its margins change later, in
        // setTitleAndToolbar.
        menuParam = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        //SAVE APP OPENED COUNT
        BaseAppClass.getPreferences().saveAppOpened();

        setSearchToolbar();
        setUpDrawer();
        navigateStart();
    }

    /**
     * When the intent carries a "notificationData" JSON string, NavigationController picks the
     * screen. If it reports a single item, the first element of the "data" array is passed as
     * "detail_id"; for example data ["42"] gives detail_id "42". Malformed JSON is printed and no
     * screen is opened. Without that extra, setHome picks the screen by user type. The
     * notification path leaves mCurrentSelectedPosition untouched.
     */
    private void navigateStart() {
        if (getIntent().getStringExtra("notificationData") != null) {
            try {
                JSONObject object = new JSONObject(getIntent().getStringExtra("notificationData"));
                NavigationController nav = new NavigationController(object);
                Fragment fragment = nav.getNavigationFragment();
                if (nav.isSingle()) {
                    Bundle bundle = new Bundle();
                    JSONArray detailID = JSONData.getJSONArray(object, "data");
                    bundle.putString("detail_id", detailID.opt(0).toString());
                    fragment.setArguments(bundle);
                }

                makeFilterFragmentVisible(currentFragment = fragment, "Home");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else
            setHome();
    }

    /**
     * Makes the included toolbar the action bar and refreshes the cart badge from preferences.
     */
    @Override
    public void setToolBar() {
        setSupportActionBar(binding.included.toolbar);
        setCounts();
    }

    /**
     * Connects only when the chat library already holds a chat service instance; otherwise nothing
     * happens.
     */
    private void connectSocket() {
        if (ChatServiceInstance.getInstance().getChatService() != null)
            ChatServiceInstance.getInstance().getChatService().connectSocket();
    }

    /**
     * Added alongside the toggle listener from initViews. Its only work is rebuilding the profile
     * row each time the drawer opens for a logged-in user, so a name or picture changed elsewhere
     * shows up.
     */
    private void setUpDrawer() {
        binding.drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                if (BaseAppClass.getPreferences().isUserLoggedIn())
                    updateUserImage();
            }

            @Override
            public void onDrawerClosed(View drawerView) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });
    }

    /**
     * Replaces row 0 with a fresh profile row. Its image address is the base from the
     * "organic.web" system property (or the built-in default) joined to the stored profile path,
     * and its label is the stored user name. The size check avoids an index error on an empty
     * list.
     */
    private void updateUserImage() {
        if (drawerArrayList.size() > 0) {
            drawerArrayList.set(0, new Drawer(System.getProperty("organic.web", "https://www.farmstore.example/") + BaseAppClass.getPreferences().getUserProfile(), BaseAppClass.getPreferences().getUserName(), 0, R.drawable.profile_pic, 0, 0, false, false));
            binding.recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * The toggle ties the toolbar to the drawer and refreshes the options menu on open and close;
     * syncState sets the indicator to match the drawer's current state. The drawer list is built
     * for the stored user type, or for a fixed type string when logged out, and the logout row
     * shows only for a logged-in user.
     */
    @Override
    public void initViews() {
        mDrawerToggle = new ActionBarDrawerToggle(this, binding.drawerLayout,
                R.string.navigation_drawer_open,
                R.string.navigation_drawer_close) {
            @Override
            public void onDrawerClosed(View drawerView) {
                invalidateOptionsMenu();
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                invalidateOptionsMenu();
                AppConstant.hideKeyboard(MainActivity.this, binding.included.toolbar);
            }
        };
        binding.drawerLayout.addDrawerListener(mDrawerToggle);
        mDrawerToggle.syncState();
        frameCart = binding.included.frameCart;
        imgSearch = binding.included.imgSearch;
        imgDelete = binding.included.imgDelete;
        imgAdd = binding.included.imgAdd;
        imgFilter = binding.included.imgFilter;
        setRecyclerView(BaseAppClass.getPreferences().isUserLoggedIn() ? BaseAppClass.getPreferences().getUserType() : "5");
        if (BaseAppClass.getPreferences().isUserLoggedIn())
            binding.linLogout.setVisibility(View.VISIBLE);
        else
            binding.linLogout.setVisibility(View.GONE);

    }

    /**
     * Tapping the tab that is already active does nothing. Only the home tag is handled: it builds
     * a fresh HomeFragment, shows it and records the tag so a second tap returns early. Other tags
     * are ignored.
     */
    @Override
    public void onBottomBtnClick(Fragment frag, String tag) {
        if (model.getStrBottomImgTag().equals(tag))
            return;

        if (tag.equals(getString(R.string.img_home))) {
            homeFragment = new HomeFragment();
            makeFilterFragmentVisible(currentFragment = homeFragment, "Home");
            model.setStrBottomImgTag(tag);
        }
    }

    /**
     * open drawer
     */
    public void openDrawer() {
        // Hides the keyboard tied to the toolbar before the left drawer slides in.
        AppConstant.hideKeyboard(MainActivity.this, binding.included.toolbar);
        binding.drawerLayout.openDrawer(binding.leftDrawer);
    }

    /**
     * set cart counts
     */
    public void setCounts() {
        try {
            //set cart counts
            if (binding.included.layoutCartCount != null) {
                if (AppPreference.getCartCounts(this) == 0)
                    binding.included.layoutCartCount.setVisibility(View.INVISIBLE);
                else {
                    binding.included.layoutCartCount.setVisibility(View.VISIBLE);
                    binding.included.txtCartCount.setText(String.valueOf(AppPreference.getCartCounts(this)));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Click Events
     */
    @SuppressLint("RestrictedApi")
    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.frameCart:
                openCart();
                break;
            case R.id.imgSearch:
                // Opening search shows the search bar, clears any old query without submitting,
                // and expands the SearchView so it takes focus.
                binding.included.toolbarSearch.setVisibility(View.VISIBLE);
                binding.included.searchView.setFocusable(true);
                binding.included.searchView.setIconified(false);
                binding.included.searchView.setQuery("", false);
                binding.included.searchView.onActionViewExpanded();
                break;
            case R.id.imgClose:
                // Submitting an empty query sends "" through the query listener to the current
                // fragment, which resets its filter before the bar is hidden.
                binding.included.searchView.setQuery("", true);
                binding.included.toolbarSearch.setVisibility(View.GONE);
                break;
            case R.id.lin_rate_us:
                AppConstant.openPlayStore(this);
                break;
            case R.id.imgBack:
                manageBackPress(false);
                break;
            case R.id.lin_logout:
                AlertDialogAndIntents.isLogout(this);
                break;
        }

    }

    public void openCart() {
        //Open Cart Screen
        Intent intent = new Intent(this, FragmentContainerActivity.class);
        // Passes the fixed identifier extra that FragmentContainerActivity reads when it starts.
        intent.putExtra(getString(R.string.viewIdentyNo), 4);
        // Request code REQUEST_CHECKOUT is matched in onActivityResult.
        startActivityForResult(intent, Constants.REQUEST_CHECKOUT);
        // Same enter animation pair used for every forward navigation in this class.
        overridePendingTransition(R.anim.animation, R.anim.animation2);
    }

    /***
     * -----------------------------Manage Search Text - Start-----------------------------------
     */
    private void setSearchToolbar() {
        binding.included.searchView.setFocusable(true);
        binding.included.searchView.setOnQueryTextListener(
                new SearchView.OnQueryTextListener() {
                    @Override
                    public boolean onQueryTextSubmit(String query) {
                        passSearchTextTofragment(query);
                        return false;
                    }

                    @Override
                    public boolean onQueryTextChange(String newText) {

                        passSearchTextTofragment(newText);
                        return false;
                    }
                });
        binding.included.searchView.setOnCloseListener(
                new SearchView.OnCloseListener() {

                    @Override
                    public boolean onClose() {
                        passSearchTextTofragment(null);
                        binding.included.searchView.setVisibility(View.GONE);
                        binding.included.txtTitle.setVisibility(View.VISIBLE);
                        return false;
                    }
                });
    }

    /**
     * pass fragment texts
     *
     * @param query text
     */
    private void passSearchTextTofragment(String query) {
        try {
            // The query goes to whatever fragment is now in contentFrame, picked by type; the
            // Farmers screen shows FragmentFarmer there on its own, outside HomeFragment.
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.contentFrame);
            if (fragment instanceof HomeFragment)
                ((HomeFragment) currentFragment).searchShopOrFarmer(query, false);
            if (fragment instanceof FragmentContact)
                ((FragmentContact) currentFragment).search(query);
            if (fragment instanceof FragmentInventoryPager)
                ((FragmentInventoryPager) currentFragment).searchEvents(query, this);
            if (fragment instanceof FragmentFavourite)
                ((FragmentFavourite) currentFragment).search(query, this);
            if (fragment instanceof FragmentTransport) {
                ((FragmentTransport) currentFragment).search(query, this);
            }
            if (fragment instanceof FragmentMyTransport) {
                ((FragmentMyTransport) currentFragment).search(query, this);
            }

            if (fragment instanceof FragmentFarmerOrder) {
                ((FragmentFarmerOrder) currentFragment).search(query,this);
            }

            if (fragment instanceof FragmentAreaAdminInventory) {
                ((FragmentAreaAdminInventory) currentFragment).search(query, this);

            }

            if (fragment instanceof FragmentFarmer)
                ((FragmentFarmer) currentFragment).search(query);

        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Close SearchView
     */
    public void closeSearchView() {
        // Reuses the imgClose click path, so the query is cleared and sent as "" before the bar
        // hides.
        binding.included.imgClose.performClick();
    }

    /**
     * Open Search View
     */

    public void openSearch(String query) {
        // The click opens search with an empty query; setting the query afterwards without
        // submitting still fires onQueryTextChange, which forwards it to the fragment.
        binding.included.imgSearch.performClick();
        binding.included.searchView.setQuery(query, false);
    }
    /***
     * -----------------------------Manage Search Text - End----------------------------------
     */


    /**
     * Call contact api after 15 days have passed
     */
    private void contactSync() {
        if (BaseAppClass.getPreferences().getAppOpenCount() > 3) {
            if (AppConstant.getDayCountDef15(BaseAppClass.getPreferences().getFifteenSync()) > 14) {
                //15 days have passed call contact api
                if (BaseAppClass.getPreferences().getContactAccessPerm()) {
                    callContactSync();
                } else {
                    //ask permission
                    StringBuilder builder = getMasterDesc("CONTACT_ACCESS");
                    if (builder.length() == 0)
                        builder.append("If you are happy with Farm Store please allow access to your contacts. We promise to only send a reminder once in 15 days to spread the word about Farm Store and that\u2019s our commitment.");
                    builder.append("\nFor more information visit Privacy Policy menu in the application.");
                    //SAVE WHEN ALERT IS SHOWN TO AVOID POPUP

                    BaseAppClass.getPreferences().saveFifteenSync(Calendar.getInstance().getTimeInMillis());
                    AlertDialogAndIntents.showTwoBtnAlert(this, builder.toString(), new TwoButtonListener() {
                        @RequiresApi(api = Build.VERSION_CODES.M)
                        @Override
                        public void positiveClick() {
                            //grant permission on app as well as os permission dialog
                            BaseAppClass.getPreferences().saveContactAccessPerm(true);
                            callContactSync();

                        }

                        @Override
                        public void negativeClick() {

                        }
                    }, getString(R.string.allow), getString(R.string.skip));
                }

            }

        }
    }

    /**
     * Call apis for getting app users and contacts list from local db
     */
    private void callContactSync() {
        // When AppConstant.isAndroid6 is true the READ_CONTACTS runtime permission is checked
        // first. Granted goes straight to the fetch. If the system says a rationale should be
        // shown, a one-button dialog explains before requesting; otherwise the request is made
        // directly. The request result arrives in onRequestPermissionsResult.
        if (AppConstant.isAndroid6()) {
            //check permission
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                        Manifest.permission.READ_CONTACTS)) {
                    AlertDialogAndIntents.showSingBtnClick(this, getString(R.string.app_name), getString(R.string.contact_perm), new TwoButtonListener() {
                        @RequiresApi(api = Build.VERSION_CODES.M)
                        @Override
                        public void positiveClick() {
                            requestPermissions(new String[]{Manifest.permission.READ_CONTACTS},
                                    Constants.PERMISSION_READ_CONTACT);

                        }

                        @Override
                        public void negativeClick() {


                        }
                    }, "Open Permission", "");
                } else {
                    requestPermissions(new String[]{Manifest.permission.READ_CONTACTS},
                            Constants.PERMISSION_READ_CONTACT);
                }

            } else {
                callContactApi();
            }
        } else
            callContactApi();

    }

    /**
     * Records the sync time so the next contactSync waits a full period, then fetches the contacts
     * on AsyncTask's thread pool. This executor lets it run alongside other tasks instead of
     * queuing behind them on the default serial executor.
     */
    private void callContactApi() {
        BaseAppClass.getPreferences().saveFifteenSync(Calendar.getInstance().getTimeInMillis());
        GetContactsAsync async = new GetContactsAsync(this);
        async.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only a granted READ_CONTACTS request is handled here. A denial and every other request
        // code go to the base class's handler.
        if (requestCode == Constants.PERMISSION_READ_CONTACT) {
            // PERMISSION_READ_CONTACT is the READ_CONTACTS request; when it is granted, the contact
            // fetch starts.
            if (PermissionUtil.verifyPermissions(grantResults)) {
                // call drawer contacts
                callContactApi();
            } else {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }

        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Call when Login button from Availing Service
     * If false Alert will popup else straight would open
     *
     * @param flag directly open login
     */
    public void openIntroWithoutLogin(boolean flag) {
        // flag true opens sign-in directly. flag false first asks with a register/login popup, and
        // only its positive button opens sign-in. Either way this activity stays under the sign-in
        // screen.
        if (!flag) {
            AlertDialogAndIntents.showTwoBtnPopUp(this, getString(R.string.app_name), getString(R.string.loginMsg), getString(R.string.registerLogin), "Cancel", "", new TwoButtonListener() {
                @Override
                public void positiveClick() {
                    Intent intent = new Intent(MainActivity.this, SignInActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.animation, R.anim.animation2);
                }

                @Override
                public void negativeClick() {

                }
            });

        } else {
            Intent intent = new Intent(this, SignInActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.animation, R.anim.animation2);
        }

    }

    /**
     * set title
     */
    private void setTitle(String title) {
        // A null title shows as an empty string instead of leaving the old text.
        binding.included.txtTitle.setText(title == null ? "" : title);
    }

    /**
     * fundamentals for change in fragment
     *
     * @param fragment fragment name
     * @param tag      fragment tag name
     */
    public void makeFilterFragmentVisible(Fragment fragment, String tag) {
        // Makes the new fragment the only back-stack entry. popBackStack is asynchronous, so the
        // count stays fixed during the loop and one pop is queued per entry; for 3 entries, 3 pops
        // run before the replace. manageBackPress depends on this: at a root screen the count is
        // 1, so back never pops the root itself. commit throws if called after the activity state
        // is saved.
        FragmentManager fragmentManager = getSupportFragmentManager();

        for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {

            fragmentManager.popBackStack();

        }

        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.contentFrame, fragment);
        // The tag names the entry; a root screen is still one back-stack entry, which is what
        // makes the count above 1 only when addNewFragment stacks screens on top.
        fragmentTransaction.addToBackStack(tag);
        fragmentTransaction.commit();
    }

    @Override
    public void addNewFragment(Fragment newFragment, Fragment previousFragment, String tag) {
        // add plus hide keeps previousFragment and its views alive underneath, and popping this
        // entry shows previousFragment again with its state intact; replace would destroy its
        // views.
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.contentFrame, newFragment);
        fragmentTransaction.hide(previousFragment);
        fragmentTransaction.addToBackStack(tag);
        fragmentTransaction.commit();

    }

    /**
     * Send Back Press Command to Fragment
     *
     * @return true or false
     */
    private boolean sendBackPressToFragmentOnTop() {
        // Only a FragmentAddress on top gets to handle back, and only when the intent holds no
        // string-array extra under "address_change". It receives the "address_change" string
        // extra, and its true result makes manageBackPress stop there.
        if (currentFragment == null)
            return false;
        if (!(currentFragment instanceof FragmentAddress))
            return false;
        if (currentFragment instanceof FragmentAddress && getIntent().getStringArrayExtra("address_change") == null) {
            return ((FragmentAddress) currentFragment).onBackPressed(getIntent().getStringExtra("address_change"));
        }
        return false;
    }

    /**
     * showBack picks the back arrow over the menu icon; the other flags show add, cart, search,
     * filter and delete.
     */
    @Override
    public void setTitleAndToolbar(String title, boolean showBack, boolean showAdd, boolean showCart, boolean showSearch, boolean flag5, boolean flag6, String str, boolean showFilter, boolean showDelete) {
        // A null title becomes an empty string in setTitle.
        setTitle(title);
        binding.included.imgBack.setImageResource(showBack ? R.drawable.img_back : R.drawable.menu);
        binding.included.imgAdd.setVisibility(showAdd ? View.VISIBLE : View.GONE);
        binding.included.imgDelete.setVisibility(showDelete ? View.VISIBLE : View.GONE);
        binding.included.imgFilter.setVisibility(showFilter ? View.VISIBLE : View.GONE);
        binding.included.imgSearch.setVisibility(showSearch ? View.VISIBLE : View.GONE);
        // Cart visibility is changed only for logged-in users, and farmers always have it hidden,
        // even when showCart is true. For logged-out users the cart keeps whatever visibility it
        // had.
        if (BaseAppClass.getPreferences().isUserLoggedIn()) {
            // AppConstant.getUserType with false decides whether this user type may see the cart
            // at all; only then does showCart apply.
            if (AppConstant.getUserType(BaseAppClass.getPreferences().getUserType(), false))
                binding.included.frameCart.setVisibility(showCart ? View.VISIBLE : View.GONE);
            if (BaseAppClass.getPreferences().getUserType().length() > 0) {
                if (AppConstant.isUserFarmer())
                    binding.included.frameCart.setVisibility(View.GONE);
            }
        }
        setCounts();
        // post runs after linMain has been laid out. The title gets equal left and right margins
        // of at least 56dp so it clears the side icons on both sides. Example: with 56dp = 168px
        // and linMain 120px wide, both margins are 168px; with linMain 200px wide, both are 200px.
        binding.included.linMain.post(new Runnable() {
            @Override
            public void run() {
                int width = binding.included.linMain.getWidth();
                // A fragment may set the icons from onCreateView while the pager is measured, after
                // linMain was measured; measure linMain again so the icons show.
                binding.included.linMain.requestLayout();

                // dp2px gives 56dp in pixels; the larger of that and linMain's width becomes both
                // title margins, keeping the title centred.
                if (width > AppConstant.dp2px(MainActivity.this, 56))
                    menuParam.setMargins(width, 0,
                            width, 0);
                else
                    menuParam.setMargins(AppConstant.dp2px(MainActivity.this, 56), 0,
                            AppConstant.dp2px(MainActivity.this, 56), 0);
                binding.included.txtTitle.setLayoutParams(menuParam);
            }
        });
    }

    /**
     * Set home Fragment depending on user type
     * User Farmer
     * User Others
     */
    private void setHome() {
        if ((AppConstant.isUserFarmer() || AppConstant.isUserTransport()) && getIntent().getStringExtra("address_change") == null && getIntent().getStringExtra("notificationData") == null) {
            checkAndOpenUserTypeSpecificScreen();
        } else if (AppConstant.isUserAdmin() && getIntent().getStringExtra("address_change") == null) {
            openOrderAdmin();
            callFarmerApi();
        } else if (getIntent().getStringExtra("address_change") == null && getIntent().getStringExtra("notificationData") == null)
            openHome(false);
        else
            openAddress(false);

    }

    /**
     * openTransportOrder sets mCurrentSelectedPosition itself; openFarmerInventory does not, so it
     * is set here. This runs from setHome and again after the shop sync; the transport branch then
     * returns early, but the inventory branch builds a new pager each time.
     */
    private void checkAndOpenUserTypeSpecificScreen() {
        if (BaseAppClass.getPreferences().isUserLoggedIn() && AppConstant.isUserTransport())
            openTransportOrder();
        else {
            openFarmerInventory();
            mCurrentSelectedPosition = Constants.MY_INVENTORY;
        }
    }

    /**
     * Highlights the drawer row for the screen that checkAndOpenUserTypeSpecificScreen opened.
     * findMenuPosition returns 0 when no row has the given type, so row 0 is highlighted then.
     */
    private void checkSetTypeSpecificMenu() {
        if (BaseAppClass.getPreferences().isUserLoggedIn() && AppConstant.isUserTransport()) {
            // The highlighted row matches the screen opened by checkAndOpenUserTypeSpecificScreen:
            // TRANSPORT_ORDER for transport orders, MY_INVENTORY for inventory.
            mCurrentSelectedPosition = Constants.TRANSPORT_ORDER;
            setSelection(findMenuPosition(19));
        } else {
            mCurrentSelectedPosition = Constants.MY_INVENTORY;
            setSelection(findMenuPosition(4));
        }

    }

    /**
     * open home page and set Home tab highlight
     */
    public void openHome(boolean flag) {
        if (mCurrentSelectedPosition != Constants.ORGANIC_HOME) {
            homeFragment = new HomeFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean(HomeFragment.CALL_ZONE_API, flag);
            homeFragment.setArguments(bundle);
            makeFilterFragmentVisible(currentFragment = homeFragment, "Home");
            mCurrentSelectedPosition = Constants.ORGANIC_HOME;
        }
    }

    /**
     * open user order page and set my order tab highlight
     */
    public void openOrder() {
        if (mCurrentSelectedPosition != Constants.MY_ORDER) {
            FragmentOrder fragmentOrder = new FragmentOrder();
            makeFilterFragmentVisible(currentFragment = fragmentOrder, "My Order");
            mCurrentSelectedPosition = Constants.MY_ORDER;
        }
    }

    /**
     * Same guard pattern for the admin orders screen; setHome calls this for admin users at
     * startup.
     */
    public void openOrderAdmin() {
        if (mCurrentSelectedPosition != Constants.MY_ORDER_LOCAL_ADMIN) {
            FragmentAdminOrder fragmentAdminOrder = new FragmentAdminOrder();
            makeFilterFragmentVisible(currentFragment = fragmentAdminOrder, "Orders");
            mCurrentSelectedPosition = Constants.MY_ORDER_LOCAL_ADMIN;
        }
    }


    /**
     * farmer order
     */
    public void openFarmerOrder() {
        if (mCurrentSelectedPosition != Constants.FARMER_ORDER) {
            FragmentFarmerOrder fragmentFarmerOrder = new FragmentFarmerOrder();
            makeFilterFragmentVisible(currentFragment = fragmentFarmerOrder, "Purchase Order");
            mCurrentSelectedPosition = Constants.FARMER_ORDER;
        }
    }

    /**
     * transport order
     */
    public void openTransportOrder() {
        // Besides opening the screen, asks for location permission through the base class. Both
        // happen only the first time in a row, because of the guard.
        if (mCurrentSelectedPosition != Constants.TRANSPORT_ORDER) {
            FragmentTransportOrder fragmentTransportOrder = new FragmentTransportOrder();
            makeFilterFragmentVisible(currentFragment = fragmentTransportOrder, "Purchase/Sales Order");
            mCurrentSelectedPosition = Constants.TRANSPORT_ORDER;
            checkLocationPermission();
        }
    }

    /**
     * open user my address page and set my address tab highlight
     *
     * @param flag open from nvigation Drawer
     */
    public void openAddress(boolean flag) {
        if (mCurrentSelectedPosition != Constants.MY_ADDRESS) {
            FragmentAddress fragmentAddress = new FragmentAddress();
            currentFragment = fragmentAddress;
            Bundle bundle = new Bundle();
            bundle.putBoolean(getString(R.string.address), flag);
            fragmentAddress.setArguments(bundle);
            makeFilterFragmentVisible(fragmentAddress, "My Address");
            mCurrentSelectedPosition = Constants.MY_ADDRESS;
        }
    }

    /*-----------------------------------------------------------------------------*/
    // when back pressed event of activity occurred
    private void manageBackPress(boolean isOpenedFromKey) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (sendBackPressToFragmentOnTop())
            return;
        if (fragmentManager.getBackStackEntryCount() > 1) {
            fragmentManager.popBackStackImmediate();
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.contentFrame);
            fragment.onResume();
        } else {
            if (binding.included.toolbarSearch.getVisibility() == View.VISIBLE) {
                binding.included.imgClose.performClick();
            } else if (isOpenedFromKey)
                AlertDialogAndIntents.closeAppPopup(this);
            else
                openDrawer();
        }
    }

    /**
     * Call master sync api when application starts
     */
    private void callMasterSyncApi() {
        // The master sync consists only of the product and shop request.
        callProductApi();

    }

    /**
     * Offline, nothing runs, not even onProductApiCalled. Farmer and transport users without the
     * two launch extras send the last shop-list sync date and, when logged in, a zone: the general
     * zone id or the user's own zone id, chosen by AppConstant.getUserType with true. Success and
     * error alike then open the user-type screen and highlight its row, so a failed sync still
     * reaches that screen. Everyone else goes to onProductApiCalled.
     */
    private void callProductApi() {
        if (!AppConstant.isOnline(this))
            return;
        setCounts();
        if ((AppConstant.isUserFarmer() || AppConstant.isUserTransport()) && getIntent().getStringExtra("address_change") == null && getIntent().getStringExtra("notificationData") == null) {

            //SET last sync date and zone into object
            try {
                JSONObject jsonObject = new JSONObject();
                try {

                    jsonObject.put("lastSyncDate", BaseAppClass.getPreferences().getShopListSyncDate());
                    if (BaseAppClass.getPreferences().isUserLoggedIn()) {
                        if (!AppConstant.getUserType(BaseAppClass.getPreferences().getUserType(), true))
                            jsonObject.put("zone", BaseAppClass.getPreferences().getZoneId(this));
                        else
                            jsonObject.put("zone", BaseAppClass.getPreferences().getUserZoneId(this));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // While the shop list still has its initial sync date, the product price sync date
                // is set to that same initial value, so prices are synced in full along with the
                // shop list.
                if (BaseAppClass.getPreferences().getShopListSyncDate().equals("1970-01-01T00:00:00.000Z"))
                    BaseAppClass.getPreferences().saveProductPriceSyncDate("1970-01-01T00:00:00.000Z");
                ApiCalls apiCalls = ApiCalls.getInstance();
                apiCalls.shopListHttpCall(this, true, jsonObject, new OnApiCalled() {
                    @Override
                    public void onSuccess(String response) {
                        checkAndOpenUserTypeSpecificScreen();
                        checkSetTypeSpecificMenu();
                    }

                    @Override
                    public void onError(String error) {
                        checkAndOpenUserTypeSpecificScreen();
                        checkSetTypeSpecificMenu();
                    }
                });
            } catch (Exception e) {
                // Any exception while building or sending the request is printed; the user-type
                // screen from setHome stays as it is.
                e.printStackTrace();
            }

        } else {
            onProductApiCalled();
        }

    }

    /**
     * Linear search for the first row whose type matches; for example, if rows 0 to 2 have types
     * 0, 1 and the wanted type, it returns 2. When no row matches it returns 0, which is the
     * profile or login row.
     */
    private int findMenuPosition(int menuType) {
        for (int i = 0; i < drawerArrayList.size(); i++) {
            if (drawerArrayList.get(i).getType() == menuType)
                return i;
        }
        return 0;
    }

    /**
     * After Product Sync Completed Call Shop or Zone Api
     */
    private void onProductApiCalled() {
        // Users for whom AppConstant.getUserType with true holds get the shop list request; others
        // get the zone request through the home screen. Both need homeFragment to exist, otherwise
        // nothing is requested.
        if (AppConstant.getUserType(BaseAppClass.getPreferences().getUserType(), true))
            callShopApi();
        else if (homeFragment != null)
            homeFragment.callZoneApi(this);

    }

    /**
     * Call Farmer Api
     */
    private void callFarmerApi() {
        // Needs both a HomeFragment and its farmer fragment; if either is missing, no request is
        // made.
        if (homeFragment != null && homeFragment.getFarmerFragment() != null)
            homeFragment.getFarmerFragment().callFarmerListApi(false);

    }


    /**
     * Call shop list api in background
     */
    private void callShopApi() {
        // Same guard pattern as callFarmerApi; the list is requested without the last flag set.
        if (homeFragment != null && homeFragment.getShopFragment() != null)
            homeFragment.getShopFragment().callShopListApi(this, false);

    }

    /*-----------------------------------------------------------------------------*/
    // Call when application get resume
    @Override
    public void onResume() {
        // Refreshes the cart badge whenever the activity returns, for example after the cart
        // screen changed the count, and hides any keyboard left open.
        setCounts();
        AppConstant.hideKeyboard(this, binding.recyclerView);
        super.onResume();
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode,
                                    Intent data) {
        if (requestCode == Constants.REQUEST_CHECKOUT) {
            // The check runs 50 ms later on the main thread instead of inside the result callback,
            // so the fragment transaction in openOrder is committed outside that callback.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    // Result RESULT_CHECK_OUT_SUCCESS from the cart screen switches to the orders
                    // screen.
                    if (resultCode == Constants.RESULT_CHECK_OUT_SUCCESS) {
                        // A fixed row index is highlighted here, not one found by
                        // findMenuPosition, so it relies on the drawer layout for this user.
                        setSelection(4);
                        openOrder();
                    }

                }
            }, 50L);

        }

        // The base class still receives every result, including REQUEST_PROFILE and other codes
        // this method does not handle.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /*-----------------------------------------------------------------------------*/
    @Override
    public void onBackPressed() {
        // An open drawer closes first. Otherwise manageBackPress runs with true, so at the root
        // the exit popup appears instead of the drawer.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            manageBackPress(true);
        }
    }

    @Override
    public void closeActivity() {
        // Closes with the reverse slide animation pair instead of the forward one.
        finish();
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    /**
     * disconnect chat when main activity is destroyed
     */
    @Override
    protected void onDestroy() {
        // Disconnects chat only when the chat library holds a service, mirroring connectSocket.
        // Clearing the permission callback drops the base class's reference to this activity.
        if (ChatServiceInstance.getInstance().getChatService() != null)
            ChatServiceInstance.getInstance().getChatService().disconnectChat();
        setPermissionCallback(null);
        super.onDestroy();

    }

    /*-----------------------------Permission Result - Start-------------------------------*/
    @Override
    public void onPermissionCallback(boolean isAllGiven, int requestCode, @NonNull int[] grantResults) {
        // Both known request codes pass their grant results to PermissionUtil.verifyPermissions;
        // any other code does nothing here.
        if (requestCode == Constants.PERMISSION_READ_CONTACT) {
            PermissionUtil.verifyPermissions(grantResults);
        } else if (requestCode == Constants.PERMISSION_LOCATION) {
            PermissionUtil.verifyPermissions(grantResults);
        }
    }
    /*-----------------------------Permission Result - End-------------------------------*/


    public void closeNavigationDrawer() {
        // Used by DrawerItemClick so the drawer closes before the new screen is shown.
        binding.drawerLayout.closeDrawer(GravityCompat.START);
    }


    /**
     * Rows are appended in a fixed order: profile or login row, farmer rows for a farmer, the home
     * section, orders and favourites, change password, admin or transport rows, then the bottom
     * section. The list is rebuilt from scratch each call, and each tap reads the login state at
     * tap time and passes it to DrawerItemClick.
     */
    private void setRecyclerView(String userType) {

        drawerArrayList = new ArrayList<Drawer>();

        if (BaseAppClass.getPreferences().isUserLoggedIn()) {
            drawerArrayList.add(new Drawer(System.getProperty("organic.web", "https://www.farmstore.example/") + BaseAppClass.getPreferences().getUserProfile(), BaseAppClass.getPreferences().getUserName(), 0, R.drawable.profile_pic, 0, 0, false, false));
        } else {
            // For logged-out users row 0 is the type NOTLOGIN login row.
            drawerArrayList.add(new Drawer( "", "", Constants.NOTLOGIN, R.drawable.home, R.drawable.home, 4, true, true));
        }
        // A farmer gets its rows here, before the home section, so they sit near the top of the
        // drawer.
        if (BaseAppClass.getPreferences().getUserType().length() > 0) {
            if (AppConstant.isUserFarmer())
                userFarmer();
        }


        getHomeManu();
        // user will get order and favourite
        if (AppConstant.getUserType(userType, false)) {
            getfavOrder();
        }
        getProfileManu();
        // User type strings SUPER_ADMIN, ADMIN and AREA_ADMIN get userFarmer's rows;
        // type TRANSPORT_SERVICE gets the transport rows.
        if ((userType.equalsIgnoreCase(Constants.SUPER_ADMIN) || userType.equalsIgnoreCase(Constants.ADMIN)
                || userType.equalsIgnoreCase(Constants.AREA_ADMIN))) {
            userFarmer();
        }
        if (userType.equalsIgnoreCase(Constants.TRANSPORT_SERVICE))
            userTransport();


        getBottomManu();
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(new DrawerAdapter(MainActivity.this, drawerArrayList,
                new OnRecyclerItemClick() {
                    @Override
                    public void onClick(int position, int otherValues) {
                        DrawerItemClick(position, otherValues, BaseAppClass.getPreferences().isUserLoggedIn());
                    }
                }));
        binding.recyclerView.setNestedScrollingEnabled(false);
    }

    private void getHomeManu() {
        // Rows built with type 1 fall to DrawerItemClick's empty case 1, so tapping them does
        // nothing. Because switch labels must be distinct, none of the Constants types used there
        // equals 1.
        drawerArrayList.add(new Drawer("", getString(R.string.my_information), 1, 0, 0, 2, false, false));
        // The home row's label depends on the stored type: the organic home label for admins and
        // users without a type, the farmer label for farmers. All of them open ORGANIC_HOME.
        if (BaseAppClass.getPreferences().getUserType().length() > 0) {

            if (AppConstant.isUserAdmin()) {
                drawerArrayList.add(new Drawer("", getString(R.string.organic_home), Constants.ORGANIC_HOME, R.drawable.home, R.drawable.home, 1, true, false));

            } else if (AppConstant.isUserFarmer()) {
                drawerArrayList.add(new Drawer("", getString(R.string.FarmerLabel), Constants.ORGANIC_HOME, R.drawable.home, R.drawable.home, 1, true, true));

            } else {
                drawerArrayList.add(new Drawer("", getString(R.string.organic_home), Constants.ORGANIC_HOME, R.drawable.home, R.drawable.home, 1, true, true));
            }

        } else {
            drawerArrayList.add(new Drawer("", getString(R.string.organic_home), Constants.ORGANIC_HOME, R.drawable.home, R.drawable.home, 1, true, true));
        }

        // The profile row appears only when logged in; DrawerItemClick also rechecks login before
        // starting ProfileActivity.
        if (BaseAppClass.getPreferences().isUserLoggedIn()) {
            drawerArrayList.add(new Drawer("", getString(R.string.myProfile), Constants.MY_PROFILE, R.drawable.about, R.drawable.about, 1, true, false));
        }

        // Contacts appear only for farmers, and FragmentContact gets "ExtraFromDrawer" when opened
        // from this row.
        if (BaseAppClass.getPreferences().getUserType().length() > 0) {
            if (AppConstant.isUserFarmer()) {
                drawerArrayList.add(new Drawer("", getString(R.string.contactLabel), Constants.MY_CONTACTS, R.drawable.contact, R.drawable.orders, 1, true, false));

            }

        }

    }


    private void getProfileManu() {
        // Change password appears only for a logged-in user; its drawer case does not check login
        // again.
        if (BaseAppClass.getPreferences().isUserLoggedIn()) {
            drawerArrayList.add(new Drawer("", getString(R.string.change_password), Constants.CHANGE_PASSWORD, R.drawable.setting, R.drawable.setting, 1, true, false));
        }
    }

    private void getfavOrder() {
        // Orders and favourites are added for any stored type except farmer, and also when no type
        // is stored.
        if ((BaseAppClass.getPreferences().getUserType().length() > 0 && !AppConstant.isUserFarmer()) || BaseAppClass.getPreferences().getUserType().length() == 0) {
            drawerArrayList.add(new Drawer("", getString(R.string.my_order), Constants.MY_ORDER, R.drawable.orders, R.drawable.orders, 1, true, false));
            drawerArrayList.add(new Drawer("", getString(R.string.my_favourite), Constants.FAVOURITE, R.drawable.favorite, R.drawable.favorite, 1, true, false));
        }
    }


    private void userFarmer() {
        // An area admin gets 5 rows: the type-1 row, online orders, transport, farmers and the
        // admin inventory. A farmer gets 4: the type-1 row, inventory, orders for delivery and
        // transport. Any other type or an empty type adds nothing.
        if (BaseAppClass.getPreferences().getUserType().length() > 0 && AppConstant.isUserAreaAdmin()) {
            drawerArrayList.add(new Drawer("", getString(R.string.my_information), 1, 0, 0, 2, false, false));
            drawerArrayList.add(new Drawer("", getString(R.string.online_order), Constants.MY_ORDER_LOCAL_ADMIN, R.drawable.orders, R.drawable.orders, 1, true, true));
            drawerArrayList.add(new Drawer("", getString(R.string.transport), Constants.TRANSPORT, R.drawable.transport, R.drawable.transport, 1, true, false));
            drawerArrayList.add(new Drawer("", getString(R.string.FarmerLabel), Constants.FARMERS, R.drawable.orders, R.drawable.orders, 1, true, false));
            drawerArrayList.add(new Drawer("", getString(R.string.admin_inventory), Constants.MY_INVENTORY, R.drawable.inventory, R.drawable.inventory, 1, true, false));
        } else if (BaseAppClass.getPreferences().getUserType().length() > 0 && AppConstant.isUserFarmer()) {
            drawerArrayList.add(new Drawer("", getString(R.string.my_information), 1, 0, 0, 2, false, false));
            drawerArrayList.add(new Drawer("", getString(R.string.my_inventory), Constants.MY_INVENTORY, R.drawable.inventory, R.drawable.inventory, 1, true, false));
            drawerArrayList.add(new Drawer("", getString(R.string.orders_for_delivery), Constants.FARMER_ORDER, R.drawable.orders, R.drawable.orders, 1, true, false));
            drawerArrayList.add(new Drawer("", getString(R.string.transport), Constants.TRANSPORT, R.drawable.transport, R.drawable.transport, 1, true, false));
        }
    }

    private void userTransport() {
        // Adds 4 rows: the type-1 row, my transport, orders for delivery (TRANSPORT_ORDER) and
        // transport.
        drawerArrayList.add(new Drawer("", getString(R.string.my_information), 1, 0, 0, 2, false, false));

        drawerArrayList.add(new Drawer("", getString(R.string.my_transport), Constants.MY_TRANSPORT, R.drawable.transport, R.drawable.transport, 1, true, false));
        drawerArrayList.add(new Drawer("", getString(R.string.orders_for_delivery), Constants.TRANSPORT_ORDER, R.drawable.orders, R.drawable.orders, 1, true, false));
        drawerArrayList.add(new Drawer("", getString(R.string.transport), Constants.TRANSPORT, R.drawable.transport, R.drawable.transport, 1, true, false));
    }


    private void getBottomManu() {
        // The bottom section has 7 rows for every user, logged in or not: the type-1 row followed
        // by about, contact, terms, privacy, feedback and share.
        drawerArrayList.add(new Drawer("", getString(R.string.other), 1, 0, 0, 2, false, false));
        drawerArrayList.add(new Drawer("", getString(R.string.about_us), Constants.ABOUT_US, R.drawable.about, R.drawable.about, 1, true, false));
        drawerArrayList.add(new Drawer("", getString(R.string.contact_us), Constants.CONTACT_US, R.drawable.contact, R.drawable.contact, 1, true, false));
        drawerArrayList.add(new Drawer("", getString(R.string.terms_condition), Constants.TERMS_AND_CONDITION, R.drawable.terms, R.drawable.terms, 1, true, false));
        drawerArrayList.add(new Drawer("", getString(R.string.privacy_policy), Constants.PRIVACY_POLICY, R.drawable.terms, R.drawable.terms, 1, true, false));
        drawerArrayList.add(new Drawer("", getString(R.string.feedback), Constants.FEEDBACK, R.drawable.feedback, R.drawable.feedback, 1, true, false));
        drawerArrayList.add(new Drawer("", getString(R.string.share), Constants.SHARE, R.drawable.share, R.drawable.share, 1, true, false));


    }

    /**
     * The drawer closes first, then the clicked row's type picks the action. Most screens open
     * only when isLogin is true; otherwise the login popup appears, except for the local admin
     * orders row, which does nothing when logged out. The mCurrentSelectedPosition guards make a
     * second tap on the shown screen do nothing, and setSelection highlights the tapped row only
     * after a screen actually opened.
     */
    private void DrawerItemClick(int position, int otherValues, boolean isLogin) {
        closeNavigationDrawer();
        switch (drawerArrayList.get(position).getType()) {

            case Constants.NOTLOGIN:
                //contains in profile
                if (otherValues == 0)
                    openIntroWithoutLogin(true);
                setSelection(position);
                break;

            case Constants.MY_PROFILE:
                //contains in profile
                if (otherValues == 4 || otherValues == 5) {

                } else if (otherValues == 0) {

                    if (isLogin) {

                        Intent profileIntent = new Intent(this, ProfileActivity.class);
                        startActivityForResult(profileIntent, REQUEST_PROFILE);
                        overridePendingTransition(R.anim.animation, R.anim.animation2);

                    } else
                        openIntroWithoutLogin(false);

                }
                break;

            case Constants.CHANGE_PASSWORD:
                // Not guarded by login, unlike most screens; the row itself is only added for
                // logged-in users.
                if (mCurrentSelectedPosition != Constants.CHANGE_PASSWORD) {
                    makeFilterFragmentVisible(currentFragment = new FragmentChangePassword(), "Change Password");
                    mCurrentSelectedPosition = Constants.CHANGE_PASSWORD;
                    setSelection(position);
                }
                break;

            case Constants.FARMER_ORDER:
                if (isLogin) {
                    openFarmerOrder();
                    setSelection(position);
                } else
                    openIntroWithoutLogin(false);
                break;

            case Constants.TRANSPORT_ORDER:
                if (isLogin) {
                    openTransportOrder();
                    setSelection(position);
                } else
                    openIntroWithoutLogin(false);
                break;

            //                  ---------------------- Home---------------------------------

            case Constants.ORGANIC_HOME:
                // Drawer taps pass true, so the new HomeFragment gets CALL_ZONE_API set; openHome
                // returns early if home is already shown, but the row is highlighted either way.
                openHome(true);
                setSelection(position);
                break;

            case Constants.MY_ORDER:
                if (isLogin) {
                    openOrder();
                    setSelection(position);
                } else
                    openIntroWithoutLogin(false);
                break;

            case Constants.MY_ORDER_LOCAL_ADMIN:
                if (isLogin) {
                    openOrderAdmin();
                    setSelection(position);
                }

                break;

            case Constants.MY_ADDRESS:
                if (isLogin) {
                    openAddress(true);
                    setSelection(position);
                } else
                    openIntroWithoutLogin(false);
                break;

            case Constants.MY_INVENTORY://            ---------------------- Inventory---------------------------------
                if (isLogin) {
                    // The stored type string equal to FARMER gets the farmer inventory pager;
                    // every other type gets the area admin inventory. openFarmerInventory does not
                    // set the tracked screen, so it is set here for both branches.
                    if (mCurrentSelectedPosition != Constants.MY_INVENTORY) {
                        // User type FARMER gets the farmer inventory pager; every other type gets
                        // the area admin inventory.
                        if (BaseAppClass.getPreferences().getUserType().equals(Constants.FARMER))
                            openFarmerInventory();
                        else {
                            FragmentAreaAdminInventory fragment = new FragmentAreaAdminInventory();
                            makeFilterFragmentVisible(currentFragment = fragment, "Inventory");
                        }

                        mCurrentSelectedPosition = Constants.MY_INVENTORY;
                        setSelection(position);
                    }
                } else
                    openIntroWithoutLogin(false);
                break;

            case Constants.FAVOURITE:
                if (isLogin) {
                    if (mCurrentSelectedPosition != Constants.FAVOURITE) {
                        makeFilterFragmentVisible(currentFragment = new FragmentFavourite(), "My Favourite");
                        mCurrentSelectedPosition = Constants.FAVOURITE;
                        setSelection(position);
                    }
                } else
                    openIntroWithoutLogin(false);
                break;
            case Constants.TRANSPORT:
                if (isLogin) {
                    if (mCurrentSelectedPosition != Constants.TRANSPORT) {
                        makeFilterFragmentVisible(currentFragment = new FragmentTransport(), "Transport");
                        mCurrentSelectedPosition = Constants.TRANSPORT;
                        setSelection(position);
                        // Transport asks for location permission each time it is opened fresh,
                        // like openTransportOrder.
                        checkLocationPermission();
                    }
                } else
                    openIntroWithoutLogin(false);
                break;

            case Constants.ABOUT_US:
                // The web pages are built the same way: the base from the "organic.web" system
                // property (or the built-in default) plus a page path, passed as "extraUrl" with
                // the row's title under EXTRA_TITLE. currentFragment is set before the
                // transaction.
                if (mCurrentSelectedPosition != Constants.ABOUT_US) {
                    FragmentWebView frag = new FragmentWebView();
                    Bundle bundle = new Bundle();
                    bundle.putString("extraUrl", System.getProperty("organic.web", "https://www.farmstore.example/") + "about-us");
                    bundle.putString(ActivityWebView.EXTRA_TITLE, getString(R.string.about_us));
                    frag.setArguments(bundle);
                    currentFragment = frag;
                    makeFilterFragmentVisible(frag, getString(R.string.about_us));

                    mCurrentSelectedPosition = Constants.ABOUT_US;
                    setSelection(position);
                }
                break;
            case Constants.CONTACT_US:
                if (mCurrentSelectedPosition != Constants.CONTACT_US) {
                    FragmentWebView frag = new FragmentWebView();
                    Bundle bundle = new Bundle();
                    bundle.putString("extraUrl", System.getProperty("organic.web", "https://www.farmstore.example/") + "contact-us");
                    bundle.putString(ActivityWebView.EXTRA_TITLE, getString(R.string.contact_us));
                    frag.setArguments(bundle);
                    currentFragment = frag;
                    makeFilterFragmentVisible(frag, getString(R.string.contact_us));
                    mCurrentSelectedPosition = Constants.CONTACT_US;
                    setSelection(position);
                }
                break;
            case Constants.TERMS_AND_CONDITION:
                if (mCurrentSelectedPosition != Constants.TERMS_AND_CONDITION) {
                    FragmentWebView frag = new FragmentWebView();
                    Bundle bundle = new Bundle();
                    bundle.putString("extraUrl", System.getProperty("organic.web", "https://www.farmstore.example/") + "term-and-conditions");
                    bundle.putString(ActivityWebView.EXTRA_TITLE, getString(R.string.terms_condition));
                    frag.setArguments(bundle);
                    currentFragment = frag;
                    makeFilterFragmentVisible(frag, getString(R.string.terms_condition));

                    mCurrentSelectedPosition = Constants.TERMS_AND_CONDITION;
                    setSelection(position);
                }
                break;

            case Constants.PRIVACY_POLICY:
                if (mCurrentSelectedPosition != Constants.PRIVACY_POLICY) {
                    FragmentWebView frag = new FragmentWebView();
                    Bundle bundle = new Bundle();
                    bundle.putString("extraUrl", System.getProperty("organic.web", "https://www.farmstore.example/") + "privacy-policy");
                    bundle.putString(ActivityWebView.EXTRA_TITLE, getString(R.string.privacy_policy));
                    frag.setArguments(bundle);
                    currentFragment = frag;
                    makeFilterFragmentVisible(frag, getString(R.string.privacy_policy));
                    mCurrentSelectedPosition = Constants.PRIVACY_POLICY;
                    setSelection(position);
                }
                break;

            case Constants.FEEDBACK:
                // Feedback opens without a login check and follows the same guard pattern as the
                // web pages.
                if (mCurrentSelectedPosition != Constants.FEEDBACK) {
                    makeFilterFragmentVisible(currentFragment = new FragmentFeedback(), "Feedback");
                    mCurrentSelectedPosition = Constants.FEEDBACK;
                    setSelection(position);
                }
                break;
            case Constants.FARMERS:
                if (isLogin) {

                    if (mCurrentSelectedPosition != Constants.FARMERS) {
                        FragmentFarmer frag = new FragmentFarmer();
                        currentFragment = frag;
                        Bundle bundle = new Bundle();
                        // The farmer label string is used as both the key and the value of this
                        // argument.
                        bundle.putString(getString(R.string.FarmerLabel), getString(R.string.FarmerLabel));
                        frag.setArguments(bundle);
                        makeFilterFragmentVisible(frag, "Farmer");
                        mCurrentSelectedPosition = Constants.FARMERS;
                        setSelection(position);

                    }
                } else
                    openIntroWithoutLogin(false);
                break;
            case Constants.MY_TRANSPORT:
                if (isLogin) {

                    if (mCurrentSelectedPosition != Constants.MY_TRANSPORT) {
                        makeFilterFragmentVisible(currentFragment = new FragmentMyTransport(), "My Transport");
                        mCurrentSelectedPosition = Constants.MY_TRANSPORT;
                        setSelection(position);
                    }
                } else
                    openIntroWithoutLogin(false);

                break;

            case Constants.MY_CONTACTS:
                if (isLogin) {

                    if (mCurrentSelectedPosition != Constants.MY_CONTACTS) {

                        // The drawer flag lets FragmentContact tell this entry point apart from
                        // other ways of opening it.
                        FragmentContact fragmentFarmer = new FragmentContact();
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("ExtraFromDrawer", true);
                        fragmentFarmer.setArguments(bundle);
                        currentFragment = fragmentFarmer;
                        makeFilterFragmentVisible(fragmentFarmer, "My Contact");
                        mCurrentSelectedPosition = Constants.MY_CONTACTS;
                        setSelection(position);

                    }
                } else
                    openIntroWithoutLogin(false);
                break;

            case Constants.SHARE://share


                // The share text is the master "SHARE" description, or the string resource when
                // that is empty, followed by the store link built from this app's package name.
                // Sharing changes neither the shown screen nor the highlighted row.
                StringBuilder builder = getMasterDesc("SHARE");
                if (builder.length() == 0)
                    builder.append(getString(R.string.share_msg));
                builder.append("\n\n https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName());
                AppConstant.shareData(MainActivity.this, builder.toString());
                break;
            case 1:

                break;
        }


    }


    /**
     * get master value
     *
     * @param masterTypeName type name
     * @return data
     */
    private StringBuilder getMasterDesc(String masterTypeName) {
        // Opens the master table adapter, reads the description for the given type name and closes
        // it. The value "0" means no text, so the builder stays empty and callers use their
        // built-in message. Any exception is printed and the empty builder is returned.
        StringBuilder builder = new StringBuilder();
        MasterDbAdapter adptInv = new MasterDbAdapter(MainActivity.this);
        try {
            adptInv.open();
            String masterDesc = adptInv.getMasterDesc(masterTypeName);
            if (!masterDesc.equals("0"))
                builder.append(masterDesc);
            adptInv.close();
        } catch (SQLException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return builder;
    }

    /**
     * open farmer inventory fragment
     */
    private void openFarmerInventory() {
        // Always builds a new pager without a guard; callers set mCurrentSelectedPosition
        // themselves.
        FragmentInventoryPager fragment = new FragmentInventoryPager();
        makeFilterFragmentVisible(currentFragment = fragment, "My Inventory");
    }


    /**
     * Clears every row's flag, then marks one, so exactly one row is highlighted afterwards; the
     * whole list is then redrawn. position must be a valid index into drawerArrayList, or get
     * throws IndexOutOfBoundsException.
     */
    private void setSelection(int position) {
        for (int i = 0; i < drawerArrayList.size(); i++) {
            drawerArrayList.get(i).setSelected(false);
        }
        drawerArrayList.get(position).setSelected(true);

        binding.recyclerView.getAdapter().notifyDataSetChanged();
    }


    private void openWebViewActivity(int type) {
        Intent intent = new Intent(this, ActivityWebView.class);
        // Types 9, 10 and 11 pick the same page paths and titles as the about, contact and terms
        // drawer cases. Any other type starts ActivityWebView with no extras.
        switch (type) {
            case 9:
                intent.putExtra("extraUrl", System.getProperty("organic.web", "https://www.farmstore.example/") + "about-us");
                intent.putExtra(ActivityWebView.EXTRA_TITLE, getString(R.string.about_us));
                break;
            case 10:
                intent.putExtra("extraUrl", System.getProperty("organic.web", "https://www.farmstore.example/") + "contact-us");
                intent.putExtra(ActivityWebView.EXTRA_TITLE, getString(R.string.contact_us));
                break;
            case 11:
                intent.putExtra("extraUrl", System.getProperty("organic.web", "https://www.farmstore.example/") + "term-and-conditions");
                intent.putExtra(ActivityWebView.EXTRA_TITLE, getString(R.string.terms_condition));
                break;

        }

        startActivity(intent);
    }

    private void checkAppVersion() {
        AppVersion appVersion = new AppVersion();
        // The version codes and flags come from the version library's stored preferences. Nothing
        // is shown unless the server code is higher, for example server 12 and current 10.
        if (AppVersionPreferences.getServerVersionCode(this) > AppVersionPreferences.getCurrentVersionCode(this)) {
            // When getUpdateType is true the alert shows on every creation; when false it shows
            // only while no earlier cancel has been stored. For example: server 12, current 10,
            // update type false, cancelled true gives no alert.
            if (AppVersionPreferences.getUpdateType(this)) {
                appVersion.showVersionAlert(this, AppVersionPreferences.getUpdateType(this), new PopupClick() {
                    @Override
                    public void onClick(boolean isCancel, boolean updatePressed) {
                        versionPopupClicked(isCancel, updatePressed);
                    }
                });
            } else {
                if (!AppVersionPreferences.getUpdateType(this) && !AppVersionPreferences.getUpdateCancelled(this))
                    appVersion.showVersionAlert(this, AppVersionPreferences.getUpdateType(this), new PopupClick() {
                        @Override
                        public void onClick(boolean isCancel, boolean updatePressed) {
                            versionPopupClicked(isCancel, updatePressed);
                        }
                    });

            }

        }
    }

    /**
     * Pressing update opens the store page and finishes this activity; a cancel does nothing here.
     */
    private void versionPopupClicked(boolean isCancel, boolean updatePressed) {
        if (updatePressed) {
            AppConstant.openPlayStore(this);
            finish();
        }
    }

    /**
     * Empty: selected-data, toolbar-height and menu-icon calls through these interfaces change
     * nothing in this activity.
     */
    @Override
    public void selectedData() {

    }

    @Override
    public void setToolbarHeight(int toolbarHeight) {

    }

    @Override
    public void setToolbarMenuIcon(int menuIcon) {

    }
}
