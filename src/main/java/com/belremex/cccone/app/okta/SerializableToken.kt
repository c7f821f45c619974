/*
 * Mirrors Token field for field so it can be encoded with kotlinx.serialization; the two
 * conversions keep all eight fields. The nullable fields default to null, so stored JSON that
 * omits them still decodes.
 */
package com.belremex.cccone.app.okta

import com.okta.authfoundation.credential.Token
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Stored form of an Okta Token, with the OAuth field names.
 */
@Serializable
internal class SerializableToken(
    @SerialName("token_type") val tokenType: String,
    @SerialName("expires_in") val expiresIn: Int,
    @SerialName("access_token") val accessToken: String,
    @SerialName("scope") val scope: String? = null,
    @SerialName("refresh_token") val refreshToken: String? = null,
    @SerialName("id_token") val idToken: String? = null,
    @SerialName("device_secret") val deviceSecret: String? = null,
    @SerialName("issued_token_type") val issuedTokenType: String? = null,
) {
    /**
     * The arguments are positional, so their order must match Token's constructor.
     */
    fun asToken(): Token {
        return Token(tokenType, expiresIn, accessToken, scope, refreshToken, idToken, deviceSecret, issuedTokenType)
    }
}

/**
 * Named arguments make this direction independent of parameter order.
 */
internal fun Token.asSerializableToken(): SerializableToken {
    return SerializableToken(
        tokenType = tokenType,
        expiresIn = expiresIn,
        accessToken = accessToken,
        scope = scope,
        refreshToken = refreshToken,
        idToken = idToken,
        deviceSecret = deviceSecret,
        issuedTokenType = issuedTokenType,
    )
}
