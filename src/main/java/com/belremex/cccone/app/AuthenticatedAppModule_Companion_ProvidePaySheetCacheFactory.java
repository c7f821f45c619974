/*
 * Supplies a PaysheetCache by passing the Android Context from its provider to
 * AuthenticatedAppModule.Companion.providePaySheetCache. Every get repeats the context lookup and
 * the module call, and nothing is stored in this factory.
 */
package com.belremex.cccone.app;

import android.content.Context;

import com.belremex.cccone.views.myPay.paySheet.PaysheetCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AuthenticatedAppModule_Companion_ProvidePaySheetCacheFactory implements Factory<PaysheetCache> {
  private final Provider<Context> contextProvider;

  private AuthenticatedAppModule_Companion_ProvidePaySheetCacheFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PaysheetCache get() {
    return providePaySheetCache(contextProvider.get());
  }

  public static AuthenticatedAppModule_Companion_ProvidePaySheetCacheFactory create(
      Provider<Context> contextProvider) {
    return new AuthenticatedAppModule_Companion_ProvidePaySheetCacheFactory(contextProvider);
  }

  public static PaysheetCache providePaySheetCache(Context context) {
    // A null cache from the module method becomes an immediate exception here rather than being
    // returned.
    return Preconditions.checkNotNullFromProvides(AuthenticatedAppModule.Companion.providePaySheetCache(context));
  }
}
