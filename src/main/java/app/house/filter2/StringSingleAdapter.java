/*
 * Single-choice list of plain strings that highlights the row at selectedPosition. Tapping a
 * different row reports the string, records its position and text, and refreshes every row.
 * getSelectedName hands back an empty string for "不限".
 */
package app.house.filter2;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalmevio.tangshan.R;

public class StringSingleAdapter extends BaseQuickAdapter<String, BaseViewHolder> implements OnItemClickListener {

    private int   selectedPosition = 0;
    private String selectedName = "";

    private StringSelectListener listener;

    public StringSingleAdapter(int layoutResId, StringSelectListener listener) {
        super(layoutResId);
        this.listener = listener;
        setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A repeat tap on the current row is ignored and sends no callback.
        if (position == this.selectedPosition)
            return;
        String item = (String) adapter.getData().get(position);
        // The callback fires before the fields are updated, so it still sees the old position.
        listener.onItemSelected(item);
        this.selectedPosition = position;
        this.selectedName = item;
        notifyDataSetChanged();
    }


    public interface StringSelectListener {
        void onItemSelected(String s);
    }

    /**
     * No refresh is made; the caller must redraw to move the highlight to row 0.
     */
    public void reset() {
        this.selectedName = "";
        this.selectedPosition = 0;
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_content, item);
        helper.setTextColor(R.id.tv_content, getContext().getResources().getColor(helper.getLayoutPosition() == selectedPosition ? R.color.colorGreen : R.color.colorTextGray_3));
        helper.setBackgroundColor(R.id.tv_content, getContext().getResources().getColor(helper.getLayoutPosition() == selectedPosition ? com.galveren.tim.R.color.colorWhite : R.color.colorWhiteF8));
    }

    /**
     * The empty string is stored back, so later calls keep returning "".
     */
    public String getSelectedName() {
        if ("不限".equals(selectedName))
            selectedName = "";
        return selectedName;
    }

    public int getSelectedPosition() {
        return this.selectedPosition;
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

}
