/*
 * Shows a list of filter category names in a RecyclerView, highlights the row at selectedItem and
 * shows a badge with each category's selected count. Rows are bound from arrayList, which the
 * caller supplies through setArrayList. A tap on a row updates selectedItem, reports the position
 * to the OnItemClick listener and redraws every row so the highlight moves.
 */
package com.talbevel.organichomes.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talbevel.chatlibrary.callback.OnItemClick;
import com.talbevel.organichomes.R;
import com.talbevel.organichomes.viewmodel.inventoryfilter.FilterMainItem;
import com.example.user.customwidgets.CustomTextView;

import java.util.ArrayList;

public class FilterMainAdapter extends RecyclerView.Adapter<FilterMainAdapter.ItemViewHolder> {

    private Context context;
    private OnItemClick onItemSelected;
    private ArrayList<FilterMainItem> arrayList;
    /**
     * Index of the highlighted row. It defaults to 0, so the first category is highlighted before
     * any tap. setSelectedItem does not redraw, so the caller must notify the adapter itself.
     */
    private int selectedItem = 0;

    public FilterMainAdapter(Context context, OnItemClick onItemSelected) {
        this.context = context;
        this.onItemSelected = onItemSelected;
    }

    public int getSelectedItem() {
        return selectedItem;
    }

    public void setSelectedItem(int selectedItem) {
        this.selectedItem = selectedItem;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.filter_row, parent, false));
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        holder.title.setText(arrayList.get(position).getName());
        // The selected row gets the filter_selected background and white text; every other row
        // gets a transparent background and txtColor text.
        holder.itemView.setBackgroundResource(position == selectedItem ? R.color.filter_selected
                : android.R.color.transparent);
        holder.title.setTextColor(ContextCompat.getColor(context, position == selectedItem ? R.color.white : R.color.txtColor));
        if (arrayList.get(position).getSelectedCount() > 0) {
            holder.selectedCount.setText(arrayList.get(position).getSelectedCount() + "");
            holder.selectedCount.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the badge's space, so titles stay aligned whether
            // or not a count is shown.
            holder.selectedCount.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 while no list has been set, so the adapter can be attached to a RecyclerView
        // before data arrives.
        return arrayList != null ? arrayList.size() : 0;
    }

    public void setArrayList(ArrayList<FilterMainItem> arrayList) {
        // Does not notify the adapter, so call notifyDataSetChanged after replacing the list.
        this.arrayList = arrayList;
    }

    public ArrayList<FilterMainItem> getArrayList() {
        return arrayList;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        CustomTextView title, selectedCount;


        public ItemViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.txtRow);
            selectedCount = itemView.findViewById(R.id.selectedCount);
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            // The whole data set is refreshed because both the previously highlighted row and the
            // new one must be rebound. The listener gets the position, with a second argument
            // fixed at 0.
            selectedItem = getAdapterPosition();
            onItemSelected.onClick(getAdapterPosition(), 0);
            notifyDataSetChanged();
        }
    }
}
