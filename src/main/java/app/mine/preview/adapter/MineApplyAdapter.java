/*
 * Binds application records to rows of the layout passed in, showing title, modify time and status
 * text, and colors the status label according to its value.
 */
package app.mine.preview.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.model.vo.MineApplyVO;

public class MineApplyAdapter extends BaseQuickAdapter<MineApplyVO, BaseViewHolder> {
    private Context context;

    public MineApplyAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MineApplyVO item) {
        // The view with id v is hidden only on the row at layout position 0 and shown on every
        // other row.
        boolean isFirst = helper.getLayoutPosition() == 0;
        //设置第一个的显示为GONE
        helper.setGone(R.id.v, isFirst);
        helper.setText(com.galveren.network.R.id.tv_title, item.getAutonomousType());
        helper.setText(R.id.tv_time, item.getModifyTime());
        helper.setText(R.id.tv_end, item.getUstatus());

        // Status colors: "未通过" or "部分驳回" use colorMoney, "审核中" uses colorGreen and "已审核" uses
        // colorGray, each with its own label background. Any other status sets neither text color
        // nor background.
        if ("未通过".equals(item.getUstatus()) || "部分驳回".equals(item.getUstatus())) {
            helper.setTextColor(R.id.tv_end, ContextCompat.getColor(context, R.color.colorMoney));
            helper.setBackgroundResource(R.id.tv_end, R.drawable.label_66ffdee0_2);
        } else if ("审核中".equals(item.getUstatus())) {
            helper.setTextColor(R.id.tv_end, ContextCompat.getColor(context, R.color.colorGreen));
            helper.setBackgroundResource(R.id.tv_end, R.drawable.label_99c2f2de_2);
        } else if ("已审核".equals(item.getUstatus())) {
            helper.setTextColor(R.id.tv_end, ContextCompat.getColor(context, R.color.colorGray));
            helper.setBackgroundResource(R.id.tv_end, R.drawable.label_66dedede_2);
        }
    }

}
