package com.belremex.cccone.views.workFile.areas.jumpstart.disambiguation.graphics

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * Interface for fetching SVG content from a URL.
 */
interface SVGRestApi {
    /**
     * The bare GET takes its full target from the Url parameter, so any absolute address replaces
     * the Retrofit base URL.
     */
    @GET
    suspend fun downloadSVGFile(@Url fileUrl: String): Response<ResponseBody>
}
