/*
 * Drives the debug tools screen from a DebugToolsViewModel. A heap dump list, a message label, a
 * clear button and a no-dumps text follow the model's observables, and the dump and clear buttons
 * call the fragment. Each observable gets a local field slot (0 dumpsExist, 1 heapDumpItems, 2
 * messageText) that is registered in executeBindings. When one of them notifies, onFieldChange
 * raises its dirty bit so that a rebind follows. Setting a new model raises 0x8, which re-reads
 * all three observables and moves the registrations over to the new ones.
 */
package com.belremex.framework.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belremex.framework.ui.BR;
import com.belremex.framework.ui.R;

public class DebugToolsViewBindingImpl extends DebugToolsViewBinding implements com.belremex.framework.ui.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // title has no binding expression, so it is found by id and given the extra slot 6; the
        // array size of 7 covers slots 0 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // listeners

    public DebugToolsViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 root ConstraintLayout, 1 dumpHeapButton, 2 messageLabel, 3 listView, 4
        // noDumpsText, 5 clearButton, 6 title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DebugToolsViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observable field slots used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[1]
            , (android.widget.ListView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.clearButton.setTag(null);
        this.dumpHeapButton.setTag(null);
        this.listView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageLabel.setTag(null);
        this.noDumpsText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.belremex.framework.ui.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.belremex.framework.ui.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough: every mask in executeBindings includes it, so the first
                // pass reads all observables and attaches both click listeners.
                mDirtyFlags = 0x20L;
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
        // Unknown ids return false; a value of the wrong type fails the cast.
        if (BR.model == variableId) {
            setModel((com.belremex.framework.ui.views.debug.DebugToolsViewModel) variable);
        }
        else if (BR.fragment == variableId) {
            setFragment((com.belremex.framework.ui.views.debug.DebugToolsFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable com.belremex.framework.ui.views.debug.DebugToolsViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Flag 0x8 is part of masks 0x29, 0x2a and 0x2c, so a new model refreshes the
            // visibility, the list and the message.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public void setFragment(@Nullable com.belremex.framework.ui.views.debug.DebugToolsFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Flag 0x10 is in no mask, so the fragment is only read when a click arrives.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers are the slots passed to updateRegistration; returning true marks that the
        // change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelDumpsExist((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModelHeapDumpItems((androidx.databinding.ObservableArrayList<com.belremex.framework.ui.views.debug.HeapDumpItem>) object, fieldId);
            case 2 :
                return onChangeModelMessageText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelDumpsExist(androidx.databinding.ObservableBoolean ModelDumpsExist, int fieldId) {
        // Only whole-object notifications (BR._all) set the bit; other field ids are ignored and
        // return false, and the same rule holds for the two handlers below.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelHeapDumpItems(androidx.databinding.ObservableArrayList<com.belremex.framework.ui.views.debug.HeapDumpItem> ModelHeapDumpItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 limits the rebind to the setItems call.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMessageText(androidx.databinding.ObservableField<java.lang.String> ModelMessageText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 limits the rebind to re-reading messageText and setting the label.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a notification during the bind
            // raises its bit again for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<com.belremex.framework.ui.views.debug.HeapDumpItem> modelHeapDumpItems = null;
        androidx.databinding.ObservableBoolean modelDumpsExist = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelDumpsExistGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelDumpsExistGetViewGONEViewVISIBLE = false;
        java.lang.String modelMessageTextGet = null;
        com.belremex.framework.ui.views.debug.DebugToolsViewModel model = mModel;
        com.belremex.framework.ui.views.debug.DebugToolsFragment fragment = mFragment;
        androidx.databinding.ObservableField<java.lang.String> modelMessageText = null;

        // 0x2f is the union of the three read masks below; a change of only the fragment (0x10)
        // skips every read.
        if ((dirtyFlags & 0x2fL) != 0) {


            // Example: dumpsExist toggles and the flags become 0x1; 0x1 & 0x29 is non-zero while
            // 0x2a and 0x2c are not, so only the two visibility views change.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (model != null) {
                        // read model.dumpsExist
                        modelDumpsExist = model.getDumpsExist();
                    }
                    // Moves slot 0 onto the current observable in place of any earlier one; with a
                    // null model, null is passed and nothing is observed.
                    updateRegistration(0, modelDumpsExist);


                    // A missing observable leaves the value false, so the clear button is hidden
                    // and the no-dumps text is shown.
                    if (modelDumpsExist != null) {
                        // read model.dumpsExist.get()
                        androidxDatabindingViewDataBindingSafeUnboxModelDumpsExistGet = modelDumpsExist.get();
                    }
                    // read !(model.dumpsExist.get())
                    androidxDatabindingViewDataBindingSafeUnboxModelDumpsExistGetViewGONEViewVISIBLE = !(androidxDatabindingViewDataBindingSafeUnboxModelDumpsExistGet);
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (model != null) {
                        // read model.heapDumpItems
                        modelHeapDumpItems = model.getHeapDumpItems();
                    }
                    // Registering the list itself lets its change notifications reach
                    // onFieldChange as slot 1.
                    updateRegistration(1, modelHeapDumpItems);
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (model != null) {
                        // read model.messageText
                        modelMessageText = model.getMessageText();
                    }
                    updateRegistration(2, modelMessageText);


                    // A missing observable leaves the label text null.
                    if (modelMessageText != null) {
                        // read model.messageText.get()
                        modelMessageTextGet = modelMessageText.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x29L) != 0) {

            // setVisibilityVisibleWhen maps true to VISIBLE and anything else to GONE, so exactly
            // one of these two views shows.
            com.belremex.framework.ui.databinding.JavaBindingAdapters.setVisibilityVisibleWhen(this.clearButton, androidxDatabindingViewDataBindingSafeUnboxModelDumpsExistGet);
            com.belremex.framework.ui.databinding.JavaBindingAdapters.setVisibilityVisibleWhen(this.noDumpsText, androidxDatabindingViewDataBindingSafeUnboxModelDumpsExistGetViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Attached only on the pass after invalidateAll; later passes leave the same listeners
            // in place.
            this.clearButton.setOnClickListener(mCallback2);
            this.dumpHeapButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // setItems does nothing for a null list or when the ListView's adapter is not a
            // ListDataSource.
            com.belremex.framework.ui.databinding.JavaBindingAdapters.setItems(this.listView, modelHeapDumpItems);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageLabel, modelMessageTextGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // 1 is the dump heap button and 2 the clear button; the fragment is read at click time,
        // and a null fragment drops the click.
        final int methodSetId = sourceId;
        switch(methodSetId) {
            case 1: {
                // localize variables for thread safety
                // fragment
                com.belremex.framework.ui.views.debug.DebugToolsFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onDumpHeapClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.belremex.framework.ui.views.debug.DebugToolsFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onClearAllClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.dumpsExist
        flag 1 (0x2L): model.heapDumpItems
        flag 2 (0x4L): model.messageText
        flag 3 (0x8L): model
        flag 4 (0x10L): fragment
        flag 5 (0x20L): null
    flag mapping end*/
}
