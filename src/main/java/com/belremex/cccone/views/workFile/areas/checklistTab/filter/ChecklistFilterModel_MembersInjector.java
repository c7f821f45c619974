/*
 * Sets the event bus field on a ChecklistFilterModel that already exists, taking the bus from a
 * provider each time injectMembers is called.
 */
package com.belremex.cccone.views.workFile.areas.checklistTab.filter;

import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ChecklistFilterModel_MembersInjector
    implements MembersInjector<ChecklistFilterModel> {
  private final Provider<Bus> eventBusProvider;

  private ChecklistFilterModel_MembersInjector(Provider<Bus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public void injectMembers(ChecklistFilterModel instance) {
    injectEventBus(instance, eventBusProvider.get());
  }

  public static MembersInjector<ChecklistFilterModel> create(Provider<Bus> eventBusProvider) {
    return new ChecklistFilterModel_MembersInjector(eventBusProvider);
  }

  /**
   * Shared with ChecklistFilterModel_Factory, which calls this directly after constructing a model
   * instead of going through injectMembers.
   */
  public static void injectEventBus(ChecklistFilterModel instance, Bus eventBus) {
    instance.eventBus = eventBus;
  }
}
