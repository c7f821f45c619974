/*
 * Sets the event bus on an already constructed TaskFilterViewModel, using
 * ChecklistFilterModel_MembersInjector. This is the same step TaskFilterViewModel_Factory.get
 * performs after construction, and each injectMembers call reads the provider again.
 */
package com.belremex.cccone.views.workFile.areas.tasks.viewModels;

import com.belremex.cccone.views.workFile.areas.checklistTab.filter.ChecklistFilterModel_MembersInjector;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class TaskFilterViewModel_MembersInjector implements MembersInjector<TaskFilterViewModel> {
  private final Provider<Bus> eventBusProvider;

  private TaskFilterViewModel_MembersInjector(Provider<Bus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<TaskFilterViewModel> create(Provider<Bus> eventBusProvider) {
    return new TaskFilterViewModel_MembersInjector(eventBusProvider);
  }

  @Override
  public void injectMembers(TaskFilterViewModel instance) {
    ChecklistFilterModel_MembersInjector.injectEventBus(instance, eventBusProvider.get());
  }
}
