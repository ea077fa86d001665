/*
 * Two-pane filter screen: the left list holds filter groups, and the right list shows the options
 * of the group picked on the left. Groups come from the "filter" intent extra when it is
 * non-empty; otherwise they are built from local tables. For any user type except AREA_ADMIN, a
 * zone sync runs before that build. Both panes work on the same FilterMainItem objects, so a tick
 * in the right pane changes the group itself. Apply sends the groups back as the "filter" result,
 * and Clear unticks everything before sending them.
 */
package com.talbevel.organichomes.viewmodel.inventoryfilter;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.MenuItem;
import android.view.View;

import com.talbevel.chatlibrary.callback.OnItemClick;
import com.talbevel.organichomes.BaseAppClass;
import com.talbevel.organichomes.R;
import com.talbevel.organichomes.adapter.FilterCategoryAdapter;
import com.talbevel.organichomes.adapter.FilterMainAdapter;
import com.talbevel.organichomes.asynctask.ApiCalls;
import com.talbevel.organichomes.asynctask.OnApiCalled;
import com.talbevel.organichomes.databinding.ActivityAreaAdminInventoryFilterBinding;
import com.talbevel.organichomes.db.ProductCategoryDbAdapter;
import com.talbevel.organichomes.db.ProductDbAdapter;
import com.talbevel.organichomes.db.ZoneDbAdapter;
import com.talbevel.organichomes.util.AppConstant;
import com.talbevel.organichomes.util.Constants;
import com.talbevel.organichomes.view.basecomponent.BaseActivity;
import com.talbevel.organichomes.viewmodel.PopUpListModel;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AreaAdminInventoryFilterActivity extends BaseActivity implements View.OnClickListener {

    private ActivityAreaAdminInventoryFilterBinding binding;
    /**
     * Groups of the left pane, handed to mainAdapter in initMainRecyclerView; later code reads
     * them back through mainAdapter, so both must be the same list.
     */
    private ArrayList<FilterMainItem> mainList;
    private FilterMainAdapter mainAdapter;
    private FilterCategoryAdapter categoryAdapter;

    /**
     * Passed to the category table read; it is created empty in setModelAndBinding and nothing
     * here adds to it.
     */
    private ArrayList<PopUpListModel> popUpListModelArrayList;
    /**
     * Created on first use in fillZoneList and reused after that.
     */
    private ZoneDbAdapter zoneDbAdapter;

    @Override
    public void setLanguage() {
        setLanguage(getSelectedLanguageCode());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setModelAndBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_area_admin_inventory_filter);
        binding.setModel("");
        popUpListModelArrayList = new ArrayList<>();

    }

    @Override
    public void setToolBar() {
        // The toolbar setup is skipped when the included layout has no toolbar.
        if (binding.included.toolbar != null) {
            binding.included.toolbar.setVisibility(View.VISIBLE);
            setSupportActionBar(binding.included.toolbar);
            binding.included.imgBack.setVisibility(View.VISIBLE);
            binding.included.imgSearch.setVisibility(View.GONE);
            binding.included.txtTitle.setText(getString(R.string.filter));
            binding.included.imgBack.setOnClickListener(this);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Home item closes with the same slide animation as the back arrow, and the event
        // still goes on to the superclass.
        if (item.getItemId() == android.R.id.home) {
            closeActivity();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void initViews() {
        binding.btnClear.setOnClickListener(this);
        binding.btnApply.setOnClickListener(this);
        mainList = new ArrayList<>();
        // A group list from the caller restores earlier choices, including ticks and counts.
        ArrayList<FilterMainItem> intentList = getIntent().getParcelableArrayListExtra("filter");
        // Both adapters must exist before either branch below, because both branches read
        // mainAdapter and set categoryAdapter.
        initMainRecyclerView();
        initCategoryRecyclerView();
        // A missing or empty extra is treated as a first opening, and the groups are built from
        // scratch.
        if (intentList != null && intentList.size() > 0) {
            mainList.addAll(intentList);
            // The right pane opens on group 0, the same group setMainList shows.
            categoryAdapter.setArrayList(mainAdapter.getArrayList().get(0).getSubList());
        } else {
            initFilterList();
        }
    }

    /**
     * Appends the stored zones to the group at index 0. That group is the zone group only when
     * setMainList added it, which needs a user type other than AREA_ADMIN. A failed read leaves
     * the zone options empty, but the right pane is still refreshed.
     */
    private void fillZoneList() {
        try {
            if (zoneDbAdapter == null) {
                zoneDbAdapter = new ZoneDbAdapter(this);
            }
            zoneDbAdapter.open();
            mainAdapter.getArrayList().get(0).getSubList().addAll(zoneDbAdapter.getZoneFilterList());
            zoneDbAdapter.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The category RecyclerView holds categoryAdapter, whose list is group 0's options, so the
        // new zones appear at once.
        binding.recyclerViewCategory.getAdapter().notifyDataSetChanged();
    }

    /**
     * When online, the groups are built only after the zone sync answers, so the local zone table is read after
     * the sync. An error answer builds them too, falling back to whatever zones are already
     * stored. The request is sent only when online; offline the groups are built at once from the stored zones.
     */
    public void callZoneListApi() {
        try {
            if (AppConstant.isOnline(this)) {
                try {
                    // Both callbacks build the groups, so a failed sync still opens the screen
                    // with stored data.
                    ApiCalls.getInstance().zoneSyncApi(this, true, getZoneReqObj(), new OnApiCalled() {
                        @Override
                        public void onSuccess(String result) {
                            try {
                                setMainList();
                                fillZoneList();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(String result) {
                            setMainList();
                            fillZoneList();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                setMainList();
                fillZoneList();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The request body holds only lastSyncDate from preferences; if the put fails, an empty object
     * is sent.
     */
    private JSONObject getZoneReqObj() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("lastSyncDate", BaseAppClass.getPreferences().getZoneLastSyncDate());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * User type AREA_ADMIN gets no zone group, so it needs no zone sync.
     */
    private void initFilterList() {
        if (!BaseAppClass.getPreferences().getUserType().equalsIgnoreCase(Constants.AREA_ADMIN)) {
            callZoneListApi();
        }else{
            setMainList();
        }
    }

    /**
     * Order sets the indices. For non-AREA_ADMIN users, group 0 is Zones (empty until
     * fillZoneList) and Category is 1; for AREA_ADMIN, Category is 0. The first one or two groups
     * are marked clicked.
     */
    private void setMainList() {
        if (!BaseAppClass.getPreferences().getUserType().equalsIgnoreCase(Constants.AREA_ADMIN)) {
            addMainToList(getString(R.string.zones), FilterMainTypes.ZONE, new ArrayList<PopUpListModel>()).setClicked(true);
        }
        addMainToList(getString(R.string.category), FilterMainTypes.CATEGORY, getCategoryArrayList()).setClicked(true);
        addMainToList(getString(R.string.products), FilterMainTypes.PRODUCTS, getProductArrayList());
        addMainToList(getString(R.string.active), FilterMainTypes.ACTIVE, getActiveList());
        addMainToList(getString(R.string.sponsored), FilterMainTypes.SPONSORED, getSponseredList());
        mainAdapter.notifyDataSetChanged();
        // The right pane starts on whichever group ended up at index 0.
        categoryAdapter.setArrayList(mainAdapter.getArrayList().get(0).getSubList());
    }

    /**
     * The new item is returned so that the caller can chain setClicked on it.
     */
    private FilterMainItem addMainToList(String title, String code, List<PopUpListModel> arrayList) {
        FilterMainItem item = new FilterMainItem();
        item.setName(title);
        item.setCode(code);
        item.setSubList(arrayList);
        mainAdapter.getArrayList().add(item);
        return item;
    }

    private void initMainRecyclerView() {
        // Tapping a group on the left swaps the right pane to that group's options.
        mainAdapter = new FilterMainAdapter(this, new OnItemClick() {
            @Override
            public void onClick(int selectedPosition, int position) {
                updateDataList(selectedPosition);
            }
        });
        mainAdapter.setArrayList(mainList);
        binding.recyclerViewMain.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerViewMain.setAdapter(mainAdapter);
        ((SimpleItemAnimator) binding.recyclerViewMain.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    private void updateDataList(int selectedPosition) {
        categoryAdapter.setArrayList(mainAdapter.getArrayList().get(selectedPosition).getSubList());
        categoryAdapter.notifyDataSetChanged();
    }

    private void initCategoryRecyclerView() {
        // Tapping an option changes its tick through setCategorySelection, which also keeps the
        // group's count.
        categoryAdapter = new FilterCategoryAdapter(this, new OnItemClick() {
            @Override
            public void onClick(int selectedPosition, int position) {
                setCategorySelection(selectedPosition);
            }
        });
        binding.recyclerViewCategory.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerViewCategory.setAdapter(categoryAdapter);
        ((SimpleItemAnimator) binding.recyclerViewCategory.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    /**
     * Active, Sponsored and Zone groups are single choice: the tapped option becomes the only
     * ticked one, and the count is left alone. Category and Products toggle the tapped option and
     * move the count by one. For example, with 2 categories ticked, tapping a ticked one gives 2 +
     * (-1) = 1, and the option is then unticked.
     */
    private void setCategorySelection(int selectedPosition) {
        if (mainAdapter.getArrayList().get(mainAdapter.getSelectedItem()).getCode().equals(FilterMainTypes.ACTIVE) || mainAdapter.getArrayList().get(mainAdapter.getSelectedItem()).getCode().equals(FilterMainTypes.SPONSORED) || mainAdapter.getArrayList().get(mainAdapter.getSelectedItem()).getCode().equals(FilterMainTypes.ZONE)) {
            for (int i = 0; i < categoryAdapter.getArrayList().size(); i++) {
                categoryAdapter.getArrayList().get(i).setSelected(i == selectedPosition);
            }
        } else {
            // The count is computed from the tick state before the toggle below, so these two
            // steps must stay in this order.
            int selectedCount = mainAdapter.getArrayList().get(mainAdapter.getSelectedItem()).getSelectedCount() + (categoryAdapter.getArrayList().get(selectedPosition).isSelected() ? -1 : 1);
            mainAdapter.getArrayList().get(mainAdapter.getSelectedItem()).setSelectedCount(selectedCount);
            // Only the selected left row is redrawn, so its count updates without rebuilding the
            // left list.
            mainAdapter.notifyItemChanged(mainAdapter.getSelectedItem());
            categoryAdapter.getArrayList().get(selectedPosition).setSelected(!categoryAdapter.getArrayList().get(selectedPosition).isSelected());
        }
        categoryAdapter.notifyDataSetChanged();
    }

    /**
     * Any failure while reading the table yields an empty option list instead of an error.
     */
    private List<PopUpListModel> getCategoryArrayList() {
        List<PopUpListModel> list = new ArrayList<>();
        try {
            ProductCategoryDbAdapter productCategoryDbAdapter = new ProductCategoryDbAdapter(this);
            productCategoryDbAdapter.open();
            list.addAll(productCategoryDbAdapter.getList(popUpListModelArrayList));
            productCategoryDbAdapter.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Only SQLException is caught here; a read failure returns whatever was gathered, which is
     * normally empty.
     */
    private List<PopUpListModel> getProductArrayList() {
        List<PopUpListModel> list = new ArrayList<>();
        ProductDbAdapter productDbAdapter = new ProductDbAdapter(this);
        try {
            productDbAdapter.open();
            list.addAll(productDbAdapter.getList(null));
            productDbAdapter.close();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * The options carry codes SELECTED, NONSELECTED and ALL, with All ticked at the start.
     */
    private List<PopUpListModel> getActiveList() {
        List<PopUpListModel> list = new ArrayList<>();
        PopUpListModel model1 = new PopUpListModel();
        model1.setCode(FilterMainTypes.SELECTED);
        model1.setName("Active");
        list.add(model1);

        PopUpListModel model2 = new PopUpListModel();
        model2.setCode(FilterMainTypes.NONSELECTED);
        model2.setName("De-Active");
        list.add(model2);

        PopUpListModel model3 = new PopUpListModel();
        model3.setCode(FilterMainTypes.ALL);
        model3.setSelected(true);
        model3.setName("All");
        list.add(model3);
        return list;
    }

    /**
     * Same layout as getActiveList: three options, with All ticked at the start.
     */
    private List<PopUpListModel> getSponseredList() {
        List<PopUpListModel> list = new ArrayList<>();
        PopUpListModel model1 = new PopUpListModel();
        model1.setCode(FilterMainTypes.SELECTED);
        model1.setName("Sponsored");
        list.add(model1);

        PopUpListModel model2 = new PopUpListModel();
        model2.setCode(FilterMainTypes.NONSELECTED);
        model2.setName("Non-Sponsored");
        list.add(model2);

        PopUpListModel model3 = new PopUpListModel();
        model3.setCode(FilterMainTypes.ALL);
        model3.setSelected(true);
        model3.setName("All");
        list.add(model3);
        return list;
    }

    @Override
    public void closeActivity() {
        finish();
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    @Override
    public void onClick(View view) {
        // Clear applies at once: it resets and returns without waiting for Apply.
        switch (view.getId()) {
            case R.id.imgBack:
                closeActivity();
                break;
            case R.id.btnClear:
                resetSelection();
                returnResult();
                break;
            case R.id.btnApply:
                returnResult();
                break;
        }
    }

    /**
     * The whole group list, with ticks and counts, goes back under "filter", the same key
     * initViews reads, so a caller can pass it back in to restore the choices.
     */
    private void returnResult() {
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra("filter", mainAdapter.getArrayList());
        setResult(RESULT_OK, intent);
        closeActivity();
    }

    /**
     * This unticks every option, the All options included, and zeroes each count. It refreshes no
     * adapter because returnResult closes the screen right after.
     */
    private void resetSelection() {
        for (int i = 0; i < mainAdapter.getArrayList().size(); i++) {
            for (int j = 0; j < mainAdapter.getArrayList().get(i).getSubList().size(); j++) {
                mainAdapter.getArrayList().get(i).getSubList().get(j).setSelected(false);
            }
            mainAdapter.getArrayList().get(i).setSelectedCount(0);
        }
    }
}
