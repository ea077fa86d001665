/*
 * Shows order tracking steps from TrackingModel entries, binding each one and setting its step
 * image from the model's code. The status and click listener are stored at construction, and the
 * list is held by reference.
 */
package com.talbevel.organichomes.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.databinding.TrackingRowItemBinding;
import com.talbevel.organichomes.util.OnRecyclerItemClick;
import com.talbevel.organichomes.viewmodel.order.TrackingModel;

import java.util.ArrayList;

public class TrackingRowItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private Context context;
    private ArrayList<TrackingModel> arrayList;
    private OnRecyclerItemClick onItemClick;
    /**
     * Status string passed in by the caller; no shown method reads it.
     */
    private String status;

    public TrackingRowItemAdapter(Context context, ArrayList<TrackingModel> arrayList, String status,OnRecyclerItemClick onItemClick) {
        this.context = context;
        this.arrayList = arrayList;
        this.onItemClick = onItemClick;
        this.status = status;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TrackingRowItemAdapter.MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.tracking_row_item, parent, false));
    }

    /**
     * The image id comes from a model method, not a resource reference, and the lint check is
     * suppressed for that; binding is limited to API 23 and above.
     */
    @SuppressLint("ResourceType")
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // Null entries return before binding, so nothing is set on that row's view.
        if(arrayList.get(position) == null)
            return;

        if (holder instanceof MyViewHolder) {

            MyViewHolder myViewHolder = (MyViewHolder) holder;
            myViewHolder.binding.setTrackingModel(arrayList.get(position));
            // The image is chosen by passing the model's own code to getTrackImage and set
            // straight on the ImageView, ahead of the pending bindings.
            myViewHolder.binding.imgTrack.setImageResource(arrayList.get(position).getTrackImage(arrayList.get(position).getCode()));
            myViewHolder.binding.executePendingBindings();
        }

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TrackingRowItemBinding binding;

        public MyViewHolder(View view) {
            super(view);

            binding = DataBindingUtil.bind(view);

        }

        @Override
        public void onClick(View v) {
            v.getId();
        }
    }
}
