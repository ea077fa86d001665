/*
 * Hosts a two-page pager with a farmer list and a shop list, along with a zone banner and two
 * filter popups. Both child fragments are created once in onCreate, and the Pager hands out those
 * same instances, so toolbar, search and list-reload calls reach the pages that are on screen.
 * Zone data flows from zoneSyncApi into preferences; then fillZoneList reloads the zone choices
 * from ZoneDbAdapter and showDefaultZone rewrites the banner. Picking a zone saves it and re-calls
 * both list APIs. Categories load lazily from ProductCategoryDbAdapter and are cleared through a
 * receiver that is registered only between onResume and onPause.
 */
package com.talbevel.organichomes.view.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.talbevel.organichomes.BaseAppClass;
import com.talbevel.organichomes.MainActivity;
import com.talbevel.organichomes.R;
import com.talbevel.organichomes.asynctask.ApiCalls;
import com.talbevel.organichomes.asynctask.OnApiCalled;
import com.talbevel.organichomes.databinding.FragmentHomeBinding;
import com.talbevel.organichomes.db.BaseDatabaseAdapter;
import com.talbevel.organichomes.db.ProductCategoryDbAdapter;
import com.talbevel.organichomes.db.ZoneDbAdapter;
import com.talbevel.organichomes.util.AlertDialogAndIntents;
import com.talbevel.organichomes.util.AppConstant;
import com.talbevel.organichomes.util.Constants;
import com.talbevel.organichomes.util.CountryClick;
import com.talbevel.organichomes.util.JSONData;
import com.talbevel.organichomes.view.basecomponent.BaseFragment;
import com.talbevel.organichomes.viewmodel.PopUpListModel;
import com.talbevel.organichomes.viewmodel.home.HomeModel;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeFragment extends BaseFragment implements View.OnClickListener {

    public static final String TAG = "Home";
    /**
     * Data-binding model behind the layout; the banner text and the farmer flag are set through
     * it.
     */
    private HomeModel model;
    private FragmentHomeBinding binding;
    /**
     * Zone choices for the zone popup, refilled by fillZoneList after a successful zone sync and
     * empty until then.
     */
    private ArrayList<PopUpListModel> popUpListModelArrayList;
    /**
     * Category choices with selection flags, filled on the first filter tap and passed by
     * reference to the popup and to the shop search, so ticks carry over between taps.
     */
    private ArrayList<PopUpListModel> categoryFilterList;
    /**
     * Created lazily by initDbClass and used only for the admin shop-table reset.
     */
    private BaseDatabaseAdapter dbAdapter;
    /**
     * Replaced by a new instance on each onResume; onPause unregisters whichever instance is
     * current.
     */
    private BroadcastReceiver categoryBroadCast;
    /**
     * Argument key read in onCreateView; when true, the zone sync starts as the view is created.
     */
    public static String CALL_ZONE_API = "callZoneApi";

    private FragmentFarmer fragmentFarmer;
    private FragmentShop fragmentShop;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here rather than in onCreateView, so a recreated view reuses the same pages and
        // their models, including saved search text.
        fragmentFarmer = new FragmentFarmer();
        fragmentShop = new FragmentShop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering on each resume pairs with the unregister in onPause, so the receiver reacts
        // only while the fragment is in the foreground.
        registerCategoryFilerReceiver();
    }

    private void registerCategoryFilerReceiver() {
        IntentFilter filter = new IntentFilter(getString(R.string.category_broadcast));
        filter.setPriority(1000);
        categoryBroadCast = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Only an explicit true is_cleared extra clears the selection; a missing extra
                // defaults to false and the broadcast is ignored.
                if (intent.getBooleanExtra(getString(R.string.is_cleared), false)) {
                    clearCategorySelcetion();
                }
            }
        };
        getActivity().registerReceiver(categoryBroadCast, filter);
    }

    @Override
    public void onPause() {
        super.onPause();
        unRegisterCategoryFilerReceiver();
    }

    private void unRegisterCategoryFilerReceiver() {
        // Must stay paired with the register in onResume, because unregistering a receiver that is
        // not registered throws IllegalArgumentException.
        getActivity().unregisterReceiver(categoryBroadCast);
    }

    private void clearCategorySelcetion() {
        // Only the flags are reset; the entries stay, so the next filter tap skips the database
        // reload because the size is non-zero.
        if (categoryFilterList != null) {
            for (int i = 0; i < categoryFilterList.size(); i++) {
                categoryFilterList.get(i).setSelected(false);
            }
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        model = new HomeModel();
        binding.setHomeModel(model);
        // Runs after binding and model are set, because initPager touches bound views and the
        // model.
        initView();
        setHasOptionsMenu(true);
        // The zone sync runs only when the creator sets CALL_ZONE_API; showDefaultZone then runs
        // either way, using whatever zone is already saved.
        if (getArguments().getBoolean(CALL_ZONE_API)) {
            callZoneApi(getContext());
        }

        showDefaultZone();

        return binding.getRoot();
    }

    private void initView() {
        // Both lists are new with each view, so after recreation categories reload on the next
        // filter tap and zones stay empty until the next zone sync.
        popUpListModelArrayList = new ArrayList<>();
        categoryFilterList = new ArrayList<>();
        setClick();
        // Asks for the shop page first; initPager forces farmer users to page 0.
        initPager(1);

        // A blank user type keeps the farmer/shop toggle visible; farmer, admin and end users have
        // it hidden.
        if(BaseAppClass.getPreferences().getUserType().length()>0&&
                (AppConstant.isUserFarmer()||AppConstant.isUserAdmin()||AppConstant.isUserEndUser())) {
            binding.radioGroup.setVisibility(View.GONE);
        }

    }

    private void setClick() {
        // imgFilter lives on the host activity, so this cast requires the fragment to sit in
        // MainActivity; both views route into onClick below.
        binding.btnFilter.setOnClickListener(this);
        ((MainActivity) getActivity()).imgFilter.setOnClickListener(this);
    }

    private void initDbClass() {
        if (dbAdapter == null) {
            dbAdapter = new BaseDatabaseAdapter(getContext());
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnFilter:
                // Categories load once; later taps reuse the same list so earlier selections stay
                // ticked.
                if (categoryFilterList.size() == 0) {
                    fillProductCategoryArrayList();
                }
                categoryFilter(categoryFilterList);
                break;

            case R.id.imgFilter:
                // Shows whatever fillZoneList last loaded, which is empty before any zone sync.
                callListPopUp(popUpListModelArrayList, 1);
                break;

        }
    }

    private void callListPopUp(ArrayList<PopUpListModel> allDataPopup, int i) {
        AlertDialogAndIntents.displayListPopup(getContext(), true, 0, allDataPopup, false, getString(R.string.zone), new CountryClick() {
            @Override
            public void onItemClick(String name, String id, int position) {
                // Product preferences are cleared before the new zone id and name are saved.
                BaseAppClass.getPreferences().clearProductDataPref();
                BaseAppClass.getPreferences().saveZoneId(getContext(), id);
                BaseAppClass.getPreferences().saveZoneName(getContext(), name);
                showDefaultZone();
                // Both refreshes need both child fragments, which onCreate sets.
                if (fragmentFarmer != null && fragmentShop != null) {
                    fragmentFarmer.callFarmerListApi(false);

                    if (BaseAppClass.getPreferences().getUserType().equalsIgnoreCase(Constants.ADMIN)) {
                        // drop cached shops and reset their sync date for the new zone
                        initDbClass();
                        try {
                            dbAdapter.open();
                            dbAdapter.resetTable("shop");
                            dbAdapter.close();
                            // The Unix epoch in ISO-8601 UTC form, the earliest possible
                            // timestamp.
                            BaseAppClass.getPreferences().saveZoneSyncDate("1970-01-01T00:00:00.000Z");
                        } catch (SQLException e) {
                            e.printStackTrace();
                        }
                    }
                    // Runs for every user type after the optional reset, so admins reload shops
                    // against the emptied table.
                    fragmentShop.callShopListApi(getContext(), false);
                }
            }
        });
    }

    /*
     * fill Product category data in array list
     * */
    private void fillProductCategoryArrayList() {
        try {
            // Clearing first keeps entries from doubling if this runs again.
            categoryFilterList.clear();
            ProductCategoryDbAdapter productCategoryDbAdapter = new ProductCategoryDbAdapter(getContext());
            productCategoryDbAdapter.open();
            // getList is handed the list being filled, and its return value is appended after the
            // clear above.
            categoryFilterList.addAll(productCategoryDbAdapter.getList(categoryFilterList));
            // Case-insensitive name order, e.g. "apple", "Banana", "cherry", not uppercase names
            // first.
            Collections.sort(categoryFilterList, StringAscFilter);
            productCategoryDbAdapter.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void categoryFilter(ArrayList<PopUpListModel> allDataPopup) {
        AlertDialogAndIntents.displayListPopup(getContext(), true, 0, allDataPopup, true, getString(R.string.category), new CountryClick() {
            @Override
            public void onItemClick(String name, String id, int position) {
                // Position -1 searches with isFromPopup false; an empty name only shows a toast;
                // any other choice searches with isFromPopup true, and the shop page receives
                // categoryFilterList with its flags.
                if (position == -1) {
                    searchShopOrFarmer(null, false);
                } else if (name.equalsIgnoreCase("")) {
                    AlertDialogAndIntents.showShortToast(getContext(), getString(R.string.valid_filter));
                } else {
                    searchShopOrFarmer(null, true);
                }
            }
        });
    }

    public Comparator<PopUpListModel> StringAscFilter = new Comparator<PopUpListModel>() {
        public int compare(PopUpListModel s1, PopUpListModel s2) {
            // Names differing only in case compare equal and keep their relative order, since
            // Collections.sort is stable.
            return s1.getName().compareToIgnoreCase(s2.getName());
        }
    };

    private void initPager(int i) {
        int currentItem=i;
        // The Pager shows only page 0 for farmer users (see getCount), so the requested index is
        // overridden to 0.
        if(BaseAppClass.getPreferences().getUserType().length()>0&&AppConstant.isUserFarmer()){
            binding.viewPager.setOffscreenPageLimit(1);
            currentItem=0;
        }else {
            binding.viewPager.setOffscreenPageLimit(2);
            currentItem=i;
        }

        // The adapter must be set before setCurrentItem, or there is no page to select.
        binding.viewPager.setAdapter(new Pager(getChildFragmentManager()));
        binding.viewPager.setCurrentItem(currentItem);

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // The filter button shows only at position 1 and only when getIsDefZone is false;
                // during a swipe, i is the leftmost visible page, so it stays 0 until the shop
                // page is fully reached.
                if (i == 1 && !BaseAppClass.getPreferences().getIsDefZone(getContext()))
                    binding.btnFilter.setVisibility(View.VISIBLE);
                else binding.btnFilter.setVisibility(View.GONE);
                // Refreshes the banner so its farmer/shop wording follows getCurrentItem.
                showDefaultZone();
            }

            @Override
            public void onPageSelected(int i) {
                // Closes any open search before the toolbar switches.
                if (getActivity() instanceof MainActivity)
                    ((MainActivity) getActivity()).closeSearchView();
                if (i == 0) {
                    setFarmerToolbar();
                    // The farmer page reloads its list on every selection; the shop page does not.
                    callFarmerListApi();

                    // Checking the radio fires onCheckedChanged, which calls setCurrentItem with
                    // the page that is already current.
                    binding.radioFarmer.setChecked(true);
                    model.setFarmer(true);
                    // With saved farmer search text, the search view reopens with an empty string,
                    // while the shop page reopens with its own saved text.
                    if (fragmentFarmer != null && fragmentFarmer.model.getSearchTxt() != null && fragmentFarmer.model.getSearchTxt().length() > 0) {
                        if (getActivity() instanceof MainActivity)
                            ((MainActivity) getActivity()).openSearch("");
                    }
                } else if (i == 1) {
                    setShopToolbar();
                    model.setFarmer(false);
                    binding.radioShop.setChecked(true);
                    if (fragmentShop != null && fragmentShop.model.getSearchTxt() != null && fragmentShop.model.getSearchTxt().length() > 0) {
                        fragmentShop.setToolbar();
                        if (getActivity() instanceof MainActivity)
                            ((MainActivity) getActivity()).openSearch(fragmentShop.model.getSearchTxt());
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Radio toggles drive the pager, and onPageSelected checks the matching radio, so
                // the two stay in step both ways.
                switch (i) {
                    case R.id.radioFarmer:
                        binding.viewPager.setCurrentItem(0);
                        break;
                    case R.id.radioShop:
                        binding.viewPager.setCurrentItem(1);
                        break;
                }
            }
        });

        // The page listener was added after setCurrentItem, so toolbar and radio state for the
        // first page are applied here by hand.
        if (currentItem == 1) {
            setShopToolbar();
            binding.radioShop.setChecked(true);
        } else {
            setFarmerToolbar();
            // The farmer list is loaded here only when getUserType(..., true) is true; that same
            // check skips the zone logic in callZoneApi and showDefaultZone.
            if (AppConstant.getUserType(BaseAppClass.getPreferences().getUserType(), true))
                callFarmerListApi();
            binding.radioFarmer.setChecked(true);
        }

        // For farmer users, the toolbar and list call are repeated 500 ms later through a Handler
        // on the thread that runs onCreateView.
        if(BaseAppClass.getPreferences().getUserType().length() > 0&&AppConstant.isUserFarmer())
          new Handler().postDelayed(() -> {setFarmerToolbar();
              callFarmerListApi();
          },500);


    }

    private void setFarmerToolbar() {
        if (fragmentFarmer != null)
            fragmentFarmer.setToolbar();
    }

    private void callFarmerListApi() {
        // Exceptions from the farmer list call are caught and logged, so a page switch does not
        // crash.
        try {
            if (fragmentFarmer != null)
                fragmentFarmer.callFarmerListApi(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setShopToolbar() {
        if (fragmentShop != null)
            fragmentShop.setToolbar();
    }

    /**
     * Returns the same instance the pager shows, so the host can route calls to it.
     */
    public FragmentFarmer getFarmerFragment() {
        return fragmentFarmer;

    }

    public FragmentShop getShopFragment() {
        return fragmentShop;

    }

    public void searchShopOrFarmer(String filter, boolean isFromPopup) {
        /* search in homeFragmentShop */
        if (binding.viewPager.getCurrentItem() == 1) {
            fragmentShop.search(filter, isFromPopup, categoryFilterList);
        }
        /* search in homeFragmentFarmer */
        if (binding.viewPager.getCurrentItem() == 0) {
            fragmentFarmer.search(filter);
        }
    }

    private class Pager extends FragmentStatePagerAdapter {
        public Pager(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            // Returns the stored instances rather than new ones; any index other than 0 maps to
            // the shop page.
            if (i == 0) {
                return fragmentFarmer;
            } else return fragmentShop;
        }

        @Override
        public int getCount() {
            // One page for farmer users, matching the forced index 0 in initPager.
            if(BaseAppClass.getPreferences().getUserType().length()>0&&AppConstant.isUserFarmer())
              return 1;
            else return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // No titles; the radio group acts as the tab strip.
            return null;
        }
    }

    public void callZoneApi(Context context) {

        // Runs only for logged-in users whose getUserType(..., true) is false, the same gate as in
        // showDefaultZone.
        if (BaseAppClass.getPreferences().isUserLoggedIn() && !AppConstant.getUserType(BaseAppClass.getPreferences().getUserType(), true)) {
            if (!AppConstant.isOnline(context)) {
                Toast.makeText(getContext(), getString(R.string.search_no_internet_connection), Toast.LENGTH_LONG).show();
            } else {
                JSONObject object = new JSONObject();
                try {
                    // The request body carries only lastSyncDate, taken from preferences.
                    object.put("lastSyncDate", BaseAppClass.getPreferences().getZoneLastSyncDate());
                    if (AppConstant.isOnline(context)) {
                        try {
                            ApiCalls.getInstance().zoneSyncApi(getContext(), true, object, new OnApiCalled() {
                                @Override
                                public void onSuccess(String object) {
                                    try {
                                        JSONObject jsonobject = new JSONObject(object);


                                        JSONArray array = JSONData.getJSONArray(jsonobject, "list");

                                        // An empty list leaves the saved zone unchanged, but
                                        // fillZoneList and the list refreshes still run.
                                        if (array.length() > 0) {
                                            for (int i = 0; i < array.length(); i++) {
                                                JSONObject zoneObject = array.getJSONObject(i);
                                                // Each zone flagged default overwrites the previous
                                                // one, so if several are flagged, the last in the
                                                // array wins.
                                                if (JSONData.getBoolean(zoneObject, "isDefault")) {
                                                    BaseAppClass.getPreferences().saveZoneId(getContext(), JSONData.getString(zoneObject, "id"));
                                                    BaseAppClass.getPreferences().saveZoneName(getContext(), JSONData.getString(zoneObject, "name"));
                                                }
                                            }

                                            // no default zone in the list: fall back to the first one
                                            if (BaseAppClass.getPreferences().getZoneId(getContext()) == null) {
                                                // This checks the saved id, not whether a default
                                                // was found, so a zone saved earlier also skips this
                                                // fallback.
                                                JSONObject zoneObject = array.getJSONObject(0);
                                                BaseAppClass.getPreferences().saveZoneId(getContext(), JSONData.getString(zoneObject, "id"));
                                                BaseAppClass.getPreferences().saveZoneName(getContext(), JSONData.getString(zoneObject, "name"));
                                            }
                                        }


                                        // The popup list is read back from ZoneDbAdapter rather
                                        // than from this response.
                                        fillZoneList();
                                        if (fragmentFarmer != null && fragmentShop != null) {
                                            fragmentFarmer.callFarmerListApi(false);
                                            fragmentShop.callShopListApi(getContext(), false);
                                        }

                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }

                                }

                                @Override
                                public void onError(String errorMessage) {
                                    // Failures show the server message only; the saved zone and
                                    // both lists stay as they were.
                                    AlertDialogAndIntents.showLongToast(getContext(), errorMessage);
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        Toast.makeText(getContext(), getString(R.string.search_no_internet_connection), Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void fillZoneList() {

        try {
            ZoneDbAdapter zoneDbAdapter = new ZoneDbAdapter(getContext());
            zoneDbAdapter.open();


            // Cleared before refilling so repeated syncs do not stack duplicate zones.
            popUpListModelArrayList.clear();
            popUpListModelArrayList.addAll(zoneDbAdapter.getZoneList());
            zoneDbAdapter.close();

            // Refreshes the banner with the zone name that may have been saved just above.
            showDefaultZone();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void showDefaultZone() {

        // Three cases: a logged-in user who passes the getUserType gate sees the zone message, a
        // logged-in user who fails it sees the shop message, and a logged-out user sees the shop
        // message.
        if (BaseAppClass.getPreferences().isUserLoggedIn()) {
            if (!AppConstant.getUserType(BaseAppClass.getPreferences().getUserType(), true)) {
                // An empty saved name leaves the banner unchanged; otherwise def_zone_msg is
                // filled with the shop or farmer label for the current page and the zone name.
                if (!BaseAppClass.getPreferences().getZoneName(getContext()).equalsIgnoreCase(""))
                    model.setZoneName(getString(R.string.def_zone_msg, binding.viewPager.getCurrentItem() == 1 ? getString(R.string.shop) : getString(R.string.farmer), BaseAppClass.getPreferences().getZoneName(getContext())));
            } else setShopMessage();
        } else {
            setShopMessage();
        }
    }

    private void setShopMessage() {
        // A fresh adapter on each call, closed in finally even when getMasterDesc throws.
        BaseDatabaseAdapter baseDatabaseAdapter = new BaseDatabaseAdapter(getContext());
        try {
            baseDatabaseAdapter.open();
            // The SHOP_MESSAGE master description becomes the banner text.
            String message = baseDatabaseAdapter.getMasterDesc("SHOP_MESSAGE");
            model.setZoneName(message);
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            baseDatabaseAdapter.close();
        }

    }
}
