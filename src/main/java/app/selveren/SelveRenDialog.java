/*
 * Wraps the sort-option list from the view_house_order layout in a drop-down popup; closing it
 * calls the listener's onClose before the superclass handling.
 */
package app.selveren;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.dalmevio.tangshan.R;

import androidx.annotation.NonNull;

import com.lxj.xpopup.impl.PartShadowPopupView;

/**
 * SelveRenDialog，排序选择弹窗
 */
public class SelveRenDialog extends PartShadowPopupView {

    private  OnCloseListener listener;
    private RecyclerView rvSelveRen;

    /**
     * 构造函数
     */
    public SelveRenDialog(@NonNull Context context, OnCloseListener listener) {
        super(context);
        this.listener = listener;
    }

    /**
     * 排序选项列表
     */
    public RecyclerView getRVSelveRen() {
        return rvSelveRen;
    }

    @Override
    public void onDismiss() {
        // Called without a null check, so the constructor needs a non-null listener.
        listener.onClose();
        super.onDismiss();
    }

    @Override
    public void onCreate() {
        // The list view is only available after z() runs, so getRVSelveRen returns null before
        // that.
        rvSelveRen = (RecyclerView) findViewById(com.dalmevio.tangshan.R.id.rv_house_order);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.view_house_order;
    }


    //定义OnCloseListener，在r()中回调
    public interface OnCloseListener {
        void onClose();
    }
}
