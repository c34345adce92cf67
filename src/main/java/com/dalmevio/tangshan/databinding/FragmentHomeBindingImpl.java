/*
 * Binds a HomeFragment, held as the loginHint variable, to the home screen by installing click
 * listeners on six views that forward taps to the fragment's methods. The constructor maps 27 view
 * slots from the inflated layout, passes them by position to the base class and schedules a first
 * bind. setLoginHint sets a dirty bit and requests a rebind. executeBindings later reads and
 * clears the bits, then installs or clears the listeners. Listener objects are created lazily,
 * kept in fields and reused across rebinds, each pointing at the current fragment. After
 * construction, dirty-flag updates are made under a lock on the binding.
 */
package com.dalmevio.tangshan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galveren.network.R;

import app.home.data.HomeFragment;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slot indices for views located by id. Slots 0 to 6 are not listed here and
     * are found by their binding tags instead. Exactly those seven views have their tags cleared
     * in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362186, 7);
        sViewsWithIds.put(R.id.tvCity, 8);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.ivPull, 9);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.ivAd, 10);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.ivMap, 11);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvMap, 12);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.iv_search_img, 13);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tv_search_desc, 14);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.appBarLayout, 15);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.ll_top, 16);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.ivAdvertis, 17);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.rv_home_serve, 18);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.ll_house_tab, 19);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.homeHouseTabLayout, 20);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.homeHouseViewpager, 21);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tv_login_hint, 22);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.clSuspension, 23);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.IvClose, 24);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.ivIcon, 25);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.imReturnTop, 26);
    }
    // listeners
    private FragmentHomeBindingImpl.LoginClickListener mLoginHintLoginAndroidViewViewOnClickListener;
    private FragmentHomeBindingImpl.HomeMapClickListener mLoginHintHomeMapAndroidViewViewOnClickListener;
    private FragmentHomeBindingImpl.CloseLoginClickListener mLoginHintCloseLoginAndroidViewViewOnClickListener;
    private ZenvaTraClickListener mLoginHintZenvaTraAndroidViewViewOnClickListener;
    private SearchClickListener mLoginHintSearchAndroidViewViewOnClickListener;
    private LayoutClickListener mLoginHintLayoutAndroidViewViewOnClickListener;
    /**
     * Dirty bits: 0x1 means loginHint changed and 0x2 means a full invalidate. Starting at -1 sets
     * every bit, so hasPendingBindings reports true even before the constructor's invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root's view tree into a 27-element array, indices 0 to 26, which the
     * private constructor unpacks by position.
     */
    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional, so their order must match FragmentHomeBinding's constructor.
        // Each cast takes the slot mapped for that view; for example, slot 8 is the view with id
        // tvCity. Local field count 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[24]
            , (com.google.android.material.appbar.AppBarLayout) bindings[15]
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[20]
            , (androidx.viewpager2.widget.ViewPager2) bindings[21]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the tags on the seven tag-located views, slots 0 to 6, once they have been
        // mapped.
        this.btnImmediatelyLogin.setTag(null);
        this.clLoginHint.setTag(null);
        this.clMap.setTag(null);
        this.ivLoginClose.setTag(null);
        this.llCity.setTag(null);
        this.qjSearch.setTag(null);
        this.srlLoading.setTag(null);
        // setRootTag links the root view back to this binding. invalidateAll then schedules the
        // first executeBindings, so listeners are installed, or cleared if no loginHint is set
        // yet, without any explicit call.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since a full invalidate covers any partial change, and
                // the 0x3 mask in executeBindings still matches it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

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
     * Only variable id 7 is accepted, the same id setLoginHint announces. A value that is not a
     * HomeFragment throws ClassCastException. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setLoginHint((HomeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginHint(@Nullable HomeFragment LoginHint) {
        this.mLoginHint = LoginHint;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of property 7 react. requestRebind then schedules the pass that rebuilds
        // the listeners.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding has no observed fields, so there is nothing to mark dirty here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock. A setLoginHint arriving
        // during this pass therefore sets fresh bits and triggers another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeFragment loginHint = mLoginHint;
        // Each listener stays null unless a fragment is set, so a null loginHint removes all six
        // click handlers.
        android.view.View.OnClickListener androidViewViewOnClickListenerLoginLoginHint = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerHomeMapLoginHint = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerCloseLoginLoginHint = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerZenvaTraLoginHint = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerSearchLoginHint = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerLayoutLoginHint = null;

        // Either bit rebuilds the listeners. For example, after setLoginHint the flags are 0x1,
        // and 0x1 & 0x3 = 1.
        if ((dirtyFlags & 0x3L) != 0) {
                // Each listener is created on first use and then reused. setValue repoints it at
                // the current fragment and returns it, so one object serves every later rebind.
                if (loginHint != null) {
                    // read LoginHint::login
                    androidViewViewOnClickListenerLoginLoginHint = (((mLoginHintLoginAndroidViewViewOnClickListener == null) ? (mLoginHintLoginAndroidViewViewOnClickListener = new FragmentHomeBindingImpl.LoginClickListener()) : mLoginHintLoginAndroidViewViewOnClickListener).setValue(loginHint));
                    // read LoginHint::homeMap
                    androidViewViewOnClickListenerHomeMapLoginHint = (((mLoginHintHomeMapAndroidViewViewOnClickListener == null) ? (mLoginHintHomeMapAndroidViewViewOnClickListener = new FragmentHomeBindingImpl.HomeMapClickListener()) : mLoginHintHomeMapAndroidViewViewOnClickListener).setValue(loginHint));
                    // read LoginHint::closeLogin
                    androidViewViewOnClickListenerCloseLoginLoginHint = (((mLoginHintCloseLoginAndroidViewViewOnClickListener == null) ? (mLoginHintCloseLoginAndroidViewViewOnClickListener = new FragmentHomeBindingImpl.CloseLoginClickListener()) : mLoginHintCloseLoginAndroidViewViewOnClickListener).setValue(loginHint));
                    // read LoginHint::zenvaTra
                    androidViewViewOnClickListenerZenvaTraLoginHint = (((mLoginHintZenvaTraAndroidViewViewOnClickListener == null) ? (mLoginHintZenvaTraAndroidViewViewOnClickListener = new ZenvaTraClickListener()) : mLoginHintZenvaTraAndroidViewViewOnClickListener).setValue(loginHint));
                    // read LoginHint::search
                    androidViewViewOnClickListenerSearchLoginHint = (((mLoginHintSearchAndroidViewViewOnClickListener == null) ? (mLoginHintSearchAndroidViewViewOnClickListener = new SearchClickListener()) : mLoginHintSearchAndroidViewViewOnClickListener).setValue(loginHint));
                    // read LoginHint::onEmptyClick
                    androidViewViewOnClickListenerLayoutLoginHint = (((mLoginHintLayoutAndroidViewViewOnClickListener == null) ? (mLoginHintLayoutAndroidViewViewOnClickListener = new LayoutClickListener()) : mLoginHintLayoutAndroidViewViewOnClickListener).setValue(loginHint));
                }
        }
        // Wiring: the button goes to login, the login hint container to layout, the map area to
        // homeMap, the close icon to closeLogin, the city row to zenvaTra and the search bar to
        // search.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnImmediatelyLogin.setOnClickListener(androidViewViewOnClickListenerLoginLoginHint);
            this.clLoginHint.setOnClickListener(androidViewViewOnClickListenerLayoutLoginHint);
            this.clMap.setOnClickListener(androidViewViewOnClickListenerHomeMapLoginHint);
            this.ivLoginClose.setOnClickListener(androidViewViewOnClickListenerCloseLoginLoginHint);
            this.llCity.setOnClickListener(androidViewViewOnClickListenerZenvaTraLoginHint);
            this.qjSearch.setOnClickListener(androidViewViewOnClickListenerSearchLoginHint);
        }
    }
    // Listener Stub Implementations
    public static class LoginClickListener implements android.view.View.OnClickListener{
        /**
         * Overwritten on each rebind, so clicks always reach the latest fragment.
         */
        private HomeFragment value;
        /**
         * Returns null for a null fragment, so a null input yields no listener at all.
         */
        public LoginClickListener setValue(HomeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.login(arg0); 
        }
    }
    /**
     * Same lazy reuse and null-in, null-out rule as LoginClickListener; clicks go to homeMap with
     * the tapped view.
     */
    public static class HomeMapClickListener implements android.view.View.OnClickListener{
        private HomeFragment value;
        public HomeMapClickListener setValue(HomeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.homeMap(arg0); 
        }
    }
    /**
     * Same pattern; set on the close icon and forwards to closeLogin.
     */
    public static class CloseLoginClickListener implements android.view.View.OnClickListener{
        private HomeFragment value;
        public CloseLoginClickListener setValue(HomeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.closeLogin(arg0); 
        }
    }
    /**
     * Same pattern; set on the search bar and forwards to search.
     */
    public static class SearchClickListener implements android.view.View.OnClickListener{
        private HomeFragment value;
        public SearchClickListener setValue(HomeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.search(arg0); 
        }
    }
    /**
     * Same reuse pattern, forwarding clicks to zenvaTra.
     */
    public static class ZenvaTraClickListener implements android.view.View.OnClickListener{
        private HomeFragment value;
        public ZenvaTraClickListener setValue(HomeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.zenvaTra(arg0); 
        }
    }
    /**
     * Same reuse pattern, forwarding clicks to layout. It is set on the login hint
     * container.
     */
    public static class LayoutClickListener implements android.view.View.OnClickListener{
        private HomeFragment value;
        public LayoutClickListener setValue(HomeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.layout(arg0); 
        }
    }
}
