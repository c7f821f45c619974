/*
 * Binds a vehicle card view model to the card's text views and title. It forwards an image loader,
 * a resolver, a delegate and the view model's thumbnail to an included thumbnail binding. Setters
 * OR a bit into mDirtyFlags and request a rebind; the view model and its thumbnail are also
 * registered as observables, so their change events reach onFieldChange and set the matching bit.
 * executeBindings takes the flags, reads the view model, re-registers the current thumbnail,
 * updates only the views whose mask bits are set, and then runs the thumbnail binding's pending
 * work. Invalidation, pending checks and the lifecycle owner are passed on to the thumbnail
 * binding so both stay in step.
 */
package com.belremex.cccone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class EpoxyWorkfileCardVehicleBindingImpl extends EpoxyWorkfileCardVehicleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The 7-slot array has slot 1, the ConstraintLayout, including the thumbnail layout, whose
        // binding is placed in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"workfile_card_thumbnail"},
            new int[] {6},
            new int[] {com.belremex.cccone.R.layout.workfile_card_thumbnail});
        // There are no id-only views, so every slot comes from a binding tag or the include.
        sViewsWithIds = null;
    }

    /**
     * The root card view; its title attributes are set from the whole view model on each
     * view-model pass.
     */
    @NonNull
    private final com.belremex.cccone.views.workFile.widget.WorkfileCardView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Slot-5 text that follows the vehicle-info flag through setVisibilityGoneWhen, unlike the
     * three texts that use VisibleWhen.
     */
    @NonNull
    private final android.widget.TextView mboundView5;

    public EpoxyWorkfileCardVehicleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private EpoxyWorkfileCardVehicleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots: 0 for the view model, 1 for the view model's thumbnail and 2 for the
        // thumbnail binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (com.belremex.cccone.databinding.WorkfileCardThumbnailBinding) bindings[6]
                , (android.widget.TextView) bindings[4]
        );
        this.bodyStyleText.setTag(null);
        this.mboundView0 = (com.belremex.cccone.views.workFile.widget.WorkfileCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.modelText.setTag(null);
        // Registers the thumbnail as a child binding, so its rebinds and pending state are tied to
        // this binding.
        setContainedBinding(this.thumbnail);
        this.vinText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 alone is enough because every mask in executeBindings includes it; the
            // thumbnail binding is invalidated as well because it keeps its own flags.
            mDirtyFlags = 0x40L;
        }
        thumbnail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Child work counts as pending because executeBindings ends by running the thumbnail's
        // bindings.
        if (thumbnail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids: 23 is the loader, 33 the resolver, 38 the view model and 11 the delegate;
        // unknown ids return false.
        if (23 == variableId) {
            setLoader((com.belremex.framework.core.android.imaging.ImageLoader) variable);
        }
        else if (33 == variableId) {
            setResolver((com.belremex.framework.core.android.tools.AttachmentResourceResolver) variable);
        }
        else if (38 == variableId) {
            setViewModel((com.belremex.cccone.views.workFile.areas.overview.viewModels.WorkfileVehicleCardViewModel) variable);
        }
        else if (11 == variableId) {
            setDelegate((com.belremex.cccone.views.workFile.viewModels.ThumbnailDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoader(@Nullable com.belremex.framework.core.android.imaging.ImageLoader Loader) {
        this.mLoader = Loader;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setResolver(@Nullable com.belremex.framework.core.android.tools.AttachmentResourceResolver Resolver) {
        this.mResolver = Resolver;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.belremex.cccone.views.workFile.areas.overview.viewModels.WorkfileVehicleCardViewModel ViewModel) {
        // Slot 0 stops listening to the previous view model and starts listening to the new one,
        // or to none when it is null, so later events from the old model no longer mark this
        // binding dirty.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setDelegate(@Nullable com.belremex.cccone.views.workFile.viewModels.ThumbnailDelegate Delegate) {
        this.mDelegate = Delegate;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the thumbnail binding the same lifecycle owner, so any lifecycle-aware data it
        // observes follows this card's lifecycle.
        thumbnail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 1 come from the updateRegistration calls in setViewModel and
        // executeBindings; an unknown slot returns false and asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.belremex.cccone.views.workFile.areas.overview.viewModels.WorkfileVehicleCardViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelThumbnail((com.belremex.cccone.views.workFile.viewModels.ThumbnailViewModel) object, fieldId);
            case 2 :
                return onChangeThumbnail((com.belremex.cccone.databinding.WorkfileCardThumbnailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.belremex.cccone.views.workFile.areas.overview.viewModels.WorkfileVehicleCardViewModel ViewModel, int fieldId) {
        // Field id 0 is the data binding id for "all properties changed", so only a full change
        // notification marks the view model dirty; a single-property notification returns false.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThumbnail(com.belremex.cccone.views.workFile.viewModels.ThumbnailViewModel ViewModelThumbnail, int fieldId) {
        // The same rule applies to the thumbnail view model: bit 0x2 falls inside mask 0x43, so
        // the thumbnail is re-read and forwarded again.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThumbnail(com.belremex.cccone.databinding.WorkfileCardThumbnailBinding Thumbnail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change made during this pass sets a
        // bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belremex.cccone.views.workFile.areas.overview.viewModels.WorkfileVehicleCardViewModel viewModel = mViewModel;
        boolean viewModelIsVehicleInfoAvailable = false;
        java.lang.String viewModelVehicleModel = null;
        com.belremex.framework.core.android.imaging.ImageLoader loader = mLoader;
        com.belremex.cccone.views.workFile.viewModels.ThumbnailViewModel viewModelThumbnail = null;
        com.belremex.framework.core.android.tools.AttachmentResourceResolver resolver = mResolver;
        com.belremex.cccone.views.workFile.viewModels.ThumbnailDelegate delegate = mDelegate;
        java.lang.String viewModelVehicleBodyStyle = null;
        java.lang.String viewModelVin = null;

        // Mask 0x43 is the view model, its thumbnail and invalidate-all; the thumbnail is re-read
        // for any of these, since a new view model may hold a different one.
        if ((dirtyFlags & 0x43L) != 0) {

                // Text fields are read only for the view-model or invalidate-all bits (mask 0x41);
                // for example, flags of 0x2 skip this read and the text block below.
                if ((dirtyFlags & 0x41L) != 0 && viewModel != null) {
                    // read viewModel.vehicleModel
                    viewModelVehicleModel = viewModel.getVehicleModel();
                    // read viewModel.vehicleBodyStyle
                    viewModelVehicleBodyStyle = viewModel.getVehicleBodyStyle();
                    // read viewModel.isVehicleInfoAvailable
                    viewModelIsVehicleInfoAvailable = viewModel.isVehicleInfoAvailable();
                    // read viewModel.vin
                    viewModelVin = viewModel.getVin();
                }
                if (viewModel != null) {
                    // read viewModel.thumbnail
                    viewModelThumbnail = viewModel.getThumbnail();
                }

            // Moves slot 1 onto whichever thumbnail is current and drops the old one; a null view
            // model registers null, so nothing is observed in that slot.
            updateRegistration(1, viewModelThumbnail);
        }

        // Every text view's visibility follows isVehicleInfoAvailable, which stays false when the
        // view model is null.
        if ((dirtyFlags & 0x41L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bodyStyleText, viewModelVehicleBodyStyle);
            com.belremex.framework.ui.databinding.JavaBindingAdapters.setVisibilityVisibleWhen(this.bodyStyleText, viewModelIsVehicleInfoAvailable);
            com.belremex.cccone.views.workFile.widget.WorkfileCardViewKt.setWorkfileCardTitleAttributes(this.mboundView0, viewModel, null);
            com.belremex.framework.ui.databinding.JavaBindingAdapters.setVisibilityGoneWhen(this.mboundView5, viewModelIsVehicleInfoAvailable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.modelText, viewModelVehicleModel);
            com.belremex.framework.ui.databinding.JavaBindingAdapters.setVisibilityVisibleWhen(this.modelText, viewModelIsVehicleInfoAvailable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vinText, viewModelVin);
            com.belremex.framework.ui.databinding.JavaBindingAdapters.setVisibilityVisibleWhen(this.vinText, viewModelIsVehicleInfoAvailable);
        }
        // Each value sent to the thumbnail is gated by its own bit plus invalidate-all; for
        // example, a new resolver (0x10) reaches only setResolver, at mask 0x50.
        if ((dirtyFlags & 0x48L) != 0) {
            this.thumbnail.setLoader(loader);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            this.thumbnail.setViewModel(viewModelThumbnail);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.thumbnail.setResolver(resolver);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.thumbnail.setDelegate(delegate);
        }
        // Runs the thumbnail binding's pending work now, so the card and its thumbnail update in
        // the same pass.
        executeBindingsOn(thumbnail);
    }

    /**
     * Starts as all ones, but the constructor's invalidateAll sets it to 0x40 before any binding
     * pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.thumbnail
        flag 2 (0x4L): thumbnail
        flag 3 (0x8L): loader
        flag 4 (0x10L): resolver
        flag 5 (0x20L): delegate
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
