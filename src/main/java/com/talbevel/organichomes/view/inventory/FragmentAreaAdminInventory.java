/*
 * Shows a paged, filterable and searchable inventory list and lets the user save a row's stock.
 * onCreateView builds a fresh model and binding, then initView reads the default zone owner id
 * from the local zone database, sets up the recycler and requests the first page. getReqObj builds
 * each request from the stored filter JSON, search text, page number and owner id. fillArrayList
 * parses each reply into the one observable list the adapter shows, and the page counter then
 * moves on. Pull-to-refresh, search and the filter screen each reset the page to 1 before calling
 * again, while scrolling to the end asks for the next page.
 */
package com.talbevel.organichomes.view.inventory;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talbevel.organichomes.BaseAppClass;
import com.talbevel.organichomes.MainActivity;
import com.talbevel.organichomes.R;
import com.talbevel.organichomes.adapter.AreaAdminInventoryAdapter;
import com.talbevel.organichomes.asynctask.ApiCalls;
import com.talbevel.organichomes.asynctask.OnApiCalled;
import com.talbevel.organichomes.databinding.FragmentAreaAdminInventoryBinding;
import com.talbevel.organichomes.db.MasterDbAdapter;
import com.talbevel.organichomes.db.ZoneDbAdapter;
import com.talbevel.organichomes.util.AlertDialogAndIntents;
import com.talbevel.organichomes.util.AppConstant;
import com.talbevel.organichomes.util.Constants;
import com.talbevel.organichomes.util.JSONData;
import com.talbevel.organichomes.util.OnRecyclerItemClick;
import com.talbevel.organichomes.view.basecomponent.BaseFragment;
import com.talbevel.organichomes.viewmodel.inventory.AreaAdminInventoryListModel;
import com.talbevel.organichomes.viewmodel.inventory.AreaAdminInventoryModel;
import com.talbevel.organichomes.viewmodel.inventoryfilter.AreaAdminInventoryFilterActivity;
import com.talbevel.organichomes.viewmodel.inventoryfilter.FilterMainItem;

import java.sql.SQLException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registered as the listener for both the host's filter icon and the swipe layout, so clicks and
 * refreshes land in onClick and onRefresh here.
 */
