/*
 * Links LocationsView to LocationsViewModel and to a LocationsDelegate. run waits for the view
 * model's locations to load, then init shows the current facility and enables or disables the
 * arrow and tap handling. Otto bus events update the label when a location change begins, fails or
 * completes. Button taps and drawer closing are passed on to the delegate.
 */
package com.belremex.cccone.views.navigationHub.locations;

import com.belremex.cccone.app.ui.viewControllers.ActivityViewController;
import com.belremex.cccone.events.LocationChangedCompleted;
import com.belremex.cccone.services.location.LocationBasedDataBeginUpdateEvent;
import com.belremex.cccone.services.location.LocationBasedDataFailedUpdateEvent;
import com.belremex.cccone.services.location.LocationBasedDataUpdatedEvent;
import com.belremex.framework.core.android.async.UIThreadExecutor;
import com.belremex.framework.ui.android.BaseActivity;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

public final class LocationsViewController extends ActivityViewController<BaseActivity, LocationsView> implements LocationsButton.LocationsButtonDelegate, LocationsViewModel.LocationsLoadedListener {

    public interface LocationsDelegate {

        void toggleLocationSearch();

        void showNavigationItems();

        void onDrawerLayoutClosed();
    }

    private final LocationsDelegate locationsDelegate;

    /**
     * Filled by field injection, so it must be set before run is called.
     */
    @Inject
    LocationsViewModel viewModel;

    public LocationsViewController(BaseActivity activity, LocationsView view, LocationsDelegate locationsDelegate) {
        super(activity, view);
        this.locationsDelegate = locationsDelegate;
    }

    /**
     * If locations have not loaded yet, registering as a listener defers init until
     * onLocationsLoaded.
     */
    @Override
    public void run() {
        if (this.viewModel.locationsDidLoad()) {
            this.init();
        } else {
            this.viewModel.addListener(this);
        }
    }

    /**
     * When location search is off, clearing the delegate means taps only flip the hidden arrow and
     * never open the search.
     */
    protected void init() {
        view.setLocation(this.viewModel.getCurrentLocation());
        LocationsButton locationsBtn = view.getLocationsBtn();
        if(viewModel.isLocationSearchingEnabled()){
            locationsBtn.setDelegate(this);
            locationsBtn.showArrowButton();
        }else{
            locationsBtn.setDelegate(null);
            locationsBtn.hideArrowButton();
        }
    }

    /**
     * Shows the new facility name as soon as an update starts, before its data arrives; a failure
     * later restores the cached name.
     */
    @Subscribe
    public void onLocationUpdateBeginEvent(LocationBasedDataBeginUpdateEvent event) {
        view.getLocationsBtn().setLocationText(event.getRequest().getRepairFacility().name);
    }

    @Override
    public void onLocationsButtonClicked() {
        this.locationsDelegate.toggleLocationSearch();
    }

    @Subscribe
    public void onLocationBasedDataUpdated(LocationBasedDataUpdatedEvent event) {
        this.viewModel.cacheLocationUpdate(event.getRepairFacility());
    }

    /**
     * Delivered by Otto only while this controller is registered on the bus. The work is queued
     * through UIThreadExecutor with a 300L argument, and then resets the label and arrow and shows
     * the navigation items.
     */
    @Subscribe
    public void onLocationChangedCompleted(LocationChangedCompleted completed) {
        UIThreadExecutor.execute(() -> {
            view.getLocationsBtn().setLocationText(completed.repairFacility.name);
            view.getLocationsBtn().setUiState(LocationsButton.LocationsButtonUiState.DOWN_ARROW);
            locationsDelegate.showNavigationItems();
        }, 300L);
    }

    /**
     * Restores the label from the view model's current location, undoing the name set by
     * onLocationUpdateBeginEvent.
     */
    @Subscribe
    public void onLocationBasedDataUpdateFailed(LocationBasedDataFailedUpdateEvent event) {
        view.setLocation(this.viewModel.getCurrentLocation());
    }

    @Override
    public void onLocationsLoaded() {
        init();
    }

    /**
     * Does the same reset as a completed change, but immediately and without touching the label.
     */
    public void onDrawerLayoutClosed() {
        view.getLocationsBtn().setUiState(LocationsButton.LocationsButtonUiState.DOWN_ARROW);
        locationsDelegate.showNavigationItems();
    }
}
