/*
 * Drives the create-note form from a CreateNoteActionsListener and a CreateNoteViewModel. Four
 * callbacks are built once with source ids 1 to 4. Id 1 (note-type field click) goes to
 * onNoteTypeClick, id 2 (critical button) to toggleIsCritical, id 3 (note text edits) to
 * onNoteTextChanged and id 4 (create button) to onCreateNoteClicked. They are attached only on the
 * full-invalidate pass, and because each reads the current listener or view model when it fires,
 * they never need re-attaching. Only the note text's focus listener is rebuilt, whenever the
 * actions listener changes.
 */
package com.belremex.cccone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belremex.cccone.R;

public class WorkfileCreateNoteViewBindingImpl extends WorkfileCreateNoteViewBinding implements com.belremex.cccone.generated.callback.OnClickListener.Listener, com.belremex.cccone.generated.callback.OnTextChanged.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These six views have no binding expressions and occupy slots 5 to 10 of the eleven that
        // mapBindings fills.
        sViewsWithIds.put(R.id.contentCreateNote, 5);
        sViewsWithIds.put(R.id.noteTypeLayout, 6);
        sViewsWithIds.put(R.id.noteTypeIcon, 7);
        sViewsWithIds.put(R.id.criticalText, 8);
        sViewsWithIds.put(R.id.criticalIcon, 9);
        sViewsWithIds.put(R.id.noteTextErrorMessage, 10);
    }
    /**
     * Fixed callbacks keyed by source id; each forwards to this binding's _internalCallback
     * methods.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    // listeners
    private WorkfileCreateNoteViewBindingImpl.OnFocusChangeListenerImpl mActionsListenerOnNoteTextFocusChangeAndroidViewViewOnFocusChangeListener;

    public WorkfileCreateNoteViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private WorkfileCreateNoteViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used by setViewModel's registration.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (com.belremex.framework.ui.MaterialTextLayout) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            );
        this.createNoteButton.setTag(null);
        this.criticalButton.setTag(null);
        this.noteText.setTag(null);
        this.noteTypeEditText.setTag(null);
        this.nsvNote.setTag(null);
        setRootTag(root);
        // listeners
        mCallback28 = new com.belremex.cccone.generated.callback.OnClickListener(this, 1);
        mCallback29 = new com.belremex.cccone.generated.callback.OnClickListener(this, 2);
        mCallback30 = new com.belremex.cccone.generated.callback.OnTextChanged(this, 3);
        mCallback31 = new com.belremex.cccone.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that attaches the click and text callbacks, so only this
                // call (and the all-ones initial value) installs them.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero flags mean a pending pass; the field starts as all ones.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each recognised variable id goes to its setter; any other id returns false.
        if (1 == variableId) {
            setActionsListener((com.belremex.cccone.views.workFile.areas.notes.createNote.CreateNoteActionsListener) variable);
        }
        else if (38 == variableId) {
            setViewModel((com.belremex.cccone.views.workFile.areas.notes.createNote.CreateNoteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActionsListener(@Nullable com.belremex.cccone.views.workFile.areas.notes.createNote.CreateNoteActionsListener ActionsListener) {
        this.mActionsListener = ActionsListener;
        synchronized(this) {
            // Bit 0x2 falls in the 0x6 mask, which re-evaluates the note text's focus listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.belremex.cccone.views.workFile.areas.notes.createNote.CreateNoteViewModel ViewModel) {
        // Swaps the property-change subscription in slot 0 to the new view model.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 matches no mask in executeBindings; the view model is read only inside the
            // callbacks.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.belremex.cccone.views.workFile.areas.notes.createNote.CreateNoteViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.belremex.cccone.views.workFile.areas.notes.createNote.CreateNoteViewModel ViewModel, int fieldId) {
        // Only field id 0 schedules a pass; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step so concurrent setters trigger another pass
        // instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.belremex.cccone.views.workFile.areas.notes.createNote.CreateNoteActionsListener actionsListener = mActionsListener;
        // actionsListener != null
        boolean actionsListenerJavaLangObjectNull = false;
        // actionsListener.onNoteTextFocusChange(view, hasFocus)
        android.view.View.OnFocusChangeListener actionsListenerOnNoteTextFocusChangeAndroidViewViewOnFocusChangeListener = null;
        // viewModel
        com.belremex.cccone.views.workFile.areas.notes.createNote.CreateNoteViewModel viewModel = mViewModel;

        // Mask 0x6 means the listener changed or everything was invalidated; with a null listener
        // the local stays null, which removes the focus listener below.
        if ((dirtyFlags & 0x6L) != 0) {

            actionsListenerJavaLangObjectNull = (actionsListener) != (null);
            if (actionsListenerJavaLangObjectNull) {

                    if (mActionsListenerOnNoteTextFocusChangeAndroidViewViewOnFocusChangeListener == null) {
                        mActionsListenerOnNoteTextFocusChangeAndroidViewViewOnFocusChangeListener = new WorkfileCreateNoteViewBindingImpl.OnFocusChangeListenerImpl();
                    }
                    // setValue returns the wrapper itself because the listener is non-null here.
                    actionsListenerOnNoteTextFocusChangeAndroidViewViewOnFocusChangeListener = mActionsListenerOnNoteTextFocusChangeAndroidViewViewOnFocusChangeListener.setValue(actionsListener);
            }
        }

        // These four attachments run only on a full invalidate; setting a new view model or
        // listener leaves them in place.
        if ((dirtyFlags & 0x4L) != 0) {

            this.createNoteButton.setOnClickListener(mCallback31);
            this.criticalButton.setOnClickListener(mCallback29);
            // Only the on-changed hook is installed; before- and after-change hooks and the
            // inverse listener are null, so edits flow to the view model but the view model never
            // writes the text back.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.noteText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback30, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.noteTypeEditText.setOnClickListener(mCallback28);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Installs or clears the focus listener whenever the listener or full-invalidate bit
            // was set.
            this.noteText.setOnFocusChangeListener(actionsListenerOnNoteTextFocusChangeAndroidViewViewOnFocusChangeListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Routes by source id; id 3 is a text callback and never reaches this method.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.belremex.cccone.views.workFile.areas.notes.createNote.CreateNoteActionsListener actionsListener = mActionsListener;
                // actionsListener != null
                boolean actionsListenerJavaLangObjectNull = false;



                actionsListenerJavaLangObjectNull = (actionsListener) != (null);
                // A missing listener makes the click a no-op.
                if (actionsListenerJavaLangObjectNull) {




                    actionsListener.onNoteTypeClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.belremex.cccone.views.workFile.areas.notes.createNote.CreateNoteViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // The critical toggle goes to the view model, not the listener, and is skipped
                // when no view model is set.
                if (viewModelJavaLangObjectNull) {




                    viewModel.toggleIsCritical();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.belremex.cccone.views.workFile.areas.notes.createNote.CreateNoteActionsListener actionsListener = mActionsListener;
                // actionsListener != null
                boolean actionsListenerJavaLangObjectNull = false;



                actionsListenerJavaLangObjectNull = (actionsListener) != (null);
                if (actionsListenerJavaLangObjectNull) {




                    actionsListener.onCreateNoteClicked();
                }
                break;
            }
        }
    }
    /**
     * Adapts a CreateNoteActionsListener to View.OnFocusChangeListener by forwarding the view and
     * focus flag.
     */
    public static class OnFocusChangeListenerImpl implements android.view.View.OnFocusChangeListener{
        private com.belremex.cccone.views.workFile.areas.notes.createNote.CreateNoteActionsListener value;
        public OnFocusChangeListenerImpl setValue(com.belremex.cccone.views.workFile.areas.notes.createNote.CreateNoteActionsListener value) {
            this.value = value;
            // Returns null for a null value, so the caller ends up installing no focus listener.
            return value == null ? null : this;
        }
        @Override
        public void onFocusChange(android.view.View arg0, boolean arg1) {
                // Only installed after setValue received a non-null listener, so value is set
                // whenever this runs.
                this.value.onNoteTextFocusChange(arg0, arg1);
        }
    }
    /**
     * Forwards only the new text as a String; the start, before and count arguments are ignored.
     */
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        com.belremex.cccone.views.workFile.areas.notes.createNote.CreateNoteViewModel viewModel = mViewModel;
        // callbackArg_0 != null
        boolean callbackArg0JavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // callbackArg_0.toString()
        java.lang.String callbackArg0Tostring = null;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        callbackArg0JavaLangObjectNull = (callbackArg_0) != (null);
        // Both the view model and the text must be non-null, otherwise the change is dropped.
        if (viewModelJavaLangObjectNull && callbackArg0JavaLangObjectNull) {


            callbackArg0Tostring = callbackArg_0.toString();

            viewModel.onNoteTextChanged(callbackArg0Tostring);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): actionsListener
        flag 2 (0x4L): null
    flag mapping end*/
}
