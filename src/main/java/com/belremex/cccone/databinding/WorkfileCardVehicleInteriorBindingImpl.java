/*
 * Binds a vehicle interior workfile card (an interior color field, a production date field, a text
 * label and an included thumbnail) to a VehicleInteriorViewModel and a VehicleInteriorListener.
 * Each setter stores its variable, sets one bit in mDirtyFlags and requests a rebind. Observed
 * view models report changes through onFieldChange, which sets the same bits. executeBindings then
 * takes and clears the bits in one step and updates only the views whose mask matches. The two
 * click callbacks read the delegate and view model when the click happens, so a changed delegate
 * needs no rebind.
 */
package com.belremex.cccone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.belremex.cccone.R;

/**
 * Also serves as the target of both click callbacks, which route back into
 * _internalCallbackOnClick with their source id.
 */
public class WorkfileCardVehicleInteriorBindingImpl extends WorkfileCardVehicleInteriorBinding implements com.belremex.cccone.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots, one per mapped view; slot 1, the ConstraintLayout, includes the
        // thumbnail layout, whose binding fills slot 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"workfile_card_thumbnail"},
            new int[] {9},
            new int[] {R.layout.workfile_card_thumbnail});
        // No views are located by id, so every view is found through its layout tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.belremex.cccone.views.workFile.widget.WorkfileCardView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback50;
    /**
     * Click listener with source id 2 for the production date; mCallback50 uses id 1 for the
     * interior color.
     */
    private final android.view.View.OnClickListener mCallback51;

    public WorkfileCardVehicleInteriorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy once and returns the views by slot index, which
        // the private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private WorkfileCardVehicleInteriorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observable fields: 0 for the thumbnail view model, 1 for the included
        // thumbnail binding and 2 for the vehicle interior view model, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[8]
            , (com.belremex.framework.ui.MaterialTextEdit) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.belremex.cccone.databinding.WorkfileCardThumbnailBinding) bindings[9]
            );
        // Clears the tag mapBindings used to find each view, so it is not matched again.
        this.interiorColorClickLayout.setTag(null);
        this.interiorColorEditText.setTag(null);
        this.interiorColorTextInputLayout.setTag(null);
        this.mboundView0 = (com.belremex.cccone.views.workFile.widget.WorkfileCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.productionDateClickLayout.setTag(null);
        this.productionDateEditText.setTag(null);
        this.productionDateTextInputLayout.setTag(null);
        // Makes this binding the container of the included thumbnail binding.
        setContainedBinding(this.thumbnail);
        setRootTag(root);
        // listeners
        mCallback50 = new com.belremex.cccone.generated.callback.OnClickListener(this, 1);
        mCallback51 = new com.belremex.cccone.generated.callback.OnClickListener(this, 2);
        // Forces a full first bind, so views show defaults even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 appears in every mask that executeBindings checks (0x84, 0x90, 0xa0, 0x81,
                // 0x88), so the next pass updates every view and every thumbnail variable.
                mDirtyFlags = 0x80L;
        }
        // The included thumbnail is invalidated too, since executeBindingsOn only runs it if it
        // has pending work.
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
        // Pending work in the included thumbnail also counts, because this binding runs it at the
        // end of executeBindings.
        if (thumbnail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Maps a variable id to its setter and returns false for an unknown id, leaving all state
     * unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (35 == variableId) {
            setThumbnailDelegate((com.belremex.cccone.views.workFile.viewModels.ThumbnailDelegate) variable);
        }
        else if (36 == variableId) {
            setThumbnailViewModel((com.belremex.cccone.views.workFile.viewModels.ThumbnailViewModel) variable);
        }
        else if (23 == variableId) {
            setLoader((com.belremex.framework.core.android.imaging.ImageLoader) variable);
        }
        else if (33 == variableId) {
            setResolver((com.belremex.framework.core.android.tools.AttachmentResourceResolver) variable);
        }
        else if (38 == variableId) {
            setViewModel((com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehicleInteriorViewModel) variable);
        }
        else if (11 == variableId) {
            setDelegate((com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehicleInteriorListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same order: store the field, set its dirty bit under the lock,
     * notify observers of this binding with the same id that setVariable uses, and schedule a
     * rebind.
     */
    public void setThumbnailDelegate(@Nullable com.belremex.cccone.views.workFile.viewModels.ThumbnailDelegate ThumbnailDelegate) {
        this.mThumbnailDelegate = ThumbnailDelegate;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public void setThumbnailViewModel(@Nullable com.belremex.cccone.views.workFile.viewModels.ThumbnailViewModel ThumbnailViewModel) {
        // Registers the new thumbnail view model as local field 0 and drops the old registration,
        // so only the current object's changes reach onChangeThumbnailViewModel.
        updateRegistration(0, ThumbnailViewModel);
        this.mThumbnailViewModel = ThumbnailViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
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
    public void setViewModel(@Nullable com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehicleInteriorViewModel ViewModel) {
        // Same as for the thumbnail view model, at local field 2.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    public void setDelegate(@Nullable com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehicleInteriorListener Delegate) {
        this.mDelegate = Delegate;
        synchronized(this) {
            // Bit 0x40 matches no mask in executeBindings; the delegate is read only when a click
            // arrives.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included thumbnail observes against the same lifecycle owner.
        thumbnail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local field id; any other id returns false and nothing is marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeThumbnailViewModel((com.belremex.cccone.views.workFile.viewModels.ThumbnailViewModel) object, fieldId);
            case 1 :
                return onChangeThumbnail((com.belremex.cccone.databinding.WorkfileCardThumbnailBinding) object, fieldId);
            case 2 :
                return onChangeViewModel((com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehicleInteriorViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeThumbnailViewModel(com.belremex.cccone.views.workFile.viewModels.ThumbnailViewModel ThumbnailViewModel, int fieldId) {
        // Only a field id of 0, meaning the whole object changed, marks the binding dirty;
        // notifications for a single property are ignored.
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
    private boolean onChangeViewModel(com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehicleInteriorViewModel ViewModel, int fieldId) {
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
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelInteriorColorSubstring0To1 = null;
        java.lang.String viewModelInteriorColor = null;
        java.lang.String viewModelInteriorColorSubstring = null;
        java.lang.String viewModelProductionDateDisplay = null;
        boolean viewModelProductionDateEditable = false;
        // Variables are copied to locals once, so every view in this pass sees the same objects
        // even if a setter runs meanwhile.
        com.belremex.cccone.views.workFile.viewModels.ThumbnailDelegate thumbnailDelegate = mThumbnailDelegate;
        com.belremex.cccone.views.workFile.viewModels.ThumbnailViewModel thumbnailViewModel = mThumbnailViewModel;
        com.belremex.framework.core.android.imaging.ImageLoader loader = mLoader;
        android.graphics.drawable.Drawable viewModelProductionDateEditableProductionDateEditTextAndroidDrawableCalendar = null;
        boolean viewModelEditable = false;
        com.belremex.framework.core.android.tools.AttachmentResourceResolver resolver = mResolver;
        boolean viewModelInteriorColorIsEmpty = false;
        com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehicleInteriorViewModel viewModel = mViewModel;
        com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehicleInteriorListener delegate = mDelegate;
        android.graphics.drawable.Drawable viewModelEditableAndroidxAppcompatResourcesGetDrawableInteriorColorEditTextGetContextComBelremexFrameworkUiRDrawableIcColorPicker = null;

        // Runs when the view model changed (0x4) or everything is invalid (0x80); a null view
        // model leaves the defaults of false and null.
        if ((dirtyFlags & 0x84L) != 0) {



                if (viewModel != null) {
                    // read viewModel.productionDateEditable
                    viewModelProductionDateEditable = viewModel.isProductionDateEditable();
                    // read viewModel.productionDateDisplay
                    viewModelProductionDateDisplay = viewModel.getProductionDateDisplay();
                    // read viewModel.editable
                    viewModelEditable = viewModel.isEditable();
                    // read viewModel.interiorColor
                    viewModelInteriorColor = viewModel.getInteriorColor();
                }


                // Bits 0x400 through 0x2000 exist only in this local copy and record which branch
                // was taken; of them, only 0x100 is read later.
                if ((dirtyFlags & 0x84L) != 0) {
                    if (viewModelProductionDateEditable) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0x84L) != 0) {
                    if (viewModelEditable) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                // read viewModel.productionDateEditable ? ic_calendar : null
                viewModelProductionDateEditableProductionDateEditTextAndroidDrawableCalendar = ((viewModelProductionDateEditable) ? (AppCompatResources.getDrawable(productionDateEditText.getContext(), com.belremex.framework.ui.R.drawable.ic_calendar)) : (null));
                // read viewModel.editable ? ic_color_picker : null
                viewModelEditableAndroidxAppcompatResourcesGetDrawableInteriorColorEditTextGetContextComBelremexFrameworkUiRDrawableIcColorPicker = ((viewModelEditable) ? (AppCompatResources.getDrawable(interiorColorEditText.getContext(), com.belremex.framework.ui.R.drawable.ic_color_picker)) : (null));

                // A null color leaves isEmpty false, so the non-empty branch is marked, but the
                // substring step then finds a null color and the text stays null.
                if (viewModelInteriorColor != null) {
                    // read viewModel.interiorColor.isEmpty()
                    viewModelInteriorColorIsEmpty = viewModelInteriorColor.isEmpty();
                }
            if((dirtyFlags & 0x84L) != 0) {
                if(viewModelInteriorColorIsEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
                // Example: interior color "Black" is not empty, so 0x100 is set and the substring
                // is "B"; for "", 0x200 is set, substring is never called and the edit text gets
                // null.
                if ((dirtyFlags & 0x100L) != 0) {

                        if (viewModelInteriorColor != null) {
                            // read viewModel.interiorColor.substring(0, 1)
                            viewModelInteriorColorSubstring = viewModelInteriorColor.substring(0, 1);
                        }
                }
                // The edit text gets only the first character, while mboundView5 gets the full
                // color string.
                if ((dirtyFlags & 0x84L) != 0) {

                    // read viewModel.interiorColor.isEmpty() ? null : viewModel.interiorColor.substring(0, 1)
                    viewModelInteriorColorSubstring0To1 = ((viewModelInteriorColorIsEmpty) ? (null) : (viewModelInteriorColorSubstring));
                }

        if ((dirtyFlags & 0x84L) != 0) {

            // Sets the click listener and makes the layout clickable only when the view model is
            // editable.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.interiorColorClickLayout, mCallback50, viewModelEditable);
            // A null drawable removes the color picker icon when the card is not editable; the
            // calendar icon below follows the same rule for the production date.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.interiorColorEditText, viewModelEditableAndroidxAppcompatResourcesGetDrawableInteriorColorEditTextGetContextComBelremexFrameworkUiRDrawableIcColorPicker);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.interiorColorEditText, viewModelInteriorColorSubstring0To1);
            com.belremex.framework.ui.databinding.BindingAdaptersKt.setEnabledWhen(this.interiorColorEditText, viewModelEditable);
            com.belremex.framework.ui.databinding.BindingAdaptersKt.setEnabledWhen(this.interiorColorTextInputLayout, viewModelEditable);
            // Passes the whole view model to the card's title adapter with null as its third
            // argument.
            com.belremex.cccone.views.workFile.widget.WorkfileCardViewKt.setWorkfileCardTitleAttributes(this.mboundView0, viewModel, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelInteriorColor);
            com.belremex.framework.ui.databinding.BindingAdaptersKt.setEnabledWhen(this.mboundView5, viewModelEditable);
            // The production date has its own editable flag, separate from the one that governs
            // the color fields.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.productionDateClickLayout, mCallback51, viewModelProductionDateEditable);
            com.belremex.framework.ui.databinding.BindingAdaptersKt.setEnabledWhen(this.productionDateEditText, viewModelProductionDateEditable);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.productionDateEditText, viewModelProductionDateEditableProductionDateEditTextAndroidDrawableCalendar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productionDateEditText, viewModelProductionDateDisplay);
            com.belremex.framework.ui.databinding.BindingAdaptersKt.setEnabledWhen(this.productionDateTextInputLayout, viewModelProductionDateEditable);
        }
        // Each thumbnail variable is passed on only when its own bit or 0x80 is set: 0x10 loader,
        // 0x20 resolver, 0x1 view model, 0x8 delegate.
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
        // Runs after the thumbnail's variables are set, so the included views update in this same
        // pass.
        executeBindingsOn(thumbnail);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehicleInteriorViewModel viewModel = mViewModel;
        // delegate != null
        boolean delegateJavaLangObjectNull = false;
        // delegate
        com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehicleInteriorListener delegate = mDelegate;

        // Source ids match those given to mCallback50 (1) and mCallback51 (2); an unknown id does
        // nothing.
        switch(sourceId) {
            case 1: {
                // data binding null check


                delegateJavaLangObjectNull = (delegate) != (null);
                // With no delegate the click is ignored.
                if (delegateJavaLangObjectNull) {


                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    // The color click also needs a view model, because it passes the current
                    // interior color read at click time, not the value last bound.
                    if (viewModelJavaLangObjectNull) {




                        delegate.onInteriorColorClicked(viewModel.getInteriorColor());
                    }
                }
                break;
            }
            case 2: {
                // data binding null check


                delegateJavaLangObjectNull = (delegate) != (null);
                // The date click needs only the delegate and passes no value.
                if (delegateJavaLangObjectNull) {


                    delegate.onProductionDateClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
