/*
 * Binds a list of AdminFarmerModel items to row_admin_farmer rows and forwards a tap on a row's
 * main layout to an OnRecyclerItemClick with the row position and code 0. Every item gets the same
 * layout, and the list is kept by reference, so the caller owns both updates and notifications.
 */
package com.talbevel.organichomes.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.databinding.RowAdminFarmerBinding;
import com.talbevel.organichomes.util.OnRecyclerItemClick;
import com.talbevel.organichomes.viewmodel.adminFarmer.AdminFarmerModel;

import java.util.ArrayList;

public class AdminFarmerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private ArrayList<AdminFarmerModel> arrayList;
    private OnRecyclerItemClick onItemClick;

    public AdminFarmerAdapter(Context context, ArrayList<AdminFarmerModel> arrayList, OnRecyclerItemClick onItemClick) {
        this.context = context;
        this.arrayList = arrayList;
        this.onItemClick = onItemClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored here: getItemViewType is not overridden, so every item uses this one
        // layout.
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_admin_farmer, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            MyViewHolder viewHolder = (MyViewHolder) holder;
            viewHolder.binding.setAdminFarmerModel(arrayList.get(position));
            // The binding is flushed at once, so a reused row shows this farmer before the next
            // frame.
            viewHolder.binding.executePendingBindings();
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        RowAdminFarmerBinding binding;

        public MyViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.linMain.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.linMain:
                    // Code 0 is the only code sent, and the receiver reads the row from its own
                    // list at this layout position.
                    onItemClick.onClick(getLayoutPosition(), 0);
                    break;
            }
        }
    }
}
