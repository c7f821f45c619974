/*
 * Inflates a loading alert layout into this LinearLayout and offers setters that fill its title
 * and message and tint its cloud animation. All three constructors call init, so the view binding
 * exists before any getter or setter can run.
 */
package com.belremex.cccone.app.ui.views.alerts.loading;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belremex.cccone.databinding.LoadingViewBinding;
import com.belremex.framework.core.android.tools.ColorResCache;
import com.belremex.framework.ui.LoadingCloudView;

public class LoadingView extends LinearLayout {

    /**
     * Set once in init; every getter and setter reaches the inflated child views through it.
     */
    private LoadingViewBinding binding;
    public LoadingCloudView getLoadingCloudView(){
        return binding.loadingCloudView;
    }
    public FrameLayout getLoadingCloudViewContainer(){
        return binding.loadingCloudViewContainer;
    }
    public TextView getAlertTitle(){
        return binding.alertTitle;
    }

    public LoadingView(@NonNull Context context) {
        super(context);
        init(context);
    }


    public LoadingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LoadingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context){
        final LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Passing true for attachToRoot makes the inflated views children of this layout, so no
        // separate addView call is needed.
        binding = LoadingViewBinding.inflate(layoutInflater, this, true);
    }

    public void setTitle(String title) {
        binding.alertTitle.setText(title);
    }

    public void setMessage(String message){

        // Null and empty text both hide the message with GONE, which also removes its space; any
        // other text is set and made VISIBLE again, so a later call can show a message that an
        // earlier call hid.
        if(message == null || message.isEmpty()) {
            binding.alertMessage.setVisibility(View.GONE);
        }else{
            binding.alertMessage.setText(message);
            binding.alertMessage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Both arguments are color resource IDs, not color values; each is resolved against this
     * view's context first, the circles color through the cloud view's setter and the cloud color
     * as a color filter on its image.
     */
    public void setLoadingCloudView(@ColorRes int circlesColor, @ColorRes int cloudColor) {
        LoadingCloudView cloudView = binding.loadingCloudView;
        cloudView.setLoadingCirclesColor(ColorResCache.getOrResolve(getContext(), circlesColor));
        cloudView.getCloudImage().setColorFilter(ColorResCache.getOrResolve(getContext(), cloudColor));
    }
}
