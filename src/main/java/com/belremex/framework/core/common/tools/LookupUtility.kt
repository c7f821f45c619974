package com.belremex.framework.core.common.tools

import android.content.Context

import com.belremex.framework.core.common.domainObjects.USState
import com.google.gson.Gson

import java.io.IOException

object LookupUtility {

    @JvmStatic
    @Throws(IOException::class)
    fun getUSStateList(context: Context): List<USState> {
        val stream = context.assets.open("USStates.json")
        stream.use {
            // The asset is read to the end of the stream, so the whole file is collected.
            val buffer = it.readBytes()

            val bytesRead = buffer.size
            if (bytesRead > 0) {
                // Decodes with the platform default charset.
                val json = String(buffer)
                // The !! throws NullPointerException if Gson parses the content to null.
                val stateArray = Gson().fromJson(json, Array<USState>::class.java)!!

                // Sort and return the results
                stateArray.sortWith { lhs, rhs -> lhs.abbrev.compareTo(rhs.abbrev) }
                // The list is sorted by abbrev.
                return listOf(*stateArray)

            } else {
                // Throw an exception -- something is totally wrong
                throw IOException("0 bytes read from USStates.json")
            }
        }

    }
}
