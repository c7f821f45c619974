package com.belremex.framework.core.android.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.belremex.framework.core.android.base.ForApplication;
import com.belremex.framework.core.android.tools.ContractUtils;

import javax.inject.Inject;

/**
 * Default implementation for the {@link NetworkConnectivityService}.
 */
public class NetworkConnectivityServiceImpl implements NetworkConnectivityService {

    private final ConnectivityManager connectivityManager;

    /**
     * Creates a new instance of the <see cref="NetworkConnectivityServiceImpl"/>.
     *
     * @param context The Android application context that this service is used within.
     */
    @Inject
    public NetworkConnectivityServiceImpl(@ForApplication Context context) {
        // Resolved once from the injected context; fails at construction rather than on the first
        // query if the connectivity service is unavailable.
        connectivityManager = (ConnectivityManager) ContractUtils.requireNotNull(
                context.getSystemService(Context.CONNECTIVITY_SERVICE));
    }

    @Override
    public boolean isDeviceOnline() {
        // No active network gives null, which counts as offline. A connected network is not
        // checked for actual internet reachability.
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }
}
