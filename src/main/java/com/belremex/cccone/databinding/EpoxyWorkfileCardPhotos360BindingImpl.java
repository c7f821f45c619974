/*
 * Binds the 360 card: a CardView holding one Button. The button's enabled state follows the view
 * model's isEnabled, and a click calls the delegate's goToFastPhoto. Setters set dirty bits and
 * executeBindings applies them. Clicks go through a generated OnClickListener created with source
 * id 1, which calls back into _internalCallbackOnClick; that method reads the delegate at click
 * time.
 */
package com.belremex.cccone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EpoxyWorkfileCardPhotos360BindingImpl extends EpoxyWorkfileCardPhotos360Binding implements com.belremex.cccone.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView cardView;

    @NonNull
    private final android.widget.Button button;
    // listeners

    private final android.view.View.OnClickListener clickListener;

    private long mDirtyFlags = -1L;

    public EpoxyWorkfileCardPhotos360BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: the card at index 0 and the button at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private EpoxyWorkfileCardPhotos360BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, so changes inside the view model do not rebind; only
        // calling setViewModel does.
        super(bindingComponent, root, 0);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.button = (android.widget.Button) bindings[1];
        this.button.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new com.belremex.cccone.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the catch-all bit. It is the only bit that attaches the click listener, and
            // it also satisfies the 0x5 enabled-state mask.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 38 is the view-model variable id and 11 the delegate id; any other id returns false.
        if (38 == variableId) {
            setViewModel((com.belremex.cccone.views.workFile.areas.photos.viewModels.FastPhotoViewModel) variable);
        } else if (11 == variableId) {
            setDelegate((com.belremex.cccone.views.workFile.areas.photos.viewModels.FastPhotoDelegate) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belremex.cccone.views.workFile.areas.photos.viewModels.FastPhotoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 makes the next pass reread isEnabled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setDelegate(@Nullable com.belremex.cccone.views.workFile.areas.photos.viewModels.FastPhotoDelegate Delegate) {
        this.mDelegate = Delegate;
        synchronized (this) {
            // Bit 0x2 matches no branch in executeBindings, because the delegate is only read when
            // a click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsEnabled = false;
        com.belremex.cccone.views.workFile.areas.photos.viewModels.FastPhotoViewModel viewModel = mViewModel;
        com.belremex.cccone.views.workFile.areas.photos.viewModels.FastPhotoDelegate delegate = mDelegate;

        // 0x5 covers a new view model or a full invalidation. A null view model leaves the flag
        // false, so the button is disabled.
        if ((dirtyFlags & 0x5L) != 0) {


            if (viewModel != null) {
                // read ViewModel.enabled
                viewModelIsEnabled = viewModel.isEnabled();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.button.setEnabled(viewModelIsEnabled);
        }
        // Only a full invalidation sets the listener, because the listener object never changes
        // after construction.
        if ((dirtyFlags & 0x4L) != 0) {

            this.button.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Reading the field at click time means a later setDelegate takes effect without a rebind.
        // With a null delegate the click does nothing. sourceId is not checked because only one
        // callback exists.
        com.belremex.cccone.views.workFile.areas.photos.viewModels.FastPhotoDelegate delegate = mDelegate;
        // delegate != null
        boolean delegateJavaLangObjectNull = false;


        delegateJavaLangObjectNull = (delegate) != (null);
        if (delegateJavaLangObjectNull) {


            delegate.goToFastPhoto();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered as observed, so no field change can request a rebind.
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): delegate
        flag 2 (0x4L): null
    flag mapping end*/
}
