package com.talbevel.organichomes.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SectionIndexer;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.databinding.RowLocationBinding;
import com.talbevel.organichomes.util.OnRecyclerItemClick;
import com.talbevel.organichomes.viewmodel.LocationRowModel;

import java.util.ArrayList;

/**
 * Shows country, state or city rows (LocationRowModel) with a tick on the selected ones. A tap on a
 * row is reported with code 0. As a SectionIndexer it gives the index bar of the list the first
 * letters of the names, in list order (the caller sorts the list by name).
 */
public class LocationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SectionIndexer {
    private Context context;
    private ArrayList<LocationRowModel> arrayList;
    private OnRecyclerItemClick onItemClick;

    public LocationAdapter(Context context, ArrayList<LocationRowModel> arrayList, OnRecyclerItemClick onItemClick) {
        this.context = context;
        this.arrayList = arrayList;
        this.onItemClick = onItemClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_location, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            MyViewHolder viewHolder = (MyViewHolder) holder;
            viewHolder.binding.setLocationRowModel(arrayList.get(position));
            viewHolder.binding.executePendingBindings();
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Upper-case first letter of a row's name, or "" for an empty name.
     */
    private String sectionOf(int position) {
        String name = arrayList.get(position).getName();
        return name == null || name.length() == 0 ? "" : name.substring(0, 1).toUpperCase();
    }

    @Override
    public Object[] getSections() {
        ArrayList<String> sections = new ArrayList<>();
        for (int i = 0; i < arrayList.size(); i++) {
            if (!sections.contains(sectionOf(i)))
                sections.add(sectionOf(i));
        }
        return sections.toArray();
    }

    /**
     * The first row whose name starts with the section's letter.
     */
    @Override
    public int getPositionForSection(int sectionIndex) {
        Object[] sections = getSections();
        for (int i = 0; i < arrayList.size(); i++) {
            if (sectionOf(i).equals(sections[sectionIndex]))
                return i;
        }
        return 0;
    }

    @Override
    public int getSectionForPosition(int position) {
        Object[] sections = getSections();
        for (int i = 0; i < sections.length; i++) {
            if (sections[i].equals(sectionOf(position)))
                return i;
        }
        return 0;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        RowLocationBinding binding;

        public MyViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.cardLocationRow.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.cardLocationRow:
                    onItemClick.onClick(getAdapterPosition(), 0);
                    break;
            }
        }
    }
}
