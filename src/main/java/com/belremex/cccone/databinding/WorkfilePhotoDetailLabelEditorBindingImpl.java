/*
 * Binds a photo label editor to a view state, a view model and a clear-text controller. Each
 * setter stores its variable, sets a dirty bit and requests a rebind. executeBindings then copies
 * and clears the bits under the lock and pushes only the affected values into the views. The view
 * state's label and editable flag drive the text field, its input layout and the label text view,
 * while the attachment's classification sets the field's input type. Typed text flows back to the
 * view model through the text-changed callback with id 1.
 */
package com.belremex.cccone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WorkfilePhotoDetailLabelEditorBindingImpl extends WorkfilePhotoDetailLabelEditorBinding implements com.belremex.cccone.generated.callback.OnTextChanged.Listener {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView1;
    // variables
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback3;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public WorkfilePhotoDetailLabelEditorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four binding slots: 0 root, 1 input layout, 2 edit text, 3 label; there are no included
        // layouts and no id-only views, so both tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WorkfilePhotoDetailLabelEditorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field slot, used for the view model's attachment, registered as slot 0 in
        // executeBindings.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to locate this view, leaving the tag free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.photoNameEdit.setTag(null);
        this.photoNameLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.belremex.cccone.generated.callback.OnTextChanged(this, 1);
        // Must run after the views and mCallback3 are assigned, because the 0x20 pass it schedules
        // installs mCallback3 as the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x20 is part of every mask tested in
                // executeBindings (0x22, 0x31, 0x20, 0x28), so this one bit refreshes every view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits matter here, as it holds no child bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id to the typed setter; an unknown id leaves the binding
        // untouched and returns false so the caller can tell nothing was set.
        if (39 == variableId) {
            setViewState((com.belremex.cccone.views.workFile.photoDetail.label.WorkfileLabelPhotoDetailViewState) variable);
        }
        else if (13 == variableId) {
            setEllipsizeController((com.belremex.framework.ui.widget.EllipsizeEditTextController) variable);
        }
        else if (6 == variableId) {
            setClearTextController((com.belremex.framework.ui.widget.ClearableEditTextController) variable);
        }
        else if (38 == variableId) {
            setViewModel((com.belremex.cccone.views.workFile.photoDetail.label.WorkfileLabelPhotoDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewState(@Nullable com.belremex.cccone.views.workFile.photoDetail.label.WorkfileLabelPhotoDetailViewState ViewState) {
        this.mViewState = ViewState;
        synchronized(this) {
            // 0x2 falls only in mask 0x22, so only the label and enabled state are refreshed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setEllipsizeController(@Nullable com.belremex.framework.ui.widget.EllipsizeEditTextController EllipsizeController) {
        this.mEllipsizeController = EllipsizeController;
    }
    @Override
    public void setClearTextController(@Nullable com.belremex.framework.ui.widget.ClearableEditTextController ClearTextController) {
        this.mClearTextController = ClearTextController;
        synchronized(this) {
            // 0x8 falls only in mask 0x28, so only the clear-controller setup reruns.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.belremex.cccone.views.workFile.photoDetail.label.WorkfileLabelPhotoDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 falls in mask 0x31, so the attachment is re-read and its observation
            // re-registered for the new view model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed object; any other slot is ignored.
                return onChangeViewModelAttachment((com.belremex.cccone.views.workFile.photoViewer.viewModel.WorkfileAttachmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAttachment(com.belremex.cccone.views.workFile.photoViewer.viewModel.WorkfileAttachmentViewModel ViewModelAttachment, int fieldId) {
        // Only a whole-object change marks the attachment dirty; returning true lets the base
        // class schedule a rebind, while other property ids return false and cause none.
        if (fieldId == com.belremex.cccone.BR._all) {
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
        synchronized(this) {
            // Copy-and-clear under the lock: bits set by a setter during this pass land in
            // mDirtyFlags again and trigger the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewStateLabel = null;
        com.belremex.cccone.views.workFile.photoDetail.label.WorkfileLabelPhotoDetailViewState viewState = mViewState;
        com.belremex.framework.ui.widget.ClearableEditTextController clearTextController = mClearTextController;
        com.belremex.cccone.views.workFile.photoDetail.label.WorkfileLabelPhotoDetailViewModel viewModel = mViewModel;
        boolean viewStateEditable = false;
        com.belremex.cccone.views.workFile.photoViewer.viewModel.WorkfileAttachmentViewModel viewModelAttachment = null;
        com.belremex.cccone.domainobjects.AttachmentClassificationType viewModelAttachmentClassification = null;

        // Example: after only setViewState, dirtyFlags is 0x2, so 0x2 & 0x22 reads label and
        // editable while 0x2 & 0x31 is 0 and skips the attachment; a null view state leaves label
        // null and editable false.
        if ((dirtyFlags & 0x22L) != 0) {
                if (viewState != null) {
                    // read viewState.label
                    viewStateLabel = viewState.getLabel();
                    // read viewState.editable
                    viewStateEditable = viewState.isEditable();
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {


                    // read viewModel.attachment
                    viewModelAttachment = (viewModel != null) ? viewModel.getAttachment() : null;
                    // Re-points observed slot 0 at the current attachment, or at nothing when it
                    // is null, so the old attachment's changes stop marking this binding dirty.
                    updateRegistration(0, viewModelAttachment);


                    if (viewModelAttachment != null) {
                        // read viewModel.attachment.classification
                        viewModelAttachmentClassification = viewModelAttachment.getClassification();
                    }
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // The same editable flag enables or disables the input layout, the edit text and the
            // label together.
            com.belremex.framework.ui.databinding.JavaBindingAdapters.setEnabledWhen(this.mboundView1, viewStateEditable);
            com.belremex.framework.ui.databinding.JavaBindingAdapters.setEnabledWhen(this.photoNameEdit, viewStateEditable);
            com.belremex.cccone.app.ui.dataBinding.TextViewsBindingAdaptersKt.textBinding(this.photoNameEdit, viewStateLabel, viewStateEditable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.photoNameLabel, viewStateLabel);
            com.belremex.framework.ui.databinding.JavaBindingAdapters.setEnabledWhen(this.photoNameLabel, viewStateEditable);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Classification is null when there is no view model or no attachment; the adapter
            // receives that null as is.
            com.belremex.cccone.views.workFile.photoViewer.adapter.PhotoViewerBindingAdaptersKt.setInputTypeFromAttachmentType(this.photoNameEdit, viewModelAttachmentClassification);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Installed only on a full rebind; mCallback3 is fixed at construction, so
            // reinstalling it on other passes would change nothing.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.photoNameEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback3, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // Reruns whenever the controller or a full rebind is pending; the third argument is
            // always null.
            com.belremex.cccone.app.ui.dataBinding.TextViewsBindingAdaptersKt.setupClearControllerAndFocusListener(this.photoNameEdit, clearTextController, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // viewModel
        com.belremex.cccone.views.workFile.photoDetail.label.WorkfileLabelPhotoDetailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // textValue != null
        boolean textValueJavaLangObjectNull = false;
        // textValue
        java.lang.CharSequence textValue = null;
        // textValue.toString()
        java.lang.String textValueToString = null;



        // mViewModel is read once into a local so a concurrent setViewModel cannot swap it between
        // the null check and the call.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            textValue = callbackArg_0;

            textValueJavaLangObjectNull = (textValue) != (null);
            // Only the new text is forwarded; null text or a missing view model drops the event,
            // and the start, before and count arguments are unused.
            if (textValueJavaLangObjectNull) {

                textValueToString = textValue.toString();

                viewModel.onPhotoLabelChanged(textValueToString);
            }
        }
    }
}
