/*
 * Shows the signed-in user's inventory as a paged list read from a local database, and keeps that
 * database in step with a server through one request. Rows edited in the list are written to the
 * database by insertLocaly, and rows marked for removal are flagged on the model. callApi then
 * sends the unsynced rows, the marked ids and the stored sync date through getReqObj, and on
 * either reply reloads the list from the database in blocks of 20. Admin users act on behalf of a
 * farmer chosen in AdminZoneActivity, and choosing one wipes the local table before a new fetch.
 * The bound model's list, page offset, count and in-flight flag are shared by every loading path.
 */
package com.talbevel.organichomes.view.inventory;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.talbevel.organichomes.BaseAppClass;
import com.talbevel.organichomes.R;
import com.talbevel.organichomes.adapter.InventoryAdapter;
import com.talbevel.organichomes.asynctask.ApiCalls;
import com.talbevel.organichomes.asynctask.OnApiCalled;
import com.talbevel.organichomes.databinding.FragmentInventoryBinding;
import com.talbevel.organichomes.db.AddressesDbAdapter;
import com.talbevel.organichomes.db.MyInventoryDbAdapter;
import com.talbevel.organichomes.db.ProductCategoryDbAdapter;
import com.talbevel.organichomes.util.AlertDialogAndIntents;
import com.talbevel.organichomes.util.AppConstant;
import com.talbevel.organichomes.util.Constants;
import com.talbevel.organichomes.util.CountryClick;
import com.talbevel.organichomes.util.InventoryFarmerZoneUpdated;
import com.talbevel.organichomes.util.OnRecyclerItemClick;
import com.talbevel.organichomes.util.TwoButtonListener;
import com.talbevel.organichomes.view.adminZoneFilter.AdminZoneActivity;
import com.talbevel.organichomes.view.basecomponent.BaseFragment;
import com.talbevel.organichomes.viewmodel.PopUpListModel;
import com.talbevel.organichomes.viewmodel.inventory.InventoryListModel;
import com.talbevel.organichomes.viewmodel.inventory.InventoryModel;
import com.talbevel.organichomes.viewmodel.product.ListModel;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the clicks of the four views wired in initView, and drives loading, filtering, searching
 * and syncing of the list.
 */
public class FragmentInventory extends BaseFragment implements View.OnClickListener {
    public static final String TAG = "My Inventory";
    private FragmentInventoryBinding binding;
    /**
     * True while the update button sits in its layout spot, so hideFab and showFab animate only on
     * a real change; it starts true because the button begins in place.
     */
    private boolean isUpdateShowing = true;

    /**
     * The bound model holds the row list that the adapter also draws from, the row offset for the
     * next block, the total row count, the search text, and the filter and in-flight flags.
     */
    public InventoryListModel model;
    /**
     * Built once by initDbClass and reused; each use opens and then closes it around its query.
     */
    private MyInventoryDbAdapter dbAdapter;
    private InventoryFarmerZoneUpdated minInventoryFarmerZoneUpdated;

