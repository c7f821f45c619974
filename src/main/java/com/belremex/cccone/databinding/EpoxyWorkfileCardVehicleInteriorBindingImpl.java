/*
 * Binds one vehicle-interior work-file card to its views: an interior-colour field, a
 * production-date field, a plain text copy of the colour, the card title, and an included
 * thumbnail sub-binding. The setters store a variable, set its dirty bit and ask for a rebind.
 * executeBindings later takes and clears all dirty bits under the lock, and pushes only the values
 * whose bits are set to the views or to the thumbnail binding. Observable changes from the two
 * view models and the thumbnail come back through onFieldChange as more dirty bits. Two click
 * listeners route through _internalCallbackOnClick to the delegate, which is read at click time
 * rather than during binding.
 */
package com.belremex.cccone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belremex.cccone.BR;

public class EpoxyWorkfileCardVehicleInteriorBindingImpl extends EpoxyWorkfileCardVehicleInteriorBinding implements com.belremex.cccone.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array size of 10 matches the 10 binding slots passed to mapBindings. The included
        // thumbnail layout sits inside slot 1, the ConstraintLayout, and its binding goes to slot
        // 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"workfile_card_thumbnail"},
            new int[] {9},
            new int[] {com.belremex.cccone.R.layout.workfile_card_thumbnail});
        // With no id-only views, every view used here comes from its tagged slot in the bindings
        // array.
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
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public EpoxyWorkfileCardVehicleInteriorBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills 10 slots, which the private
        // constructor then casts to the typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private EpoxyWorkfileCardVehicleInteriorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots: 0 is the thumbnail view model, 1 is the
        // thumbnail binding and 2 is the interior view model, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[8]
            , (com.belremex.framework.ui.MaterialTextEdit) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.belremex.cccone.databinding.WorkfileCardThumbnailBinding) bindings[9]
            );
        // Binding tags are cleared once mapping is done, so the views no longer carry the markers
        // mapBindings used to find them.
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
        // This registers the included thumbnail binding as a child of this one, so it follows this
        // binding's rebinding.
        setContainedBinding(this.thumbnail);
        setRootTag(root);
        // listeners
        mCallback3 = new com.belremex.cccone.generated.callback.OnClickListener(this, 2);
        mCallback2 = new com.belremex.cccone.generated.callback.OnClickListener(this, 1);
        // This forces a first full bind. Without it, the views would stay unset until some
        // variable changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-invalidation bit. Every mask tested in executeBindings includes
                // it, so the next pass rewrites every view and forwards all four thumbnail values.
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
        // A binding counts as pending if either this binding or the included thumbnail has
        // unapplied changes.
        if (thumbnail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false and changes nothing, so a caller can tell that this layout
        // has no such variable.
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

    @Override
    public void setThumbnailDelegate(@Nullable com.belremex.cccone.views.workFile.viewModels.ThumbnailDelegate ThumbnailDelegate) {
        this.mThumbnailDelegate = ThumbnailDelegate;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setThumbnailViewModel(@Nullable com.belremex.cccone.views.workFile.viewModels.ThumbnailViewModel ThumbnailViewModel) {
        // Slot 0 starts observing the new thumbnail view model and stops observing the previous
        // one, so its later change notifications arrive through onFieldChange.
        updateRegistration(0, ThumbnailViewModel);
        this.mThumbnailViewModel = ThumbnailViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setLoader(@Nullable com.belremex.framework.core.android.imaging.ImageLoader Loader) {
        this.mLoader = Loader;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setResolver(@Nullable com.belremex.framework.core.android.tools.AttachmentResourceResolver Resolver) {
        this.mResolver = Resolver;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehicleInteriorViewModel ViewModel) {
        // Slot 2 observes the interior view model in the same way. Its bit 0x4 feeds the 0x84 mask
        // that guards every view update in executeBindings.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setDelegate(@Nullable com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehicleInteriorListener Delegate) {
        // The 0x40 bit is tested by no mask in executeBindings, because the delegate is used only
        // when a click arrives.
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
        // The lifecycle owner is passed on so that the included thumbnail's observations follow
        // the same owner.
        thumbnail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        // Only whole-object changes (BR._all) mark the binding dirty. Returning false for any
        // other field id tells the caller that nothing needs rebinding.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThumbnail(com.belremex.cccone.databinding.WorkfileCardThumbnailBinding Thumbnail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehicleInteriorViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset in one locked step. A setter that runs while the views
        // are being bound sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belremex.cccone.views.workFile.viewModels.ThumbnailDelegate thumbnailDelegate = mThumbnailDelegate;
        com.belremex.cccone.views.workFile.viewModels.ThumbnailViewModel thumbnailViewModel = mThumbnailViewModel;
        com.belremex.framework.core.android.imaging.ImageLoader loader = mLoader;
        com.belremex.framework.core.android.tools.AttachmentResourceResolver resolver = mResolver;
        com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehicleInteriorViewModel viewModel = mViewModel;
        com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehicleInteriorListener delegate = mDelegate;
        boolean viewModelProductionDateEditable = false;
        java.lang.String viewModelInteriorColor = null;
        boolean viewModelInteriorColorIsEmpty = false;
        boolean viewModelIsEditable = false;
        android.graphics.drawable.Drawable productionDateEditTextDrawableCalendar = null;
        android.graphics.drawable.Drawable interiorColorEditTextDrawableColorPicker = null;
        java.lang.String productionDateDisplay = null;

        // The view-model getters run only when the view model or full invalidation is dirty. With
        // a null view model, every derived value keeps its default: false, null or no drawable.
        if ((dirtyFlags & 0x84L) != 0) {



                if (viewModel != null) {
                    // read viewModel.productionDateEditable
                    viewModelProductionDateEditable = viewModel.isProductionDateEditable();
                    // read viewModel.productionDateDisplay
                    productionDateDisplay = viewModel.getProductionDateDisplay();
                    // read viewModel.isEditable()
                    viewModelIsEditable = viewModel.isEditable();
                    // read viewModel.interiorColor
                    viewModelInteriorColor = viewModel.getInteriorColor();
                }
            if((dirtyFlags & 0x84L) != 0) {
                // Bits from 0x100 up record which branch a condition took for this pass only. They
                // live in the local copy and are never written back to mDirtyFlags.
                if(viewModelProductionDateEditable) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x84L) != 0) {
                if(viewModelIsEditable) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read viewModelProductionDateEditable ? @drawable/ic_calendar : null
                productionDateEditTextDrawableCalendar = viewModelProductionDateEditable ? androidx.appcompat.content.res.AppCompatResources.getDrawable(productionDateEditText.getContext(), com.belremex.framework.ui.R.drawable.ic_calendar) : null;
                // read viewModelIsEditable ? @drawable/ic_color_picker : null
                interiorColorEditTextDrawableColorPicker = viewModelIsEditable ? androidx.appcompat.content.res.AppCompatResources.getDrawable(interiorColorEditText.getContext(), com.belremex.framework.ui.R.drawable.ic_color_picker) : null;
            // read viewModel.interiorColor.isEmpty()
            viewModelInteriorColorIsEmpty = (viewModelInteriorColor != null) ? viewModelInteriorColor.isEmpty() : false;
            // A null colour counts as not empty, so it takes the 0x100 branch. It still yields
            // null text, because the substring step then also skips the null value.
            if((dirtyFlags & 0x84L) != 0) {
                if(viewModelInteriorColorIsEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

        }

            java.lang.String viewModelInteriorColorFirstChar = null;
        // The substring needs at least one character, and the 0x100 branch is taken only for a
        // null or non-empty colour. For example, "Beige" becomes "B", and an empty string never
        // reaches substring(0, 1).
        if ((dirtyFlags & 0x100L) != 0) {
            if (viewModelInteriorColor != null) {
                // read viewModel.interiorColor.substring(0, 1)
                viewModelInteriorColorFirstChar = viewModelInteriorColor.substring(0, 1);
            }
        }

        java.lang.String interiorColorEditTextText = null;
        if ((dirtyFlags & 0x84L) != 0) {
            // an empty colour shows no text, otherwise only its first character
            interiorColorEditTextText = viewModelInteriorColorIsEmpty ? null : viewModelInteriorColorFirstChar;
        }
        // batch finished
        if ((dirtyFlags & 0x84L) != 0) {

            // Both click listeners stay attached at all times. Clickability and the enabled state
            // follow the editable flags, so a read-only card shows disabled fields that ignore
            // taps.
            this.interiorColorClickLayout.setOnClickListener(mCallback2);
            this.interiorColorClickLayout.setClickable(viewModelIsEditable);
            com.belremex.framework.ui.databinding.JavaBindingAdapters.setEnabledWhen(this.interiorColorEditText, viewModelIsEditable);
            com.belremex.framework.ui.databinding.JavaBindingAdapters.setEnabledWhen(this.interiorColorTextInputLayout, viewModelIsEditable);
            // The card root gets its title attributes from the interior view model itself, while
            // the plain text view below shows the full colour string.
            com.belremex.cccone.views.workFile.widget.WorkfileCardViewKt.setWorkfileCardTitleAttributes(this.mboundView0, viewModel, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelInteriorColor);
            com.belremex.framework.ui.databinding.JavaBindingAdapters.setEnabledWhen(this.mboundView5, viewModelIsEditable);
            this.productionDateClickLayout.setOnClickListener(mCallback3);
            this.productionDateClickLayout.setClickable(viewModelProductionDateEditable);
            com.belremex.framework.ui.databinding.JavaBindingAdapters.setEnabledWhen(this.productionDateEditText, viewModelProductionDateEditable);
            com.belremex.framework.ui.databinding.JavaBindingAdapters.setEnabledWhen(this.productionDateTextInputLayout, viewModelProductionDateEditable);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.interiorColorEditText, interiorColorEditTextDrawableColorPicker);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.productionDateEditText, productionDateEditTextDrawableCalendar);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.interiorColorEditText, interiorColorEditTextText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productionDateEditText, productionDateDisplay);
        }
        // Each thumbnail mask joins 0x80 with the bit of one forwarded variable: 0x10 for the
        // loader, 0x20 for the resolver, 0x1 for the view model and 0x8 for the delegate.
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
        // This runs the included binding's pending work now, so the thumbnail and the rest of the
        // card are updated in the same pass.
        executeBindingsOn(thumbnail);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // delegate != null
        boolean delegateJavaLangObjectNull = false;
        // delegate
        com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehicleInteriorListener delegate = mDelegate;
        // viewModel
        com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehicleInteriorViewModel viewModel = mViewModel;

        switch(sourceId) {
            case 2: {
                // delegate != null
                delegateJavaLangObjectNull = (delegate) != (null);
                if (delegateJavaLangObjectNull) {


                    // A null delegate silently drops the production-date click.
                    delegate.onProductionDateClicked();
                }
                break;
            }
            case 1: {
                // delegate != null
                delegateJavaLangObjectNull = (delegate) != (null);
                // delegate != null && viewModel != null
                boolean delegateJavaLangObjectNullViewModelJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.interiorColor
                java.lang.String viewModelInteriorColor = null;

                viewModelJavaLangObjectNull = (viewModel) != (null);

                delegateJavaLangObjectNullViewModelJavaLangObjectNull = (delegateJavaLangObjectNull) && (viewModelJavaLangObjectNull);
                // The interior-colour click needs both the delegate and the view model. The colour
                // is read at click time, so the delegate gets the current value even when no
                // rebind has happened since it changed.
                if (delegateJavaLangObjectNullViewModelJavaLangObjectNull) {


                    // read viewModel.interiorColor
                    viewModelInteriorColor = viewModel.getInteriorColor();

                    delegate.onInteriorColorClicked(viewModelInteriorColor);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
