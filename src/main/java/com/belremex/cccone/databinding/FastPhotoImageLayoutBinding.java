/*
 * Gives typed access to the seven views with ids in the fast_photo_image_layout resource, made
 * either by inflating that layout or by binding a view tree that has already been inflated. The
 * overloads without a component look up the default data binding component and pass it to the
 * overloads that take one. Those overloads give the layout id to ViewDataBinding, which builds the
 * concrete binding object. Each view field is set once in the constructor and is final afterwards.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belremex.cccone.R;
import com.belremex.cccone.views.workFile.areas.photos.fastPhoto360.widget.FastPhotoImageInfoStep;

@SuppressWarnings("unused")
public abstract class FastPhotoImageLayoutBinding extends ViewDataBinding {
    @NonNull
    public final View backgroundView;
    @NonNull
    public final ImageView errorImageView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final FastPhotoImageInfoStep infoStepView;
    @NonNull
    public final FrameLayout photoLabelContainer;
    @NonNull
    public final TextView photoTitleLabel;
    @NonNull
    public final ProgressBar progressBar;

    /**
     * Only subclasses call this, passing views already found in the inflated tree. The first three
     * arguments go unchanged to ViewDataBinding, where the local field count is the number of
     * observable fields the binding watches; FastPhotoImageLayoutBindingImpl passes 0.
     */
    protected FastPhotoImageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View backgroundView, ImageView errorImageView, ImageView imageView,
            FastPhotoImageInfoStep infoStepView, FrameLayout photoLabelContainer, TextView photoTitleLabel,
            ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundView = backgroundView;
        this.errorImageView = errorImageView;
        this.imageView = imageView;
        this.infoStepView = infoStepView;
        this.photoLabelContainer = photoLabelContainer;
        this.photoTitleLabel = photoTitleLabel;
        this.progressBar = progressBar;
    }

    @NonNull
    public static FastPhotoImageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates with the default component so callers need not supply one; root and
        // attachToRoot keep their usual LayoutInflater meaning.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FastPhotoImageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FastPhotoImageLayoutBinding>inflateInternal(inflater, R.layout.fast_photo_image_layout, root, attachToRoot, component);
    }

    @NonNull
    public static FastPhotoImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FastPhotoImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null root the inflated view takes no layout params from a container and comes
        // back unattached.
        return ViewDataBinding.<FastPhotoImageLayoutBinding>inflateInternal(inflater, R.layout.fast_photo_image_layout, null, false, component);
    }

    public static FastPhotoImageLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FastPhotoImageLayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The base bind is typed as ViewDataBinding, so the result is narrowed to this layout's
        // binding type here.
        return (FastPhotoImageLayoutBinding)bind(component, view, R.layout.fast_photo_image_layout);
    }
}
