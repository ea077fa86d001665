/*
 * Shows the locally stored products as a selectable list so the user can pick some and add them to
 * their inventory. On start the list is filled from the product database, then a shop-list API
 * call is made with the last sync date and, for logged-in users, a zone; success and error both
 * reload the list from the database. Selection state lives on the row objects, which the displayed
 * list and the full search copy share, and the toolbar checkbox, row taps and the add button all
 * read or write that state. Pressing add turns each selected row into a JSON record, stores the
 * records through the inventory database adapter, and on success hands the outcome back to the
 * caller and finishes.
 */
package com.talbevel.organichomes.view.inventory;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Point;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import com.talbevel.organichomes.BaseAppClass;
import com.talbevel.organichomes.R;
import com.talbevel.organichomes.adapter.InventoryProductAdapter;
import com.talbevel.organichomes.asynctask.ApiCalls;
import com.talbevel.organichomes.asynctask.OnApiCalled;
import com.talbevel.organichomes.databinding.ActivityInventoryProductListBinding;
import com.talbevel.organichomes.db.AddressesDbAdapter;
import com.talbevel.organichomes.db.MyInventoryDbAdapter;
import com.talbevel.organichomes.db.ProductDbAdapter;
import com.talbevel.organichomes.util.AppConstant;
import com.talbevel.organichomes.util.OnRecyclerItemClick;
import com.talbevel.organichomes.util.OpenFragment;
import com.talbevel.organichomes.view.basecomponent.BaseActivity;
import com.talbevel.organichomes.viewmodel.inventory.InventoryProductListModel;
import com.talbevel.organichomes.viewmodel.inventory.InventoryProductRowModel;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InventoryProductListActivity extends BaseActivity implements OpenFragment, View.OnClickListener {
    private ActivityInventoryProductListBinding binding;
    private InventoryProductListModel model;
    /**
     * True means the next tap on the toolbar checkbox selects every displayed row; false means it
     * clears them. A row tap resets it to true.
     */
    private boolean isSelect=true;
    /**
     * Whether the add button is on screen. hideFab and showFab act only when this changes, so a
     * stream of scroll events does not stack translations.
     */
    private  boolean isAddShow=true;
    /**
     * Case-insensitive name order, so "apple" sorts before "Banana". Used after every database
     * reload of the displayed list.
     */
    public Comparator<InventoryProductRowModel> StringAscComparator = new Comparator<InventoryProductRowModel>() {
        public int compare(InventoryProductRowModel o1,
                           InventoryProductRowModel o2) {
            return o1.getName().
                    compareToIgnoreCase(o2.getName());
        }
    };

    @Override
    public void setModelAndBinding() {
        // Both lists must exist before setTitleAndToolbar runs, because that method reads
        // model.getArrayList().
        binding = DataBindingUtil.setContentView(this, R.layout.activity_inventory_product_list);
        model = new InventoryProductListModel();
        model.setArrayList(new ArrayList<InventoryProductRowModel>());
        model.setSearchArrayList(new ArrayList<InventoryProductRowModel>());
        setModelDetail();
        binding.setInventoryProductListModel(model);
        // The overridden setTitleAndToolbar below ignores most of these flags. Only the fifth
        // argument, showTitle, is read, and because it is true the search icon is shown.
        setTitleAndToolbar("", true, true, true, true, false, false, getString(R.string.selectAll),
                false, false);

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
        if (binding.included.toolbar!= null) {
            binding.included.toolbar.setVisibility(View.VISIBLE);
            binding.included.imgAdd.setVisibility(View.VISIBLE);
            binding.included.imgAdd.setImageResource(R.drawable.checkbox_unchecked_green);
            binding.included.imgAdd.setPadding(12,12,12,12);
            setSupportActionBar(binding.included.toolbar);
            binding.included.imgBack.setVisibility(View.VISIBLE);
            binding.included.txtTitle.setText(getString(R.string.products));
            binding.included.imgBack.setOnClickListener(this);
        }

    }

    @Override
    public void initViews() {
        // The adapter must be attached before fillArrayList, which calls notifyDataSetChanged on
        // binding.recyclerView.getAdapter().
        initRecycler();
        // Shows the products already in the database straight away, before the API call below
        // answers.
        fillArrayList();
        binding.btnAdd.setOnClickListener(this);
        callProductApi();
    }

    private void callProductApi() {
        try {
            final JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("lastSyncDate", BaseAppClass.getPreferences().getShopListSyncDate());
                if (BaseAppClass.getPreferences().isUserLoggedIn()) {
                    // The zone value comes from getZoneId when this check is false and from
                    // getUserZoneId when it is true. Users who are not logged in send no zone at
                    // all.
                    if (!AppConstant.getUserType(BaseAppClass.getPreferences().getUserType(), true)) {
                        jsonObject.put("zone", BaseAppClass.getPreferences().getZoneId(InventoryProductListActivity.this));

                    } else {
                        jsonObject.put("zone", BaseAppClass.getPreferences().getUserZoneId(this));

                    }
                }


            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Both callbacks reload from the database, so the list is rebuilt whether or not the
            // sync succeeded.
            ApiCalls.getInstance().shopListHttpCall(this, true, jsonObject, new OnApiCalled() {
                public void onSuccess(String response) {

                    fillArrayList();

                }

                public void onError(String error) {

                    fillArrayList();
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    @Override
    public void closeActivity() {
        finish();
        overridePendingTransition(R.anim.left_to_right,
                R.anim.right_to_left);

    }

    @Override
    public void setTitleAndToolbar(String title, boolean showBack, boolean showAdd, boolean showSearch, boolean showTitle, boolean showFilter, boolean showExtra, String otherText, boolean showCart, boolean showNotification) {
        if (model.getArrayList().size()>=0){
            binding.included.imgAdd.setVisibility(View.VISIBLE);
        }
        // The label always comes from the selectAll resource, not from the otherText parameter.
        binding.included.txtOtherText.setText(getString(R.string.selectAll));
        binding.included.imgAdd.setOnClickListener(this);
        // Visibility follows showTitle rather than showSearch.
        binding.included.imgSearch.setVisibility(showTitle ? View.VISIBLE : View.GONE);
        binding.included.imgSearch.setOnClickListener(this);
        binding.included.imgBack.setOnClickListener(this);
        binding.included.searchView.setOnClickListener(this);
        binding.included.imgClose.setOnClickListener(this);

        setSearchToolbar();
    }

    @Override
    public void selectedData() {
        Intent intent = new Intent();
        // Echoes back the position extra this activity was started with, or 0 if there was none.
        intent.putExtra(getString(R.string.position), getIntent().getIntExtra(getString(R.string.position), 0));
        setResult(Activity.RESULT_OK, intent);
        closeActivity();
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onClick(View view) {
         switch (view.getId()){
             case R.id.imgAdd:
                 // Flips between select-all and clear-all. The change reaches only the rows in the
                 // displayed list, so rows hidden by an active search filter keep their state.
                 if (isSelect) {
                     isSelect = false;
                     setSelectAll(true);
                     binding.included.imgAdd.setImageResource(R.drawable.checkbox_checked_gree);
                 }else {
                     isSelect=true;
                     setSelectAll(false);
                     binding.included.imgAdd.setImageResource(R.drawable.checkbox_unchecked_green);

                 }
                 // The add button is shown only while at least one row is selected.
                 if (getSelectionCount()>0){
                     binding.btnAdd.setVisibility(View.VISIBLE);
                 }else {
                     binding.btnAdd.setVisibility(View.GONE);
                 }
                 break;
                 case R.id.btnAdd:
                     // On a successful store, insertLocaly finishes the activity. The notify call
                     // then refreshes a list that is already closing.
                     if (areItemSelected()){
                         insertLocaly();
                         binding.recyclerView.getAdapter().notifyDataSetChanged();

                     }else {
                         Toast.makeText(this, getString(R.string.please_select_a_product), Toast.LENGTH_SHORT).show();
                     }
                     break;
                 case R.id.imgBack:
                     closeActivity();
                     break;

             case R.id.imgSearch:
                     binding.included.toolbarSearch.setVisibility(View.VISIBLE);
                     binding.included.searchView.setVisibility(View.VISIBLE);
                      binding.included.searchView.requestFocus();
                     binding.included.searchView.setFocusable(true);
                     binding.included.searchView.setIconified(false);
                     // Clears any earlier query without submitting it, so the list is not filtered
                     // again while the field opens.
                     binding.included.searchView.setQuery("", false);
                     binding.included.searchView.onActionViewExpanded();
                     break;
             case R.id.imgClose:
                 // Submitting the empty query fires the query listener with "". That matches every
                 // product with a non-empty name, in search-copy order.
                 binding.included.searchView.setQuery("", true);
                 binding.included.toolbarSearch.setVisibility(View.GONE);
                 break;
         }
    }

    /**
     * Scans only the displayed list and stops at the first selected row. An empty list gives
     * false.
     */
    private boolean areItemSelected() {
        boolean isItemSelected=false;
       for (int i=0;i<model.getArrayList().size();i++){
           if (model.getArrayList().get(i).isSelected()){
               isItemSelected=true;
               break;
           }
       }

       return isItemSelected;

    }

    private void setSearchToolbar() {
        binding.included.searchView.setFocusable(true);
        binding.included.searchView.requestFocus();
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

                // A null query restores the full search copy and also clears the stored search
                // text.
                search(null);
                binding.included.searchView.setVisibility(View.GONE);
                binding.included.txtTitle.setVisibility(View.VISIBLE);
                return false;
            }
        });
    }

    private void setModelDetail() {
        // These texts are shown when the list is empty. search() replaces the label with the
        // no-search-result text as soon as any search runs.
        model.setNoDataButtonText("");
        model.setNoDataLable("All the items has already been added to the Inventory.");
        model.setNoDataMessage("");
    }

    private void initRecycler() {
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives the model's list instance itself. Every later clear, addAll or sort
        // on that list becomes visible after a notifyDataSetChanged call.
        binding.recyclerView.setAdapter(new InventoryProductAdapter(this, model.getArrayList(), new OnRecyclerItemClick() {
            @Override
            public void onClick(int pos, int type) {
               // Only click type 0 toggles selection; other types are ignored.
               if (type==0){

                   model.getArrayList().get(pos).setSelected(!model.getArrayList().get(pos).isSelected());
                   // After a single toggle the header checkbox goes back to unchecked, and the
                   // next header tap selects all.
                   binding.included.imgAdd.setImageResource(R.drawable.checkbox_unchecked_green);
                   isSelect=true;
                   if (getSelectionCount()>0){
                       binding.btnAdd.setVisibility(View.VISIBLE);
                   }else {
                       binding.btnAdd.setVisibility(View.GONE);
                   }
               }
            }
        }));
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // True when the last visible row reaches the end of the data. For example, 10
                // visible children, a first visible position of 40 and 50 items give 50 >= 50.
                if ((recyclerView.getLayoutManager().getChildCount()+((LinearLayoutManager)recyclerView.getLayoutManager()).findFirstVisibleItemPosition()) >= recyclerView.getLayoutManager().getItemCount()) {

                    if ((recyclerView.getLayoutManager().getChildCount()+((LinearLayoutManager)recyclerView.getLayoutManager()).findFirstVisibleItemPosition()) >= recyclerView.getLayoutManager().getItemCount()
                            && model.getCount() > model.getArrayList().size() ) {
                        model.isApiCallActive();
                    }

                }
                // When scrolling stops, a hidden add button is brought back.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (!isAddShow) {
                        showFab();

                    }


                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Scrolling down hides the add button and scrolling up shows it. A dy of 0 leaves
                // it as it is.
                if (dy > 0) {
                    hideFab();

                } else if (dy < 0) {
                    showFab();

                }
            }
        });
    }

    /**
     * Sets every row in the displayed list to the given state. Rows filtered out of the displayed
     * list are left unchanged.
     */
    private void setSelectAll(boolean b) {
        for (int i=0;i<model.getArrayList().size();i++){
            model.getArrayList().get(i).setSelected(b);
        }
    }
    /**
     * Counts selected rows in the displayed list; an empty list gives 0.
     */
    private int getSelectionCount(){
        int count=0;
        if (model.getArrayList().size()>0){
            for (int i=0;i<model.getArrayList().size();i++){
                if (model.getArrayList().get(i).isSelected()){
                    count=count+1;
                }
            }
        }
        return count;
    }

    @Override
    public void addNewFragment(Fragment currentFragment, Fragment newFragment, String title) {

    }

    public void setToolbarHeight(int height) {

    }

    public void setToolbarMenuIcon(int id){
    }

    private void fillArrayList() {
        // Both lists are cleared first, so the second call made from the API callback does not
        // duplicate rows loaded by initViews.
        model.getArrayList().clear();
        model.getSearchArrayList().clear();
        ProductDbAdapter db = new ProductDbAdapter(this);
        try {
            db.open();
            // The search copy holds every product, and the current search text is applied to it,
            // so a reload after the API call keeps the active filter.
            model.getSearchArrayList().addAll(db.getProductList(""));
            // The displayed list takes the same row objects, so a selection toggled while filtered
            // also shows in the full list.
            if (model.getSearchTxt() == null) {
                model.getArrayList().addAll(model.getSearchArrayList());
            } else {
                // search() clears the displayed list again and refills it with only the matching
                // rows.
                search(model.getSearchTxt());
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }
        // Reached even after an SQLException, because the close call sits outside the try.
        db.close();
        // Sorting here also orders a filtered result. A search run on its own keeps the database
        // order.
        Collections.sort(model.getArrayList(), StringAscComparator);

        binding.recyclerView.getAdapter().notifyDataSetChanged();
    }
    public void search(String newText) {
        model.getArrayList().clear();
        model.setNoDataLable(getString(R.string.noSearchResult));
        model.setNoDataButtonText(null);
        // The text is stored so that fillArrayList can apply the same filter again after a reload.
        model.setSearchTxt(newText);
        if (newText == null) {
            model.getArrayList().addAll(model.getSearchArrayList());
        } else {
            // The query and each name are lowercased with the default locale, so "tom" matches
            // both "Tomato" and "Green tomato".
            newText = newText.toLowerCase(Locale.getDefault());

            for (int i = 0; i < model.getSearchArrayList().size(); i++) {

                try {
                    // Products with an empty name never match, not even the empty query.
                    if (model.getSearchArrayList().get(i).getName().length() > 0) {
                        if (model.getSearchArrayList().get(i).getName().toLowerCase(Locale.getDefault()).contains(newText)) {
                            model.getArrayList().add(model.getSearchArrayList().get(i));
                        }
                        binding.recyclerView.getAdapter().notifyDataSetChanged();

                    }
                } catch (Exception ex) {
                    ex.printStackTrace();

                }
            }
        }
        binding.recyclerView.getAdapter().notifyDataSetChanged();

    }
    /**
     * Only selected rows in the displayed list are stored, so selected rows hidden by a search
     * filter are left out.
     */
    private void insertLocaly() {
        JSONArray jsonArray=new JSONArray();
        for (int i=0;i<model.getArrayList().size();i++){
            try {
                if (model.getArrayList().get(i).isSelected()) {
                    JSONObject jsonObject = new JSONObject();

                    // A fresh id is generated for each record, not once per batch.
                    jsonObject.put("deviceId", AppConstant.generateUniqueId());
                    jsonObject.put("userId", BaseAppClass.getPreferences().getUserId());
                    jsonObject.put("productId", model.getArrayList().get(i).getId());
                    jsonObject.put("categoryId", model.getArrayList().get(i).getProductCatId());
                    JSONObject jsonObject1 = new JSONObject();
                    jsonObject1.put("price", model.getArrayList().get(i).getPrice());
                    jsonObject1.put("quantity", model.getArrayList().get(i).getQty());
                    // The same UOM id is used for both the price unit and the quantity unit.
                    jsonObject1.put("priceUom", model.getArrayList().get(i).getUomId());
                    jsonObject1.put("quantityUom", model.getArrayList().get(i).getUomId());
                    jsonObject.put("wholesalePrice", jsonObject1);
                    // The address database is opened once per selected row to look up the default
                    // location. If that fails, the record is kept without a location.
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
                } catch (JSONException e) {
                e.printStackTrace();

            }

        }
        MyInventoryDbAdapter myInventoryDbAdapter = new MyInventoryDbAdapter(this);
        try {
            myInventoryDbAdapter.open();
             boolean isInserted = myInventoryDbAdapter.insertLocaly(jsonArray,1);
            myInventoryDbAdapter.close();
            Intent intent = new Intent();
            // The caller gets the insert result under the Add key together with RESULT_OK.
            intent.putExtra(getString(R.string.Add), isInserted);
            setResult(Activity.RESULT_OK, intent);
            closeActivity();
        } catch (SQLException e) {
            e.printStackTrace();
        }

    }

    private void hideFab() {
        if (isAddShow) {
            isAddShow = false;
            // From API 14 the button is moved with a property animator. Older versions use a view
            // animation instead.
            if (Build.VERSION.SDK_INT >= 14) {


                // slide the button below the bottom edge of the screen
                Point size = new Point();
                this.getWindow().getWindowManager().getDefaultDisplay().getSize(size);

                // y is negative while the button sits on screen. For a button top at 1500 on a
                // screen 1920 high, y is -420, so the button moves 420 down and its top lands on
                // the bottom edge.
                float y = binding.btnAdd.getY() - size.y;
                binding.btnAdd.animate().translationYBy(-y).start();
            } else {

                // setFillAfter keeps the button in its end position. Clicks are turned off only
                // once the animation ends, because a view animation does not move the real touch
                // area.
                Animation anim = AnimationUtils.makeOutAnimation(this, true);
                anim.setFillAfter(true);
                anim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        binding.btnAdd.setClickable(false);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                binding.btnAdd.startAnimation(anim);
            }

        }

    }

    private void showFab() {
        if (!isAddShow) {
            isAddShow = true;
            if (Build.VERSION.SDK_INT >= 14) {
                // Animating to 0 puts the button back at its laid-out position, whatever distance
                // hideFab moved it.
                binding.btnAdd.animate().translationY(0).start();

            } else {

                Animation anim = AnimationUtils.makeInAnimation(this, false);
                anim.setFillAfter(true);
                anim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Clicks come back only when the slide-in animation has finished.
                        binding.btnAdd.setClickable(true);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                binding.btnAdd.startAnimation(anim);
            }

        }
    }
}
