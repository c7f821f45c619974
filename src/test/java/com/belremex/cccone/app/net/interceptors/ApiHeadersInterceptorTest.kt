/*
 * Tests the API header and offline interceptors through a real OkHttpClient. In that client, a
 * final interceptor records the request it receives and answers with a chosen status code and body
 * instead of using the network. Each test builds the interceptor under test, runs one synchronous
 * GET, and checks the recorded request, the response, or the exception that execute throws.
 */
package com.belremex.cccone.app.net.interceptors

import com.belremex.cccone.app.AppViewModel
import com.belremex.cccone.app.IAppViewModelProvider
import com.belremex.cccone.app.OnAppViewModelChangedListener
import com.belremex.framework.core.android.net.DeviceOfflineException
import com.belremex.framework.core.common.exceptions.CCCUnauthorizedException
import com.squareup.otto.Bus
import com.squareup.otto.ThreadEnforcer
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Runs under Robolectric with a plain Application, so the interceptors get Android classes without
 * the app's own startup.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ApiHeadersInterceptorTest {

    /**
     * The provider always returns no app view model, so the interceptor runs with none and its
     * header comes only from updateAuthorizationValue.
     */
    private val noViewModel = object : IAppViewModelProvider {
        override fun getAppViewModel(): AppViewModel? = null
        override fun setAppViewModel(model: AppViewModel?) {}
        override fun addAppViewModelChangedListener(listener: OnAppViewModelChangedListener?) {}
        override fun removeAppViewModelChangedListener(listener: OnAppViewModelChangedListener?) {}
    }

    /**
     * Set by the fake network interceptor. It stays null when a request never got past the
     * interceptor under test.
     */
    private var sentRequest: Request? = null

    /** A client whose last interceptor answers with [code] instead of going to the network. */
    private fun client(subject: Interceptor, code: Int, body: String = "") = OkHttpClient.Builder()
        .addInterceptor(subject)
        .addInterceptor { chain ->
            sentRequest = chain.request()
            // The built response carries the original request, a protocol and an empty message.
            // OkHttp needs these set, or build() fails.
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                .code(code).message("").body(body.toResponseBody()).build()
        }
        .build()

    /**
     * execute() runs the chain on the calling thread, so any exception from an interceptor
     * surfaces right here.
     */
    private fun get(client: OkHttpClient) =
        client.newCall(Request.Builder().url("http://localhost/api").build()).execute()

    @Test
    fun sendsBasicCredentialsOfTheSessionUser() {
        val interceptor = ApiHeadersInterceptor(noViewModel, Bus(ThreadEnforcer.ANY))
        interceptor.updateAuthorizationValue(42, "abc")

        get(client(interceptor, 200)).close()

        // base64("42:abc")
        assertEquals("Basic NDI6YWJj", sentRequest!!.header("Authorization"))
        // The interceptor keeps the encoded value, so later calls send it without it being
        // recomputed.
        assertEquals("Basic NDI6YWJj", interceptor.authorizationValue)
    }

    @Test
    fun unauthorizedResponseIsRaisedWithItsBody() {
        val interceptor = ApiHeadersInterceptor(noViewModel, Bus(ThreadEnforcer.ANY))
        // A 401 does not come back as a response. execute throws ApiResultException, which carries
        // the response body as JSON and a CCCUnauthorizedException as its cause.
        try {
            get(client(interceptor, 401, """{"errorCode":7}"""))
            fail("401 must throw")
        } catch (ex: ApiResultException) {
            assertEquals("""{"errorCode":7}""", ex.apiResultJson)
            assertTrue(ex.cause is CCCUnauthorizedException)
        }
    }

    @Test
    fun otherErrorsAreReturnedToTheCaller() {
        // A 500 comes back as an ordinary response, and use closes its body after the check.
        val interceptor = ApiHeadersInterceptor(noViewModel, Bus(ThreadEnforcer.ANY))
        get(client(interceptor, 500)).use { assertEquals(500, it.code) }
    }

    @Test
    fun offlineDeviceFailsBeforeSending() {
        // Null marks "not sent", so the assertion below proves that the fake network interceptor
        // never ran.
        sentRequest = null
        try {
            get(client(NetworkOfflineInterceptor { false }, 200))
            fail("offline must throw")
        } catch (ex: DeviceOfflineException) {
            assertSame(null, sentRequest)
        }
    }
}
