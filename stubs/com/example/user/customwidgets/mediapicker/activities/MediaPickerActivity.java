// Replacement for the in-house widget module's mediapicker MediaPickerActivity (not served): a
// grid of the device's photos and/or videos from the media store; the picked ones go back to the
// caller in the result intent.
package com.example.user.customwidgets.mediapicker.activities;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.user.customwidgets.mediapicker.MediaItem;
import com.example.user.customwidgets.mediapicker.MediaOptions;
import com.talbevel.customwidgets.R;

import java.util.ArrayList;

/**
 * Media picker. Newest first; a tap picks the item and returns at once, unless the options allow
 * several of that type, in which case taps toggle a selection that Done returns.
 */
public class MediaPickerActivity extends Activity {
    public static final String EXTRA_MEDIA_OPTIONS = "extra_media_options";
    public static final String EXTRA_MEDIA_SELECTED = "extra_media_selected";
    private static final int COLUMNS = 3;

    private final ArrayList<MediaItem> items = new ArrayList<>();
    private final ArrayList<MediaItem> selected = new ArrayList<>();
    private final ArrayList<Long> dates = new ArrayList<>();
    private MediaOptions options;
    private BaseAdapter adapter;

    /**
     * Opens the picker for a result under requestCode.
     */
    public static void open(Activity activity, int requestCode, MediaOptions options) {
        activity.startActivityForResult(new Intent(activity, MediaPickerActivity.class)
                .putExtra(EXTRA_MEDIA_OPTIONS, options), requestCode);
    }

    /**
     * The items picked, from the picker's result intent.
     */
    public static ArrayList<MediaItem> getMediaItemSelected(Intent data) {
        return data.getParcelableArrayListExtra(EXTRA_MEDIA_SELECTED);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        options = getIntent().getParcelableExtra(EXTRA_MEDIA_OPTIONS);
        if (options.showsPhotos()) {
            load(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaItem.TYPE_PHOTO);
        }
        if (options.showsVideos()) {
            load(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, MediaItem.TYPE_VIDEO);
        }
        setContentView(buildLayout());
    }

    /**
     * Adds the store's rows under base, keeping the whole list ordered newest first.
     */
    private void load(Uri base, int type) {
        String[] projection = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATE_ADDED};
        try (Cursor cursor = getContentResolver().query(base, projection, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                long date = cursor.getLong(1);
                int at = 0;
                while (at < dates.size() && dates.get(at) >= date) {
                    at++;
                }
                dates.add(at, date);
                items.add(at, new MediaItem(type, ContentUris.withAppendedId(base, cursor.getLong(0))));
            }
        }
    }

    private View buildLayout() {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);

        final int cell = getResources().getDisplayMetrics().widthPixels / COLUMNS;
        GridView grid = new GridView(this);
        grid.setNumColumns(COLUMNS);
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public Object getItem(int position) {
                return items.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView image = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(MediaPickerActivity.this);
                image.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, cell));
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                image.setAlpha(selected.contains(items.get(position)) ? 0.4f : 1f);
                Glide.with(MediaPickerActivity.this).load(items.get(position).getUriOrigin())
                        .placeholder(R.color.picker_imageloading).into(image);
                return image;
            }
        };
        grid.setAdapter(adapter);
        grid.setOnItemClickListener((parent, view, position, id) -> onItemPicked(items.get(position)));

        TextView empty = new TextView(this);
        empty.setText(R.string.cw_media_empty);
        empty.setGravity(Gravity.CENTER);
        grid.setEmptyView(empty);

        Button done = new Button(this);
        done.setText(R.string.cw_done);
        done.setOnClickListener(v -> returnSelection());
        boolean multiple = (options.showsPhotos() && options.canSelectMultiple(MediaItem.TYPE_PHOTO))
                || (options.showsVideos() && options.canSelectMultiple(MediaItem.TYPE_VIDEO));
        done.setVisibility(multiple ? View.VISIBLE : View.GONE);

        root.addView(grid, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        root.addView(empty, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        root.addView(done, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return root;
    }

    private void onItemPicked(MediaItem item) {
        if (!options.canSelectMultiple(item.getType())) {
            selected.clear();
            selected.add(item);
            returnSelection();
            return;
        }
        if (!selected.remove(item)) {
            selected.add(item);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Returns the selection with RESULT_OK, or cancels when nothing is selected.
     */
    private void returnSelection() {
        if (selected.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(EXTRA_MEDIA_SELECTED, selected));
        }
        finish();
    }
}
