/*
 * Builds an ErrorReportUploadBackgroundTaskProcessor by constructor injection. get() takes an
 * ErrorReportingRestApi from the stored provider and passes it to newInstance, so each call
 * constructs a new processor.
 */
package com.belremex.cccone.modules.error;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ErrorReportUploadBackgroundTaskProcessor_Factory implements Factory<ErrorReportUploadBackgroundTaskProcessor> {
  private final Provider<ErrorReportingRestApi> errorReportingRestApiProvider;

  private ErrorReportUploadBackgroundTaskProcessor_Factory(
      Provider<ErrorReportingRestApi> errorReportingRestApiProvider) {
    this.errorReportingRestApiProvider = errorReportingRestApiProvider;
  }

  @Override
  public ErrorReportUploadBackgroundTaskProcessor get() {
    // The API is fetched again on every call rather than cached in this factory, so any sharing
    // comes from the provider's own scope.
    return newInstance(errorReportingRestApiProvider.get());
  }

  public static ErrorReportUploadBackgroundTaskProcessor_Factory create(
      Provider<ErrorReportingRestApi> errorReportingRestApiProvider) {
    return new ErrorReportUploadBackgroundTaskProcessor_Factory(errorReportingRestApiProvider);
  }

  public static ErrorReportUploadBackgroundTaskProcessor newInstance(
      ErrorReportingRestApi errorReportingRestApi) {
    // Calls the constructor directly, with no null check on the result, unlike the module-backed
    // provide factories.
    return new ErrorReportUploadBackgroundTaskProcessor(errorReportingRestApi);
  }
}
