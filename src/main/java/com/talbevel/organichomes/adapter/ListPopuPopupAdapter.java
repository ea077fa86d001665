/*
 * Shows a popup list of PopUpListModel names. Selected entries get a bg_start background, the
 * others white, and the divider under the last entry is hidden. A tap on a row's container reports
 * its layout position to LocationClick. The adapter does not change the selection itself, so the
 * caller updates the models and notifies the adapter.
 */
package com.talbevel.organichomes.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.util.LocationClick;
import com.talbevel.organichomes.viewmodel.PopUpListModel;

import java.util.ArrayList;

public class ListPopuPopupAdapter extends RecyclerView.Adapter<ListPopuPopupAdapter.RecyclerViewHolder> {
    private ArrayList<PopUpListModel> arrayList;
    private Context context;
    private Deprecated deprecated;
    private LocationClick locationClick;

    public ListPopuPopupAdapter(Context context, ArrayList<PopUpListModel> arrayList, LocationClick locationClick) {
        this.arrayList = arrayList;
        this.context = context;
        this.locationClick = locationClick;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout
                .location_popup_row, parent, false);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        holder.txtName.setText(arrayList.get(position).getName());
        // Errors while colouring the row or toggling the divider are printed and skipped, so the
        // name set above still shows.
        try {
            if (arrayList.get(position).isSelected()) {
                holder.container.setBackgroundColor(context.getResources().getColor(R.color.bg_start));
            } else {
                holder.container.setBackgroundColor(context.getResources().getColor(R.color.white));
            }
            // The divider is hidden only under the last entry: in a three-item list only position
            // 2 has it GONE.
            holder.viewBottom.setVisibility(position == arrayList.size() - 1 ? View.GONE : View.VISIBLE);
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
        // Returns the default type, so all rows share one view type.
        return super.getItemViewType(position);
    }

    class RecyclerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private LinearLayout container;
        private TextView txtName;
        private View viewBottom;

        public RecyclerViewHolder(View itemView) {
            super(itemView);
            txtName = itemView.findViewById(R.id.txtName);
            viewBottom = itemView.findViewById(R.id.viewBottom);
            container = itemView.findViewById(R.id.container);
            container.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.container:
                    // getLayoutPosition reports the position as currently drawn, which can differ
                    // from the adapter position while an update is pending.
                    locationClick.onItemClick(getLayoutPosition());
                    break;
            }
        }
    }
}
