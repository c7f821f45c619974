/*
 * Gson shape of an ASP.NET error body. Each field accepts either a capitalized or a lowercase JSON
 * key, and errors is keyed by error code.
 */
package com.belremex.cccone.services.estimating

import com.google.gson.annotations.SerializedName

internal class AspDotNetErrorResponse(
    @SerializedName(value = "Type", alternate = ["type"])
    val type: String,
    @SerializedName(value = "Title", alternate = ["title"])
    val title: String,
    @SerializedName(value = "Status", alternate = ["status"])
    val status: Int,
    @SerializedName(value = "Errors", alternate = ["errors"])
    val errors: Map<String, Array<String>>?
)
