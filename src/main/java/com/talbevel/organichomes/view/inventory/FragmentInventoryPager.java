/*
 * Hosts a pager with an inventory page and a contact page inside the main activity, and routes the
 * activity's shared toolbar buttons and search text to whichever page is showing. onCreateView
 * builds the binding and model and creates the inventory page; initPager then installs the adapter
 * and the page and radio listeners. The pager and the radio group drive each other: a swipe checks
 * the matching radio button, and a radio click moves the pager. The page fields are read by
 * onClick, searchEvents and the toolbar setters, and the adapter keeps them pointing at the pages
 * in use. Farmer users get only the inventory page and no radio group.
 */
package com.talbevel.organichomes.view.inventory;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.talbevel.organichomes.BaseAppClass;
import com.talbevel.organichomes.MainActivity;
import com.talbevel.organichomes.R;
import com.talbevel.organichomes.databinding.FragmentInventoryPagerBinding;
import com.talbevel.organichomes.util.AppConstant;
import com.talbevel.organichomes.util.InventoryFarmerZoneUpdated;
import com.talbevel.organichomes.view.basecomponent.BaseFragment;
import com.talbevel.organichomes.viewmodel.inventory.InventoryPagerModel;

public class FragmentInventoryPager extends BaseFragment implements View.OnClickListener, InventoryFarmerZoneUpdated {
    public static final String TAG = "My Inventory";

    private InventoryPagerModel model;
    private FragmentInventoryPagerBinding binding;

