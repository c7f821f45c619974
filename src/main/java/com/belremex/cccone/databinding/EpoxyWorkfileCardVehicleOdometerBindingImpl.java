/*
 * Keeps the odometer work-file card's views in step with its variables. An odometer view model
 * supplies the card title attributes and the numeric field's text, maximum digit count and enabled
 * state. An odometer delegate supplies the field's clear controller and focus listener, and four
 * thumbnail variables are passed into the included thumbnail binding. Each setter ORs one bit into
 * mDirtyFlags and requests a rebind, and executeBindings takes and clears those bits under the
 * object lock, reruns only the groups of view updates whose mask they hit, then flushes the
 * thumbnail binding. The two view models are observed in local slots 0 and 1, so their change
 * notices come back through onFieldChange and set the same bits.
 */
package com.belremex.cccone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EpoxyWorkfileCardVehicleOdometerBindingImpl extends EpoxyWorkfileCardVehicleOdometerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five views are mapped; the view at index 1 (the card content) includes the
        // workfile_card_thumbnail layout, whose binding lands at index 4 of the bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"workfile_card_thumbnail"},
            new int[] {4},
            new int[] {com.belremex.cccone.R.layout.workfile_card_thumbnail});
        // No views are looked up by id, so every mapped view comes from its position in the tagged
        // layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.belremex.cccone.views.workFile.widget.WorkfileCardView workfileCardView;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout cardContent;

    public EpoxyWorkfileCardVehicleOdometerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array (0 card view, 1 card content, 2 input layout, 3 edit
        // text, 4 thumbnail binding), and the private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EpoxyWorkfileCardVehicleOdometerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observable slots are used: the thumbnail view model (0), the odometer view
        // model (1) and the thumbnail binding (2), matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.belremex.framework.ui.NumericTextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.belremex.cccone.databinding.WorkfileCardThumbnailBinding) bindings[4]
            );
        // The tags were only needed while mapping views, so they are cleared once the references
        // are held.
        this.odometerEditText.setTag(null);
        this.odometerTextInputLayout.setTag(null);
        this.workfileCardView = (com.belremex.cccone.views.workFile.widget.WorkfileCardView) bindings[0];
        this.workfileCardView.setTag(null);
        this.cardContent = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.cardContent.setTag(null);
        // Makes this binding the container of the thumbnail binding, which invalidateAll,
        // hasPendingBindings and setLifecycleOwner also reach into.
        setContainedBinding(this.thumbnail);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 belongs to no variable, but every mask tested in executeBindings
                // includes it, so this single bit makes every group of view updates run.
                mDirtyFlags = 0x80L;
        }
        // The included thumbnail must be refreshed too, since this binding's own groups never
        // touch its views.
        thumbnail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // For example, right after setLoader the flags hold 0x10, so this returns true until
            // the next executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change waiting in the included thumbnail binding also counts as pending here.
        if (thumbnail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the variable id; an id this layout does not use stores nothing and returns
        // false, so the caller can tell the variable was not accepted.
        boolean variableSet = true;
        if (35 == variableId) {
            setThumbnailDelegate((com.belremex.cccone.views.workFile.viewModels.ThumbnailDelegate) variable);
        }
        else if (23 == variableId) {
            setLoader((com.belremex.framework.core.android.imaging.ImageLoader) variable);
        }
        else if (33 == variableId) {
            setResolver((com.belremex.framework.core.android.tools.AttachmentResourceResolver) variable);
        }
        else if (36 == variableId) {
            setThumbnailViewModel((com.belremex.cccone.views.workFile.viewModels.ThumbnailViewModel) variable);
        }
        else if (38 == variableId) {
            setViewModel((com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehicleOdometerViewModel) variable);
        }
        else if (11 == variableId) {
            setDelegate((com.belremex.cccone.views.workFile.areas.vehicle.viewModels.OdometerCardDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the field, OR its own bit under the lock, notify
     * listeners of the variable id, then schedule a rebind; the bit decides which groups the next
     * executeBindings reruns.
     */
    public void setThumbnailDelegate(@Nullable com.belremex.cccone.views.workFile.viewModels.ThumbnailDelegate ThumbnailDelegate) {
        this.mThumbnailDelegate = ThumbnailDelegate;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public void setLoader(@Nullable com.belremex.framework.core.android.imaging.ImageLoader Loader) {
        this.mLoader = Loader;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setResolver(@Nullable com.belremex.framework.core.android.tools.AttachmentResourceResolver Resolver) {
        this.mResolver = Resolver;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    public void setThumbnailViewModel(@Nullable com.belremex.cccone.views.workFile.viewModels.ThumbnailViewModel ThumbnailViewModel) {
        // Moves observation in slot 0 to the new thumbnail view model, so its later change notices
        // arrive in onFieldChange with local field id 0.
        updateRegistration(0, ThumbnailViewModel);
        this.mThumbnailViewModel = ThumbnailViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehicleOdometerViewModel ViewModel) {
        // Same as above for slot 1 with the odometer view model.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    public void setDelegate(@Nullable com.belremex.cccone.views.workFile.areas.vehicle.viewModels.OdometerCardDelegate Delegate) {
        this.mDelegate = Delegate;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included thumbnail binding gets the same lifecycle owner as this card.
        super.setLifecycleOwner(lifecycleOwner);
        thumbnail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot given to updateRegistration; an unknown slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeThumbnailViewModel((com.belremex.cccone.views.workFile.viewModels.ThumbnailViewModel) object, fieldId);
            case 1 :
                return onChangeViewModel((com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehicleOdometerViewModel) object, fieldId);
            case 2 :
                return onChangeThumbnail((com.belremex.cccone.databinding.WorkfileCardThumbnailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeThumbnailViewModel(com.belremex.cccone.views.workFile.viewModels.ThumbnailViewModel ThumbnailViewModel, int fieldId) {
        // Only fieldId 0, the notice that the whole object changed, marks the model dirty; a
        // notice for a single property returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehicleOdometerViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThumbnail(com.belremex.cccone.databinding.WorkfileCardThumbnailBinding Thumbnail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks bit 0x4 and reports the thumbnail binding's change as handled.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset inside the lock, so a setter running on another thread
        // during this pass sets its bit for the next pass instead of having it lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belremex.cccone.views.workFile.viewModels.ThumbnailDelegate thumbnailDelegate = mThumbnailDelegate;
        com.belremex.framework.core.android.imaging.ImageLoader loader = mLoader;
        java.lang.String viewModelMileageDisplay = null;
        com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehicleOdometerViewModel viewModel = mViewModel;
        boolean viewModelIsEditable = false;
        com.belremex.cccone.views.workFile.viewModels.ThumbnailViewModel thumbnailViewModel = mThumbnailViewModel;
        com.belremex.framework.core.android.tools.AttachmentResourceResolver resolver = mResolver;
        com.belremex.cccone.views.workFile.areas.vehicle.viewModels.OdometerCardDelegate delegate = mDelegate;
        int viewModelDigitsLength = 0;


        // 0x82 is the view model bit 0x2 or the full-refresh bit 0x80. With no view model the
        // defaults stay: not editable, zero digits and null text.
        if ((dirtyFlags & 0x82L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isEditable
                    viewModelIsEditable = viewModel.isEditable();
                    // read viewModel.digitsLength
                    viewModelDigitsLength = viewModel.getDigitsLength();
                    // read viewModel.mileageDisplay
                    viewModelMileageDisplay = viewModel.mileageDisplay();
                }
        }
        com.belremex.framework.ui.widget.ClearableEditTextController delegateOdometerTextController = null;
        android.view.View.OnFocusChangeListener delegateOdometerTextFocusListener = null;
        // 0xc0 is the delegate bit 0x40 or 0x80; a null delegate leaves both the controller and
        // the listener null when they are applied below.
        if ((dirtyFlags & 0xc0L) != 0) {



                if (delegate != null) {
                    // read delegate.odometerTextController
                    delegateOdometerTextController = delegate.getOdometerTextController();
                    // read delegate.odometerTextFocusListener
                    delegateOdometerTextFocusListener = delegate.getOdometerTextFocusListener();
                }
        }




        if ((dirtyFlags & 0x82L) != 0) {

            // Example: after setViewModel only 0x2 is set, so this group runs, while the delegate
            // group (0x2 & 0xc0 == 0) and the thumbnail groups are skipped.
            com.belremex.cccone.views.workFile.widget.WorkfileCardViewKt.setWorkfileCardTitleAttributes(this.workfileCardView, viewModel, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.odometerEditText, viewModelMileageDisplay);
            this.odometerEditText.setMaxDigitsLength(viewModelDigitsLength);
            // The edit text and its surrounding input layout both follow isEditable.
            com.belremex.framework.ui.databinding.JavaBindingAdapters.setEnabledWhen(this.odometerEditText, viewModelIsEditable);
            com.belremex.framework.ui.databinding.JavaBindingAdapters.setEnabledWhen(this.odometerTextInputLayout, viewModelIsEditable);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            com.belremex.cccone.app.ui.dataBinding.TextViewsBindingAdaptersKt.setupClearControllerAndFocusListener(this.odometerEditText, delegateOdometerTextController, delegateOdometerTextFocusListener);
        }
        // Each thumbnail variable is forwarded only when its own bit or 0x80 is set: 0x90 for the
        // loader, 0xa0 for the resolver, 0x81 for the thumbnail view model and 0x88 for the
        // thumbnail delegate.
        if ((dirtyFlags & 0x90L) != 0) {

            this.thumbnail.setLoader(loader);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            this.thumbnail.setResolver(resolver);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            this.thumbnail.setViewModel(thumbnailViewModel);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            this.thumbnail.setDelegate(thumbnailDelegate);
        }
        // Runs the thumbnail's pending bindings now, after its variables were updated above, so
        // the card and its thumbnail change in the same pass.
        executeBindingsOn(thumbnail);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): thumbnailViewModel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): thumbnail
        flag 3 (0x8L): thumbnailDelegate
        flag 4 (0x10L): loader
        flag 5 (0x20L): resolver
        flag 6 (0x40L): delegate
        flag 7 (0x80L): null
    flag mapping end*/
}
