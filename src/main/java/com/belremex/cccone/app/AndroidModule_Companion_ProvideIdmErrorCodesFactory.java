/*
 * Supplies IdmErrorCodes derived from a Context through
 * AndroidModule.Companion.provideIdmErrorCodes. Injection goes through create() and get(), which
 * fetch the Context from contextProvider first. Code that already holds a Context can call the
 * static provideIdmErrorCodes directly.
 */
package com.belremex.cccone.app;

import android.content.Context;

import com.belremex.framework.core.android.objectModel.IdmErrorCodes;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AndroidModule_Companion_ProvideIdmErrorCodesFactory implements Factory<IdmErrorCodes> {
  private final Provider<Context> contextProvider;

  private AndroidModule_Companion_ProvideIdmErrorCodesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IdmErrorCodes get() {
    return provideIdmErrorCodes(contextProvider.get());
  }

  public static AndroidModule_Companion_ProvideIdmErrorCodesFactory create(
      Provider<Context> contextProvider) {
    return new AndroidModule_Companion_ProvideIdmErrorCodesFactory(contextProvider);
  }

  public static IdmErrorCodes provideIdmErrorCodes(Context context) {
    // A null from the module method becomes a NullPointerException here rather than a null
    // binding.
    return Preconditions.checkNotNullFromProvides(AndroidModule.Companion.provideIdmErrorCodes(context));
  }
}
