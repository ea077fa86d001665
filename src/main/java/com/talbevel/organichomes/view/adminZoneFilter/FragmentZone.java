/*
 * Shows a list of zones read from the local zone database after a sync call to the server, and
 * lets the user pick one. onCreateView builds a fresh ZoneListModel, binds it, wires the
 * RecyclerView and swipe refresh, then starts the sync. The sync's success and error callbacks
 * both end in fillArrayList, which reloads the list from the database using the model's current
 * search text. Every reload clears and refills the model's own ArrayList, which was handed to the
 * adapter, and then notifies the adapter. Choosing a zone stores its id and name in preferences,
 * reports the id to the hosting activity and reloads the unfiltered list.
 */
package com.talbevel.organichomes.view.adminZoneFilter;

import android.content.Context;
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
import com.talbevel.organichomes.adapter.ZoneAdapter;
import com.talbevel.organichomes.asynctask.ApiCalls;
import com.talbevel.organichomes.asynctask.OnApiCalled;
import com.talbevel.organichomes.databinding.FragmentZoneBinding;
import com.talbevel.organichomes.db.ZoneDbAdapter;
import com.talbevel.organichomes.util.AppConstant;
import com.talbevel.organichomes.util.OnRecyclerItemClick;
import com.talbevel.organichomes.util.OpenFragment;
import com.talbevel.organichomes.util.ZoneClicked;
import com.talbevel.organichomes.view.basecomponent.BaseFragment;
import com.talbevel.organichomes.viewmodel.zone.ZoneListModel;
import com.talbevel.organichomes.viewmodel.zone.ZoneModel;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class FragmentZone extends BaseFragment implements  View.OnClickListener
{
    /**
     * Shared state for the screen: rows, search text, page, total count, and the flags for a
     * running call and the bottom progress. The layout binds to it.
     */
    public ZoneListModel model;
    private FragmentZoneBinding binding;
    /**
     * Set in onAttach and cleared in onDetach, so the item click callback needs the fragment to be
     * attached.
     */
    private ZoneClicked mZoneClicked;


    public static final String TAG = "Farmer";

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        if (context instanceof OpenFragment)
        {
            // The host activity receives the chosen zone id through this reference.
            mZoneClicked = (ZoneClicked) context;
        }
        else
        {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
        mZoneClicked = null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume()
    {
        super.onResume();
    }

    public void setToolbar()
    {
        if (openFrag!=null)
            openFrag.setTitleAndToolbar(getString(R.string.organic_home),false,false,true,true,
                    false,false,null,false,false);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState)
    {
        // Order matters here: the model and its empty lists must exist before setModelDetail, the
        // binding and initRecycler use them, and the sync starts only after the adapter is in
        // place.
        binding= DataBindingUtil.inflate(inflater, R.layout.fragment_zone, container, false);
        model=new ZoneListModel();
        model.setArrayList(new ArrayList<ZoneModel>());
        model.setSearchArrayList(new ArrayList<ZoneModel>());
        // Page 1 marks a first load. callZoneListApi passes page == 1 to the sync call and shows
        // the bottom progress only above 1.
        model.setPage(1);
        setModelDetail();
        binding.setZoneListModel(model);
        initView();
        setToolbar();
        return binding.getRoot();
    }

    private void initView()
    {
        initRecycler();
        callZoneListApi(false);
    }

    @Override
    public void onClick(View view)
    {
        switch (view.getId())
        {

        }
    }


    private void setModelDetail()
    {
        model.setNoDataLable(getString(R.string.no_zone_found));
        model.setNoDataImage(getResources().getDrawable(R.drawable.no_farmer_found));
    }

    private void initRecycler()
    {
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The adapter is built on model.getArrayList(), the same list object that fillArrayList
        // and the refresh handler later clear and refill, and each change is followed by
        // notifyDataSetChanged.
        binding.recyclerView.setAdapter(new ZoneAdapter(getActivity(), model.getArrayList(), new OnRecyclerItemClick()
        {
            @Override
            public void onClick(int position, int viewId)
            {
                switch (viewId)
                {
                    // Only view id 0 is handled; a click reporting any other id does nothing.
                    case 0:
                        // The zone is saved to preferences first, then its id goes to the host,
                        // and search(null) drops any text filter and reloads all zones.
                        BaseAppClass.getPreferences().saveInventoryZone(model.getArrayList().get(position).getZoneId(),model.getArrayList().get(position).getZoneName());
                        mZoneClicked.onZoneClicked(model.getArrayList().get(position).getZoneId());
                        search(null);
                        break;
                }
            }
        }));

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener()
        {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState)
            {
                super.onScrollStateChanged(recyclerView, newState);
                // True once the last row is on screen. For example, 8 visible rows starting at
                // position 12 of 20 items gives 8 + 12 = 20 >= 20.
                if ((recyclerView.getLayoutManager().getChildCount() +
                        ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition()) >=
                        recyclerView.getLayoutManager().getItemCount())
                {
                    if ((recyclerView.getLayoutManager().getChildCount() +
                            ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition()) >=
                            recyclerView.getLayoutManager().getItemCount())
                    {
                        if (model.getCount() > model.getArrayList().size() && !model.isApiCallActive())
                        {
                        }
                    }
                }
            }
        });

        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
        {
            @Override
            public void onRefresh()
            {
                // When offline, the spinner is stopped, a toast is shown and the current list is kept.
                if (AppConstant.isOnline(getActivity()))
                {
                    // The list is emptied and the page reset to 1 before the call, so the sync
                    // runs as a first-page call and the old rows stay gone until fillArrayList
                    // reloads them.
                    model.setApiCallActive(true);
                    model.setSwipeRefress(false);
                    model.setPage(1);
                    model.setCount(0);
                    model.getArrayList().clear();
                    binding.recyclerView.getAdapter().notifyDataSetChanged();
                    callZoneListApi(false);

                }
                else
                {
                    binding.swipeRefresh.setRefreshing(false);
                    Toast.makeText(getActivity(),getString(R.string.search_no_internet_connection), Toast.LENGTH_LONG).show();
                }
            }
        });
    }


    /**
     * When BOOL is true, the call is skipped once a sync has succeeded (apiCalledOnce); false
     * always tries. When offline, nothing happens and no flag changes.
     */
    public void callZoneListApi(final boolean BOOL)
    {
        try
        {
            if (BOOL && model.isApiCalledOnce())
                return;
            if (AppConstant.isOnline(getContext()))
            {
                model.setApiCallActive(true);
                // The bottom progress flag is raised only for pages past the first. After one
                // reload, page is 21, so a later call raises it until the refresh handler resets
                // page to 1.
                if (model.getPage() > 1)
                    model.setSwipeRefress(true);
                model.setApiCallActive(true);
                try
                {
                    // Neither callback reads the response string; both rebuild the list from
                    // ZoneDbAdapter. The request body carries the stored last sync date from
                    // getReqObj.
                    ApiCalls.getInstance().zoneSyncApi(getContext(), model.getPage()==1,getReqObj(), new OnApiCalled()
                    {
                        @Override
                        public void onSuccess(String response)
                        {
                            fillArrayList();
                            // apiCalledOnce is set only on success, so callZoneListApi(true) still
                            // runs after a failed sync.
                            model.setApiCalledOnce(true);
                            model.setApiCallActive(false);
                            model.setSwipeRefress(false);
                            binding.recyclerView.getAdapter().notifyDataSetChanged();
                        }

                        @Override
                        public void onError(String error)
                        {
                            // On error, the rows already stored in the database are still shown:
                            // the list is cleared and then fillArrayList reloads it.
                            model.getArrayList().clear();
                            binding.recyclerView.getAdapter().notifyDataSetChanged();
                            model.setApiCallActive(false);
                            model.setSwipeRefress(false);
                            fillArrayList();
                        }
                    });
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Builds the request body with the single key lastSyncDate taken from preferences. If put
     * throws, the exception is printed and the empty object is returned.
     */
    private JSONObject getReqObj()
    {
        JSONObject jsonObject = new JSONObject();
        try
        {
            jsonObject.put("lastSyncDate",BaseAppClass.getPreferences().getZoneLastSyncDate());
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Reloads model.getArrayList() from ZoneDbAdapter, filtered by the model's search text, clears
     * the busy and progress flags, and refreshes the adapter. Any exception, such as the database
     * failing to open, is printed and swallowed, and the list may already be cleared at that
     * point.
     */
    private void fillArrayList()
    {
        try
        {
            model.getArrayList().clear();
            ZoneDbAdapter adapter = new ZoneDbAdapter(getActivity());
            adapter.open();
            if (model.getPage() == 0)
            {
                model.setCount(adapter.getCount());
                model.getArrayList().clear();
            }
            model.getArrayList().addAll(adapter.getZoneDbList(model.getSearchTxt()));
            // The page grows by 20 on each reload whatever the number of rows read, for example
            // from 1 to 21.
            model.setPage(model.getPage() + 20);
            adapter.close();
            model.setApiCallActive(false);
            model.setSwipeRefress(false);
            binding.recyclerView.getAdapter().notifyDataSetChanged();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * The text is kept in the model, so reloads triggered later by a sync callback apply the same
     * filter. A zone pick calls this with null.
     */
    public void search(String searchText)
    {
        model.setSearchTxt(searchText);
        fillArrayList();
    }
}
