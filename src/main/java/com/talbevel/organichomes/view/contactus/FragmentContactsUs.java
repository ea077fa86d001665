/*
 * Builds the contact-us screen as a list of expandable question rows grouped under header rows.
 * onCreateView inflates the bound layout and gives a ContactUsListModel an empty list and its
 * no-data texts. initView then fills that list and attaches an adapter that holds the same list
 * object, so later changes to the model's list show up after a notify call. Tapping a row flips
 * that row's expand flag and redraws the list. onResume sets the toolbar title only once openFrag
 * is available.
 */
package com.talbevel.organichomes.view.contactus;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.adapter.ContactUsAdapter;
import com.talbevel.organichomes.databinding.FragmentContactUsBinding;
import com.talbevel.organichomes.util.OnRecyclerItemClick;
import com.talbevel.organichomes.view.basecomponent.BaseFragment;
import com.talbevel.organichomes.viewmodel.contactus.ContactUsListModel;
import com.talbevel.organichomes.viewmodel.contactus.ContactUsModel;

import java.util.ArrayList;

public class FragmentContactsUs extends BaseFragment implements View.OnClickListener {
    public static final String TAG = "Contact Us";

    private ContactUsListModel model;
    private FragmentContactUsBinding binding;

    @Override
    public void onResume() {
        // openFrag comes from BaseFragment and setToolbar dereferences it, so the toolbar is only
        // set when it is present.
        if (openFrag != null) {
            setToolbar();
        }
        super.onResume();
    }

    public void setToolbar() {
        // Passes only the title and turns off every toolbar option flag this call accepts.
        openFrag.setTitleAndToolbar(getString(R.string.contact_us), false, false, false, false, false, false,
                null, false, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_contact_us, container, false);
        model = new ContactUsListModel();
        // The list must exist before initView, because fillArrayList clears and appends to it and
        // the adapter is built around it.
        model.setArrayList(new ArrayList<>());
        setModelDetail();
        binding.setContactUsListModel(model);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        binding.btnHelp.setOnClickListener(this);
        // The list is filled before the adapter is created, so the first layout pass already sees
        // every row.
        fillArrayList();
        initRecycler();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    private void setModelDetail() {
        model.setNoDataButtonText(getString(R.string.addNewAddress));
        model.setNoDataLable(getString(R.string.noAddress));
        model.setNoDataMessage(getString(R.string.noAddressMessage));
        model.setNoDataImage("drawable://2131230908");
    }

    private void initRecycler() {
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(new ContactUsAdapter(getActivity(), model.getArrayList(), new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int buttonId) {
                // Rows are flipped in place in the shared list, so the adapter reads the new
                // expand state when the whole list is redrawn.
                model.getArrayList().get(position).setExpand(!model.getArrayList().get(position).isExpand());
                binding.recyclerView.getAdapter().notifyDataSetChanged();
            }
        }));
    }

    /*Fill dummy data*/
    private void fillArrayList() {
        model.getArrayList().clear();
        // Each pass adds one header row (view type 2) and then five question rows (view type 1),
        // so two passes give 2 × (1 + 5) = 12 rows.
        for (int i = 0; i < 2; i++) {
            final ContactUsModel multiViewType = new ContactUsModel();
            multiViewType.setTitle("Faqs");
            multiViewType.setViewType(2);
            model.getArrayList().add(multiViewType);
            for (int j = 0; j < 5; j++) {
                final ContactUsModel contactUsModel = new ContactUsModel();
                contactUsModel.setQue("Faqs");
                contactUsModel.setAns("Faqs");
                contactUsModel.setExpand(false);
                contactUsModel.setViewType(1);
                model.getArrayList().add(contactUsModel);
            }
        }
    }
}
