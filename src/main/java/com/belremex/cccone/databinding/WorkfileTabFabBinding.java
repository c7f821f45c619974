/*
 * Abstract data binding for a floating-button layout: it exposes the label TextView and three
 * bindable values, which are the text, the click handler and a visibility flag. A subclass
 * implements the setters, and the getters return the last stored values. Static inflate and bind
 * methods resolve the workfile_tab_fab layout through the data-binding runtime, and they use
 * DataBindingUtil's default component when the caller gives none.
 */
package com.belremex.cccone.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belremex.cccone.R;

public abstract class WorkfileTabFabBinding extends androidx.databinding.ViewDataBinding {
    /**
     * The label view, taken from the inflated layout at construction and never reassigned.
     */
    @NonNull
    public final TextView fabText;
    @Bindable
    protected String mButtonText;
    @Bindable
    protected View.OnClickListener mButtonHandler;
    /**
     * A boxed Boolean, so null is a possible value distinct from false.
     */
    @Bindable
    protected Boolean mIsVisibleCondition;
    /**
     * _localFieldCount tells the base class how many observable fields it has to track.
     */
    protected WorkfileTabFabBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView fabText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fabText = fabText;
    }
    public abstract void setButtonText(@Nullable String ButtonText);
    @Nullable
    public String getButtonText() {
        return mButtonText;
    }
    public abstract void setButtonHandler(@Nullable View.OnClickListener ButtonHandler);
    @Nullable
    public View.OnClickListener getButtonHandler() {
        return mButtonHandler;
    }
    public abstract void setIsVisibleCondition(@Nullable Boolean IsVisibleCondition);
    @Nullable
    public Boolean getIsVisibleCondition() {
        return mIsVisibleCondition;
    }
    @NonNull
    public static WorkfileTabFabBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WorkfileTabFabBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates workfile_tab_fab and returns its binding; attachToRoot decides
        // whether the new view is added to root.
        return ViewDataBinding.<WorkfileTabFabBinding>inflateInternal(inflater, R.layout.workfile_tab_fab, root, attachToRoot, component);
    }
    @NonNull
    public static WorkfileTabFabBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WorkfileTabFabBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the view is not attached and gets no layout params from a
        // parent.
        return ViewDataBinding.<WorkfileTabFabBinding>inflateInternal(inflater, R.layout.workfile_tab_fab, null, false, component);
    }
    @NonNull
    public static WorkfileTabFabBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WorkfileTabFabBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds a view that is already inflated; the cast holds only if the view was inflated from
        // workfile_tab_fab.
        return (WorkfileTabFabBinding)bind(component, view, R.layout.workfile_tab_fab);
    }
}
