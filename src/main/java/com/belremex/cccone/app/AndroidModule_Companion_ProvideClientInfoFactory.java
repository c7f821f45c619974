/*
 * Supplies a ClientInfo built from an Android Context by
 * AndroidModule.Companion.provideClientInfo. The Context is fetched through contextProvider each
 * time get() runs, not when the factory is created.
 */
package com.belremex.cccone.app;

import android.content.Context;

import com.belremex.cccone.domainObjects.rfcloud.ClientInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AndroidModule_Companion_ProvideClientInfoFactory implements Factory<ClientInfo> {
  private final Provider<Context> contextProvider;

  private AndroidModule_Companion_ProvideClientInfoFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ClientInfo get() {
    return provideClientInfo(contextProvider.get());
  }

  public static AndroidModule_Companion_ProvideClientInfoFactory create(
      Provider<Context> contextProvider) {
    return new AndroidModule_Companion_ProvideClientInfoFactory(contextProvider);
  }

  public static ClientInfo provideClientInfo(Context context) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // consumers never receive a null ClientInfo.
    return Preconditions.checkNotNullFromProvides(AndroidModule.Companion.provideClientInfo(context));
  }
}