    /**
     * Product categories from the local database, sorted by name, shown in the filter popup and
     * passed whole to getFilterData.
     */
    private ArrayList<PopUpListModel> popUpListModelArrayList;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Handles returns from the add-inventory screen and the admin zone picker; a result other than
     * RESULT_OK returns at once, before super is called.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK)
            return;
        // Code REQUEST_ADD_INVENTORY comes from addInventory; the list is refetched only when the
        // returned intent carries the Add flag as true.
        if (requestCode == Constants.REQUEST_ADD_INVENTORY) {
            if (data != null && data.getBooleanExtra(getString(R.string.Add), false)) {
                callApi(true, true);
            }
        }
        // Code RESULT_ZONE_FILTER comes from openAdminZone.
        if (requestCode == Constants.RESULT_ZONE_FILTER) {
            // Any non-null reply from the picker counts as a new farmer or zone, so the previous
            // owner's rows are wiped from the local table before anything is fetched.
            if (data != null) {
                initDbClass();
                try {
                    dbAdapter.open();
                    dbAdapter.resetTable("myInventory");
                    dbAdapter.close();
                } catch (SQLException e) {
                    e.printStackTrace();
                }
                // getReqObj sends this stored value as lastSyncDate, so the next request no longer
                // carries the previous owner's sync date.
                BaseAppClass.getPreferences().saveProductPriceSyncDate("1970-01-01T00:00:00.000Z");
                setZoneFarmerName();
                // Refetches only when a farmer is now saved; otherwise the list stays empty.
                if (BaseAppClass.getPreferences().getInventoryFarmerId() != null)
                    callApi(true, true);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Does nothing while openFrag is null.
     */
    public void setToolbar() {
        if (openFrag != null) {
            openFrag.setTitleAndToolbar(getString(R.string.my_inventory), false, true, true, true, false, false, null, false, false);
        }
    }

    /**
     * The model and its empty observable list must exist before initView, because initRecycler
     * hands that same list instance to the adapter; later clear and addAll calls on the model's
     * list followed by notifyDataSetChanged are what change the screen.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_inventory, container, false);
        model = new InventoryListModel();
        model.setArrayList(new ObservableArrayList<InventoryModel>());
        setModelDetail();
        binding.setInventoryListModel(model);
        initView();

        setToolbar();

        // An admin with no saved farmer goes straight to the picker; initView has already skipped
        // the first fetch in that case.
        if (AppConstant.isUserAdmin() && BaseAppClass.getPreferences().getInventoryFarmer() == null) {
            openAdminZone();
        }

        setGlobalListenerForKeyboard(binding.getRoot());
        return binding.getRoot();
    }

    /**
     * On every layout pass, compares the root view's height with the visible window frame to tell
     * whether the soft keyboard is up. Example: root height 1920 and frame top 0, bottom 1100 give
     * 820, above 500, so update is shown and filter hidden; a frame bottom of 1850 gives 70 and
     * takes the closed branch.
     */
    private void setGlobalListenerForKeyboard(final View rootLayout) {
        try {
            rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    Rect r = new Rect();
                    rootLayout.getWindowVisibleDisplayFrame(r);
                    int screenHeight = rootLayout.getRootView().getHeight();
                    // r.bottom is the position above soft keypad or device button.
                    // if keypad is shown, the r.bottom is smaller than that before.
                    int keypadHeight = screenHeight - (r.bottom - r.top);
                    if (keypadHeight > 500) {
                        // keyboard is opened
                        binding.btnUpdate.setVisibility(View.VISIBLE);
                        binding.btnFilter.setVisibility(View.GONE);
                    } else {
                        // With the keyboard closed, both buttons come back only when the list has
                        // rows; on an empty list their visibility is left as it was.
                        if (model.getArrayList().size() > 0) {
                            binding.btnFilter.setVisibility(View.VISIBLE);
                            binding.btnUpdate.setVisibility(View.VISIBLE);
                        }
                        // keyboard is closed
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setMinInventoryFarmerZoneUpdated(InventoryFarmerZoneUpdated minInventoryFarmerZoneUpdated) {
        this.minInventoryFarmerZoneUpdated = minInventoryFarmerZoneUpdated;
    }

    /**
     * Listeners first, then the recycler, whose adapter must exist before fillInventoryArrayList
     * calls notifyDataSetChanged, then the category list, which must be created before it is
     * filled.
     */
    private void initView() {
        binding.linAddInventory.setOnClickListener(this);
        binding.btnUpdate.setOnClickListener(this);
        binding.btnFilter.setOnClickListener(this);
        binding.txtZoneAndFarmerName.setOnClickListener(this);
        initRecycler();
        popUpListModelArrayList = new ArrayList<>();
        fillInventoryArrayList();
        fillProductCategoryArrayList();
        // First fetch runs for non-admins always and for admins only once a farmer id is saved;
        // showBtnOK is false, so no success toast appears on first load.
        if (AppConstant.isUserAdmin() && BaseAppClass.getPreferences().getInventoryFarmerId() != null) {
            callApi(true, false);
        } else {
            if (!AppConstant.isUserAdmin())
                callApi(true, false);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linAddInventory:
                // An admin with no saved farmer is sent to the picker instead of the add screen.
                if (AppConstant.isUserAdmin() && BaseAppClass.getPreferences().getInventoryFarmerId() == null) {
                    openAdminZone();
                } else {
                    addInventory();
                }
                break;
            case R.id.btnUpdate:
                // Edits are written locally first, with the same flag value 1 that getReqObj later
                // passes to getUnSyncData, so the request that follows carries them.
                insertLocaly();
                callApi(true, true);
                break;

            case R.id.btnFilter:
                callListPopUp(popUpListModelArrayList, 1);
                break;

            case R.id.txtZoneAndFarmerName:
                openAdminZone();
                break;
        }
    }

    /**
     * The in-flight flag starts false so scroll paging may run; the zone and farmer label is
     * hidden for non-admins.
     */
    private void setModelDetail() {
        setNoDataLabelAndImage();
        model.setApiCallActive(false);
        model.setHideZoneFarmerName(!AppConstant.isUserAdmin());
        setZoneFarmerName();
    }

    /**
     * An admin without a saved farmer sees a prompt to select one; everyone else sees the
     * no-inventory label. callApi runs this again after each reply, and search replaces the label
     * with the no-search-result text.
     */
    private void setNoDataLabelAndImage() {
        String txt;
        if (AppConstant.isUserAdmin()) {
            txt = BaseAppClass.getPreferences().getInventoryFarmer() == null ? getString(R.string.select_farmer) : getString(R.string.noInventoryLabel);
        } else {
            txt = getString(R.string.noInventoryLabel);
        }
        model.setNoDataLable(txt);
        model.setNoDataImage(getResources().getDrawable(R.drawable.add_inventory_big));
    }

    private void setZoneFarmerName() {
        if (AppConstant.isUserAdmin())
            model.setZoneFarmerName();
    }

    /**
     * The adapter is given the model's own list, so the adapter and the loading methods share it.
     * In the row callback, position is the row index and pos is the action code.
     */
    private void initRecycler() {
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(new InventoryAdapter(getActivity(), model.getArrayList(), new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int pos) {
                switch (pos) {
                    // delete request for an inventory row
                    case 3:
                        // Marking the row selected is how getReqObj collects it into removePrices;
                        // the dialog then asks before any request is sent.
                        model.getArrayList().get(position).setSelected(true);
                        deletePopup();
                        // Redraws the rows after a selected flag changes.
                        binding.recyclerView.getAdapter().notifyDataSetChanged();
                        break;
                    // outdated inventory info request
                    case 22:
                        showUpdateInfo();
                        break;
                }
            }
        }));
        // Scrolling down hides the update button and scrolling up brings it back.
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) {
                    hideFab();
                } else if (dy < 0) {
                    showFab();
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads more when the last row is on screen, the database count exceeds the rows
                // loaded, and no request is in flight. Example: 8 visible rows starting at index
                // 12 make 20, which meets an item count of 20; with a count of 45 and 20 loaded,
                // fillInventoryArrayList then reads from the current offset.
                if ((recyclerView.getLayoutManager().getChildCount() + ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition() >= recyclerView.getLayoutManager().getItemCount()) && (model.getCount() > model.getArrayList().size()) && (!model.isApiCallActive())) {
                    fillInventoryArrayList();
                }
                // Once scrolling stops, a hidden update button slides back in.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (!isUpdateShowing) {
                        showFab();
                    }
                }
            }
        });
    }

    /**
     * Confirming sends callApi, whose request lists the selected rows as removePrices; cancelling
     * clears the selected flag on every row so a later request does not carry them.
     */
    public void deletePopup() {
        AlertDialogAndIntents.showTwoBtnPopUp(getActivity(), getString(R.string.app_name)
                , getString(R.string.do_you_want_to_delete_inventory), getString(R.string.delete)
                , getString(R.string.cancel), null, new TwoButtonListener() {
                    @Override
                    public void positiveClick() {
                        callApi(true, true);
                    }

                    @Override
                    public void negativeClick() {
                        for (InventoryModel row : model.getArrayList())
                            row.setSelected(false);
                    }
                });
    }

    /**
     * Opens the add screen only outside the default zone; the Add extra is sent as true, and
     * onActivityResult refetches only when the returned intent also carries it as true.
     */
    public void addInventory() {
        if (!BaseAppClass.getPreferences().getIsDefZone(getContext())) {
            Intent intent = new Intent(getActivity(), InventoryProductListActivity.class);
            intent.putExtra(getString(R.string.Add), true);
            startActivityForResult(intent, Constants.REQUEST_ADD_INVENTORY);
            getActivity().overridePendingTransition(R.anim.animation, R.anim.animation2);
        } else {
            // In the default zone only an alert is shown, with no listener attached.
            AlertDialogAndIntents.showTwoBtnAlert(getContext(), getString(R.string.not_in_zone_msg), null, getString(R.string.OK), getString(R.string.cancel));

        }
    }

    /**
     * The result comes back to the RESULT_ZONE_FILTER branch of onActivityResult.
     */
    public void openAdminZone() {
        startActivityForResult(new Intent(getContext(), AdminZoneActivity.class), Constants.RESULT_ZONE_FILTER);
    }

    /**
     * Builds the sync request: lastSyncDate, ownerId (the chosen farmer for admins, the user's own
     * id otherwise), preferredLang, productPrices only when unsynced rows exist, and removePrices,
     * which may be an empty array. Example: rows with ids 7 and 9 selected give removePrices
     * [7,9]. An exception is logged and the object is returned with whatever keys were already
     * set, so a failed database open leaves out productPrices and removePrices.
     */
    private JSONObject getReqObj() {
        JSONObject object = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        try {
            object.put("lastSyncDate", BaseAppClass.getPreferences().getProductPriceSyncDate());
            object.put("ownerId", AppConstant.isUserAdmin() ? BaseAppClass.getPreferences().getInventoryFarmerId() : BaseAppClass.getPreferences().getUserId());
            object.put("preferredLang", BaseAppClass.getPreferences().getPreferLanguage());

            initDbClass();
            dbAdapter.open();
            JSONArray array = dbAdapter.getUnSyncData(1);
            if (array.length() > 0)
                object.put("productPrices", array);
            dbAdapter.close();

            for (int i = 0; i < model.getArrayList().size(); i++) {
                if (model.getArrayList().get(i).isSelected())
                    jsonArray.put(model.getArrayList().get(i).getId());
            }

            object.put("removePrices", jsonArray);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return object;
    }

    /**
     * Creates the inventory adapter once and then reuses it.
     */
    private void initDbClass() {
        if (dbAdapter == null) {
            dbAdapter = new MyInventoryDbAdapter(getContext());
        }
    }

    /**
     * Offline, this returns silently with the in-flight flag left unchanged. Otherwise the flag is
     * set before the call, which blocks scroll paging until a reply arrives. showProgress is
     * passed through; showBtnOK only controls the success toast, while errors always toast.
     */
    private void callApi(boolean showProgress, final boolean showBtnOK) {
        if (!AppConstant.isOnline(getContext())) {
            return;
        }
        try {
            model.setApiCallActive(true);
            ApiCalls.getInstance().inventoryProductListHttpCall(getContext(), showProgress, getReqObj(), new OnApiCalled() {
                @Override
                public void onSuccess(String strMsg) {
                    // The page goes with its pager, so a reply can arrive after it is detached;
                    // it is dropped then.
                    if (!isAdded()) return;
                    if (showBtnOK)
                        AlertDialogAndIntents.showShortToast(getContext(), strMsg);
                    // Both replies reload from the database, so local rows still show after a
                    // failed request.
                    fillInventoryArrayList();
                    model.setApiCallActive(false);
                    // Refreshes the empty-list label, which for an admin may now change from the
                    // select-farmer prompt.
                    setNoDataLabelAndImage();
                }

                @Override
                public void onError(String strMsg) {
                    if (!isAdded()) return;
                    AlertDialogAndIntents.showShortToast(getContext(), strMsg);
                    fillInventoryArrayList();
                    model.setApiCallActive(false);
                    setNoDataLabelAndImage();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads one block of up to 20 rows at the model's offset, applying the search text, and
     * replaces the list with them. The page value is a row offset: 0 reads rows 0 to 19 and
     * becomes 20, and the next call reads rows 20 to 39 and leaves 40. In the default zone no rows
     * are read, so the list stays empty and the add and filter buttons are hidden.
     */
    private void fillInventoryArrayList() {
        model.getArrayList().clear();
        if (!BaseAppClass.getPreferences().getIsDefZone(getContext())) {
            try {
                initDbClass();
                dbAdapter.open();
                if (model.getPage() == 0) {
                    // The total row count is taken only at offset 0; the scroll listener compares
                    // it with the rows loaded to decide whether to load more.
                    model.setCount(dbAdapter.getCount());
                    model.getArrayList().clear();
                }
                model.getArrayList().addAll(dbAdapter.getList(model.getPage(), 20, model.getSearchTxt()));
                model.setPage(model.getPage() + 20);
                dbAdapter.close();
                model.setApiCallActive(false);
                // Rows are sorted by name within the loaded block before the adapter is told to
                // redraw.
                Collections.sort(model.getArrayList(), StringAscComparator);
                binding.recyclerView.getAdapter().notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            binding.btnAddInv.setVisibility(View.GONE);
            binding.btnFilter.setVisibility(View.GONE);
        }
    }

    /**
     * Stores the search text that fillInventoryArrayList and fillFilterData pass to the database,
     * and switches the empty label to no-search-result with no image so an empty match reads as
     * such.
     */
    public void search(String strText, Context mContext) {
        try {
            if (strText.length() == 0) {
                makeUpdateBtnVisible(true);
            }
            model.setNoDataLable(getString(R.string.noSearchResult));
            model.setNoDataImage(null);
            model.setSearchTxt(strText);
            fillInventoryArrayList();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads every category through its own ProductCategoryDbAdapter; the local variable named
     * dbAdapter hides the field and is not the inventory adapter.
     */
    private void fillProductCategoryArrayList() {
        try {
            popUpListModelArrayList.clear();
            ProductCategoryDbAdapter dbAdapter = new ProductCategoryDbAdapter(getContext());
            dbAdapter.open();
            popUpListModelArrayList.addAll(dbAdapter.getList(popUpListModelArrayList));
            Collections.sort(popUpListModelArrayList, StringAscFilter);
            dbAdapter.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the category popup; position -1 clears the filter and reloads the unfiltered list, an
     * empty id shows a toast, and any other choice loads filtered rows.
     */
    private void callListPopUp(ArrayList<PopUpListModel> arrayList, int i) {
        AlertDialogAndIntents.displayListPopup(getContext(), true, 0, arrayList, true, getString(R.string.category), new CountryClick() {

            @Override
            public void onItemClick(String countryId, String countryName, int position) {
                if (position == -1) {
                    model.setFilterApplied(false);
                    fillInventoryArrayList();
                } else {
                    if (countryId.equalsIgnoreCase("")) {
                        AlertDialogAndIntents.showShortToast(getContext(), getString(R.string.valid_filter));
                    } else {
                        fillFilterData();
                    }
                }
            }
        });
    }

    /**
     * Pages the same way as fillInventoryArrayList, using the same offset and search text, but
     * reads through getFilterData with the category list and sets filterApplied. Unlike that
     * method, it does not check the default zone.
     */
    private void fillFilterData() {
        try {
            model.setFilterApplied(true);
            model.getArrayList().clear();
            initDbClass();
            dbAdapter.open();
            if (model.getPage() == 0) {
                model.setCount(dbAdapter.getCount());
                model.getArrayList().clear();
            }
            model.getArrayList().addAll(dbAdapter.getFilterData(model.getPage(), 20, model.getSearchTxt(), popUpListModelArrayList));
            model.setPage(model.getPage() + 20);
            dbAdapter.close();
            model.setApiCallActive(false);
            Collections.sort(model.getArrayList(), StringAscComparator);
            binding.recyclerView.getAdapter().notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void callDeleteApi(final int pos) {
        if (!AppConstant.isOnline(getActivity())) {
            AlertDialogAndIntents.showShortToast(getActivity(), getString(R.string.search_no_internet_connection));
            return;
        }
        try {
            ApiCalls.getInstance().deleteInventoryHttpCall(getActivity(), getDeleteReqObj(pos), new OnApiCalled() {
                @Override
                public void onSuccess(String strMsg) {
                    AlertDialogAndIntents.singleButtonAlertDialog(getActivity(), getString(R.string.app_name), strMsg);
                }

                @Override
                public void onError(String strMsg) {
                    AlertDialogAndIntents.singleButtonAlertDialog(getActivity(), getString(R.string.app_name), strMsg);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private JSONObject getDeleteReqObj(int position) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("name", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Collects every row marked changed into a JSON array holding userId, deviceId, id,
     * categoryId, productId, a wholesalePrice object and the default location. Example: of three
     * rows with only the second changed, the array holds one object. The array is then stored with
     * flag 1, even when it is empty.
     */
    private void insertLocaly() {
        JSONObject jsonObject;
        JSONArray jsonArray = new JSONArray();
        try {
            for (int i = 0; i < model.getArrayList().size(); i++) {
                if (model.getArrayList().get(i).isChanged()) {
                    jsonObject = new JSONObject();
                    jsonObject.put("userId", BaseAppClass.getPreferences().getUserId());

                    jsonObject.put("deviceId", model.getArrayList().get(i).getDeviceId());
                    jsonObject.put("id", model.getArrayList().get(i).getId());
                    jsonObject.put("categoryId", model.getArrayList().get(i).getProductCatId());
                    jsonObject.put("productId", model.getArrayList().get(i).getProductId());
                    JSONObject wholesale = new JSONObject();
                    wholesale.put("price", model.getArrayList().get(i).getProductPrice());
                    wholesale.put("quantity", model.getArrayList().get(i).getProductQty());
                    // The id of the selected price unit is used; if several are selected the last
                    // one wins, because put overwrites, and if none is selected the key is left
                    // out.
                    for (ListModel listModel : model.getArrayList().get(i).getPriceUomList()) {
                        if (listModel.isSelected()) {
                            wholesale.put("priceUom", listModel.getId());
                        }
                    }
                    for (ListModel listModel1 : model.getArrayList().get(i).getUomArrayList()) {
                        if (listModel1.isSelected()) {
                            wholesale.put("quantityUom", listModel1.getId());
                        }
                    }
                    jsonObject.put("wholesalePrice", wholesale);
                    // If the address database fails to open, location is left out but the row is
                    // still added.
                    AddressesDbAdapter addressesDbAdapter = new AddressesDbAdapter(getContext());
                    try {
                        addressesDbAdapter.open();
                        jsonObject.put("location", addressesDbAdapter.getDefaultLocation());
                        addressesDbAdapter.close();
                    } catch (SQLException e) {
                        e.printStackTrace();
                    }
                    jsonArray.put(jsonObject);
                }
                Log.e("jsonreq", jsonArray.toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        MyInventoryDbAdapter dbAdapter = new MyInventoryDbAdapter(getContext());
        try {
            dbAdapter.open();
            dbAdapter.insertLocaly(jsonArray, 1);
            dbAdapter.close();
        } catch (SQLException e) {
            e.printStackTrace();
        }

    }

    public void makeUpdateBtnVisible(boolean toShow) {
    }

    /**
     * On API 14 and up, moves the button down by its distance to the display bottom. Example: a
     * display height of 1920 and a button Y of 1700 give -220, so translationYBy(220) puts the
     * button's top at the bottom edge.
     */
    private void hideFab() {
        if (isUpdateShowing) {
            isUpdateShowing = false;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                Point size = new Point();
                getActivity().getWindow().getWindowManager().getDefaultDisplay().getSize(size);
                float translationY = binding.btnUpdate.getY() - size.y;
                binding.btnUpdate.animate().translationYBy(-translationY).start();
            } else {
                Animation hideAnimation = AnimationUtils.makeOutAnimation(getActivity(), true);
                hideAnimation.setFillAfter(true);
                hideAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Older view animations move only the drawing and not the touch area, so
                        // the button is made unclickable once it has slid out.
                        binding.btnUpdate.setClickable(false);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }

                    @Override
                    public void onAnimationStart(Animation animation) {
                    }
                });
                binding.btnUpdate.startAnimation(hideAnimation);
            }
        }
    }

    /**
     * translationY(0) returns the button to its layout spot; on older APIs, clicks are turned back
     * on when the slide-in ends.
     */
    private void showFab() {
        if (!isUpdateShowing) {
            isUpdateShowing = true;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                binding.btnUpdate.animate().translationY(0).start();
            } else {
                Animation showAnimation = AnimationUtils.makeInAnimation(getActivity(), false);
                showAnimation.setFillAfter(true);
                showAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationEnd(Animation animation) {
                        binding.btnUpdate.setClickable(true);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }

                    @Override
                    public void onAnimationStart(Animation animation) {
                    }
                });
                binding.btnUpdate.startAnimation(showAnimation);
            }
        }
    }

    /**
     * Both callbacks are empty, so this dialog only informs, and its second button label is empty.
     */
    private void showUpdateInfo() {
        AlertDialogAndIntents.showSingBtnClick(getActivity(), getString(R.string.app_name),
                "Inventory updated more than 10 days ago.",
                new TwoButtonListener() {
                    @Override
                    public void positiveClick() {

                    }

                    @Override
                    public void negativeClick() {

                    }
                }, "OK", "");
    }

    /**
     * Orders rows by name, ignoring case; every name must be non-null, since compareToIgnoreCase
     * throws on a null name.
     */
    public Comparator<InventoryModel> StringAscComparator = new Comparator<InventoryModel>() {
        public int compare(InventoryModel one, InventoryModel other) {
            return one.getName().compareToIgnoreCase(
                    other.getName());
        }
    };

    /* To Sort Array List for Product Category. */
    public Comparator<PopUpListModel> StringAscFilter = new Comparator<PopUpListModel>() {
        // Orders categories by name, ignoring case, in the same way as StringAscComparator.
        public int compare(PopUpListModel one, PopUpListModel other) {
            return one.getName().compareToIgnoreCase(
                    other.getName());
        }
    };
}
