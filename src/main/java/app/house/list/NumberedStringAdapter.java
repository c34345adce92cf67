/*
 * Shows each string with its one-based row number in front.
 */
package app.house.list;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalmevio.tangshan.R;

public class NumberedStringAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public NumberedStringAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        // Layout position 0 gives "1. " plus the text, so numbering follows the row's place in the
        // list.
        helper.setText(R.id.tv_content, (helper.getLayoutPosition() + 1) + ". " + item);
    }
}
