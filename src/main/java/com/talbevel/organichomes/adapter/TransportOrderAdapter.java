package com.talbevel.organichomes.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.databinding.TransportOrderRowBinding;
import com.talbevel.organichomes.util.OnRecyclerItemClick;
import com.talbevel.organichomes.viewmodel.transportOrder.TransportOrderModel;

import java.util.ArrayList;

/**
 * Shows the transporter's sales and purchase orders. A tap on the row is reported with code 0. A
 * tap on the status of an order whose status may be changed toggles its "sent" mark and reports
 * code 20. Marked rows show the active tick.
 */
public class TransportOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private ArrayList<TransportOrderModel> arrayList;
    private OnRecyclerItemClick onItemClick;

    public TransportOrderAdapter(Context context, ArrayList<TransportOrderModel> arrayList, OnRecyclerItemClick onItemClick) {
        this.context = context;
        this.arrayList = arrayList;
        this.onItemClick = onItemClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.transport_order_row, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            MyViewHolder viewHolder = (MyViewHolder) holder;
            viewHolder.binding.setTransportOrderModel(arrayList.get(position));
            viewHolder.binding.executePendingBindings();
            viewHolder.binding.status.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context,
                    arrayList.get(position).isSent() ? R.drawable.right_active : R.drawable.right_inactive), null, null, null);
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TransportOrderRowBinding binding;

        public MyViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.llMain.setOnClickListener(this);
            binding.status.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.llMain:
                    onItemClick.onClick(getAdapterPosition(), 0);
                    break;
                case R.id.status:
                    TransportOrderModel model = arrayList.get(getAdapterPosition());
                    if (model.isVisible()) {
                        model.setSent(!model.isSent());
                        notifyItemChanged(getAdapterPosition());
                        onItemClick.onClick(getAdapterPosition(), 20);
                    }
                    break;
            }
        }
    }
}
