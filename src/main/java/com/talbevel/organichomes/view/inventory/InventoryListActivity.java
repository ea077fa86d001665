/*
 * Lists the user's inventory products from the local product database, lets the user edit the rows
 * in place, then writes every listed item back to the local inventory table. setModelAndBinding
 * builds an empty list model and sets the title bar from intent extras; initViews then attaches
 * the adapter and fills the list. The flag from the adapter's row callback selects the action: 0
 * opens product detail, 15 marks the screen as edited and shows the update button, and 10 shows a
 * toast. Once the screen is edited, both back paths ask before leaving, and both the update button
 * and the dialog's update choice save and close.
 */
package com.talbevel.organichomes.view.inventory;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import com.talbevel.organichomes.BaseAppClass;
import com.talbevel.organichomes.R;
import com.talbevel.organichomes.adapter.FarmerInventoryAdapter;
import com.talbevel.organichomes.databinding.ActivityInventoryListBinding;
import com.talbevel.organichomes.db.AddressesDbAdapter;
import com.talbevel.organichomes.db.MyInventoryDbAdapter;
import com.talbevel.organichomes.db.ProductDbAdapter;
import com.talbevel.organichomes.util.AlertDialogAndIntents;
import com.talbevel.organichomes.util.OnRecyclerItemClick;
import com.talbevel.organichomes.util.OpenFragment;
import com.talbevel.organichomes.util.TwoButtonListener;
import com.talbevel.organichomes.view.basecomponent.BaseActivity;
import com.talbevel.organichomes.view.product.ProductDetailActivity;
import com.talbevel.organichomes.viewmodel.home.FarmerModel;
import com.talbevel.organichomes.viewmodel.product.ListModel;
import com.talbevel.organichomes.viewmodel.product.ProductItemModel;
import com.talbevel.organichomes.viewmodel.product.ProductListModel;
import com.talbevel.organichomes.viewmodel.product.ProductModel;

