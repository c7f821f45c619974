/*
 * Supplies VibrateBeepManager instances to Dagger: create stores the Context provider, and each
 * get resolves a Context and passes it to newInstance, which calls the constructor directly.
 */
package com.belremex.framework.core.android.tools;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VibrateBeepManager_Factory implements Factory<VibrateBeepManager> {
  private final Provider<Context> contextProvider;

  private VibrateBeepManager_Factory(Provider<Context> contextProvider) {  
    this.contextProvider = contextProvider;
  }

  @Override
  public VibrateBeepManager get() {  
    // Each call constructs a new VibrateBeepManager, so any scoping must be applied by whoever
    // holds this factory.
    return newInstance(contextProvider.get());
  }

  public static VibrateBeepManager_Factory create(Provider<Context> contextProvider) {  
    return new VibrateBeepManager_Factory(contextProvider);
  }

  public static VibrateBeepManager newInstance(Context context) {  
    return new VibrateBeepManager(context);
  }
}
