package com.belremex.framework.core.android.net;

/**
 * An interface contract defining the capabilities of a simple service that answers requests about the state of the
 * physical and current network connectivity that the device on which the process is running has, if any.
 */
public interface NetworkConnectivityService {

    /**
     * Answers the question of whether the device on which the process is currently running is connected to an internet-
     * accessible network.
     *
     * @return True if there is a connection to an internet-accessible network; otherwise, false.
     */
    boolean isDeviceOnline();
}
