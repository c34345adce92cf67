/*
 * Builds a list of phrase entries and passes the send text of a tapped entry to an
 * OnItemClickListener. onCreateView inflates the layout, finds the RecyclerView and calls
 * commonPhrases. That method reads the list cached under the key quickConsultation through
 * PrefsUtils, keeps the entries whose fatherId is 1600 and hands them to the adapter. The listener
 * comes from setListener or, when the host activity implements the interface, from onAttach. After
 * the first layout pass, the list's height is capped once at SpUtil.dp(240).
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.consult;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galveren.tim.R;
import com.galveren.tim.model.vo.config.QuickConsultationVO;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.qcloud.tim.uikit.modules.chat.base.BaseInputFragment;

import app.ui.empty.EmptyViewKtKt;
import app.android.util.PrefsUtils;
import app.android.util.SpUtil;

import java.util.ArrayList;
import java.util.List;

public class CommonPhrasesFragment extends BaseInputFragment {

    private RecyclerView rvCommonPhrases;

    private Context mContext;

    private OnItemClickListener listener;

    private View mBaseView;

    /**
     * The system uses this constructor when it re-creates the fragment; mContext then stays null
     * until onAttach fills it from the activity.
     */
    public CommonPhrasesFragment() {
    }

    public CommonPhrasesFragment(Context context) {
        mContext = context;
    }


    /**
     * 条目的点击
     */
    private void onPhraseClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter item at the tapped position is cast to QuickConsultationVO, and only its
        // send text reaches the listener.
        QuickConsultationVO item = (QuickConsultationVO) adapter.getItem(position);
        listener.onItemClick(item.getSendText());
    }


    /**
     * 常用短语列表
     */
    private void commonPhrases() {
        HouseChatConsultAdapter adapter = new HouseChatConsultAdapter(R.layout.item_common_phrases);
        rvCommonPhrases.setLayoutManager(new LinearLayoutManager(mContext));
        rvCommonPhrases.setAdapter(adapter);
        adapter.setEmptyView(EmptyViewKtKt.setEmptyView(mContext, "暂无数据", R.color.white, 0));
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> onPhraseClick(baseQuickAdapter, view, i));
        // With nothing cached the method returns here, so the list stays empty and the empty view
        // shows; no height listener is added in that case.
        if (PrefsUtils.getObject("quickConsultation") == null) return;
        List<QuickConsultationVO> outerList = (List<QuickConsultationVO>)PrefsUtils.getObject("quickConsultation");
        List<QuickConsultationVO> innerList = new ArrayList<>();
        for (QuickConsultationVO vo : outerList)
            if (vo.getFatherId() == 1600)
                innerList.add(vo);
        adapter.setNewInstance(innerList);
        // 控制列表的高度
        rvCommonPhrases.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                // Runs after the first layout. A list taller than SpUtil.dp(240) is cut to that
                // height: if SpUtil.dp(240) returns 720 and the list measures 1000, its height
                // becomes 720, while a list measuring 500 is left alone. The listener then removes
                // itself, so the check happens only once.
                if (rvCommonPhrases.getMeasuredHeight() > SpUtil.dp(240)) {

                    rvCommonPhrases.getLayoutParams().height = SpUtil.dp(240);

                    rvCommonPhrases.requestLayout();

                }

                rvCommonPhrases.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

    }

    @Override
    public void onAttach(Activity activity) {

        // If the host activity implements OnItemClickListener, it becomes the listener and
        // replaces one set earlier through setListener.
        if (activity instanceof OnItemClickListener) {
            listener = (OnItemClickListener) activity;
        }
        if (mContext == null) {
            mContext = activity;
        }
        super.onAttach(activity);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        mBaseView = inflater.inflate(R.layout.chat_common_phrases_fragment, container, false);
        rvCommonPhrases = mBaseView.findViewById(R.id.rvCommonPhrases);
        // Must come after findViewById, because commonPhrases uses rvCommonPhrases.
        commonPhrases();
        return mBaseView;
    }

    // 定义接口
    public interface OnItemClickListener {
        void onItemClick(String text);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
