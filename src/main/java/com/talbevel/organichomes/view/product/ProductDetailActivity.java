/*
 * Shows products from the local shop-list table as swipeable pages, one per item, where the user
 * can step or type a quantity, add the item to the cart through the API and toggle its favourite
 * flag. setModelAndBinding creates the binding and the ShopCartModel, and every later step reads
 * that model's item list. initViews fills the list with fillDetailItem, takes the start page from
 * the intent, and after a short delay builds the pager, arrows and title. The cart badge is read
 * from preferences on start, on resume and after each successful add. Favourite changes update
 * both the local product table and the in-memory item.
 */
package com.talbevel.organichomes.view.product;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.InputFilter;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.talbevel.organichomes.BaseAppClass;
import com.talbevel.organichomes.R;
import com.talbevel.organichomes.asynctask.ApiCalls;
import com.talbevel.organichomes.asynctask.OnApiCalled;
import com.talbevel.organichomes.databinding.ActivityProductDetailBinding;
import com.talbevel.organichomes.databinding.ActivityProductPagerDetailBinding;
import com.talbevel.organichomes.db.ProductDbAdapter;
import com.talbevel.organichomes.db.ShopListDbAdapter;
import com.talbevel.organichomes.util.AlertDialogAndIntents;
import com.talbevel.organichomes.util.AppConstant;
import com.talbevel.organichomes.util.AppPreference;
import com.talbevel.organichomes.util.InputFilterMinMax;
import com.talbevel.organichomes.util.JSONData;
import com.talbevel.organichomes.util.OpenFragment;
import com.talbevel.organichomes.view.basecomponent.BaseActivity;
import com.talbevel.organichomes.view.basecomponent.FragmentContainerActivity;
import com.talbevel.organichomes.view.imagepager.ImageSliderActivity;
import com.talbevel.organichomes.viewmodel.shop.ShopCartModel;
import com.talbevel.organichomes.viewmodel.shop.ShopItemModel;

