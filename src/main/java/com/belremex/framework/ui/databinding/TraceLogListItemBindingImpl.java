/*
 * Binds an ITraceLogItem to one log row: its category, message and display date go to three text
 * views, and its error state goes to the error image through a project binding adapter. Each
 * change is recorded as a bit in mDirtyFlags and followed by a rebind request. executeBindings
 * later takes and clears those bits, reads the model once and writes every view. setModel sets bit
 * 0x1 and invalidateAll sets bit 0x2. Both bits trigger the same full rebind, because the mask is
 * 0x3. The flags are only read and written inside synchronized blocks, because setters and the
 * binding pass may run at different times.
 */
package com.belremex.framework.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belremex.framework.ui.BR;

/**
 * Binds one trace log row from its item; the error mark shows only for errors.
 */
public class TraceLogListItemBindingImpl extends TraceLogListItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public TraceLogListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the five tagged views of the root into an array. The private
        // constructor then casts them by index. There are no included layouts or extra view IDs,
        // because both lookup tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TraceLogListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked locally, which is why onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // The tags that mapBindings used to find these views are cleared once the views are held
        // in fields.
        this.categoryText.setTag(null);
        this.dateText.setTag(null);
        this.errorImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageLabel.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed, which forces a complete rebind on the
                // next pass even without a model. For example, 0x2 & 0x3 is non-zero, so
                // executeBindings writes every view.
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
        // Only the model variable belongs to this layout. Any other id returns false so the caller
        // knows it was not applied.
        if (BR.model == variableId) {
            setModel((com.belremex.framework.core.common.logs.ITraceLogItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.belremex.framework.core.common.logs.ITraceLogItem Model) {
        // The model is stored before the dirty bit is set, so the binding pass that the bit
        // triggers reads the new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never causes a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock. A setModel that arrives during the
            // pass therefore sets its bit again and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelCategory = null;
        java.lang.String modelMessage = null;
        java.lang.String modelCreatedDateTimeDisplay = null;
        boolean modelIsError = false;
        com.belremex.framework.core.common.logs.ITraceLogItem model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the locals keep their defaults. The three texts are set to
                // null and false is passed for the error image.
                if (model != null) {
                    // read model.category
                    modelCategory = model.getCategory();
                    // read model.message
                    modelMessage = model.getMessage();
                    // read model.createdDateTimeDisplay
                    modelCreatedDateTimeDisplay = model.getCreatedDateTimeDisplay();
                    // read model.isError
                    modelIsError = model.isError();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryText, modelCategory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, modelCreatedDateTimeDisplay);
            com.belremex.framework.ui.databinding.JavaBindingAdapters.setVisibilityVisibleWhen(this.errorImage, modelIsError);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageLabel, modelMessage);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
