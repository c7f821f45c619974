/*
 * Supplies DeviceOrientationService instances from a held Context provider: get() fetches a
 * context from the provider on each call and hands it to newInstance, which constructs a new
 * service every time, so nothing is cached.
 */
package com.belremex.framework.core.android.device;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeviceOrientationService_Factory implements Factory<DeviceOrientationService> {
    private final Provider<Context> contextProvider;

    /**
     * The constructor is private, so outside code obtains a factory only through create.
     */
    private DeviceOrientationService_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public DeviceOrientationService get() {
        return newInstance(contextProvider.get());
    }

    public static DeviceOrientationService_Factory create(
            Provider<Context> contextProvider) {
        return new DeviceOrientationService_Factory(contextProvider);
    }

    public static DeviceOrientationService newInstance(Context context) {
        return new DeviceOrientationService(context);
    }
}
