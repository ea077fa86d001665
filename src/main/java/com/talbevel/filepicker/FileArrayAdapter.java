package com.talbevel.filepicker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Rows of the file chooser: name and detail of each Option, in the given row layout.
 */
public class FileArrayAdapter extends ArrayAdapter<Option> {
    private int layoutRes;

    public FileArrayAdapter(Context context, int layoutRes, List<Option> options) {
        super(context, layoutRes, options);
        this.layoutRes = layoutRes;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null)
            view = LayoutInflater.from(getContext()).inflate(layoutRes, parent, false);
        Option option = getItem(position);
        ((TextView) view.findViewById(R.id.txtFileName)).setText(option.getName());
        ((TextView) view.findViewById(R.id.txtFileData)).setText(option.getData());
        return view;
    }
}
