/*
 * Builds GlideImageLoader objects for Dagger's object graph: create stores three providers, and
 * each get call pulls an activity, a header interceptor and a resource resolver from them and
 * hands them to newInstance, which calls the constructor. The static newInstance also lets callers
 * build a loader straight from values they already hold, without providers.
 */
package com.belremex.cccone.app.core;

import com.belremex.cccone.app.net.interceptors.ApiHeadersInterceptor;
import com.belremex.framework.core.android.tools.ResourceResolver;
import com.belremex.framework.ui.android.BaseActivity;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GlideImageLoader_Factory implements Factory<GlideImageLoader> {
  private final Provider<BaseActivity> activityProvider;

  private final Provider<ApiHeadersInterceptor> headersProvider;

  private final Provider<ResourceResolver> resourcesProvider;

  private GlideImageLoader_Factory(Provider<BaseActivity> activityProvider,
      Provider<ApiHeadersInterceptor> headersProvider,
      Provider<ResourceResolver> resourcesProvider) {
    this.activityProvider = activityProvider;
    this.headersProvider = headersProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public GlideImageLoader get() {
    // The providers are queried on every call, so a new loader is built each time, while whether
    // its three arguments are shared depends on how each provider is scoped.
    return newInstance(activityProvider.get(), headersProvider.get(), resourcesProvider.get());
  }

  public static GlideImageLoader_Factory create(Provider<BaseActivity> activityProvider,
      Provider<ApiHeadersInterceptor> headersProvider,
      Provider<ResourceResolver> resourcesProvider) {
    return new GlideImageLoader_Factory(activityProvider, headersProvider, resourcesProvider);
  }

  public static GlideImageLoader newInstance(BaseActivity activity,
      ApiHeadersInterceptor headers, ResourceResolver resources) {
    return new GlideImageLoader(activity, headers, resources);
  }
}
