/*
 * Shows a popup list of PopUpListModel names using filter_product_popup rows, marks selected
 * entries with a visible check image and hides the divider under the last entry. A tap on a row's
 * container passes its layout position to LocationClick. Selection state lives in the models, so
 * the caller must update them and notify the adapter for the check marks to change.
 */
package com.talbevel.organichomes.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.util.LocationClick;
import com.talbevel.organichomes.viewmodel.PopUpListModel;

import java.util.ArrayList;

public class ListPopupAdapter extends RecyclerView.Adapter<ListPopupAdapter.RecyclerViewHolder> {
    private ArrayList<PopUpListModel> arrayList;
    private Context context;
    private LocationClick locationClick;

    public ListPopupAdapter(Context context, ArrayList<PopUpListModel> arrayList, LocationClick locationClick) {
        this.arrayList = arrayList;
        this.context = context;
        this.locationClick = locationClick;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout
                .filter_product_popup, parent, false);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        holder.txtName.setText(arrayList.get(position).getName());
        // Any exception while toggling the divider or the check image is printed and ignored,
        // leaving the name already set.
        try {
            // The divider shows on every row except the last: with five items only position 4
            // hides it.
            holder.viewBottom.setVisibility(position == arrayList.size() - 1 ? View.GONE : View.VISIBLE);
            if(arrayList.get(position).isSelected()){
                holder.imgSelect.setVisibility(View.VISIBLE);
            }else {
                // GONE rather than INVISIBLE, so unselected rows take no space for the image.
                holder.imgSelect.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Calls the default, so every row has the same view type.
        return super.getItemViewType(position);
    }

    class RecyclerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private LinearLayout container;
        private TextView txtName;
        private ImageView imgSelect;
        private View viewBottom;

        public RecyclerViewHolder(View itemView) {
            super(itemView);
            txtName = itemView.findViewById(R.id.txtName);
            viewBottom = itemView.findViewById(R.id.viewBottom);
            container = itemView.findViewById(R.id.container);
            imgSelect =itemView.findViewById(R.id.imgSelected);
            container.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.container:
                    // The layout position is the position as drawn, which may lag behind the
                    // adapter position during a pending update.
                    locationClick.onItemClick(getLayoutPosition());
                    break;
            }
        }
    }
}
