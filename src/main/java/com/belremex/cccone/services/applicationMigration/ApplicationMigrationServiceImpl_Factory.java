/*
 * Dagger factory for the dependency-free migration service, sharing one factory instance through a
 * lazily loaded holder class.
 */
package com.belremex.cccone.services.applicationMigration;

import dagger.internal.Factory;

public final class ApplicationMigrationServiceImpl_Factory
    implements Factory<ApplicationMigrationServiceImpl> {
  @Override
  public ApplicationMigrationServiceImpl get() {
    return newInstance();
  }

  public static ApplicationMigrationServiceImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Builds a new service on every call, so the shared factory does not mean a shared service.
   */
  public static ApplicationMigrationServiceImpl newInstance() {
    return new ApplicationMigrationServiceImpl();
  }

  private static final class InstanceHolder {
    static final ApplicationMigrationServiceImpl_Factory INSTANCE =
        new ApplicationMigrationServiceImpl_Factory();
  }
}
