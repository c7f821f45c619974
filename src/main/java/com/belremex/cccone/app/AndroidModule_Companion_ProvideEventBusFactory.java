/*
 * Supplies the Otto event Bus from AndroidModule.Companion.provideEventBus. That method takes no
 * inputs, so the factory holds no state and one shared instance serves every caller.
 */
package com.belremex.cccone.app;

import com.squareup.otto.Bus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AndroidModule_Companion_ProvideEventBusFactory implements Factory<Bus> {
  @Override
  public Bus get() {
    return provideEventBus();
  }

  public static AndroidModule_Companion_ProvideEventBusFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Bus provideEventBus() {
    return Preconditions.checkNotNullFromProvides(AndroidModule.Companion.provideEventBus());
  }

  // Holder idiom: INSTANCE is built when this class is first used by create(), and class
  // initialization runs only once, so every caller gets the same object.
  private static final class InstanceHolder {
    static final AndroidModule_Companion_ProvideEventBusFactory INSTANCE = new AndroidModule_Companion_ProvideEventBusFactory();
  }
}
