/*
 * Provides BusyIndicator instances for injection. Each get reads a context from the provider and
 * constructs a new BusyIndicator through newInstance, so no instance is shared. The static
 * newInstance can also be called directly with a context.
 */
package com.belremex.framework.ui.android;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings("all")
public final class BusyIndicator_Factory implements Factory<BusyIndicator> {
  private final Provider<Context> contextProvider;

  private BusyIndicator_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BusyIndicator get() {
    return newInstance(contextProvider.get());
  }

  public static BusyIndicator_Factory create(Provider<Context> contextProvider) {
    return new BusyIndicator_Factory(contextProvider);
  }

  /** Proxies {@link BusyIndicator#BusyIndicator(Context)}. */
  public static BusyIndicator newInstance(Context context) {
    return new BusyIndicator(context);
  }
}
