// Part of the stand-in back end (see StandInBackend.kt): a plain stand-in for the OpenID Connect sign-in
// service that the app signs in with (authorization code with PKCE, RS256-signed ID tokens). Its sign-in
// page is the authorize() call, which a test makes in the browser's place. It names itself with an https
// issuer, as the sign-in library accepts no other, while it is served over plain http on this machine.
package standin.backend

import java.security.KeyPairGenerator
import java.security.MessageDigest
import java.security.Signature
import java.security.interfaces.RSAPublicKey
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

object SignInService {

    private const val PATH = "oauth2/default"
    private val keys = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
    private val base64 = Base64.getUrlEncoder().withoutPadding()

    private class Grant(val userName: String, val clientId: String, val nonce: String?, val challenge: String?, val redirectUri: String)

    private val codes = ConcurrentHashMap<String, Grant>()
    private val refreshTokens = ConcurrentHashMap<String, Grant>()

    fun register(backend: StandInBackend) = with(backend) {
        val base = "http://127.0.0.1:$port/$PATH"
        // Unlike OpenID Connect Discovery, which requires fields such as response_types_supported,
        // subject_types_supported and id_token_signing_alg_values_supported, this document gives
        // only the issuer and endpoints.
        route("GET", "$PATH/\\.well-known/openid-configuration", needsSession = false) {
            json(mapOf(
                "issuer" to issuer(backend),
                "authorization_endpoint" to "$base/v1/authorize",
                "token_endpoint" to "$base/v1/token",
                "userinfo_endpoint" to "$base/v1/userinfo",
                "jwks_uri" to "$base/v1/keys",
                "introspection_endpoint" to "$base/v1/introspect",
                "revocation_endpoint" to "$base/v1/revoke",
                "end_session_endpoint" to "$base/v1/logout",
            ))
        }
        route("GET", "$PATH/v1/keys", needsSession = false) {
            val key = keys.public as RSAPublicKey
            json(mapOf("keys" to listOf(mapOf(
                "kty" to "RSA", "alg" to "RS256", "use" to "sig", "kid" to "stand-in",
                "n" to base64.encodeToString(key.modulus.toByteArray().dropWhile { it == 0.toByte() }.toByteArray()),
                "e" to base64.encodeToString(key.publicExponent.toByteArray()),
            ))))
        }
        route("POST", "$PATH/v1/token", needsSession = false) { request -> token(backend, request.form()) }
        // Tokens here stay active until revoked, though issued with expires_in 3600, whereas real
        // introspection reports expired tokens as inactive.
        route("POST", "$PATH/v1/introspect", needsSession = false) { request ->
            json(mapOf("active" to accessTokens.containsKey(request.form()["token"] ?: "")))
        }
        route("POST", "$PATH/v1/revoke", needsSession = false) { request ->
            request.form()["token"]?.let { accessTokens.remove(it); refreshTokens.remove(it) }
            StandInBackend.Response(200, "")
        }
        // Any post_logout_redirect_uri is followed and no tokens are dropped, whereas OpenID
        // Connect logout redirects only to a registered URI.
        route("GET", "$PATH/v1/logout", needsSession = false) { request ->
            val state = request.query["state"]?.let { "?state=" + java.net.URLEncoder.encode(it, "UTF-8") } ?: ""
            StandInBackend.Response(302, "", mapOf("Location" to (request.query["post_logout_redirect_uri"]?.plus(state) ?: base)))
        }
    }

    private fun issuer(backend: StandInBackend) = "https://127.0.0.1:${backend.port}/$PATH"

    /**
     * The sign-in page: the user enters [userName] and [password] on the page that [authorizeUrl] opens.
     * Returns where the page sends the browser: the app's redirect URI with a code, or with an error.
     */
    fun authorize(backend: StandInBackend, authorizeUrl: String, userName: String, password: String): String {
        val query = StandInBackend.decodeQuery(authorizeUrl.substringAfter('?', ""))
        val redirectUri = query.getValue("redirect_uri")
        val state = query["state"]?.let { "&state=" + java.net.URLEncoder.encode(it, "UTF-8") } ?: ""
        if (backend.users[userName]?.password != password) return "$redirectUri?error=access_denied$state"
        val code = UUID.randomUUID().toString()
        codes[code] = Grant(userName, query.getValue("client_id"), query["nonce"], query["code_challenge"], redirectUri)
        return "$redirectUri?code=$code$state"
    }

    private fun token(backend: StandInBackend, form: Map<String, String>): StandInBackend.Response {
        val grant = when (form["grant_type"]) {
            "authorization_code" -> codes.remove(form["code"])?.takeIf {
                it.redirectUri == form["redirect_uri"] && it.challenge == form["code_verifier"]?.let { verifier ->
                    base64.encodeToString(MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray()))
                }
            }
            "refresh_token" -> refreshTokens.remove(form["refresh_token"])
            else -> null
        } ?: return StandInBackend.Response(400, backend.gson.toJson(mapOf("error" to "invalid_grant")))
        val accessToken = UUID.randomUUID().toString().also { backend.accessTokens[it] = grant.userName }
        val refreshToken = UUID.randomUUID().toString().also { refreshTokens[it] = grant }
        val user = backend.users.getValue(grant.userName)
        val now = System.currentTimeMillis() / 1000
        val accessTokenHash = MessageDigest.getInstance("SHA-256").digest(accessToken.toByteArray()).copyOf(16)
        val claims = mapOf(
            "iss" to issuer(backend), "aud" to grant.clientId, "sub" to user.userId.toString(), "iat" to now,
            "exp" to now + 3600, "nonce" to grant.nonce, "at_hash" to base64.encodeToString(accessTokenHash),
            "preferred_username" to user.userName, "name" to "${user.firstName} ${user.lastName}",
        ).filterValues { it != null }
        return backend.json(mapOf(
            "token_type" to "Bearer", "expires_in" to 3600, "scope" to (form["scope"] ?: "openid profile offline_access"),
            "access_token" to accessToken, "refresh_token" to refreshToken, "id_token" to signedJwt(backend, claims),
        ))
    }

    private fun signedJwt(backend: StandInBackend, claims: Map<String, Any?>): String {
        val header = base64.encodeToString(backend.gson.toJson(mapOf("alg" to "RS256", "kid" to "stand-in", "typ" to "JWT")).toByteArray())
        val payload = base64.encodeToString(backend.gson.toJson(claims).toByteArray())
        val signature = Signature.getInstance("SHA256withRSA").apply { initSign(keys.private); update("$header.$payload".toByteArray()) }.sign()
        return "$header.$payload.${base64.encodeToString(signature)}"
    }
}
