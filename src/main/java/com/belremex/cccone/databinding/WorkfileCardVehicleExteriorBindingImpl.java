/*
 * Binds a vehicle-exterior card layout to a VehicleExteriorViewModel and a
 * VehicleExteriorListener, and forwards the thumbnail inputs (loader, resolver, thumbnail view
 * model and delegate) to an included thumbnail binding. Each setter records a bit in mDirtyFlags
 * and requests a rebind. executeBindings later takes a snapshot of those bits, clears them, reads
 * only the inputs whose bits are set, and pushes the values onto the views. Observable changes
 * from the two registered view models arrive through onFieldChange and set the same bits. A click
 * on the exterior-color area comes back through _internalCallbackOnClick, which reads the current
 * fields and calls the listener.
 */
package com.belremex.cccone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WorkfileCardVehicleExteriorBindingImpl extends WorkfileCardVehicleExteriorBinding implements com.belremex.cccone.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // mapBindings gets 11 binding slots. Slot 10 is filled by inflating
        // workfile_card_thumbnail inside the view at slot 1, which is why the thumbnail binding is
        // cast from bindings[10] below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"workfile_card_thumbnail"},
            new int[] {10},
            new int[] {com.belremex.cccone.R.layout.workfile_card_thumbnail});
        sViewsWithIds = null;
    }
    // views
    private final com.belremex.cccone.views.workFile.widget.WorkfileCardView mboundView0;
    /**
     * Slots 0, 1 and 5 are held only here and not by the base class. Slot 0 is the card that
     * receives the title attributes, and slot 5 shows the full exterior color text.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    private final android.widget.TextView mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback0;

    /**
     * Maps the root's view tree into the 11-slot array, then hands the array to the private
     * constructor, which casts each slot to its view type.
     */
    public WorkfileCardVehicleExteriorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private WorkfileCardVehicleExteriorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count, which covers the observer ids 0 to 2 that onFieldChange
        // dispatches on: thumbnailViewModel, thumbnail and viewModel. The casts must match the
        // slot order used by mapBindings.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.belremex.framework.ui.MaterialTextEdit) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.belremex.cccone.databinding.WorkfileCardThumbnailBinding) bindings[10]
            , (com.belremex.framework.ui.MaterialTextEdit) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            );
        this.exteriorColorClickLayout.setTag(null);
        this.exteriorColorEditText.setTag(null);
        this.exteriorColorTextInputLayout.setTag(null);
        this.mboundView0 = (com.belremex.cccone.views.workFile.widget.WorkfileCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.paintCodeEditText.setTag(null);
        this.paintCodeTextInputLayout.setTag(null);
        // Links the included thumbnail binding to this one as its container before any bindings
        // run.
        setContainedBinding(this.thumbnail);
        this.trimCodeEditText.setTag(null);
        this.trimCodeTextInputLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback0 = new com.belremex.cccone.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is included in every guard in executeBindings, so a full invalidation
                // reruns each block. For example, 0x80 & 0x84 is nonzero, so the view model block
                // runs even without bit 0x4. The thumbnail is invalidated too, because its pass
                // runs inside this one through executeBindingsOn.
                mDirtyFlags = 0x80L;
        }
        thumbnail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending if either this binding or the thumbnail has dirty bits. Because
        // mDirtyFlags starts as all ones, this is true before the first pass.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (thumbnail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to the matching typed setter. An unknown id returns false and
        // changes nothing, while a known id with an object of the wrong type fails at the cast.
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
            setViewModel((com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehicleExteriorViewModel) variable);
        }
        else if (11 == variableId) {
            setDelegate((com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehicleExteriorListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setThumbnailDelegate(@Nullable com.belremex.cccone.views.workFile.viewModels.ThumbnailDelegate ThumbnailDelegate) {
        // Loader, resolver and both delegates are not registered as observers, so only replacing
        // them triggers a rebind, not changes inside them.
        this.mThumbnailDelegate = ThumbnailDelegate;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public void setThumbnailViewModel(@Nullable com.belremex.cccone.views.workFile.viewModels.ThumbnailViewModel ThumbnailViewModel) {
        // Moves observation under local id 0 to the new object, so its later changes arrive
        // through onFieldChange case 0 and set bit 0x1 again.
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
    public void setViewModel(@Nullable com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehicleExteriorViewModel ViewModel) {
        // Same as the thumbnail view model, but under local id 2 and bit 0x4, so edits to the
        // exterior view model rerun the 0x84 block.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    public void setDelegate(@Nullable com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehicleExteriorListener Delegate) {
        this.mDelegate = Delegate;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on so the thumbnail's own lifecycle-aware bindings follow the same
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        thumbnail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result means a dirty bit was set and a rebind is needed. Local ids other than 0
        // to 2 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeThumbnailViewModel((com.belremex.cccone.views.workFile.viewModels.ThumbnailViewModel) object, fieldId);
            case 1 :
                return onChangeThumbnail((com.belremex.cccone.databinding.WorkfileCardThumbnailBinding) object, fieldId);
            case 2 :
                return onChangeViewModel((com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehicleExteriorViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeThumbnailViewModel(com.belremex.cccone.views.workFile.viewModels.ThumbnailViewModel ThumbnailViewModel, int fieldId) {
        // Only field id 0 marks the bit. Any other field id returns false and leaves the flags
        // unchanged.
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
    private boolean onChangeViewModel(com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehicleExteriorViewModel ViewModel, int fieldId) {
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
        // Taking the snapshot and clearing it under the lock means a setter that runs during this
        // pass sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields into locals so this pass uses one consistent set of inputs even if a
        // setter replaces a field midway.
        com.belremex.cccone.views.workFile.viewModels.ThumbnailDelegate thumbnailDelegate = mThumbnailDelegate;
        com.belremex.cccone.views.workFile.viewModels.ThumbnailViewModel thumbnailViewModel = mThumbnailViewModel;
        com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehicleExteriorViewModel viewModel = mViewModel;
        com.belremex.framework.core.android.imaging.ImageLoader loader = mLoader;
        com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehicleExteriorListener delegate = mDelegate;
        com.belremex.framework.core.android.tools.AttachmentResourceResolver resolver = mResolver;

        android.graphics.drawable.Drawable viewModelExteriorColorEmptyViewModelExteriorColorIsEmptyDrawableAppCompatResourcesGetDrawableExteriorColorEditTextContextComBelremexFrameworkUiRDrawableIcColorPicker = null;
        java.lang.String stringSubstringExteriorColor0 = null;
        java.lang.String viewModelExteriorColor = null;
        java.lang.String viewModelPaintCode = null;
        boolean viewModelEditable = false;
        boolean viewModelExteriorColorEmpty = false;
        java.lang.String viewModelTrimCode = null;
        android.view.View.OnFocusChangeListener delegateTrimCodeTextFocusListener = null;
        android.view.View.OnFocusChangeListener delegatePaintCodeTextFocusListener = null;
        com.belremex.framework.ui.widget.ClearableEditTextController delegatePaintCodeTextController = null;
        com.belremex.framework.ui.widget.ClearableEditTextController delegateTrimCodeTextController = null;

        if ((dirtyFlags & 0x84L) != 0) {



                // When viewModel is null, the strings stay null and editable stays false, so the
                // views below are cleared and disabled.
                if (viewModel != null) {
                    // read viewModel.trimCode
                    viewModelTrimCode = viewModel.getTrimCode();
                    // read viewModel.exteriorColor
                    viewModelExteriorColor = viewModel.getExteriorColor();
                    // read viewModel.paintCode
                    viewModelPaintCode = viewModel.getPaintCode();
                    // read viewModel.editable
                    viewModelEditable = viewModel.isEditable();
                }
            // These derived bits exist only in the local snapshot and steer later blocks in this
            // pass. Bit 0x800 is set when editable is true and 0x400 when it is false.
            if((dirtyFlags & 0x84L) != 0) {
                if(viewModelEditable) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read viewModel.exteriorColor.isEmpty()
                viewModelExteriorColorEmpty = viewModelExteriorColor != null ? viewModelExteriorColor.isEmpty() : false;
            // The empty check picks 0x200 or 0x100. A null color counts as not empty and sets
            // 0x100, and the substring step below then yields null. The color-picker drawable that
            // follows depends only on editable.
            if((dirtyFlags & 0x84L) != 0) {
                if(viewModelExteriorColorEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read viewModel.editable ? AppCompatResources.getDrawable(exteriorColorEditText.getContext(), R.drawable.ic_color_picker) : null
                viewModelExteriorColorEmptyViewModelExteriorColorIsEmptyDrawableAppCompatResourcesGetDrawableExteriorColorEditTextContextComBelremexFrameworkUiRDrawableIcColorPicker = viewModelEditable ? androidx.appcompat.content.res.AppCompatResources.getDrawable(exteriorColorEditText.getContext(), com.belremex.framework.ui.R.drawable.ic_color_picker) : null;
        }
        // Runs when the delegate changes or on full invalidation. A null delegate leaves all four
        // controllers and listeners null, and those nulls are passed on below.
        if ((dirtyFlags & 0xc0L) != 0) {




                if (delegate != null) {
                    // read delegate.trimCodeTextFocusListener
                    delegateTrimCodeTextFocusListener = delegate.getTrimCodeTextFocusListener();
                    // read delegate.paintCodeTextFocusListener
                    delegatePaintCodeTextFocusListener = delegate.getPaintCodeTextFocusListener();
                    // read delegate.paintCodeTextController
                    delegatePaintCodeTextController = delegate.getPaintCodeTextController();
                    // read delegate.trimCodeTextController
                    delegateTrimCodeTextController = delegate.getTrimCodeTextController();
                }
        }
        // Bit 0x100 guards substring(0, 1). For example, "Red" gives "R", while "" sets 0x200
        // instead, so the substring call never sees an empty string and the text stays null.
        if ((dirtyFlags & 0x100L) != 0) {



                // read viewModel.exteriorColor != null ? viewModel.exteriorColor.substring(0, 1) : null
                stringSubstringExteriorColor0 = viewModelExteriorColor != null ? viewModelExteriorColor.substring(0, 1) : null;
        }
        if ((dirtyFlags & 0x84L) != 0) {

            // The click callback is attached with clickability tied to editable, so the color area
            // responds only while the card is editable.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.exteriorColorClickLayout, mCallback0, viewModelEditable);
            // The edit text shows only the first character of the color, while mboundView5 below
            // shows the full string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.exteriorColorEditText, stringSubstringExteriorColor0);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.exteriorColorEditText, viewModelExteriorColorEmptyViewModelExteriorColorIsEmptyDrawableAppCompatResourcesGetDrawableExteriorColorEditTextContextComBelremexFrameworkUiRDrawableIcColorPicker);
            com.belremex.framework.ui.databinding.BindingAdaptersKt.setEnabledWhen(this.exteriorColorTextInputLayout, viewModelEditable);
            com.belremex.cccone.views.workFile.widget.WorkfileCardViewKt.setWorkfileCardTitleAttributes(this.mboundView0, viewModel, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelExteriorColor);
            com.belremex.framework.ui.databinding.BindingAdaptersKt.setEnabledWhen(this.mboundView5, viewModelEditable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paintCodeEditText, viewModelPaintCode);
            com.belremex.framework.ui.databinding.BindingAdaptersKt.setEnabledWhen(this.paintCodeTextInputLayout, viewModelEditable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trimCodeEditText, viewModelTrimCode);
            com.belremex.framework.ui.databinding.BindingAdaptersKt.setEnabledWhen(this.trimCodeEditText, viewModelEditable);
            com.belremex.framework.ui.databinding.BindingAdaptersKt.setEnabledWhen(this.trimCodeTextInputLayout, viewModelEditable);
        }
        // The all-caps filters are applied only on a full invalidation, not when the view model
        // changes.
        if ((dirtyFlags & 0x80L) != 0) {

            com.belremex.cccone.app.ui.dataBinding.TextViewsBindingAdaptersKt.addAllCapsFilter(this.paintCodeEditText, true);
            com.belremex.cccone.app.ui.dataBinding.TextViewsBindingAdaptersKt.addAllCapsFilter(this.trimCodeEditText, true);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            com.belremex.cccone.app.ui.dataBinding.TextViewsBindingAdaptersKt.setupClearControllerAndFocusListener(this.paintCodeEditText, delegatePaintCodeTextController, delegatePaintCodeTextFocusListener);
            com.belremex.cccone.app.ui.dataBinding.TextViewsBindingAdaptersKt.setupClearControllerAndFocusListener(this.trimCodeEditText, delegateTrimCodeTextController, delegateTrimCodeTextFocusListener);
        }
        // Each thumbnail input is forwarded only when its own bit or the full-invalidation bit is
        // set. For example, 0x90 covers loader and all bindings.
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
        // Runs the thumbnail's pending bindings within this pass, so the child views update
        // together with this card.
        executeBindingsOn(thumbnail);
    }
    /**
     * There is only one callback, so sourceId is not checked. The color is read from the view
     * model at click time, not from the last bound value, and nothing happens when the delegate or
     * the view model is null.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // delegate
        com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehicleExteriorListener delegate = mDelegate;
        // viewModel
        com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehicleExteriorViewModel viewModel = mViewModel;
        // viewModel.exteriorColor
        java.lang.String viewModelExteriorColor = null;
        // viewModel != null

        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (delegate != null && viewModelJavaLangObjectNull) {
            // read viewModel.exteriorColor
            viewModelExteriorColor = viewModel.getExteriorColor();


            delegate.onExteriorColorClicked(viewModelExteriorColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): thumbnailViewModel
        flag 1 (0x2L): thumbnail
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): thumbnailDelegate
        flag 4 (0x10L): loader
        flag 5 (0x20L): resolver
        flag 6 (0x40L): delegate
        flag 7 (0x80L): all bindings
        flag 8 (0x100L): viewModel.exteriorColor is not empty
        flag 9 (0x200L): viewModel.exteriorColor is empty
        flag 10 (0x400L): viewModel.editable is false
        flag 11 (0x800L): viewModel.editable is true
    flag mapping end*/
}
