/*
 * Stores Okta token entries as one serialized list under a single preference key. Every operation
 * decodes the whole list, applies its change through accessStorage and writes the encoded result
 * back with commit, on the IO dispatcher and under a mutex. Concurrent calls on one instance
 * therefore cannot overwrite each other's updates.
 */
package com.belremex.cccone.app.okta

import android.content.SharedPreferences
import com.okta.authfoundation.credential.TokenStorage
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

/**
 * Okta token storage kept as one JSON entry list in the SharedPreferences set by
 * setSharedPreferences, which must be called before the storage is used.
 */
class CredentialTokenStorage(
    private val ioDispatcher: CoroutineDispatcher
) : TokenStorage {

    /**
     * Unknown keys in the stored JSON are ignored instead of failing the decode.
     */
    private val json = Json { ignoreUnknownKeys = true }
    private val accessLock = Mutex()
    /**
     * Any call before setSharedPreferences throws UninitializedPropertyAccessException.
     */
    private lateinit var sharedPreferences: SharedPreferences

    fun setSharedPreferences(sharedPreferences: SharedPreferences) {
        this.sharedPreferences = sharedPreferences
    }

    /**
     * Also rewrites the list unchanged, because accessStorage always writes back.
     */
    override suspend fun entries(): List<TokenStorage.Entry> {
        var entries: List<TokenStorage.Entry> = emptyList()
        accessStorage { existingEntries ->
            entries = existingEntries
            existingEntries
        }
        return entries
    }

    /**
     * There is no duplicate check: adding an id twice stores two entries.
     */
    override suspend fun add(id: String) {
        accessStorage { existingEntries ->
            existingEntries += TokenStorage.Entry(id, null, emptyMap())
            existingEntries
        }
    }

    override suspend fun remove(id: String) {
        accessStorage { existingEntries ->
            existingEntries.removeAll { it.identifier == id }
            existingEntries
        }
    }

    override suspend fun replace(updatedEntry: TokenStorage.Entry) {
        accessStorage { existingEntries ->
            val index = existingEntries.indexOfFirst { it.identifier == updatedEntry.identifier }
            // Expects an entry with that identifier. With none, indexOfFirst gives -1, the
            // assignment throws and nothing is written.
            existingEntries[index] = updatedEntry
            existingEntries
        }
    }

    /**
     * Reads the stored list, lets block change it, and writes the result back, one caller at a
     * time.
     */
    private suspend fun accessStorage(
        block: (MutableList<TokenStorage.Entry>) -> List<TokenStorage.Entry>
    ) {
        withContext(ioDispatcher) {
            accessLock.withLock {
                val existingJson = sharedPreferences.getString(PREFERENCE_KEY, null)
                val existingEntries = if (existingJson == null) {
                    mutableListOf()
                } else {
                    json.decodeFromString(StoredTokens.serializer(), existingJson).toTokenStorageEntries()
                }
                val updatedJson = json.encodeToString(StoredTokens.serializer(), StoredTokens.from(block(existingEntries)))
                // commit writes synchronously, so the data is persisted before the mutex is
                // released.
                sharedPreferences.edit().putString(PREFERENCE_KEY, updatedJson).commit()
            }
        }
    }

    private companion object {
        const val PREFERENCE_KEY = "com.belremex.cccone.okta.storage_entries"
    }
}
