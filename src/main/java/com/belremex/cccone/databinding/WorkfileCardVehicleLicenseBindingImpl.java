/*
 * Binds a vehicle license card layout to a license view model, a card delegate and the values
 * passed down to an included thumbnail binding. Each setter stores its variable, sets one bit in
 * mDirtyFlags and asks for a rebind, and observed objects set bits the same way through
 * onFieldChange. executeBindings later takes a snapshot of the bits and updates only the views
 * whose inputs changed. It then forwards the thumbnail inputs and runs the thumbnail's own pending
 * bindings. Two buttons use this binding as their click listener, and _internalCallbackOnClick
 * routes each click by source id to the delegate.
 */
package com.belremex.cccone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belremex.cccone.R;
import com.belremex.cccone.generated.callback.OnClickListener;

public class WorkfileCardVehicleLicenseBindingImpl extends WorkfileCardVehicleLicenseBinding implements OnClickListener.Listener {

    /**
     * Describes the one include in this layout: the view at index 1 holds a
     * workfile_card_thumbnail layout whose binding ends up at index 10 of the mapped bindings
     * array, which the constructor passes on as thumbnail.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"workfile_card_thumbnail"},
            new int[] {10},
            new int[] {R.layout.workfile_card_thumbnail});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.belremex.cccone.views.workFile.widget.WorkfileCardView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.Button mboundView6;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    /**
     * Maps the 11 views of the layout (indices 0 to 10) into an array before the private
     * constructor picks them out by index.
     */
    public WorkfileCardVehicleLicenseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private WorkfileCardVehicleLicenseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, ids 0 to 2, which must match the cases
        // handled in onFieldChange; each array index passed here must match the position of that
        // view in the layout.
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
        // Clears the tags that mapBindings used to find each view.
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
        // Ties the included thumbnail binding to this one so it is handled as part of this
        // binding.
        setContainedBinding(this.thumbnail);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 1);
        mCallback5 = new OnClickListener(this, 2);
        // Ends construction with every input marked dirty, so the first executeBindings pass sets
        // all views and listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the bit that every mask in executeBindings includes, so this single bit
                // forces a full rebind; the included thumbnail binding is invalidated as well.
                mDirtyFlags = 0x80L;
        }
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
        // Pending work in the included thumbnail binding counts as pending here too.
        if (thumbnail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable by its numeric id to the typed setter, and an unknown id changes
        // nothing and returns false. For example, id 38 calls setViewModel, which casts the
        // argument, so a non-null value of the wrong type throws ClassCastException.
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

    /**
     * Each setter follows the same steps: store the value, set its own dirty bit under the lock,
     * notify listeners of the property id, then request a rebind. The bits are 0x8 for the
     * thumbnail delegate, 0x10 for the image loader, 0x20 for the resolver, 0x4 for the view model
     * and 0x40 for the delegate.
     */
    public void setThumbnailDelegate(@Nullable com.belremex.cccone.views.workFile.viewModels.ThumbnailDelegate ThumbnailDelegate) {
        this.mThumbnailDelegate = ThumbnailDelegate;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public void setImageLoader(@Nullable com.belremex.framework.core.android.imaging.ImageLoader imageLoader) {
        this.mImageLoader = imageLoader;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(20);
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
    public void setViewModel(@Nullable com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehicleLicenseViewModel ViewModel) {
        // Observes the new view model as local field 2, so its change notifications reach
        // onChangeViewModel and set the same 0x4 bit as this setter.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    public void setDelegate(@Nullable com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehicleLicenseCardDelegate Delegate) {
        this.mDelegate = Delegate;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        thumbnail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the local field id of an observed object to its handler; ids outside 0 to 2 are
        // ignored and report no change.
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
        // Only a whole-object change (BR._all) marks the thumbnail view model dirty; a
        // notification for any single property id returns false and sets no bit.
        if (fieldId == com.belremex.cccone.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThumbnail(com.belremex.cccone.databinding.WorkfileCardThumbnailBinding Thumbnail, int fieldId) {
        if (fieldId == com.belremex.cccone.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehicleLicenseViewModel ViewModel, int fieldId) {
        if (fieldId == com.belremex.cccone.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the dirty bits and clears them under the lock, so a setter running during this
        // pass sets bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelExpirationDate = null;
        boolean viewModelEditable = false;
        // Fields are copied to locals once, so the whole pass works on one consistent set of
        // inputs.
        com.belremex.cccone.views.workFile.viewModels.ThumbnailDelegate thumbnailDelegate = mThumbnailDelegate;
        com.belremex.framework.core.android.imaging.ImageLoader imageLoader = mImageLoader;
        java.lang.String viewModelSelectedDropdownItemText = null;
        android.graphics.drawable.Drawable dateTextAndroidDrawableDateText = null;
        java.lang.String viewModelLicenseNumber = null;
        android.text.InputFilter[] delegateLicenseFilters = null;
        com.belremex.framework.ui.widget.ClearableEditTextController delegateLicenseNumberTextController = null;
        com.belremex.framework.core.android.tools.AttachmentResourceResolver resolver = mResolver;
        android.view.View.OnFocusChangeListener delegateLicenseNumberTextFocusListener = null;
        com.belremex.cccone.views.workFile.viewModels.ThumbnailViewModel viewModelThumbnail = null;
        com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehicleLicenseViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable stateTextAndroidDrawableStateText = null;
        com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehicleLicenseCardDelegate delegate = mDelegate;

        // 0x85 covers the view model, its thumbnail and the full-rebind bit, and 0x84 narrows that
        // to the view model and full rebind. If only the thumbnail changed (0x1), the texts and
        // enabled states are skipped, but the thumbnail is still re-read.
        if ((dirtyFlags & 0x85L) != 0) {
            if ((dirtyFlags & 0x84L) != 0) {

                // With a null view model all texts stay null and editable stays false, so the
                // views below show empty text, no end icons and a disabled state.
                if (viewModel != null) {
                    // read viewModel.expirationDate
                    viewModelExpirationDate = viewModel.getExpirationDate();
                    // read viewModel.licenseNumber
                    viewModelLicenseNumber = viewModel.getLicenseNumber();
                    // read viewModel.selectedDropdownItemText
                    viewModelSelectedDropdownItemText = viewModel.getSelectedDropdownItemText();
                    // read viewModel.editable
                    viewModelEditable = viewModel.isEditable();
                }
                if(viewModelEditable) {
                        dirtyFlags |= 0xa00L;
                }                else {
                        dirtyFlags |= 0x500L;
                }

                // end icons are only shown while the card is editable
                dateTextAndroidDrawableDateText = viewModelEditable ? androidx.appcompat.content.res.AppCompatResources.getDrawable(dateText.getContext(), com.belremex.framework.ui.R.drawable.ic_calendar) : null;
                stateTextAndroidDrawableStateText = viewModelEditable ? androidx.appcompat.content.res.AppCompatResources.getDrawable(stateText.getContext(), com.belremex.framework.ui.R.drawable.ic_chevron_down_small) : null;
            }

                if (viewModel != null) {
                    // read viewModel.thumbnail
                    viewModelThumbnail = viewModel.getThumbnail();
                }
                // Re-registers local field 0 on the thumbnail just read, so changes to it set bit
                // 0x1; this runs on every pass through this block.
                updateRegistration(0, viewModelThumbnail);
        }
        // 0xc0 is the delegate bit 0x40 plus full rebind; with a null delegate the filters, focus
        // listener and clear controller are passed on as null.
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
        // Click listeners are attached only on a full rebind, since both callbacks are fixed at
        // construction.
        if ((dirtyFlags & 0x80L) != 0) {

            this.dateButton.setOnClickListener(mCallback5);
            this.mboundView6.setOnClickListener(mCallback4);
        }
        // The same editable flag drives the enabled state of both buttons and all three
        // containers, so a read-only card disables every input together.
        if ((dirtyFlags & 0x84L) != 0) {

            com.belremex.framework.ui.databinding.BindingAdaptersKt.setEnabledWhen(this.dateButton, viewModelEditable);
            com.belremex.framework.ui.databinding.BindingAdaptersKt.setEnabledWhen(this.dateContainer, viewModelEditable);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.dateText, dateTextAndroidDrawableDateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, viewModelExpirationDate);
            com.belremex.framework.ui.databinding.BindingAdaptersKt.setEnabledWhen(this.licenseContainer, viewModelEditable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.licenseText, viewModelLicenseNumber);
            com.belremex.cccone.views.workFile.widget.WorkfileCardViewKt.setWorkfileCardTitleAttributes(this.mboundView0, viewModel, null);
            com.belremex.framework.ui.databinding.BindingAdaptersKt.setEnabledWhen(this.mboundView6, viewModelEditable);
            com.belremex.framework.ui.databinding.BindingAdaptersKt.setEnabledWhen(this.stateContainer, viewModelEditable);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.stateText, stateTextAndroidDrawableStateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stateText, viewModelSelectedDropdownItemText);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            com.belremex.cccone.app.ui.dataBinding.TextViewsBindingAdaptersKt.addFilters(this.licenseText, delegateLicenseFilters);
            com.belremex.cccone.app.ui.dataBinding.TextViewsBindingAdaptersKt.setupClearControllerAndFocusListener(this.licenseText, delegateLicenseNumberTextController, delegateLicenseNumberTextFocusListener);
        }
        // Each thumbnail input is forwarded only when its own bit or the full-rebind bit is set.
        // For example, after setImageLoader alone the flags are 0x10, only the 0x90 test passes,
        // and only setLoader runs.
        if ((dirtyFlags & 0xa0L) != 0) {

                this.thumbnail.setResolver(resolver);
        }
        if ((dirtyFlags & 0x90L) != 0) {

                this.thumbnail.setLoader(imageLoader);
        }
        // The thumbnail view model uses the same 0x85 mask as the block that read it, so it is
        // forwarded whenever it may have been re-read.
        if ((dirtyFlags & 0x85L) != 0) {

                this.thumbnail.setViewModel(viewModelThumbnail);
        }
        if ((dirtyFlags & 0x88L) != 0) {

                this.thumbnail.setDelegate(thumbnailDelegate);
        }
        // Runs the included binding's pending work after its inputs are set, so it rebinds in the
        // same pass as this card.
        executeBindingsOn(thumbnail);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 comes from mboundView6 and opens the license state sheet with the current
        // view model, which may be null; source id 2 comes from dateButton. Both do nothing while
        // no delegate is set.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehicleLicenseViewModel viewModel = mViewModel;
                // delegate
                com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehicleLicenseCardDelegate delegate = mDelegate;
                // delegate != null
                boolean delegateJavaLangObjectNull = false;



                delegateJavaLangObjectNull = (delegate) != (null);
                if (delegateJavaLangObjectNull) {



                    delegate.showLicenseStateBottomSheet(viewModel);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // delegate
                com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehicleLicenseCardDelegate delegate = mDelegate;
                // delegate != null
                boolean delegateJavaLangObjectNull = false;



                delegateJavaLangObjectNull = (delegate) != (null);
                if (delegateJavaLangObjectNull) {



                    delegate.onExpirationDateClicked();
                }
                break;
            }
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces that with 0x80 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
