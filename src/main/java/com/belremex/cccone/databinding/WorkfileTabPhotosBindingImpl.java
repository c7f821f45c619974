/*
 * Concrete photos-tab binding that resolves five slots, including an included fab layout. Each
 * pass copies model fields into the fab binding and sets the visibility of the sharing filter.
 * Setters set dirty bits (model 0x1, delegate 0x2), invalidateAll sets 0x4, and executeBindings
 * applies what those bits call for. A single click listener created in the constructor is given to
 * the fab binding, and clicks return through _internalCallbackOnClick to the current delegate.
 */
package com.belremex.cccone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belremex.cccone.R;

public class WorkfileTabPhotosBindingImpl extends WorkfileTabPhotosBinding implements com.belremex.cccone.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five slots in total; slot 0 includes workfile_tab_fab, and that layout's binding is
        // placed in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
                new String[]{"workfile_tab_fab"},
                new int[]{4},
                new int[]{R.layout.workfile_tab_fab});
        // There is no id table, so every slot comes from mapBindings with the include information
        // alone.
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final com.belremex.cccone.databinding.WorkfileTabContentBinding mboundView0;
    @Nullable
    private final com.belremex.cccone.databinding.WorkfileTabFabBinding mboundView01;
    @NonNull
    private final android.view.View mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback52;

    public WorkfileTabPhotosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WorkfileTabPhotosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.belremex.framework.ui.ConfigurableTabLayout) bindings[2]
            );
        this.mboundView0 = (bindings[3] != null) ? com.belremex.cccone.databinding.WorkfileTabContentBinding.bind((android.view.View) bindings[3]) : null;
        this.mboundView01 = (com.belremex.cccone.databinding.WorkfileTabFabBinding) bindings[4];
        // Registering the fab binding ties it to this binding's invalidation, pending checks and
        // execution.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.photosTabRoot.setTag(null);
        this.sharingTypeTabLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback52 = new com.belremex.cccone.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 triggers the one-time listener assignment, and because it falls inside the
                // 0x5 mask it also causes the model fields to be applied.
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
        // 24: model, 11: delegate
        if (24 == variableId) {
            setModel((com.belremex.cccone.views.workFile.models.WorkfilePhotosModel) variable);
        }
        else if (11 == variableId) {
            setDelegate((com.belremex.cccone.views.workFile.areas.photos.PhotosTabDelegate) variable);
        }
        else {
            // Any other id leaves both variables untouched and reports false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.belremex.cccone.views.workFile.models.WorkfilePhotosModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    /**
     * 0x2 is in neither mask of executeBindings, so a new delegate changes no view. It takes
     * effect on the next click, because _internalCallbackOnClick reads mDelegate then.
     */
    public void setDelegate(@Nullable com.belremex.cccone.views.workFile.areas.photos.PhotosTabDelegate Delegate) {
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
        this.mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelShowSharingFilter = false;
        com.belremex.cccone.views.workFile.models.WorkfilePhotosModel model = mModel;
        java.lang.String modelAddPhotosText = null;
        boolean modelAddPhotoButtonIsVisible = false;

        // 0x5 is model (0x1) or invalidate-all (0x4). For example, after only setDelegate the
        // flags are 0x2, 0x2 & 0x5 = 0, and the model is not read.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null model the defaults are applied: null button text, and false for both
                // visibility values.
                if (model != null) {
                    // read model.showSharingFilter
                    modelShowSharingFilter = model.getShowSharingFilter();
                    // read model.addPhotosText
                    modelAddPhotosText = model.getAddPhotosText();
                    // read model.addPhotoButtonIsVisible
                    modelAddPhotoButtonIsVisible = model.getAddPhotoButtonIsVisible();
                }
        }
        // The listener never changes, so it is set only on a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView01.setButtonHandler(mCallback52);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView01.setButtonText(modelAddPhotosText);
            this.mboundView01.setIsVisibleCondition(modelAddPhotoButtonIsVisible);
            // The same model flag controls both the plain view in slot 1 and the sharing-type tab
            // layout.
            com.belremex.framework.ui.databinding.JavaBindingAdapters.setVisibilityVisibleWhen(this.mboundView1, modelShowSharingFilter);
            com.belremex.framework.ui.databinding.JavaBindingAdapters.setVisibilityVisibleWhen(this.sharingTypeTabLayout, modelShowSharingFilter);
        }
        // The fab binding applies its button text, visibility and handler in its own pass, which
        // runs here.
        executeBindingsOn(mboundView01);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // delegate != null
        boolean delegateJavaLangObjectNull = false;
        // delegate
        com.belremex.cccone.views.workFile.areas.photos.PhotosTabDelegate delegate = mDelegate;



        // A click that arrives while no delegate is set does nothing; sourceId is not consulted
        // because only one listener exists.
        delegateJavaLangObjectNull = (delegate) != (null);
        if (delegateJavaLangObjectNull) {


            delegate.onAddPhotoClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): delegate
        flag 2 (0x4L): null
    flag mapping end*/
}
