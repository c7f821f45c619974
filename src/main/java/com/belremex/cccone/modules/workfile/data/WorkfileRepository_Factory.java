/*
 * Builds a WorkfileRepository around a WorkfileCache. get() reads the cache provider and passes
 * the cache to newInstance, which constructs a new repository each time.
 */
package com.belremex.cccone.modules.workfile.data;

import com.belremex.cccone.modules.workfile.WorkfileCache;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WorkfileRepository_Factory implements Factory<WorkfileRepository> {
  private final Provider<WorkfileCache> workfileCacheProvider;

  private WorkfileRepository_Factory(Provider<WorkfileCache> workfileCacheProvider) {
    this.workfileCacheProvider = workfileCacheProvider;
  }

  @Override
  public WorkfileRepository get() {
    // The cache is obtained on every call, so repositories share a cache only if the provider
    // returns the same instance.
    return newInstance(workfileCacheProvider.get());
  }

  public static WorkfileRepository_Factory create(
      Provider<WorkfileCache> workfileCacheProvider) {
    return new WorkfileRepository_Factory(workfileCacheProvider);
  }

  public static WorkfileRepository newInstance(WorkfileCache workfileCache) {
    return new WorkfileRepository(workfileCache);
  }
}
