/*
 * Supplies ActivityUINavigator instances to Dagger: each get() asks the provider for a Context and
 * constructs a new navigator, so nothing is cached here.
 */
package com.belremex.framework.ui.android;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ActivityUINavigator_Factory implements Factory<ActivityUINavigator> {
  private final Provider<Context> contextProvider;

  private ActivityUINavigator_Factory(Provider<Context> contextProvider) {  
    this.contextProvider = contextProvider;
  }

  @Override
  public ActivityUINavigator get() {  
    return newInstance(contextProvider.get());
  }

  public static ActivityUINavigator_Factory create(Provider<Context> contextProvider) {  
    return new ActivityUINavigator_Factory(contextProvider);
  }

  /**
   * Also usable directly to build a navigator from a Context without a provider.
   */
  public static ActivityUINavigator newInstance(Context context) {
    return new ActivityUINavigator(context);
  }
}
