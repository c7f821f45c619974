package com.belremex.cccone.app;

import com.belremex.framework.core.android.async.UIThreadExecutor;
import com.belremex.framework.core.common.api.Tracer;

import java.util.ArrayList;
import java.util.List;

/**
 * Concrete implementation of viewmodel provider.
 */
public final class AppViewModelProvider implements IAppViewModelProvider {
    /************************************************************
     * Private data
     ************************************************************/

    /**
     * The actual view model.
     */
    private AppViewModel appViewModel;

    /**
     * A collection of listeners to use on view model change events (e.g. new view model created).
     */
    private final List<OnAppViewModelChangedListener> listeners = new ArrayList<>();

    /************************************************************
     * Public methods
     ************************************************************/

    /**
     * Change app view model.
     * @param model The new model.
     */
    @Override
    public void setAppViewModel(final AppViewModel model) {
        // The field is assigned before listeners are notified, so a listener that calls
        // getAppViewModel sees the new model.
        this.appViewModel = model;

        // post change event
        onAppViewModelChanged(model);
    }

    /**
     * Allow caller to add themselves as a listener to app model change events.
     * @param listener The listener.
     */
    @Override
    public void addAppViewModelChangedListener(final OnAppViewModelChangedListener listener) {
        // sanity check
        if (listeners.contains(listener)) {
            return;
        }

        // add to list
        listeners.add(listener);
    }

    /**
     * Allow caller to remove themselves as a listener to app model change events.
     * @param listener The listener.
     */
    @Override
    public void removeAppViewModelChangedListener(final OnAppViewModelChangedListener listener) {
        // sanity check
        if (!listeners.contains(listener)) {
            return;
        }

        // remove from list
        listeners.remove(listener);
    }

    /**
     * Get the app view model.
     * @return The app view model.
     */
    @Override
    public AppViewModel getAppViewModel() {
        return appViewModel;
    }

    /************************************************************
     * Private methods
     ************************************************************/

    /**
     * Post onAppViewModelChanged callback to all listeners.
     * @param model The updated view model.
     */
    private void onAppViewModelChanged(final AppViewModel model) {
        // Listeners are called on the UI thread. By then appViewModel may already have been
        // replaced again, but each call still passes the model that triggered it.
        UIThreadExecutor.execute(() -> {
            // do the work
            try {
                // A listener that throws stops the loop, so the listeners after it miss this
                // change; the error is only logged.
                for(final OnAppViewModelChangedListener listener : listeners) {
                    listener.onAppViewModelChanged(model);
                }
            }
            catch(Exception ex) {
                // log error (but do nothing else)
                Tracer.traceError(ex, "An error occurred while sending onAppViewModelChanged event");
            }

        });
    }

}
