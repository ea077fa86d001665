/*
 * Lists vehicle location rows by binding each PopUpListModel to a city row layout through data
 * binding. Taps on the row, its edit icon and its delete icon go to the caller's
 * OnRecyclerItemClick as the row's layout position with codes 0, 8 and 3. setData swaps the
 * backing list without notifying the RecyclerView, so callers must send their own change
 * notification afterwards.
 */
package com.talbevel.organichomes.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.databinding.RowVehicleLocationCityBinding;
import com.talbevel.organichomes.util.OnRecyclerItemClick;
import com.talbevel.organichomes.viewmodel.PopUpListModel;

import java.util.ArrayList;

public class VehicleLocationsAdapter extends RecyclerView.Adapter {
    private Context context;
    private ArrayList<PopUpListModel> arrayList;
    private OnRecyclerItemClick onItemClick;

    public VehicleLocationsAdapter(Context context, ArrayList<PopUpListModel> arrayList, OnRecyclerItemClick onItemClick) {

        this.context = context;
        this.arrayList = arrayList;
        this.onItemClick = onItemClick;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType is not consulted.
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_vehicle_location_city, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            MyViewHolder myHolder = (MyViewHolder) holder;
            myHolder.binding.setCityRowModel(arrayList.get(position));
            myHolder.binding.executePendingBindings();
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public RowVehicleLocationCityBinding binding;

        public MyViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.linMain.setOnClickListener(this);
            binding.imgEdit.setOnClickListener(this);
            binding.imgDelete.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.linMain:
                    // Uses the layout position, which can lag behind the data while an update is
                    // pending.
                    onItemClick.onClick(getLayoutPosition(), 0);
                    break;
                case R.id.imgEdit:
                    onItemClick.onClick(getLayoutPosition(), 8);
                    break;
                case R.id.imgDelete:
                    onItemClick.onClick(getLayoutPosition(), 3);
                    break;
            }
        }
    }

    /**
     * Only replaces the reference; rows are not rebound until a notify call is made on this
     * adapter.
     */
    public void setData(ArrayList<PopUpListModel> newArrayList) {
        arrayList = newArrayList;
    }
}
