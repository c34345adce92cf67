/*
 * Binds quick-consult items into rows of the caller's layout, setting one text view per item and
 * registering that view for child clicks.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.consult;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalmevio.tangshan.R;
import com.galveren.tim.model.vo.config.QuickConsultationVO;

/**
 * Quick-consult chips: each item shows its button text (its send text when it has none); the
 * row layout is given by the caller.
 */
public class HouseChatConsultAdapter extends BaseQuickAdapter<QuickConsultationVO, BaseViewHolder> {

    public HouseChatConsultAdapter(int layoutResId) {
        super(layoutResId);
        // Taps on tvConsultContent go to the adapter's item-child click listener, so the row
        // layout must contain this id.
        addChildClickViewIds(R.id.tvConsultContent);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, QuickConsultationVO item) {
        // Only a null button text falls back to the send text; an empty one shows as blank.
        String text = item.getButtonText() != null ? item.getButtonText() : item.getSendText();
        holder.setText(R.id.tvConsultContent, text);
    }
}
