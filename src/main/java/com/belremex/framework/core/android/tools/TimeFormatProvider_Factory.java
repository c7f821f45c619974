/*
 * Supplies TimeFormatProvider instances to Dagger: create wraps a Context provider, and each get
 * call pulls a Context from it and builds the object through newInstance, which calls the
 * constructor directly.
 */
package com.belremex.framework.core.android.tools;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TimeFormatProvider_Factory implements Factory<TimeFormatProvider> {
  private final Provider<Context> ctxProvider;

  private TimeFormatProvider_Factory(Provider<Context> ctxProvider) {  
    this.ctxProvider = ctxProvider;
  }

  @Override
  public TimeFormatProvider get() {  
    // Nothing is cached here, so every get returns a newly constructed TimeFormatProvider.
    return newInstance(ctxProvider.get());
  }

  public static TimeFormatProvider_Factory create(Provider<Context> ctxProvider) {  
    return new TimeFormatProvider_Factory(ctxProvider);
  }

  public static TimeFormatProvider newInstance(Context ctx) {  
    return new TimeFormatProvider(ctx);
  }
}
