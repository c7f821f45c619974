/*
 * Declares the view references and bindable inputs for a vehicle-interior card, and provides
 * static factories that inflate or bind the workfile_card_vehicle_interior layout and cast the
 * result to this type. The setters are abstract, so a concrete subclass must store each input in
 * the protected field and schedule the rebind. The getters only read back those fields, which are
 * null until set. The view fields are final and are assigned once in the constructor from the
 * mapped layout.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belremex.cccone.R;
import com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehicleInteriorListener;
import com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehicleInteriorViewModel;
import com.belremex.cccone.views.workFile.viewModels.ThumbnailDelegate;
import com.belremex.cccone.views.workFile.viewModels.ThumbnailViewModel;
import com.belremex.framework.core.android.imaging.ImageLoader;
import com.belremex.framework.core.android.tools.AttachmentResourceResolver;
import com.belremex.framework.ui.MaterialTextEdit;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class WorkfileCardVehicleInteriorBinding extends ViewDataBinding {
    /**
     * Non-null views taken from the inflated layout. The thumbnail field is a nested binding for
     * an included layout rather than a view.
     */
    @NonNull
    public final FrameLayout interiorColorClickLayout;
    @NonNull
    public final TextInputEditText interiorColorEditText;
    @NonNull
    public final TextInputLayout interiorColorTextInputLayout;
    @NonNull
    public final FrameLayout productionDateClickLayout;
    @NonNull
    public final MaterialTextEdit productionDateEditText;
    @NonNull
    public final TextInputLayout productionDateTextInputLayout;
    @NonNull
    public final WorkfileCardThumbnailBinding thumbnail;
    /**
     * Written by the subclass setters and read back by the getters below. Each starts as null, so
     * callers of the getters must handle an unset input.
     */
    @Bindable
    protected ThumbnailViewModel mThumbnailViewModel;
    @Bindable
    protected VehicleInteriorViewModel mViewModel;
    @Bindable
    protected ImageLoader mLoader;
    @Bindable
    protected AttachmentResourceResolver mResolver;
    @Bindable
    protected VehicleInteriorListener mDelegate;
    @Bindable
    protected ThumbnailDelegate mThumbnailDelegate;

    /**
     * _localFieldCount tells the base class how many observed inputs the subclass can register.
     * The view arguments must be passed in the order the subclass maps them.
     */
    protected WorkfileCardVehicleInteriorBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                 FrameLayout interiorColorClickLayout, TextInputEditText interiorColorEditText, TextInputLayout interiorColorTextInputLayout, FrameLayout productionDateClickLayout, MaterialTextEdit productionDateEditText, TextInputLayout productionDateTextInputLayout, WorkfileCardThumbnailBinding thumbnail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.interiorColorClickLayout = interiorColorClickLayout;
        this.interiorColorEditText = interiorColorEditText;
        this.interiorColorTextInputLayout = interiorColorTextInputLayout;
        this.productionDateClickLayout = productionDateClickLayout;
        this.productionDateEditText = productionDateEditText;
        this.productionDateTextInputLayout = productionDateTextInputLayout;
        this.thumbnail = thumbnail;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static WorkfileCardVehicleInteriorBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the app's default binding component. With no parent and no attach, the caller must
        // add the returned root to a view hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Deprecated
    public static WorkfileCardVehicleInteriorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The cast relies on this layout resource producing a binding of this type.
        return (WorkfileCardVehicleInteriorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.workfile_card_vehicle_interior, null, false, bindingComponent);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static WorkfileCardVehicleInteriorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated view is added to root. When it is false, root
        // only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Deprecated
    public static WorkfileCardVehicleInteriorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (WorkfileCardVehicleInteriorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.workfile_card_vehicle_interior, root, attachToRoot, bindingComponent);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static WorkfileCardVehicleInteriorBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from workfile_card_vehicle_interior instead of
        // inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Deprecated
    public static WorkfileCardVehicleInteriorBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds with an explicit component in place of the default one and casts the result like
        // the inflate overloads do.
        return (WorkfileCardVehicleInteriorBinding) bind(bindingComponent, view, R.layout.workfile_card_vehicle_interior);
    }

    @Nullable
    public ThumbnailViewModel getThumbnailViewModel() {
        return mThumbnailViewModel;
    }

    /**
     * Implementations must also register the new object as an observer so that its changes trigger
     * a rebind.
     */
    public abstract void setThumbnailViewModel(@Nullable ThumbnailViewModel thumbnailViewModel);

    @Nullable
    public VehicleInteriorViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable VehicleInteriorViewModel viewModel);

    @Nullable
    public ImageLoader getLoader() {
        return mLoader;
    }

    public abstract void setLoader(@Nullable ImageLoader imageLoader);

    @Nullable
    public AttachmentResourceResolver getResolver() {
        return mResolver;
    }

    public abstract void setResolver(@Nullable AttachmentResourceResolver attachmentResourceResolver);

    @Nullable
    public VehicleInteriorListener getDelegate() {
        return mDelegate;
    }

    /**
     * The listener supplies callbacks for the card's click areas, so changing it must cause a
     * rebind that reattaches them.
     */
    public abstract void setDelegate(@Nullable VehicleInteriorListener vehicleInteriorListener);

    @Nullable
    public ThumbnailDelegate getThumbnailDelegate() {
        return mThumbnailDelegate;
    }

    public abstract void setThumbnailDelegate(@Nullable ThumbnailDelegate thumbnailDelegate);
}
