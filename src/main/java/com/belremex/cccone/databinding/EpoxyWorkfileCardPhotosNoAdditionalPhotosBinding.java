/*
 * Declares the binding type for the no-additional-photos layout, whose only variable is a nullable
 * text string. A subclass implements setNoPhotosText, and the getter returns the stored field.
 * Static inflate and bind methods create the binding from the layout or from an existing view.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class EpoxyWorkfileCardPhotosNoAdditionalPhotosBinding extends ViewDataBinding {

    // setters
    public abstract void setNoPhotosText(@Nullable String NoPhotosText);
    protected EpoxyWorkfileCardPhotosNoAdditionalPhotosBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
            super(_bindingComponent, _root, _localFieldCount);
    }
    //getters
    @Nullable

    public String getNoPhotosText() {
        return mNoPhotosText;
    }
    /**
     * Protected so the implementing subclass can write it, and marked bindable so change
     * notifications can name it.
     */
    @Bindable
    protected String mNoPhotosText;

    @NonNull
    public static EpoxyWorkfileCardPhotosNoAdditionalPhotosBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the app-wide default binding component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static EpoxyWorkfileCardPhotosNoAdditionalPhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching.
        return (EpoxyWorkfileCardPhotosNoAdditionalPhotosBinding)ViewDataBinding.inflateInternal(inflater, com.belremex.cccone.R.layout.epoxy_workfile_card_photos_no_additional_photos, null, false, bindingComponent);
    }
    @NonNull
    public static EpoxyWorkfileCardPhotosNoAdditionalPhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static EpoxyWorkfileCardPhotosNoAdditionalPhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (EpoxyWorkfileCardPhotosNoAdditionalPhotosBinding)ViewDataBinding.inflateInternal(inflater, com.belremex.cccone.R.layout.epoxy_workfile_card_photos_no_additional_photos, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EpoxyWorkfileCardPhotosNoAdditionalPhotosBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static EpoxyWorkfileCardPhotosNoAdditionalPhotosBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the binding created for an existing view of this layout.
        return (EpoxyWorkfileCardPhotosNoAdditionalPhotosBinding)bind(bindingComponent, view, com.belremex.cccone.R.layout.epoxy_workfile_card_photos_no_additional_photos);
    }
}
