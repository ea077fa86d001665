package com.talbevel.organichomes.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.databinding.OrderItemRowBinding;
import com.talbevel.organichomes.databinding.OrderRowBinding;
import com.talbevel.organichomes.util.OnRecyclerItemClick;
import com.talbevel.organichomes.viewmodel.order.OrderModel;
import com.talbevel.organichomes.viewmodel.order.OrederRowModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the user's orders, each with its item rows in a nested list. Click codes sent to
 * onItemClick are 0 for the order card (details), 12 for repeat and 13 for cancel. A change
 * notified with a payload (FragmentOrder passes -1 after a cancel) rebinds only the order's own
 * fields and keeps the nested list.
 */
public class OrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private ArrayList<OrderModel> arrayList;
    private OnRecyclerItemClick onItemClick;

    public OrderAdapter(Context context, ArrayList<OrderModel> arrayList, OnRecyclerItemClick onItemClick) {
        this.context = context;
        this.arrayList = arrayList;
        this.onItemClick = onItemClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.order_row, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        if (payloads.isEmpty() || !(holder instanceof MyViewHolder)) {
            onBindViewHolder(holder, position);
            return;
        }
        MyViewHolder viewHolder = (MyViewHolder) holder;
        viewHolder.binding.setOrderModel(arrayList.get(position));
        viewHolder.binding.executePendingBindings();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            MyViewHolder viewHolder = (MyViewHolder) holder;
            viewHolder.binding.setOrderModel(arrayList.get(position));
            viewHolder.binding.executePendingBindings();
            viewHolder.binding.recyclerItem.setAdapter(new ItemAdapter(arrayList.get(position).getOrederRowModels()));
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        OrderRowBinding binding;

        public MyViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.recyclerItem.setLayoutManager(new LinearLayoutManager(context));
            binding.recyclerItem.setNestedScrollingEnabled(false);
            binding.cardView.setOnClickListener(this);
            binding.txtRepeat.setOnClickListener(this);
            binding.txtReport.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.cardView:
                    onItemClick.onClick(getAdapterPosition(), 0);
                    break;
                case R.id.txtRepeat:
                    onItemClick.onClick(getAdapterPosition(), 12);
                    break;
                case R.id.txtReport:
                    onItemClick.onClick(getAdapterPosition(), 13);
                    break;
            }
        }
    }

    /**
     * The item rows of one order, with a separator line under every row but the last.
     */
    private class ItemAdapter extends RecyclerView.Adapter<ItemViewHolder> {
        private ArrayList<OrederRowModel> items;

        ItemAdapter(ArrayList<OrederRowModel> items) {
            this.items = items;
        }

        @Override
        public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.order_item_row, parent, false));
        }

        @Override
        public void onBindViewHolder(ItemViewHolder holder, int position) {
            holder.binding.setModel(items.get(position));
            holder.binding.executePendingBindings();
            holder.binding.line1.setVisibility(position < items.size() - 1 ? View.VISIBLE : View.GONE);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    private class ItemViewHolder extends RecyclerView.ViewHolder {
        OrderItemRowBinding binding;

        ItemViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
