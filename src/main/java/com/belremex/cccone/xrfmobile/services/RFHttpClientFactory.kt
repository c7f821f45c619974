/*
 * Holds the client setup shared by the rfcloud and onecore clients, plus the mapping of
 * unauthorized responses to reason codes. configureCommon turns failed responses into exceptions
 * and then rewraps them: a 401 becomes InvalidSessionException with a reason from
 * classifyInvalidSessionReason, other statuses become CCCHttpException, and I/O failures become
 * CCCNetworkException. It also sets logging, 30 second timeouts, the optional interceptor plugin
 * and lenient JSON handling. Logging and the interceptor are switched on only outside production
 * builds.
 */
package com.belremex.cccone.xrfmobile.services

import com.belremex.cccone.xrfmobile.core.configuration.buildConfig
import com.belremex.cccone.xrfmobile.core.exceptions.CCCHttpException
import com.belremex.cccone.xrfmobile.core.exceptions.CCCNetworkException
import com.belremex.cccone.xrfmobile.core.exceptions.InvalidSessionException
import com.belremex.cccone.xrfmobile.services.core.cccHttpInterceptorPlugin
import com.belremex.cccone.xrfmobile.services.core.IHttpInterceptorClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.HttpResponseValidator
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpStatusCode
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import java.io.IOException

/**
 * Configure properties which are common to all platforms.
 */
internal fun HttpClientConfig<*>.configureCommon(interceptorClient: IHttpInterceptorClient) {
    // With expectSuccess set, Ktor throws ClientRequestException for 4xx and
    // ServerResponseException for 5xx statuses, which the validator below catches and rewraps.
    // Causes that match no branch leave the handler untouched and propagate as they are.
    expectSuccess = true
    HttpResponseValidator {
        handleResponseExceptionWithRequest { cause, _ ->
            when (cause) {
                is ClientRequestException -> {
                    val resp = cause.response
                    if (resp.status != HttpStatusCode.Unauthorized) {
                        throw CCCHttpException(
                            "An http client request error occurred.  ${resp.status.description}",
                            resp.status.value,
                            cause,
                        )
                    }

                    // Reading the body is wrapped in runCatching so that a failed read yields null
                    // instead of replacing the 401 with a different error. The classifier then
                    // works from the exception message alone.
                    val responseBody = runCatching { resp.bodyAsText() }.getOrNull()
                    throw InvalidSessionException(
                        reason = classifyInvalidSessionReason(cause, responseBody),
                        innerEx = cause,
                    )
                }
                is ServerResponseException -> {
                    val resp = cause.response
                    if (resp.status != HttpStatusCode.Unauthorized) {
                        throw CCCHttpException(
                            "An http service error occurred.  ${resp.status.description}",
                            resp.status.value,
                            cause,
                        )
                    }

                    val responseBody = runCatching { resp.bodyAsText() }.getOrNull()
                    throw InvalidSessionException(
                        reason = classifyInvalidSessionReason(cause, responseBody),
                        innerEx = cause,
                    )
                }
                is IOException -> {
                    throw CCCNetworkException("A network error occurred.  ${cause.message}", cause)
                }
            }
        }
    }

    // Add logging
    install(Logging) {
        logger = object : Logger {
            override fun log(message: String) {
                println("Http trace: $message")
            }
        }
        // Production builds log nothing, while other builds print full request and response traces
        // to standard output.
        level = if (buildConfig.isProd) LogLevel.NONE else LogLevel.ALL
    }

    // Add timeout
    install(HttpTimeout) {
        // Each limit is 30000 ms, or 30 seconds, applied in turn to the whole request, to
        // establishing the connection, and to the idle gap between socket data packets.
        requestTimeoutMillis = 30000
        connectTimeoutMillis = 30000
        socketTimeoutMillis = 30000
    }

    // For non-production builds and when the provided interceptorClient has a config,
    // enable http traffic logging.
    if (!buildConfig.isProd && interceptorClient.config != null) {
        install(cccHttpInterceptorPlugin(interceptorClient))
    }

    // Json support
    install(ContentNegotiation) {
        json(
            json = Json {
                // Lenient parsing accepts relaxed JSON, unknown keys in responses are skipped
                // instead of failing decoding, nulls are neither written nor required, and
                // @JsonNames alternative names are not used.
                isLenient = true
                explicitNulls = false
                ignoreUnknownKeys = true
                useAlternativeNames = false
            },
        )
    }
}

/**
 * Chooses a reason code by searching the lowercased exception message and response body, joined by
 * a newline, for known token error phrases. Expired-token phrases are tested first because
 * "steps.jwt" also matches "steps.jwt.tokenexpired". For example, a body of
 * "Steps.JWT.TokenExpired" yields "okta_token_expired", "Invalid JWT Token" yields
 * "okta_token_invalid", and a null message and body leave only "\n", giving
 * "generic_unauthorized".
 */
fun classifyInvalidSessionReason(exception: Exception, responseBody: String?): String {
    val message = "${exception.message ?: ""}\n${responseBody ?: ""}"
    val normalizedMessage = message.lowercase()

    return when {
        "steps.jwt.tokenexpired" in normalizedMessage ||
            "token has expired" in normalizedMessage -> {
            "okta_token_expired"
        }
        "jwt-verifyoktatoken" in normalizedMessage ||
            "invalid jwt token" in normalizedMessage ||
            "steps.jwt.invalidtoken" in normalizedMessage ||
            "steps.jwt" in normalizedMessage ||
            "invalid token" in normalizedMessage -> {
            "okta_token_invalid"
        }
        else -> "generic_unauthorized"
    }
}