import java.sql.SQLException;
import java.text.DecimalFormat;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProductDetailActivity extends BaseActivity implements OpenFragment,
        View.OnClickListener {

    /**
     * Holds the item list and the start position; the pager, arrows, title and every API request
     * read items from it by page index.
     */
    private ShopCartModel model;
    ActivityProductPagerDetailBinding binding;
    /**
     * Each adapter is created lazily on first use and then reused: the shop-list one loads items,
     * dbAdapter writes favourite flags, and productDbAdapter marks products added to the cart.
     */
    private ShopListDbAdapter shopListDbAdapter;
    private ProductDbAdapter dbAdapter, productDbAdapter;

    @Override
    public void setModelAndBinding() {
        // The model is attached to the binding here, so layout expressions read the same object
        // this class fills later.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_pager_detail);
        model = new ShopCartModel();
        binding.setShopCartModel(model);
    }

    @Override
    public void setLanguage() {
        setLanguage(getSelectedLanguageCode());
    }

    @Override
    public void onBackPressed() {
        closeActivity();
    }

    @Override
    public void setToolBar() {
        binding.included.imgBack.setImageDrawable(getResources().getDrawable(R.drawable.back));
        binding.included.imgBack.setVisibility(View.VISIBLE);

        binding.imgLeft.setOnClickListener(this);
        binding.imgRight.setOnClickListener(this);
        binding.fabAddtoCart.setOnClickListener(this);
        // The floating button starts hidden, so on each page the add-to-cart button is the visible
        // entry point, although onClick still routes this view to callAddToCartApi.
        binding.fabAddtoCart.setVisibility(View.GONE);
    }

    @Override
    public void initViews() {

        binding.included.imgBack.setOnClickListener(this);
        binding.included.frameCart.setOnClickListener(this);

        fillDetailItem();

        // Read after fillDetailItem and before the delayed block, because setPager uses it to pick
        // the first page; it defaults to 0 when the extra is absent.
        model.setCurrentPosition(getIntent().getIntExtra(getString(R.string.position), 0));

        // The pager, arrows and title are set 100 ms later on the main thread; the size check
        // keeps get(currentPosition) from throwing when no item was loaded.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setPager();
                setArrow();

                if (model.getShopItemModels().size() > 0) {
                    setTitleAndToolbar(model.getShopItemModels().get(model.getCurrentPosition()).getProductName(), false, false, true, false, true, false, null, false, false);
                }
            }
        }, 100);


        // Runs at once, before the delayed pager setup above.
        setCounts();
    }

    /**
     * Shows the cart count from preferences as a badge; zero uses INVISIBLE, which keeps the
     * badge's layout space, and any exception is only printed.
     */
    private void setCounts() {
        try {
            if (binding.included.layoutCartCount != null) {
                BaseAppClass.getPreferences();
                if (AppPreference.getCartCounts(this) == 0) {
                    binding.included.layoutCartCount.setVisibility(View.INVISIBLE);
                } else {
                    binding.included.layoutCartCount.setVisibility(View.VISIBLE);
                    BaseAppClass.getPreferences();
                    binding.included.txtCartCount.setText(String.valueOf(AppPreference.getCartCounts(this)));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the count so the badge reflects changes made while another screen, such as the
        // cart opened from frameCart, was in front.
        setCounts();
    }

    @Override
    public void closeActivity() {
        // The keyboard is hidden before finishing, with the pager as the view passed for the
        // window, and the exit animation is applied after finish.
        AppConstant.hideKeyboard(this, binding.viewPager);
        finish();
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    @Override
    public void addNewFragment(Fragment newFragment, Fragment currentFragment, String toStack) {

    }

    @Override
    public void setToolbarHeight(int height) {

    }

    @Override
    public void setTitleAndToolbar(String title, boolean hideToolbarVisibility, boolean showAddProduct, boolean showCart,
                                   boolean showZupply, boolean getFromItemList, boolean showUpdate, String currency, boolean getFromCountryDel, boolean showDelete) {
        // Of the flags, only showAddProduct, showCart, showZupply and showDelete change views; the
        // cart frame is touched only for a logged-in user whose type passes getUserType, so
        // otherwise it keeps its layout visibility.
        setTitle(title);
        binding.included.imgAdd.setVisibility(showAddProduct ? View.VISIBLE : View.GONE);
        if (BaseAppClass.getPreferences().isUserLoggedIn() && AppConstant.getUserType(BaseAppClass.getPreferences().getUserType(), false)) {
            binding.included.frameCart.setVisibility(showCart ? View.VISIBLE : View.GONE);
        }
        binding.included.imgSearch.setVisibility(showZupply ? View.VISIBLE : View.GONE);
        binding.included.imgDelete.setVisibility(showDelete ? View.VISIBLE : View.GONE);
    }

    private void setTitle(String title) {
        // A null title is shown as empty text.
        binding.included.txtTitle.setText(title == null ? "" : title);
    }

    @Override
    public void setToolbarMenuIcon(int iconId) {

    }

    @Override
    public void selectedData() {
        // Returns the position this screen was opened with, not the page currently shown.
        Intent intent = new Intent();
        intent.putExtra(getString(R.string.position), getIntent().getIntExtra(getString(R.string.position), 0));
        setResult(RESULT_OK, intent);
        closeActivity();
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.imgBack:
                closeActivity();
                break;

            case R.id.imgRight:
                // The arrows are hidden at both ends, and ViewPager clamps the index to its range;
                // the page change then updates arrows and title through onPageSelected.
                binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() + 1);
                break;

            case R.id.imgLeft:
                binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() - 1);
                break;

            case R.id.fabAddtoCart:
                callAddToCartApi();
                break;

            case R.id.frameCart:
                Intent cartIntent = new Intent(this, FragmentContainerActivity.class);
                // Passes 4 under the viewIdentyNo key and uses request code 9, so the container
                // screen and any result handling depend on these two values.
                cartIntent.putExtra(getString(R.string.viewIdentyNo), 4);
                startActivityForResult(cartIntent, 9);
                overridePendingTransition(R.anim.animation, R.anim.animation2);
                break;
        }
    }

    /**
     * Left shows unless on the first page; right hides on the last. With three items, page 2 gives
     * 2 >= 2 so right hides, and page 0 hides left. With no items, 0 >= -1 hides both arrows.
     */
    private void setArrow() {
        binding.imgLeft.setVisibility(binding.viewPager.getCurrentItem() > 0 ? View.VISIBLE : View.GONE);
        binding.imgRight.setVisibility(binding.viewPager.getCurrentItem() >= model.getShopItemModels().size() - 1 ? View.GONE : View.VISIBLE);
    }

    private void setPager() {
        // The listener is added before the start page is selected, and every later swipe refreshes
        // the arrows and title for the new item.
        binding.viewPager.setAdapter(new productDetailPager(model.getShopItemModels()));
        binding.viewPager.setClipToPadding(false);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setArrow();
                // Uses the same toolbar flags as initViews, so the cart frame stays shown for
                // eligible users while swiping.
                setTitleAndToolbar(model.getShopItemModels().get(position).getProductName(), false, false, true, false, true, false, null, false, false);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.viewPager.setCurrentItem(model.getCurrentPosition());
    }

    /**
     * The 100 ms delay lets a setText made right after this call land first, so the caret moves to
     * the end of the new text; for "2.00" it goes to index 4.
     */
    private void setSelection(final EditText edtQty) {

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                edtQty.setSelection(edtQty.getText().toString().trim().length());
            }
        }, 100);
    }

    private void setText(EditText edtQty, String str) {
        // Numeric text is reformatted to two decimals, so "3.5" becomes "3.50"; empty text is
        // kept, and non-numeric text would throw NumberFormatException.
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        if (!str.isEmpty()) {
            edtQty.setText(decimalFormat.format(Double.parseDouble(str)));
        } else {
            edtQty.setText(str);
        }
    }

    /**
     * Acts on the page currently shown. pos is captured before the request so a swipe during the
     * call does not change which product is marked in the local table.
     */
    private void callAddToCartApi() {
        final int pos = binding.viewPager.getCurrentItem();

        // A zero quantity stops here with a toast and no request is sent.
        if (model.getShopItemModels().get(pos).getDoubleQty() == 0) {
            Toast.makeText(this, getString(R.string.empty_qty), Toast.LENGTH_SHORT).show();
            return;
        }

        if (!AppConstant.isOnline(this)) {
            AlertDialogAndIntents.showShortToast(this, getString(R.string.search_no_internet_connection));
            return;
        }

        try {
            ApiCalls.getInstance().shopListAddToCart(this, getAddReqObj(), new OnApiCalled() {
                @Override
                public void onSuccess(String result) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // The server's "message" field is shown; if parsing fails, the local cart
                        // update and badge refresh still run.
                        Toast.makeText(ProductDetailActivity.this, JSONData.getString(jsonObject, "message"), Toast.LENGTH_SHORT).show();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    if (productDbAdapter == null) {
                        productDbAdapter = new ProductDbAdapter(ProductDetailActivity.this);
                    }

                    // Marks the product in the local product table, then the badge is refreshed
                    // from preferences.
                    productDbAdapter.addToCart(model.getShopItemModels().get(pos).getProductId());

                    setCounts();
                }

                @Override
                public void onError(String result) {
                    AlertDialogAndIntents.singleButtonAlertDialog(ProductDetailActivity.this, getString(R.string.app_name), result);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds {"userId", "carts": [ one entry ]} for the shown page, where the entry carries
     * product and inventory ids, retail unit, quantity, current time and isPlusQuantity true.
     */
    private JSONObject getAddReqObj() {
        int pos = binding.viewPager.getCurrentItem();

        JSONObject object = new JSONObject();
        JSONObject dataObj = new JSONObject();
        JSONArray array = new JSONArray();

        // A JSONException here leaves "carts" as an empty array, and the request is still
        // returned.
        try {
            dataObj.put("productId", model.getShopItemModels().get(pos).getProductId());
            dataObj.put("productInventoryId", model.getShopItemModels().get(pos).getId());
            dataObj.put("uom", model.getShopItemModels().get(pos).getRetailUOM());
            dataObj.put("quantity", model.getShopItemModels().get(pos).getDoubleQty());
            dataObj.put("date", AppConstant.getCurrentDateTime());
            dataObj.put("isPlusQuantity", true);
            array.put(dataObj);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            object.put("userId", BaseAppClass.getPreferences().getUserId());
            object.put("carts", array);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    /**
     * Writes the favourite flag to the local product table for the item at the given position.
     * The adapter is opened and closed around the single update.
     */
    private void setFev(int currentPosition, boolean fav) {
        if (dbAdapter == null) {
            dbAdapter = new ProductDbAdapter(this);
        }

        try {
            dbAdapter.open();
            dbAdapter.updateIsFav(model.getShopItemModels().get(currentPosition).getProductId(), fav);
            dbAdapter.close();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * The request body comes from the shown page through getFevRequest, while the local updates on
     * success use position; the two match when the tapped icon is on the shown page.
     */
    private void callAddToFev(final int position) {

        if (!AppConstant.isOnline(ProductDetailActivity.this)) {
            AlertDialogAndIntents.showShortToast(ProductDetailActivity.this, getString(R.string.search_no_internet_connection));
            return;
        }

        try {
            ApiCalls.getInstance().addFevHttpCall(this, getFevRequest(), new OnApiCalled() {
                @Override
                public void onSuccess(String result) {
                    // The local table is written before the in-memory item, and the raw response
                    // text is shown as the toast.
                    setFev(position, true);
                    model.getShopItemModels().get(position).setFev(true);
                    Toast.makeText(ProductDetailActivity.this, result, Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onError(String result) {
                    AlertDialogAndIntents.singleButtonAlertDialog(ProductDetailActivity.this, getString(R.string.app_name), result);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removing sends only the product id, while adding also sends the category.
     */
    private void callRemoveFromFev(final int position) {

        if (!AppConstant.isOnline(ProductDetailActivity.this)) {
            AlertDialogAndIntents.showShortToast(ProductDetailActivity.this, getString(R.string.search_no_internet_connection));
            return;
        }

        // The body is built here from position, not from the shown page.
        JSONObject object = new JSONObject();

        try {
            object.put("product", model.getShopItemModels().get(position).getProductId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            ApiCalls.getInstance().removeFevHttpCall(this, object, new OnApiCalled() {
                @Override
                public void onSuccess(String result) {
                    // Mirrors the add path with the flag false, so the table and the model stay in
                    // step.
                    setFev(position, false);
                    model.getShopItemModels().get(position).setFev(false);
                    Toast.makeText(ProductDetailActivity.this, result, Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onError(String result) {
                    AlertDialogAndIntents.singleButtonAlertDialog(ProductDetailActivity.this, getString(R.string.app_name), result);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the product and category ids of the page currently shown.
     */
    private JSONObject getFevRequest() {
        int pos = binding.viewPager.getCurrentItem();
        JSONObject object = new JSONObject();
        try {
            object.put("product", model.getShopItemModels().get(pos).getProductId());
            object.put("productCategory", model.getShopItemModels().get(pos).getCategoryId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    /**
     * Appends to the model list, so calling it twice would add every item again; any exception is
     * only printed, which can leave the list partly filled or empty.
     */
    public void fillDetailItem() {
        try {
            if (shopListDbAdapter == null) {
                shopListDbAdapter = new ShopListDbAdapter(this);
            }

            shopListDbAdapter.open();
            // With a filter list in the intent, all rows matching the search text and filters are
            // added as returned.
            if (getIntent().hasExtra(getString(R.string.filter_list))) {
                ArrayList filterList = getIntent().getParcelableArrayListExtra(getString(R.string.filter_list));
                model.getShopItemModels().addAll(shopListDbAdapter.getFilterData(getIntent().getStringExtra(getString(R.string.search)), filterList));
            } else {
                // Without a filter list only the favourite products are shown
                ArrayList<ShopItemModel> shopItemModels = new ArrayList<>();
                // An empty filter list is passed, then each row is kept only if isFev is true.
                shopItemModels.addAll(shopListDbAdapter.getFilterData(getIntent().getStringExtra(getString(R.string.search)), new ArrayList<>()));
                for (int i = 0; i < shopItemModels.size(); i++) {
                    if (shopItemModels.get(i).isFev()) {
                        model.getShopItemModels().add(shopItemModels.get(i));
                    }
                }
            }
            // The adapter stays open only while the rows are read.
            shopListDbAdapter.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds one page per item by inflating activity_product_detail, binding the item and wiring
     * its quantity, cart, image and favourite controls; each handler looks the item up by the
     * page's position in the model list.
     */
    public class productDetailPager extends PagerAdapter implements TextView.OnEditorActionListener {

        ArrayList<ShopItemModel> detailData;

        public productDetailPager(ArrayList<ShopItemModel> detailData) {
            this.detailData = detailData;

        }

        @Override
        public int getCount() {
            // The count comes from the model list, the same list the pages index into.
            return model.getShopItemModels().size();
        }

        @Override
        public Object instantiateItem(final ViewGroup container, final int position) {
            final ActivityProductDetailBinding productDetailBinding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), R.layout.activity_product_detail, container, false);

            // For a logged-in user whose type passes getUserType, the cart button, favourite icon,
            // quantity controls and total price are shown; otherwise they keep their layout
            // visibility.
            if (BaseAppClass.getPreferences().isUserLoggedIn() && AppConstant.getUserType(BaseAppClass.getPreferences().getUserType(), false)) {
                productDetailBinding.btnAddToCart.setVisibility(View.VISIBLE);
                productDetailBinding.imgFev.setVisibility(View.VISIBLE);
                productDetailBinding.qtyContainer.setVisibility(View.VISIBLE);
                productDetailBinding.txtTotalPrice.setVisibility(View.VISIBLE);
            }

            if (model.getShopItemModels().get(position).getDiscPercentage() > 0) {
                // A positive discount adds strike-through to the price while keeping its other
                // paint flags.
                productDetailBinding.txtPrice.setPaintFlags(productDetailBinding.txtPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }


            productDetailBinding.edtQty.setOnEditorActionListener(this);

            productDetailBinding.edtQty.setSelection(productDetailBinding.edtQty.getText().toString().trim().length());
            // Decimal items get a decimal number keyboard; other items get a number type combined
            // with the password variation flags.
            if (model.getShopItemModels().get(position).isDecimalAllowed()) {
                productDetailBinding.edtQty.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            } else {
                productDetailBinding.edtQty.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
            // The filter is built with 0.0, the converted available quantity and the decimal flag,
            // so typed input is checked against the stock.
            productDetailBinding.edtQty.setFilters(new InputFilter[]{new InputFilterMinMax(0.0, model.getShopItemModels().get(position).getConvertedAvailableQty(), model.getShopItemModels().get(position).isDecimalAllowed())});
            productDetailBinding.edtQty.setSelection(productDetailBinding.edtQty.getText().toString().trim().length());

            // The item is bound after the field is set up, so the bound quantity text lands in the
            // configured field.
            productDetailBinding.setShopItemModel(model.getShopItemModels().get(position));

            productDetailBinding.btnAddToCart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clearing focus first runs the focus-change check below, so a quantity under
                    // the minimum is raised to it; the 300 ms delay lets that happen before the
                    // request reads the quantity.
                    productDetailBinding.edtQty.clearFocus();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            callAddToCartApi();
                        }
                    }, 300);
                }
            });

            productDetailBinding.imgProduct.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the image slider at index 0 with this product's image list.
                    Intent intent = new Intent(ProductDetailActivity.this, ImageSliderActivity.class);
                    intent.putExtra("ExtraSliderPos", 0);
                    intent.putExtra("ExtraSliderImages", model.getShopItemModels().get(position).getProductImages());
                    startActivity(intent);
                    overridePendingTransition(R.anim.animation, R.anim.animation2);
                }
            });

            productDetailBinding.imgPlus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Steps up by the base minimum order quantity. With quantity 4, step 2 and
                    // stock 5, 6 > 5 gives the maximum toast; with quantity 2, 4 is within stock
                    // and "4.00" is set.
                    if (model.getShopItemModels().get(position).getDoubleQty() + model.getShopItemModels().get(position).getBaseMoq() > model.getShopItemModels().get(position).getConvertedAvailableQty()) {
                        AlertDialogAndIntents.showLongToast(ProductDetailActivity.this.getApplicationContext(), getString(R.string.max_qty, String.valueOf(model.getShopItemModels().get(position).getConvertedAvailableQty()), model.getShopItemModels().get(position).getRetailerUomName()));

                    } else if (model.getShopItemModels().get(position).getDoubleQty() < model.getShopItemModels().get(position).getConvertedAvailableQty()) {
                        setText(productDetailBinding.edtQty, String.valueOf(model.getShopItemModels().get(position).getDoubleQty() + model.getShopItemModels().get(position).getBaseMoq()));
                        setSelection(productDetailBinding.edtQty);
                    }
                }
            });

            productDetailBinding.imgMinus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Steps down by the same amount without going below it. With quantity 4 and
                    // step 2, 2 is not below 2, so "2.00" is set; with quantity 3, 1 < 2 gives the
                    // minimum toast.
                    if (model.getShopItemModels().get(position).getDoubleQty() - model.getShopItemModels().get(position).getBaseMoq() < model.getShopItemModels().get(position).getBaseMoq()) {
                        AlertDialogAndIntents.showLongToast(ProductDetailActivity.this.getApplicationContext(), getString(R.string.min_qty, String.valueOf(model.getShopItemModels().get(position).getBaseMoq()), model.getShopItemModels().get(position).getRetailerUomName()));

                    } else if (model.getShopItemModels().get(position).getDoubleQty() > model.getShopItemModels().get(position).getBaseMoq()) {
                        setText(productDetailBinding.edtQty, String.valueOf(model.getShopItemModels().get(position).getDoubleQty() - model.getShopItemModels().get(position).getBaseMoq()));
                        setSelection(productDetailBinding.edtQty);
                    }
                }
            });

            productDetailBinding.imgFev.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (model.getShopItemModels().get(position).isFev()) {
                        callRemoveFromFev(position);
                    } else {
                        callAddToFev(position);
                    }
                }
            });

            productDetailBinding.edtQty.setOnFocusChangeListener(new View.OnFocusChangeListener() {

                public void onFocusChange(View v, boolean hasFocus) {
                    // Checks run only when the field loses focus.
                    if (hasFocus) {
                        return;
                    }

                    String outputString = productDetailBinding.edtQty.getText().toString().trim();

                    if (!outputString.isEmpty()) {
                        // A value below the minimum is replaced by the minimum, and the keyboard
                        // is hidden in this branch only; empty text is also replaced by the
                        // minimum.
                        if (Double.valueOf(Double.parseDouble(outputString)) < model.getShopItemModels().get(position).getBaseMoq()) {
                            AlertDialogAndIntents.showLongToast(ProductDetailActivity.this.getApplicationContext(), getString(R.string.min_qty, String.valueOf(model.getShopItemModels().get(position).getBaseMoq()), model.getShopItemModels().get(position).getRetailerUomName()));
                            setSelection(productDetailBinding.edtQty);
                            productDetailBinding.edtQty.setText(String.valueOf(model.getShopItemModels().get(position).getBaseMoq()));
                        }

                        AppConstant.hideKeyboard(ProductDetailActivity.this, productDetailBinding.edtQty);
                    } else {
                        setSelection(productDetailBinding.edtQty);
                        productDetailBinding.edtQty.setText(String.valueOf(model.getShopItemModels().get(position).getBaseMoq()));
                    }
                }
            });

            productDetailBinding.edtQty.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {

                    // Done applies the same minimum rule as losing focus and consumes the event;
                    // other actions return false so default handling runs.
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        String outputString = productDetailBinding.edtQty.getText().toString().trim();

                        if (!outputString.isEmpty()) {
                            if (Double.valueOf(Double.parseDouble(outputString)) < model.getShopItemModels().get(position).getBaseMoq()) {
                                AlertDialogAndIntents.showLongToast(ProductDetailActivity.this.getApplicationContext(), getString(R.string.min_qty, String.valueOf(model.getShopItemModels().get(position).getBaseMoq()), model.getShopItemModels().get(position).getRetailerUomName()));
                                productDetailBinding.edtQty.setText(String.valueOf(model.getShopItemModels().get(position).getBaseMoq()));
                                setSelection(productDetailBinding.edtQty);
                            }

                            AppConstant.hideKeyboard(ProductDetailActivity.this, productDetailBinding.edtQty);
                        } else {
                            setSelection(productDetailBinding.edtQty);
                            productDetailBinding.edtQty.setText(String.valueOf(model.getShopItemModels().get(position).getBaseMoq()));
                        }

                        return true;
                    }

                    return false;
                }
            });

            // The root view is both the page added to the container and the key returned, which
            // isViewFromObject compares by identity and destroyItem removes.
            container.addView(productDetailBinding.getRoot());
            return productDetailBinding.getRoot();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {

            if (actionId == EditorInfo.IME_ACTION_DONE) {
                AppConstant.hideKeyboard(ProductDetailActivity.this, view);
                return true;
            }

            return false;
        }

        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE makes the pager rebuild every page on notifyDataSetChanged
            // instead of keeping existing ones.
            return POSITION_NONE;
        }

        @Override
        public float getPageWidth(int position) {
            // Each page fills the full pager width.
            return 1f;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

    }

}
