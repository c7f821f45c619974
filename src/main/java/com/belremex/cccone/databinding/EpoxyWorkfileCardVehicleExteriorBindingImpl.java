/*
 * Binds a vehicle-exterior card layout to a VehicleExteriorViewModel, a VehicleExteriorListener
 * delegate and an included thumbnail binding, which receives a loader, a resolver, a thumbnail
 * view model and a thumbnail delegate. Each setter stores its value, sets one bit in mDirtyFlags
 * and requests a rebind. Observed objects set the same bits through onFieldChange when they report
 * a change. executeBindings takes and clears the bits under the lock, then pushes only the groups
 * whose bits are set. A click on the exterior-colour frame comes back through
 * _internalCallbackOnClick, which hands the current colour to the delegate.
 */
package com.belremex.cccone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EpoxyWorkfileCardVehicleExteriorBindingImpl extends EpoxyWorkfileCardVehicleExteriorBinding implements com.belremex.cccone.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout is mapped into 11 slots; the thumbnail layout is included inside the view in
        // slot 1 and its binding lands in slot 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"workfile_card_thumbnail"},
            new int[] {10},
            new int[] {com.belremex.cccone.R.layout.workfile_card_thumbnail});
        // No extra views are mapped by id alone.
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
    private final android.view.View.OnClickListener mCallback4;

    public EpoxyWorkfileCardVehicleExteriorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's tagged views into an 11-slot array that the private constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private EpoxyWorkfileCardVehicleExteriorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots; onFieldChange handles ids 0 to 2.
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
        // mapBindings has already used these tags to find the views, so clearing them leaves each
        // view's tag free for other code.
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
        // Links the included thumbnail binding to this one as its parent binding.
        setContainedBinding(this.thumbnail);
        this.trimCodeEditText.setTag(null);
        this.trimCodeTextInputLayout.setTag(null);
        // Attaches this binding to the root view so the binding can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback4 = new com.belremex.cccone.generated.callback.OnClickListener(this, 1);
        // Without this, no bits would be set in the expected way and the first pass would skip the
        // groups that nothing else marks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x80 (0x84, 0xc0, 0x90, 0xa0,
                // 0x81, 0x88), so this one bit makes the next pass reapply everything. Plain
                // assignment can safely drop the other bits.
                mDirtyFlags = 0x80L;
        }
        // The nested thumbnail binding must also redo its full pass, or its views would keep stale
        // values.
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
        // Pending work in the included thumbnail binding counts as pending for this card too.
        if (thumbnail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so the caller can tell that this layout has no such variable. A
        // value of the wrong type throws ClassCastException at the cast.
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

    @Override
    public void setThumbnailDelegate(@Nullable com.belremex.cccone.views.workFile.viewModels.ThumbnailDelegate ThumbnailDelegate) {
        this.mThumbnailDelegate = ThumbnailDelegate;
        synchronized(this) {
            // Bit 0x8 is tested by mask 0x88, which pushes the delegate into the thumbnail
            // binding.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setThumbnailViewModel(@Nullable com.belremex.cccone.views.workFile.viewModels.ThumbnailViewModel ThumbnailViewModel) {
        // Observes the new thumbnail view model in slot 0, so its later changes reach
        // onChangeThumbnailViewModel. It also stops observing the previous one.
        updateRegistration(0, ThumbnailViewModel);
        this.mThumbnailViewModel = ThumbnailViewModel;
        synchronized(this) {
            // Bit 0x1 is tested by mask 0x81.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setLoader(@Nullable com.belremex.framework.core.android.imaging.ImageLoader Loader) {
        this.mLoader = Loader;
        synchronized(this) {
            // Bit 0x10 is tested by mask 0x90.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setResolver(@Nullable com.belremex.framework.core.android.tools.AttachmentResourceResolver Resolver) {
        this.mResolver = Resolver;
        synchronized(this) {
            // Bit 0x20 is tested by mask 0xa0.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehicleExteriorViewModel ViewModel) {
        // Observes the view model in slot 2. Bit 0x4 then drives the whole 0x84 group: texts,
        // enabled states, the click and the drawable.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setDelegate(@Nullable com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehicleExteriorListener Delegate) {
        this.mDelegate = Delegate;
        synchronized(this) {
            // Bit 0x40 is tested by mask 0xc0, which rewires the clear controllers and focus
            // listeners.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding runs under the same lifecycle.
        thumbnail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the object was observed in: 0 and 2 come from
        // updateRegistration, and 1 is the contained thumbnail binding. Returning true asks for a
        // rebind.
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
        // Only a change reported with field id 0 marks the slot dirty. Any other property id
        // returns false and causes no rebind.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are swapped out under the lock, so a setter that runs during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals so the whole pass works on one consistent set of values.
        com.belremex.cccone.views.workFile.viewModels.ThumbnailDelegate thumbnailDelegate = mThumbnailDelegate;
        com.belremex.cccone.views.workFile.viewModels.ThumbnailViewModel thumbnailViewModel = mThumbnailViewModel;
        com.belremex.framework.core.android.imaging.ImageLoader loader = mLoader;
        com.belremex.framework.core.android.tools.AttachmentResourceResolver resolver = mResolver;
        com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehicleExteriorViewModel viewModel = mViewModel;
        com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehicleExteriorListener delegate = mDelegate;
        java.lang.String viewModelTrimCode = null;
        java.lang.String viewModelExteriorColor = null;
        boolean viewModelExteriorColorNotNullAndViewModelExteriorColorIsEmpty = false;
        java.lang.String viewModelExteriorColorNotNullAndViewModelExteriorColorSubstring01String = null;
        java.lang.String viewModelPaintCode = null;
        boolean viewModelExteriorColorNotNull = false;
        android.graphics.drawable.Drawable androidxAppCompatContentResResourcesGetDrawableExteriorColorEditTextContextViewModelEditableInt0x7f080069 = null;
        boolean viewModelEditable = false;
        android.view.View.OnFocusChangeListener delegateTrimCodeTextFocusListener = null;
        android.view.View.OnFocusChangeListener delegatePaintCodeTextFocusListener = null;
        com.belremex.framework.ui.widget.ClearableEditTextController delegatePaintCodeTextController = null;
        com.belremex.framework.ui.widget.ClearableEditTextController delegateTrimCodeTextController = null;

        if ((dirtyFlags & 0x84L) != 0) {


                // A null view model leaves every text null and editable false, which clears the
                // fields and disables them.
                if (viewModel != null) {
                    // read viewModel.trimCode
                    viewModelTrimCode = viewModel.getTrimCode();
                    // read viewModel.exteriorColor
                    viewModelExteriorColor = viewModel.getExteriorColor();
                    // read viewModel.paintCode
                    viewModelPaintCode = viewModel.getPaintCode();
                    // read viewModel.isEditable()
                    viewModelEditable = viewModel.isEditable();
                }
            // Bits 0x400 to 0x800 are set only in the local copy, to record which branch was taken
            // for this pass.
            if((dirtyFlags & 0x84L) != 0) {
                if(viewModelEditable) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read viewModel.exteriorColor != null
                viewModelExteriorColorNotNull = viewModelExteriorColor != null;
            // For "Red", notNull is true and isEmpty is false, so bit 0x100 is set and the
            // substring below yields "R". For "", bit 0x200 is set and the text becomes null. For
            // null, isEmpty stays false and 0x100 is set, but the extra notNull check at the
            // substring keeps it null.
            if (viewModelExteriorColorNotNull) {


                    // read viewModel.exteriorColor.isEmpty()
                    viewModelExteriorColorNotNullAndViewModelExteriorColorIsEmpty = viewModelExteriorColor.isEmpty();
            }
            if((dirtyFlags & 0x84L) != 0) {
                if(viewModelExteriorColorNotNullAndViewModelExteriorColorIsEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read viewModel.isEditable() ? @drawable/ic_color_picker : null
                androidxAppCompatContentResResourcesGetDrawableExteriorColorEditTextContextViewModelEditableInt0x7f080069 = viewModelEditable ? androidx.appcompat.content.res.AppCompatResources.getDrawable(exteriorColorEditText.getContext(), com.belremex.framework.ui.R.drawable.ic_color_picker) : null;
        }
        if ((dirtyFlags & 0xc0L) != 0) {


                // A null delegate passes null controllers and null listeners to the adapters
                // below.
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
        if ((dirtyFlags & 0x100L) != 0 && viewModelExteriorColorNotNull) {
            // read viewModel.exteriorColor.substring(0, 1)
            viewModelExteriorColorNotNullAndViewModelExteriorColorSubstring01String = viewModelExteriorColor.substring(0, 1);
        }
        // read viewModel.exteriorColor.isEmpty() ? null : viewModel.exteriorColor.substring(0, 1)
        if ((dirtyFlags & 0x84L) == 0 || viewModelExteriorColorNotNullAndViewModelExteriorColorIsEmpty) {
            viewModelExteriorColorNotNullAndViewModelExteriorColorSubstring01String = null;
        }
        // batch finished
        if ((dirtyFlags & 0x84L) != 0) {
            // api target 1

            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.exteriorColorClickLayout, mCallback4, viewModelEditable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.exteriorColorEditText, viewModelExteriorColorNotNullAndViewModelExteriorColorSubstring01String);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.exteriorColorEditText, androidxAppCompatContentResResourcesGetDrawableExteriorColorEditTextContextViewModelEditableInt0x7f080069);
            com.belremex.framework.ui.databinding.JavaBindingAdapters.setEnabledWhen(this.exteriorColorTextInputLayout, viewModelEditable);
            // The title attributes come from the view model itself; the third argument is null.
            com.belremex.cccone.views.workFile.widget.WorkfileCardViewKt.setWorkfileCardTitleAttributes(this.mboundView0, viewModel, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelExteriorColor);
            com.belremex.framework.ui.databinding.JavaBindingAdapters.setEnabledWhen(this.mboundView5, viewModelEditable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paintCodeEditText, viewModelPaintCode);
            com.belremex.framework.ui.databinding.JavaBindingAdapters.setEnabledWhen(this.paintCodeTextInputLayout, viewModelEditable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trimCodeEditText, viewModelTrimCode);
            com.belremex.framework.ui.databinding.JavaBindingAdapters.setEnabledWhen(this.trimCodeEditText, viewModelEditable);
            com.belremex.framework.ui.databinding.JavaBindingAdapters.setEnabledWhen(this.trimCodeTextInputLayout, viewModelEditable);
        }
        // Bit 0x80 comes only from invalidateAll, so the all-caps filters are added on full
        // invalidation and not on each view-model change.
        if ((dirtyFlags & 0x80L) != 0) {
            // api target 1

            com.belremex.cccone.app.ui.dataBinding.TextViewsBindingAdaptersKt.addAllCapsFilter(this.paintCodeEditText, true);
            com.belremex.cccone.app.ui.dataBinding.TextViewsBindingAdaptersKt.addAllCapsFilter(this.trimCodeEditText, true);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // api target 1

            com.belremex.cccone.app.ui.dataBinding.TextViewsBindingAdaptersKt.setupClearControllerAndFocusListener(this.paintCodeEditText, delegatePaintCodeTextController, delegatePaintCodeTextFocusListener);
            com.belremex.cccone.app.ui.dataBinding.TextViewsBindingAdaptersKt.setupClearControllerAndFocusListener(this.trimCodeEditText, delegateTrimCodeTextController, delegateTrimCodeTextFocusListener);
        }
        // The four thumbnail variables are pushed separately, each gated by its own bit together
        // with 0x80.
        if ((dirtyFlags & 0x90L) != 0) {
            // api target 1

            this.thumbnail.setLoader(loader);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // api target 1

            this.thumbnail.setResolver(resolver);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            // api target 1

            this.thumbnail.setViewModel(thumbnailViewModel);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            // api target 1

            this.thumbnail.setDelegate(thumbnailDelegate);
        }
        // Runs the nested binding's pending updates now that its variables have been set, so both
        // bindings finish in the same pass.
        executeBindingsOn(thumbnail);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.getExteriorColor()
        java.lang.String viewModelExteriorColor = null;
        // delegate != null
        boolean delegateJavaLangObjectNull = false;
        // viewModel
        com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehicleExteriorViewModel viewModel = mViewModel;
        // delegate
        com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehicleExteriorListener delegate = mDelegate;



        // The click is dropped unless both the delegate and the view model are set at click time.
        // The values are read when the click happens, not when the card was bound.
        delegateJavaLangObjectNull = (delegate) != (null);
        if (delegateJavaLangObjectNull) {




            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelExteriorColor = viewModel.getExteriorColor();

                // The full colour is passed on, and it may be null. sourceId is not checked
                // because only one callback, id 1, exists.
                delegate.onExteriorColorClicked(viewModelExteriorColor);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
