/*
 * Stores one paysheet response together with its pay requests as a JSON string in a secure
 * file-system cache, keyed by the paysheet id. Saving and loading switch to the IO dispatcher, so
 * callers must be in a coroutine. removeAll empties every stored paysheet at once.
 */
package com.belremex.cccone.views.myPay.paySheet

import android.content.Context
import com.belremex.cccone.domainobjects.payroll.GetPaysheetByIdResponse
import com.belremex.cccone.domainobjects.payroll.payChange.PayRequest
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.caching.SecureFileSystemCache
import com.belremex.framework.core.common.exceptions.CCCException
import com.belremex.framework.core.common.serialization.JsonSerializer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PaysheetCache(
    context: Context,
) {
    /**
     * Every instance built with this same cache name reads and writes the same stored entries.
     */
    private val cache = SecureFileSystemCache<String>(context, "paysheet_response_json_cache")

    suspend fun savePaysheetAndPayRequests(
        response: GetPaysheetByIdResponse,
        requests: List<PayRequest>,
        paysheetId: Int,
    ) = withContext(Dispatchers.IO) {
        val toStore = PaysheetPlusPayRequests(response, requests)
        // The pair is serialized as a single PaysheetPlusPayRequests object, so a load always
        // returns the response and its requests together.
        val serialized: String = JsonSerializer<Any>().serialize(toStore)!!
        val wasSet = cache.put(paysheetId.toString(), serialized)
        if (!wasSet)
            // A false result from put is turned into a CCCException that propagates to the
            // caller's coroutine; success is only traced.
            throw CCCException("Failed to cache GetPaysheetByIdResponse id=$paysheetId")
        else Tracer.traceDebug("Successfully cached GetPaysheetByIdResponse id=$paysheetId")
    }

    suspend fun getPaysheetAndPayRequests(paysheetId: Int): PaysheetPlusPayRequests? =
        withContext(Dispatchers.IO) {
            // Returns null when no entry exists for the id; otherwise the JSON is deserialized
            // back into the pair.
            val serialized = cache.get(String::class.java, paysheetId.toString())
            serialized?.let { JsonSerializer<Any>().deserialize(it, PaysheetPlusPayRequests::class.java) }
        }

    fun removeAll() {
        cache.clear()
    }
}
