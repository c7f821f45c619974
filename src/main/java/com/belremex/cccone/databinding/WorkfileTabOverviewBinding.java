/*
 * Abstract data binding for the overview tab layout. It exposes the root ConstraintLayout under
 * the name photosTabRoot and holds two bindable values, a WorkfileOverviewViewModel and a
 * PhotosTabDelegate. A subclass implements the setters, and the getters return the last stored
 * values. Static inflate and bind methods resolve the workfile_tab_overview layout, using the
 * default component when the caller gives none.
 */
package com.belremex.cccone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belremex.cccone.R;
import com.belremex.cccone.views.workFile.areas.overview.viewModels.WorkfileOverviewViewModel;
import com.belremex.cccone.views.workFile.areas.photos.PhotosTabDelegate;

public abstract class WorkfileTabOverviewBinding extends androidx.databinding.ViewDataBinding {
    /**
     * The layout's root view, passed in by the subclass from its binding slots.
     */
    @NonNull
    public final ConstraintLayout photosTabRoot;
    @Bindable
    protected WorkfileOverviewViewModel mViewModel;
    @Bindable
    protected PhotosTabDelegate mDelegate;
    /**
     * _localFieldCount tells the base class how many observable fields it has to track.
     */
    protected WorkfileTabOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout photosTabRoot
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.photosTabRoot = photosTabRoot;
    }
    public abstract void setViewModel(@Nullable WorkfileOverviewViewModel ViewModel);
    @Nullable
    public WorkfileOverviewViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setDelegate(@Nullable PhotosTabDelegate Delegate);
    @Nullable
    public PhotosTabDelegate getDelegate() {
        return mDelegate;
    }
    @NonNull
    public static WorkfileTabOverviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WorkfileTabOverviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root.
        return ViewDataBinding.<WorkfileTabOverviewBinding>inflateInternal(inflater, R.layout.workfile_tab_overview, root, attachToRoot, component);
    }
    @NonNull
    public static WorkfileTabOverviewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WorkfileTabOverviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the view is left unattached.
        return ViewDataBinding.<WorkfileTabOverviewBinding>inflateInternal(inflater, R.layout.workfile_tab_overview, null, false, component);
    }
    @NonNull
    public static WorkfileTabOverviewBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WorkfileTabOverviewBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from workfile_tab_overview.
        return (WorkfileTabOverviewBinding)bind(component, view, R.layout.workfile_tab_overview);
    }
}
