/*
 * Shows a list of offers in a data-bound RecyclerView, filled with ten identical OfferModel
 * entries built in code rather than loaded from storage or a server. onCreateView creates the
 * list, sets the empty-state texts and binds the model, then initView attaches an OfferAdapter
 * sharing that list and fills it. Item clicks and onClick have empty bodies.
 */
package com.talbevel.organichomes.view.offer;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.adapter.OfferAdapter;
import com.talbevel.organichomes.databinding.FragmentOfferBinding;
import com.talbevel.organichomes.util.OnRecyclerItemClick;
import com.talbevel.organichomes.view.basecomponent.BaseFragment;
import com.talbevel.organichomes.viewmodel.offer.OfferListModel;
import com.talbevel.organichomes.viewmodel.offer.OfferModel;

import java.util.ArrayList;

/**
 * <h1>Class to show the offers.</h1>
 **/

public class FragmentOffer extends BaseFragment implements View.OnClickListener {

    public static final String TAG = "My Offer";
    private FragmentOfferBinding binding;
    private OfferListModel model;

    @Override
    public void onResume() {
        if (openFrag != null) {
            openFrag.setTitleAndToolbar(getString(R.string.my_offer), false, false,
                    true,
                    false, true,
                    false, null, false, false);
        }
        super.onResume();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The list is set on the model before the binding and adapter receive it, since both read
        // the same ArrayList reference.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_offer, container, false);
        model = new OfferListModel();
        model.setArrayList(new ArrayList<OfferModel>());
        setModelDetail();
        binding.setOfferListModel(model);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        initRecycler();
        fillArrayList();
    }

    @Override
    public void onClick(View v) {
    }

    private void setModelDetail() {
            // Only the button text, label and message are set; no empty-state image is given.
            model.setNoDataButtonText(getString(R.string.startShopping));
            model.setNoDataLable(getString(R.string.noItemInOffer));
            model.setNoDataMessage(getString(R.string.noItemOfferMessage));
    }

    private void initRecycler() {
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(new OfferAdapter(getActivity(), model.getArrayList(), new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int viewId) {

            }
        }));


    }

    private void fillArrayList() {
        // Clearing first keeps the count at ten however many times this runs, and the notify at
        // the end is needed because the adapter holds this same list.
        model.getArrayList().clear();

            for (int i = 0; i < 10; i++) {
                OfferModel modell = new OfferModel();
                // Every entry uses view type 1 and the same discount, detail, code and default
                // image string resource.
                modell.setViewType(1);
                modell.setDiscount("Flat 7% cashback");
                modell.setDetail("With over a million apps and games, Google Play has something for everyone.");
                modell.setCode("SUPER7");
                modell.setImage(getString(R.string.defaultImage));

                model.getArrayList().add(modell);
            }

            binding.recyclerView.getAdapter().notifyDataSetChanged();

    }


}
