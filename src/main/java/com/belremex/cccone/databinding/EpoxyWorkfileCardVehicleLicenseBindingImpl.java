/*
 * Binds a vehicle license card layout to its license view model, card delegate and the
 * collaborators of an included thumbnail binding. Each setter stores its value, ORs one bit into
 * mDirtyFlags under the instance lock and requests a rebind. executeBindings then snapshots and
 * clears those bits and pushes only the sections whose masks match into the views and into the
 * thumbnail binding. The license view model and its thumbnail are registered as observables so
 * their change notifications set the same bits. Two click callbacks send button taps to the
 * delegate, reading the current fields at tap time.
 */
package com.belremex.cccone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belremex.cccone.R;

/**
 * Implements the click listener interface so that both callback objects built in the constructor
 * call back into _internalCallbackOnClick with their own source id.
 */
public class EpoxyWorkfileCardVehicleLicenseBindingImpl extends EpoxyWorkfileCardVehicleLicenseBinding implements com.belremex.cccone.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven binding slots in all; the view in slot 1, the ConstraintLayout, includes the
        // thumbnail layout, and that layout's binding fills slot 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"workfile_card_thumbnail"},
            new int[] {10},
            new int[] {R.layout.workfile_card_thumbnail});
        // No extra id-to-slot map is supplied, so views are resolved only through the slot indices
        // used in the constructor.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.belremex.cccone.views.workFile.widget.WorkfileCardView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.Button mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    /**
     * Source id 2, attached to dateButton; a tap reports an expiration date click.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback46;

    public EpoxyWorkfileCardVehicleLicenseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-entry array with the views and the included binding, and the
        // private constructor casts each slot to its type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private EpoxyWorkfileCardVehicleLicenseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields that onFieldChange handles: 0 for the
        // thumbnail view model, 1 for the thumbnail binding and 2 for the license view model.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.belremex.framework.ui.MaterialTextEdit) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.belremex.framework.ui.MaterialTextEdit) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.belremex.framework.ui.MaterialTextEdit) bindings[5]
            , (com.belremex.cccone.databinding.WorkfileCardThumbnailBinding) bindings[10]
            );
        // Now that each view is held in a field, the tags used to locate it in the layout are
        // cleared.
        this.dateButton.setTag(null);
        this.dateContainer.setTag(null);
        this.dateText.setTag(null);
        this.licenseContainer.setTag(null);
        this.licenseText.setTag(null);
        this.mboundView0 = (com.belremex.cccone.views.workFile.widget.WorkfileCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.stateContainer.setTag(null);
        this.stateText.setTag(null);
        // Registers the included thumbnail binding as a child so that it takes part in this card's
        // binding.
        setContainedBinding(this.thumbnail);
        setRootTag(root);
        // listeners
        mCallback45 = new com.belremex.cccone.generated.callback.OnClickListener(this, 1);
        mCallback46 = new com.belremex.cccone.generated.callback.OnClickListener(this, 2);
        // This must run after both callbacks exist, because the first pass attaches them to the
        // buttons under bit 0x80.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment of 0x80 is enough because every mask tested in executeBindings
                // includes 0x80, so every section runs.
                mDirtyFlags = 0x80L;
        }
        // The included thumbnail is invalidated too, so its own views are refreshed as well.
        thumbnail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the included thumbnail also counts as pending for this card.
        if (thumbnail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (35 == variableId) {
            setThumbnailDelegate((com.belremex.cccone.views.workFile.viewModels.ThumbnailDelegate) variable);
        }
        else if (20 == variableId) {
            setImageLoader((com.belremex.framework.core.android.imaging.ImageLoader) variable);
        }
        else if (33 == variableId) {
            setResolver((com.belremex.framework.core.android.tools.AttachmentResourceResolver) variable);
        }
        else if (38 == variableId) {
            setViewModel((com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehicleLicenseViewModel) variable);
        }
        else if (11 == variableId) {
            setDelegate((com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehicleLicenseCardDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setThumbnailDelegate(@Nullable com.belremex.cccone.views.workFile.viewModels.ThumbnailDelegate ThumbnailDelegate) {
        // Bit 0x8 is consumed only by the 0x88 section, which hands the delegate to the thumbnail
        // binding.
        this.mThumbnailDelegate = ThumbnailDelegate;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setImageLoader(@Nullable com.belremex.framework.core.android.imaging.ImageLoader ImageLoader) {
        // Bit 0x10 reaches only the thumbnail's loader, through the 0x90 section.
        this.mImageLoader = ImageLoader;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setResolver(@Nullable com.belremex.framework.core.android.tools.AttachmentResourceResolver Resolver) {
        // Bit 0x20 reaches only the thumbnail's resolver, through the 0x a0 section.
        this.mResolver = Resolver;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehicleLicenseViewModel ViewModel) {
        // Unlike the other setters, this moves the local field 2 listener to the new view model,
        // so its own change notifications reach onChangeViewModel and set bit 0x4.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setDelegate(@Nullable com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehicleLicenseCardDelegate Delegate) {
        // Bit 0x40 makes the 0xc0 section re-read the filters, focus listener and clear controller
        // for licenseText.
        this.mDelegate = Delegate;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so that the included thumbnail binding uses the same lifecycle owner as the
        // card.
        super.setLifecycleOwner(lifecycleOwner);
        thumbnail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot. A true result means the change dirtied this
        // binding and needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelThumbnail((com.belremex.cccone.views.workFile.viewModels.ThumbnailViewModel) object, fieldId);
            case 1 :
                return onChangeThumbnail((com.belremex.cccone.databinding.WorkfileCardThumbnailBinding) object, fieldId);
            case 2 :
                return onChangeViewModel((com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehicleLicenseViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelThumbnail(com.belremex.cccone.views.workFile.viewModels.ThumbnailViewModel ViewModelThumbnail, int fieldId) {
        // Only a notification with field id 0 marks the binding dirty; any other field id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThumbnail(com.belremex.cccone.databinding.WorkfileCardThumbnailBinding Thumbnail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehicleLicenseViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once so that every section below works with the same values.
        com.belremex.cccone.views.workFile.viewModels.ThumbnailDelegate thumbnailDelegate = mThumbnailDelegate;
        com.belremex.framework.core.android.imaging.ImageLoader imageLoader = mImageLoader;
        com.belremex.framework.core.android.tools.AttachmentResourceResolver resolver = mResolver;
        java.lang.String viewModelLicenseNumber = null;
        com.belremex.cccone.views.workFile.viewModels.ThumbnailViewModel viewModelThumbnail = null;
        com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehicleLicenseViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable viewModelDateEnd = null;
        com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehicleLicenseCardDelegate delegate = mDelegate;
        boolean viewModelEditable = false;
        java.lang.String viewModelSelectedDropdownItemText = null;
        java.lang.String viewModelExpirationDate = null;
        android.graphics.drawable.Drawable viewModelStateEnd = null;
        android.text.InputFilter[] delegateLicenseFilters = null;
        android.view.View.OnFocusChangeListener delegateLicenseNumberTextFocusListener = null;
        com.belremex.framework.ui.widget.ClearableEditTextController delegateLicenseNumberTextController = null;

        // The mask 0x85 covers invalidate-all 0x80, the view model 0x4 and the thumbnail view
        // model 0x1. For example, after setViewModel the flags are 0x4: both this test and the
        // 0x84 test pass, so the license fields and the thumbnail are re-read. A bare 0x1 re-reads
        // only the thumbnail.
        if ((dirtyFlags & 0x85L) != 0) {
            if ((dirtyFlags & 0x84L) != 0) {
                // A null view model leaves every string null and editable false, so the fields are
                // cleared and all controls are disabled.
                if (viewModel != null) {
                    // read ViewModel.expirationDate
                    viewModelExpirationDate = viewModel.getExpirationDate();
                    // read ViewModel.licenseNumber
                    viewModelLicenseNumber = viewModel.getLicenseNumber();
                    // read ViewModel.selectedDropdownItemText
                    viewModelSelectedDropdownItemText = viewModel.getSelectedDropdownItemText();
                    // read ViewModel.editable
                    viewModelEditable = viewModel.isEditable();
                }
                if(viewModelEditable) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x100L;
                    }

                // end drawables are only shown while the card is editable
                viewModelDateEnd = viewModelEditable ? androidx.appcompat.content.res.AppCompatResources.getDrawable(dateText.getContext(), com.belremex.framework.ui.R.drawable.ic_calendar) : null;
                viewModelStateEnd = viewModelEditable ? androidx.appcompat.content.res.AppCompatResources.getDrawable(stateText.getContext(), com.belremex.framework.ui.R.drawable.ic_chevron_down_small) : null;
            }

                if (viewModel != null) {
                    // read ViewModel.thumbnail
                    viewModelThumbnail = viewModel.getThumbnail();
                }
                // Keeps local field 0 pointed at the current thumbnail view model so that its
                // changes set bit 0x1; a null thumbnail drops the registration.
                updateRegistration(0, viewModelThumbnail);
        }
        // Runs for a delegate change 0x40 or a full invalidation. A null delegate passes null
        // filters, listener and controller to the adapters.
        if ((dirtyFlags & 0xc0L) != 0) {



                if (delegate != null) {
                    // read delegate.licenseFilters
                    delegateLicenseFilters = delegate.getLicenseFilters();
                    // read delegate.licenseNumberTextFocusListener
                    delegateLicenseNumberTextFocusListener = delegate.getLicenseNumberTextFocusListener();
                    // read delegate.licenseNumberTextController
                    delegateLicenseNumberTextController = delegate.getLicenseNumberTextController();
                }
        }
        // Listeners are attached only on a full invalidation. They read mDelegate and mViewModel
        // at tap time, so a new delegate needs no reattachment.
        if ((dirtyFlags & 0x80L) != 0) {

            this.dateButton.setOnClickListener(mCallback46);
            this.mboundView6.setOnClickListener(mCallback45);
        }
        // The single editable flag both enables the date, license and state controls and decides
        // whether the end icons are shown.
        if ((dirtyFlags & 0x84L) != 0) {

            com.belremex.framework.ui.databinding.JavaBindingAdapters.setEnabledWhen(this.dateButton, viewModelEditable);
            com.belremex.framework.ui.databinding.JavaBindingAdapters.setEnabledWhen(this.dateContainer, viewModelEditable);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.dateText, viewModelDateEnd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, viewModelExpirationDate);
            com.belremex.framework.ui.databinding.JavaBindingAdapters.setEnabledWhen(this.licenseContainer, viewModelEditable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.licenseText, viewModelLicenseNumber);
            // The title adapter receives the whole view model, which may be null, and null as its
            // third argument.
            com.belremex.cccone.views.workFile.widget.WorkfileCardViewKt.setWorkfileCardTitleAttributes(this.mboundView0, viewModel, null);
            com.belremex.framework.ui.databinding.JavaBindingAdapters.setEnabledWhen(this.mboundView6, viewModelEditable);
            com.belremex.framework.ui.databinding.JavaBindingAdapters.setEnabledWhen(this.stateContainer, viewModelEditable);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.stateText, viewModelStateEnd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stateText, viewModelSelectedDropdownItemText);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            com.belremex.cccone.app.ui.dataBinding.TextViewsBindingAdaptersKt.addFilters(this.licenseText, delegateLicenseFilters);
            com.belremex.cccone.app.ui.dataBinding.TextViewsBindingAdaptersKt.setupClearControllerAndFocusListener(this.licenseText, delegateLicenseNumberTextController, delegateLicenseNumberTextFocusListener);
        }
        // The thumbnail binding receives only the collaborators whose bits changed: the resolver
        // here, then the loader, view model and delegate.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.thumbnail.setResolver(resolver);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            this.thumbnail.setLoader(imageLoader);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            this.thumbnail.setViewModel(viewModelThumbnail);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            this.thumbnail.setDelegate(thumbnailDelegate);
        }
        // Runs the thumbnail's pending bindings immediately, so the included view updates in the
        // same pass as the card.
        executeBindingsOn(thumbnail);
    }
    /**
     * Source id 1 comes from mboundView6 and 2 from dateButton. With a null delegate the tap does
     * nothing, while a null view model is still passed on to the delegate.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // delegate != null
        boolean delegateJavaLangObjectNull = false;
        // delegate
        com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehicleLicenseCardDelegate delegate = null;
        // viewModel
        com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehicleLicenseViewModel viewModel = null;



        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                viewModel = mViewModel;
                delegate = mDelegate;

                // delegate != null
                delegateJavaLangObjectNull = (delegate) != (null);
                // is delegate != null
                if (delegateJavaLangObjectNull) {

                    // delegate.showLicenseStateBottomSheet(viewModel)
                    delegate.showLicenseStateBottomSheet(viewModel);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                delegate = mDelegate;

                // delegate != null
                delegateJavaLangObjectNull = (delegate) != (null);
                // is delegate != null
                if (delegateJavaLangObjectNull) {


                    // delegate.onExpirationDateClicked()
                    delegate.onExpirationDateClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
