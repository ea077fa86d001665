/*
 * Feeds a spinner with ListModel options held in its own list instead of ArrayAdapter's internal
 * storage, so count, item and id all come from that list. Both the closed view and the drop-down
 * rows are new TextViews that show the option name.
 */
package com.talbevel.organichomes.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.viewmodel.product.ListModel;

import java.util.ArrayList;

public class SpinnerAdapter extends ArrayAdapter<ListModel> {

    private Context context;
    private ArrayList<ListModel> values = new ArrayList<>();
    private int viewResourceId;

    public SpinnerAdapter(Context context, int viewResourceId) {
        super(context, viewResourceId);
        this.context = context;
        this.viewResourceId = viewResourceId;
    }

    public void setArraylist(ArrayList<ListModel> values) {
        // Keeps the caller's list by reference and notifies, so the spinner redraws with the new
        // options.
        this.values = values;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as zero options, so the spinner simply shows nothing.
        int count = values != null ? values.size() : 0;
        return count;
    }

    @Override
    public ListModel getItem(int position) {
        return values.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the index, so ids change if the list order changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A new TextView is built on each call and convertView is not reused; the closed view is
        // drawn at 0.7 alpha.
        TextView label = new TextView(context);
        label.setTextColor(context.getResources().getColor(R.color.txtColor));
        label.setAlpha(0.7f);
        label.setPadding(8, 8, 8, 8);

        label.setText(values.get(position).getName());

        return label;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {

        // Drop-down rows get a white background at full opacity, unlike the faded closed view.
        TextView label = new TextView(context);
        label.setTextColor(context.getResources().getColor(R.color.txtColor));
        label.setText(values.get(position).getName());
        label.setPadding(8, 8, 8, 8);
        label.setBackgroundColor(context.getResources().getColor(R.color.white));

        return label;
    }
}
