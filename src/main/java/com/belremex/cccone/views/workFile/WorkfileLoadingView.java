/*
 * A loading placeholder for a workfile. It inflates its layout, shows an outlined cloud tinted
 * primary blue in the image container, hides the plain image view, and sets in advance how the
 * primary photo looks on error. Every constructor runs init and keeps the cloud in the final
 * loadingCloudView field. The getters hand out the bound child views so callers can fill in the
 * owner, vehicle and job text and change the images.
 */
package com.belremex.cccone.views.workFile;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belremex.cccone.R;
import com.belremex.cccone.databinding.WorkfileLoadingViewBinding;
import com.belremex.framework.core.android.tools.ColorResCache;
import com.belremex.framework.ui.CloudImageView;
import com.belremex.framework.ui.LoadingCloudStyle;
import com.belremex.framework.ui.LoadingCloudView;
import com.belremex.framework.ui.widget.CCCImageView;

public class WorkfileLoadingView extends LinearLayout {

    public final LoadingCloudView loadingCloudView;
    private WorkfileLoadingViewBinding binding;

    public WorkfileLoadingView(Context context) {
        super(context);

        loadingCloudView = init(context);
    }

    public WorkfileLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);

        loadingCloudView = init(context);
    }

    public WorkfileLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        loadingCloudView = init(context);
    }

    /**
     * Assigns binding first because the rest of the method reads it. Passing true attaches the
     * inflated layout as a child of this view. The cloud is built in code with null attributes and
     * style 0, so its look comes from LoadingCloudStyle.Outlined and the tints set below.
     */
    private LoadingCloudView init(Context context) {
        binding = WorkfileLoadingViewBinding.inflate(LayoutInflater.from(context), this, true);

        LoadingCloudView loadingCloudView = new LoadingCloudView(context, null, 0, LoadingCloudStyle.Outlined);
        loadingCloudView.getCloudImage().setImageTintList(
                ColorResCache.getColorStateList(context, R.color.primaryBlue));

        loadingCloudView.setLoadingCirclesColor(ColorResCache.getOrResolve(context, R.color.primaryBlue));

        binding.loadingImageContainer.addView(loadingCloudView);
        // Making the container visible and the image view gone means the cloud is what shows
        // first. Callers can reverse this through getLoadingImageContainer and getImageView.
        binding.loadingImageContainer.setVisibility(VISIBLE);

        binding.imageView.setVisibility(GONE);

        binding.workfilePrimaryImage.setErrorIconDrawableRes(com.belremex.framework.ui.R.drawable.camera_error_centered);
        binding.workfilePrimaryImage.setErrorBackgroundColorRes(R.color.primaryBg);

        return loadingCloudView;
    }

    /**
     * Returns the same view object held by the binding, so changes the caller makes to it show on
     * screen directly.
     */
    public CloudImageView getWorkfilePrimaryImage() {
        return binding.workfilePrimaryImage;
    }

    public TextView getVehicleOwnerNameTextView() {
        return binding.vehicleOwnerName;
    }

    public TextView getVehicleDetailsTextView() {
        return binding.vehicleDetails;
    }

    public TextView getJobNumberTextView() {
        return binding.jobNumber;
    }

    public FrameLayout getLoadingImageContainer() {
        return binding.loadingImageContainer;
    }

    public CCCImageView getImageView() {
        return binding.imageView;
    }
}
