/*
 * Adapts a list of InputMoreActionUnit entries for an AdapterView. Each entry gets a reused or
 * newly inflated view that shows its icon and title, and a tap on that view calls the entry's own
 * click listener. The adapter keeps the caller's list reference, so the count and the items follow
 * that list.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.inputmore;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galveren.tim.R;

import java.util.List;

public class MoreGridViewAdapter extends BaseAdapter {

    private List<InputMoreActionUnit> baseActions;
    private Context context;

    public MoreGridViewAdapter(Context context, List<InputMoreActionUnit> baseActions) {
        this.context = context;
        this.baseActions = baseActions;
    }

    @Override
    public int getCount() {
        return baseActions.size();
    }

    @Override
    public Object getItem(int i) {
        return baseActions.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the item id.
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.chat_input_layout_actoin, viewGroup, false);
        }
        InputMoreActionUnit actionUnit = baseActions.get(position);
        // The icon and the title are each set only when their resource id is positive; otherwise
        // that child view is left as it is.
        if (actionUnit.getIconResId() > 0) {
            ImageView imageView = view.findViewById(R.id.imageView);
            imageView.setImageResource(actionUnit.getIconResId());
        }

        if (actionUnit.getTitleId() > 0) {
            TextView textView = view.findViewById(R.id.textView);
            textView.setText(context.getString(actionUnit.getTitleId()));
        }

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The unit is looked up by position when the tap happens, not when the view was
                // bound.
                baseActions.get(position).getOnClickListener().onClick(v);
            }
        });

        return view;
    }
}
