/*
 * Declares the photo detail layout binding: an image view, a progress bar, an editors container,
 * the root, and two nested bindings for the label editor and the sharing section, plus five
 * bindable variables whose setters the implementation supplies. All inflate and bind overloads
 * resolve to the workfile_photo_detail_layout resource, and those without a component argument use
 * DataBindingUtil's default component.
 */
package com.belremex.cccone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class WorkfilePhotoDetailLayoutBinding extends androidx.databinding.ViewDataBinding {


    // views
    @NonNull
    public final com.belremex.cccone.databinding.WorkfilePhotoDetailLabelEditorBinding photoDetailLabelEditor;
    /**
     * Nested binding for the included sharing section; the implementation passes it the view model
     * as its controller and the sharing view state.
     */
    @NonNull
    public final com.belremex.cccone.databinding.WorkfilePhotoDetailSharingLayoutBinding photoDetailSharing;
    /**
     * Receives the attachment image, loaded by guid, while the progress bar is shown during
     * loading.
     */
    @NonNull
    public final com.belremex.framework.ui.widget.TouchImageView photoDetailImageView;
    @NonNull
    public final android.widget.FrameLayout photoEditorsLayoutContainer;
    @NonNull
    public final android.widget.ProgressBar progress;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout workfilePhotoDetailLayoutRoot;
    // variables
    @Bindable
    protected com.belremex.cccone.views.workFile.photoDetail.license.WorkfilePhotoDetailSharingViewState mPhotoSharingViewState;
    /**
     * Bindable fields are protected so the implementation's setters assign them directly; each
     * getter returns the stored reference, which may be null.
     */
    @Bindable
    protected com.belremex.framework.core.android.imaging.ImageLoader mImageLoader;
    @Bindable
    protected com.belremex.framework.core.android.tools.AttachmentResourceResolver mResolver;
    @Bindable
    protected com.belremex.framework.ui.widget.ClearableEditTextController mClearTextController;
    @Bindable
    protected com.belremex.cccone.views.workFile.photoDetail.label.WorkfileLabelPhotoDetailViewModel mViewModel;

    /**
     * _localFieldCount is the number of observed slots the implementation tracks; all views arrive
     * already resolved from the inflated hierarchy.
     */
    protected WorkfilePhotoDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.belremex.framework.ui.widget.TouchImageView photoDetailImageView, com.belremex.cccone.databinding.WorkfilePhotoDetailLabelEditorBinding photoDetailLabelEditor
        , com.belremex.cccone.databinding.WorkfilePhotoDetailSharingLayoutBinding photoDetailSharing, android.widget.FrameLayout photoEditorsLayoutContainer
        , android.widget.ProgressBar progress, androidx.constraintlayout.widget.ConstraintLayout workfilePhotoDetailLayoutRoot
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.photoDetailLabelEditor = photoDetailLabelEditor;
        this.photoDetailSharing = photoDetailSharing;
        this.photoDetailImageView = photoDetailImageView;
        this.photoEditorsLayoutContainer = photoEditorsLayoutContainer;
        this.progress = progress;
        this.workfilePhotoDetailLayoutRoot = workfilePhotoDetailLayoutRoot;
    }

    /**
     * Setters are abstract because the implementation must also set its dirty bit, notify the
     * property id and request a rebind.
     */
    public abstract void setPhotoSharingViewState(@Nullable com.belremex.cccone.views.workFile.photoDetail.license.WorkfilePhotoDetailSharingViewState PhotoSharingViewState);
    @Nullable
    public com.belremex.cccone.views.workFile.photoDetail.license.WorkfilePhotoDetailSharingViewState getPhotoSharingViewState() {
        return mPhotoSharingViewState;
    }
    public abstract void setImageLoader(@Nullable com.belremex.framework.core.android.imaging.ImageLoader ImageLoader);
    @Nullable
    public com.belremex.framework.core.android.imaging.ImageLoader getImageLoader() {
        return mImageLoader;
    }
    public abstract void setResolver(@Nullable com.belremex.framework.core.android.tools.AttachmentResourceResolver Resolver);
    @Nullable
    public com.belremex.framework.core.android.tools.AttachmentResourceResolver getResolver() {
        return mResolver;
    }
    public abstract void setClearTextController(@Nullable com.belremex.framework.ui.widget.ClearableEditTextController ClearTextController);
    @Nullable
    public com.belremex.framework.ui.widget.ClearableEditTextController getClearTextController() {
        return mClearTextController;
    }
    public abstract void setViewModel(@Nullable com.belremex.cccone.views.workFile.photoDetail.label.WorkfileLabelPhotoDetailViewModel ViewModel);
    @Nullable
    public com.belremex.cccone.views.workFile.photoDetail.label.WorkfileLabelPhotoDetailViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component; root and attachToRoot follow LayoutInflater semantics.
     */
    @NonNull
    public static WorkfilePhotoDetailLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component is passed as a plain Object straight through to inflateInternal.
     */
    @NonNull
    @Deprecated
    public static WorkfilePhotoDetailLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (WorkfilePhotoDetailLayoutBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.belremex.cccone.R.layout.workfile_photo_detail_layout, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the returned hierarchy is detached.
     */
    @NonNull
    public static WorkfilePhotoDetailLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WorkfilePhotoDetailLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false means no parent layout params are applied to the
        // root.
        return (WorkfilePhotoDetailLayoutBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.belremex.cccone.R.layout.workfile_photo_detail_layout, null, false, component);
    }
    /**
     * Binds a view hierarchy already inflated from this layout instead of inflating a new one.
     */
    @NonNull
    public static WorkfilePhotoDetailLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WorkfilePhotoDetailLayoutBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (WorkfilePhotoDetailLayoutBinding)bind(component, view, com.belremex.cccone.R.layout.workfile_photo_detail_layout);
    }
}
