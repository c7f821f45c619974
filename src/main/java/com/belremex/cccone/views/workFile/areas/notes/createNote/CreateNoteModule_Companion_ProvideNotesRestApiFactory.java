/*
 * Supplies the notes REST API by passing the Retrofit instance from its provider to the module
 * companion's provideNotesRestApi.
 */
package com.belremex.cccone.views.workFile.areas.notes.createNote;

import com.belremex.cccone.services.workfile.NotesRestApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class CreateNoteModule_Companion_ProvideNotesRestApiFactory implements Factory<NotesRestApi> {
  private final Provider<Retrofit> retrofitProvider;

  private CreateNoteModule_Companion_ProvideNotesRestApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * The Retrofit provider is queried on every get, and no result is cached here.
   */
  @Override
  public NotesRestApi get() {
    return provideNotesRestApi(retrofitProvider.get());
  }

  public static CreateNoteModule_Companion_ProvideNotesRestApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new CreateNoteModule_Companion_ProvideNotesRestApiFactory(retrofitProvider);
  }

  /**
   * A null result from the module method raises an exception instead of being returned to the
   * caller.
   */
  public static NotesRestApi provideNotesRestApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(CreateNoteModule.Companion.provideNotesRestApi(retrofit));
  }
}
