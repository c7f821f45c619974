/*
 * Connects EnvironmentPickerView to EndpointManager. run registers this controller as the listener
 * and fills the view with the manager's endpoints. On a pick, the controller makes the endpoint
 * active, posts it on the event bus, and then posts a CloseDrawerEvent. endpointManager must be
 * injected before run is called.
 */
package com.belremex.cccone.views.environment;

import android.app.Activity;

import com.belremex.cccone.app.EndpointManager;
import com.belremex.cccone.app.ui.viewControllers.ActivityViewController;
import com.belremex.cccone.events.CloseDrawerEvent;
import com.belremex.framework.core.common.net.Endpoint;

import java.io.IOException;

import javax.inject.Inject;

public class EnvironmentPickerViewController extends ActivityViewController <Activity, EnvironmentPickerView> implements EnvironmentPickerListener{

    @Inject
    EndpointManager endpointManager;

    public EnvironmentPickerViewController(Activity activity, EnvironmentPickerView view) {
        super(activity, view);
    }

    @Override
    protected void run() throws IOException {

        view.setEnvironmentPickerListener(this);
        view.setDataSource(endpointManager.getEndpoints());
    }

    @Override
    public void onEndPointSelected(Endpoint endpoint) {

        // The endpoint becomes active before anything is posted, so subscribers that read the
        // manager when the event arrives see the new endpoint.
        endpointManager.setActiveEndpoint(endpoint);

        eventBus.post(endpoint);
        eventBus.post(new CloseDrawerEvent());
    }

}