import java.sql.SQLException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InventoryListActivity extends BaseActivity implements OpenFragment, View.OnClickListener {

    private ActivityInventoryListBinding binding;
    private ProductListModel model;
    /**
     * Set when a row reports an edit (flag 15) and never cleared, so after the first edit every
     * back press goes through saveAlertMessage.
     */
    private boolean isUpdate;

    @Override
    public void setModelAndBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_inventory_list);
        model = new ProductListModel();
        // The adapter receives this same list object, so fillArrayList adds to it in place, and
        // notifyDataSetChanged alone is enough to show the new rows.
        model.setArrayList(new ArrayList<>());
        setModelDetail();
        binding.setProductListModel(model);
        setTitleAndToolbar("", false, false, true, false, false, false, getString(R.string.update), false, false);
    }

    @Override
    public void setLanguage() {
        setLanguage(getSelectedLanguageCode());
    }

    @Override
    public void onBackPressed() {
        if (isUpdate) {
            saveAlertMessage();
        } else {
            closeActivity();
        }
    }

    @Override
    public void setToolBar() {
        binding.imgBack.setImageDrawable(getResources().getDrawable(R.drawable.back));
        binding.imgBack.setVisibility(View.VISIBLE);
    }

    @Override
    public void initViews() {
        binding.imgBack.setOnClickListener(this);
        binding.imgUpdate.setOnClickListener(this);
        initRecycler();
        fillArrayList();
    }

    @Override
    public void addNewFragment(Fragment f, Fragment frag, String tag) {

    }

    @Override
    public void closeActivity() {
        finish();
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    @Override
    public void setTitleAndToolbar(String title, boolean isLocationVisible, boolean isDrawableNav,
                                   boolean isBackNav, boolean isSearchIcon, boolean isMessageIcon,
                                   boolean isUserTypeSelection, String text, boolean isTextRight,
                                   boolean isImageRight) {

        // Cart visibility follows the search flag as well; setModelAndBinding passes false, so
        // both icons are hidden on this screen.
        binding.imgSearch.setVisibility(isSearchIcon ? View.VISIBLE : View.GONE);
        binding.imgCart.setVisibility(isSearchIcon ? View.VISIBLE : View.GONE);
        // The farmer header is used only when isFarmer is true and isInventory is false. It reads
        // a FarmerModel parcelable from the details extra, so that extra must be present.
        // Otherwise the title is my_inventory for inventory, or else the name extra, or empty.
        if (getIntent().getBooleanExtra(getString(R.string.isFarmer), false) && !getIntent().getBooleanExtra(getString(R.string.isInventory), false)) {
            binding.linFarmer.setVisibility(View.VISIBLE);
            FarmerModel farmerModel = getIntent().getExtras().getParcelable(getString(R.string.details));
            binding.txtFarmerName.setText(farmerModel.getName());
            binding.rating.setRating(farmerModel.getRating());
            binding.txtLocation.setText(farmerModel.getDistance());
            binding.txtTitle.setVisibility(View.GONE);
        } else {
            binding.linFarmer.setVisibility(View.GONE);
            binding.txtTitle.setVisibility(View.VISIBLE);
            if (getIntent().getBooleanExtra(getString(R.string.isInventory), false)) {
                binding.txtTitle.setText(getString(R.string.my_inventory));
            } else {
                binding.txtTitle.setText(getIntent().hasExtra(getString(R.string.name)) ? getIntent().getStringExtra(getString(R.string.name)) : "");
            }
        }
    }

    @Override
    public void selectedData() {
        Intent intent = new Intent();
        // Returns the position extra this screen was started with, or 0 when it is absent, so the
        // caller can tell which entry produced the result.
        intent.putExtra(getString(R.string.position), getIntent().getIntExtra(getString(R.string.position), 0));
        setResult(RESULT_OK, intent);
        closeActivity();
    }

    @Override
    public void setToolbarHeight(int height) {

    }

    @Override
    public void setToolbarMenuIcon(int resId) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgBack:
                // Follows the same rule as onBackPressed: ask first once an edit has been made,
                // otherwise close at once.
                if (isUpdate) {
                    saveAlertMessage();
                } else {
                    closeActivity();
                }
                break;
            case R.id.imgUpdate:
                insertLocaly();
                break;
        }
    }

    /**
     * Sets empty no-data texts on the model.
     */
    private void setModelDetail() {
        model.setNoDataButtonText("");
        model.setNoDataLable("");
        model.setNoDataMessage("");
    }


    /**
     * Initializes the list with its adapter and scroll listener.
     */
    private void initRecycler() {
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(new FarmerInventoryAdapter(this, model.getArrayList(), new OnRecyclerItemClick() {
            @Override
            public void onClick(int pos, int flag) {
                switch (flag) {
                    case 0:
                        Intent intent = new Intent(InventoryListActivity.this, ProductDetailActivity.class);
                        intent.putExtra(getString(R.string.isFarmer), false);
                        // The detail screen receives the tapped row's product items and is started
                        // with request code 9.
                        intent.putParcelableArrayListExtra(getString(R.string.details), model.getArrayList().get(pos).getProductItem());
                        startActivityForResult(intent, 9);
                        overridePendingTransition(R.anim.animation, R.anim.animation2);
                        break;
                    case 15:
                        isUpdate = true;
                        binding.imgUpdate.setVisibility(View.VISIBLE);
                        break;
                    case 10:
                        AlertDialogAndIntents.showShortToast(InventoryListActivity.this, "Detail");
                        break;
                }
            }
        }));
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The visible child count plus the first visible index reaches the item count only
                // when the last row is on screen. For example, 6 visible children starting at
                // index 14 give 20, which meets a 20-item list.
                int currentPosition = recyclerView.getLayoutManager().getChildCount() + ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                if (currentPosition >= recyclerView.getLayoutManager().getItemCount()) {
                    int currentPosition1 = recyclerView.getLayoutManager().getChildCount() + ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                    if (currentPosition1 >= recyclerView.getLayoutManager().getItemCount()) {
                        // The model is consulted only while its total count exceeds the rows
                        // already held in the list.
                        if (model.getCount() > model.getArrayList().size()) {
                            model.isApiCallActive();
                        }
                    }
                }
            }
        });
    }


    /**
     * Fills the model from the local database.
     */

    private void fillArrayList() {
        //fill product arrayList from local DB
        ProductDbAdapter dbAdapter = new ProductDbAdapter(this);
        // On SQLException the list stays empty or partly filled; close and the refresh sit outside
        // the try, so they run anyway.
        try {
            dbAdapter.open();
            model.getArrayList().addAll(dbAdapter.getInventoryList());
        } catch (SQLException e) {
            e.printStackTrace();
        }
        dbAdapter.close();
        binding.recyclerView.getAdapter().notifyDataSetChanged();
    }

    /**
     * Builds the add request JSON object.
     */
    private JSONObject getAddReqObj(int position) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("name", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Asks whether to save unsaved changes before leaving the screen.
     */
    private void saveAlertMessage() {
        // Choosing update saves through insertLocaly, which closes the screen only on success;
        // choosing cancel closes the screen and drops the edits.
        AlertDialogAndIntents.showTwoBtnPopUp(this, getString(R.string.discard_and_continue), "", getString(R.string.update), getString(R.string.cancel), getString(R.string.defaultImage), new TwoButtonListener() {
            @Override
            public void positiveClick() {
                insertLocaly();
            }

            @Override
            public void negativeClick() {
                closeActivity();
            }
        });
    }

    /**
     * Saves the listed inventory items to the local database and closes the screen.
     */
    private void insertLocaly() {
        JSONArray jsonArray = new JSONArray();
        try {
            // Each item of each product becomes one JSON entry, so a product with three items adds
            // three entries to the array.
            for (ProductModel productModel : model.getArrayList()) {
                for (ProductItemModel productItemModel : productModel.getProductItem()) {
                    JSONObject jsonObject = new JSONObject();//Create a JSONObject that stores data for the product and attach this object in jsonArray
                    //Product detail add in jsonObject from model
                    jsonObject.put("userId", BaseAppClass.getPreferences().getUserId());
                    jsonObject.put("deviceId", productItemModel.getDeviceId());
                    jsonObject.put("id", productItemModel.getId());
                    jsonObject.put("categoryId", productItemModel.getCategoryId());
                    jsonObject.put("productId", productItemModel.getId());
                    JSONObject wholeSale = new JSONObject();
                    wholeSale.put("price", productItemModel.getPrice());
                    wholeSale.put("quantity", productItemModel.getQty());
                    // The uom field takes the id of the selected unit. If several units are
                    // selected, the last one in the list wins; if none is selected, the key is
                    // left out.
                    for (ListModel listModel : productItemModel.getArrayList()) {
                        if (listModel.isSelected()) {
                            wholeSale.put("uom", listModel.getId());
                        }
                    }
                    jsonObject.put("wholesalePrice", wholeSale);
                    //location put in inventory
                    AddressesDbAdapter addressesDbAdapter = new AddressesDbAdapter(this);
                    try {
                        addressesDbAdapter.open();
                        jsonObject.put("location", addressesDbAdapter.getDefaultLocation());
                        addressesDbAdapter.close();
                    } catch (SQLException e) {
                        e.printStackTrace();
                    }
                    jsonArray.put(jsonObject);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        //Update locally
        MyInventoryDbAdapter dbAdapter = new MyInventoryDbAdapter(this);
        try {
            dbAdapter.open();
            dbAdapter.insertLocaly(jsonArray, 1);
            dbAdapter.close();
        } catch (SQLException e) {
            // On a database failure the screen stays open and shows a toast, so the edits remain
            // on screen for another try.
            e.printStackTrace();
            Toast.makeText(this, "Inventory update failed.", Toast.LENGTH_SHORT).show();
            return;
        }
        // The screen is closed only after the write succeeds, and then the success toast is shown.
        closeActivity();
        Toast.makeText(this, "Inventory update successfully.", Toast.LENGTH_SHORT).show();
    }
}
