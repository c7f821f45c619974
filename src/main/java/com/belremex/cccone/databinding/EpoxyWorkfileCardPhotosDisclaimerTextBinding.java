/*
 * Declares the binding type for the disclaimer text layout, which has no variables or named views,
 * and provides static factories that inflate or bind that layout and cast the result to this type.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class EpoxyWorkfileCardPhotosDisclaimerTextBinding extends ViewDataBinding {

    /**
     * Passes the local field count through unchanged, since this type adds no fields of its own.
     */
    protected EpoxyWorkfileCardPhotosDisclaimerTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
            super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static EpoxyWorkfileCardPhotosDisclaimerTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the app-wide default binding component; the overload that takes one explicitly is
        // deprecated.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static EpoxyWorkfileCardPhotosDisclaimerTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so no parent layout params are applied.
        return (EpoxyWorkfileCardPhotosDisclaimerTextBinding)ViewDataBinding.inflateInternal(inflater, com.belremex.cccone.R.layout.epoxy_workfile_card_photos_disclaimer_text, null, false, bindingComponent);
    }
    @NonNull
    public static EpoxyWorkfileCardPhotosDisclaimerTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static EpoxyWorkfileCardPhotosDisclaimerTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (EpoxyWorkfileCardPhotosDisclaimerTextBinding)ViewDataBinding.inflateInternal(inflater, com.belremex.cccone.R.layout.epoxy_workfile_card_photos_disclaimer_text, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EpoxyWorkfileCardPhotosDisclaimerTextBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static EpoxyWorkfileCardPhotosDisclaimerTextBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that is already inflated; the layout id lets the base class pick the
        // matching binding.
        return (EpoxyWorkfileCardPhotosDisclaimerTextBinding)bind(bindingComponent, view, com.belremex.cccone.R.layout.epoxy_workfile_card_photos_disclaimer_text);
    }
}
