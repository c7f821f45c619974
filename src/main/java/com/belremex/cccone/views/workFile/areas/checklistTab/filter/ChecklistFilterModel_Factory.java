/*
 * Builds a ChecklistFilterModel with its no-argument constructor, then injects its event bus
 * before returning it.
 */
package com.belremex.cccone.views.workFile.areas.checklistTab.filter;

import com.squareup.otto.Bus;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChecklistFilterModel_Factory implements Factory<ChecklistFilterModel> {
  private final Provider<Bus> eventBusProvider;

  private ChecklistFilterModel_Factory(Provider<Bus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public ChecklistFilterModel get() {
    // The model has no bus from this factory until the next line runs, so its constructor cannot
    // rely on eventBus being set.
    ChecklistFilterModel instance = newInstance();
    ChecklistFilterModel_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    return instance;
  }

  public static ChecklistFilterModel_Factory create(Provider<Bus> eventBusProvider) {
    return new ChecklistFilterModel_Factory(eventBusProvider);
  }

  /**
   * Returns a model with no bus injected; callers using it alone must inject one themselves.
   */
  public static ChecklistFilterModel newInstance() {
    return new ChecklistFilterModel();
  }
}
