/*
 * Shows the rows of a transport order from TransportOrderRowModel entries through data binding,
 * hiding the line1 separator on the last row only. The list is held by reference, and the context
 * and click listener are stored at construction.
 */
package com.talbevel.organichomes.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.databinding.TransportDetailRowItemBinding;
import com.talbevel.organichomes.util.OnRecyclerItemClick;
import com.talbevel.organichomes.viewmodel.transportOrder.TransportOrderRowModel;

import java.util.ArrayList;

public class TransportDetailRowItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private Context context;
    private ArrayList<TransportOrderRowModel> arrayList;
    private OnRecyclerItemClick onItemClick;

    public TransportDetailRowItemAdapter(Context context, ArrayList<TransportOrderRowModel> arrayList, OnRecyclerItemClick onItemClick) {
        this.context = context;
        this.arrayList = arrayList;
        this.onItemClick = onItemClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // One layout serves every row; this adapter does not override the view type.
        return new TransportDetailRowItemAdapter.MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.transport_detail_row_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof MyViewHolder) {

            MyViewHolder myViewHolder = (MyViewHolder) holder;
            // The binding setter's name matches the variable declared in the row layout, so it
            // must stay as written.
            myViewHolder.binding.setTransportOrederRowModel(arrayList.get(position));
            myViewHolder.binding.executePendingBindings();
            // Only the last row hides line1. All other rows show line1, so a recycled view
            // does not keep the visibility from its previous row.
            if(position == arrayList.size()-1){
                myViewHolder.binding.line1.setVisibility(View.GONE);
            } else {
                myViewHolder.binding.line1.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TransportDetailRowItemBinding binding;

        public MyViewHolder(View view) {
            super(view);

            // The binding comes from the inflated view, so the layout must be a data-binding
            // layout with the line1 view.
            binding = DataBindingUtil.bind(view);

        }

        @Override
        public void onClick(View v) {
            v.getId();
        }
    }
}
