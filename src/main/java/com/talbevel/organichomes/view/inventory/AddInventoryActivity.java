/*
 * Lets the user record a wholesale price and quantity for a product in the local inventory store.
 * Category, product and unit are chosen from popup lists that are filled from local database
 * adapters. The fields can be opened by click, or by focus for product and unit. All three pickers
 * share one list. callListPopUp's type code decides which model name and id fields receive the
 * user's choice. The Done button, or the keyboard done action on the quantity field, runs the
 * validation. It then builds a JSON record, saves it through MyInventoryDbAdapter, shows a toast
 * and clears the form.
 */
package com.talbevel.organichomes.view.inventory;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import com.talbevel.organichomes.BaseAppClass;
import com.talbevel.organichomes.R;
import com.talbevel.organichomes.databinding.ActivityAddInventoryBinding;
import com.talbevel.organichomes.db.AddressesDbAdapter;
import com.talbevel.organichomes.db.MasterDbAdapter;
import com.talbevel.organichomes.db.MyInventoryDbAdapter;
import com.talbevel.organichomes.db.ProductCategoryDbAdapter;
import com.talbevel.organichomes.db.ProductDbAdapter;
import com.talbevel.organichomes.util.AppConstant;
import com.talbevel.organichomes.util.CountryClick;
import com.talbevel.organichomes.util.Validation;
import com.talbevel.organichomes.view.basecomponent.BaseActivity;
import com.talbevel.organichomes.viewmodel.PopUpListModel;
import com.talbevel.organichomes.viewmodel.inventory.InventoryModel;

