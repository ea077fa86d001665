package com.talbevel.organichomes.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talbevel.organichomes.model.ErrorOrder;
import com.talbevel.organichomes.util.LocationClick;

import java.util.ArrayList;

/**
 * Rows of the "error updating status" popup: each order the server refused, by its name with the
 * server's reason below. A tap reports the row position.
 */
public class OrderErrorPopupAdapter extends RecyclerView.Adapter<OrderErrorPopupAdapter.ItemViewHolder> {

    private Context context;
    private ArrayList<ErrorOrder> arrayList;
    private LocationClick onItemClick;

    public OrderErrorPopupAdapter(Context context, ArrayList<ErrorOrder> arrayList, LocationClick onItemClick) {
        this.context = context;
        this.arrayList = arrayList;
        this.onItemClick = onItemClick;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        holder.name.setText(arrayList.get(position).getName());
        holder.reason.setText(arrayList.get(position).getReason());
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Shows the given list (the caller replaces its list after each failed update).
     */
    public void setArrayList(ArrayList<ErrorOrder> arrayList) {
        this.arrayList = arrayList;
        notifyDataSetChanged();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView name, reason;

        public ItemViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(android.R.id.text1);
            reason = itemView.findViewById(android.R.id.text2);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            onItemClick.onItemClick(getAdapterPosition());
        }
    }
}
