/*
 * Typed holder for the views of the activity_comment layout, plus a bindable CommentViewModel. The
 * views are a title bar, three ScaleRatingBar rows with their labels, an input field, a house
 * list, a checkbox and a publish button. The static factories resolve the layout id and default
 * component and delegate to ViewDataBinding. The subclass implements setViewModel to store the
 * model and schedule a rebind. getViewModel just returns mViewModel, which stays null until a
 * model is set.
 */
package com.dalmevio.tangshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.views.rating_bar.ScaleRatingBar;

import app.comment.CommentViewModel;

public abstract class ActivityCommentBinding extends ViewDataBinding {
    @NonNull
    public final View RlTitleBar;

    @NonNull
    public final Button btnPublish;

    @NonNull
    public final CheckBox cbSelect;

    @NonNull
    public final ConstraintLayout clHouse;

    @NonNull
    public final EditText etInput;

    @NonNull
    public final ImageView ivAgent;

    /**
     * No adapter or layout manager is set in this class; the RecyclerView arrives as inflated.
     */
    @NonNull
    public final RecyclerView rvHouse;

    @NonNull
    public final ScaleRatingBar srbStarAttitude;

    @NonNull
    public final ScaleRatingBar srbStarProfessionalism;

    @NonNull
    public final ScaleRatingBar srbStarScore;

    @NonNull
    public final TextView tvCompany;

    @NonNull
    public final TextView tvHouseAccept;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvProfessionalism;

    @NonNull
    public final TextView tvScoreHint;

    @NonNull
    public final TextView tvServiceAttitude;

    @NonNull
    public final TextView tvSynthesizeScore;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View v;

    @NonNull
    public final View v1;

    /**
     * Writing this public field directly skips setViewModel, so no dirty bit is set and the views
     * are not rebound.
     */
    @Bindable
    public CommentViewModel mViewModel;

    /**
     * The argument order must match the casts in ActivityCommentBindingImpl's private constructor;
     * swapping two arguments of different types throws ClassCastException, and swapping two of the
     * same type silently binds the wrong view.
     */
    public ActivityCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View RlTitleBar, Button btnPublish, CheckBox cbSelect, ConstraintLayout clHouse,
        EditText etInput, ImageView ivAgent, RecyclerView rvHouse, ScaleRatingBar srbStarAttitude,
        ScaleRatingBar srbStarProfessionalism, ScaleRatingBar srbStarScore, TextView tvCompany,
        TextView tvHouseAccept, TextView tvName, TextView tvNumber, TextView tvProfessionalism,
        TextView tvScoreHint, TextView tvServiceAttitude, TextView tvSynthesizeScore,
        TextView tvTime, TextView tvTitle, View v, View v1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.RlTitleBar = RlTitleBar;
        this.btnPublish = btnPublish;
        this.cbSelect = cbSelect;
        this.clHouse = clHouse;
        this.etInput = etInput;
        this.ivAgent = ivAgent;
        this.rvHouse = rvHouse;
        this.srbStarAttitude = srbStarAttitude;
        this.srbStarProfessionalism = srbStarProfessionalism;
        this.srbStarScore = srbStarScore;
        this.tvCompany = tvCompany;
        this.tvHouseAccept = tvHouseAccept;
        this.tvName = tvName;
        this.tvNumber = tvNumber;
        this.tvProfessionalism = tvProfessionalism;
        this.tvScoreHint = tvScoreHint;
        this.tvServiceAttitude = tvServiceAttitude;
        this.tvSynthesizeScore = tvSynthesizeScore;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.v = v;
        this.v1 = v1;
    }

    /**
     * Three-argument form for inflating under a parent, for example in a fragment; root may be
     * null.
     */
    @NonNull
    public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns a detached root, suited to passing to setContentView.
     */
    @NonNull
    public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view that was already inflated from activity_comment instead of inflating a new one.
     */
    public static ActivityCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The deprecated overloads take the component as a plain Object; the non-deprecated ones call
     * them with DataBindingUtil.getDefaultComponent().
     */
    @Deprecated
    @NonNull
    public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCommentBinding>inflateInternal(inflater, R.layout.activity_comment, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
        return ViewDataBinding.<ActivityCommentBinding>inflateInternal(inflater, R.layout.activity_comment, null, false, component);
    }

    @Deprecated
    public static ActivityCommentBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCommentBinding)bind(component, view, R.layout.activity_comment);
    }

    /**
     * Implemented in the subclass, which marks the viewModel dirty bit and requests a rebind.
     */
    public abstract void setViewModel(@Nullable CommentViewModel viewModel);

    @Nullable
    public CommentViewModel getViewModel() {
        // May be null until setViewModel is called.
        return mViewModel;
    }
}
