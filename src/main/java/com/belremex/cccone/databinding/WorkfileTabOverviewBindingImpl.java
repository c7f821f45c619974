/*
 * Binds the overview tab, which embeds the floating-button binding and feeds it text from the view
 * model, a fixed click callback and a visibility value of true. A click on that button is
 * forwarded to the current delegate. The view model is observed as local field 0, so its change
 * notifications set the same dirty bit 0x1 as setViewModel. The bits are 0x1 for the view model,
 * 0x2 for the delegate and 0x4 for a full refresh.
 */
package com.belremex.cccone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.belremex.cccone.R;
import com.belremex.cccone.views.workFile.areas.overview.viewModels.WorkfileOverviewViewModel;
import com.belremex.cccone.views.workFile.areas.photos.PhotosTabDelegate;

public class WorkfileTabOverviewBindingImpl extends WorkfileTabOverviewBinding implements com.belremex.cccone.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root, 1 is an optional content view, and 2 is the workfile_tab_fab
        // include placed inside slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
            , new String[] {"workfile_tab_fab"}
            , new int[] {2}
            , new int[] {R.layout.workfile_tab_fab});
        sViewsWithIds = null;
    }
    @NonNull
    private final com.belremex.cccone.databinding.WorkfileTabFabBinding mboundView01;
    /**
     * Nullable because slot 1 can be absent from the inflated layout; it is bound only when
     * present.
     */
    @Nullable
    private final com.belremex.cccone.databinding.WorkfileTabContentBinding mboundView0;
    /**
     * Built once, with source id 1, and reused on every rebind instead of creating a new listener
     * each time.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public WorkfileTabOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WorkfileTabOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the observed view model.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[0]
            );
        this.mboundView0 = bindings[1] != null ? com.belremex.cccone.databinding.WorkfileTabContentBinding.bind((android.view.View) bindings[1]) : null;
        this.mboundView01 = (com.belremex.cccone.databinding.WorkfileTabFabBinding) bindings[2];
        setContainedBinding(this.mboundView01);
        this.photosTabRoot.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the first pass already has a callback to hand to the
        // button.
        mCallback1 = new com.belremex.cccone.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, and both the 0x5 and 0x4 masks test it, so a full
                // refresh applies everything.
                mDirtyFlags = 0x4L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 38 and 11 are the variable ids for viewModel and delegate; any other id returns false.
        if (38 == variableId) {
            setViewModel((WorkfileOverviewViewModel) variable);
        }
        else if (11 == variableId) {
            setDelegate((PhotosTabDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WorkfileOverviewViewModel ViewModel) {
        // Moves observation at local field 0 from the previous view model to the new one, so its
        // notifications reach onFieldChange; passing null stops the observation.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setDelegate(@Nullable PhotosTabDelegate Delegate) {
        // The delegate is not observed; _internalCallbackOnClick reads it at click time, so a new
        // delegate takes effect on the next click even before a rebind runs.
        this.mDelegate = Delegate;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.belremex.cccone.views.workFile.areas.overview.viewModels.WorkfileOverviewViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(WorkfileOverviewViewModel ViewModel, int fieldId) {
        // Only fieldId 0 sets a bit; other field ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belremex.cccone.views.workFile.areas.overview.viewModels.WorkfileOverviewViewModel viewModel = mViewModel;
        java.lang.String viewModelAddPhotosText = null;
        com.belremex.cccone.views.workFile.areas.photos.PhotosTabDelegate delegate = mDelegate;
        // 0x5 is the view-model bit 0x1 or full refresh 0x4. For example, a view-model
        // notification leaves 0x1, so the text is read again; a null view model gives the button
        // null text.
        if ((dirtyFlags & 0x5L) != 0) {

            if (viewModel != null) {
                viewModelAddPhotosText = viewModel.getAddPhotosText();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView01.setButtonText(viewModelAddPhotosText);
        }
        // The handler and visibility never change, so they are pushed only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView01.setButtonHandler(mCallback1);
            this.mboundView01.setIsVisibleCondition(true);
        }
        // The button binding applies its new values within this same pass.
        executeBindingsOn(mboundView01);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the delegate at the moment of the click; while it is null, clicks do nothing.
        com.belremex.cccone.views.workFile.areas.photos.PhotosTabDelegate delegate = mDelegate;
        boolean delegateNotNull;

        delegateNotNull = (delegate) != (null);
        if (delegateNotNull) {

            delegate.onAddPhotoClicked();
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
