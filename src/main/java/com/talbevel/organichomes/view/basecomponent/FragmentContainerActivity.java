/*
 * A single activity that hosts one screen, chosen by an int extra under the viewIdentyNo key:
 * country, state or city list, cart, address, orders or feedback. BaseActivity.onCreate first
 * calls setModelAndBinding, which inflates the layout and commits the chosen fragment. initViews
 * then wires the toolbar buttons, and setToolBar sets up the search view. Fragments drive the
 * toolbar through the OpenFragment methods, and search text typed in the toolbar reaches the
 * container's fragment only when it is a FragmentCart.
 */
package com.talbevel.organichomes.view.basecomponent;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.SearchView;
import android.view.View;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.databinding.ActivityFragmentContainerBinding;
import com.talbevel.organichomes.util.OpenFragment;
import com.talbevel.organichomes.view.address.FragmentAddress;
import com.talbevel.organichomes.view.cart.FragmentCart;
import com.talbevel.organichomes.view.contactus.FragmentFeedback;
import com.talbevel.organichomes.view.order.FragmentOrder;

public class FragmentContainerActivity extends BaseActivity implements OpenFragment, View.OnClickListener
{
    /**
     * Values for the viewIdentyNo extra; the launching intent carries one of these to pick the
     * screen.
     */
    public static final int COUNTRY = 1;
    public static final int STATE = 2;
    public static final int CITY = 3;
    public static final int CART = 4;
    public static final int ADDRESS = 5;
    public static final int ORDER = 6;
    public static final int FEEDBACK = 7;

    ActivityFragmentContainerBinding binding;

    @Override
    public void setModelAndBinding()
    {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fragment_container);

