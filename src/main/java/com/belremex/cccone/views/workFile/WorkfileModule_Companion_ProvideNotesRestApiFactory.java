/*
 * Supplies the NotesRestApi by passing a Retrofit instance to
 * WorkfileModule.Companion.provideNotesRestApi and rejecting a null result.
 */
package com.belremex.cccone.views.workFile;

import com.belremex.cccone.services.workfile.NotesRestApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class WorkfileModule_Companion_ProvideNotesRestApiFactory implements Factory<NotesRestApi> {
  private final Provider<Retrofit> retrofitProvider;

  private WorkfileModule_Companion_ProvideNotesRestApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotesRestApi get() {
    return provideNotesRestApi(retrofitProvider.get());
  }

  public static WorkfileModule_Companion_ProvideNotesRestApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new WorkfileModule_Companion_ProvideNotesRestApiFactory(retrofitProvider);
  }

  public static NotesRestApi provideNotesRestApi(Retrofit retrofit) {
    // Creation of the API object belongs to the module method; this only checks that its result is
    // not null.
    return Preconditions.checkNotNullFromProvides(WorkfileModule.Companion.provideNotesRestApi(retrofit));
  }
}
