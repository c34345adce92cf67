/*
 * Binds one contact entry to a row of views. setContact, or setVariable with id 17, stores a
 * ContactListVO and sets dirty bit 0x1. Later, executeBindings reads that contact once and fills
 * four TextViews: an address, a line joining the time and contact count, a name, and an
 * exclusive-toggle label. mDirtyFlags is the only state the setters share with the binding pass,
 * and every read or write of it holds the lock on this. The other views are handed to the base
 * constructor and never written here.
 */
package com.dalmevio.tangshan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalmevio.tangshan.R;

public class ItemContactBindingImpl extends ItemContactBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 5 to 15 hold views that have
        // ids; slots 0 to 4 are left for views without ids, which are found through their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clAgent, 5);
        sViewsWithIds.put(R.id.ivAgentHead, 6);
        sViewsWithIds.put(R.id.ivAgentIcon, 7);
        sViewsWithIds.put(R.id.vLine, 8);
        sViewsWithIds.put(R.id.ivContactPhone, 9);
        sViewsWithIds.put(R.id.rlContactHouse, 10);
        sViewsWithIds.put(R.id.ivContactHouse, 11);
        sViewsWithIds.put(R.id.tvContactShop, 12);
        sViewsWithIds.put(R.id.iv_allow, 13);
        sViewsWithIds.put(R.id.tvAgentChat, 14);
        sViewsWithIds.put(R.id.tvAgentPhone, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    // OBJECT LIFECYCLE
    public ItemContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots, 0 to 15, are filled before the private constructor runs. Every index it
        // casts must stay below 16 and agree with sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view without an id; the following
        // lines do the same for the other views bound here.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvAgentName.setTag(null);
        this.tvAgentSetting.setTag(null);
        setRootTag(root);
        // Forces a first pass, so the four TextViews are filled even if setContact is never
        // called; with no contact they get the null-contact values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops earlier bits; 0x2 alone is enough because
                // executeBindings tests the mask 0x3.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the generated variable id of "contact"
        if (17 == variableId) {
            // The cast throws ClassCastException for a non-null object of another type; null
            // passes the cast and clears the contact.
            setContact((com.dalmevio.tangshan.model.vo.ContactListVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContact(@Nullable com.dalmevio.tangshan.model.vo.ContactListVO Contact) {
        this.mContact = Contact;
        synchronized(this) {
            // Bit 0x1 records a contact change. The lock stops it from racing with
            // executeBindings, which reads and clears the flags under the same monitor.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and resets the flags in one locked step. A setContact call during this
            // pass therefore sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String propertyNameContact = null;
        java.lang.String workAddrContact = null;
        java.lang.String timeContact = null;
        com.dalmevio.tangshan.model.vo.ContactListVO contact = mContact;
        java.lang.String timeWithSpacing = null;
        java.lang.Boolean isExclusiveContact = null;
        boolean exclusiveContact = false;
        java.lang.String StringSettingExclusive = null;
        int touchNumContact = 0;
        java.lang.String touchNum = null;
        java.lang.String touchNumText = null;
        java.lang.String contactedText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null contact every read is skipped: the strings stay null,
                // touchNumContact stays 0 and isExclusiveContact stays null.
                if (contact != null) {
                    // read contact.propertyName
                    propertyNameContact = contact.getPropertyName();
                    // read contact.workAddr
                    workAddrContact = contact.getWorkAddr();
                    // read contact.time
                    timeContact = contact.getTime();
                    // read contact.touchNum
                    touchNumContact = contact.getTouchNum();
                    // read contact.isExclusive
                    isExclusiveContact = contact.isExclusive();
                }


                // read (contact.time) + ("   ")
                timeWithSpacing = (timeContact) + ("   ");


                // read contact.touchNum
                touchNum = mboundView3.getResources().getString(R.string.already_contacted, touchNumContact);
                // read contact.touchNum
                touchNumText = (touchNum);
                // read contact.isExclusive
                exclusiveContact = androidx.databinding.ViewDataBinding.safeUnbox(isExclusiveContact);
            // contactedText joins the time, three spaces and the formatted count. A time of 10:30
            // and a count of 3 give "10:30   " followed by the already_contacted text for 3, while
            // a null time gives the literal "null   ". A null isExclusive unboxes to false, which
            // picks the setting-exclusive label.
            if((dirtyFlags & 0x3L) != 0) {
                if(exclusiveContact) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (((contact.time) + ("   ")) + (contact.touchNum))
                contactedText = (timeWithSpacing) + (touchNumText);


                // read contact.isExclusive ? @string/agent_cancel_exclusive : @string/agent_setting_exclusive
                StringSettingExclusive = exclusiveContact
                        ? tvAgentSetting.getResources().getString(R.string.agent_cancel_exclusive)
                        : tvAgentSetting.getResources().getString(R.string.agent_setting_exclusive);
        }
        // All four TextViews are rewritten together whenever bit 0x1 or 0x2 was set.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, workAddrContact);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, contactedText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAgentName, propertyNameContact);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAgentSetting, StringSettingExclusive);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contact
        flag 1 (0x2L): null
        flag 2 (0x4L): contact.isExclusive ? @string/agent_cancel_exclusive : @string/agent_setting_exclusive
        flag 3 (0x8L): contact.isExclusive ? @string/agent_cancel_exclusive : @string/agent_setting_exclusive
    flag mapping end*/
}
