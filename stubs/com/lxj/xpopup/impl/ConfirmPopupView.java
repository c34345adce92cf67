// Stand-in for XPopup (not served): the popups the code builds, as plain dialogs.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/**
 * Stand-in for XPopup's ConfirmPopupView (XPopup is not served): a title, a content line and a
 * cancel / confirm button pair in the layout given to bindLayout, found by XPopup's ids
 * tv_title, tv_content, tv_cancel and tv_confirm.
 */
public class ConfirmPopupView extends CenterPopupView {
    private final CharSequence title, content, cancelText, confirmText;
    private final OnConfirmListener confirmListener;
    private final OnCancelListener cancelListener;
    private final boolean isHideCancel;
    private int bindLayoutId;

    public ConfirmPopupView(Context context, CharSequence title, CharSequence content, CharSequence cancelText,
                            CharSequence confirmText, OnConfirmListener confirmListener,
                            OnCancelListener cancelListener, boolean isHideCancel) {
        super(context);
        this.title = title;
        this.content = content;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        this.isHideCancel = isHideCancel;
    }

    public ConfirmPopupView bindLayout(int layoutId) {
        this.bindLayoutId = layoutId;
        return this;
    }

    /**
     * Without a bindLayout call this returns 0, so nothing is inflated and the popup shows no text
     * or buttons, whereas XPopup falls back to its own confirm layout.
     */
    @Override
    protected int getImplLayoutId() {
        return bindLayoutId;
    }

    private TextView text(String name) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        return id == 0 ? null : (TextView) findViewById(id);
    }

    @Override
    protected void onCreate() {
        TextView tvTitle = text("tv_title"), tvContent = text("tv_content");
        TextView tvCancel = text("tv_cancel"), tvConfirm = text("tv_confirm");
        if (tvTitle != null) tvTitle.setText(title);
        if (tvContent != null) {
            tvContent.setText(content);
            tvContent.setVisibility(content == null || content.length() == 0 ? View.GONE : View.VISIBLE);
        }
        if (tvCancel != null) {
            if (cancelText != null && cancelText.length() > 0) tvCancel.setText(cancelText);
            tvCancel.setVisibility(isHideCancel ? View.GONE : View.VISIBLE);
            tvCancel.setOnClickListener(v -> {
                if (cancelListener != null) cancelListener.onCancel();
                dismiss();
            });
        }
        if (tvConfirm != null) {
            if (confirmText != null && confirmText.length() > 0) tvConfirm.setText(confirmText);
            tvConfirm.setOnClickListener(v -> {
                if (confirmListener != null) confirmListener.onConfirm();
                dismiss();
            });
        }
    }
}
