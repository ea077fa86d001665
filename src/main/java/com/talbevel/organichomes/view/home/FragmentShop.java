/*
 * Shows a shop product list backed by a local database table, refreshed from a server call and
 * filtered by search text and sub-category. Each refresh path (onResume, swipe-to-refresh, a
 * successful list call, search) ends in fillFilterData, which rebuilds the shared model list from
 * the table and notifies the RecyclerView. Paging state (page and count in ShopListModel) is
 * shared by these paths and by the list-call callbacks. Item taps open product detail, open an
 * image slider, add one item to the cart, or show and hide the add-to-cart button.
 */
package com.talbevel.organichomes.view.home;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.talbevel.organichomes.BaseAppClass;
import com.talbevel.organichomes.MainActivity;
import com.talbevel.organichomes.R;
import com.talbevel.organichomes.adapter.ShopAdapter;
import com.talbevel.organichomes.asynctask.ApiCalls;
import com.talbevel.organichomes.asynctask.OnApiCalled;
import com.talbevel.organichomes.databinding.FragmentShopBinding;
import com.talbevel.organichomes.db.ShopListDbAdapter;
import com.talbevel.organichomes.util.AppConstant;
import com.talbevel.organichomes.util.Constants;
import com.talbevel.organichomes.util.JSONData;
import com.talbevel.organichomes.util.OnRecyclerItemClick;
import com.talbevel.organichomes.view.basecomponent.BaseFragment;
import com.talbevel.organichomes.view.imagepager.ImageSliderActivity;
import com.talbevel.organichomes.view.product.ProductDetailActivity;
import com.talbevel.organichomes.viewmodel.PopUpListModel;
import com.talbevel.organichomes.viewmodel.home.ShopListModel;
import com.talbevel.organichomes.viewmodel.shop.ShopItemModel;

