/*
 * Shows the ID card number passed in the arguments and collects a verification code typed on a
 * custom on-screen keyboard, with the system soft input suppressed. Once the field holds six or
 * more characters, the text watcher sends the code through the activity-scoped IdentityViewModel,
 * and a loading dialog stays up until the returned LiveData delivers. On success the host
 * activity, if it implements IdentityVerifiedListener, receives the result and the fragment
 * removes itself. On failure a toast appears and the field is marked with an error. A clickable
 * span in the footer text opens a confirm popup that requests clearing the identity and finishes
 * the activity when the clear succeeds.
 */
package app.identity.verify;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.WindowManager;

import com.galveren.basic_lib.model.ResultVO;
import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.databinding.FragmentIdcardVerifyBinding;
import com.dalmevio.tangshan.model.vo.constract.VerifyIdentityVO;
import com.dalmevio.tangshan.views.IdentityKeyboardView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import com.lxj.xpopup.XPopup;

import app.base.ui.BaseFragment2;
import app.android.util.DialogKt;
import app.network.error.ApiErrorHandler;
import app.identity.verify.viewmodel.IdentityViewModel;
import app.util.DialogUtils;

import java.util.Objects;

public class IdCardVerifyFragment extends BaseFragment2<FragmentIdcardVerifyBinding> implements IdentityKeyboardView.KeyboardCallback {

