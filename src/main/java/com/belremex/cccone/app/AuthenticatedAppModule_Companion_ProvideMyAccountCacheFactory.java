/*
 * Supplies a MyAccountCache by handing the Android Context from its provider to
 * AuthenticatedAppModule.Companion.provideMyAccountCache. Each get call asks the module method
 * again rather than reusing an earlier cache.
 */
package com.belremex.cccone.app;

import android.content.Context;

import com.belremex.cccone.views.myAccount.MyAccountCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AuthenticatedAppModule_Companion_ProvideMyAccountCacheFactory implements Factory<MyAccountCache> {
  private final Provider<Context> contextProvider;

  private AuthenticatedAppModule_Companion_ProvideMyAccountCacheFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MyAccountCache get() {
    return provideMyAccountCache(contextProvider.get());
  }

  public static AuthenticatedAppModule_Companion_ProvideMyAccountCacheFactory create(
      Provider<Context> contextProvider) {
    return new AuthenticatedAppModule_Companion_ProvideMyAccountCacheFactory(contextProvider);
  }

  public static MyAccountCache provideMyAccountCache(Context context) {
    // Throws when the module method yields null, so a missing account cache fails where it is
    // built.
    return Preconditions.checkNotNullFromProvides(AuthenticatedAppModule.Companion.provideMyAccountCache(context));
  }
}
