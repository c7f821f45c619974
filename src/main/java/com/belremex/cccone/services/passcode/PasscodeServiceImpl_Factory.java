/*
 * Supplies PasscodeServiceImpl instances for Dagger from a Context provider, resolving the context
 * and calling the constructor on each get().
 */
package com.belremex.cccone.services.passcode;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PasscodeServiceImpl_Factory implements Factory<PasscodeServiceImpl> {
  private final Provider<Context> contextProvider;

  private PasscodeServiceImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PasscodeServiceImpl get() {
    return newInstance(contextProvider.get());
  }

  public static PasscodeServiceImpl_Factory create(Provider<Context> contextProvider) {
    return new PasscodeServiceImpl_Factory(contextProvider);
  }

  public static PasscodeServiceImpl newInstance(Context context) {
    // Each call creates a new service that reads the passcode from its cache again; this factory
    // keeps no instance.
    return new PasscodeServiceImpl(context);
  }
}