import java.sql.SQLException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FragmentShop extends BaseFragment implements View.OnClickListener{

    /**
     * Public tag string, not read anywhere in this class.
     */
    public static final String TAG = "Shop";
    private FragmentShopBinding binding;
    /**
     * Public, so code outside this fragment can read the current list, filter list and search
     * text.
     */
    public ShopListModel model;
    private ShopAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clears any saved item selections in the table before the list is built, so selection
        // does not carry over into a new fragment instance.
        clearSelactItem();
    }

    /**
     * Picks the toolbar title: the shop title only when a user type is stored and the user is an
     * end user, otherwise the general title. The ninth flag is true only for an admin user type,
     * compared case-insensitively. Does nothing while openFrag is null.
     */
    public void setToolbar() {
        if (openFrag != null) {

            if(BaseAppClass.getPreferences().getUserType().length() > 0 && AppConstant.isUserEndUser())
            {
                openFrag.setTitleAndToolbar(getString(R.string.organic_home_shop), false, false, true,
                        true, false, false,null, BaseAppClass.getPreferences().getUserType().equalsIgnoreCase(Constants.ADMIN), false);

            }
            else
            {
                openFrag.setTitleAndToolbar(getString(R.string.organic_home), false, false, true,
                        true, false, false,null, BaseAppClass.getPreferences().getUserType().equalsIgnoreCase(Constants.ADMIN), false);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try{
            // When offline, callShopListApi returns early, but the next line still refills the
            // list from the local table, so stored data is shown without a network.
            callShopListApi(getContext(), true);

            fillArrayList();
        } catch (Exception e ) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_shop, container, false);

        // The model and its empty list must exist before initView, because initRecycler gives
        // model.getArrayList() to the adapter and fillArrayList clears and refills that list.
        model = new ShopListModel();
        model.setArrayList(new ArrayList<>());
        setModelDetail();
        binding.setShopListModel(model);

        initView();

        setHasOptionsMenu(true);
        setToolbar();

        return binding.getRoot();
    }

    private void initView() {
        initRecycler();
        fillArrayList();
        setClick();
    }

    private void clearSelactItem()
    {
        // Opens, clears and closes the table in sequence; a SQLException is only printed, leaving
        // selections as they were.
        ShopListDbAdapter dbAdapter = new ShopListDbAdapter(getContext());
        try {
            dbAdapter.open();
            dbAdapter.clearSelected();
            dbAdapter.close();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    private void setClick() {
        binding.btnAddToCart.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnAddToCart:
                // The bottom button passes -1, and callApiAddToCart returns at once for that
                // position without sending a request.
                callApiAddToCart(-1);
                break;
        }
    }

    private void setModelDetail() {
        model.setNoDataLable(getString(R.string.no_shops_found));
        model.setNoDataImage(getResources().getDrawable(R.drawable.noshopfound));
    }

    private void initRecycler() {
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter reports taps as (position, action); the action codes used are 0, 1, 11, 17
        // and 18, and any other code is ignored.
        adapter = new ShopAdapter(getActivity(), model.getArrayList(), new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int action) {
                switch (action) {
                    // product card
                    case 0:
                        Intent intent = new Intent(getActivity(), ProductDetailActivity.class);
                        intent.putExtra(getString(R.string.isFarmer), false);
                        intent.putExtra(getString(R.string.name), ((ShopItemModel) model.getArrayList().get(position)).getName());
                        intent.putExtra(getString(R.string.search), model.getSearchTxt());
                        intent.putParcelableArrayListExtra(getString(R.string.filter_list), model.getFilterList());
                        intent.putExtra(getString(R.string.id),  ((ShopItemModel) model.getArrayList().get(position)).getId());
                        intent.putExtra(getString(R.string.position),  position);
                        // Request code 9 is the code this fragment uses when it opens product
                        // detail; the search text and filter list are passed so that screen has
                        // the current filter.
                        startActivityForResult(intent, 9);
                        getActivity().overridePendingTransition(R.anim.animation, R.anim.animation2);
                        break;

                    // product image
                    case 1:
                        Intent intentImage = new Intent(getContext(), ImageSliderActivity.class);
                        // The slider always opens at the first image of the tapped product.
                        intentImage.putExtra("ExtraSliderPos", 0);
                        intentImage.putExtra("ExtraSliderImages", ((ShopItemModel) model.getArrayList().get(position)).getProductImages());
                        startActivity(intentImage);
                        getActivity().overridePendingTransition(R.anim.animation, R.anim.animation2);
                        break;

                    // add to cart
                    case 11:

                        // Both must hold: a logged-in user and stock above zero. If either fails,
                        // the intro screen opens, but only when the host is MainActivity. A
                        // logged-in user with stock whose type check fails gets no action at all.
                        if(BaseAppClass.getPreferences().isUserLoggedIn() && ((ShopItemModel) model.getArrayList().get(position)).getAvailableQty() > 0)
                        {
                            if(AppConstant.getUserType(BaseAppClass.getPreferences().getUserType(), false))
                            {
                                callApiAddToCart(position);
                            }
                        } else
                        {
                            if(getActivity() instanceof  MainActivity) {
                                ((MainActivity) getActivity()).openIntroWithoutLogin(false);
                            }
                        }
                        break;

                    // item selected
                    case 18:
                        // Action 18 shows the bulk add-to-cart button and 17 hides it; both redraw
                        // every row so selection marks update.
                        binding.btnAddToCart.setVisibility(View.VISIBLE);
                        binding.recyclerView.getAdapter().notifyDataSetChanged();
                        break;
                    // item deselected
                    case 17:
                        binding.btnAddToCart.setVisibility(View.GONE);
                        binding.recyclerView.getAdapter().notifyDataSetChanged();
                        break;
                }
            }
        });
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // True when the last visible row reaches the end: for example 5 child views
                // starting at position 15 in a list of 20 gives 5 + 15 = 20 >= 20.
                if (recyclerView.getLayoutManager().getChildCount() + ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition() >=
                        recyclerView.getLayoutManager().getItemCount()) {
                    if ((recyclerView.getLayoutManager().getChildCount() + ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition() >= recyclerView.getLayoutManager().getItemCount())) {
                        // Need to check whether the count changed after the filter off or not
                        if (model.getCount() > model.getArrayList().size()) {
                            model.isApiCallActive();
                        }
                    }
                }

            }
        });

        // Refresh resets paging to page 1 and count 0 and empties the list before the call.
        // Because page is 1, the list call passes true as its first flag. Offline, only the
        // spinner is stopped and the current rows stay.
        binding.swipeRefresh.setOnRefreshListener(() -> {
            if (AppConstant.isOnline(getActivity())) {
                model.setApiCallActive(true);
                model.setSwipeRefress(false);
                model.setPage(1);
                model.setCount(0);
                model.getArrayList().clear();
                adapter.setSelectionActive(false);
                binding.recyclerView.getAdapter().notifyDataSetChanged();
                // Broadcasts a cleared flag on the category action, so listeners can reset their
                // category selection to match the unfiltered reload.
                sendCategoryClearBroadcast();
                callShopListApi(getContext(), true);
            } else {
                model.setSwipeRefress(false);
            }
        });
    }


    private void sendCategoryClearBroadcast() {
        Intent intent = new Intent(getString(R.string.category_broadcast));
        intent.putExtra(getString(R.string.is_cleared), true);
        getActivity().sendBroadcast(intent);
    }

    private void fillArrayList() {
        fillFilterData();
    }


    /**
     * The filter list is always replaced, but the search text is kept from before when isAll is
     * true, so "all" keeps an earlier query.
     */
    public void search(String searchQuery, boolean isAll, ArrayList<PopUpListModel> subCategoryList) {
        model.setFilterList(subCategoryList);
        if (!isAll) {
            model.setSearchTxt(searchQuery);
        }
        fillFilterData();
    }


    /**
     * Rebuilds the list from the table using the current search text and filter list. On failure
     * the exception is only printed, and the list may be left already cleared.
     */
    private void fillFilterData() {
        try {
            model.setFilterApplied(true);
            model.getArrayList().clear();
            ShopListDbAdapter shopListDbAdapter = new ShopListDbAdapter(getActivity());
            shopListDbAdapter.open();

            // The total is read from the table only when page is 0, which holds after onError.
            // After a refresh page is 1, so count stays at the 0 set by the refresh.
            if (model.getPage() == 0) {
                model.setCount(shopListDbAdapter.getCount());
                model.getArrayList().clear();
            }
            model.getArrayList().addAll(shopListDbAdapter.getFilterData(model.getSearchTxt(), model.getFilterList()));
            // Page grows by 20 on every rebuild; after a refresh, one successful call goes 1 -> 21
            // here, then 22 in onSuccess.
            model.setPage(model.getPage() + 20);

            shopListDbAdapter.close();
            model.setApiCallActive(false);
            model.setSwipeRefress(false);
            binding.recyclerView.getAdapter().notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void callShopListApi(Context context, boolean isFromOnCreate) {
        // Rebinds the out-of-zone view before the online check, so it redraws on every call,
        // offline too.
        binding.notInZoneView.invalidateAll();
        if (!AppConstant.isOnline(context)) {
            if(isFromOnCreate)
                model.setSwipeRefress(false);

            return;
        }
        try {
            model.setApiCallActive(true);
            // The spinner is turned on only for later pages opened from the onCreate path, not for
            // page 1.
            if (model.getPage() > 1 && isFromOnCreate)
                model.setSwipeRefress(true);
            try {
                // The response string is not parsed here; onSuccess rebuilds the list from the
                // local table instead.
                ApiCalls.getInstance().shopListHttpCall(context, model.getPage() == 1, getReqObj(), new OnApiCalled() {
                    @Override
                    public void onSuccess(String response) {
                        fillArrayList();
                        model.setPage(model.getPage() + 1);
                        binding.recyclerView.getAdapter().notifyDataSetChanged();
                    }

                    @Override
                    public void onError(String error) {
                        // On error the list is emptied, loading flags are cleared and page drops
                        // to 0, so the next rebuild reads the total count from the table again.
                        model.getArrayList().clear();
                        model.setApiCallActive(false);
                        model.setSwipeRefress(false);
                        model.getArrayList().clear();
                        model.setPage(0);
                        binding.recyclerView.getAdapter().notifyDataSetChanged();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void callApiAddToCart(int position)
    {
        if(position == -1)
            return;

        if (!AppConstant.isOnline(getActivity())) {
            Toast.makeText(getActivity(), getString(R.string.search_no_internet_connection), Toast.LENGTH_LONG).show();
            return;
        }
        try {
            if (AppConstant.isOnline(getActivity())) {
                try {
                    // The item is read before the request, so onSuccess marks that same object as
                    // in cart even if the list is rebuilt while the call runs.
                    final ShopItemModel item = (ShopItemModel) model.getArrayList().get(position);
                    ApiCalls.getInstance().shopListAddToCart(getContext(), getAddToCartReqObj(position), new OnApiCalled() {
                        @Override
                        public void onSuccess(String resultObj) {
                            try {
                                JSONObject jsonData = new JSONObject(resultObj);
                                // Shows the server's message field; if the body is not valid JSON
                                // the toast is skipped, but the UI updates below still run.
                                Toast.makeText(getActivity(), JSONData.getString(jsonData, "message"), Toast.LENGTH_SHORT).show();
                            } catch (JSONException e1) {
                                e1.printStackTrace();
                            }

                            // After a successful add, the toolbar is refreshed, selection mode
                            // ends and the bulk button is hidden. Errors change nothing on screen.
                            setToolbar();
                            binding.btnAddToCart.setVisibility(View.GONE);
                            adapter.setSelectionActive(false);
                            item.setInCart(true);
                            binding.recyclerView.getAdapter().notifyDataSetChanged();
                        }

                        @Override
                        public void onError(String error) {

                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(getActivity(), getString(R.string.search_no_internet_connection), Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private JSONObject getReqObj() {
        JSONObject reqObj = new JSONObject();
        try {
            // Sends the stored last sync date with the zone.
            reqObj.put("lastSyncDate", BaseAppClass.getPreferences().getShopListSyncDate());
            if(BaseAppClass.getPreferences().isUserLoggedIn()) {
                // A logged-in user whose type check with true fails sends getZoneId. Every other
                // case, including a logged-out user, sends getUserZoneId.
                if(!AppConstant.getUserType(BaseAppClass.getPreferences().getUserType(), true)) {
                    reqObj.put("zone", BaseAppClass.getPreferences().getZoneId(getContext()));
                }
                else {
                    reqObj.put("zone", BaseAppClass.getPreferences().getUserZoneId(getContext()));
                }
            }
            else
            {
                reqObj.put("zone", BaseAppClass.getPreferences().getUserZoneId(getContext()));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return reqObj;
    }

    /**
     * Builds a request with one cart entry for the item at position. The position must be a valid
     * index; this method does not check it.
     */
    private JSONObject getAddToCartReqObj(int position) {
        JSONObject reqObj = new JSONObject();
        JSONArray reqArray = new JSONArray();
        try {
            JSONObject cartObj = new JSONObject();
            cartObj.put("productId", ((ShopItemModel) model.getArrayList().get(position)).getProductId());
            cartObj.put("productInventoryId", ((ShopItemModel) model.getArrayList().get(position)).getId());
            double qty = ((ShopItemModel) model.getArrayList().get(position)).getBaseMoq();
            // A base minimum order quantity of 0 is sent as 1; any other value, such as 2.5, is
            // sent unchanged.
            if(qty == 0)
                qty = 1;
            cartObj.put("quantity", qty);
            cartObj.put("uom", ((ShopItemModel) model.getArrayList().get(position)).getRetailUOM());
            cartObj.put("date", AppConstant.getCurrentDateTime());
            // isPlusQuantity is always true and the date is the current time, so each call sends
            // the item with that quantity flag and a new timestamp.
            cartObj.put("isPlusQuantity", true);

            reqArray.put(cartObj);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            // A JSONException in the entry block above still sends userId, with an empty or
            // partial carts array.
            reqObj.put("userId", BaseAppClass.getPreferences().getUserId());
            reqObj.put("carts", reqArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return reqObj;
    }

}
