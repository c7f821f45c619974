/*
 * Binds a parts footer of four filter counters (not ordered, ordered, all, received) to a
 * PartsFooterViewModel, and sends taps on each counter container to the matching filter method of
 * an IPartsCommandHandler. The setters store a variable, set a dirty bit and request a rebind.
 * executeBindings later takes a snapshot of the bits, clears them, reads every view-model value
 * once and pushes backgrounds, focusability, click listeners, texts and text colors onto the
 * views. Each click listener carries a source id that _internalCallbackOnClick maps to a handler
 * method, reading the current handler only when the tap happens. The dirty bits are shared by the
 * setters and the binding pass, and both touch them only while synchronized on this instance.
 */
package com.belremex.cccone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belremex.cccone.R;

public class PartsFooterLayoutBindingImpl extends PartsFooterLayoutBinding implements com.belremex.cccone.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No other layouts are included in this one, so there is nothing for mapBindings to
        // expand.
        sIncludes = null;
        // Views that have an ID but no binding expression are mapped straight to slots of the
        // bindings array: dashedLine1 lands in slot 13, arrow1 in 14, dashedLine2 in 15 and arrow2
        // in 16, which are the slots the private constructor casts to ImageView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dashedLine1, 13);
        sViewsWithIds.put(R.id.arrow1, 14);
        sViewsWithIds.put(R.id.dashedLine2, 15);
        sViewsWithIds.put(R.id.arrow2, 16);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback35;
    /**
     * The four listeners are created once in the constructor and reattached on every binding pass;
     * only the clickable flag changes between passes.
     */
    private final android.view.View.OnClickListener mCallback33;
    private final android.view.View.OnClickListener mCallback36;
    private final android.view.View.OnClickListener mCallback34;

    public PartsFooterLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of 17 slots (0 to 16), so every index the
        // private constructor reads must fall below 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private PartsFooterLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which matches onFieldChange ignoring
        // every change; slot 0 is the ConstraintLayout root and slots 1, 4, 7 and 10 are the four
        // LinearLayout counter containers.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clearing the tags that mapBindings used to find these views leaves no stale tag behind,
        // since the views are reached through fields from now on.
        this.countAllContainer.setTag(null);
        this.countNotOrderedContainer.setTag(null);
        this.countOrderedContainer.setTag(null);
        this.countReceivedContainer.setTag(null);
        this.layoutRoot.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Attaching this binding to the root view lets the binding be looked up again later from
        // that view.
        setRootTag(root);
        // listeners
        mCallback35 = new com.belremex.cccone.generated.callback.OnClickListener(this, 3);
        mCallback33 = new com.belremex.cccone.generated.callback.OnClickListener(this, 1);
        mCallback36 = new com.belremex.cccone.generated.callback.OnClickListener(this, 4);
        mCallback34 = new com.belremex.cccone.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty so that the first pass applies the view-model values, or the null
        // defaults if no view model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because executeBindings tests the mask
                // 0xc and bit 0x8 alone makes it reread and reapply every view-model value.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Check if any dirty flag is set to indicate there are pending bindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps the numeric variable ids 8, 20 and 38 to their setters; any other id returns false,
        // telling the caller this layout does not use that variable.
        boolean variableSet = true;
        if (8 == variableId) {
            setCommandHandler((com.belremex.cccone.views.workFile.areas.parts.IPartsCommandHandler) variable);
        }
        else if (20 == variableId) {
            setImageLoader((com.belremex.framework.core.android.imaging.ImageLoader) variable);
        }
        else if (38 == variableId) {
            setViewModel((com.belremex.cccone.views.workFile.areas.parts.PartsFooterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommandHandler(@Nullable com.belremex.cccone.views.workFile.areas.parts.IPartsCommandHandler CommandHandler) {
        // A new handler only sets bit 0x1, which executeBindings never tests, so no view is
        // updated; clicks read mCommandHandler when they happen, so a handler set after binding
        // still takes effect.
        this.mCommandHandler = CommandHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setImageLoader(@Nullable com.belremex.framework.core.android.imaging.ImageLoader ImageLoader) {
        // The image loader is only stored: no dirty bit, no property notification and no rebind,
        // and executeBindings does not read it.
        this.mImageLoader = ImageLoader;
    }
    @Override
    public void setViewModel(@Nullable com.belremex.cccone.views.workFile.areas.parts.PartsFooterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls within the 0xc mask, so the next pass rereads all sixteen view-model
            // values even when the same instance is set again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so changes inside the view model do not refresh the
     * views on their own; the new values appear only after setViewModel or invalidateAll requests
     * another pass.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and clearing the bits under the lock means a setter that runs during
        // this pass sets fresh bits and triggers another pass, instead of having its change wiped
        // out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belremex.cccone.views.workFile.areas.parts.IPartsCommandHandler commandHandler = mCommandHandler;
        // The local copy keeps the pass on one view model even if setViewModel runs on another
        // thread partway through.
        com.belremex.cccone.views.workFile.areas.parts.PartsFooterViewModel viewModel = mViewModel;
        // These defaults are what the views receive when the view model is null: background
        // resource 0 (no background), not focusable, not clickable, null text and color value 0.
        int viewModelAllBackgroundColor = 0;
        boolean viewModelAllFilterEnabled = false;
        java.lang.String viewModelAllText = null;
        int viewModelAllTextColor = 0;
        int viewModelNotOrderedBackgroundColor = 0;
        boolean viewModelNotOrderedFilterEnabled = false;
        java.lang.String viewModelNotOrderedText = null;
        int viewModelNotOrderedTextColor = 0;
        int viewModelOrderedBackgroundColor = 0;
        boolean viewModelOrderedFilterEnabled = false;
        java.lang.String viewModelOrderedText = null;
        int viewModelOrderedTextColor = 0;
        int viewModelReceivedBackgroundColor = 0;
        boolean viewModelReceivedFilterEnabled = false;
        java.lang.String viewModelReceivedText = null;
        int viewModelReceivedTextColor = 0;

        // Mask 0xc is bit 0x4 (view model set) or bit 0x8 (invalidate all); a pass caused only by
        // setCommandHandler (0x1) skips both blocks and touches no view.
        if ((dirtyFlags & 0xcL) != 0) {
            if (viewModel != null) {
                // read viewModel.allBackgroundColor()
                viewModelAllBackgroundColor = viewModel.allBackgroundColor();
                // read viewModel.allFilterEnabled()
                viewModelAllFilterEnabled = viewModel.allFilterEnabled();
                // read viewModel.allText()
                viewModelAllText = viewModel.allText();
                // read viewModel.allTextColor()
                viewModelAllTextColor = viewModel.allTextColor();
                // read viewModel.notOrderedBackgroundColor()
                viewModelNotOrderedBackgroundColor = viewModel.notOrderedBackgroundColor();
                // read viewModel.notOrderedFilterEnabled()
                viewModelNotOrderedFilterEnabled = viewModel.notOrderedFilterEnabled();
                // read viewModel.notOrderedText()
                viewModelNotOrderedText = viewModel.notOrderedText();
                // read viewModel.notOrderedTextColor()
                viewModelNotOrderedTextColor = viewModel.notOrderedTextColor();
                // read viewModel.orderedBackgroundColor()
                viewModelOrderedBackgroundColor = viewModel.orderedBackgroundColor();
                // read viewModel.orderedFilterEnabled()
                viewModelOrderedFilterEnabled = viewModel.orderedFilterEnabled();
                // read viewModel.orderedText()
                viewModelOrderedText = viewModel.orderedText();
                // read viewModel.orderedTextColor()
                viewModelOrderedTextColor = viewModel.orderedTextColor();
                // read viewModel.receivedBackgroundColor()
                viewModelReceivedBackgroundColor = viewModel.receivedBackgroundColor();
                // read viewModel.receivedFilterEnabled()
                viewModelReceivedFilterEnabled = viewModel.receivedFilterEnabled();
                // read viewModel.receivedText()
                viewModelReceivedText = viewModel.receivedText();
                // read viewModel.receivedTextColor()
                viewModelReceivedTextColor = viewModel.receivedTextColor();
            }
        }
        // Uses the same mask as the read block, so the views are updated exactly when fresh
        // values, or the defaults, were read.
        if ((dirtyFlags & 0xcL) != 0) {
            this.countAllContainer.setBackgroundResource(viewModelAllBackgroundColor);
            this.countAllContainer.setFocusable(viewModelAllFilterEnabled);
            // The clickable flag follows the filter's enabled state, so a disabled filter gets
            // neither focus nor taps. For example, allFilterEnabled false attaches the listener
            // but makes the container unclickable.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.countAllContainer, this.mCallback35, viewModelAllFilterEnabled);
            this.countNotOrderedContainer.setBackgroundResource(viewModelNotOrderedBackgroundColor);
            this.countNotOrderedContainer.setFocusable(viewModelNotOrderedFilterEnabled);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.countNotOrderedContainer, this.mCallback33, viewModelNotOrderedFilterEnabled);
            this.countOrderedContainer.setBackgroundResource(viewModelOrderedBackgroundColor);
            this.countOrderedContainer.setFocusable(viewModelOrderedFilterEnabled);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.countOrderedContainer, this.mCallback34, viewModelOrderedFilterEnabled);
            this.countReceivedContainer.setBackgroundResource(viewModelReceivedBackgroundColor);
            this.countReceivedContainer.setFocusable(viewModelReceivedFilterEnabled);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.countReceivedContainer, this.mCallback36, viewModelReceivedFilterEnabled);
            // Each counter pairs two text views: the first gets the text and both get the same
            // color. For example, mboundView11 and mboundView12 both take the received text color.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelReceivedText);
            this.mboundView11.setTextColor(viewModelReceivedTextColor);
            this.mboundView12.setTextColor(viewModelReceivedTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelNotOrderedText);
            this.mboundView2.setTextColor(viewModelNotOrderedTextColor);
            this.mboundView3.setTextColor(viewModelNotOrderedTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelOrderedText);
            this.mboundView5.setTextColor(viewModelOrderedTextColor);
            this.mboundView6.setTextColor(viewModelOrderedTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelAllText);
            this.mboundView8.setTextColor(viewModelAllTextColor);
            this.mboundView9.setTextColor(viewModelAllTextColor);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to the OnClickListener in the constructor; an id with no
        // case here does nothing.
        switch(sourceId) {
            // Id 1 comes from mCallback33, the listener on the not-ordered container.
            case 1: {
                // localize variables for thread safety
                // commandHandler
                com.belremex.cccone.views.workFile.areas.parts.IPartsCommandHandler commandHandler = mCommandHandler;
                // commandHandler != null
                boolean commandHandlerJavaLangObjectNull = false;



                commandHandlerJavaLangObjectNull = (commandHandler) != (null);
                // With no handler set, the tap is dropped without any error.
                if (commandHandlerJavaLangObjectNull) {


                    commandHandler.applyFilterNotOrdered();
                }
                break;
            }
            // Id 2 comes from mCallback34, the listener on the ordered container.
            case 2: {
                // localize variables for thread safety
                // commandHandler
                com.belremex.cccone.views.workFile.areas.parts.IPartsCommandHandler commandHandler = mCommandHandler;
                // commandHandler != null
                boolean commandHandlerJavaLangObjectNull = false;



                commandHandlerJavaLangObjectNull = (commandHandler) != (null);
                if (commandHandlerJavaLangObjectNull) {


                    commandHandler.applyFilterOrdered();
                }
                break;
            }
            // Id 3 comes from mCallback35, the listener on the all container.
            case 3: {
                // localize variables for thread safety
                // commandHandler
                com.belremex.cccone.views.workFile.areas.parts.IPartsCommandHandler commandHandler = mCommandHandler;
                // commandHandler != null
                boolean commandHandlerJavaLangObjectNull = false;



                commandHandlerJavaLangObjectNull = (commandHandler) != (null);
                if (commandHandlerJavaLangObjectNull) {


                    commandHandler.applyFilterAll();
                }
                break;
            }
            // Id 4 comes from mCallback36, the listener on the received container.
            case 4: {
                // localize variables for thread safety
                // commandHandler
                com.belremex.cccone.views.workFile.areas.parts.IPartsCommandHandler commandHandler = mCommandHandler;
                // commandHandler != null
                boolean commandHandlerJavaLangObjectNull = false;



                commandHandlerJavaLangObjectNull = (commandHandler) != (null);
                if (commandHandlerJavaLangObjectNull) {


                    commandHandler.applyFilterReceived();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commandHandler
        flag 1 (0x2L): imageLoader
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
