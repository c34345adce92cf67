/*
 * Connects the settings screen layout to a SettingActivity so that tapping any of eight row
 * layouts calls a matching method on that activity. The constructor maps the inflated views into a
 * 25-slot array, hands them to the parent binding and schedules a first bind. Setting the activity
 * marks a dirty bit and requests another bind. executeBindings reads and clears the dirty bits
 * under the object lock. It then gives each row a cached listener pointed at the current activity,
 * or clears every row's listener when the activity is null. Each nested listener class forwards
 * its click to one activity method.
 */
package com.dalmevio.tangshan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.controller.mine.SettingActivity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;

public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to fixed slots 9 to 24 of the array that mapBindings returns, so the
     * constructor can cast, for example, bindings[21] to the Switch. Slots 0 to 8 hold the root
     * and the eight rows whose tags the constructor clears. Renumbering a slot here requires the
     * same change in the constructor's casts.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.titleBar, 9);
        sViewsWithIds.put(R.id.view, 10);
        sViewsWithIds.put(R.id.tvVersions, 11);
        sViewsWithIds.put(R.id.v_2, 12);
        sViewsWithIds.put(R.id.v_3, 13);
        sViewsWithIds.put(R.id.v_4, 14);
        sViewsWithIds.put(R.id.v_8, 15);
        sViewsWithIds.put(R.id.v_10, 16);
        sViewsWithIds.put(R.id.v_9, 17);
        sViewsWithIds.put(R.id.v_7, 18);
        sViewsWithIds.put(R.id.v_6, 19);
        // ll_push and btnSwitch get slots 20 and 21 only so they can be exposed as views.
        // executeBindings never sets anything on them.
        sViewsWithIds.put(R.id.ll_push, 20);
        sViewsWithIds.put(R.id.btnSwitch, 21);
        sViewsWithIds.put(R.id.login_first_fragment, 22);
        sViewsWithIds.put(R.id.login_two_fragment, 23);
        sViewsWithIds.put(R.id.login_three_fragment, 24);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // listeners
    private PrivacySettingClickListener mSettingActivityPrivacySettingAndroidViewViewOnClickListener;
    /**
     * Each listener field caches one instance per row across rebinds. executeBindings creates it
     * the first time a non-null activity is bound and afterwards only repoints it at the current
     * activity.
     */
    private ActivitySettingBindingImpl.CollectionClickListener mSettingActivityCollectionAndroidViewViewOnClickListener;
    private ActivitySettingBindingImpl.ThirdSdkClickListener mSettingActivityThirdSDKAndroidViewViewOnClickListener;
    private ActivitySettingBindingImpl.QianjiaClickListener mSettingActivityQianjiaAndroidViewViewOnClickListener;
    private PrivacyPolicyClickListener mSettingActivityPrivacyPolicyAndroidViewViewOnClickListener;
    private CertificationClickListener mSettingActivityCertificationAndroidViewViewOnClickListener;
    private UserAgreementClickListener mSettingActivityUserAgreementAndroidViewViewOnClickListener;
    private UpdatesClickListener mSettingActivityUpdatesAndroidViewViewOnClickListener;

    /**
     * mapBindings walks root and fills an array of 25 entries, indexes 0 to 24, using
     * sViewsWithIds. The private constructor then unpacks that array.
     */
    public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because this binding observes no fields, which is why
        // onFieldChange always returns false. Each array index is cast to the exact view type the
        // parent constructor expects, so a wrong slot fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Switch) bindings[21]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[23]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[10]
            );
        // Clears the tag on each bound row and on the root once the bindings array has been built.
        this.llCertification.setTag(null);
        this.llCollection.setTag(null);
        this.llName.setTag(null);
        this.llPrivacyPolicy.setTag(null);
        this.llPrivacySetting.setTag(null);
        this.llQianJia.setTag(null);
        this.llThird.setTag(null);
        this.llUserAgreement.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that later lookups of the binding from that view
        // find this instance.
        setRootTag(root);
        // Must come after every view field is assigned, because the rebind it requests reads those
        // fields.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags, leaving only bit 0x2. executeBindings tests that bit
     * through the 0x3 mask, so a full invalidation rewires all eight listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true whenever any dirty bit is still set, that is, between a setSettingActivity or
     * invalidateAll and the next executeBindings. The lock matches the one used by the writers.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 14 is accepted; it is routed to setSettingActivity. Any other id returns
     * false and changes nothing. A value of the wrong type for id 14 throws ClassCastException at
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setSettingActivity((SettingActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSettingActivity(@Nullable SettingActivity SettingActivity) {
        // The field is assigned before the bit is set, so a bind triggered by the rebind request
        // reads the new activity.
        this.mSettingActivity = SettingActivity;
        synchronized(this) {
            // Bit 0x1 lies inside the 0x3 mask, so the next executeBindings rewires every row.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of variable 14 first, then schedules the rebind that applies the new
        // listeners.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no change notification ever marks this binding
     * dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshot and reset happen under one lock. A setSettingActivity that arrives during this
        // pass sets a fresh bit and is handled by a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.dalmevio.tangshan.controller.mine.SettingActivity settingActivity = mSettingActivity;
        CertificationClickListener settingActivityCertificationAndroidViewAndroidViewOnClickListenerOne = null;
        CollectionClickListener settingActivityCollectionAndroidViewViewOnClickListenerOne = null;
        UpdatesClickListener settingActivityUpdatesAndroidViewViewOnClickListenerOne = null;
        PrivacyPolicyClickListener settingActivityPrivacyPolicyAndroidViewViewOnClickListenerOne = null;
        PrivacySettingClickListener settingActivityPrivacySettingAndroidViewViewOnClickListenerOne = null;
        QianjiaClickListener settingActivityQianjiaAndroidViewViewOnClickListenerOne = null;
        ThirdSdkClickListener settingActivityThirdSDKAndroidViewViewOnClickListenerOne = null;
        UserAgreementClickListener settingActivityUserAgreementAndroidViewViewOnClickListenerOne = null;
        // Example: after setSettingActivity only 0x1 is set, and 0x1 & 0x3 = 1, so the listeners
        // are rebuilt. With no bit set, this method changes nothing.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null activity, the else branch leaves all eight locals null, so the
                // second block removes every row's click listener.
                if (settingActivity != null) {
                    // read SettingActivity.privacySetting(android.view.View)
                    PrivacySettingClickListener settingActivityPrivacySettingAndroidViewViewOnClickListener = mSettingActivityPrivacySettingAndroidViewViewOnClickListener;
                    // The listener is created once, stored in the field and reused on later
                    // passes. The same pattern repeats for the other seven rows below.
                    if (settingActivityPrivacySettingAndroidViewViewOnClickListener == null) {
                        settingActivityPrivacySettingAndroidViewViewOnClickListener = new PrivacySettingClickListener();
                        mSettingActivityPrivacySettingAndroidViewViewOnClickListener = settingActivityPrivacySettingAndroidViewViewOnClickListener;
                    }
                    // For a non-null activity, setActivity returns the same instance, so this
                    // reassignment keeps the cached listener.
                    settingActivityPrivacySettingAndroidViewViewOnClickListener = settingActivityPrivacySettingAndroidViewViewOnClickListener.setActivity(settingActivity);
                    // read SettingActivity.collection(android.view.View)
                    CollectionClickListener settingActivityCollectionAndroidViewViewOnClickListener = mSettingActivityCollectionAndroidViewViewOnClickListener;
                    if (settingActivityCollectionAndroidViewViewOnClickListener == null) {
                        settingActivityCollectionAndroidViewViewOnClickListener = new CollectionClickListener();
                        mSettingActivityCollectionAndroidViewViewOnClickListener = settingActivityCollectionAndroidViewViewOnClickListener;
                    }
                    settingActivityCollectionAndroidViewViewOnClickListener = settingActivityCollectionAndroidViewViewOnClickListener.setActivity(settingActivity);
                    // read SettingActivity.thirdSDK(android.view.View)
                    ThirdSdkClickListener settingActivityThirdSDKAndroidViewViewOnClickListener = mSettingActivityThirdSDKAndroidViewViewOnClickListener;
                    if (settingActivityThirdSDKAndroidViewViewOnClickListener == null) {
                        settingActivityThirdSDKAndroidViewViewOnClickListener = new ThirdSdkClickListener();
                        mSettingActivityThirdSDKAndroidViewViewOnClickListener = settingActivityThirdSDKAndroidViewViewOnClickListener;
                    }
                    settingActivityThirdSDKAndroidViewViewOnClickListener = settingActivityThirdSDKAndroidViewViewOnClickListener.setActivity(settingActivity);
                    // read SettingActivity.qianjia(android.view.View)
                    QianjiaClickListener settingActivityQianjiaAndroidViewViewOnClickListener = mSettingActivityQianjiaAndroidViewViewOnClickListener;
                    if (settingActivityQianjiaAndroidViewViewOnClickListener == null) {
                        settingActivityQianjiaAndroidViewViewOnClickListener = new QianjiaClickListener();
                        mSettingActivityQianjiaAndroidViewViewOnClickListener = settingActivityQianjiaAndroidViewViewOnClickListener;
                    }
                    settingActivityQianjiaAndroidViewViewOnClickListener = settingActivityQianjiaAndroidViewViewOnClickListener.setActivity(settingActivity);
                    // read SettingActivity.privacyPolicy(android.view.View)
                    PrivacyPolicyClickListener settingActivityPrivacyPolicyAndroidViewViewOnClickListener = mSettingActivityPrivacyPolicyAndroidViewViewOnClickListener;
                    if (settingActivityPrivacyPolicyAndroidViewViewOnClickListener == null) {
                        settingActivityPrivacyPolicyAndroidViewViewOnClickListener = new PrivacyPolicyClickListener();
                        mSettingActivityPrivacyPolicyAndroidViewViewOnClickListener = settingActivityPrivacyPolicyAndroidViewViewOnClickListener;
                    }
                    settingActivityPrivacyPolicyAndroidViewViewOnClickListener = settingActivityPrivacyPolicyAndroidViewViewOnClickListener.setActivity(settingActivity);
                    // read SettingActivity.certification(android.view.View)
                    CertificationClickListener settingActivityCertificationAndroidViewViewOnClickListener = mSettingActivityCertificationAndroidViewViewOnClickListener;
                    if (settingActivityCertificationAndroidViewViewOnClickListener == null) {
                        settingActivityCertificationAndroidViewViewOnClickListener = new CertificationClickListener();
                        mSettingActivityCertificationAndroidViewViewOnClickListener = settingActivityCertificationAndroidViewViewOnClickListener;
                    }
                    settingActivityCertificationAndroidViewViewOnClickListener = settingActivityCertificationAndroidViewViewOnClickListener.setActivity(settingActivity);
                    // read SettingActivity.userAgreement(android.view.View)
                    UserAgreementClickListener settingActivityUserAgreementAndroidViewViewOnClickListener = mSettingActivityUserAgreementAndroidViewViewOnClickListener;
                    if (settingActivityUserAgreementAndroidViewViewOnClickListener == null) {
                        settingActivityUserAgreementAndroidViewViewOnClickListener = new UserAgreementClickListener();
                        mSettingActivityUserAgreementAndroidViewViewOnClickListener = settingActivityUserAgreementAndroidViewViewOnClickListener;
                    }
                    settingActivityUserAgreementAndroidViewViewOnClickListener = settingActivityUserAgreementAndroidViewViewOnClickListener.setActivity(settingActivity);
                    // read SettingActivity.updates(android.view.View)
                    UpdatesClickListener settingActivityUpdatesAndroidViewViewOnClickListener = mSettingActivityUpdatesAndroidViewViewOnClickListener;
                    if (settingActivityUpdatesAndroidViewViewOnClickListener == null) {
                        settingActivityUpdatesAndroidViewViewOnClickListener = new UpdatesClickListener();
                        mSettingActivityUpdatesAndroidViewViewOnClickListener = settingActivityUpdatesAndroidViewViewOnClickListener;
                    }
                    settingActivityUpdatesAndroidViewViewOnClickListener = settingActivityUpdatesAndroidViewViewOnClickListener.setActivity(settingActivity);

                    // Copies the listeners into locals declared outside the branch, so the second
                    // block can apply them for both the null and the non-null case.
                    settingActivityCertificationAndroidViewAndroidViewOnClickListenerOne = settingActivityCertificationAndroidViewViewOnClickListener;
                    settingActivityCollectionAndroidViewViewOnClickListenerOne = settingActivityCollectionAndroidViewViewOnClickListener;
                    settingActivityUpdatesAndroidViewViewOnClickListenerOne = settingActivityUpdatesAndroidViewViewOnClickListener;
                    settingActivityPrivacyPolicyAndroidViewViewOnClickListenerOne = settingActivityPrivacyPolicyAndroidViewViewOnClickListener;
                    settingActivityPrivacySettingAndroidViewViewOnClickListenerOne = settingActivityPrivacySettingAndroidViewViewOnClickListener;
                    settingActivityQianjiaAndroidViewViewOnClickListenerOne = settingActivityQianjiaAndroidViewViewOnClickListener;
                    settingActivityThirdSDKAndroidViewViewOnClickListenerOne = settingActivityThirdSDKAndroidViewViewOnClickListener;
                    settingActivityUserAgreementAndroidViewViewOnClickListenerOne = settingActivityUserAgreementAndroidViewViewOnClickListener;
                }
                else {

                    settingActivityCertificationAndroidViewAndroidViewOnClickListenerOne = null;
                    settingActivityCollectionAndroidViewViewOnClickListenerOne = null;
                    settingActivityUpdatesAndroidViewViewOnClickListenerOne = null;
                    settingActivityPrivacyPolicyAndroidViewViewOnClickListenerOne = null;
                    settingActivityPrivacySettingAndroidViewViewOnClickListenerOne = null;
                    settingActivityQianjiaAndroidViewViewOnClickListenerOne = null;
                    settingActivityThirdSDKAndroidViewViewOnClickListenerOne = null;
                    settingActivityUserAgreementAndroidViewViewOnClickListenerOne = null;
                }
        }
        // Uses the same mask as the first block, so the listeners are applied only when they were
        // just recomputed. Passing null to setOnClickListener detaches any earlier handler.
        if ((dirtyFlags & 0x3L) != 0) {

            this.llCertification.setOnClickListener(settingActivityCertificationAndroidViewAndroidViewOnClickListenerOne);
            this.llCollection.setOnClickListener(settingActivityCollectionAndroidViewViewOnClickListenerOne);
            this.llName.setOnClickListener(settingActivityUpdatesAndroidViewViewOnClickListenerOne);
            this.llPrivacyPolicy.setOnClickListener(settingActivityPrivacyPolicyAndroidViewViewOnClickListenerOne);
            this.llPrivacySetting.setOnClickListener(settingActivityPrivacySettingAndroidViewViewOnClickListenerOne);
            this.llQianJia.setOnClickListener(settingActivityQianjiaAndroidViewViewOnClickListenerOne);
            this.llThird.setOnClickListener(settingActivityThirdSDKAndroidViewViewOnClickListenerOne);
            this.llUserAgreement.setOnClickListener(settingActivityUserAgreementAndroidViewViewOnClickListenerOne);
        }
    }
    /**
     * Holds the activity and forwards each click to its privacySetting method. setActivity returns
     * null when given null, so a row bound to a null activity gets no listener rather than one
     * holding null.
     */
    public static class PrivacySettingClickListener implements android.view.View.OnClickListener{
        private SettingActivity value;
        public PrivacySettingClickListener setActivity(SettingActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
             // Uses the activity from the latest non-null setActivity call, because
             // executeBindings only calls setActivity with a non-null activity.
             this.value.privacySetting(arg0); 
        }
    }
    /**
     * Same pattern as PrivacySettingClickListener; clicks go to the activity's collection method.
     */
    public static class CollectionClickListener implements android.view.View.OnClickListener{
        private SettingActivity value;
        public CollectionClickListener setActivity(SettingActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
             this.value.collection(arg0); 
        }
    }
    /**
     * Same pattern; clicks go to thirdSDK.
     */
    public static class ThirdSdkClickListener implements android.view.View.OnClickListener{
        private SettingActivity value;
        public ThirdSdkClickListener setActivity(SettingActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
             this.value.thirdSDK(arg0); 
        }
    }
    /**
     * Same pattern; clicks go to qianjia.
     */
    public static class QianjiaClickListener implements android.view.View.OnClickListener{
        private SettingActivity value;
        public QianjiaClickListener setActivity(SettingActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
             this.value.qianjia(arg0); 
        }
    }
    /**
     * Same pattern; clicks go to privacyPolicy.
     */
    public static class PrivacyPolicyClickListener implements android.view.View.OnClickListener{
        private SettingActivity value;
        public PrivacyPolicyClickListener setActivity(SettingActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
             this.value.privacyPolicy(arg0); 
        }
    }
    /**
     * Same pattern; clicks go to certification.
     */
    public static class CertificationClickListener implements android.view.View.OnClickListener{
        private SettingActivity value;
        public CertificationClickListener setActivity(SettingActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
             this.value.certification(arg0); 
        }
    }
    /**
     * Same pattern; clicks go to userAgreement.
     */
    public static class UserAgreementClickListener implements android.view.View.OnClickListener{
        private SettingActivity value;
        public UserAgreementClickListener setActivity(SettingActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
             this.value.userAgreement(arg0); 
        }
    }
    /**
     * Same pattern; clicks go to updates.
     */
    public static class UpdatesClickListener implements android.view.View.OnClickListener{
        private SettingActivity value;
        public UpdatesClickListener setActivity(SettingActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
             this.value.updates(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
