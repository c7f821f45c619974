/*
 * Drives the location picker: it fills the list from the view model, shows the search box only
 * when the view model enables searching, and reacts to a tapped row by asking the view model to
 * change location behind a loading overlay. Typed text flows from the search box to the view
 * model, which refilters and calls back onLocationsChanged, which reloads the list. Each reload
 * builds new item models, a new data source and a new adapter. Two event-bus handlers reset the
 * search box after a location change and reload after a failed data update. The nested data source
 * keeps one id selected and holds the context through a weak reference.
 */
package com.belremex.cccone.views.navigationHub.location_search;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belremex.cccone.R;
import com.belremex.cccone.app.ui.viewControllers.ActivityViewController;
import com.belremex.cccone.app.ui.views.alerts.loading.LoadingViewController;
import com.belremex.cccone.events.LocationChangedCompleted;
import com.belremex.cccone.services.location.LocationBasedDataFailedUpdateEvent;
import com.belremex.cccone.views.navigationHub.RepairFacilityViewModel;
import com.belremex.framework.core.android.async.BackgroundThreadExecutor;
import com.belremex.framework.core.android.configuration.UserSettingsService;
import com.belremex.framework.core.android.tools.ContractUtils;
import com.belremex.framework.core.common.api.Tracer;
import com.belremex.framework.core.common.ui.ItemSelectedListener;
import com.belremex.framework.ui.android.BaseActivity;
import com.belremex.framework.ui.android.ListDataSource;
import com.squareup.otto.Subscribe;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public final class LocationSearchViewController extends ActivityViewController<BaseActivity, LocationSearchView> implements ItemSelectedListener<RepairFacilityViewModel>, LocationSearchViewModel.LocationsChangedDelegate {

    @Inject LocationSearchViewModel viewModel;
    @Inject UserSettingsService userSettingsService;
    /**
     * Resolved once from string resources, for use as the error dialog's message.
     */
    private final String locationLoadErrorMessage;
    private static final String loadingLocationMessage = "Updating location data";
    private final LoadingViewController loadingViewController;

    public LocationSearchViewController(BaseActivity activity, LocationSearchView view) {
        super(activity, view);
        locationLoadErrorMessage = activity.getResources().getString(R.string.unable_to_load_location_data);
        loadingViewController = LoadingViewController.Factory.create(activity, loadingLocationMessage);
    }

    @Override
    protected void run() {
        // The controller registers as the view model's delegate here, so a later refilter reaches
        // onLocationsChanged.
        viewModel.setDelegate(this);
        addViewController(loadingViewController);
    }

    @Override
    protected void onActivated() {
        super.onActivated();

        // The list is loaded before the search box is wired to the view model, so the first
        // display always shows the view model's current list.
        loadLocations();

        if (viewModel.isSearchingEnabled()) {
            view.showSearchBox();
            view.getSearchBox().setDelegate(viewModel);
        } else {
            view.hideSearchBox();
        }
    }

    public void loadLocations() {
        // Makes sure a layout manager exists before the adapter is set below, because a
        // RecyclerView lays out no rows without one.
        refreshLocationsList();
        List<LocationSearchItemModel> locationSearchItems;
        // Takes the view model's filtered list, which is capped at 50, and marks the current
        // location as selected.
        locationSearchItems = LocationSearchItemModelFactory.createNavigationItemModels(viewModel.getRepairFacilities(), viewModel.getCurrentLocation());

        view.getLocationsList().setAdapter(new LocationSearchItemsAdapter(new LocationSearchDataSource(locationSearchItems, getContext()), this));

        // An empty list, for example a search that matches nothing, shows the no-results panel in
        // place of the list.
        if (!locationSearchItems.isEmpty()) {
            view.showResults();
        } else {
            view.showNoResults();
        }
    }

    protected void refreshLocationsList() {
        RecyclerView locationsList = view.getLocationsList();

        // Set only on the first load; later reloads reuse the same manager.
        if (locationsList.getLayoutManager() == null) {
            locationsList.setLayoutManager(new LinearLayoutManager(context));
        }

        view.getLocationsList().invalidate();
        view.invalidate();
    }

    @Subscribe
    public void onLocationChangedCompleted(LocationChangedCompleted locationChangedCompleted) {
        // After 300 ms, hides the box and clears its text; if the box had non-empty text and its
        // delegate is the view model, clearing it refilters back to the full list and reloads it.
        view.postDelayed(() -> {
            view.hideSearchBox();
            view.getSearchBox().clearSearchText();
        }, 300);

        final Integer oldLocationId = locationChangedCompleted.oldLocationId;
        final Integer newLocationId = locationChangedCompleted.repairFacility.id;

        // Track the change only when a different facility was actually selected
        BackgroundThreadExecutor.executeDelayed(() -> {
            // When oldLocationId is null, equals returns false and the change is tracked.
            if (newLocationId.equals(oldLocationId)) return;

            analyticsService.trackEvent("Menu", "location_changed", null);
        }, 400);
    }

    @Subscribe
    public void onLocationBasedDataUpdateFailed(LocationBasedDataFailedUpdateEvent event) {
        // Rebuilds the list so the selection again follows the location the view model reports as
        // current.
        loadLocations();
    }

    @Override
    public void onItemSelected(RepairFacilityViewModel item) {

        try {
            // Removing the item animator lets the full rebind after a tap redraw the rows without
            // change animations.
            view.getLocationsList().setItemAnimator(null);
            view.getLocationsList().clearAnimation();
            loadingViewController.show();
            // On success the overlay is hidden; on failure it is hidden first and the error dialog
            // is shown from the hide callback.
            viewModel.requestLocationUpdate(item, loadingViewController::hide,
                    error -> loadingViewController.hide(() -> appDialog.displayError(error,locationLoadErrorMessage)));
        } catch (Exception e) {
            // Exceptions thrown while starting the request are logged here and not rethrown.
            Tracer.traceError(e, "Repair Facility Changed error");
        }
    }

    @Override
    public void onLocationsChanged() {
        loadLocations();
    }

    public final static class LocationsViewHolder extends RecyclerView.ViewHolder {

        private View view;

        public LocationsViewHolder(View view) {
            super(view);
            this.view = view;
        }

        public View getView() {
            return view;
        }

        public void setView(View view) {
            this.view = view;
        }
    }

    public final static class LocationSearchItemsAdapter extends RecyclerView.Adapter<LocationsViewHolder> {

        final LocationSearchDataSource dataSource;
        final WeakReference<Context> contextRef;
        final ItemSelectedListener<RepairFacilityViewModel> listener;

        public LocationSearchItemsAdapter(LocationSearchDataSource dataSource, ItemSelectedListener<RepairFacilityViewModel> listener) {
            this.dataSource = dataSource;
            // The adapter takes its context from the data source and also keeps it only weakly.
            this.contextRef = new WeakReference<>(dataSource.getContext());
            this.listener = listener;
        }

        @Override
        public LocationsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // viewType is ignored; every holder gets a new LocationSearchItemView built from the
            // weakly held context.
            return new LocationsViewHolder(new LocationSearchItemView(contextRef.get()));
        }

        @Override
        public void onBindViewHolder(final LocationsViewHolder holder, final int position) {
            // The data source must return an item for every bound position.
            LocationSearchItemModel item = ContractUtils.requireNotNull(dataSource.getItem(position));
            final LocationSearchItemView itemView = (LocationSearchItemView)holder.getView();
            // Sets the label and colours from the model; a model already flagged as selected also
            // becomes the data source's selected item.
            dataSource.configureItemView(itemView, item);

            itemView.setOnClickListener(v -> {
                // Tapping the row that is already selected does nothing, so the same location is
                // not requested twice.
                if (itemView.isCurrentlySelected()) return;
                // The model flags are updated before the listener fires; notifyDataSetChanged then
                // rebinds every row, so the row that was selected before repaints in the default
                // colours.
                dataSource.setSelectedItem(item);
                itemView.setSelected(true);
                listener.onItemSelected(item.repairFacility);
                notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() { return dataSource.getCount();  }
    }

    public final static class LocationSearchDataSource extends ListDataSource<LocationSearchItemModel> {

        private final WeakReference<Context> contextRef;

        public LocationSearchDataSource(List<LocationSearchItemModel> resultsList, Context context) {
            super(resultsList);
            this.contextRef = new WeakReference<>(context);
            this.notifyDataSetChanged();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses a convertView unchanged; only a new view is configured from its model.
            return convertView == null ? createItemView(position) : convertView;
        }

        public LocationSearchItemView createItemView(int position) {
            LocationSearchItemView locationSearchItemView = new LocationSearchItemView(contextRef.get());
            return configureItemView(locationSearchItemView, getItem(position));
        }

        public LocationSearchItemView configureItemView(LocationSearchItemView locationSearchItemView, LocationSearchItemModel searchItemModel) {
            locationSearchItemView.setTextLabel(searchItemModel.name);
            locationSearchItemView.setSelected(searchItemModel.isSelected());

            if(searchItemModel.isSelected()) {
                setSelectedItem(searchItemModel);
            }

            return locationSearchItemView;
        }
        public Context getContext() {
            return contextRef.get();
        }

        @Override
        public void setSelectedItem(LocationSearchItemModel item) {
            super.setSelectedItem(item);

            for (LocationSearchItemModel currentItem : getItems()) {
                // Compares ids rather than references. With ids 1, 2 and 3 where 1 is selected,
                // tapping 3 clears 1 and 2, and the line below sets 3.
                if(currentItem.repairFacility.getId() != item.repairFacility.getId()) {
                    currentItem.setSelected(false);
                }
            }

            item.setSelected(true);
        }
    }
}
