/*
 * Binds each answer entry of a second-hand house record into one row, showing only its name in the
 * tvContent view of the layout given to the constructor.
 */
package app.house.adapter;

import com.galveren.network.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalmevio.tangshan.model.vo.SecondHouseVO;

import org.jetbrains.annotations.NotNull;

public class HouseAnswerAdapter extends BaseQuickAdapter<SecondHouseVO.AnswerList, BaseViewHolder> {
    public HouseAnswerAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, SecondHouseVO.AnswerList item) {
        helper.setText(R.id.tvContent, item.name);
    }
}
