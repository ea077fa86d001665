/*
 * Lets the user browse folders starting at /sdcard and pick one file. The chosen file's absolute
 * path goes back to the caller as the "fileSelected" extra with RESULT_OK. onCreate builds an
 * optional extension filter from the "filterFileExtension" extra, then fill lists the current
 * directory in the ListView. Clicking a folder or the ".." row, the toolbar home button and Back
 * all change currentDir and call fill again. Going up from "sdcard" or from a root closes the
 * screen instead, and sets no result.
 */
package com.talbevel.filepicker;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FileChooser extends AppCompatActivity {
    private File currentDir;
    private FileArrayAdapter adapter;
    private File fileSelected;
    /**
     * Null unless the caller passed extensions; fill then lists every entry.
     */
    private FileFilter fileFilter;
    private ArrayList<String> extensions;
    private ListView listView;
    private Toolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        setContentView(R.layout.list_item_activity);

        toolbar = findViewById(R.id.toolbar);
        listView = findViewById(R.id.listView);

        setUpToolbar("");

        if (extras != null && extras.getStringArrayList("filterFileExtension") != null) {
            extensions = extras.getStringArrayList("filterFileExtension");
            // Directories always pass, so the user can still navigate into them. A file passes
            // when the text from its last dot onward, dot included, is in the list exactly. For
            // example, "notes.PDF" gives ".PDF", which does not match ".pdf", and names without a
            // dot are rejected.
            fileFilter = new FileFilter() {
                @Override
                public boolean accept(File file) {
                    if (file.isDirectory()) {
                        return true;
                    } else if (file.getName().contains(".") && extensions.contains(file.getName().substring(file.getName().lastIndexOf(".")))) {
                        return true;
                    }

                    return false;
                }
            };
        }

        // Browsing starts here, and its name, "sdcard", is what the up and back handlers test for
        // to stop climbing.
        currentDir = new File("/sdcard/");
        fill(currentDir);
    }

    private void setUpToolbar(String value) {

        if (toolbar != null) {
            toolbar.setVisibility(View.VISIBLE);
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setTitle(value);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_action_name);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Same rule as onBackPressed: leave at the start folder or at a root, otherwise
                // show the parent.
                if (currentDir.getName().equals("sdcard") || currentDir.getParentFile() == null) {
                    closeActivity();
                } else {
                    currentDir = currentDir.getParentFile();
                    fill(currentDir);
                }
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        if (currentDir.getName().equals("sdcard") || currentDir.getParentFile() == null) {
            closeActivity();
        } else {
            currentDir = currentDir.getParentFile();
            fill(currentDir);
        }
    }

    private void fill(File f) {
        File[] dirs;
        if (fileFilter != null) {
            dirs = f.listFiles(fileFilter);
        } else {
            dirs = f.listFiles();
        }

        this.setTitle(getString(R.string.currentDir) + ": " + f.getName());
        List<Option> dir = new ArrayList<Option>();
        List<Option> fls = new ArrayList<Option>();
        // listFiles returns null for a folder it cannot read; the loop then throws, the empty
        // catch swallows it, and the list shows no entries.
        try {
            for (File ff : dirs) {
                if (ff.isDirectory() && !ff.isHidden()) {
                    dir.add(new Option(ff.getName(), getString(R.string.folder), ff.getAbsolutePath(), true, false));
                } else {
                    if (!ff.isHidden())
                        fls.add(new Option(ff.getName(),
                                        getString(R.string.fileSize) + ": " + ff.length(),
                                        ff.getAbsolutePath(),
                                        false,
                                        false));
                }
            }
        } catch (Exception e) {

        }

        // Folders and files are sorted separately, so all folders come before all files; Option's
        // ordering decides the order within each group.
        Collections.sort(dir);
        Collections.sort(fls);
        dir.addAll(fls);
        // The ".." row goes first, with folder false and parent true; the click handler treats it
        // like a folder and opens the parent path.
        if (!f.getName().equalsIgnoreCase("sdcard") && f.getParentFile() != null)
            dir.add(0, new Option("..", getString(R.string.parentDirectory), f.getParent(), false, true));

        // A fresh adapter and click listener are set on each fill, so the listener always reads
        // the adapter for the folder now shown.
        adapter = new FileArrayAdapter(this, R.layout.file_view, dir);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Option op = adapter.getItem(position);

                // Only a plain file ends the screen; folders and the ".." row just replace
                // currentDir and refill the list.
                if (!op.isFolder() && !op.isParent()) {
                    fileSelected = new File(op.getPath());
                    Intent intent = new Intent();
                    intent.putExtra("fileSelected", fileSelected.getAbsolutePath());
                    setResult(RESULT_OK, intent);
                    closeActivity();
                } else {
                    currentDir = new File(op.getPath());
                    fill(currentDir);
                }
            }
        });
    }

    private void closeActivity() {
        finish();
        // Called after finish so the custom animation applies to this screen's exit.
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }
}
