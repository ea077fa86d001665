/*
 * Fetches from the server the farmers who offer one product and lists them, showing name, photo,
 * contact number, quantity, unit price and unit. The request uses the product and owner ids passed
 * in the intent. Two lists live in the model. searchList keeps the full server result, while
 * dataList is the list the adapter shows. search rebuilds dataList from searchList, so filtering
 * never loses rows. The toolbar search filters by farmer name. Pull to refresh re-runs the
 * request, and tapping a row starts a call to that farmer's number.
 */
package com.talbevel.organichomes.view.inventory;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SearchView;
import android.view.View;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.adapter.FarmerListAdapter;
import com.talbevel.organichomes.asynctask.ApiCalls;
import com.talbevel.organichomes.asynctask.OnApiCalled;
import com.talbevel.organichomes.databinding.ActivityFarmerListBinding;
import com.talbevel.organichomes.util.AlertDialogAndIntents;
import com.talbevel.organichomes.util.AppConstant;
import com.talbevel.organichomes.util.JSONData;
import com.talbevel.organichomes.util.OnRecyclerItemClick;
import com.talbevel.organichomes.util.OpenFragment;
import com.talbevel.organichomes.view.basecomponent.BaseActivity;
import com.talbevel.organichomes.viewmodel.inventory.FarmerListModel;
import com.talbevel.organichomes.viewmodel.inventory.FarmerListRowModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FarmerByProductActivity extends BaseActivity implements OpenFragment, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    public static final String EXTRA_PRODUCT_ID = "product_id";
    public static final String EXTRA_OWNER_ID = "owner_id";

    private ActivityFarmerListBinding binding;
    private FarmerListModel model;

    @Override
    public void setModelAndBinding() {
        this.binding = DataBindingUtil.setContentView(FarmerByProductActivity.this, R.layout.activity_farmer_list);
        model = new FarmerListModel();
        model.setDataList(new ArrayList<FarmerListRowModel>());
        model.setSearchList(new ArrayList<FarmerListRowModel>());
        binding.setInventoryModel(model);
        // Of the many flags passed here, this class's override only reads the title and the search
        // flag.
        setTitleAndToolbar(getString(R.string.farmers_listing), false, false, false, true, false, false, null, false, false);
    }

    @Override
    public void setLanguage() {
        setLanguage(getSelectedLanguageCode());
    }

    @Override
    public void addNewFragment(Fragment fragment, Fragment oldFragment, String screenName) {

    }

    @Override
    public void setToolbarMenuIcon(int drawableRes) {

    }

    @Override
    public void setToolbarHeight(int dimenRes) {

    }

    /**
     * The hardware back key closes the screen straight away, while the toolbar back icon first
     * closes an open search bar.
     */
    @Override
    public void onBackPressed() {
        closeActivity();
    }

    @Override
    public void setToolBar() {
        binding.included.imgBack.setImageDrawable(getResources().getDrawable(R.drawable.back));
        binding.included.imgBack.setVisibility(View.VISIBLE);
    }

    @Override
    public void initViews() {
        binding.included.imgBack.setOnClickListener(this);
        binding.swipeRefresh.setOnRefreshListener(this);
        initRecycler();
        // The first load shows a progress indicator, while later pull-to-refresh loads do not.
        callApi(true);
    }

    @Override
    public void closeActivity() {
        finish();
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    @Override
    public void setTitleAndToolbar(String title, boolean homeScreen, boolean showCart, boolean showFilter, boolean isSearch,
                                   boolean showHelp, boolean showStatusFilter, String filter, boolean isProduct, boolean showDoneIcon) {
        // The title, the search icon, its listeners and the search box are wired from this method,
        // so it has to run before the search UI can be used.
        binding.included.imgClose.setOnClickListener(this);
        binding.included.imgSearch.setVisibility(isSearch ? View.VISIBLE : View.GONE);
        binding.included.imgSearch.setOnClickListener(this);
        binding.included.txtTitle.setText(title);
        setSearchToolbar();
    }

    private void setSearchToolbar() {
        binding.included.searchView.setFocusable(true);
        // The list is filtered both on submit and on every change of the query text. Returning
        // false leaves the default SearchView handling in place.
        binding.included.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                search(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                search(newText);
                return false;
            }
        });
        binding.included.searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                // Passing null restores the full list before the search box is hidden.
                search(null);
                binding.included.searchView.setVisibility(View.GONE);
                binding.included.txtTitle.setVisibility(View.VISIBLE);
                return false;
            }
        });
    }

    /**
     * Rebuilds the displayed list from the full copy. It keeps a row when its farmer name contains
     * the text, ignoring case, so "ram" matches "Ramesh". Null or empty text restores every row.
     */
    private void search(String text) {
        model.getDataList().clear();
        if (text != null && text.length() > 0) {
            for (int i = 0; i < model.getSearchList().size(); i++) {
                if (model.getSearchList().get(i).getFarmerName().toLowerCase().contains(text.toLowerCase())) {
                    model.getDataList().add(model.getSearchList().get(i));
                }
            }
        } else {
            model.getDataList().addAll(model.getSearchList());
        }
        binding.recyclerView.getAdapter().notifyDataSetChanged();
        setNoDataLabelAndImage();
        // This clears the running flag even when no request ran, which keeps the no-data state
        // consistent after filtering.
        model.setApiRunning(false);
    }

    @Override
    public void selectedData() {
        Intent intent = new Intent();
        // Sends back the position the caller passed in, or 0 if none was passed.
        intent.putExtra(getString(R.string.position), getIntent().getIntExtra(getString(R.string.position), 0));
        setResult(RESULT_OK, intent);
        closeActivity();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgClose:
                // Submitting an empty query goes through search with "", which restores the full
                // list before the bar is hidden.
                binding.included.searchView.setQuery("", true);
                binding.included.toolbarSearch.setVisibility(View.GONE);
                break;
            case R.id.imgBack:
                // While the search bar is open, back closes the search instead of the screen.
                if (binding.included.toolbarSearch.getVisibility() == View.VISIBLE) {
                    binding.included.imgClose.performClick();
                } else {
                    closeActivity();
                }
                break;
            case R.id.imgSearch:
                binding.included.toolbarSearch.setVisibility(View.VISIBLE);
                binding.included.searchView.setFocusable(true);
                binding.included.searchView.setIconified(false);
                binding.included.searchView.setQuery("", false);
                binding.included.searchView.onActionViewExpanded();
                break;
        }
    }

    private void initRecycler() {
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter shares dataList, so a clicked position indexes the filtered rows and the
        // call goes to that row's contact number.
        binding.recyclerView.setAdapter(new FarmerListAdapter(FarmerByProductActivity.this, model.getDataList(), new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int type) {
                AlertDialogAndIntents.makeCall(FarmerByProductActivity.this, model.getDataList().get(position).getContactNo());
            }
        }));
    }

    public void callApi(boolean isProgress) {
        // When offline, only the refresh spinner is stopped; no message is shown and the current
        // list stays as it is.
        if (!AppConstant.isOnline(this)) {
            binding.swipeRefresh.setRefreshing(false);
            return;
        }
        try {
            // The running flag stays set until onSuccess or onError clears it. If building the
            // request or starting the call throws, neither runs and the flag stays set.
            model.setApiRunning(true);
            ApiCalls.getInstance().farmerListByProductHttpCall(FarmerByProductActivity.this, isProgress, getReqObj(), new OnApiCalled() {
                @Override
                public void onSuccess(String result) {
                    setNoDataLabelAndImage();
                    try {
                        // Parsing clears both lists first. A bad element therefore leaves only the
                        // rows parsed before it, and searchList is not refreshed.
                        fillArrayList(result);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    model.setApiRunning(false);
                    binding.recyclerView.getAdapter().notifyDataSetChanged();
                    if (binding.swipeRefresh.isRefreshing()) {
                        binding.swipeRefresh.setRefreshing(false);
                    }
                }

                @Override
                public void onError(String result) {
                    setNoDataLabelAndImage();
                    model.setApiRunning(false);
                    if (binding.swipeRefresh.isRefreshing()) {
                        binding.swipeRefresh.setRefreshing(false);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each element of "data" becomes one row. For example, owner {name "A", primaryMobile "98"}
     * with wholesalePrice {quantity 10, price 25.5, priceUom {name "kg"}} gives a row for A with
     * 10 at 25.5 per kg.
     */
    private void fillArrayList(String result) throws JSONException {
        model.getDataList().clear();
        model.getSearchList().clear();
        JSONArray jsonArray = JSONData.getJSONArray(new JSONObject(result), "data");
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject item = jsonArray.getJSONObject(i);
            FarmerListRowModel rowModel = new FarmerListRowModel();
            JSONObject ownerObj = JSONData.getJSONObject(item, "ownerId");
            rowModel.setFarmerName(JSONData.getString(ownerObj, "name"));
            rowModel.setProfileUrl(JSONData.getString(JSONData.getJSONObject(ownerObj, "photo"), "path"));
            rowModel.setContactNo(JSONData.getString(ownerObj, "primaryMobile"));
            JSONObject priceObj = JSONData.getJSONObject(item, "wholesalePrice");
            rowModel.setQuantity(JSONData.getInt(priceObj, "quantity"));
            rowModel.setUnitPrice(JSONData.getDouble(priceObj, "price"));
            rowModel.setUom(JSONData.getString(JSONData.getJSONObject(priceObj, "priceUom"), "name"));
            model.getDataList().add(rowModel);
        }
        // The full copy is taken only after every row is built, so later searches filter against
        // the complete result.
        model.getSearchList().addAll(model.getDataList());
    }

    private JSONObject getReqObj() throws JSONException {
        JSONObject obj = new JSONObject();
        // A missing extra yields null, and org.json's put with a null value leaves that key out of
        // the request.
        obj.put("productId", getIntent().getStringExtra(EXTRA_PRODUCT_ID));
        obj.put("ownerId", getIntent().getStringExtra(EXTRA_OWNER_ID));
        return obj;
    }

    private void setNoDataLabelAndImage() {
        // The message text is set on every load and filter whatever the row count. Whether it
        // shows depends on the bound layout.
        model.setNoDataMsg(getString(R.string.no_farmer_found));
    }

    @Override
    public void onRefresh() {
        // The swipe spinner already shows progress, so no separate progress indicator is
        // requested.
        callApi(false);
    }
}
