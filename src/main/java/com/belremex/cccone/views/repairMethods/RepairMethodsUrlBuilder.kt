/*
 * Builds a signed repair methods query URL from a request and a config. A caller sets both through
 * the chained setters and then calls build. Build checks the vehicle fields and appends fixed and
 * request-derived query parameters in a set order. Along the way it masks the VIN and strips odd
 * characters from names, and last it appends an MD5 signature over the lowercased URL plus the
 * hash key.
 */
package com.belremex.cccone.views.repairMethods

import android.net.Uri
import com.belremex.cccone.xrfmobile.services.environment.RepairMethodsConfig
import java.security.MessageDigest

class RepairMethodsUrlBuilder {
    /**
     * Both lateinit fields must be set before build, or reading them throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var request: GetRepairMethodsRequest
    private lateinit var config: RepairMethodsConfig

    fun setConfig(config: RepairMethodsConfig): RepairMethodsUrlBuilder {
        this.config = config
        return this
    }

    fun setParams(request: GetRepairMethodsRequest): RepairMethodsUrlBuilder {
        this.request = request
        return this
    }

    fun build(): String {
        // A null vehicle, VIN, year or make code aborts the build with
        // RepairMethodsErrorMissingParameter naming the field.
        val vin = request.vehicle?.vin ?: throw RepairMethodsErrorMissingParameter("Vin")
        val year = request.vehicle?.year ?: throw RepairMethodsErrorMissingParameter("Year")
        val make =
            request.vehicle?.makeCode ?: throw RepairMethodsErrorMissingParameter("Make Code")

        val builder =
            Uri.Builder()
                .appendPath(config.baseUrl)
                .appendQueryParameter("cid", "27")
                .appendQueryParameter("pid", "26")
                .appendQueryParameter("pin", request.licenseNumber)
                .appendQueryParameter("ts", request.timestamp)
                .appendQueryParameter("id", request.id)
                .appendQueryParameter("vin", maskVin(vin))
                .appendQueryParameter("year", "$year")
                .appendQueryParameter("make", make.trim())

        // A null model, engine, group or subgroup leaves that parameter out, but a value stripped
        // down to an empty string is still appended with an empty value.
        builder
            .appendOptionalQueryParameter(
                "model",
                replaceNonAlphaNumericCharacters(request.vehicle?.modelName?.trim(), "")
            )
            .appendOptionalQueryParameter(
                "engine",
                replaceNonAlphaNumericCharacters(request.vehicle?.engineName?.trim(), "")
            )
            .appendOptionalQueryParameter("group", replaceNonAlphaNumericCharacters(request.group, ""))
            .appendOptionalQueryParameter("subgroup", replaceNonAlphaNumericCharacters(request.subGroup, ""))
        // Parameters must all be in place before signing, since the signature covers the query
        // exactly in this order.
        addLocation(builder)
        addSearchTerm(builder)
        // Only the builder's query is used; the base URL is prefixed directly, and the whole
        // string is lowercased before hashing.
        val preSignUrl = "${config.baseUrl}?${builder.build().query}".lowercase()
        val signature = generateRequestSignature(preSignUrl, config.hashkey)
        builder.appendQueryParameter("sig", signature)
        // The returned URL keeps its original case, and the sig parameter is not part of the
        // signed text.
        return "${config.baseUrl}?${builder.build().query}"
    }

    private fun addLocation(builder: Uri.Builder) {
        if (request.location == null) {
            // if searching by term, location can be null, but pass along the hyphen.
            if (request.searchTerm != null) {
                builder.appendQueryParameter("location", "-")
            }
            return
        } else {
            builder.appendQueryParameter("location", request.location)
        }
    }

    private fun addSearchTerm(builder: Uri.Builder) {
        // Picks the first non-null of search term, subgroup and group, using the raw value:
        // subgroup "Doors & Panels" gives searchTerm "Doors & Panels" but subgroup "Doors
        // Panels".
        val searchTerm =
            if (request.searchTerm != null) {
                request.searchTerm!!
            } else if (request.subGroup != null) {
                request.subGroup!!
            } else if (request.group != null) {
                request.group!!
            } else {
                ""
            }

        if (searchTerm.isNotEmpty()) {
            builder.appendQueryParameter("searchTerm", searchTerm)
        }
    }

    /**
     * Replaces positions 8 and 10 to 16 with X, so "ABCDEFGH123456789" becomes
     * "ABCDEFGHX2XXXXXXX".
     */
    private fun maskVin(vin: String): String {
        val vinMaskingIndices = arrayOf(8, 10, 11, 12, 13, 14, 15, 16)
        var maskedVin = ""

        // Any VIN not exactly 17 characters long yields an empty string rather than an error.
        if (vin.length != 17) {
            return maskedVin
        }

        for (index in vin.indices) {
            maskedVin +=
                if (vinMaskingIndices.contains(index)) {
                    "X"
                } else {
                    vin[index]
                }
        }

        return maskedVin
    }

    private fun generateRequestSignature(urlString: String, hashkey: String): String {
        val md = MessageDigest.getInstance("MD5")
        val digest = md.digest(((urlString + hashkey).toByteArray()))

        val sb = StringBuilder()
        for (i in digest) {
            // Masking with 0xFF turns the signed byte into its unsigned value, so byte -1 becomes
            // 255 and appends "ff".
            sb.append(Integer.toHexString(i.toInt() and 0xFF))
        }

        // Hex letters are uppercased, so "ff" becomes "FF".
        return sb.toString().uppercase().replace(" ", "");
    }

    /**
     * Appends the parameter only when it has a value.
     */
    private fun Uri.Builder.appendOptionalQueryParameter(key: String, value: String?): Uri.Builder {
        if (value != null) {
            appendQueryParameter(key, value)
        }
        return this
    }

    private fun replaceNonAlphaNumericCharacters(value: String?, replace: String): String? {
        if (value == null) {
            return value
        }
        // Keeps only ASCII letters, digits and spaces, so "F-150" becomes "F150" with an empty
        // replacement.
        return Regex("[^0-9A-Za-z ]").replace(value, replace)
    }
}
