/*
 * Lets an admin pick a zone and then a farmer in that zone, using a two-page pager (zones, then
 * farmers) tied to a two-button radio group. Zone taps arrive through onZoneClicked, which stores
 * the zone in the shared AdminHomeModel and moves to the farmer page; onPageSelected then hands
 * that zone id to the farmer fragment. The radio group and the pager drive each other: a page
 * change checks a button, and a button change sets the page. Search text from the toolbar's
 * SearchView goes to whichever fragment is on the current page. Swiping between pages is enabled
 * only when a zone id is already stored in preferences.
 */
package com.talbevel.organichomes.view.adminZoneFilter;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.SearchView;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.talbevel.organichomes.BaseAppClass;
import com.talbevel.organichomes.R;
import com.talbevel.organichomes.databinding.ActivityZoneFilterBinding;
import com.talbevel.organichomes.util.OpenFragment;
import com.talbevel.organichomes.util.ZoneClicked;
import com.talbevel.organichomes.view.basecomponent.BaseActivity;
import com.talbevel.organichomes.viewmodel.adminZone.AdminHomeModel;
import com.example.user.customwidgets.util.SwipeDirection;
import com.example.user.customwidgets.viewpager.BaseViewPager;

public class AdminZoneActivity extends BaseActivity implements View.OnClickListener,OpenFragment, ZoneClicked, ViewPager.OnPageChangeListener,RadioGroup.OnCheckedChangeListener {
    private ActivityZoneFilterBinding binding;
    private AdminHomeModel model;
    private BaseViewPager baseViewPager;
    private FragmentZone fragmentZone;
    private FragmentAdminFarmer adminFarmer;
    public static final String TAG = "Zone";


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both fragments are kept in fields, updated to the instances the adapter actually shows,
        // so search text and zone ids can be passed to them directly.
        fragmentZone = new FragmentZone();
        adminFarmer = new FragmentAdminFarmer();
    }

    @Override
    public void setLanguage() {
        setLanguage(getSelectedLanguageCode());
    }

    @Override
    public void setModelAndBinding() {
        // The model starts with the stored inventory zone id, so the farmer tab can open at once
        // when a zone was saved earlier; without one, onCheckedChanged keeps the user on zones.
        binding= DataBindingUtil.setContentView(this,R.layout.activity_zone_filter);
        model=new AdminHomeModel();
        model.setZoneId(BaseAppClass.getPreferences().getInventoryZoneId());
        binding.setAdminZoneModel(model);
    }

    @Override
    public void setToolBar() {
        if(binding.included.toolbar != null) {
            binding.included.toolbar.setVisibility(View.VISIBLE);
            setSupportActionBar(binding.included.toolbar);
            binding.included.imgBack.setVisibility(View.VISIBLE);
            binding.included.imgSearch.setVisibility(View.VISIBLE);
            binding.included.txtTitle.setText(getString(R.string.select_farmer_activity_title));
            binding.included.imgSearch.setOnClickListener(this);
            binding.included.imgBack.setOnClickListener(this);
            binding.included.searchView.setOnClickListener(this);
            binding.included.imgClose.setOnClickListener(this);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action-bar home button leaves the same way as the back image, as a cancel.
        if (item.getItemId() == android.R.id.home) {
            closeActivity();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void initViews() {
        baseViewPager =binding.viewPager;
        binding.included.imgBack.setOnClickListener(this);
        initPager(0);
        setSearchToolbar();
    }

    @Override
    public void closeActivity() {
        // Leaving this way is a cancel: no intent, so the caller keeps its inventory. A farmer
        // choice returns through FragmentAdminFarmer with its extra.
        setResult(RESULT_CANCELED);
        finish();
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBack:
                closeActivity();
                break;

            case R.id.imgSearch:
                // Opening search shows the search toolbar with an empty, expanded query field, so
                // typing starts a fresh filter.
                binding.included.toolbarSearch.setVisibility(View.VISIBLE);
                binding.included.searchView.setVisibility(View.VISIBLE);
                binding.included.searchView.setFocusable(true);
                binding.included.searchView.setIconified(false);
                binding.included.searchView.setQuery("", false);
                binding.included.searchView.onActionViewExpanded();
                break;

            case R.id.imgClose:
                // Clearing the query lets the query listener send empty text to the current page's
                // fragment when text was present, and hiding the search toolbar ends the search;
                // page and tab changes reuse this through performClick.
                binding.included.searchView.setQuery("", true);
                binding.included.toolbarSearch.setVisibility(View.GONE);
                break;
        }
    }

    private void setSearchToolbar() {
        binding.included.searchView.setFocusable(true);
        // Both submit and every text change forward the text, so results update as the user types;
        // returning false leaves the SearchView's default handling in place.
        binding.included.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                passSearchTextToFragment(s);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                passSearchTextToFragment(s);
                return false;
            }
        });
        binding.included.searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                // Closing the view sends null rather than empty text, then shows the title again
                // in place of the search field.
                passSearchTextToFragment(null);
                binding.included.searchView.setVisibility(View.GONE);
                binding.included.txtTitle.setVisibility(View.VISIBLE);
                return false;
            }
        });
    }

    private void passSearchTextToFragment(String s) {
        Log.d(TAG,"currItem:" +baseViewPager.getCurrentItem());
        // Page 0 holds FragmentZone and page 1 FragmentAdminFarmer, matching Pager.getItem.
        if (baseViewPager.getCurrentItem()==0) {
            fragmentZone.search(s);
        }
        else {
            adminFarmer.search(s);
        }
    }

    @Override
    public void addNewFragment(Fragment frag, Fragment Oldfrag, String tag) {

    }

    @Override
    public void selectedData() {

    }

    @Override
    public void setTitleAndToolbar(String title, boolean visible, boolean isEditable, boolean isFilterable, boolean isNotification, boolean isShopping, boolean show_textView, String text, boolean banner_visible, boolean homeAsUpVisible) {

    }

    @Override
    public void setToolbarHeight(int height) {

    }

    @Override
    public void setToolbarMenuIcon(int image) {

    }

    @Override
    public void onZoneClicked(String zoneId) {
        // The model keeps the chosen zone so that onPageSelected, triggered by the page change,
        // can pass it to the farmer fragment.
        model.setZoneId(zoneId);
        baseViewPager.setCurrentItem(1);
        updatePagerSwipeGesture();
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        // Any open search is cleared first, so text typed for one page is not left applied to the
        // other.
        binding.included.imgClose.performClick();
        if(i == 0) {
            binding.radioZone.setChecked(true);
            model.setZone(true);
        }
        else if(i == 1){
            // The farmer page receives the current zone id each time it is shown;
            // FragmentAdminFarmer.setZoneId reloads only when the zone changed or nothing has
            // loaded yet.
            model.setZone(false);
            if(adminFarmer != null)
                adminFarmer.setZoneId(model.getZoneId());
            binding.radioFarmer.setChecked(true);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onPageScrollStateChanged(int i) {
        baseViewPager.stopNestedScroll();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        binding.included.imgClose.performClick();
        switch (checkedId) {
            case R.id.radioZone:
                baseViewPager.setCurrentItem(0);
                break;

            case R.id.radioFarmer:
                // The farmer tab opens only once a zone is known; with no zone the pager stays on
                // zones and the model is set back to the zone state.
                if(model.getZoneId() != null)
                    baseViewPager.setCurrentItem(1);
                else
                    model.setZone(true);
                break;
        }
    }


    private class Pager extends FragmentStatePagerAdapter {

        public Pager(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // getItem returns the fields, so the fragments created in onCreate are the ones placed
            // on first display.
            return position == 0 ?  fragmentZone : adminFarmer;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // When the adapter restores saved state, super returns the restored fragment instead
            // of calling getItem; keeping that instance in the field makes search and zone updates
            // reach the fragment on screen.
            Object item = super.instantiateItem(container, position);
            if (position == 0)
                fragmentZone = (FragmentZone) item;
            else
                adminFarmer = (FragmentAdminFarmer) item;
            return item;
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return null;
        }
    }

    private void initPager(int pos) {
        // A limit of 2 with only two pages keeps both fragments alive, so either can receive
        // search text or a zone id while off screen.
        baseViewPager.setOffscreenPageLimit(2);
        baseViewPager.setAdapter(new Pager(getSupportFragmentManager()));
        baseViewPager.setCurrentItem(pos);
        // Listeners are attached after the adapter and start page are set, so setting the start
        // item fires no onPageSelected; the radio check below does go through onCheckedChanged.
        baseViewPager.addOnPageChangeListener(this);
        binding.radioGroup.setOnCheckedChangeListener(this);
        if(pos == 1)
            binding.radioFarmer.setChecked(true);
        else
            binding.radioZone.setChecked(true);
        updatePagerSwipeGesture();
    }

    private void updatePagerSwipeGesture() {
        // Swiping is allowed only when preferences already hold an inventory zone id; without one,
        // pages change only through zone taps and the radio buttons.
        if(BaseAppClass.getPreferences().getInventoryZoneId() != null)
            baseViewPager.setAllowedSwipeDirection(SwipeDirection.all);
        else
            baseViewPager.setAllowedSwipeDirection(SwipeDirection.none);
    }

}
