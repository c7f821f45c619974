/*
 * Declares the binding type for the exterior photos card. It holds references to a
 * ConstraintLayout, twelve included thumbnail bindings and a vehicle image, plus four bindable
 * variables. A subclass fills the fields through the protected constructor and implements the
 * abstract setters, which must store each value in the matching protected field for the getters to
 * return it. Static inflate and bind methods create or attach the layout and cast the result to
 * this type.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class EpoxyWorkfileCardPhotosExteriorBinding extends ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout photosDamageContent;
    /**
     * Each poi field is the binding of one included thumbnail layout, so that thumbnail's
     * variables are set through its binding rather than through its views.
     */
    public final com.belremex.cccone.databinding.ThumbnailViewBinding poiFront;
    public final com.belremex.cccone.databinding.ThumbnailViewBinding poiLeftFender;
    public final com.belremex.cccone.databinding.ThumbnailViewBinding poiLeftFront;
    public final com.belremex.cccone.databinding.ThumbnailViewBinding poiLeftQuarterPanel;
    public final com.belremex.cccone.databinding.ThumbnailViewBinding poiLeftRear;
    public final com.belremex.cccone.databinding.ThumbnailViewBinding poiLeftSide;
    public final com.belremex.cccone.databinding.ThumbnailViewBinding poiRear;
    public final com.belremex.cccone.databinding.ThumbnailViewBinding poiRightFender;
    public final com.belremex.cccone.databinding.ThumbnailViewBinding poiRightFront;
    public final com.belremex.cccone.databinding.ThumbnailViewBinding poiRightQuarterPanel;
    public final com.belremex.cccone.databinding.ThumbnailViewBinding poiRightRear;
    public final com.belremex.cccone.databinding.ThumbnailViewBinding poiRightSide;
    /**
     * A plain image view, not a child binding, so it has no variables of its own.
     */
    public final android.widget.ImageView vehicleImage;

    // variables
    @Bindable
    protected com.belremex.cccone.views.workFile.areas.photos.viewModels.ExteriorPhotosViewModel mViewModel;
    @Bindable
    protected com.belremex.framework.core.android.imaging.ImageLoader mImageLoader;
    @Bindable
    protected com.belremex.framework.core.android.tools.AttachmentResourceResolver mResolver;
    @Bindable
    protected com.belremex.cccone.views.workFile.areas.photos.viewModels.PhotosCardDelegate mDelegate;

    // setters
    public abstract void setViewModel(@Nullable com.belremex.cccone.views.workFile.areas.photos.viewModels.ExteriorPhotosViewModel ViewModel);
    public abstract void setImageLoader(@Nullable com.belremex.framework.core.android.imaging.ImageLoader ImageLoader);
    public abstract void setResolver(@Nullable com.belremex.framework.core.android.tools.AttachmentResourceResolver Resolver);
    public abstract void setDelegate(@Nullable com.belremex.cccone.views.workFile.areas.photos.viewModels.PhotosCardDelegate Delegate);
    /**
     * Only stores the references the subclass resolved from the inflated layout, so each argument
     * must be passed in the position of the field it is meant for.
     */
    protected EpoxyWorkfileCardPhotosExteriorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout photosDamageContent
        , com.belremex.cccone.databinding.ThumbnailViewBinding poiFront
        , com.belremex.cccone.databinding.ThumbnailViewBinding poiLeftFender
        , com.belremex.cccone.databinding.ThumbnailViewBinding poiLeftFront
        , com.belremex.cccone.databinding.ThumbnailViewBinding poiLeftQuarterPanel
        , com.belremex.cccone.databinding.ThumbnailViewBinding poiLeftRear
        , com.belremex.cccone.databinding.ThumbnailViewBinding poiLeftSide
        , com.belremex.cccone.databinding.ThumbnailViewBinding poiRear
        , com.belremex.cccone.databinding.ThumbnailViewBinding poiRightFender
        , com.belremex.cccone.databinding.ThumbnailViewBinding poiRightFront
        , com.belremex.cccone.databinding.ThumbnailViewBinding poiRightQuarterPanel
        , com.belremex.cccone.databinding.ThumbnailViewBinding poiRightRear
        , com.belremex.cccone.databinding.ThumbnailViewBinding poiRightSide
        , android.widget.ImageView vehicleImage
        ) {
            super(_bindingComponent, _root, _localFieldCount);
        this.photosDamageContent = photosDamageContent;
        this.poiFront = poiFront;
        this.poiLeftFender = poiLeftFender;
        this.poiLeftFront = poiLeftFront;
        this.poiLeftQuarterPanel = poiLeftQuarterPanel;
        this.poiLeftRear = poiLeftRear;
        this.poiLeftSide = poiLeftSide;
        this.poiRear = poiRear;
        this.poiRightFender = poiRightFender;
        this.poiRightFront = poiRightFront;
        this.poiRightQuarterPanel = poiRightQuarterPanel;
        this.poiRightRear = poiRightRear;
        this.poiRightSide = poiRightSide;
        this.vehicleImage = vehicleImage;
    }
        /**
         * Each getter returns the last value set, or null before any setter has run.
         */
        public com.belremex.cccone.views.workFile.areas.photos.viewModels.ExteriorPhotosViewModel getViewModel() {
            return mViewModel;
        }
        public com.belremex.framework.core.android.imaging.ImageLoader getImageLoader() {
            return mImageLoader;
        }
        public com.belremex.framework.core.android.tools.AttachmentResourceResolver getResolver() {
            return mResolver;
        }
        public com.belremex.cccone.views.workFile.areas.photos.viewModels.PhotosCardDelegate getDelegate() {
            return mDelegate;
        }
    @NonNull
    public static EpoxyWorkfileCardPhotosExteriorBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the deprecated overload with the app's default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static EpoxyWorkfileCardPhotosExteriorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates unattached and with no parent; the three-argument overload supplies a parent.
        return (EpoxyWorkfileCardPhotosExteriorBinding)ViewDataBinding.inflateInternal(inflater, com.belremex.cccone.R.layout.epoxy_workfile_card_photos_exterior, null, false, bindingComponent);
    }
    @NonNull
    public static EpoxyWorkfileCardPhotosExteriorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static EpoxyWorkfileCardPhotosExteriorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (EpoxyWorkfileCardPhotosExteriorBinding)ViewDataBinding.inflateInternal(inflater, com.belremex.cccone.R.layout.epoxy_workfile_card_photos_exterior, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EpoxyWorkfileCardPhotosExteriorBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static EpoxyWorkfileCardPhotosExteriorBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view inflated from this layout; the layout id tells the base class
        // which binding to create.
        return (EpoxyWorkfileCardPhotosExteriorBinding)bind(bindingComponent, view, com.belremex.cccone.R.layout.epoxy_workfile_card_photos_exterior);
    }
}
