/*
 * Single-choice list of sort options in which the chosen row is green and the rest grey.
 * selectedPosition starts at 0, so the first row appears chosen before any tap; convert compares
 * it with each row's layout position, while onItemClick recolours rows that are already visible.
 * The listener hears about each change of position, not about repeated taps on the current row.
 */
package app.selveren;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.model.vo.SelveRenVO;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * SelveRenAdapter类用于排序类型的适配器
 *
 */

public class SelveRenAdapter extends BaseQuickAdapter<SelveRenVO, BaseViewHolder> implements OnItemClickListener {
    private  OrderSelectListener listener;//定义接口对象

    // 保存当前选中item的位置
     private int selectedPosition = 0;

    public SelveRenAdapter(int layoutResId, OrderSelectListener listener) {
        super(layoutResId);
        this.listener = listener;
        this.setOnItemClickListener(this);
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Tapping the current row does nothing, not even a callback.
        if (position == selectedPosition) {
            return;
        }
        // getViewByPosition returns null for rows not currently laid out, so each row is recoloured
        // only when present; an off-screen old row is marked changed so convert recolours it.
        TextView tv = (TextView) getViewByPosition(selectedPosition, R.id.tv_content);
        TextView newTv = (TextView) getViewByPosition(position, R.id.tv_content);
        //之前的item设置为普通状态
        if (tv != null) {
            tv.setTextColor(getContext().getResources().getColor(R.color.colorTextGray_3));
        } else {
            // E.g. row 2 selected and scrolled off, then row 5 tapped: row 2 is marked changed
            // here, and because selectedPosition is 5 by the time it rebinds, convert paints it
            // grey.
            notifyItemChanged(selectedPosition);
        }
        //当前item设置为选中状态
        if (newTv != null) {
            newTv.setTextColor(getContext().getResources().getColor(R.color.colorGreen));
        }
        selectedPosition = position;//改变选中状态的索引
        listener.onItemSelected(position);
    }

    //重置选中状态
    public int resetSelection() {
        // Only resets the index; rows are not repainted here.
        selectedPosition = 0;
        return  selectedPosition;
    }

    @Override
    public void convert(BaseViewHolder helper, SelveRenVO item) {
        helper.setTextColor(R.id.tv_content, getContext().getResources().getColor(
                helper.getLayoutPosition() == selectedPosition ? R.color.colorGreen : R.color.colorTextGray_3));

        helper.setText(R.id.tv_content, item.getContent());
    }

    //获取选中的item的位置
    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int position) {
        // No range check and no repaint; rows pick the value up when next bound.
        selectedPosition = position;
    }

    //定义OrderSelectListener，当有选中的item时调用
    public interface OrderSelectListener {
        void onItemSelected(int position);
    }
}
