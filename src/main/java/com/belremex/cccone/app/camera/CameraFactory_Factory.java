/*
 * Builds CameraFactory objects for Dagger, handing each one the client feature service taken from
 * the stored provider. The create method wraps the provider, get asks it for a service, and
 * newInstance passes that service to the constructor, so every get returns a new CameraFactory.
 */
package com.belremex.cccone.app.camera;

import com.belremex.cccone.services.clientFeature.IClientFeatureService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CameraFactory_Factory implements Factory<CameraFactory> {
    private final Provider<IClientFeatureService> clientFeatureServiceProvider;

    private CameraFactory_Factory(Provider<IClientFeatureService> clientFeatureServiceProvider) {
        this.clientFeatureServiceProvider = clientFeatureServiceProvider;
    }

    @Override
    public CameraFactory get() {
        return newInstance(clientFeatureServiceProvider.get());
    }

    public static CameraFactory_Factory create(Provider<IClientFeatureService> clientFeatureServiceProvider) {
        return new CameraFactory_Factory(clientFeatureServiceProvider);
    }

    public static CameraFactory newInstance(IClientFeatureService clientFeatureService) {
        return new CameraFactory(clientFeatureService);
    }
}
