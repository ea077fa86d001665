/*
 * Shows a list of farmers for the current zone and opens a farmer's product list when a row is
 * tapped. The list is fetched on every resume and on pull-to-refresh, from a JSON request that
 * holds a name sort, the user id and a zone id. Each successful response replaces the displayed
 * list, sorted by name. A second list keeps a copy of the last full response so that search can
 * filter names locally without another request. The adapter, the response handler and search all
 * read and change the same list object held by the model.
 */
package com.talbevel.organichomes.view.home;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Parcelable;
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
import com.talbevel.organichomes.adapter.FarmerAdapter;
import com.talbevel.organichomes.asynctask.ApiCalls;
import com.talbevel.organichomes.asynctask.OnApiCalled;
import com.talbevel.organichomes.databinding.FragmentFarmerBinding;
import com.talbevel.organichomes.db.AddressesDbAdapter;
import com.talbevel.organichomes.util.AppConstant;
import com.talbevel.organichomes.util.Constants;
import com.talbevel.organichomes.util.JSONData;
import com.talbevel.organichomes.util.OnRecyclerItemClick;
import com.talbevel.organichomes.view.basecomponent.BaseFragment;
import com.talbevel.organichomes.view.product.ProductListActivity;
import com.talbevel.organichomes.viewmodel.home.FarmerListModel;
import com.talbevel.organichomes.viewmodel.home.FarmerModel;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FragmentFarmer extends BaseFragment implements View.OnClickListener {

    /**
     * Public tag string for this fragment; nothing in this class reads it.
     */
    public static final String TAG = "Farmer";

    /**
     * Created in onCreateView, so every method that touches the views or the adapter must run
     * after that.
     */
    private FragmentFarmerBinding binding;
    /**
     * Holds both lists, paging, count and the loading and refresh flags shared by the callbacks
     * below.
     */
    public FarmerListModel model;
    /**
     * Stays null unless the fragment was given the farmer label as an argument; onResume compares
     * it with that label to decide whether to set the toolbar.
     */
    private String isFarmer = null;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The argument key is the label text itself, so the value only matches in onResume
            // when the caller stored that same text under that key.
            isFarmer = getArguments().getString(getString(R.string.FarmerLabel));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is set only when the argument matched and a host is attached; otherwise the
        // toolbar is left as it was.
        if (getString(R.string.FarmerLabel).equals(isFarmer) && openFrag != null) {
            openFrag.setTitleAndToolbar(getString(R.string.FarmerLabel), false,
                    false, true, true, false, false,
                    null, BaseAppClass.getPreferences().getUserType().equalsIgnoreCase(Constants.ADMIN), false);
        }
        // Fetches on every resume, including the return from the product screen, because false
        // bypasses the run-once guard.
        callFarmerListApi(false);
    }

    public void setToolbar() {
        // Agent login needs a non-empty stored user type as well as the farmer check; an empty
        // type gives the default title.
        boolean isAgentLogin = BaseAppClass.getPreferences().getUserType().length() > 0 &&
                AppConstant.isUserFarmer();
        if (openFrag != null) {
            openFrag.setTitleAndToolbar((isAgentLogin ? "Organic Home Farmer" : getString(R.string.organic_home)),
                    false, false, true, true, false, false,
                    null, BaseAppClass.getPreferences().getUserType().equalsIgnoreCase(Constants.ADMIN), false);
        }
    }

    public Comparator<FarmerModel> StringAscComparator = new Comparator<FarmerModel>() {
        @Override
        public int compare(FarmerModel o1, FarmerModel o2) {
            // Case-insensitive, so "apple farm" and "Apple Farm" compare equal. A null name would
            // throw here.
            return o1.getName().compareToIgnoreCase(o2.getName());
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before setModelDetail and initView, which read it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_farmer, container, false);
        model = new FarmerListModel();
        // These list objects must be kept for the fragment's lifetime: the adapter receives this
        // exact list, so later code clears and refills it in place and never replaces it.
        model.setArrayList(new ArrayList<FarmerModel>());
        model.setSearchArrayList(new ArrayList<FarmerModel>());
        // Page 1 marks the first request, which callFarmerListApi passes on to the HTTP call as a
        // flag.
        model.setPage(1);
        setModelDetail();
        binding.setFarmerListModel(model);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        initRecycler();
    }

    @Override
    public void onClick(View view) {
        view.getId();
    }

    private void setModelDetail() {
        model.setNoDataLable(getString(R.string.no_farmer_found));
        model.setNoDataImage(getResources().getDrawable(R.drawable.no_farmer_found));
    }

    private void initRecycler() {

        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter shares model.getArrayList(), so any change to that list shows up only after
        // notifyDataSetChanged.
        binding.recyclerView.setAdapter(new FarmerAdapter(getActivity(),
                model.getArrayList(), new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int type) {
                // Only type 0 opens products. The position indexes the list as currently shown,
                // which may be a search-filtered subset.
                if (type == 0) {
                    Intent intent = new Intent(getActivity(), ProductListActivity.class);
                    intent.putExtra(getString(R.string.isFarmer), true);
                    intent.putExtra(getString(R.string.id), model.getArrayList().get(position).getId());
                    intent.putExtra(getString(R.string.mobiles), model.getArrayList().get(position).getMobile());
                    // The cast needs FarmerModel to be Parcelable, or a ClassCastException is
                    // thrown here.
                    intent.putExtra(getString(R.string.details), (Parcelable) model.getArrayList().get(position));
                    // Request code 9; this class does not override onActivityResult.
                    startActivityForResult(intent, 9);
                    getActivity().overridePendingTransition(R.anim.animation, R.anim.animation2);
                }
            }

        }));
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // End-of-list check; no further page is requested from here
                if ((recyclerView.getLayoutManager().getChildCount() + ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition() >= recyclerView.getLayoutManager().getItemCount() &&
                        (recyclerView.getLayoutManager().getChildCount() + ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition() >= recyclerView.getLayoutManager().getItemCount() &&
                                (model.getCount() > model.getArrayList().size())) &&
                        !model.isApiCallActive()))
                    ;
            }
        });
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Offline, the list is left untouched and only the spinner is stopped, with a
                // toast.
                if (AppConstant.isOnline(getActivity())) {
                    model.setApiCallActive(true);
                    model.setSwipeRefress(false);
                    model.setPage(1);
                    model.setCount(0);
                    // Clearing and notifying first blanks the screen, so stale rows are not shown
                    // while the reload runs.
                    model.getArrayList().clear();
                    binding.recyclerView.getAdapter().notifyDataSetChanged();
                    callFarmerListApi(false);
                } else {
                    model.setSwipeRefress(false);
                    Toast.makeText(getActivity(), getString(R.string.search_no_internet_connection), Toast.LENGTH_LONG).show();
                }
            }
        });
    }


    public void callFarmerListApi(boolean isFromHome) {
        // Re-evaluates the bindings of the out-of-zone view before each attempt, even when the
        // method returns early.
        binding.notInZoneView.invalidateAll();
        try {
            if (isFromHome) {
                // Callers passing true fetch at most once per model; after any success, later
                // calls with true do nothing.
                if (model.isApiCalledOnce()) {
                    return;
                }
            }

            // Offline, the method returns without changing any flags or showing a message.
            if (!AppConstant.isOnline(getContext())) {
                return;
            }
            model.setApiCallActive(true);

            // Later pages turn on the refresh indicator; the first page relies on whatever the
            // HTTP call shows for a first request.
            if (model.getPage() > 1)
                model.setSwipeRefress(true);
            model.setApiCallActive(true);
            try {
                // page == 1 tells the call this is the first request.
                ApiCalls.getInstance().farmerListHttpCall(getContext(), (model.getPage() == 1),
                        getReqObj(), new OnApiCalled() {
                            @Override
                            public void onSuccess(String obj) {
                                model.setSwipeRefress(false);
                                model.setApiCalledOnce(true);
                                // getReqObj() builds a fresh request here, so this reads from a
                                // new object, not from the request that was sent.
                                model.setPage(JSONData.getInt(getReqObj(), "page"));
                                if (model.getPage() <= 1)
                                    model.getArrayList().clear();
                                try {
                                    // count comes from the "data" object, while the list below is
                                    // read from a top-level "list" array; a parse failure in one
                                    // does not stop the other.
                                    model.setCount(JSONData.getInt(JSONData.getJSONObject(new JSONObject(obj), "data"), "count"));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                try {
                                    JSONObject jsonObject = new JSONObject(obj);
                                    fillArrayList(JSONData.getJSONArray(jsonObject, "list"));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                // Page advances after each success, so a later call with
                                // isFromHome false sends page > 1 and turns on the refresh
                                // indicator.
                                model.setPage(model.getPage() + 1);
                                model.setApiCallActive(false);
                                model.setSwipeRefress(false);
                                binding.recyclerView.getAdapter().notifyDataSetChanged();
                            }

                            @Override
                            public void onError(String obj) {
                                // On failure the list is emptied and paging goes back to 1, so the
                                // no-data state is shown rather than stale rows.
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
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a new request on each call, so two calls give two separate but similar objects.
     */
    private JSONObject getReqObj() {
        JSONObject jsonObject = new JSONObject();
        setAddressCordinates(jsonObject);
        return jsonObject;
    }

    private void setAddressCordinates(JSONObject jsonObject) {
        // The adapter is only opened and closed here; the request uses stored preferences, not
        // database rows.
        AddressesDbAdapter addressesDbAdapter = new AddressesDbAdapter(getContext());

        try {
            addressesDbAdapter.open();
            JSONObject sort = new JSONObject();
            // The body always carries {"sort":{"name":1}}; the list is still sorted again on the
            // client.
            sort.put("name", 1);
            jsonObject.put("sort", sort);
            if (BaseAppClass.getPreferences().isUserLoggedIn()) {
                jsonObject.put("userId", BaseAppClass.getPreferences().getUserId());
                // For a logged-in user the second argument true picks the zone source: a false
                // result uses getZoneId, a true one uses getUserZoneId.
                if (!AppConstant.getUserType(BaseAppClass.getPreferences().getUserType(), true)) {
                    jsonObject.put("zone", BaseAppClass.getPreferences().getZoneId(getContext()));
                } else {
                    jsonObject.put("zone", BaseAppClass.getPreferences().getUserZoneId(getContext()));
                }
            } else {
                // Guests send only sort and zone, with no userId.
                jsonObject.put("zone", BaseAppClass.getPreferences().getUserZoneId(getContext()));
            }
            addressesDbAdapter.close();
        } catch (SQLException ignore) {
            ignore.printStackTrace();
        } catch (JSONException ignore) {
            ignore.printStackTrace();
        } catch (NullPointerException ignore) {
            ignore.printStackTrace();
        }
    }


    private void fillArrayList(JSONArray array) {
        // Clearing here means each response replaces the list rather than adding a page to it.
        model.getArrayList().clear();
        // When the default-zone flag is set, no entries are parsed and the search copy is kept, so
        // the screen shows no rows.
        if (!BaseAppClass.getPreferences().getIsDefZone(getContext())) {
            for (int i = 0; i < array.length(); i++) {
                try {
                    JSONObject jsonObject = array.getJSONObject(i);
                    FarmerModel m = new FarmerModel();
                    m.setMobile(JSONData.getString(jsonObject, "primaryMobile"));
                    m.setName(JSONData.getString(jsonObject, "userName"));
                    m.setId(JSONData.getString(jsonObject, "id"));
                    m.setDistance(JSONData.getDouble(jsonObject, "distance"));
                    m.setRating(JSONData.getInt(jsonObject, "avgRating"));
                    // Zone details are read only for logged-in users whose type check with false
                    // returns false.
                    if (BaseAppClass.getPreferences().isUserLoggedIn()
                            && (!AppConstant.getUserType(BaseAppClass.getPreferences().getUserType(), false))) {
                        JSONArray zoneArray = JSONData.getJSONArray(jsonObject, "zone");
                        // Each pass overwrites the same two fields, so the model keeps only the
                        // last zone in the array; an array with three zones leaves the third one's
                        // name and id.
                        for (int j = 0; j < zoneArray.length(); j++) {
                            JSONObject jsonObject1 = zoneArray.getJSONObject(j);
                            m.setZoneName(JSONData.getString(jsonObject1, "name"));
                            m.setZoneId(JSONData.getString(jsonObject1, "id"));
                        }
                    }
                    m.setViewType(1);
                    model.getArrayList().add(m);
                    // Sorting after each add still leaves the finished list in name order; a bad
                    // entry is skipped by the catch below.
                    Collections.sort(model.getArrayList(), StringAscComparator);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Refreshes the backup that search filters from, so search sees only the latest
            // response.
            model.getSearchArrayList().clear();
            model.getSearchArrayList().addAll(model.getArrayList());
        }
        model.setSwipeRefress(false);
        binding.recyclerView.getAdapter().notifyDataSetChanged();
    }

    public void search(String s) {
        model.setSearchTxt(s);
        model.getArrayList().clear();
        // null restores the full backup list.
        if (s == null) {
            model.getArrayList().addAll(model.getSearchArrayList());
        } else {
            // Both sides are lowercased with the default locale, so "FARM" matches "Green Farm".
            s = s.toLowerCase(Locale.getDefault());

            for (int i = 0; i < model.getSearchArrayList().size(); i++) {
                try {
                    // Entries with empty names are never shown while filtering; an empty query
                    // matches every other entry, since every string contains "".
                    if (model.getSearchArrayList().get(i).getName().length() > 0) {
                        if (model.getSearchArrayList().get(i).getName().toLowerCase(Locale.getDefault()).contains(s)) {
                            model.getArrayList().add(model.getSearchArrayList().get(i));
                        }
                        binding.recyclerView.getAdapter().notifyDataSetChanged();
                    }
                } catch (Exception ignore) {
                    ignore.printStackTrace();
                }

            }
        }
        binding.recyclerView.getAdapter().notifyDataSetChanged();
        // Search leaves the loading flag off, even if a request is still running.
        model.setApiCallActive(false);
    }

}