        Bundle bundle = new Bundle();
        // A missing extra defaults to 0, which matches no case, so the container stays empty.
        switch (getIntent().getIntExtra(getString(R.string.viewIdentyNo), 0))
        {
            case COUNTRY:
                LocationFragment countryFragment = new LocationFragment();
                bundle.putInt(getString(R.string.viewIdentyNo), COUNTRY);
                // The three location screens differ only in the view number and the name string.
                // The id extra is passed through as is and may be null.
                bundle.putString(getString(R.string.id), getIntent().getStringExtra(getString(R.string.id)));
                bundle.putString(getString(R.string.name), getString(R.string.country));
                setFragment(countryFragment, bundle, "Country");
                break;

            case STATE:
                LocationFragment stateFragment = new LocationFragment();
                bundle.putInt(getString(R.string.viewIdentyNo), STATE);
                bundle.putString(getString(R.string.id), getIntent().getStringExtra(getString(R.string.id)));
                bundle.putString(getString(R.string.name), getString(R.string.state));
                setFragment(stateFragment, bundle, "State");
                break;

            case CITY:
                LocationFragment cityFragment = new LocationFragment();
                bundle.putInt(getString(R.string.viewIdentyNo), CITY);
                bundle.putString(getString(R.string.id), getIntent().getStringExtra(getString(R.string.id)));
                bundle.putString(getString(R.string.name), getString(R.string.city));
                setFragment(cityFragment, bundle, "City");
                break;

            case CART:
                makeFilterFragmentVisible(new FragmentCart(), "My Cart");
                break;

            case ADDRESS:
                FragmentAddress addressFragment = new FragmentAddress();
                Bundle bundleData = new Bundle();
                // The address flag is always false here. Checkout, billing and position are copied
                // from the launching intent, with defaults of false, false and 0.
                bundleData.putBoolean(getString(R.string.address),false);
                bundleData.putBoolean(getString(R.string.checkout),getIntent().getBooleanExtra(getString(R.string.checkout),false));
                bundleData.putBoolean(getString(R.string.billing),getIntent().getBooleanExtra(getString(R.string.billing),false));
                bundleData.putInt(getString(R.string.position),getIntent().getIntExtra(getString(R.string.position),0));
                addressFragment.setArguments(bundleData);
                makeFilterFragmentVisible(addressFragment, "My Address");

                break;
            case ORDER:
                makeFilterFragmentVisible(new FragmentOrder(), "My Order");
                break;
            case FEEDBACK:
                makeFilterFragmentVisible(new FragmentFeedback(), "Feedback");
                break;
        }
    }

    @Override
    public void setLanguage()
    {
        // Calls the LocalizationActivity overload with the code read from the database by
        // getSelectedLanguageCode.
        setLanguage(getSelectedLanguageCode());
    }

    @Override
    public void onBackPressed()
    {
        closeActivity();
    }

    @Override
    public void setToolBar()
    {
        binding.included.imgBack.setImageDrawable(getResources().getDrawable(R.drawable.img_back));
        binding.included.imgBack.setVisibility(View.VISIBLE);
        setSearchToolbar();
    }

    @Override
    public void initViews()
    {
        binding.included.imgBack.setOnClickListener(this);
        binding.included.imgSearch.setOnClickListener(this);
        binding.included.imgClose.setOnClickListener(this);
    }

    private void setFragment(Fragment fragment, Bundle bundle, String title)
    {
        fragment.setArguments(bundle);
        makeFilterFragmentVisible(fragment, title);
    }

    /**
     * Replaces whatever is in R.id.container without adding to the back stack, so back leaves the
     * activity through closeActivity rather than returning to an earlier fragment.
     */
    public void makeFilterFragmentVisible(Fragment top, String title)
    {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.container, top);
        setTitle(title);
        fragmentTransaction.commit();
    }

    @Override
    public void closeActivity()
    {
        finish();
        // The exit animation is set straight after finish, where Android applies it to this
        // transition.
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }


    @Override
    public void addNewFragment(Fragment newFragment, Fragment currentFragment, String tag)
    {

    }

    @Override
    public void setTitleAndToolbar(String title, boolean drawerVisible, boolean addVisible,
                                   boolean cartVisible, boolean searchVisible, boolean locationVisible,
                                   boolean backGroundVisible, String backGroundTxt, boolean animation, boolean delete)
    {
        setTitle(title);

        // drawerVisible sets both the icon and the visibility, so the menu icon is set only when
        // the button is hidden.
        binding.included.imgBack.setImageResource(drawerVisible ? R.drawable.img_back : R.drawable.menu);
        binding.included.imgBack.setVisibility(drawerVisible ? View.VISIBLE : View.GONE);
        binding.included.imgAdd.setVisibility(addVisible ? View.VISIBLE : View.GONE);
        binding.included.imgDelete.setVisibility(delete ? View.VISIBLE : View.GONE);
        binding.included.frameCart.setVisibility(cartVisible ? View.VISIBLE : View.GONE);
        binding.included.imgSearch.setVisibility(searchVisible ? View.VISIBLE : View.GONE);
    }

    private void setTitle(String title)
    {
        // A null title shows as empty text.
        binding.included.txtTitle.setText(title != null ? title : "");
    }

    @Override
    public void setToolbarHeight(int height)
    {

    }

    @Override
    public void setToolbarMenuIcon(int menuIcon)
    {
    }

    /**
     * Returns RESULT_OK to the caller with the original position and the my_order_key flag set to
     * true, then closes.
     */
    @Override
    public void selectedData()
    {
        Intent intent = new Intent();
        intent.putExtra(getString(R.string.position), getIntent().getIntExtra(getString(R.string.position), 0));
        intent.putExtra(getString(R.string.my_order_key), true);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.imgBack:
                closeActivity();
                break;
            case R.id.imgClose:
                // Setting an empty query with submit set to true runs the query listener with
                // empty text, so the cart is unfiltered before the bar hides.
                binding.included.searchView.setQuery("", true);
                binding.included.toolbarSearch.setVisibility(View.GONE);
                break;
            case R.id.imgSearch:
                // This sequence opens the search view expanded with an empty query, then
                // clearFocus stops it from taking focus at once.
                binding.included.toolbarSearch.setVisibility(View.VISIBLE);
                binding.included.searchView.setFocusable(true);
                binding.included.searchView.setIconified(false);
                binding.included.searchView.setQuery("", false);
                binding.included.searchView.onActionViewExpanded();
                binding.included.searchView.clearFocus();
                break;
        }
    }

    private void setSearchToolbar()
    {
        binding.included.searchView.setFocusable(true);
        // Both submit and every text change forward the text, so the cart filters as the user
        // types. Returning false leaves the view's default handling in place.
        binding.included.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener()
        {
            @Override
            public boolean onQueryTextSubmit(String query)
            {
                passSearchTextTofragment(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText)
            {
                passSearchTextTofragment(newText);
                return false;
            }
        });
        binding.included.searchView.setOnCloseListener(new SearchView.OnCloseListener()
        {
            @Override
            public boolean onClose()
            {
                // Closing sends null to clear the filter, hides the search view and shows the
                // title again.
                passSearchTextTofragment(null);
                binding.included.searchView.setVisibility(View.GONE);
                binding.included.txtTitle.setVisibility(View.VISIBLE);
                return false;
            }
        });
    }

    /**
     * Only a FragmentCart in the container receives the text; other fragments and an empty
     * container are skipped.
     */
    private void passSearchTextTofragment(String searchText)
    {
        try
        {
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
            if (fragment instanceof FragmentCart)
                ((FragmentCart) fragment).search(searchText,this);
        }
        catch (NullPointerException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Goes through the imgClose click handler, so closing from code behaves the same as a tap.
     */
    public void closeSearchView()
    {
        binding.included.imgClose.performClick();
    }

    /**
     * Opens the bar through the imgSearch handler, which blanks the query, then fills in the given
     * text without submitting it.
     */
    public void openSearch(String searchText)
    {
        binding.included.imgSearch.performClick();
        binding.included.searchView.setQuery(searchText, false);
    }
}
