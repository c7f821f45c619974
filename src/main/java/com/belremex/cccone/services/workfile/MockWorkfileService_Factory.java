/*
 * Lets Dagger construct MockWorkfileService: get takes an AssetManager from the held provider and
 * passes it to the constructor via newInstance, building a new service on each call. create is the
 * only way to make the factory.
 */
package com.belremex.cccone.services.workfile;

import android.content.res.AssetManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MockWorkfileService_Factory implements Factory<MockWorkfileService> {
  private final Provider<AssetManager> assetManagerProvider;

  private MockWorkfileService_Factory(Provider<AssetManager> assetManagerProvider) {
    this.assetManagerProvider = assetManagerProvider;
  }

  @Override
  public MockWorkfileService get() {
    return newInstance(assetManagerProvider.get());
  }

  public static MockWorkfileService_Factory create(Provider<AssetManager> assetManagerProvider) {
    return new MockWorkfileService_Factory(assetManagerProvider);
  }

  public static MockWorkfileService newInstance(AssetManager assetManager) {
    return new MockWorkfileService(assetManager);
  }
}
