/*
 * Builds a TaskFilterViewModel for Dagger. get creates a new instance through the no-argument
 * constructor on every call, then sets its event bus through ChecklistFilterModel_MembersInjector.
 */
package com.belremex.cccone.views.workFile.areas.tasks.viewModels;

import com.belremex.cccone.views.workFile.areas.checklistTab.filter.ChecklistFilterModel_MembersInjector;
import com.squareup.otto.Bus;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TaskFilterViewModel_Factory implements Factory<TaskFilterViewModel> {
  private final Provider<Bus> eventBusProvider;

  private TaskFilterViewModel_Factory(Provider<Bus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public TaskFilterViewModel get() {
    TaskFilterViewModel instance = newInstance();
    ChecklistFilterModel_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    return instance;
  }

  public static TaskFilterViewModel_Factory create(Provider<Bus> eventBusProvider) {
    return new TaskFilterViewModel_Factory(eventBusProvider);
  }

  /**
   * Returns an instance with no event bus set. Only get adds the bus afterwards.
   */
  public static TaskFilterViewModel newInstance() {
    return new TaskFilterViewModel();
  }
}
