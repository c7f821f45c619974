/*
 * Declares the typed view fields and the bindable view-model slot for the
 * workfile_workorder_detail layout, and leaves setViewModel and the rebinding logic to a concrete
 * subclass. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * this layout. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The result is cast to this type, so the layout must map
 * to a subclass of it.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belremex.cccone.R;
import com.belremex.cccone.views.workFile.areas.common.widget.swipe.ElasticCoordinatorLayout;
import com.belremex.cccone.views.workFile.areas.common.widget.swipe.SwipeLayoutEx;
import com.belremex.cccone.views.workFile.areas.workOrders.details.WorkOrderDetailsViewModel;

public abstract class WorkfileWorkorderDetailBinding extends ViewDataBinding {

    @NonNull
    public final ElasticCoordinatorLayout coordinatorLayout;

    @NonNull
    public final CardView cvToolbar;

    @NonNull
    public final SwipeLayoutEx foregroundView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Button swipeIndicatorView;

    /**
     * Written by the subclass's setViewModel and returned unchanged by getViewModel; it is null
     * until a model is set.
     */
    @Bindable
    protected WorkOrderDetailsViewModel mViewModel;

    /**
     * The view arguments are stored unchanged, and _localFieldCount tells the base class how many
     * observable fields it tracks.
     */
    protected WorkfileWorkorderDetailBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ElasticCoordinatorLayout coordinatorLayout, CardView cvToolbar,
            SwipeLayoutEx foregroundView, RecyclerView recyclerView, Button swipeIndicatorView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
        this.cvToolbar = cvToolbar;
        this.foregroundView = foregroundView;
        this.recyclerView = recyclerView;
        this.swipeIndicatorView = swipeIndicatorView;
    }

    /**
     * Each subclass decides whether setting the model also schedules a rebind.
     */
    public abstract void setViewModel(@Nullable WorkOrderDetailsViewModel viewModel);

    @Nullable
    public WorkOrderDetailsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static WorkfileWorkorderDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, but uses the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WorkfileWorkorderDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root supplies layout params for the inflated view; the view is added to root only when
        // attachToRoot is true.
        return (WorkfileWorkorderDetailBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.workfile_workorder_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static WorkfileWorkorderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and with no parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WorkfileWorkorderDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the view comes back unattached and without parent
        // layout params.
        return (WorkfileWorkorderDetailBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.workfile_workorder_detail, null, false, bindingComponent);
    }

    @NonNull
    public static WorkfileWorkorderDetailBinding bind(@NonNull View view) {
        // Binds a view already inflated from workfile_workorder_detail, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WorkfileWorkorderDetailBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The base bind looks the binding up by layout ID, so the cast succeeds only for a view
        // inflated from this layout.
        return (WorkfileWorkorderDetailBinding) bind(bindingComponent, view,
                R.layout.workfile_workorder_detail);
    }
}
