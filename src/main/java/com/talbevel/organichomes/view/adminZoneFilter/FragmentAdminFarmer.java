/*
 * Shows a paged list of farmers in one zone, loaded from a paginate API and filtered by search
 * text, and returns the tapped farmer to the host activity. The host supplies the zone through
 * setZoneId and search text through search; both reset paging and call callFarmerListApi, which
 * builds the request from the model's page, zone and search fields. Responses append rows, with
 * page 1 replacing the list and setting the total count, and a sequence number drops responses
 * from superseded requests. Scrolling to the end loads the next page while fewer rows than the
 * count are held, and pull to refresh restarts from page 1.
 */
package com.talbevel.organichomes.view.adminZoneFilter;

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
import com.talbevel.organichomes.R;
import com.talbevel.organichomes.adapter.AdminFarmerAdapter;
import com.talbevel.organichomes.asynctask.ApiCalls;
import com.talbevel.organichomes.asynctask.OnApiCalled;
import com.talbevel.organichomes.databinding.FragmentAdminFarmerBinding;
import com.talbevel.organichomes.util.AppConstant;
import com.talbevel.organichomes.util.JSONData;
import com.talbevel.organichomes.util.OnRecyclerItemClick;
import com.talbevel.organichomes.view.basecomponent.BaseFragment;
import com.talbevel.organichomes.viewmodel.adminFarmer.AdminFarmerListModel;
import com.talbevel.organichomes.viewmodel.adminFarmer.AdminFarmerModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FragmentAdminFarmer extends BaseFragment implements View.OnClickListener {
    private FragmentAdminFarmerBinding binding;
    /**
     * The model is shared with the data binding layout; rows live in its array list, which the
     * recycler adapter is given, so each change to it is followed by notifyDataSetChanged.
     */
    public AdminFarmerListModel model;
    public static final String TAG = "Farmer";
    /**
     * Holds a copy of all loaded rows, rebuilt after each fill.
     */
    private ArrayList<AdminFarmerModel> tempList;
    /**
     * Counts requests; each callback compares its own number with this, so only the latest request
     * may change the list.
     */
    private int requestSeq;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void setToolbar() {
        if(openFrag!=null) {
            openFrag.setTitleAndToolbar(getString(R.string.organic_home), false, false, true,  true, false, false, null, false,false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding= DataBindingUtil.inflate(inflater,R.layout.fragment_admin_farmer,container,false);
        // The model starts empty at page 1 with the stored inventory zone; nothing is fetched
        // here, only when the host calls setZoneId or search.
        model=new AdminFarmerListModel();
        model.setArrayList(new ArrayList<AdminFarmerModel>());
        model.setSearchArrayList(new ArrayList<AdminFarmerModel>());
        model.setPage(1);
        model.setZoneId(BaseAppClass.getPreferences().getInventoryZoneId());
        model.setZoneFarmerName();
        setModelDetail();
        binding.setAdminFarmerListModel(model);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        tempList = new ArrayList<>();
        initRecycler();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    private void setModelDetail() {
        model.setNoDataLable(getString(R.string.no_farmer_found));
        model.setNoDataImage(getResources().getDrawable(R.drawable.no_farmer_found));
        model.setPage(1);
    }

    private void initDbAdapter() {
    }

    private void initRecycler() {
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter receives the model's list, so rows added later show after
        // notifyDataSetChanged.
        binding.recyclerView.setAdapter(new AdminFarmerAdapter(getActivity(), model.getArrayList(), new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int action) {
                // Action 0 is a row pick: the farmer's id and name are saved to preferences and
                // the id is returned to the caller, which closes the activity; other action values
                // are ignored.
                if(action == 0){
                    BaseAppClass.getPreferences().saveInventoryFarmer(model.getArrayList().get(position).getId(), model.getArrayList().get(position).getName());
                    initDbAdapter();
                    setResultActivity(model.getArrayList().get(position).getId());
                }
            }
        }));


        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // True when the last row is visible: for example 20 rows, first visible 12 and 8
                // on screen gives 12 + 8 = 20 >= 20.
                if (recyclerView.getLayoutManager().getChildCount() + ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition() >= recyclerView.getLayoutManager().getItemCount()) {
                    // The next page loads only while fewer rows than the server's count are held
                    // and no request is running; with count 45 this loads pages 2 and 3 and stops
                    // at 45 rows.
                    if (model.getCount() > model.getArrayList().size() && ! model.isApiCallActive()) {
                        callFarmerListApi(false);
                    }
                }
            }
        });
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // When online, paging is reset and rows are cleared before the reload, and the
                // refresh spinner is stopped at once. When offline, the spinner is stopped and a toast is shown.
                if(AppConstant.isOnline(getActivity())) {
                    model.setApiCallActive(true);
                    model.setSwipeRefress(false);
                    model.setPage(1);
                    model.setCount(0);
                    model.getArrayList().clear();
                    binding.recyclerView.getAdapter().notifyDataSetChanged();
                    callFarmerListApi(false);
                }
                else {
                    binding.swipeRefresh.setRefreshing(false);
                    Toast.makeText(getActivity(), getString(R.string.search_no_internet_connection), Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    public void callFarmerListApi(final boolean skipIfCalledOnce) {
        try {
            // With skipIfCalledOnce set, nothing is sent once a response has succeeded, since
            // onSuccess sets the called-once flag.
            if(skipIfCalledOnce && model.isApiCalledOnce())
                return;

            // Offline, no request is sent and the list is left as it is.
            if (AppConstant.isOnline(getContext())) {
                model.setApiCallActive(true);
                if(model.getPage() >1)
                    model.setApiCallActive(true);
                // Each request takes a new number; a reply whose number is no longer the latest is
                // dropped, so after searches for a and then ab, a late reply for a cannot
                // overwrite the ab rows.
                final int seq = ++requestSeq;
                try {
                    ApiCalls.getInstance().apiFarmerPaginate(getContext(), getReqObj(), true, new OnApiCalled() {
                        @Override
                        public void onSuccess(String data) {
                            if (seq != requestSeq)
                                return;
                            model.setSwipeRefress(false);
                            model.setApiCalledOnce(true);
                            // Page 1 replaces the list and sets the total count from data.count;
                            // later pages only append.
                            if(model.getPage() == 1) {
                                model.getArrayList().clear();
                                try {
                                    model.setCount(JSONData.getInt(JSONData.getJSONObject(new JSONObject(data), "data"), "count"));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            try {
                                // Rows come from data.list and are appended by fillArrayList.
                                fillArrayList(JSONData.getJSONArray(JSONData.getJSONObject(new JSONObject(data), "data"), "list"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // The page advances after each success, so a page 1 load leaves page 2
                            // as the next request.
                            model.setPage(model.getPage() + 1);
                            model.setApiCallActive(false);
                            model.setSwipeRefress(false);
                            binding.recyclerView.getAdapter().notifyDataSetChanged();
                        }

                        @Override
                        public void onError(String message) {
                            if (seq != requestSeq)
                                return;
                            // An error drops all rows and goes back to page 1, so the next load
                            // starts over.
                            model.getArrayList().clear();
                            model.setPage(1);
                            binding.recyclerView.getAdapter().notifyDataSetChanged();
                            model.setApiCallActive(false);
                            model.setSwipeRefress(false);

                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private JSONObject getReqObj() {
        JSONObject json = new JSONObject();
        try {
            // Each call asks for 20 rows of the current page in the model's zone, filtered by the
            // search text, with only the id, name and emails fields.
            json.put("page", model.getPage());
            json.put("limit", 20);
            json.put("type", Integer.parseInt("5"));
            json.put("zone", model.getZoneId());
            json.put("search",  model.getSearchTxt());
            JSONArray jsonArray = new JSONArray();
            jsonArray.put("id");
            jsonArray.put("name");
            jsonArray.put("emails");
            json.put("format", jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    private void fillArrayList(JSONArray listItems) {
        try {
            tempList.clear();
            // Rows are appended to the model's list, never replacing it; clearing for page 1
            // happens in onSuccess.
            for (int i = 0; i < listItems.length(); i++) {
                JSONObject jsonObject = listItems.getJSONObject(i);
                AdminFarmerModel farmerModel = new AdminFarmerModel();
                // Only id and name are read from each item.
                farmerModel.setId(JSONData.getString(jsonObject, "id"));
                farmerModel.setName(JSONData.getString(jsonObject, "name"));
                model.getArrayList().add(farmerModel);
            }
            tempList.clear();
            tempList.addAll(model.getArrayList());
            model.setApiCallActive(false);
            model.setSwipeRefress(false);
            binding.recyclerView.getAdapter().notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A search starts again from page 1, so its results replace the list.
     */
    public void search(String text) {
        // Rows are not cleared here; the old list stays shown until the page 1 response clears and
        // refills it.
        model.setSearchTxt(text);
        model.setPage(1);
        callFarmerListApi(false);
    }

    public void setZoneId(String zoneId) {
        // The model and binding are created in onCreateView, so this is to be called only after
        // the fragment's view exists.
        model.setZoneFarmerName();
        // A new or first zone clears the rows, resets paging and search, and reloads; zones match
        // ignoring case, and the same zone reloads only when nothing has loaded yet and the list
        // is empty.
        if(model.getZoneId() == null || !model.getZoneId().equalsIgnoreCase(zoneId)) {
            model.getArrayList().clear();
            binding.recyclerView.getAdapter().notifyDataSetChanged();
            model.setZoneId(zoneId);
            model.setApiCalledOnce(false);
            model.setPage(1);
            model.setSearchTxt("");
            callFarmerListApi(false);
        }
        else if(!model.isApiCalledOnce()){
            if(model.getZoneId() != null && model.getArrayList().size() == 0) {
                model.setPage(1);
                model.setSearchTxt("");
                callFarmerListApi(false);
            }
        }
        // The zone id is stored on every path, including when it is unchanged.
        model.setZoneId(zoneId);
    }

    private void setResultActivity(String id) {
        // The farmer id goes back under the farmer_key string resource with RESULT_OK, and the
        // activity closes with the same transition as a cancel.
        Intent intent = new Intent();
        intent.putExtra(getString(R.string.farmer_key),id);
        getActivity().setResult(getActivity().RESULT_OK,intent);
        getActivity().finish();
        getActivity().overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);

    }

}