    /**
     * Read by onClick, searchEvents and the toolbar setters; fragmentContact stays null until the
     * adapter builds page 1, which never happens when getCount returns 1 for farmers.
     */
    private FragmentInventory fragmentInventory;
    private FragmentContact fragmentContact;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_inventory_pager, container, false);
        model = new InventoryPagerModel();
        binding.setInventoryPagerModel(model);
        //initialize inventory fragment
        fragmentInventory = new FragmentInventory();
        // Pager.instantiateItem replaces this with the page actually shown, so onClick and
        // searchEvents act on it.
        fragmentInventory.setMinInventoryFarmerZoneUpdated(this);
        // Must run after fragmentInventory exists, because the adapter installed by initPager
        // returns that field for page 0.
        initView();
        return binding.getRoot();
    }

    private void initView() {
        // Hides the switch for farmers, matching Pager.getCount, which then reports a single page.
        if (BaseAppClass.getPreferences().getUserType().length() > 0 && (AppConstant.isUserFarmer())) {
            binding.radioGroup.setVisibility(View.GONE);
        }
        initPager();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgAdd:
                if (binding.viewPager.getCurrentItem() == 0) {
                    // An admin with no inventory farmer stored in preferences is sent to
                    // openAdminZone instead of adding inventory directly.
                    if (AppConstant.isUserAdmin()
                            && BaseAppClass.getPreferences().getInventoryFarmerId() == null)
                        fragmentInventory.openAdminZone();
                    else
                        fragmentInventory.addInventory();
                } else if (binding.viewPager.getCurrentItem() == 1) {
                    fragmentContact.addContact();
                }
                break;
            case R.id.imgDelete:
                if (binding.viewPager.getCurrentItem() == 0) {
                    fragmentInventory.deletePopup();
                } else if (binding.viewPager.getCurrentItem() == 1) {
                    fragmentContact.delete(-1);
                }
                break;
            case R.id.imgFilter:
                // The filter button acts only on the contact page, where it shows a sync icon;
                // onPageSelected hides it on page 0.
                if (binding.viewPager.getCurrentItem() == 1) {
                    fragmentContact.checkReadContactPermission(false, true);
                }
                break;
        }
    }

    private void initPager() {
        // There are only two pages, so a limit of 2 keeps both alive while swiping, and the page
        // fields are not left pointing at destroyed fragments.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.viewPager.setAdapter(new Pager(getChildFragmentManager()));
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Any open search is closed on every page change, and page 0 reopens it with the
                // inventory's saved search text, so text typed there survives a visit to contacts.
                if (getActivity() instanceof MainActivity)
                    ((MainActivity) getActivity()).closeSearchView();
                if (position == 0) {
                    // Checking the radio fires onCheckedChanged, which calls setCurrentItem with
                    // the page already current; ViewPager returns early in that case, so the two
                    // listeners do not loop.
                    binding.radioInventory.setChecked(true);
                    model.setInventory(true);
                    setInventoryToolbar();
                    if (fragmentInventory != null && fragmentInventory.model.getSearchTxt() != null && fragmentInventory.model.getSearchTxt().length() > 0 && getActivity() instanceof MainActivity) {
                        ((MainActivity) getActivity()).openSearch(fragmentInventory.model.getSearchTxt());
                    }
                    ((MainActivity) getActivity()).imgFilter.setVisibility(View.GONE);
                } else if (position == 1) {
                    AppConstant.hideKeyboard(getContext(), binding.radioContact);
                    model.setInventory(false);
                    binding.radioContact.setChecked(true);
                    setContactToolbar();
                    //Second flag tells whether contacts have never been synced yet
                    fragmentContact.checkReadContactPermission(true, BaseAppClass.getPreferences().getContactLastSyncDate().equals("1970-01-01T00:00:00.000Z"));
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radioInventory:
                        // Moving the pager here triggers onPageSelected, which updates the model
                        // and toolbar, so none of that is repeated in this listener.
                        binding.viewPager.setCurrentItem(0);
                        break;
                    case R.id.radioContact:
                        binding.viewPager.setCurrentItem(1);
                        break;
                }
            }
        });
        // onPageSelected does not fire for the first page, so the toolbar is set up for page 0
        // here; this call also registers this fragment as the click listener for the activity's
        // buttons.
        setInventoryToolbar();
    }

    @Override
    public void inventoryFarmerUpdated() {

    }

    //Pager adapter supplying the inventory and contact pages
    private class Pager extends FragmentStatePagerAdapter {

        public Pager(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // The state adapter calls this only when the child fragment manager holds no fragment
            // for the position. Page 0 reuses the instance built in onCreateView, while page 1 is
            // built new each time.
            if (position == 0) {
                return fragmentInventory;
            } else {
                fragmentContact = new FragmentContact();
                Bundle bundle = new Bundle();
                bundle.putBoolean("ExtraFromDrawer", false);
                fragmentContact.setArguments(bundle);
                return fragmentContact;
            }
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Restored pages do not pass through getItem, so the fields follow the pages shown.
            Object item = super.instantiateItem(container, position);
            if (item instanceof FragmentInventory) {
                fragmentInventory = (FragmentInventory) item;
                fragmentInventory.setMinInventoryFarmerZoneUpdated(FragmentInventoryPager.this);
            } else if (item instanceof FragmentContact) {
                fragmentContact = (FragmentContact) item;
            }
            return item;
        }

        @Override
        public int getCount() {
            // Uses the same test as initView, so a farmer sees one page and no radio group.
            if (BaseAppClass.getPreferences().getUserType().length() > 0 && (AppConstant.isUserFarmer())) {
                return 1;
            }
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return null;
        }
    }

    public void searchEvents(String newText, Context context) {
        // Search text can arrive from the activity while this fragment is not attached; in that
        // case nothing is forwarded.
        if (!isAdded()) return;
        if (binding.viewPager.getCurrentItem() == 0) {
            fragmentInventory.search(newText, context);
        } else if (binding.viewPager.getCurrentItem() == 1) {
            fragmentContact.search(newText);
        }
    }

    private void setInventoryToolbar() {
        if (fragmentInventory != null) fragmentInventory.setToolbar();
        // Makes this fragment the click listener for the activity's add, delete and filter
        // buttons. setContactToolbar does not register them again, so clicks on the contact page
        // depend on this having run first.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).imgDelete.setVisibility(View.GONE);
            ((MainActivity) getActivity()).imgSearch.setVisibility(View.VISIBLE);
            ((MainActivity) getActivity()).frameCart.setVisibility(View.VISIBLE);
            ((MainActivity) getActivity()).imgAdd.setVisibility(View.VISIBLE);
            ((MainActivity) getActivity()).imgDelete.setOnClickListener(this);
            ((MainActivity) getActivity()).imgAdd.setOnClickListener(this);
            ((MainActivity) getActivity()).imgFilter.setOnClickListener(this);
            ((MainActivity) getActivity()).toolbar.invalidate();
        }
    }

    private void setContactToolbar() {
        if (fragmentContact != null) fragmentContact.setToolbar();
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).imgDelete.setVisibility(View.GONE);
            ((MainActivity) getActivity()).imgAdd.setVisibility(View.GONE);
            ((MainActivity) getActivity()).imgFilter.setVisibility(View.VISIBLE);
            ((MainActivity) getActivity()).imgFilter.setImageResource(R.drawable.sync);
            ((MainActivity) getActivity()).toolbar.invalidate();
        }
    }
}
