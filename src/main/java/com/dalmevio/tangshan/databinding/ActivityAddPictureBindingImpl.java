/*
 * Binds the add-picture screen layout: it finds each view once, wires the finish button to the
 * activity's pictureSave handler, and has the included title layout rebind along with it. Setting
 * the activity raises dirty bit 0x2, a change of the included title raises 0x1, and invalidateAll
 * sets 0x4. A scheduled rebind then calls executeBindings, which snapshots and clears the bits
 * under the lock and reattaches the click listener only when bit 0x2 or 0x4 was set. The dirty
 * bits are the state shared between the setters and the binding pass.
 */
package com.dalmevio.tangshan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.controller.mine.mine_assets.AddPictureActivity;

public class ActivityAddPictureBindingImpl extends ActivityAddPictureBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has 32 binding slots; slot 0 is the root, and the title include sits at slot
        // 2 under it, so mapBindings puts a nested binding in that slot instead of a plain view.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_text"},
            new int[] {2},
            new int[] {R.layout.include_title_text});
        // Maps each id-only view to its slot, 3 through 31; slots 0 to 2 are not listed because
        // the root and finish button are held through their tags and the title comes from the
        // include table above.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_hint, 3);
        sViewsWithIds.put(R.id.tv_parlor, 4);
        sViewsWithIds.put(R.id.tv_parlor_count, 5);
        sViewsWithIds.put(R.id.gl_parlor, 6);
        sViewsWithIds.put(R.id.tv_bedroom, 7);
        sViewsWithIds.put(R.id.tv_bedroom_count, 8);
        sViewsWithIds.put(R.id.gl_bedroom, 9);
        sViewsWithIds.put(R.id.tv_kitchen, 10);
        sViewsWithIds.put(R.id.tv_kitchen_count, 11);
        sViewsWithIds.put(R.id.gl_kitchen, 12);
        sViewsWithIds.put(R.id.tv_toilet, 13);
        sViewsWithIds.put(R.id.tv_toilet_count, 14);
        sViewsWithIds.put(R.id.gl_toilet, 15);
        sViewsWithIds.put(R.id.tv_restaurant, 16);
        sViewsWithIds.put(R.id.tv_restaurant_count, 17);
        sViewsWithIds.put(R.id.gl_restaurant, 18);
        sViewsWithIds.put(R.id.tv_balcony, 19);
        sViewsWithIds.put(R.id.tv_balcony_count, 20);
        sViewsWithIds.put(R.id.gl_balcony, 21);
        sViewsWithIds.put(R.id.tv_else, 22);
        sViewsWithIds.put(R.id.tv_else_count, 23);
        sViewsWithIds.put(R.id.gl_else, 24);
        sViewsWithIds.put(R.id.tv_recommend_flow, 25);
        sViewsWithIds.put(R.id.iv_apply, 26);
        sViewsWithIds.put(R.id.iv_arrows1, 27);
        sViewsWithIds.put(R.id.iv_check, 28);
        sViewsWithIds.put(R.id.iv_arrows2, 29);
        sViewsWithIds.put(R.id.iv_effect, 30);
        sViewsWithIds.put(R.id.fl_preview, 31);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Created on the first binding pass that sees a non-null activity and reused afterwards, so
     * later passes only swap its target instead of allocating a new listener.
     */
    private ActivityAddPictureBindingImpl.PictureSaveClickListener mAddPictureActivityPictureSaveAndroidViewViewOnClickListener;

    public ActivityAddPictureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 32-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityAddPictureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields: the included title is observed as local field 0,
        // which onFieldChange dispatches on. The casts follow the superclass constructor's
        // parameter order, not slot order.
        super(bindingComponent, root, 1
            , (Button) bindings[1]
            , (android.widget.FrameLayout) bindings[31]
            , (android.widget.GridLayout) bindings[21]
            , (android.widget.GridLayout) bindings[9]
            , (android.widget.GridLayout) bindings[24]
            , (android.widget.GridLayout) bindings[12]
            , (android.widget.GridLayout) bindings[6]
            , (android.widget.GridLayout) bindings[18]
            , (android.widget.GridLayout) bindings[15]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[30]
            , (com.dalmevio.tangshan.databinding.IncludeTitleTextBinding) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the binding tags on the finish button and the root now that both are held in
        // fields.
        this.btnFinish.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Routes rebinds requested by the included title through this binding.
        setContainedBinding(this.titleText);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4, so the first pass sets the finish button
        // listener from whatever activity is set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; bit 0x4 alone is enough because executeBindings tests
                // mask 0x6, which covers it.
                mDirtyFlags = 0x4L;
        }
        // The title is invalidated too, so both layouts are rebound in full on the next pass.
        titleText.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit or the included title still has
        // its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleText.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the activity; any other id changes nothing and returns false.
        if (1 == variableId) {
            setAddPictureActivity((com.dalmevio.tangshan.controller.mine.mine_assets.AddPictureActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddPictureActivity(@Nullable com.dalmevio.tangshan.controller.mine.mine_assets.AddPictureActivity AddPictureActivity) {
        this.mAddPictureActivity = AddPictureActivity;
        synchronized(this) {
            // Bit 0x2 makes the next pass rebuild the button listener; for example flags 0x0
            // become 0x2, and 0x2 & 0x6 is nonzero.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property id 1 before scheduling the rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included title observes the same lifecycle.
        titleText.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included title, is observed; every other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleText((com.dalmevio.tangshan.databinding.IncludeTitleTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleText(com.dalmevio.tangshan.databinding.IncludeTitleTextBinding TitleText, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 lies outside the 0x6 mask, so a title change alone skips the
                    // listener update; the title is still rebound by executeBindingsOn at the end
                    // of the pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setter running during this
            // pass raises its bit again and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one activity even if the field changes
        // meanwhile.
        com.dalmevio.tangshan.controller.mine.mine_assets.AddPictureActivity addPictureActivity = mAddPictureActivity;
        com.dalmevio.tangshan.databinding.ActivityAddPictureBindingImpl.PictureSaveClickListener addPictureActivity1PictureSaveAndroidViewViewOnClickListener = null;

        // Mask 0x6 covers the activity bit 0x2 and the full-invalidate bit 0x4; for example flags
        // 0x1 give 0x1 & 0x6 = 0 and skip this block.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null activity the listener stays null, and the block below removes the
                // button's listener.
                if (addPictureActivity != null) {
                    // read addPictureActivity::pictureSave
                    addPictureActivity1PictureSaveAndroidViewViewOnClickListener = (((mAddPictureActivityPictureSaveAndroidViewViewOnClickListener == null) ? (mAddPictureActivityPictureSaveAndroidViewViewOnClickListener = new com.dalmevio.tangshan.databinding.ActivityAddPictureBindingImpl.PictureSaveClickListener()) : mAddPictureActivityPictureSaveAndroidViewViewOnClickListener).setValue(addPictureActivity));
                }
        }
        // Same mask as above, so the button is updated exactly when the listener was recomputed.
        if ((dirtyFlags & 0x6L) != 0) {

            this.btnFinish.setOnClickListener(addPictureActivity1PictureSaveAndroidViewViewOnClickListener);
        }
        // Runs the included title's pending bindings on every pass, whatever bits were set here.
        executeBindingsOn(titleText);
    }
    // Listener Stub Implementations
    public static class PictureSaveClickListener implements android.view.View.OnClickListener{
        private AddPictureActivity value;
        /**
         * Returns this for a non-null activity and null otherwise, so executeBindings can pass the
         * result straight to setOnClickListener.
         */
        public PictureSaveClickListener setValue(AddPictureActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here because executeBindings calls setValue only with a non-null
            // activity.
            this.value.pictureSave(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleText
        flag 1 (0x2L): addPictureActivity
        flag 2 (0x4L): null
    flag mapping end*/
}
