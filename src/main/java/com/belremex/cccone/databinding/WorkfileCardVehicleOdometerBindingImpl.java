/*
 * Binds the vehicle odometer card layout. Each of the six variables is stored by its setter, which
 * sets its own bit in mDirtyFlags and asks for a rebind; executeBindings later reads and clears
 * those bits and pushes only the affected values into the views. The view model and odometer
 * delegate drive the root card title, the odometer edit text and its input layout. The loader,
 * resolver, thumbnail view model and thumbnail delegate are passed on to the included thumbnail
 * binding. The two view models are registered as local fields 0 and 1, so their change
 * notifications come back through onFieldChange and set the same bits as their setters.
 */
package com.belremex.cccone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belremex.cccone.R;
import com.belremex.cccone.views.workFile.viewModels.ThumbnailDelegate;
import com.belremex.framework.core.android.imaging.ImageLoader;
import com.belremex.framework.core.android.tools.AttachmentResourceResolver;

public class WorkfileCardVehicleOdometerBindingImpl extends WorkfileCardVehicleOdometerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots. Slot 1, the ConstraintLayout, hosts one include of
        // workfile_card_thumbnail, whose binding goes into slot 4 and is handed to the base
        // constructor as thumbnail.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"workfile_card_thumbnail"},
            new int[] {4},
            new int[] {R.layout.workfile_card_thumbnail});
        // No views are mapped by id alone, so mapBindings fills the slots only from tagged views
        // and the include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.belremex.cccone.views.workFile.widget.WorkfileCardView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Starts with every bit set; the constructor's invalidateAll call then replaces this with
     * 0x80.
     */
    private long mDirtyFlags = -1L;

    public WorkfileCardVehicleOdometerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a five-element array indexed by slot, and the
        // private constructor below unpacks it by casting each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WorkfileCardVehicleOdometerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are reserved for observed objects: 0 is the thumbnail view model, 1
        // the view model and 2 the thumbnail binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.belremex.framework.ui.NumericTextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.belremex.cccone.databinding.WorkfileCardThumbnailBinding) bindings[4]
            );
        this.mboundView0 = (com.belremex.cccone.views.workFile.widget.WorkfileCardView) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.odometerEditText.setTag(null);
        this.odometerTextInputLayout.setTag(null);
        // Links the included thumbnail binding to this one as its child binding.
        setContainedBinding(this.thumbnail);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass writes every view even before
        // any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-refresh bit. Every mask tested in executeBindings (0x82, 0xc0,
                // 0x90, 0xa0, 0x81, 0x88) contains it, so this one bit makes every block run, and
                // assigning instead of OR-ing loses nothing.
                mDirtyFlags = 0x80L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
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
        // Pending work in the included thumbnail also counts, because executeBindings ends by
        // running it.
        if (thumbnail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known id goes to its typed setter. Any other id leaves variableSet false, so the
        // caller can tell this layout has no such variable. A value of the wrong type fails at the
        // cast with ClassCastException.
        if (35 == variableId) {
            setThumbnailDelegate((ThumbnailDelegate) variable);
        }
        else if (23 == variableId) {
            setLoader((ImageLoader) variable);
        }
        else if (33 == variableId) {
            setResolver((AttachmentResourceResolver) variable);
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

    @Override
    public void setThumbnailDelegate(@Nullable ThumbnailDelegate ThumbnailDelegate) {
        this.mThumbnailDelegate = ThumbnailDelegate;
        synchronized(this) {
            // Bit 0x8 is tested only inside the 0x88 mask, so this change rebinds just the
            // thumbnail delegate.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setLoader(@Nullable ImageLoader Loader) {
        this.mLoader = Loader;
        synchronized(this) {
            // Bit 0x10 feeds only the 0x90 check. For example, with flags 0x10, executeBindings
            // skips the view-model and delegate blocks and calls only thumbnail.setLoader.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setResolver(@Nullable AttachmentResourceResolver Resolver) {
        this.mResolver = Resolver;
        synchronized(this) {
            // Bit 0x20 feeds only the 0xa0 check, which passes the resolver on to the thumbnail.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setThumbnailViewModel(@Nullable com.belremex.cccone.views.workFile.viewModels.ThumbnailViewModel ThumbnailViewModel) {
        // Moves the local field 0 registration to the new object, dropping any earlier one, so its
        // later property changes arrive in onFieldChange case 0.
        updateRegistration(0, ThumbnailViewModel);
        this.mThumbnailViewModel = ThumbnailViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehicleOdometerViewModel ViewModel) {
        // Registered as local field 1. Bit 0x2 then drives the card title, the text, the digit
        // limit and the enabled state through the 0x82 blocks.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setDelegate(@Nullable com.belremex.cccone.views.workFile.areas.vehicle.viewModels.OdometerCardDelegate Delegate) {
        // The delegate is not registered for change notifications. Bit 0x40 makes the next pass
        // read its text controller and focus listener again.
        this.mDelegate = Delegate;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on to the included binding so that both follow the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        thumbnail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given in the constructor and to updateRegistration. Returning
        // true tells the base class a rebind is needed; false means the change is ignored.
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
        // Only fieldId 0 marks the thumbnail view model dirty; notifications for any other field
        // id are dropped.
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
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so every block below uses the same values even if a
        // setter runs meanwhile.
        com.belremex.cccone.views.workFile.viewModels.ThumbnailDelegate thumbnailDelegate = mThumbnailDelegate;
        com.belremex.framework.core.android.imaging.ImageLoader loader = mLoader;
        com.belremex.framework.core.android.tools.AttachmentResourceResolver resolver = mResolver;
        com.belremex.cccone.views.workFile.viewModels.ThumbnailViewModel thumbnailViewModel = mThumbnailViewModel;
        com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehicleOdometerViewModel viewModel = mViewModel;
        com.belremex.cccone.views.workFile.areas.vehicle.viewModels.OdometerCardDelegate delegate = mDelegate;
        // These defaults apply when viewModel or delegate is null: not editable, a digit limit of
        // 0, and null text, controller and listener.
        boolean viewModelIsEditable = false;
        int viewModelDigitsLength = 0;
        java.lang.String viewModelMileageDisplay = null;
        com.belremex.framework.ui.widget.ClearableEditTextController delegateOdometerTextController = null;
        android.view.View.OnFocusChangeListener delegateOdometerTextFocusListener = null;

        // 0x82 matches when the view model changed (0x2) or when everything was invalidated
        // (0x80).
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
        // 0xc0 combines the delegate bit 0x40 with the full-refresh bit.
        if ((dirtyFlags & 0xc0L) != 0) {



                if (delegate != null) {
                    // read delegate.getOdometerTextController()
                    delegateOdometerTextController = delegate.getOdometerTextController();
                    // read delegate.getOdometerTextFocusListener()
                    delegateOdometerTextFocusListener = delegate.getOdometerTextFocusListener();
                }
        }
        if ((dirtyFlags & 0x82L) != 0) {

            // Runs even for a null viewModel, passing that null on together with the false, 0 and
            // null defaults.
            com.belremex.cccone.views.workFile.widget.WorkfileCardViewKt.setWorkfileCardTitleAttributes(this.mboundView0, viewModel, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.odometerEditText, viewModelMileageDisplay);
            this.odometerEditText.setMaxDigitsLength(viewModelDigitsLength);
            // The edit text and its input layout share one editable flag, so they are enabled or
            // disabled together.
            com.belremex.framework.ui.databinding.BindingAdaptersKt.setEnabledWhen(this.odometerEditText, viewModelIsEditable);
            com.belremex.framework.ui.databinding.BindingAdaptersKt.setEnabledWhen(this.odometerTextInputLayout, viewModelIsEditable);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            com.belremex.cccone.app.ui.dataBinding.TextViewsBindingAdaptersKt.setupClearControllerAndFocusListener(this.odometerEditText, delegateOdometerTextController, delegateOdometerTextFocusListener);
        }
        // This check and the three after it each pair one thumbnail variable's bit with 0x80, and
        // push only that variable into the included binding.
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
        // Runs the included binding's own pending work now, after the values above were pushed, so
        // the thumbnail updates in the same pass.
        executeBindingsOn(thumbnail);
    }
}
