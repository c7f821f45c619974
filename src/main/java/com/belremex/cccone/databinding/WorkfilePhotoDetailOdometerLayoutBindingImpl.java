/*
 * Binds the odometer photo-detail layout to a WorkfileOdometerDetailViewModel. The view model's
 * state supplies the mileage text and the enabled flag for a numeric text field. Its attachment
 * GUID drives an image load into the image view, which is also given the progress bar. The view
 * model and a sharing view state are passed on to an included sharing-layout binding. Each setter
 * or observed LiveData change sets a dirty bit and requests a rebind, and executeBindings then
 * refreshes only the views whose inputs changed. Text typed into the field goes back to the view
 * model through mCallback55.
 */
package com.belremex.cccone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belremex.cccone.views.workFile.photoDetail.license.WorkfilePhotoDetailSharingViewState;
import com.belremex.cccone.views.workFile.photoDetail.odometer.OdometerViewState;
import com.belremex.cccone.views.workFile.photoDetail.odometer.WorkfileOdometerDetailViewModel;
import com.belremex.framework.core.android.imaging.ImageLoader;
import com.belremex.framework.core.android.imaging.Options;
import com.belremex.framework.core.android.tools.AttachmentResourceResolver;
import com.belremex.framework.ui.widget.ClearableEditTextController;

