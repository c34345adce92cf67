/*
 * Binds the "mine" fragment layout to a MineFragment so that thirteen clickable views forward
 * their clicks to the fragment. The constructor lets mapBindings collect the layout's views into a
 * 48-slot array and hands the typed views to the superclass. It then calls invalidateAll to
 * schedule the first bind. Setting the fragment through setMineFragment or setVariable marks the
 * binding dirty and requests a rebind. executeBindings then hands each view a listener bound to
 * the current fragment. Listener objects are cached in fields and reused across rebinds, and
 * mDirtyFlags, guarded by synchronized(this), records what changed between a request and the bind.
 */
package com.dalmevio.tangshan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalmevio.tangshan.R;
import app.mine.MineFragment;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids of views with no binding expression to their slot in the bindings array,
     * so mapBindings can place them by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The slots run from 14 to 47, so the array passed to mapBindings needs 48 entries. Slots
        // 0 to 13 are left for views that carry binding expressions, such as the clickable ones.
        // Two entries take their id from a second R class; the rest use this module's R.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_main_mine, 14);
        sViewsWithIds.put(com.galveren.tim.R.id.scrollView, 15);
        sViewsWithIds.put(R.id.iv_mine_agent, 16);
        sViewsWithIds.put(R.id.tv_mine_logon_account, 17);
        sViewsWithIds.put(R.id.im_arrows_right, 18);
        sViewsWithIds.put(R.id.tv_mine_logon_note, 19);
        sViewsWithIds.put(R.id.tv_look, 20);
        sViewsWithIds.put(R.id.tv_mine_look, 21);
        sViewsWithIds.put(R.id.tv_track_num, 22);
        sViewsWithIds.put(R.id.tv_contact, 23);
        sViewsWithIds.put(R.id.tvCoupon, 24);
        sViewsWithIds.put(R.id.qj_mine_tool, 25);
        sViewsWithIds.put(R.id.rv_mine_tool, 26);
        sViewsWithIds.put(R.id.tvContract, 27);
        sViewsWithIds.put(R.id.iv, 28);
        sViewsWithIds.put(R.id.tv, 29);
        sViewsWithIds.put(R.id.qj_assets, 30);
        sViewsWithIds.put(R.id.mineTab, 31);
        sViewsWithIds.put(R.id.v, 32);
        sViewsWithIds.put(R.id.tvMineDes, 33);
        sViewsWithIds.put(R.id.tvCardHint, 34);
        sViewsWithIds.put(R.id.tvGoCard, 35);
        sViewsWithIds.put(R.id.imMine, 36);
        sViewsWithIds.put(R.id.iv_main_mine_property, 37);
        sViewsWithIds.put(R.id.ll_go_entrust, 38);
        sViewsWithIds.put(R.id.imMinePro, 39);
        sViewsWithIds.put(R.id.vp_assets, 40);
        sViewsWithIds.put(R.id.llMyDemand, 41);
        sViewsWithIds.put(R.id.tv_main_mine_asset_remark, 42);
        sViewsWithIds.put(R.id.tv_main_mine_asset_phone, 43);
        sViewsWithIds.put(R.id.qj_entrust, 44);
        sViewsWithIds.put(R.id.qcl, 45);
        sViewsWithIds.put(R.id.tv_tool_top, 46);
        sViewsWithIds.put(R.id.rv_mine_other_tool, 47);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    /**
     * Slots 12 and 13 are kept here rather than in the superclass because they are only needed to
     * attach the entrust-sale and entrust-rent listeners.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    // listeners
    private FragmentMineBindingImpl.ServiceClickListener mMineFragmentServiceAndroidViewViewOnClickListener;
    /**
     * Cached listener instances, created on the first bind that has a fragment and then rebound on
     * later binds instead of being reallocated.
     */
    private EntrustCardClickListener mMineFragmentEntrustCardAndroidViewViewOnClickListener;
    private LookClickListener mMineFragmentLookClickAndroidViewViewOnClickListener;
    private SettingClickListener mMineFragmentSettingAndroidViewViewOnClickListener;
    private TrackClickListener mMineFragmentTrackClickAndroidViewViewOnClickListener;
    private EntrustSaleClickListener mMineFragmentEntrustSaleAndroidViewViewOnClickListener;
    private FragmentMineBindingImpl.EntrustRentClickListener mMineFragmentEntrustRentAndroidViewViewOnClickListener;
    private FragmentMineBindingImpl.AgentContractClickListener mMineFragmentAgentContractAndroidViewViewOnClickListener;
    private FragmentMineBindingImpl.CouponClickListener mMineFragmentCouponClickAndroidViewViewOnClickListener;
    private FragmentMineBindingImpl.ExclusiveBrokerClickListener mMineFragmentExclusiveBrokerAndroidViewViewOnClickListener;
    private FragmentMineBindingImpl.IntegralClickListener mMineFragmentIntegralClickAndroidViewViewOnClickListener;
    private FragmentMineBindingImpl.ContactClickListener mMineFragmentContactClickAndroidViewViewOnClickListener;
    private FragmentMineBindingImpl.LoginPostcardClickListener mMineFragmentLoginPostcardAndroidViewViewOnClickListener;

    /**
     * The 48 passed to mapBindings is the slot count: 0 to 47 as laid out in sViewsWithIds and the
     * clickable views below it.
     */
    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }

    /**
     * The casts use fixed slot indices, so each index must match the slot that mapBindings filled
     * for that view. If the layout and the indices drift apart, a cast fails or the wrong view is
     * bound. The 0 passed to super means no observable fields are tracked, which is why
     * onFieldChange has nothing to handle.
     */
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[36]
                , (android.widget.ImageView) bindings[39]
                , (android.widget.ImageView) bindings[28]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[38]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[41]
                , (android.widget.LinearLayout) bindings[7]
                , (com.google.android.material.tabs.TabLayout) bindings[31]
                , (com.galveren.basic_lib.views.shadowlayout.QJConstraintLayout) bindings[45]
                , (com.galveren.basic_lib.views.shadowlayout.QJConstraintLayout) bindings[10]
                , (com.galveren.basic_lib.views.shadowlayout.QJConstraintLayout) bindings[30]
                , (com.galveren.basic_lib.views.shadowlayout.QJConstraintLayout) bindings[44]
                , (com.galveren.basic_lib.views.shadowlayout.QJConstraintLayout) bindings[25]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[47]
                , (androidx.recyclerview.widget.RecyclerView) bindings[26]
                , (android.widget.ScrollView) bindings[15]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[14]
                , (android.widget.Button) bindings[43]
                , (android.widget.TextView) bindings[42]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[46]
                , (android.widget.TextView) bindings[22]
                , (android.view.View) bindings[32]
                , (androidx.viewpager2.widget.ViewPager2) bindings[40]
                );
        // Clears the tags that mapBindings used to find the expression-bearing views, so the views
        // no longer carry them once bound.
        this.clPostcard.setTag(null);
        this.ivMainMineAsset.setTag(null);
        this.ivService.setTag(null);
        this.ivSetting.setTag(null);
        this.llContact.setTag(null);
        this.llCoupon.setTag(null);
        this.llExclusiveBroker.setTag(null);
        this.llLook.setTag(null);
        this.llTrack.setTag(null);
        // These two views have no superclass field, so they are read from the array here and
        // stored locally.
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.qclAgentContract.setTag(null);
        this.rootLayout.setTag(null);
        this.tvIntegral.setTag(null);
        // Marks the root view as owned by this binding, so a later bind on the same view can find
        // it.
        setRootTag(root);
        // Schedules the first executeBindings, which attaches listeners even if no fragment is
        // ever set; with none set, every listener is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means "rebind everything" and bit 0x1 means "the fragment changed";
            // executeBindings reacts to either through the mask 0x3. Assigning rather than OR-ing
            // also replaces the all-ones start value of mDirtyFlags.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only the flag read is locked; returning after the block needs no lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 12 is the only one this layout declares. Any other id is rejected with false
        // and leaves the binding untouched.
        if (12 == variableId) {
            setMineFragment((app.mine.MineFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMineFragment(@Nullable app.mine.MineFragment MineFragment) {
        // The field is written outside the lock; only the dirty bit is guarded.
        this.mMineFragment = MineFragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change observers of the binding, using the same id 12 that setVariable
        // accepts.
        notifyPropertyChanged(12);
        // Only schedules the rebind; listeners change when executeBindings runs, not here.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable fields were registered, so a field change never
        // triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and resets them under the lock, so a change that
            // arrives during this bind sets fresh bits and causes another bind instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so that all thirteen listeners in this pass bind to the same fragment.
        MineFragment mineFragment = mMineFragment;
        FragmentMineBindingImpl.ServiceClickListener serviceListener = null;
        EntrustCardClickListener entrustCardListener = null;
        LookClickListener lookListener = null;
        SettingClickListener settingListener = null;
        TrackClickListener trackListener = null;
        EntrustSaleClickListener entrustSaleListener = null;
        FragmentMineBindingImpl.AgentContractClickListener agentContractListener = null;
        FragmentMineBindingImpl.LoginPostcardClickListener loginPostcardListener = null;
        FragmentMineBindingImpl.CouponClickListener couponListener = null;
        FragmentMineBindingImpl.ExclusiveBrokerClickListener exclusiveBrokerListener = null;
        FragmentMineBindingImpl.IntegralClickListener integralListener = null;
        FragmentMineBindingImpl.ContactClickListener contactListener = null;
        FragmentMineBindingImpl.EntrustRentClickListener entrustRentListener = null;

        // Either dirty bit reaches this block. For example, setMineFragment(f) makes the flags
        // 0x1, and 0x1 & 0x3 = 0x1, so listeners are bound. After invalidateAll the flags are 0x2
        // and the path is the same.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null fragment every local listener stays null, so the second block below
                // detaches the listeners from all thirteen views. The cached instances are not
                // rebound and keep the previous fragment.
                if (mineFragment != null) {
                    // listener instances are created once and re-bound to the current fragment
                    if (mMineFragmentServiceAndroidViewViewOnClickListener == null) {
                        mMineFragmentServiceAndroidViewViewOnClickListener = new FragmentMineBindingImpl.ServiceClickListener();
                    }
                    serviceListener = mMineFragmentServiceAndroidViewViewOnClickListener.bindFragment(mineFragment);
                    if (mMineFragmentEntrustCardAndroidViewViewOnClickListener == null) {
                        mMineFragmentEntrustCardAndroidViewViewOnClickListener = new EntrustCardClickListener();
                    }
                    entrustCardListener = mMineFragmentEntrustCardAndroidViewViewOnClickListener.bindFragment(mineFragment);
                    if (mMineFragmentLookClickAndroidViewViewOnClickListener == null) {
                        mMineFragmentLookClickAndroidViewViewOnClickListener = new LookClickListener();
                    }
                    lookListener = mMineFragmentLookClickAndroidViewViewOnClickListener.bindFragment(mineFragment);
                    if (mMineFragmentSettingAndroidViewViewOnClickListener == null) {
                        mMineFragmentSettingAndroidViewViewOnClickListener = new SettingClickListener();
                    }
                    settingListener = mMineFragmentSettingAndroidViewViewOnClickListener.bindFragment(mineFragment);
                    if (mMineFragmentTrackClickAndroidViewViewOnClickListener == null) {
                        mMineFragmentTrackClickAndroidViewViewOnClickListener = new TrackClickListener();
                    }
                    trackListener = mMineFragmentTrackClickAndroidViewViewOnClickListener.bindFragment(mineFragment);
                    if (mMineFragmentEntrustSaleAndroidViewViewOnClickListener == null) {
                        mMineFragmentEntrustSaleAndroidViewViewOnClickListener = new EntrustSaleClickListener();
                    }
                    entrustSaleListener = mMineFragmentEntrustSaleAndroidViewViewOnClickListener.bindFragment(mineFragment);
                    if (mMineFragmentAgentContractAndroidViewViewOnClickListener == null) {
                        mMineFragmentAgentContractAndroidViewViewOnClickListener = new FragmentMineBindingImpl.AgentContractClickListener();
                    }
                    agentContractListener = mMineFragmentAgentContractAndroidViewViewOnClickListener.bindFragment(mineFragment);
                    if (mMineFragmentLoginPostcardAndroidViewViewOnClickListener == null) {
                        mMineFragmentLoginPostcardAndroidViewViewOnClickListener = new FragmentMineBindingImpl.LoginPostcardClickListener();
                    }
                    loginPostcardListener = mMineFragmentLoginPostcardAndroidViewViewOnClickListener.bindFragment(mineFragment);
                    if (mMineFragmentCouponClickAndroidViewViewOnClickListener == null) {
                        mMineFragmentCouponClickAndroidViewViewOnClickListener = new FragmentMineBindingImpl.CouponClickListener();
                    }
                    couponListener = mMineFragmentCouponClickAndroidViewViewOnClickListener.bindFragment(mineFragment);
                    if (mMineFragmentExclusiveBrokerAndroidViewViewOnClickListener == null) {
                        mMineFragmentExclusiveBrokerAndroidViewViewOnClickListener = new FragmentMineBindingImpl.ExclusiveBrokerClickListener();
                    }
                    exclusiveBrokerListener = mMineFragmentExclusiveBrokerAndroidViewViewOnClickListener.bindFragment(mineFragment);
                    if (mMineFragmentIntegralClickAndroidViewViewOnClickListener == null) {
                        mMineFragmentIntegralClickAndroidViewViewOnClickListener = new FragmentMineBindingImpl.IntegralClickListener();
                    }
                    integralListener = mMineFragmentIntegralClickAndroidViewViewOnClickListener.bindFragment(mineFragment);
                    if (mMineFragmentContactClickAndroidViewViewOnClickListener == null) {
                        mMineFragmentContactClickAndroidViewViewOnClickListener = new FragmentMineBindingImpl.ContactClickListener();
                    }
                    contactListener = mMineFragmentContactClickAndroidViewViewOnClickListener.bindFragment(mineFragment);
                    if (mMineFragmentEntrustRentAndroidViewViewOnClickListener == null) {
                        mMineFragmentEntrustRentAndroidViewViewOnClickListener = new FragmentMineBindingImpl.EntrustRentClickListener();
                    }
                    entrustRentListener = mMineFragmentEntrustRentAndroidViewViewOnClickListener.bindFragment(mineFragment);
                }
        }
        // Uses the same mask as above, so listeners are attached or detached in the same pass that
        // computed them.
        if ((dirtyFlags & 0x3L) != 0) {
                // Each view receives either the listener bound to the current fragment or null, so
                // no view is left holding a listener from an earlier bind.
                this.clPostcard.setOnClickListener(loginPostcardListener);
                this.ivMainMineAsset.setOnClickListener(entrustCardListener);
                this.ivService.setOnClickListener(serviceListener);
                this.ivSetting.setOnClickListener(settingListener);
                this.llContact.setOnClickListener(contactListener);
                this.llCoupon.setOnClickListener(couponListener);
                this.llExclusiveBroker.setOnClickListener(exclusiveBrokerListener);
                this.llLook.setOnClickListener(lookListener);
                this.llTrack.setOnClickListener(trackListener);
                // The local slot-12 and slot-13 views take the entrust-sale and entrust-rent
                // listeners respectively.
                this.mboundView12.setOnClickListener(entrustSaleListener);
                this.mboundView13.setOnClickListener(entrustRentListener);
                this.qclAgentContract.setOnClickListener(agentContractListener);
                this.tvIntegral.setOnClickListener(integralListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;;

    /**
     * Each listener class below keeps one fragment reference and forwards onClick to a single
     * MineFragment method, passing the clicked view. The binding keeps one instance per class and
     * rebinds it on every pass.
     */
    public static class ServiceClickListener implements android.view.View.OnClickListener{
        private MineFragment fragment;

        /**
         * Returns this when the fragment is non-null and null otherwise, so the caller can pass
         * the result directly to setOnClickListener.
         */
        public FragmentMineBindingImpl.ServiceClickListener bindFragment(MineFragment fragment) {
            this.fragment = fragment;
            return this.fragment == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Relies on bindFragment having stored a non-null fragment. executeBindings only
            // attaches the listener when it did.
            this.fragment.service(arg0);
        }
    }
    /**
     * Forwards clicks to entrustCard; the binding attaches it to ivMainMineAsset.
     */
    public static class EntrustCardClickListener implements android.view.View.OnClickListener{
        private MineFragment fragment;

        public EntrustCardClickListener bindFragment(MineFragment fragment) {
            this.fragment = fragment;
            return this.fragment == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // The fragment is dereferenced without a check; a listener returned by bindFragment
            // always has one.
            this.fragment.entrustCard(arg0);
        }
    }
    /**
     * Forwards clicks to lookClick, attached to llLook.
     */
    public static class LookClickListener implements android.view.View.OnClickListener{
        private MineFragment fragment;

        public LookClickListener bindFragment(MineFragment fragment) {
            this.fragment = fragment;
            return this.fragment == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.fragment.lookClick(arg0);
        }
    }
    /**
     * Forwards clicks to setting, attached to ivSetting.
     */
    public static class SettingClickListener implements android.view.View.OnClickListener{
        private MineFragment fragment;

        public SettingClickListener bindFragment(MineFragment fragment) {
            this.fragment = fragment;
            return this.fragment == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.fragment.setting(arg0);
        }
    }
    /**
     * Forwards clicks to trackClick, attached to llTrack.
     */
    public static class TrackClickListener implements android.view.View.OnClickListener{
        private MineFragment fragment;

        public TrackClickListener bindFragment(MineFragment fragment) {
            this.fragment = fragment;
            return this.fragment == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.fragment.trackClick(arg0);
        }
    }
    /**
     * Forwards clicks to entrustSale, attached to the slot-12 view.
     */
    public static class EntrustSaleClickListener implements android.view.View.OnClickListener{
        private MineFragment fragment;

        public EntrustSaleClickListener bindFragment(MineFragment fragment) {
            this.fragment = fragment;
            return this.fragment == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.fragment.entrustSale(arg0);
        }
    }
    /**
     * Forwards clicks to entrustRent, attached to the slot-13 view.
     */
    public static class EntrustRentClickListener implements android.view.View.OnClickListener{
        private MineFragment fragment;

        public FragmentMineBindingImpl.EntrustRentClickListener bindFragment(MineFragment fragment) {
            this.fragment = fragment;
            return this.fragment == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.fragment.entrustRent(arg0);
        }
    }
    /**
     * Forwards clicks to agentContract, attached to qclAgentContract.
     */
    public static class AgentContractClickListener implements android.view.View.OnClickListener{
        private MineFragment fragment;

        public FragmentMineBindingImpl.AgentContractClickListener bindFragment(MineFragment fragment) {
            this.fragment = fragment;
            return this.fragment == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.fragment.agentContract(arg0);
        }
    }
    /**
     * Forwards clicks to couponClick, attached to llCoupon.
     */
    public static class CouponClickListener implements android.view.View.OnClickListener{
        private MineFragment fragment;

        public FragmentMineBindingImpl.CouponClickListener bindFragment(MineFragment fragment) {
            this.fragment = fragment;
            return this.fragment == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.fragment.couponClick(arg0);
        }
    }
    /**
     * Forwards clicks to exclusiveBroker, attached to llExclusiveBroker.
     */
    public static class ExclusiveBrokerClickListener implements android.view.View.OnClickListener{
        private MineFragment fragment;

        public FragmentMineBindingImpl.ExclusiveBrokerClickListener bindFragment(MineFragment fragment) {
            this.fragment = fragment;
            return this.fragment == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.fragment.exclusiveBroker(arg0);
        }
    }
    /**
     * Forwards clicks to integralClick, attached to tvIntegral.
     */
    public static class IntegralClickListener implements android.view.View.OnClickListener{
        private MineFragment fragment;

        public FragmentMineBindingImpl.IntegralClickListener bindFragment(MineFragment fragment) {
            this.fragment = fragment;
            return this.fragment == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.fragment.integralClick(arg0);
        }
    }
    /**
     * Forwards clicks to contactClick, attached to llContact.
     */
    public static class ContactClickListener implements android.view.View.OnClickListener{
        private MineFragment fragment;

        public FragmentMineBindingImpl.ContactClickListener bindFragment(MineFragment fragment) {
            this.fragment = fragment;
            return this.fragment == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.fragment.contactClick(arg0);
        }
    }
    /**
     * Forwards clicks to loginPostcard, attached to clPostcard.
     */
    public static class LoginPostcardClickListener implements android.view.View.OnClickListener{
        private MineFragment fragment;

        public FragmentMineBindingImpl.LoginPostcardClickListener bindFragment(MineFragment fragment) {
            this.fragment = fragment;
            return this.fragment == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.fragment.loginPostcard(arg0);
        }
    }
}
