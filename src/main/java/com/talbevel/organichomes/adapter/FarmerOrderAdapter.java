package com.talbevel.organichomes.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.databinding.FarmerOrderRowBinding;
import com.talbevel.organichomes.util.OnRecyclerItemClick;
import com.talbevel.organichomes.viewmodel.farmerOrder.FarmerOrderModel;

import java.util.ArrayList;

/**
 * Shows the farmer's orders for delivery. A tap on the row is reported with code 0. A tap on the
 * status of an order whose status the farmer may change toggles its "sent" mark and reports code
 * 18; on any other order it reports code 20. Marked rows show the active tick.
 */
public class FarmerOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private ArrayList<FarmerOrderModel> arrayList;
    private OnRecyclerItemClick onItemClick;

    public FarmerOrderAdapter(Context context, ArrayList<FarmerOrderModel> arrayList, OnRecyclerItemClick onItemClick) {
        this.context = context;
        this.arrayList = arrayList;
        this.onItemClick = onItemClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.farmer_order_row, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            MyViewHolder viewHolder = (MyViewHolder) holder;
            viewHolder.binding.setFarmerOrderModel(arrayList.get(position));
            viewHolder.binding.executePendingBindings();
            // The binding draws the tick from the order status; a row marked as sent shows it too.
            if (arrayList.get(position).isSent())
                viewHolder.binding.status.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.right_active), null, null, null);
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        FarmerOrderRowBinding binding;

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
                    FarmerOrderModel model = arrayList.get(getAdapterPosition());
                    if (model.isVisible()) {
                        model.setSent(!model.isSent());
                        notifyItemChanged(getAdapterPosition());
                        onItemClick.onClick(getAdapterPosition(), 18);
                    } else {
                        onItemClick.onClick(getAdapterPosition(), 20);
                    }
                    break;
            }
        }
    }
}
