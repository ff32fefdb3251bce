/*
 * Implements the data-bound third registration step, which shows the model's registration code in
 * textView3. setModel stores the model, sets a dirty bit and schedules a rebind. executeBindings
 * later takes and clears the dirty bits under a lock, and if the model bit or the invalidate-all
 * bit is set, it copies registrationCode into the text view. mDirtyFlags is the state shared
 * between the setters and the bind pass, guarded by synchronizing on this.
 */
package com.torbemex.jashanmall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torbemex.jashanmall.R;

public class FragmentRegistrationStepThreeBindingImpl extends FragmentRegistrationStepThreeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills. Slots 0 and 1 (the root and
        // textView3) are not listed here; both have their tags cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button2, 2);
        sViewsWithIds.put(R.id.imageView3, 3);
        sViewsWithIds.put(R.id.linearLayout, 4);
        sViewsWithIds.put(R.id.textView4, 5);
        sViewsWithIds.put(R.id.otp_view, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentRegistrationStepThreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indexes 0 through 6, as read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentRegistrationStepThreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.mukesh.OtpView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags on the two bound views removes the markers used while mapping them.
        this.mboundView0.setTag(null);
        this.textView3.setTag(null);
        setRootTag(root);
        // Starts with only the 0x2 bit set, so the first bind pass runs even if no model is ever
        // supplied; textView3 then gets null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits. 0x2 alone is enough because
                // executeBindings tests the 0x3 mask.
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
        // Only variable id 1 is handled. Any other id is ignored and reported back as false.
        if (1 == variableId) {
            setModel((com.torbemex.jashanmall.data.model.response.registration.Registration) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.torbemex.jashanmall.data.model.response.registration.Registration Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // After bit 0x1 marks the model as changed, listeners are notified and a rebind is
        // requested, which later runs executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setModel arriving during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torbemex.jashanmall.data.model.response.registration.Registration model = mModel;
        java.lang.String modelRegistrationCode = null;

        // Mask 0x3 covers both the model bit and the invalidate-all bit. For example, after
        // setModel(null) the flags are 0x1, and 0x1 & 0x3 = 0x1, so the code stays null and
        // setText(null) replaces any earlier text.
        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    // read model.registrationCode
                    modelRegistrationCode = model.getRegistrationCode();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, modelRegistrationCode);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
