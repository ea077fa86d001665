/*
 * Shows the user's favourite products, read from the local product database and filtered by the
 * current search text. The list is loaded only when the zone is not the default one; otherwise it
 * is left empty. On first view the list is loaded from the database, then a shop-list sync call
 * runs, and success or failure both reload from the database; onResume reloads again. The model's
 * list is the same object the adapter renders, so every change is followed by
 * notifyDataSetChanged. A row tap either opens product detail or, for delete, asks for
 * confirmation, calls the remove API and, on success, clears the favourite flag locally and drops
 * the row.
 */
package com.talbevel.organichomes.view.favourite;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.talbevel.organichomes.BaseAppClass;
import com.talbevel.organichomes.MainActivity;
import com.talbevel.organichomes.R;
import com.talbevel.organichomes.adapter.FavouriteAdapter;
import com.talbevel.organichomes.asynctask.ApiCalls;
import com.talbevel.organichomes.asynctask.OnApiCalled;
import com.talbevel.organichomes.databinding.FragmentFavouriteBinding;
import com.talbevel.organichomes.db.ProductDbAdapter;
import com.talbevel.organichomes.util.AlertDialogAndIntents;
import com.talbevel.organichomes.util.AppConstant;
import com.talbevel.organichomes.util.Constants;
import com.talbevel.organichomes.util.JSONData;
import com.talbevel.organichomes.util.OnRecyclerItemClick;
import com.talbevel.organichomes.util.TwoButtonListener;
import com.talbevel.organichomes.view.basecomponent.BaseFragment;
import com.talbevel.organichomes.view.product.ProductDetailActivity;
import com.talbevel.organichomes.viewmodel.favourite.FavouriteListModel;
import com.talbevel.organichomes.viewmodel.favourite.FavouriteModel;

