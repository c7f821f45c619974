/*
 * Converts Okta token storage entries to and from a kotlinx.serialization form so they can be
 * persisted. `from` copies each entry, converting its token with `asSerializableToken`, and
 * `toTokenStorageEntries` reverses this with `asToken`.
 */
package com.belremex.cccone.app.okta

import com.okta.authfoundation.credential.TokenStorage
import kotlinx.serialization.Serializable

@Serializable
internal class StoredTokens(
    val entries: List<Entry>,
) {
    @Serializable
    internal class Entry(
        val identifier: String,
        val token: SerializableToken?,
        val tags: Map<String, String>,
    )

    /**
     * Returns a new mutable list in stored order, and a null token stays null.
     */
    fun toTokenStorageEntries(): MutableList<TokenStorage.Entry> {
        return entries.map { entry ->
            TokenStorage.Entry(
                identifier = entry.identifier,
                token = entry.token?.asToken(),
                tags = entry.tags,
            )
        }.toMutableList()
    }

    companion object {
        fun from(
            entries: List<TokenStorage.Entry>,
        ): StoredTokens {
            // Identifiers and tags are copied as they are.
            val storedEntries = entries.map { entry ->
                Entry(
                    identifier = entry.identifier,
                    token = entry.token?.asSerializableToken(),
                    tags = entry.tags,
                )
            }
            return StoredTokens(entries = storedEntries)
        }
    }
}
