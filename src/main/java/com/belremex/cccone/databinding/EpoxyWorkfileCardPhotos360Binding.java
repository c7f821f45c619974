/*
 * Declares the typed binding for the epoxy_workfile_card_photos_360 layout. It holds a
 * FastPhotoViewModel and a FastPhotoDelegate as @Bindable fields, readable here, while their
 * setters are left to a subclass. Static inflate and bind factories all resolve to that layout
 * through ViewDataBinding, and the overloads without a component forward to DataBindingUtil's
 * default component.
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
import com.belremex.cccone.views.workFile.areas.photos.viewModels.FastPhotoDelegate;
import com.belremex.cccone.views.workFile.areas.photos.viewModels.FastPhotoViewModel;

public abstract class EpoxyWorkfileCardPhotos360Binding extends ViewDataBinding {
    /**
     * Written by the subclass setter. The getter returns the last value set, or null before any
     * set.
     */
    @Bindable
    protected FastPhotoViewModel mViewModel;
    @Bindable
    protected FastPhotoDelegate mDelegate;

    /**
     * _localFieldCount is the number of observable objects the subclass will register.
     */
    protected EpoxyWorkfileCardPhotos360Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable FastPhotoViewModel viewModel);

    @Nullable
    public FastPhotoViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setDelegate(@Nullable FastPhotoDelegate delegate);

    @Nullable
    public FastPhotoDelegate getDelegate() {
        return mDelegate;
    }

    @NonNull
    public static EpoxyWorkfileCardPhotos360Binding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EpoxyWorkfileCardPhotos360Binding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot,
                                                            @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding. When attachToRoot is false,
        // root only supplies layout parameters.
        return ViewDataBinding.<EpoxyWorkfileCardPhotos360Binding>inflateInternal(inflater, R.layout.epoxy_workfile_card_photos_360, root, attachToRoot, component);
    }

    @NonNull
    public static EpoxyWorkfileCardPhotos360Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EpoxyWorkfileCardPhotos360Binding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable Object component) {
        // No parent is given, so the view is created detached and without parent layout
        // parameters.
        return ViewDataBinding.<EpoxyWorkfileCardPhotos360Binding>inflateInternal(inflater, R.layout.epoxy_workfile_card_photos_360, null, false, component);
    }

    public static EpoxyWorkfileCardPhotos360Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EpoxyWorkfileCardPhotos360Binding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view of this layout and casts the result to this binding type.
        return (EpoxyWorkfileCardPhotos360Binding)bind(component, view, R.layout.epoxy_workfile_card_photos_360);
    }
}
