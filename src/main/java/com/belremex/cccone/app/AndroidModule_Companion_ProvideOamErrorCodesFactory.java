/*
 * Supplies OamErrorCodes derived from a Context through
 * AndroidModule.Companion.provideOamErrorCodes. get() pulls the Context from contextProvider and
 * hands it to the static method, which null-checks the result.
 */
package com.belremex.cccone.app;

import android.content.Context;

import com.belremex.framework.core.android.objectModel.OamErrorCodes;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AndroidModule_Companion_ProvideOamErrorCodesFactory implements Factory<OamErrorCodes> {
  // Stored rather than resolved in the constructor, so the Context is requested only when get()
  // runs.
  private final Provider<Context> contextProvider;

  private AndroidModule_Companion_ProvideOamErrorCodesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OamErrorCodes get() {
    return provideOamErrorCodes(contextProvider.get());
  }

  public static AndroidModule_Companion_ProvideOamErrorCodesFactory create(
      Provider<Context> contextProvider) {
    return new AndroidModule_Companion_ProvideOamErrorCodesFactory(contextProvider);
  }

  public static OamErrorCodes provideOamErrorCodes(Context context) {
    // A null result from the module method raises a NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(AndroidModule.Companion.provideOamErrorCodes(context));
  }
}
