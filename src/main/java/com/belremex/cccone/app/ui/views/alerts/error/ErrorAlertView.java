/*
 * A LinearLayout that inflates its error-alert layout into itself through view binding. It exposes
 * the bound title, subtitle, dropdown image, loading container and image views so a controller can
 * fill them.
 */
package com.belremex.cccone.app.ui.views.alerts.error;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belremex.cccone.databinding.ErrorAlertViewBinding;

public class ErrorAlertView extends LinearLayout {

    /**
     * Binding for this view
     */
    private ErrorAlertViewBinding binding;

    public ErrorAlertView(Context context) {
        super(context);
        // Every constructor calls init, so the binding is set before any getter runs; this one has
        // no attributes, so it passes null.
        init(null, 0);
    }

    public ErrorAlertView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public ErrorAlertView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    /**
     * Initialize the view
     */
    private void init(AttributeSet attrs, int defStyle) {
        LayoutInflater inflater = LayoutInflater.from(getContext());

        // Passing true attaches the inflated children to this layout; attrs and defStyle are
        // accepted but not read.
        binding = ErrorAlertViewBinding.inflate(inflater, this, true);
    }

    /**
     * Returns the title text view
     */
    public TextView getTitleTextView() {
        // Each getter returns the view held by the binding, which is non-null once a constructor
        // has finished.
        return binding.alertTitle;
    }

    /**
     * Returns the sub title text view.
     */
    public TextView getSubTitleTextView() {
        return binding.alertSubTitle;
    }


    /**
     * Returns the dropdown image view
     */
    public ImageView getDropDownImage() {
        return binding.dropDownImage;
    }

    /**
     * Returns the loading image container
     */
    public FrameLayout getLoadingImageContainer() {
        return binding.loadingImageContainer;
    }

    /**
     * Returns the image view
     */
    public ImageView getImageView() {
        return binding.imageView;
    }
}
