/*
 * Supplies the create-note subcomponent with a notes service factory and a Retrofit notes API,
 * each kept as a single instance per view scope.
 */
package com.belremex.cccone.views.workFile.areas.notes.createNote

import com.belremex.cccone.services.workfile.INotesServiceFactory
import com.belremex.cccone.services.workfile.NotesRestApi
import com.belremex.cccone.services.workfile.NotesServiceFactory
import com.belremex.cccone.views.common.ViewScope
import dagger.Binds
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

/**
 * Provide the dependencies required by [CreateNoteComponent].
 */
@Module
interface CreateNoteModule {

    /**
     * Requests for INotesServiceFactory receive NotesServiceFactory.
     */
    @ViewScope
    @Binds
    fun bindNotesServiceFactory(impl: NotesServiceFactory): INotesServiceFactory

    companion object {
        @ViewScope
        @Provides
        fun provideNotesRestApi(retrofit: Retrofit): NotesRestApi {
            // Retrofit generates the implementation from the NotesRestApi interface.
            return retrofit.create(NotesRestApi::class.java)
        }
    }
}
