/*
 * Retrofit endpoint that posts a note to the server and gets the server's copy of that note back
 * wrapped in ApiResult.
 */
package com.belremex.cccone.services.workfile

import com.belremex.cccone.domainobjects.Note
import com.belremex.framework.core.common.objectmodel.ApiResult

import retrofit2.http.Body
import retrofit2.http.POST

interface NotesRestApi {

    /**
     * Post the note to the server.
     */
    @POST("api/rfmobile/workfile/addnote")
    suspend fun createNoteAsync(@Body note: Note): ApiResult<Note>
}
