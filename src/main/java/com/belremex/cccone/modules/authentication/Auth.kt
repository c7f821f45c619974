/*
 * Builds Basic and Bearer Authorization header values from credentials.
 */
package com.belremex.cccone.modules.authentication

import android.util.Base64
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset

/**
 * For userId 42 and key "abc", Base64-encodes the UTF-8 bytes of "42:abc" without line breaks and
 * prefixes "Basic ".
 */
@Throws(UnsupportedEncodingException::class)
fun encodeCredentialsBasic(userId:Long, sessionKey:String) : String{
    return String.format("Basic %s", Base64.encodeToString(String.format("%d:%s",userId, sessionKey).toByteArray(Charset.forName("UTF-8")), Base64.NO_WRAP))
}

@Throws(UnsupportedEncodingException::class)
fun encodeCredentialsBearer(accessToken: String) : String{
    return String.format("Bearer %s",accessToken)
}
