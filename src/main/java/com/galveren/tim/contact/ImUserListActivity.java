/*
 * Base screen for text lists of IM users. onCreate builds a title above a ListView bound to rows
 * and then calls load. The subclass answers later through show, which replaces the rows on the UI
 * thread.
 */
package com.galveren.tim.contact;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

/** A titled list of IM users (rows as text), filled by the subclass. */
public abstract class ImUserListActivity extends AppCompatActivity {
    protected ArrayAdapter<String> adapter;
    /**
     * The adapter's backing list; it is changed in place and never replaced, so the adapter keeps
     * seeing it.
     */
    protected final List<String> rows = new ArrayList<>();

    protected abstract String title();

    protected abstract void load();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(title());
        title.setTextSize(18);
        title.setPadding(40, 40, 40, 40);
        ListView list = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows);
        list.setAdapter(adapter);
        root.addView(title);
        root.addView(list);
        setContentView(root);
        // Runs last, after adapter exists, because load's results go through show, which uses
        // adapter.
        load();
    }

    protected void show(List<String> items) {
        // Posting to the UI thread lets show be called from any thread; rows changes only there,
        // where the ListView reads it.
        runOnUiThread(() -> {
            rows.clear();
            rows.addAll(items);
            adapter.notifyDataSetChanged();
        });
    }
}