import java.sql.SQLException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FragmentFavourite extends BaseFragment implements View.OnClickListener {
    public static final String TAG = "My Favourite";

    private FavouriteListModel model;
    private FragmentFavouriteBinding binding;
    /**
     * Created lazily by the database helpers and opened and closed around each single query or
     * update.
     */
    private ProductDbAdapter dbAdapter;
    /**
     * A separate database adapter, created only in the add-to-cart success path.
     */
    private ProductDbAdapter productDbAdapter;

    //change the toolbar
    public void setToolbar() {
        openFrag.setTitleAndToolbar(getString(R.string.my_favourite), false, false, true,
                true, true, false, null, false, false);
    }

    @Override
    public void onResume() {
        // Reloads on every resume, so favourites changed on the product detail screen show up on
        // return. Errors are only logged.
        super.onResume();
        if (openFrag != null) {
            setToolbar();
        }
        try {
            fillArrayList();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_favourite, container, false);
        model = new FavouriteListModel();
        // Both lists must exist before binding and initView, which clear and fill the main list.
        model.setArrayList(new ArrayList<FavouriteModel>());
        model.setSearchArrayList(new ArrayList<FavouriteModel>());
        setModelDetail();
        binding.setFavouriteListModel(model);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        binding.txtShopping.setOnClickListener(this);
        initRecycler();
        // The recycler and adapter must exist first, because fillArrayList calls
        // notifyDataSetChanged on the adapter. Local data appears at once, and the sync call then
        // reloads it.
        fillArrayList();
        callShopListApi(getActivity());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txtShopping:
                openMainActivity();
                break;
        }
    }

    //open main Activity
    private void openMainActivity() {
        // CLEAR_TOP finishes any screens stacked above an existing MainActivity instead of adding
        // a new copy on top.
        Intent intent = new Intent(getActivity(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    private void setModelDetail() {
        model.setNoDataButtonText(getString(R.string.startShopping));
        model.setNoDataLable(getString(R.string.noItemInFavourite));
        // The empty-state image is passed as a Drawable, while the contact screen uses a string
        // path.
        model.setNoDataImage(getResources().getDrawable(R.drawable.wishlist_empty));
    }

    private void initRecycler() {
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(new FavouriteAdapter(getActivity(), model.getArrayList(),
                new OnRecyclerItemClick() {
                    @Override
                    public void onClick(final int position, int buttonId) {
                        // buttonId 0 and ADD_TO_CART both open the product detail, and DELETE asks
                        // before removing. Any other id is ignored.
                        switch (buttonId) {
                            case 0:
                            case Constants.ADD_TO_CART:
                                // The detail screen receives the row's name, inventory id and list
                                // position, plus the active search text. isFarmer is false.
                                Intent intent = new Intent(getActivity(), ProductDetailActivity.class);
                                intent.putExtra(getString(R.string.isFarmer), false);
                                intent.putExtra(getString(R.string.name), model.getArrayList().get(position).getName());
                                intent.putExtra(getString(R.string.search), model.getSearchTxt());
                                intent.putExtra(getString(R.string.id), model.getArrayList().get(position).getId());
                                intent.putExtra(getString(R.string.position), position);
                                // Request code 9. The list is refreshed by onResume on return
                                // rather than from a result.
                                startActivityForResult(intent, 9);
                                getActivity().overridePendingTransition(R.anim.animation, R.anim.animation2);
                                break;

                            case Constants.DELETE:
                                // The dialog body is the product name followed by the "from
                                // favourite" text, and it shows the row image. Only the positive
                                // button acts.
                                AlertDialogAndIntents.showTwoBtnPopUp(getActivity(), getString(R.string.do_you_want_to_remove),
                                        (model.getArrayList().get(position).getProductName() + " " + getString(R.string.from_favourite)),
                                        getString(R.string.remove), getString(R.string.cancel),
                                        model.getArrayList().get(position).getImage(),
                                        new TwoButtonListener() {
                                            @Override
                                            public void positiveClick() {
                                                callDeleteApi(position);
                                            }

                                            @Override
                                            public void negativeClick() {

                                            }
                                        });
                                break;
                        }
                    }
                }));

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Checks that the visible rows reach the end of the data and that the server count
                // exceeds the loaded rows. For example, 6 visible rows starting at index 14 give
                // 20 >= 20 items, and with a count of 35 the branch runs.
                if (recyclerView.getLayoutManager().getChildCount() +
                        ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition() >=
                        recyclerView.getLayoutManager().getItemCount() &&
                        recyclerView.getLayoutManager().getChildCount() +
                                ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition() >=
                                recyclerView.getLayoutManager().getItemCount() &&
                        model.getCount() > model.getArrayList().size()) {
                    // no further page is loaded here
                    model.isApiCallActive();
                }
            }
        });

        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pulling to refresh resets paging to page 1 with count 0 and empties and redraws
                // the list before reloading, so stale rows are not shown during the reload.
                model.setApiCallActive(true);
                model.setSwipeRefress(false);
                model.setPage(1);
                model.setCount(0);
                model.getArrayList().clear();
                binding.recyclerView.getAdapter().notifyDataSetChanged();
                fillArrayList();
            }
        });
    }

    private void fillArrayList() {
        try {
            // Clearing first makes repeated calls from resume, refresh, search and sync replace
            // the rows rather than append duplicates.
            model.getArrayList().clear();
            // In the default zone no database read happens and the list stays empty, which shows
            // the no-data state.
            if (!BaseAppClass.getPreferences().getIsDefZone(getContext())) {
                if (dbAdapter == null) {
                    dbAdapter = new ProductDbAdapter(getContext());
                }
                try {
                    dbAdapter.open();
                    // The database returns favourites matching the stored search text, so a search
                    // only needs to store the text and reload.
                    model.getArrayList().addAll(dbAdapter.getFevoriteItem(model.getSearchTxt()));
                    dbAdapter.close();
                } catch (SQLException e1) {
                    e1.printStackTrace();
                }
                // Both branches end by clearing the loading and refresh flags and redrawing, so
                // the spinner stops either way.
                model.setApiCallActive(false);
                model.setSwipeRefress(false);
                binding.recyclerView.getAdapter().notifyDataSetChanged();
            } else {
                model.setApiCallActive(false);
                model.setSwipeRefress(false);
                binding.recyclerView.getAdapter().notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void search(String searchText, Context context) {
        // During a search the empty state reads as "no results", and the button text is set to
        // null.
        model.setNoDataLable(getString(R.string.noSearchResult));
        model.setNoDataButtonText(null);
        model.setSearchTxt(searchText);
        fillArrayList();
    }

    /**
     * Needs a connection and returns with a toast when offline. The request carries only the row's
     * product id.
     */
    private void callDeleteApi(final int position) {
        if (!AppConstant.isOnline(getActivity())) {
            AlertDialogAndIntents.showShortToast(getActivity(), getString(R.string.search_no_internet_connection));
            return;
        }
        try {
            ApiCalls.getInstance().removeFevHttpCall(getActivity(), getDeleteReqObj(position), new OnApiCalled() {
                @Override
                public void onSuccess(String response) {
                    // setFev reads the row at this position, so it must run before the row is
                    // removed. Reversing the order would update the wrong product, or index past
                    // the end when the last row is deleted.
                    setFev(false, position);
                    model.getArrayList().remove(position);
                    model.setApiCallActive(false);
                    binding.recyclerView.getAdapter().notifyDataSetChanged();
                }

                @Override
                public void onError(String error) {
                    AlertDialogAndIntents.singleButtonAlertDialog(getActivity(), getString(R.string.app_name),
                            error);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /*
    * Mark favourite in database
    * */

    private void setFev(boolean isFev, int position) {
        // Marks the product at this list position as favourite or not in the local database, keyed
        // by its product id.
        if (dbAdapter == null) {
            dbAdapter = new ProductDbAdapter(getContext());
        }
        try {
            dbAdapter.open();
            dbAdapter.updateIsFav(model.getArrayList().get(position).getProductId(), isFev);
            dbAdapter.close();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Falls back to 1 when the stored base minimum order quantity is 0. A failed query also leaves
     * it at 0, so it becomes 1. A stored value of 2.5 is returned unchanged.
     */
    private double getBaseMOQ(String productId) {
        if (dbAdapter == null) {
            dbAdapter = new ProductDbAdapter(getContext());
        }
        double baseMOQ = 0.0;
        try {
            dbAdapter.open();
            baseMOQ = dbAdapter.getProductBaseMoq(productId);
            dbAdapter.close();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return (baseMOQ != 0) ? baseMOQ : 1;
    }

    private JSONObject getDeleteReqObj(int position) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The server identifies the favourite to remove by product id.
            jsonObject.put("product", model.getArrayList().get(position).getProductId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * On success the server message is shown as a toast and the row is marked as in the cart. The
     * toolbar is redrawn, and the product is also recorded in the local cart table.
     */
    private void callAddToCartApi(final int position) {
        if (!AppConstant.isOnline(getActivity())) {
            AlertDialogAndIntents.showShortToast(getActivity(), getString(R.string.search_no_internet_connection));
            return;
        }
        try {
            ApiCalls.getInstance().shopListAddToCart(getActivity(), getAddReqObj(position), new OnApiCalled() {
                @Override
                public void onSuccess(String response) {
                    JSONObject rootJson;
                    try {
                        rootJson = new JSONObject(response);
                        Toast.makeText(getActivity(), JSONData.getString(rootJson, "message"), Toast
                                .LENGTH_SHORT).show();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The in-cart flag is set even if the reply could not be parsed as JSON.
                    model.getArrayList().get(position).setInCart(true);
                    setToolbar();
                    if (productDbAdapter == null) {
                        productDbAdapter = new ProductDbAdapter(getActivity());
                    }
                    productDbAdapter.addToCart(model.getArrayList().get(position).getProductId());
                    binding.recyclerView.getAdapter().notifyDataSetChanged();
                }

                @Override
                public void onError(String error) {
                    AlertDialogAndIntents.singleButtonAlertDialog(getActivity(), getString(R.string.app_name),
                            error);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds {"userId", "carts": [one item]}. The item holds the product id, the row id as
     * productInventoryId, the retail unit id, the quantity from getBaseMOQ, the current date-time
     * and isPlusQuantity true. For a product with base MOQ 0 the quantity sent is 1.
     */
    private JSONObject getAddReqObj(int position) {
        JSONObject jsonObject = new JSONObject();
        JSONObject cartJson = new JSONObject();
        JSONArray cartArray = new JSONArray();
        try {
            cartJson.put("productId", model.getArrayList().get(position).getProductId());
            cartJson.put("productInventoryId", model.getArrayList().get(position).getId());
            cartJson.put("uom", model.getArrayList().get(position).getRetailUomId());
            cartJson.put("quantity", getBaseMOQ(model.getArrayList().get(position).getProductId()));
            cartJson.put("date", AppConstant.getCurrentDateTime());
            cartJson.put("isPlusQuantity", true);
            cartArray.put(cartJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Kept in its own try, so a failure while building the item still yields a body with
        // userId and an empty carts array.
        try {
            jsonObject.put("userId", BaseAppClass.getPreferences().getUserId());
            jsonObject.put("carts", cartArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    public void callShopListApi(final Context context) {
        // The sync response is not read here. Both outcomes rebuild the list from the database,
        // and the false argument is passed through to ApiCalls unchanged.
        ApiCalls.getInstance().shopListHttpCall(context, false, getReqObj(), new OnApiCalled() {
            @Override
            public void onSuccess(String response) {
                fillArrayList();
            }

            @Override
            public void onError(String error) {
                fillArrayList();
            }
        });
    }

    private JSONObject getReqObj() {
        JSONObject jsonObject = new JSONObject();
        try {
            // lastSyncDate is always sent. A zone is added only for a logged-in user.
            jsonObject.put("lastSyncDate", BaseAppClass.getPreferences().getShopListSyncDate());
            if (BaseAppClass.getPreferences().isUserLoggedIn()) {
                // getUserType(…, true) decides the source: false sends the zone from preferences,
                // and true sends the user's own zone id.
                if (!AppConstant.getUserType(BaseAppClass.getPreferences().getUserType(), true)) {
                    jsonObject.put("zone", BaseAppClass.getPreferences().getZoneId(getContext()));
                } else {
                    jsonObject.put("zone", BaseAppClass.getPreferences().getUserZoneId(getContext()));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
}
