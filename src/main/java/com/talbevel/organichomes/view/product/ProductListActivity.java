/*
 * Lists the products of one farmer, or the user's own inventory, fetched from the server.
 * setModelAndBinding builds the model with empty lists, copies the contact number and empty-state
 * text from the intent, and sets the title bar. initViews wires the clicks, shows the cart badge,
 * attaches the adapter and starts the request. The response becomes ProductItemModel rows, with
 * unit names looked up in the local master database; the rows are sorted by name and shown by
 * notifying the adapter. The adapter holds the model's own list, so every change is made on that
 * list in place, and scrolling slides the call button out and back.
 */
package com.talbevel.organichomes.view.product;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Point;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.talbevel.organichomes.BaseAppClass;
import com.talbevel.organichomes.R;
import com.talbevel.organichomes.adapter.ProductItemAdapter;
import com.talbevel.organichomes.asynctask.ApiCalls;
import com.talbevel.organichomes.asynctask.OnApiCalled;
import com.talbevel.organichomes.databinding.ActivityProductListBinding;
import com.talbevel.organichomes.db.MasterDbAdapter;
import com.talbevel.organichomes.db.ProductDbAdapter;
import com.talbevel.organichomes.util.AlertDialogAndIntents;
import com.talbevel.organichomes.util.AppConstant;
import com.talbevel.organichomes.util.AppPreference;
import com.talbevel.organichomes.util.Constants;
import com.talbevel.organichomes.util.JSONData;
import com.talbevel.organichomes.util.OpenFragment;
import com.talbevel.organichomes.view.basecomponent.BaseActivity;
import com.talbevel.organichomes.view.basecomponent.FragmentContainerActivity;
import com.talbevel.organichomes.viewmodel.home.FarmerItemListModel;
import com.talbevel.organichomes.viewmodel.home.FarmerModel;
import com.talbevel.organichomes.viewmodel.product.ProductItemModel;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProductListActivity extends BaseActivity implements OpenFragment, View.OnClickListener {

    /**
     * Given the model's list instance in initRecycler; replacing that list instead of editing it
     * would leave the adapter showing the old one.
     */
    ProductItemAdapter adapter;
    private ActivityProductListBinding binding;
    private FarmerItemListModel model;
    private ProductDbAdapter productDb;
    /**
     * True while the call button is in its resting place; hideFab and showFab flip it so each
     * slide runs once per direction, however many scroll events arrive.
     */
    private boolean isButtonCall = true;

    @Override
    public void setModelAndBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_list);
        model = new FarmerItemListModel();
        // Both lists must exist before initRecycler hands the main list to the adapter and before
        // any response rows are added to it.
        model.setArrayList(new ArrayList<>());
        model.setSearchArrayList(new ArrayList<>());

        setModelDetail();
        binding.setFarmerItemListModel(model);

        // setTitleAndToolbar applies these flags as show flags: hideCart true makes the cart
        // visible for allowed user types, and hideSearch false hides the search icon.
        setTitleAndToolbar("", false, false, true, false, false, false, null, false, false);
    }

    @Override
    public void setToolBar() {
        binding.imgBack.setImageDrawable(getResources().getDrawable(R.drawable.back));
        binding.imgBack.setVisibility(View.VISIBLE);
    }

    @Override
    public void setLanguage() {
        setLanguage(getSelectedLanguageCode());
    }

    @Override
    public void initViews() {
        binding.imgBack.setOnClickListener(this);
        binding.btnCall.setOnClickListener(this);
        binding.frameCart.setOnClickListener(this);
        // initRecycler must run before callApi, because the response handler notifies the adapter
        // it takes from the RecyclerView.
        setCounts();
        initRecycler();
        callApi();
        // The call button shows only when there is a non-empty contact number and the user type is
        // SUPER_ADMIN, ADMIN or AREA_ADMIN. getUserType() must not be null here.
        if (model.getContactNo() != null && model.getContactNo().length() > 0
                && (BaseAppClass.getPreferences().getUserType().equalsIgnoreCase(Constants.SUPER_ADMIN)
                || BaseAppClass.getPreferences().getUserType().equalsIgnoreCase(Constants.ADMIN)
                || BaseAppClass.getPreferences().getUserType().equalsIgnoreCase(Constants.AREA_ADMIN)))
            binding.btnCall.setVisibility(View.VISIBLE);
        else
            binding.btnCall.setVisibility(View.GONE);

    }

    private void setCounts() {
        try {
            // INVISIBLE keeps the badge's space when the count is 0; a count of e.g. 3 shows "3".
            // Any exception here is printed and leaves the badge as it was.
            if (binding.layoutCartCount != null) {
                BaseAppClass.getPreferences();
                if (AppPreference.getCartCounts(this) == 0)
                    binding.layoutCartCount.setVisibility(View.INVISIBLE);
                else {
                    binding.layoutCartCount.setVisibility(View.VISIBLE);
                    BaseAppClass.getPreferences();
                    binding.txtCartCount.setText(String.valueOf(AppPreference.getCartCounts(this)));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void callApi() {
        // The farmer id comes from the extra keyed by the R.string.id text; without that extra,
        // null is passed to the request.
        callFarmerProductApi(getIntent().getStringExtra(getString(R.string.id)));
    }

    @Override
    public void closeActivity() {
        finish();
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    @Override
    public void addNewFragment(Fragment oldFragment, Fragment fragment, String tag) {

    }

    @Override
    public void setTitleAndToolbar(String title, boolean showBackButton, boolean hideTitle, boolean hideCart, boolean hideSearch, boolean hideNotification, boolean hideFilter, String commingFrom, boolean hasFragment, boolean isDetailPage) {

        binding.imgSearch.setVisibility(hideSearch ? View.VISIBLE : View.GONE);
        try {
            // Cart visibility changes only when AppConstant.getUserType(type, false) returns true;
            // otherwise the layout's setting stays, and any exception is printed.
            if (AppConstant.getUserType(BaseAppClass.getPreferences().getUserType(), false))
                binding.frameCart.setVisibility(hideCart ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The farmer header shows only when isFarmer is true and isInventory is false; its title
        // then comes from the FarmerModel parcel under the details key, which must be present.
        if (getIntent().getBooleanExtra(getString(R.string.isFarmer), false) && !getIntent().getBooleanExtra(getString(R.string.isInventory), false)) {
            binding.linFarmer.setVisibility(View.VISIBLE);
            FarmerModel farmerModel = getIntent().getExtras().getParcelable(getString(R.string.details));
            binding.txtTitle.setText(farmerModel.getName());
        } else {
            binding.linFarmer.setVisibility(View.GONE);
            binding.txtTitle.setVisibility(View.VISIBLE);
            // Otherwise the title is the inventory label, or the name extra, or empty when neither
            // applies.
            if (getIntent().getBooleanExtra(getString(R.string.isInventory), false))
                binding.txtTitle.setText(getString(R.string.my_inventory));
            else
                binding.txtTitle.setText(getIntent().hasExtra(getString(R.string.name)) ? getIntent().getStringExtra(getString(R.string.name)) : "");

        }

        binding.imgSearch.setOnClickListener(this);
    }

    @Override
    public void setToolbarHeight(int combine) {

    }

    @Override
    public void setToolbarMenuIcon(int drawable) {

    }

    @Override
    public void selectedData() {
        // Echoes back the position extra the caller passed in (0 if absent) with RESULT_OK before
        // closing.
        Intent intent = new Intent();
        intent.putExtra(getString(R.string.position), getIntent().getIntExtra(getString(R.string.position), 0));
        setResult(RESULT_OK, intent);
        closeActivity();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBack:
                closeActivity();
                break;
            case R.id.btnCall:
                AlertDialogAndIntents.makeCall(this, model.getContactNo());
                break;
            case R.id.frameCart:
                Intent intent = new Intent(this, FragmentContainerActivity.class);
                intent.putExtra(getString(R.string.viewIdentyNo), 4);
                startActivityForResult(intent, 9);
                overridePendingTransition(R.anim.animation, R.anim.animation2);
                break;

        }
    }

    @Override
    public void onBackPressed() {
        closeActivity();
    }

    private void setModelDetail() {
        // The contact number decides in initViews whether the call button is shown, and it is the
        // number dialled when that button is pressed.
        model.setContactNo(getIntent().getStringExtra(getString(R.string.mobiles)));
        model.setNoDataButtonText("");
        model.setNoDataLable(getString(R.string.noFarmerInventory));
        model.setNoDataMessage("");
        model.setNoDataImage(getResources().getDrawable(R.drawable.empty_cart));
    }

    private void initRecycler() {
        adapter = new ProductItemAdapter();
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        adapter.setItemList(model.getArrayList());

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The end of the list is reached when the visible child count plus the first
                // visible position reaches the item count, e.g. 6 children from position 9 with 15
                // items gives 15 >= 15.
                if ((recyclerView.getLayoutManager().getChildCount() + ((LinearLayoutManager) recyclerView.getLayoutManager())
                        .findFirstVisibleItemPosition()) >= recyclerView.getLayoutManager().getItemCount()) {
                    if ((recyclerView.getLayoutManager().getChildCount() + ((LinearLayoutManager) recyclerView.getLayoutManager())
                            .findFirstVisibleItemPosition()) >= recyclerView.getLayoutManager().getItemCount()) {
                        if (model.getCount() > model.getArrayList().size()) {
                            model.isApiCallActive();
                        }
                    }
                }

                // When scrolling stops, the call button slides back if a downward scroll hid it.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (!isButtonCall)
                        showFab();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Downward scrolling (dy > 0) hides the button and upward scrolling shows it; a dy
                // of 0 changes nothing.
                if (dy > 0) {
                    hideFab();
                } else if (dy < 0) {
                    showFab();
                }
            }
        });
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh resets to page 1, sets count to 0 and empties the list before calling,
                // so no stale rows stay on screen while loading. When offline, a pull only
                // stops the spinner.
                if (AppConstant.isOnline(ProductListActivity.this)) {
                    model.setApiCallActive(true);
                    model.setSwipeRefress(false);
                    model.setPage(1);
                    model.setCount(0);
                    model.getArrayList().clear();
                    binding.recyclerView.getAdapter().notifyDataSetChanged();
                    callApi();
                } else {
                    binding.swipeRefresh.setRefreshing(false);
                }
            }
        });

    }

    private void callFarmerProductApi(String farmerId) {
        // When offline, nothing is sent and the busy and refresh flags keep their current values.
        if (!AppConstant.isOnline(ProductListActivity.this))
            return;
        try {
            model.setApiCallActive(true);
            // The swipe flag is raised only past page 1, so the first page loads without it,
            // including after a pull-to-refresh reset.
            if (model.getPage() > 1)
                model.setSwipeRefress(true);
            ApiCalls.getInstance().farmerProductListHttpCall(this, true, farmerId, new OnApiCalled() {
                @Override
                public void onSuccess(String response) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // Rows are read from data.list. A body that is not a JSON object is
                        // printed and the current list stays; the flags below are cleared either
                        // way.
                        fillArrayList(JSONData.getJSONArray(JSONData.getJSONObject(jsonObject, "data"), "list"));

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    model.setApiCallActive(false);
                    model.setSwipeRefress(false);

                }

                @Override
                public void onError(String error) {
                    // On error the list is left unchanged and only the busy flags are cleared.
                    model.setApiCallActive(false);
                    model.setSwipeRefress(false);
                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    private void fillArrayList(JSONArray arrayList) {
        // Clearing first makes each response replace the list rather than append to it.
        model.getArrayList().clear();
        // The product database adapter is created once and reused; it is opened here and closed
        // after the loop.
        if (productDb == null)
            productDb = new ProductDbAdapter(this);
        try {
            productDb.open();
        } catch (SQLException e) {
            e.printStackTrace();
        }

        for (int i = 0; i < arrayList.length(); i++) {
            ProductItemModel productModel = new ProductItemModel();
            JSONObject dataObject = null;
            try {
                dataObject = arrayList.getJSONObject(i);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Name, id and images come from the nested productId object, price and units come from
            // wholesalePrice, and categoryId comes from the row itself.
            JSONObject productObject = JSONData.getJSONObject(dataObject, "productId");
            productModel.setProductId(JSONData.getString(productObject, "id"));
            productModel.setCategoryId(JSONData.getString(dataObject, "categoryId"));
            JSONObject wholesalegObject = JSONData.getJSONObject(dataObject, "wholesalePrice");
            JSONArray attachJson = JSONData.getJSONArray(productObject, "attachments");

            productModel.setName(JSONData.getString(productObject, "name"));
            JSONObject object = null;

            try {
                // If several attachments are marked primary, the last one wins; entries without
                // the isPrimary key are skipped.
                for (int att = 0; att < attachJson.length(); att++) {
                    if (attachJson.getJSONObject(att).has("isPrimary") && attachJson.getJSONObject(att).getBoolean("isPrimary")) {
                        object = attachJson.getJSONObject(att);
                    }
                }
                // A JSONException in this block only leaves the image unset; the row is still
                // built and added.
                productModel.setImage(JSONData.getString(object, "path"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            productModel.setPrice(JSONData.getDouble(wholesalegObject, "price"));
            productModel.setQty(JSONData.getDouble(wholesalegObject, "quantity"));
            productModel.setQuantityUom(JSONData.getString(wholesalegObject, "quantityUom"));
            productModel.setPriceUom(JSONData.getString(wholesalegObject, "priceUom"));

            // A master database adapter is opened and closed for each row to turn the quantity and
            // price unit ids into names; on SQLException the names stay unset.
            MasterDbAdapter masterDbAdapter = new MasterDbAdapter(this);
            try {
                masterDbAdapter.open();
                productModel.setQuantityUomName(masterDbAdapter.getUomName(productModel.getQuantityUom()));
                productModel.setPriceUomName(masterDbAdapter.getUomName(productModel.getPriceUom()));

                masterDbAdapter.close();
            } catch (SQLException e) {
                e.printStackTrace();
            }
            // For user types SUPER_ADMIN, ADMIN and AREA_ADMIN the inventory flag follows
            // isUserAdmin(); other types keep the model's default.
            if (BaseAppClass.getPreferences().getUserType().equalsIgnoreCase(Constants.ADMIN) || BaseAppClass.getPreferences().getUserType().equalsIgnoreCase(Constants.SUPER_ADMIN)
                    || BaseAppClass.getPreferences().getUserType().equalsIgnoreCase(Constants.AREA_ADMIN)) {
                productModel.setInventory(AppConstant.isUserAdmin());
            }
            // Every row takes its end-user flag from isUserAdmin(), whatever the user type.
            productModel.setEndUser(AppConstant.isUserAdmin());

            model.getArrayList().add(productModel);
        }
        try {
            productDb.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The flags are cleared here as well as in onSuccess, so they drop as soon as the rows are
        // ready.
        model.setApiCallActive(false);
        model.setSwipeRefress(false);
        // Sorts case-insensitively by name, e.g. "apple" before "Banana"; each row's name must be
        // non-null, or compareToIgnoreCase throws.
        Collections.sort(model.getArrayList(), new Comparator<ProductItemModel>() {
            @Override
            public int compare(ProductItemModel productModel, ProductItemModel o2) {
                return productModel.getName().compareToIgnoreCase(o2.getName());
            }
        });
        // Notifying after the sort makes the adapter show the sorted order.
        binding.recyclerView.getAdapter().notifyDataSetChanged();

    }

    private void hideFab() {
        if (isButtonCall) {
            isButtonCall = false;
            // On ICE_CREAM_SANDWICH and later the button moves by a property animation, which
            // carries its touch area along with it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                Point size = new Point();
                getWindow().getWindowManager().getDefaultDisplay().getSize(size);
                // transY is the button's Y minus the screen height, negative while it is on
                // screen; moving by -transY pushes its top to the bottom edge, e.g. Y 1500 on a
                // 1920 px screen moves it 420 px down.
                float transY = binding.btnCall.getY() - size.y;
                binding.btnCall.animate().translationYBy(-transY).start();
            } else {
                // Older platforms use a view animation: fillAfter keeps the button hidden, and
                // clicks are switched off at the end because a view animation does not move the
                // touch area.
                Animation anim = AnimationUtils.makeOutAnimation(this, true);
                anim.setFillAfter(true);
                anim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        binding.btnCall.setClickable(false);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                binding.btnCall.startAnimation(anim);
            }
        }
    }

    private void showFab() {
        if (!isButtonCall) {
            // The flag is set before the slide starts; on newer platforms translationY(0) returns
            // the button to its layout position, undoing the shift from hideFab.
            isButtonCall = true;
            // Show FAB
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH)
                binding.btnCall.animate().translationY(0).start();
            else {
                Animation anim = AnimationUtils.makeInAnimation(this, false);
                anim.setFillAfter(true);
                anim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Clicks are switched back on only when the slide-in ends.
                        binding.btnCall.setClickable(true);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                binding.btnCall.startAnimation(anim);
            }
        }
    }
}
