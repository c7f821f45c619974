/*
 * Builds the one Gson instance that the Dagger graph shares as a singleton. Every consumer
 * therefore parses and writes JSON with the same enum handling, after-deserialization hook and
 * date codecs.
 */
package com.belremex.cccone.services

import com.belremex.framework.core.common.serialization.DateSerializer
import com.belremex.framework.core.common.serialization.EnumTypeAdapterFactory
import com.belremex.framework.core.common.serialization.OnAfterDeserialization
import com.belremex.framework.core.common.serialization.ZonedDateTimeSerializer
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import java.sql.Date
import javax.inject.Singleton
import org.threeten.bp.ZonedDateTime

@Module
interface ServiceModule {

    companion object {
        @Provides
        @Singleton
        fun provideGson(): Gson {
            val builder = GsonBuilder()
            builder.registerTypeAdapterFactory(EnumTypeAdapterFactory())
            builder.registerTypeAdapterFactory(OnAfterDeserialization())
            builder.registerTypeAdapter(Date::class.java, DateSerializer())
            // Both Date classes share one DateSerializer, and registerTypeAdapter matches only the
            // exact class given, so each class has to be registered.
            builder.registerTypeAdapter(java.util.Date::class.java, DateSerializer())
            builder.registerTypeAdapter(ZonedDateTime::class.java, ZonedDateTimeSerializer())
            // Maps whose keys are objects are written as arrays of key-value pairs rather than
            // through the key's toString.
            builder.enableComplexMapKeySerialization()
            return builder.create()
        }
    }
}