public class WorkfilePhotoDetailOdometerLayoutBindingImpl extends WorkfilePhotoDetailOdometerLayoutBinding implements com.belremex.cccone.generated.callback.OnTextChanged.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots: 0 is the root ConstraintLayout, 1 to 3 are bound views, 4 is the
        // included sharing layout, and 5 and 6 are views looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include sits on the root (index 0) and fills slot 4, which the constructor casts to
        // the sharing-layout binding.
        sIncludes.setIncludes(0, 
            new String[] {"workfile_photo_detail_sharing_layout"},
            new int[] {4},
            new int[] {com.belremex.cccone.R.layout.workfile_photo_detail_sharing_layout});
        // Views that have ids but no bindings go into slots 5 and 6, which fill the superclass's
        // editors-container and progress-bar fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.belremex.cccone.R.id.photoEditorsLayoutContainer, 5);
        sViewsWithIds.put(com.belremex.cccone.R.id.progress, 6);
    }
    // views
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView1;
    @NonNull
    private final com.belremex.framework.ui.NumericTextInputEditText mboundView2;
    /**
     * Single text-change listener with source id 1, attached to the numeric field on a full
     * rebind.
     */
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback55;
    // binding flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public WorkfilePhotoDetailOdometerLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WorkfilePhotoDetailOdometerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: 0 is the included binding, 1 is the view model's state
        // LiveData and 2 is its attachment-GUID LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.belremex.framework.ui.widget.TouchImageView) bindings[3]
            , (com.belremex.cccone.databinding.WorkfilePhotoDetailSharingLayoutBinding) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.mboundView1 = (com.google.android.material.textfield.TextInputLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.belremex.framework.ui.NumericTextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        // Links the included binding to this one as its parent, so its changes are reported here
        // as local field 0.
        setContainedBinding(this.photoDetailSharing);
        this.photoDetailImageView.setTag(null);
        this.workfilePhotoDetailLayoutRoot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback55 = new com.belremex.cccone.generated.callback.OnTextChanged(this, 1);
        // Schedules the first full bind; the views show nothing bound until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-rebind bit, and every mask tested in executeBindings includes
                // it, so every view is refreshed. The included binding keeps its own flags and is
                // invalidated separately.
                mDirtyFlags = 0x100L;
        }
        photoDetailSharing.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts too, because executeBindings ends by running
        // that layout's bindings.
        if (photoDetailSharing.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its typed setter. An unhandled id returns false, and a value of
        // the wrong type fails its cast.
        if (30 == variableId) {
            setPhotoSharingViewState((WorkfilePhotoDetailSharingViewState) variable);
        }
        else if (20 == variableId) {
            setImageLoader((ImageLoader) variable);
        }
        else if (33 == variableId) {
            setResolver((AttachmentResourceResolver) variable);
        }
        else if (6 == variableId) {
            setClearTextController((ClearableEditTextController) variable);
        }
        else if (38 == variableId) {
            setViewModel((WorkfileOdometerDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPhotoSharingViewState(@Nullable WorkfilePhotoDetailSharingViewState PhotoSharingViewState) {
        this.mPhotoSharingViewState = PhotoSharingViewState;
        synchronized(this) {
            // Bit 0x8 is tested only by mask 0x108, so a new sharing view state updates nothing
            // but the included layout's view state.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setImageLoader(@Nullable ImageLoader imageLoader) {
        this.mImageLoader = imageLoader;
        synchronized(this) {
            // Bit 0x10 falls in masks 0x1b6 and 0x1b4, so a new image loader rereads the GUID and
            // reloads the photo.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setResolver(@Nullable AttachmentResourceResolver Resolver) {
        this.mResolver = Resolver;
        synchronized(this) {
            // Bit 0x20 takes the same path as the image loader bit, so a new resolver also reloads
            // the photo.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setClearTextController(@Nullable ClearableEditTextController ClearTextController) {
        this.mClearTextController = ClearTextController;
        synchronized(this) {
            // Bit 0x40 appears only in mask 0x140, which re-runs the clear-controller setup on the
            // text field.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable WorkfileOdometerDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in masks 0x182, 0x1b4 and 0x180. A new view model therefore rereads both
            // LiveData values, reloads the image and becomes the sharing layout's controller.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner so that its LiveData observations follow the
        // same lifecycle.
        photoDetailSharing.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true asks for a rebind. In every slot only fieldId 0 sets a bit, and any other
        // field id is ignored.
        switch (localFieldId) {
        case 0 :
            return onChangePhotoDetailSharing((com.belremex.cccone.databinding.WorkfilePhotoDetailSharingLayoutBinding) object, fieldId);
        case 1 :
            return onChangeViewModelState((androidx.lifecycle.LiveData<com.belremex.cccone.views.workFile.photoDetail.odometer.OdometerViewState>) object, fieldId);
        case 2 :
            return onChangeViewModelAttachmentGuid((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePhotoDetailSharing(com.belremex.cccone.databinding.WorkfilePhotoDetailSharingLayoutBinding PhotoDetailSharing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is in none of executeBindings' masks. The included layout is still
                    // refreshed by the executeBindingsOn call at the end of every pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<com.belremex.cccone.views.workFile.photoDetail.odometer.OdometerViewState> ViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is in masks 0x1b6 and 0x182, so a new state value refreshes the text
                    // and enabled flag without reloading the image.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAttachmentGuid(androidx.lifecycle.LiveData<java.lang.String> ViewModelAttachmentGuid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 is in mask 0x1b4, so a new attachment GUID reloads the image and
                    // leaves the text field alone.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        boolean viewModelStateIsEnabled = false;
        androidx.lifecycle.LiveData<OdometerViewState> viewModelState = null;
        OdometerViewState viewModelStateGetValue = null;
        java.lang.String viewModelStateMileageInText = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAttachmentGuid = null;
        java.lang.String viewModelAttachmentGuidGetValue = null;
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter that runs during this pass
        // sets bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Inputs are read into locals once, so the whole pass works from a single set of values.
        WorkfilePhotoDetailSharingViewState photoSharingViewState = mPhotoSharingViewState;
        ImageLoader imageLoader = mImageLoader;
        AttachmentResourceResolver resolver = mResolver;
        ClearableEditTextController clearTextController = mClearTextController;
        WorkfileOdometerDetailViewModel viewModel = mViewModel;
        com.belremex.framework.core.android.imaging.Options options = null;

        // 0x1b6 is the union of the bits that need a LiveData read. Example: if only the state
        // changed (0x2), then 0x2 & 0x182 is non-zero and 0x2 & 0x1b4 is zero, so only the state
        // branch runs.
        if ((dirtyFlags & 0x1b6L) != 0) {


            if ((dirtyFlags & 0x182L) != 0) {

                    // read viewModel.state
                    viewModelState = viewModel != null ? viewModel.getState() : null;
                    // Re-registering on each read switches slot 1 to the current view model's
                    // state, or drops the observation when that state is null.
                    updateLiveDataRegistration(1, viewModelState);

                    // read viewModel.state.getValue()
                    viewModelStateGetValue = viewModelState != null ? viewModelState.getValue() : null;

                    // With no view model, no state, or a null state value, the text stays null and
                    // the enabled flag stays false.
                    if (viewModelStateGetValue != null) {
                        // read viewModel.state.getValue().mileageInText
                        viewModelStateMileageInText = viewModelStateGetValue.getMileageInText();
                        // read viewModel.state.getValue().isEnabled
                        viewModelStateIsEnabled = viewModelStateGetValue.isEnabled();
                    }
            }
            if ((dirtyFlags & 0x1b4L) != 0) {

                        // read viewModel.attachmentGuid
                        viewModelAttachmentGuid = viewModel != null ? viewModel.getAttachmentGuid() : null;
                        // Same as for the state: slot 2 follows whichever GUID LiveData the
                        // current view model returns.
                        updateLiveDataRegistration(2, viewModelAttachmentGuid);

                        // read viewModel.attachmentGuid.getValue()
                        viewModelAttachmentGuidGetValue = viewModelAttachmentGuid != null ? viewModelAttachmentGuid.getValue() : null;
            }
        }
                // The text field and its surrounding layout are enabled or disabled from the same
                // flag.
                if ((dirtyFlags & 0x182L) != 0) {

                com.belremex.framework.ui.databinding.JavaBindingAdapters.setEnabledWhen(this.mboundView1, viewModelStateIsEnabled);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelStateMileageInText);
                com.belremex.framework.ui.databinding.JavaBindingAdapters.setEnabledWhen(this.mboundView2, viewModelStateIsEnabled);
            }
            // The watcher is installed only on a full rebind, because mCallback55 is fixed at
            // construction.
            if ((dirtyFlags & 0x100L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback55, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            }
            if ((dirtyFlags & 0x140L) != 0) {

                // The third argument is always null here; only the controller varies.
                com.belremex.cccone.app.ui.dataBinding.TextViewsBindingAdaptersKt.setupClearControllerAndFocusListener(this.mboundView2, clearTextController, null);
            }
            if ((dirtyFlags & 0x1b4L) != 0) {

                    // read Options.centerOverflowed()
                    options = Options.centerOverflowed();
                // A null GUID is still passed to loadImage. The progress view is handed over
                // alongside the image view.
                com.belremex.cccone.app.ui.dataBinding.ImageViewBindingAdaptersKt.loadImage(this.photoDetailImageView, viewModelAttachmentGuidGetValue, imageLoader, resolver, false, options, null, this.progress);
            }
            if ((dirtyFlags & 0x180L) != 0) {

                // The view model becomes the sharing layout's command handler, so that layout's
                // toggle callbacks reach it.
                this.photoDetailSharing.setController(viewModel);
            }
            if ((dirtyFlags & 0x108L) != 0) {

                this.photoDetailSharing.setViewState(photoSharingViewState);
            }
        // This call runs after the setters above, so the included layout binds the new controller
        // and view state within this same pass.
        executeBindingsOn(photoDetailSharing);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // viewModel
        WorkfileOdometerDetailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // callbackArg_0 != null
        boolean callbackArg_0JavaLangObjectNull = false;



        // The view model is read at call time, so a replaced view model receives later edits.
        // Edits made while no view model is set, or with null text, are dropped; sourceId is not
        // checked.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            callbackArg_0JavaLangObjectNull = (callbackArg_0) != (null);
            if (callbackArg_0JavaLangObjectNull) {




                viewModel.onOdometerChanged(callbackArg_0.toString());
            }
        }
    }
}
