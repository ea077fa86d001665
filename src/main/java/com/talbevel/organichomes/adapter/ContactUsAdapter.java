/*
 * Renders ContactUsModel entries as a sectioned list in which view type 2 items are header rows
 * and view type 1 items are question rows, both bound through data binding. A tap on a question
 * row's linQue area is passed to the OnRecyclerItemClick with code 0 and the adapter position.
 * Header rows register no click handling.
 */
package com.talbevel.organichomes.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.databinding.HeaderContactUsBinding;
import com.talbevel.organichomes.databinding.RowContactUsBinding;
import com.talbevel.organichomes.util.OnRecyclerItemClick;
import com.talbevel.organichomes.viewmodel.contactus.ContactUsModel;

import java.util.ArrayList;

public class ContactUsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private ArrayList<ContactUsModel> arrayList;
    private OnRecyclerItemClick onItemClick;

    public ContactUsAdapter(Context context, ArrayList<ContactUsModel> arrayList, OnRecyclerItemClick onItemClick) {
        this.context = context;
        this.arrayList = arrayList;
        this.onItemClick = onItemClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than 1 or 2 throws, so every model in the list must carry one of these
        // two values.
        if (viewType == 1) {
            return new MyViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_contact_us, parent, false));
        } else if (viewType == 2) {
            return new MyHeaderViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.header_contact_us, parent, false));
        } else {
            throw new RuntimeException("there is no type that matches the type " + viewType + " + make sure your using types correctly");
        }
    }

    @Override
    public int getItemViewType(int i) {
        return arrayList.get(i).getViewType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            myViewHolder.binding.setContactUsModel(arrayList.get(position));

            // The divider is hidden when the next item is a header. For [header, q, q, header, q],
            // position 2 hides its line. Position 4 has no next item, so the size check skips the
            // lookup and the line stays visible.
            if (position + 1 < arrayList.size() && arrayList.get(position + 1).getViewType() == 2)
                myViewHolder.binding.line.setVisibility(View.GONE);
            else myViewHolder.binding.line.setVisibility(View.VISIBLE);

            myViewHolder.binding.executePendingBindings();
        } else if (holder instanceof MyHeaderViewHolder) {
            MyHeaderViewHolder myHeaderViewHolder = (MyHeaderViewHolder) holder;
            myHeaderViewHolder.binding.setContactUsModel(arrayList.get(position));
            myHeaderViewHolder.binding.executePendingBindings();
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        RowContactUsBinding binding;

        public MyViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.linQue.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.linQue:
                    // getAdapterPosition reflects data changes already applied to the adapter,
                    // even before the layout catches up.
                    onItemClick.onClick(getAdapterPosition(), 0);
                    break;
            }
        }
    }

    public class MyHeaderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        HeaderContactUsBinding binding;

        public MyHeaderViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void onClick(View v) {

        }
    }
}
