/*
 * Typed binding for the epoxy_workfile_card_photos_additional_footer layout, which declares no
 * variables. It offers only static factories: inflate overloads that create the view, and bind
 * overloads that wrap an existing one. The overloads without a component forward to
 * DataBindingUtil's default component, and all of them end in ViewDataBinding's inflateInternal or
 * bind with this layout's resource id.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belremex.cccone.R;

public abstract class EpoxyWorkfileCardPhotosAdditionalFooterBinding extends ViewDataBinding {
    /**
     * _localFieldCount is passed through to ViewDataBinding unchanged.
     */
    protected EpoxyWorkfileCardPhotosAdditionalFooterBinding(Object _bindingComponent, View _root,
                                                             int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static EpoxyWorkfileCardPhotosAdditionalFooterBinding inflate(@NonNull LayoutInflater inflater,
                                                                         @Nullable ViewGroup root,
                                                                         boolean attachToRoot) {
        // Forwards with the default component taken from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EpoxyWorkfileCardPhotosAdditionalFooterBinding inflate(@NonNull LayoutInflater inflater,
                                                                         @Nullable ViewGroup root,
                                                                         boolean attachToRoot,
                                                                         @Nullable Object component) {
        // inflateInternal inflates the footer layout and returns its binding. When attachToRoot is
        // false, root only supplies layout parameters.
        return ViewDataBinding.<EpoxyWorkfileCardPhotosAdditionalFooterBinding>inflateInternal(inflater, R.layout.epoxy_workfile_card_photos_additional_footer, root, attachToRoot, component);
    }

    @NonNull
    public static EpoxyWorkfileCardPhotosAdditionalFooterBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the component overload with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EpoxyWorkfileCardPhotosAdditionalFooterBinding inflate(@NonNull LayoutInflater inflater,
                                                                         @Nullable Object component) {
        // With a null root and no attach, the view comes back detached and without parent layout
        // parameters.
        return ViewDataBinding.<EpoxyWorkfileCardPhotosAdditionalFooterBinding>inflateInternal(inflater, R.layout.epoxy_workfile_card_photos_additional_footer, null, false, component);
    }

    public static EpoxyWorkfileCardPhotosAdditionalFooterBinding bind(@NonNull View view) {
        // Forwards with the default component taken from DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EpoxyWorkfileCardPhotosAdditionalFooterBinding bind(@NonNull View view,
                                                                      @Nullable Object component) {
        // Wraps a view that was already inflated from this layout and casts the result to this
        // binding type.
        return (EpoxyWorkfileCardPhotosAdditionalFooterBinding)bind(component, view, R.layout.epoxy_workfile_card_photos_additional_footer);
    }
}
