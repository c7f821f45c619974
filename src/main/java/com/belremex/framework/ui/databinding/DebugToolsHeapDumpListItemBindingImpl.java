/*
 * Binds one heap dump row. Three text views show a HeapDumpItem's index, size and label, and a
 * locate button passes clicks to an IHeapDumpItemHandler. The setters store the model or handler,
 * raise a bit in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the object lock and updates only the views whose bits were set. The handler is never
 * pushed into a view; it is read when the button is clicked, so changing it needs no view update.
 */
package com.belremex.framework.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belremex.framework.ui.BR;

public class DebugToolsHeapDumpListItemBindingImpl extends DebugToolsHeapDumpListItemBinding implements com.belremex.framework.ui.generated.callback.OnClickListener.Listener {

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
    private final android.widget.LinearLayout rootLayout;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // listeners

    public DebugToolsHeapDumpListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns five slots filled from the layout: 0 is the root LinearLayout, 1
        // count, 2 title, 3 size and 4 the locate button, and the private constructor casts them
        // in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DebugToolsHeapDumpListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are declared here, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.count.setTag(null);
        this.locateButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.size.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.belremex.framework.ui.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x4, so the first executeBindings fills all
        // three texts and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough: executeBindings tests 0x5 for the texts and 0x4 for the
                // listener, so 0x4 alone redraws everything.
                mDirtyFlags = 0x4L;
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
        // Returns false for ids this layout does not declare; a value of the wrong type throws
        // ClassCastException from the cast.
        if (BR.model == variableId) {
            setModel((com.belremex.framework.ui.views.debug.HeapDumpItem) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((com.belremex.framework.ui.views.debug.IHeapDumpItemHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable com.belremex.framework.ui.views.debug.HeapDumpItem Model) {
        this.mModel = Model;
        synchronized(this) {
            // Flag 0x1 makes the next executeBindings re-read the model's size, index and label.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public void setHandler(@Nullable com.belremex.framework.ui.views.debug.IHeapDumpItemHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Flag 0x2 matches neither mask in executeBindings, so setting only the handler
            // updates no view; the click reads mHandler directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a setter running during the bind raises
        // its bit again and gets another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelGetSizeMb = null;
        java.lang.String modelGetLabel = null;
        java.lang.String modelGetIndexJavaLangStringCount = null;
        com.belremex.framework.ui.views.debug.HeapDumpItem model = mModel;
        com.belremex.framework.ui.views.debug.IHeapDumpItemHandler handler = mHandler;
        int modelGetIndex = 0;

        // Example: after setModel the flags are 0x1, and 0x1 & 0x5 is non-zero, so the texts are
        // refreshed while the listener branch (0x4) is skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null model the index stays 0, so count shows "0" while size and title get
                // null text.
                if (model != null) {
                    // read model.sizeMb
                    modelGetSizeMb = model.getSizeMb();
                    // read model.index
                    modelGetIndex = model.getIndex();
                    // read model.label
                    modelGetLabel = model.getLabel();
                }


                // read String.valueOf(model.index)
                modelGetIndexJavaLangStringCount = java.lang.String.valueOf(modelGetIndex);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.count, modelGetIndexJavaLangStringCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.size, modelGetSizeMb);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, modelGetLabel);
        }
        // Only the pass after invalidateAll attaches the listener; later model changes keep the
        // same listener object.
        if ((dirtyFlags & 0x4L) != 0) {

            this.locateButton.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler.model
        com.belremex.framework.ui.views.debug.HeapDumpItem handlerModel = mModel;
        // handler
        com.belremex.framework.ui.views.debug.IHeapDumpItemHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // Model and handler are read at click time; a null handler drops the click, and a null
        // model is passed to onLocateHeapDump as is.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.onLocateHeapDump(handlerModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
}
