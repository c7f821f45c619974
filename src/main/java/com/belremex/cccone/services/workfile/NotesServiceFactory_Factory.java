/*
 * Supplies NotesServiceFactory to Dagger from a notes REST API and the reference data service. get
 * resolves both providers in the order the constructor expects, then builds a new instance through
 * newInstance. create wraps the providers, since the constructor is private.
 */
package com.belremex.cccone.services.workfile;

import com.belremex.cccone.services.referenceData.ReferenceDataService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NotesServiceFactory_Factory implements Factory<NotesServiceFactory> {
    private final Provider<NotesRestApi> notesRestApiProvider;

    private final Provider<ReferenceDataService> referenceDataServiceProvider;

    private NotesServiceFactory_Factory(Provider<NotesRestApi> notesRestApiProvider,
                                        Provider<ReferenceDataService> referenceDataServiceProvider) {
        this.notesRestApiProvider = notesRestApiProvider;
        this.referenceDataServiceProvider = referenceDataServiceProvider;
    }

    @Override
    public NotesServiceFactory get() {
        return newInstance(notesRestApiProvider.get(), referenceDataServiceProvider.get());
    }

    public static NotesServiceFactory_Factory create(
            Provider<NotesRestApi> notesRestApiProvider,
            Provider<ReferenceDataService> referenceDataServiceProvider) {
        return new NotesServiceFactory_Factory(notesRestApiProvider, referenceDataServiceProvider);
    }

    /**
     * Usable without Dagger: callers that already hold a NotesRestApi and a ReferenceDataService
     * get the same constructor call that get performs.
     */
    public static NotesServiceFactory newInstance(NotesRestApi notesRestApi,
                                                  ReferenceDataService referenceDataService) {
        return new NotesServiceFactory(notesRestApi, referenceDataService);
    }
}
