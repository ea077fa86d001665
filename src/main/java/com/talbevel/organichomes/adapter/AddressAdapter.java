/*
 * Shows a list of AddressModel items as address_row cards in a RecyclerView and sends taps back to
 * one OnRecyclerItemClick. getItemViewType reads each model's own view type, onCreateViewHolder
 * inflates a row only for type 1, and onBindViewHolder hands the model to the row's data binding.
 * Each holder reports its layout position together with a Constants code for the control that was
 * tapped: the card, the edit or delete text, or the primary icon. The list is held by reference,
 * so the caller changes it and must notify the adapter itself.
 */
package com.talbevel.organichomes.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.databinding.AddressRowBinding;
import com.talbevel.organichomes.util.Constants;
import com.talbevel.organichomes.util.OnRecyclerItemClick;
import com.talbevel.organichomes.viewmodel.address.AddressModel;

import java.util.ArrayList;

public class AddressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private ArrayList<AddressModel> arrayList;
    private OnRecyclerItemClick onItemClick;

    public AddressAdapter(Context context, ArrayList<AddressModel> arrayList, OnRecyclerItemClick onItemClick) {
        this.context = context;
        this.arrayList = arrayList;
        this.onItemClick = onItemClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every model must report view type 1; any other value reaches the exception below and
        // crashes the list when that row is created.
        switch (viewType) {
            case 1:
                return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.address_row, parent, false));
        }

        throw new RuntimeException("there is no type that matches the type " + viewType + " + make sure your using types correctly");
    }

    @Override
    public int getItemViewType(int position) {
        return arrayList.get(position).getViewType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            MyViewHolder viewHolder = (MyViewHolder) holder;
            // executePendingBindings applies the new model at once, so a recycled row does not
            // show the previous address for a frame.
            viewHolder.binding.setAddressModel(arrayList.get(position));
            viewHolder.binding.executePendingBindings();
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        AddressRowBinding binding;

        public MyViewHolder(View itemView) {
            super(itemView);

            // All four controls share this holder as their listener, and onClick tells them apart
            // by view id.
            binding = DataBindingUtil.bind(itemView);
            binding.cardView.setOnClickListener(this);
            binding.txtDelete.setOnClickListener(this);
            binding.txtEdit.setOnClickListener(this);
            binding.imgPrimary.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Codes ROW_CLICK, EDIT, DELETE and PRIMARY must match the ones the listener switches
            // on. The layout position is sent, so it can lag the data while an update is pending.
            switch (v.getId()) {
                case R.id.cardView:
                    onItemClick.onClick(getLayoutPosition(), Constants.ROW_CLICK);
                    break;
                case R.id.txtEdit:
                    onItemClick.onClick(getLayoutPosition(), Constants.EDIT);
                    break;
                case R.id.txtDelete:
                    onItemClick.onClick(getLayoutPosition(), Constants.DELETE);
                    break;
                case R.id.imgPrimary:
                    onItemClick.onClick(getLayoutPosition(), Constants.PRIMARY);
                    break;
            }
        }
    }
}
