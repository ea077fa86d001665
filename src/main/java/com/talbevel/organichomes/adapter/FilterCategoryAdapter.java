package com.talbevel.organichomes.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import com.talbevel.chatlibrary.callback.OnItemClick;
import com.talbevel.organichomes.viewmodel.PopUpListModel;

import java.util.List;

/**
 * Right-hand list of the inventory filter: the options of the filter group picked on the left,
 * each ticked when selected. A tap reports the option's position with action 0; the caller decides
 * how the selection changes.
 */
public class FilterCategoryAdapter extends RecyclerView.Adapter<FilterCategoryAdapter.ItemViewHolder> {

    private Context context;
    private OnItemClick onItemSelected;
    private List<PopUpListModel> arrayList;

    public FilterCategoryAdapter(Context context, OnItemClick onItemSelected) {
        this.context = context;
        this.onItemSelected = onItemSelected;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_multiple_choice, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        holder.title.setText(arrayList.get(position).getName());
        holder.title.setChecked(arrayList.get(position).isSelected());
    }

    @Override
    public int getItemCount() {
        // Empty until setArrayList is first called.
        return arrayList != null ? arrayList.size() : 0;
    }

    /**
     * Keeps the caller's list without copying it and does not notify.
     */
    public void setArrayList(List<PopUpListModel> arrayList) {
        this.arrayList = arrayList;
    }

    public List<PopUpListModel> getArrayList() {
        return arrayList;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        CheckedTextView title;

        public ItemViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(android.R.id.text1);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            onItemSelected.onClick(getAdapterPosition(), 0);
        }
    }
}
