/*
 * A custom RelativeLayout that inflates the locations button layout into itself and tracks whether
 * its arrow icon points down or up. A tap anywhere on it flips the arrow and then notifies an
 * optional delegate. The arrow state lives in uiState, and setUiState is the single place that
 * changes both that field and the icon's rotation. After the first layout pass the arrow is forced
 * back to pointing down.
 */
package com.belremex.cccone.views.navigationHub.locations;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import com.belremex.cccone.databinding.LocationsBtnBinding;

public class LocationsButton extends RelativeLayout {

    public interface LocationsButtonDelegate {
        void onLocationsButtonClicked();
    }

    private LocationsBtnBinding binding;

    /**
     * Starts as DOWN_ARROW so that the first toggle turns the arrow up.
     */
    private LocationsButtonUiState uiState = LocationsButtonUiState.DOWN_ARROW;

    /**
     * Package-private and may be null; while null, a tap still flips the arrow but notifies no
     * one.
     */
    LocationsButtonDelegate delegate;

    public LocationsButton(Context context) {
        super(context);
        init();
    }

    public LocationsButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LocationsButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public LocationsButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Every constructor calls this, so the binding is attached to this view before any setter can
     * use it.
     */
    void init() {
        binding = LocationsBtnBinding.inflate(LayoutInflater.from(getContext()), this, true);
        this.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself before doing its work, so it runs only once, after
                // the first global layout; otherwise every later layout would reset the arrow.
                LocationsButton.this
                        .getViewTreeObserver()
                        .removeOnGlobalLayoutListener(this);
                setUiState(LocationsButtonUiState.DOWN_ARROW);
            }
        });
    }

    /**
     * Returning true for every event stops child views from ever receiving touches, which makes
     * the whole layout a single tap target.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN acts, so one gesture causes one toggle rather than a toggle for each
        // move or up event. The toggle runs before the delegate call, so the delegate already sees
        // the new state.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            toggleViewState();
            if (delegate != null) {
                delegate.onLocationsButtonClicked();
            }
        }
        return true;
    }

    public void setLocationText(String locationText) {
        this.binding.locationLabel.setText(locationText);
    }

    public void setDelegate(LocationsButtonDelegate delegate) {
        this.delegate = delegate;
    }

    /**
     * Keeps the rotation and uiState in step: UP_ARROW rotates the icon 180 degrees and DOWN_ARROW
     * rotates it 0. A null state throws, because Java cannot switch on a null enum.
     */
    public void setUiState(LocationsButtonUiState state) {
        switch (state) {
            case UP_ARROW:
                this.binding.locationBtnIcon.setRotation(180);
                uiState = LocationsButtonUiState.UP_ARROW;
                break;
            case DOWN_ARROW:
                this.binding.locationBtnIcon.setRotation(0);
                uiState = LocationsButtonUiState.DOWN_ARROW;
                break;
            default:
                break;
        }
    }

    /**
     * Flips to the other state through setUiState; for example, from DOWN_ARROW it sets rotation
     * 180 and uiState UP_ARROW.
     */
    public void toggleViewState() {
        switch (uiState) {
            case UP_ARROW:
                setUiState(LocationsButtonUiState.DOWN_ARROW);
                break;
            case DOWN_ARROW:
                setUiState(LocationsButtonUiState.UP_ARROW);
                break;
            default:
                break;
        }
    }

    public enum LocationsButtonUiState {
        DOWN_ARROW, UP_ARROW
    }

    /**
     * GONE also removes the icon from layout, not just from view; uiState keeps changing on taps
     * even while the icon is hidden.
     */
    public void hideArrowButton() {
        this.binding.locationBtnIcon.setVisibility(View.GONE);
    }

    public void showArrowButton() {
        this.binding.locationBtnIcon.setVisibility(View.VISIBLE);
    }
}