import java.sql.SQLException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddInventoryActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = "Add Inventory";

    private ActivityAddInventoryBinding binding;
    private InventoryModel model;
    private AddressesDbAdapter dbAdapter;
    /**
     * One list serves every popup, so each fill method clears it before reloading, and the fill
     * must come before callListPopUp.
     */
    private ArrayList<PopUpListModel> popUpListModelArrayList;
    private ProductCategoryDbAdapter productCategoryDbAdapter;
    private ProductDbAdapter productDbAdapter;
    private MasterDbAdapter masterDbAdapter;
    private MyInventoryDbAdapter dbAdapterInventory;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setLanguage() {
        setLanguage(getSelectedLanguageCode());
    }

    @Override
    public void setModelAndBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_inventory);
        model = new InventoryModel();
        setModelDetail();
        binding.setInventoryModel(model);
    }

    @Override
    public void setToolBar() {
        // The toolbar is only set up when the included layout provides one.
        if (binding.included.toolbar != null) {
            binding.included.toolbar.setVisibility(View.VISIBLE);
            setSupportActionBar(binding.included.toolbar);
            binding.included.imgBack.setVisibility(View.VISIBLE);
            binding.included.txtTitle.setText(getString(R.string.my_inventory));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item closes the screen the same way the back icon does, and the event still
        // goes on to the superclass.
        if (item.getItemId() == android.R.id.home) {
            closeActivity();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void initViews() {
        binding.included.imgBack.setOnClickListener(this);
        binding.relativeDone.setOnClickListener(this);
        binding.etProduct.setOnClickListener(this);
        binding.etProductType.setOnClickListener(this);
        binding.etWholeUom.setOnClickListener(this);
    }

    @Override
    public void closeActivity() {
        // RESULT_OK with an empty intent is returned on every exit, whether or not anything was
        // saved.
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        finish();
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    private void setModelDetail() {
        popUpListModelArrayList = new ArrayList<>();
        // The extra is looked up under the text of the R.string.Add resource. When it is true the
        // button reads "add", and when it is absent or false it reads "edit".
        model.setBtnText(getString(getIntent().getBooleanExtra(getString(R.string.Add), false) ? R.string.add : R.string.edit));
        // Gaining focus opens the same product popup a click opens. The list is filtered by the
        // category id picked earlier, which is still unset if no category was chosen yet.
        binding.etProductType.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    fillProductArrayList(model.getProductCatId());
                    callListPopUp(popUpListModelArrayList, 2);
                }
            }
        });
        binding.etWholeUom.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    fillUOMArrayList();
                    callListPopUp(popUpListModelArrayList, 4);
                }
            }
        });
        // The keyboard done action on the last field runs the same validation as the Done button,
        // and returning true consumes the event.
        binding.etWholeQty.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    checkvalidation();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgBack:
                closeActivity();
                break;
            case R.id.relativeDone:
                checkvalidation();
                break;
            case R.id.etProduct:
                fillProductCategoryArrayList();
                callListPopUp(popUpListModelArrayList, 1);
                break;
            case R.id.etProductType:
                fillProductArrayList(model.getProductCatId());
                callListPopUp(popUpListModelArrayList, 2);
                break;
            case R.id.etWholeUom:
                fillUOMArrayList();
                callListPopUp(popUpListModelArrayList, 4);
                break;
        }
    }

    /**
     * Fields are checked in screen order and the method stops at the first empty one, which gets a
     * message and the cursor. Text is trimmed first, so a field holding only spaces counts as
     * empty. Only when all five fields have text does the record get saved.
     */
    private void checkvalidation() {
        Validation validation = new Validation(this);
        if (Validation.isStringEmpty(binding.etProduct.getText().toString().trim())) {
            validation.showMessageAndSetCursor(binding.etProduct, getString(R.string.empty_msg, getString(R.string.userName), getString(R.string.userName)));
        } else if (Validation.isStringEmpty(binding.etProductType.getText().toString().trim())) {
            validation.showMessageAndSetCursor(binding.etProductType, getString(R.string.empty_msg, getString(R.string.userName), getString(R.string.userName)));
        } else if (Validation.isStringEmpty(binding.etWholePrice.getText().toString().trim())) {
            validation.showMessageAndSetCursor(binding.etWholePrice, getString(R.string.empty_msg, getString(R.string.wholesaler_price), getString(R.string.wholesaler_price)));
        } else if (Validation.isStringEmpty(binding.etWholeUom.getText().toString().trim())) {
            validation.showMessageAndSetCursor(binding.etWholeUom, getString(R.string.empty_msg, getString(R.string.select_uom), getString(R.string.select_uom)));
        } else if (Validation.isStringEmpty(binding.etWholeQty.getText().toString().trim())) {
            validation.showMessageAndSetCursor(binding.etWholeQty, getString(R.string.empty_msg, getString(R.string.wholesaler_Qty), getString(R.string.wholesaler_Qty)));
        } else {
            insertLocaly();
        }
    }

    /**
     * The type codes are 1 for category, 2 for product and 4 for unit of measure. Any other code
     * makes the selection change nothing. The popup hands back the chosen row's display name and
     * id.
     */
    private void callListPopUp(final ArrayList<PopUpListModel> listData, final int type) {
        AppConstant.displayListPopup(this, false, 0, listData, false, "", new CountryClick() {
            @Override
            public void onItemClick(final String name, final String id, int position) {
                switch (type) {
                    case 1:
                        model.setName(name);
                        model.setProductCatId(id);
                        break;
                    case 2:
                        model.setProductType(name);
                        model.setProductId(id);
                        break;
                    case 4:
                        model.setUomName(name);
                        model.setUomId(id);
                        break;
                }
            }
        });
    }

    /**
     * Builds a one-element JSON array describing this inventory entry and passes it to the local
     * inventory table.
     */
    private void insertLocaly() {
        JSONArray addArray = new JSONArray();
        JSONObject obj = new JSONObject();
        try {
            // A fresh id from AppConstant.generateUniqueId is taken on every save.
            obj.put("deviceId", AppConstant.generateUniqueId());
            obj.put("userId", BaseAppClass.getPreferences().getUserId());
            obj.put("productId", model.getProductId());
            obj.put("categoryId", model.getProductCatId());
            JSONObject pageObj = new JSONObject();
            pageObj.put("price", binding.etWholePrice.getText().toString());
            // The quantity text must parse as a whole number. For example "12" becomes 12, while
            // "2.5" throws NumberFormatException, which neither catch block in this method
            // handles.
            pageObj.put("quantity", Integer.parseInt(binding.etWholeQty.getText().toString()));
            pageObj.put("priceUom", model.getPriceUomId());
            pageObj.put("quantityUom", model.getQtyUomId());
            obj.put("wholesalePrice", pageObj);
            // The adapter is created on first use and reused afterwards, as are the other database
            // adapters in this class.
            if (dbAdapter == null) {
                dbAdapter = new AddressesDbAdapter(this);
            }
            // If the location lookup fails, the record is still saved, just without a "location"
            // key.
            try {
                dbAdapter.open();
                obj.put("location", dbAdapter.getDefaultLocation());
                dbAdapter.close();
            } catch (SQLException e) {
                e.printStackTrace();
            }
            addArray.put(obj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (dbAdapterInventory == null) {
            dbAdapterInventory = new MyInventoryDbAdapter(this);
        }
        try {
            dbAdapterInventory.open();
            // The returned flag only chooses the toast wording: true reports "added" and false
            // reports "updated".
            boolean isInserted = dbAdapterInventory.insertLocaly(addArray, 1);
            dbAdapterInventory.close();
            Toast.makeText(this, "Product price " + (isInserted ? "added" : "updated") + " successfully", Toast.LENGTH_SHORT).show();
            // The form is cleared only when the insert path completes. An SQLException skips both
            // the toast and the reset.
            resetField();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the five visible text fields are cleared here; the names and ids stored in model are
     * left as they were.
     */
    private void resetField() {
        binding.etProduct.setText("");
        binding.etProductType.setText("");
        binding.etWholePrice.setText("");
        binding.etWholeUom.setText("");
        binding.etWholeQty.setText("");
    }

    /**
     * Reloads the shared list with the products of the given category. Any exception is swallowed
     * after the clear, so the popup then shows an empty list.
     */
    private void fillProductArrayList(String catId) {
        try {
            popUpListModelArrayList.clear();
            if (productDbAdapter == null) {
                productDbAdapter = new ProductDbAdapter(AddInventoryActivity.this);
            }
            productDbAdapter.open();
            popUpListModelArrayList.addAll(productDbAdapter.getList(catId));
            productDbAdapter.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reloads the shared list with product categories. The getList call also receives the
     * just-cleared shared list as its argument.
     */
    private void fillProductCategoryArrayList() {
        try {
            popUpListModelArrayList.clear();
            if (productCategoryDbAdapter == null) {
                productCategoryDbAdapter = new ProductCategoryDbAdapter(AddInventoryActivity.this);
            }
            productCategoryDbAdapter.open();
            popUpListModelArrayList.addAll(productCategoryDbAdapter.getList(popUpListModelArrayList));
            productCategoryDbAdapter.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reloads the shared list with the entries that MasterDbAdapter returns for the "UOM" key.
     */
    private void fillUOMArrayList() {
        try {
            popUpListModelArrayList.clear();
            if (masterDbAdapter == null) {
                masterDbAdapter = new MasterDbAdapter(AddInventoryActivity.this);
            }
            masterDbAdapter.open();
            popUpListModelArrayList.addAll(masterDbAdapter.getUomList("UOM"));
            masterDbAdapter.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