    /**
     * Obtained from the host activity's ViewModelProvider in init, so it is the same instance any
     * other code of that activity gets.
     */
    private IdentityViewModel viewModel;
    /**
     * Set in onAttach only when the host activity implements the interface; otherwise it stays
     * null, which is why onVerifyResult checks it.
     */
    private IdentityVerifiedListener verifyListener;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_idcard_verify;
    }



    /**
     * Each call starts a new request with its own LiveData and loading dialog, so every text
     * change at length six or more, for example typing a seventh character, sends another request.
     */
    private void verifyCode() {
        Dialog dialog = DialogKt.createLoadingDialog(getContext(), getString(R.string.contract_verifying));
        // The host activity is the lifecycle owner here, not this fragment, so the callback can
        // still arrive after the fragment has been removed.
        viewModel.verifyIdentity(getBinding().etVerificationCode.getText().toString()).observe(getHostActivity(), vo -> onVerifyResult(dialog, vo));
    }

    private void onVerifyResult(Dialog dialog, ResultVO<VerifyIdentityVO> vo) {
        // The dialog is dismissed before the isAdded check, so it closes even when the fragment is
        // already gone.
        dialog.dismiss();
        // An earlier request's success may already have removed this fragment.
        if (!isAdded()) return;
        // A null response, a null result, a silent status code or a code that does not match all
        // count as failure; the input is flagged with an error so the user can retype.
        if (vo == null || vo.getResult() == null || ApiErrorHandler.isSilentCode(vo.getStatusCode()) || !vo.getResult().isResult()) {
            DialogUtils.INSTANCE.showToast(getContext(), getString(R.string.contract_verify_fail));
            getBinding().etVerificationCode.showError();
        } else {
            // The listener is told before the removal is committed, so the host has the result
            // before the fragment leaves.
            if (verifyListener != null)
                verifyListener.onIdentityVerified(vo.getResult());
            FragmentTransaction transaction = getHostActivity().getSupportFragmentManager().beginTransaction();
            transaction.remove(this);
            transaction.commit();
        }
    }

    @Override
    public void clearInput() {
        // Invoked by the keyboard view; the empty text triggers afterTextChanged, but length 0 is
        // below the threshold, so no request is sent.
        getBinding().etVerificationCode.setText("");
    }

    /**
     * A non-static inner class, so it can reach getBinding and verifyCode of the enclosing
     * fragment.
     */
    public class CodeTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Reads the field's length rather than s; with five characters nothing happens, and
            // the sixth triggers verification.
            if (getBinding().etVerificationCode.length() >= 6) {
                verifyCode();
            }
        }
    }

    @Override
    public void init() {
        viewModel = new ViewModelProvider(getHostActivity()).get(IdentityViewModel.class);
        getBinding().setTitleBar(toolbar);
        getBinding().etVerificationCode.addTextChangedListener(new CodeTextWatcher());
        // Keeps the system keyboard closed on focus; all input arrives from kvKeyboard through
        // onKeyInput and onKeyDelete.
        getBinding().etVerificationCode.setShowSoftInputOnFocus(false);
        // Falls back to placeholder text when the "idCard" argument is absent.
        getBinding().idCard.setText(getArguments().getString("idCard", "暂无信息"));
        getBinding().kvKeyboard.setOnCallBack(this);
        SpannableString systemInfo = new SpannableString("这不是我的实名信息，清除认证");
        // characters 10..14 are the clickable "clear" link
        systemInfo.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Drops the default link underline and sets white text; a separate
                // ForegroundColorSpan is also applied to the same range below.
                ds.setUnderlineText(false);
                ds.setColor(Color.WHITE);
            }

            @Override
            public void onClick(@NonNull View widget) {
                // Only the confirm action runs requestClear; the cancel listener is null, so
                // cancelling just closes the popup.
                new XPopup.Builder(getContext())
                        .asConfirm("实名认证信息将被清除", "", "清除", "取消", null, () -> requestClear(widget), false)
                        .bindLayout(R.layout.popup_hint_view).show();
            }

            private void requestClear(View widget) {
                // Each confirmation sends a new clear request, observed with the host activity as
                // owner.
                viewModel.getClearResult().observe(getHostActivity(), vo -> showClearResult(widget, vo));
            }

            private void showClearResult(View widget, ResultVO<Boolean> vo) {
                // A null response, a silent code or a false or missing result all count as a
                // failed clear; the screen stays open.
                if (vo == null || ApiErrorHandler.isSilentCode(vo.getStatusCode()) || !Boolean.TRUE.equals(vo.getResult())) {
                    DialogUtils.INSTANCE.showToast(getContext(), getString(R.string.clear_fial));
                    return;
                }
                // The dialog's dismissal is posted on the clicked view one second later, while the
                // host activity is finished right away.
                widget.postDelayed(DialogKt.createClearDialog(getContext(), getString(R.string.clear_success))::dismiss, 1000L);
                getHostActivity().finish();
            }
        }, 10, 14, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        systemInfo.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getHostActivity(), R.color.colorGreen)), 10, 14, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // A transparent highlight stops a coloured background from showing while the link is
        // pressed.
        getBinding().clearIdentity.setHighlightColor(getResources().getColor(android.R.color.transparent));
        // Without LinkMovementMethod the ClickableSpan never receives taps.
        getBinding().clearIdentity.setMovementMethod(LinkMovementMethod.getInstance());
        getBinding().clearIdentity.setText(systemInfo);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Restores the default soft input mode, undoing the hidden state set in onViewCreated, so
        // later screens of the activity are not affected.
        getHostActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast is guarded by instanceof, so a host that does not implement the interface just
        // leaves verifyListener null.
        if (getHostActivity() instanceof IdentityVerifiedListener)
            verifyListener = (IdentityVerifiedListener) getHostActivity();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getHostActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    @Override
    public void onKeyInput(String key) {
        // Inserts at the cursor rather than appending, so a moved cursor is respected; each insert
        // fires CodeTextWatcher.
        int index = getBinding().etVerificationCode.getSelectionStart();
        Objects.requireNonNull(getBinding().etVerificationCode.getText()).insert(index, key);
    }

    @Override
    public void onKeyDelete() {
        int index = getBinding().etVerificationCode.getSelectionStart();
        // At position 0 there is nothing before the cursor to delete.
        if (index > 0) {
            // Removes the single character before the cursor; with the cursor at 3, range 2..3 is
            // deleted.
            Objects.requireNonNull(getBinding().etVerificationCode.getText()).delete(index - 1, index);
        }
    }

    /**
     * Implemented by the host activity to receive the verified result before this fragment removes
     * itself.
     */
    public interface IdentityVerifiedListener {
        void onIdentityVerified(VerifyIdentityVO result);
    }
}
