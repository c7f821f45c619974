/*
 * Typed binding for the epoxy_workfile_card_photos_additional_header layout. It holds a title, a
 * flag for the add-from-library button's visibility, an image loader and a photos-card delegate as
 * @Bindable fields, with getters here and setters left to a subclass. Static inflate and bind
 * factories resolve to that layout through ViewDataBinding, and the overloads without a component
 * forward to DataBindingUtil's default component.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belremex.cccone.R;
import com.belremex.cccone.views.workFile.areas.photos.viewModels.PhotosCardDelegate;
import com.belremex.framework.core.android.imaging.ImageLoader;

public abstract class EpoxyWorkfileCardPhotosAdditionalHeaderBinding extends ViewDataBinding {
    /**
     * May be null. The getter returns whatever the subclass setter last stored.
     */
    @Bindable
    protected String mTitle;
    /**
     * A primitive, so it reads false until a setter stores a value.
     */
    @Bindable
    protected boolean mAddFromLibraryButtonIsVisible;
    /**
     * Null until set; the getter simply returns the field.
     */
    @Bindable
    protected ImageLoader mImageLoader;
    /**
     * Null until set; the getter simply returns the field.
     */
    @Bindable
    protected PhotosCardDelegate mDelegate;

    protected EpoxyWorkfileCardPhotosAdditionalHeaderBinding(Object _bindingComponent, View _root,
                                                             int _localFieldCount) {
        // _localFieldCount is passed through to ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setAddFromLibraryButtonIsVisible(boolean addFromLibraryButtonIsVisible);

    public boolean getAddFromLibraryButtonIsVisible() {
        return mAddFromLibraryButtonIsVisible;
    }

    public abstract void setImageLoader(@Nullable ImageLoader imageLoader);

    @Nullable
    public ImageLoader getImageLoader() {
        return mImageLoader;
    }

    public abstract void setDelegate(@Nullable PhotosCardDelegate delegate);

    @Nullable
    public PhotosCardDelegate getDelegate() {
        return mDelegate;
    }

    @NonNull
    public static EpoxyWorkfileCardPhotosAdditionalHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                                         @Nullable ViewGroup root,
                                                                         boolean attachToRoot) {
        // Forwards with the default component taken from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EpoxyWorkfileCardPhotosAdditionalHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                                         @Nullable ViewGroup root,
                                                                         boolean attachToRoot,
                                                                         @Nullable Object component) {
        // inflateInternal inflates the header layout and returns its binding. When attachToRoot is
        // false, root only supplies layout parameters.
        return ViewDataBinding.<EpoxyWorkfileCardPhotosAdditionalHeaderBinding>inflateInternal(inflater, R.layout.epoxy_workfile_card_photos_additional_header, root, attachToRoot, component);
    }

    @NonNull
    public static EpoxyWorkfileCardPhotosAdditionalHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the component overload with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EpoxyWorkfileCardPhotosAdditionalHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                                         @Nullable Object component) {
        // With a null root and no attach, the view comes back detached.
        return ViewDataBinding.<EpoxyWorkfileCardPhotosAdditionalHeaderBinding>inflateInternal(inflater, R.layout.epoxy_workfile_card_photos_additional_header, null, false, component);
    }

    public static EpoxyWorkfileCardPhotosAdditionalHeaderBinding bind(@NonNull View view) {
        // Forwards with the default component taken from DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EpoxyWorkfileCardPhotosAdditionalHeaderBinding bind(@NonNull View view,
                                                                      @Nullable Object component) {
        // Wraps a view that was already inflated from this layout and casts the result to this
        // binding type.
        return (EpoxyWorkfileCardPhotosAdditionalHeaderBinding)bind(component, view, R.layout.epoxy_workfile_card_photos_additional_header);
    }
}
