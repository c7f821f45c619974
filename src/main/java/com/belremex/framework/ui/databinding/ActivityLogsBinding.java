/*
 * Declares the typed view references and the bindable model for the activity_logs layout, and
 * routes every inflate and bind overload to the data binding library, which creates the concrete
 * binding for that layout. Overloads without a component argument pass DataBindingUtil's default
 * component; the deprecated overloads take one explicitly.
 */
package com.belremex.framework.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belremex.framework.ui.R;
import com.belremex.framework.ui.views.logs.ITraceLogViewModel;

/**
 * A simple view designed to show a list of logs that can be cleared or saved.
 */
public abstract class ActivityLogsBinding extends ViewDataBinding {
    @NonNull
    public final Button clearButton;

    @NonNull
    public final Button saveButton;

    @NonNull
    public final TextView statusTextView;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Backing field for the bindable model, written by ActivityLogsBindingImpl.setModel and read
     * by getModel; it may be null.
     */
    @Bindable
    protected ITraceLogViewModel mModel;

    /**
     * The local field count tells the base class how many observable values the concrete binding
     * tracks; ActivityLogsBindingImpl passes 1.
     */
    protected ActivityLogsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button clearButton, Button saveButton, TextView statusTextView, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearButton = clearButton;
        this.saveButton = saveButton;
        this.statusTextView = statusTextView;
        this.toolbar = toolbar;
    }

    /**
     * ActivityLogsBindingImpl stores the model, marks it dirty and requests a rebind; null is
     * accepted and leaves both buttons disabled on the next pass.
     */
    public abstract void setModel(@Nullable ITraceLogViewModel model);

    @Nullable
    public ITraceLogViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static ActivityLogsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Default-component overload; it delegates to the deprecated four-argument form.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLogsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object _bindingComponent) {
        return ViewDataBinding.<ActivityLogsBinding>inflateInternal(inflater,
                com.belremex.framework.ui.R.layout.activity_logs, parent, attachToParent,
                _bindingComponent);
    }

    @NonNull

    public static ActivityLogsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull

    @Deprecated
    public static ActivityLogsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        return ViewDataBinding.<ActivityLogsBinding>inflateInternal(inflater,
                com.belremex.framework.ui.R.layout.activity_logs, null, false, _bindingComponent);
    }

    @NonNull

    public static ActivityLogsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull

    @Deprecated
    public static ActivityLogsBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The layout id lets the library create the binding matching activity_logs; its result is
        // then cast to this abstract type.
        return (ActivityLogsBinding)bind(_bindingComponent, view, com.belremex.framework.ui.R.layout.activity_logs);
    }
}