public class FragmentAreaAdminInventory extends BaseFragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Holds the list and all paging state (page, count, active flag), search text, filter items,
     * filter request string and default zone owner id; the layout binds to it.
     */
    public AreaAdminInventoryListModel model;
    /**
     * Created on first use in getDefaultZoneOwnerId and reused, being opened and closed around
     * each read.
     */
    private ZoneDbAdapter zoneDbAdapter;

    public static final String TAG = "Inventory";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void setToolbar() {
        // Skipped when openFrag is null, leaving the toolbar as it was.
        if (openFrag != null) {
            openFrag.setTitleAndToolbar(getString(R.string.inventory),
                    false,
                    false,
                    true,
                    true,
                    false, false,
                    null,
                    true, false);
        }
    }

    private FragmentAreaAdminInventoryBinding binding;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_area_admin_inventory, container, false);
        // The model and its list must exist before setModelDetail and
        // binding.setInventoryListModel, and before initView hands the list to the adapter.
        model = new AreaAdminInventoryListModel();
        model.setArrayList(new ObservableArrayList<>());
        setModelDetail();
        binding.setInventoryListModel(model);
        initView();
        setToolbar();
        // Only a MainActivity host has the shared filter icon, which is shown and routed to this
        // fragment's onClick.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).imgFilter.setVisibility(View.VISIBLE);
            ((MainActivity) getActivity()).imgFilter.setOnClickListener(this);
        }
        return binding.getRoot();
    }

    private void initView() {
        // Started empty so openFilter and onActivityResult can read and clear it before any filter
        // has been chosen.
        model.setFilterMainItems(new ArrayList<>());
        binding.swipeRefresh.setOnRefreshListener(this);
        // Must run before the first callApi, because getReqObj sends this id as ownerId for users
        // who are not area admins.
        getDefaultZoneOwnerId();
        initRecycler();
        callApi(true, false);
    }

    private void setModelDetail() {
        setNoDataLabelAndImage();
        model.setApiCallActive(false);
        // Zone and farmer names are hidden for every user who is not an admin.
        model.setHideZoneFarmerName(!AppConstant.isUserAdmin());
    }

    private void setNoDataLabelAndImage() {
        model.setNoDataLable(getString(R.string.no_inventory_found));
        model.setNoDataImage(getResources().getDrawable(R.drawable.noshopfound));
    }

    private void initRecycler() {
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter shares the model's list instance, so rows added by fillArrayList appear
        // after notifyDataSetChanged; the list is only cleared and refilled, never replaced.
        binding.recyclerView.setAdapter(new AreaAdminInventoryAdapter(getActivity(), model.getArrayList(), new OnRecyclerItemClick() {
            @Override
            public void onClick(final int position, final int pos) {
                AppConstant.hideKeyboard(getActivity(), binding.getRoot());
                // pos is an action code from the adapter. 0 opens the farmer list and SAVE saves
                // the row's stock. Other codes are ignored.
                switch (pos) {
                    case 0:
                        openFarmerList(position);
                        break;
                    case Constants.SAVE:
                        callUpdateStockApi(position);
                        break;
                }
            }
        }));
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(final RecyclerView recyclerView, final int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Load the next page once the end of the list is reached
                if ((recyclerView.getLayoutManager().getChildCount() + ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition() >= recyclerView.getLayoutManager().getItemCount()) &&
                        model.getCount() > model.getArrayList().size() && !model.isApiCallActive()) {
                    // Example: 5 children shown from position 15 with 20 items gives 20 >= 20, so
                    // with count 45 and 20 rows loaded the next page is requested; the active flag
                    // stops repeated scroll events from asking for the same page twice.
                    callApi(false, false);
                }
            }

            @Override
            public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    private void openFarmerList(final int position) {
        final Intent intent = new Intent(getActivity(), FarmerByProductActivity.class);
        // position indexes the model's list, the same list the adapter draws from.
        intent.putExtra("product_id", model.getArrayList().get(position).getPrId());
        intent.putExtra("owner_id", getOwnerId());
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.animation, R.anim.animation2);
    }

    /**
     * Area admins use their own user id; other users get the zone owner id from the local
     * database, which getFilterJson may replace with the owner chosen in the filter.
     */
    private String getOwnerId() {
        if (AppConstant.isUserAreaAdmin()) {
            return BaseAppClass.getPreferences().getUserId();
        } else {
            return model.getDefZoneOwnerId();
        }
    }

    @Override
    public void onClick(final View view) {
        switch (view.getId()) {
            case R.id.imgFilter:
                openFilter();
                break;
        }
    }

    private void openFilter() {
        Intent intent = new Intent(getContext(), AreaAdminInventoryFilterActivity.class);
        // The earlier selection is passed only when one exists, so the filter screen can restore
        // it.
        if (model.getFilterMainItems().size() > 0) {
            intent.putExtra("filter", model.getFilterMainItems());
        }
        startActivityForResult(intent, Constants.RESULT_ZONE_FILTER);
        getActivity().overridePendingTransition(R.anim.animation, R.anim.animation2);
    }

    /**
     * Starts from the stored filter JSON so its keys survive, then sets search, page, limit,
     * language and forced count. A failure while adding keys is printed and the partly filled
     * object is still returned; only parsing the stored filter string can throw to the caller.
     */
    private JSONObject getReqObj() throws JSONException {
        JSONObject jsonObject;
        if (model.getFilterReq() == null) {
            jsonObject = new JSONObject();
        } else {
            jsonObject = new JSONObject(model.getFilterReq());
        }
        try {
            if (model.getSearchTxt() != null) {
                jsonObject.put("search", model.getSearchTxt());
            }
            jsonObject.put("page", model.getPage());
            jsonObject.put("limit", 20);
            jsonObject.put("preferredLang", BaseAppClass.getPreferences().getPreferLanguage());
            jsonObject.put("isNeedForcedCount", true);
            // Users who are not area admins always send an ownerId; without one in the filter it
            // becomes a one-element array holding the default zone owner id.
            if (!AppConstant.isUserAreaAdmin() && !jsonObject.has("ownerId")) {
                JSONArray jsonArray = new JSONArray();
                jsonArray.put(model.getDefZoneOwnerId());
                jsonObject.put("ownerId", jsonArray);
            }
            Log.e("jsonFilter", jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    private void getDefaultZoneOwnerId() {
        if (zoneDbAdapter == null) {
            zoneDbAdapter = new ZoneDbAdapter(getActivity());
        }
        try {
            zoneDbAdapter.open();
            // If open or the read throws SQLException, close is skipped and the previous owner id
            // stays in the model.
            model.setDefZoneOwnerId(zoneDbAdapter.getZoneOwnerId());
            zoneDbAdapter.close();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * isShowDialog is passed on to ApiCalls, and isSearch makes the reply replace the list instead
     * of appending. When offline it only stops the refresh spinner and returns, leaving the page
     * and active flag unchanged.
     */
    private void callApi(boolean isShowDialog, final boolean isSearch) {
        if (!AppConstant.isOnline(getContext())) {
            binding.swipeRefresh.setRefreshing(false);
            return;
        }
        try {
            // Set before the request so the scroll listener cannot start another page while this
            // one is in flight.
            model.setApiCallActive(true);
            setNoDataLabelAndImage();
            ApiCalls.getInstance().inventoryLocalAdmin(getActivity(), isShowDialog, getReqObj(), new OnApiCalled() {
                @Override
                public void onSuccess(final String response) {
                    try {
                        // Search results replace the current rows even when the page is not 1;
                        // fillArrayList also clears on page 1.
                        if (isSearch) {
                            model.getArrayList().clear();
                        }
                        fillArrayList(response);
                        JSONObject jsonObject = new JSONObject(response);
                        // The total drives the scroll check; a missing count gives 0, which stops
                        // further paging.
                        model.setCount(jsonObject.optInt("count"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Runs even when parsing threw, so any success reply clears the active flag
                    // and moves the page on by one.
                    model.setApiCallActive(false);
                    model.setPage(model.getPage() + 1);
                    binding.recyclerView.getAdapter().notifyDataSetChanged();
                    if (binding.swipeRefresh.isRefreshing()) {
                        binding.swipeRefresh.setRefreshing(false);
                    }
                }

                @Override
                public void onError(final String strErrorMessage) {
                    // The page is not advanced on error, so the next scroll to the end retries the
                    // same page.
                    if (isSearch) {
                        model.getArrayList().clear();
                        binding.recyclerView.getAdapter().notifyDataSetChanged();
                    }
                    model.setApiCallActive(false);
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
     * Sends the row's stock text parsed as a double together with its inventory id. If the text is
     * not a number, NumberFormatException is caught and no request is sent. On success the stock
     * the server returns is written back and only that row is redrawn.
     */
    private void callUpdateStockApi(final int pos) {
        if (!AppConstant.isOnline(getContext())) {
            AlertDialogAndIntents.showNetworkToast(getContext());
            return;
        }
        try {
            ApiCalls.getInstance().updateStockApi(getActivity(), Double.parseDouble(model.getArrayList().get(pos).getStock()),
                    model.getArrayList().get(pos).getInvId(), new OnApiCalled() {
                        @Override
                        public void onSuccess(final String response) {
                            try {
                                JSONObject jsonObject = JSONData.getJSONObject(new JSONObject(response), "data");
                                JSONObject jsonObject1 = JSONData.getJSONObject(jsonObject, "wholesalePrice");
                                double stock = JSONData.getDouble(jsonObject1, "quantity");
                                // A zero quantity is shown as "0" instead of being passed through
                                // getRound.
                                model.getArrayList().get(pos).setStock(stock == 0 ? "0" : AppConstant.getRound(Double.valueOf(stock), ""));
                                binding.recyclerView.getAdapter().notifyItemChanged(pos);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(final String strErrorMessage) {
                            // The row keeps the stock the user typed; only a toast reports the
                            // failure.
                            AlertDialogAndIntents.showShortToast(getActivity(), strErrorMessage);
                        }
                    });
        } catch (JSONException | NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * Page 1 clears the list, so refresh, filter and search replace rows while later pages append.
     * Unit ids are turned into names through MasterDbAdapter, opened once for the whole loop. If
     * an entry fails to parse, the exception leaves the loop with the earlier rows already added
     * and the database left open.
     */
    private void fillArrayList(final String response) throws Exception {
        if (model.getPage() == 1) {
            model.getArrayList().clear();
        }
        JSONArray jsonArray = JSONData.getJSONArray(new JSONObject(response), "list");
        MasterDbAdapter masterDbAdapter = new MasterDbAdapter(getActivity());
        masterDbAdapter.open();
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jsonObject = jsonArray.getJSONObject(i);
            AreaAdminInventoryModel myInventoryModel = new AreaAdminInventoryModel();
            myInventoryModel.setPrName(JSONData.getString(jsonObject, "name"));
            myInventoryModel.setPrId(JSONData.getString(jsonObject, "id"));
            myInventoryModel.setPrice(JSONData.getDouble(JSONData.getJSONObject(jsonObject, "price"), "averagePrice"));
            // Stock comes from inventory.wholesalePrice.quantity, while qty below comes from
            // price.totalQuantity.
            myInventoryModel.setStock(AppConstant.getRound(JSONData.getDouble(
                    JSONData.getJSONObject(JSONData.getJSONObject(jsonObject, "inventory"), "wholesalePrice"), "quantity").doubleValue(), ""));
            myInventoryModel.setQty(AppConstant.getRound(JSONData.getDouble(JSONData.getJSONObject(jsonObject, "price"),
                    "totalQuantity"), ""));
            myInventoryModel.setUnitStock(masterDbAdapter.getNameById(JSONData.getString(
                    JSONData.getJSONObject(JSONData.getJSONObject(jsonObject, "inventory"), "wholesalePrice"), "uom")));
            // This inventory id is what callUpdateStockApi sends when the row is saved.
            myInventoryModel.setInvId(JSONData.getString(JSONData.getJSONObject(jsonObject, "inventory"), "id"));
            myInventoryModel.setUnit(masterDbAdapter.getNameById(JSONData.getString(JSONData.getJSONObject(jsonObject, "price"), "uom")));
            myInventoryModel.setOrderedQty(JSONData.getString(jsonObject, "purchaseWeightageQuantity"));
            myInventoryModel.setActive(JSONData.getBoolean(JSONData.getJSONObject(jsonObject, "inventory"), "isActive"));
            model.getArrayList().add(myInventoryModel);
        }
        masterDbAdapter.close();
    }

    public void search(final String s, Context mCtx) {
        // Runs only for an empty string or more than 3 characters: "abc" is ignored, "abcd"
        // searches, and "" searches with empty text to bring back the full list.
        if (s != null && (s.length() > 3 || s.length() == 0)) {
            model.setSearchTxt(s);
            model.setNoDataLable(getString(R.string.noSearchResult));
            model.setNoDataImage(null);
            // A new search starts at page 1, and callApi with isSearch replaces the rows.
            model.setPage(1);
            callApi(false, true);
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, and RESULT_ZONE_FILTER is the request code used in openFilter.
        if (resultCode == -1 && requestCode == Constants.RESULT_ZONE_FILTER && data != null) {
            model.setPage(1);
            try {
                model.getFilterMainItems().clear();
                // The stored filter items are replaced with the selection returned by the filter
                // screen.
                model.getFilterMainItems().addAll(data.getParcelableArrayListExtra("filter"));
                // Reloading the default owner id first means getFilterJson starts from the
                // database value before any owner chosen in the filter overrides it.
                getDefaultZoneOwnerId();
                model.setFilterReq(getFilterJson(model.getFilterMainItems()));
                callApi(true, true);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onRefresh() {
        model.setPage(1);
        // Refresh drops the filter request and search text, so page 1 is fetched with only the
        // default owner rules.
        model.setFilterReq(null);
        model.setSearchTxt(null);
        getDefaultZoneOwnerId();
        callApi(false, false);
    }

    /**
     * Turns the filter selection into the JSON stored as filterReq, which getReqObj parses again
     * for every page. For isActive and isSponsored a selected "SELECTED" entry writes true and any
     * other selected code except "ALL" writes false, while "ALL" writes nothing. Any other code
     * with selections becomes an array of the selected ids.
     */
    private String getFilterJson(final ArrayList<FilterMainItem> filterMainItems) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        for (int i = 0; i < filterMainItems.size(); i++) {
            if (filterMainItems.get(i).getCode().equals("isActive") || filterMainItems.get(i).getCode().equals("isSponsored")
                    || filterMainItems.get(i).getCode().equals("ownerId")) {
                for (int j = 0; j < filterMainItems.get(i).getSubList().size(); j++) {
                    if (filterMainItems.get(i).getSubList().get(j).isSelected()) {
                        if (filterMainItems.get(i).getCode().equals("ownerId")) {
                            // Each selected owner overwrites the key, so only the last selected
                            // owner's id is kept, as a one-element array.
                            jsonObject.put(filterMainItems.get(i).getCode(), new JSONArray().put(filterMainItems.get(i).getSubList().get(j).getId()));
                        } else if (!filterMainItems.get(i).getSubList().get(j).getCode().equals("ALL")) {
                            jsonObject.put(filterMainItems.get(i).getCode(), filterMainItems.get(i).getSubList().get(j).getCode().equals("SELECTED"));
                        }
                    }
                }
            } else {
                if (filterMainItems.get(i).getSelectedCount() > 0) {
                    JSONArray jsonArray = new JSONArray();
                    for (int j = 0; j < filterMainItems.get(i).getSubList().size(); j++) {
                        if (filterMainItems.get(i).getSubList().get(j).isSelected()) {
                            jsonArray.put(filterMainItems.get(i).getSubList().get(j).getId());
                        }
                    }
                    jsonObject.put(filterMainItems.get(i).getCode(), jsonArray);
                }
            }
        }
        // Area admins with no owner chosen are limited to their area admin id.
        if (AppConstant.isUserAreaAdmin() && !jsonObject.has("ownerId")) {
            jsonObject.put("ownerId", new JSONArray().put(BaseAppClass.getPreferences().getareaAdminId(getContext())));
        }
        if (!AppConstant.isUserAreaAdmin() && !jsonObject.has("ownerId")) {
            JSONArray jsonArray = new JSONArray();
            jsonArray.put(model.getDefZoneOwnerId());
            jsonObject.put("ownerId", jsonArray);
        } else if (!AppConstant.isUserAreaAdmin() && jsonObject.has("ownerId")) {
            Log.d(TAG, "object:" + jsonObject);
            JSONArray jsonArray = JSONData.getJSONArray(jsonObject, "ownerId");
            model.setDefZoneOwnerId(jsonArray.getString(0));
        }
        Log.e("json", jsonObject.toString());
        // Returns null only when no key was written.
        return jsonObject.keys().hasNext() ? jsonObject.toString() : null;
    }
}
