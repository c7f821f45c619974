/*
 * Concrete binding for the floating-button layout, whose root RelativeLayout holds a TextView
 * label. Each setter stores its value, sets a dirty bit (0x1 for the handler, 0x2 for visibility,
 * 0x4 for the text) and schedules a rebind. executeBindings then applies the text, click listener
 * and visibility for the bits that are set, and 0x8 means refresh everything. The binding has no
 * observed fields, so changes arrive only through the setters or setVariable.
 */
package com.belremex.cccone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class WorkfileTabFabBindingImpl extends WorkfileTabFabBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id-only views, so every view is found through its binding
        // tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public WorkfileTabFabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root RelativeLayout and 1 is the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private WorkfileTabFabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange, which always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.fabText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; the masks 0xc, 0x9 and 0xa all include it, so a
                // full refresh reapplies the text, the listener and the visibility.
                mDirtyFlags = 0x8L;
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
        // Variable ids 3, 21 and 4 map to the handler, visibility and text; any other id returns
        // false.
        if (3 == variableId) {
            setButtonHandler((View.OnClickListener) variable);
        }
        else if (21 == variableId) {
            setIsVisibleCondition((Boolean) variable);
        }
        else if (4 == variableId) {
            setButtonText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setButtonHandler(@Nullable View.OnClickListener ButtonHandler) {
        this.mButtonHandler = ButtonHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setIsVisibleCondition(@Nullable Boolean IsVisibleCondition) {
        this.mIsVisibleCondition = IsVisibleCondition;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setButtonText(@Nullable String ButtonText) {
        this.mButtonText = ButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock keeps a concurrent setter's bit for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener buttonHandler = mButtonHandler;
        java.lang.Boolean isVisibleCondition = mIsVisibleCondition;
        java.lang.String buttonText = mButtonText;
        // 0xc is the text bit 0x4 or the full-refresh bit 0x8. For example, a lone setButtonText
        // leaves 0x4, so only the text is applied and the listener and visibility are left as they
        // are.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fabText, buttonText);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The listener goes on the whole root container, not the label, so the entire button
            // area responds; a null handler clears it.
            this.mboundView0.setOnClickListener(buttonHandler);
        }
        if ((dirtyFlags & 0xaL) != 0) {

                    // The container's visibility follows isVisibleCondition through a shared
                    // binding adapter.
                    com.belremex.framework.ui.databinding.JavaBindingAdapters.setVisibilityVisibleWhen(this.mboundView0, isVisibleCondition);
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
