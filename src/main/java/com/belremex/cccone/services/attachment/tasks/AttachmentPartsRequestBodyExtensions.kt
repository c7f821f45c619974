/*
 * Serialises an attachment's list of part strings into a JSON request body for upload.
 */
package com.belremex.cccone.services.attachment.tasks

import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

private const val PARTS_JSON_MEDIA_TYPE = "application/json"

fun List<String>?.toPartsRequestBody(): RequestBody? {
    // Null and empty lists both return null, so no body is built for them.
    if (isNullOrEmpty()) return null
    val json = Gson().toJson(this)
    return json.toRequestBody(PARTS_JSON_MEDIA_TYPE.toMediaTypeOrNull())
}
