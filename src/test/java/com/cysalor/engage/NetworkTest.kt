/*
 * Exercises the network library wired as NetworkManagerModule wires it for the app. Token
 * preferences, the Retrofit network and the NANetwork facade are built from the module once per
 * test instance. Each test runs either the Backend or a MockWebServer with a dispatcher or queued
 * responses, then reads the recorded requests in arrival order to check paths, methods, headers
 * and bodies. Together the tests cover fetching a token on 401, storing and refreshing tokens,
 * each request kind, and how failures become NAException or the app's domain errors.
 */
package com.cysalor.engage

import androidx.test.core.app.ApplicationProvider
import com.cysalor.engage.core.data.auth.PaymentScope
import com.cysalor.engage.core.domian.NotDeliveredRequest
import com.cysalor.engage.core.domian.UnexpectedResponse
import com.cysalor.engage.core.domian.attachDomainErrorMapper
import com.cysalor.engage.core.extension.GET
import com.cysalor.engage.core.extension.NO_RESPONSE_POST
import com.cysalor.engage.core.extension.PATCH
import com.cysalor.engage.core.extension.UPLOAD
import com.cysalor.engage.modules.payment.data.PaymentRemoteDS
import com.cysalor.engage.modules.usermanagement.domain.entity.UserNotFoundError
import com.cysalor.networkmanager.data.datasource.remote.network.retrofit.RetrofitNetwork
import com.cysalor.networkmanager.di.NetworkManagerModule
import com.cysalor.networkmanager.di.NetworkManagerModule_ProvidesNetworkManagerFactory
import com.cysalor.networkmanager.domain.excepation.NAException
import com.cysalor.networkmanager.network.NANetwork
import com.cysalor.networkmanager.network.NANetworkBuilder
import com.google.gson.Gson
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.Backend
import java.io.File

/** The network library as NetworkManagerModule builds it for the app. */
@RunWith(RobolectricTestRunner::class)
class NetworkTest {
    private val gson = Gson()
    private val module = NetworkManagerModule()
    /**
     * Token storage that the network reads and writes; tests read it back to compare the stored
     * token with the Authorization header actually sent.
     */
    private val prefs = module.provideUserTokenSharedPreference(ApplicationProvider.getApplicationContext(), gson)
    private val retrofitNetwork: RetrofitNetwork = module.providesNaNetwork(prefs, gson)
    /**
     * Built through the module's factory so the facade shares the RetrofitNetwork built above.
     */
    private val network: NANetwork = NetworkManagerModule_ProvidesNetworkManagerFactory.providesNetworkManager(module, retrofitNetwork, gson)
    private val backend = Backend()
    private val server = MockWebServer()

    /**
     * Runs after every test, whether or not that test started the backend or the server.
     */
    @After
    fun stop() {
        backend.stop()
        server.shutdown()
    }

    @Test
    fun authenticatedRequestFetchesATokenOn401AndReusesIt() {
        backend.start()
        backend.addStudent(Backend.Student("sam@school.example", "1001", "p1"))
        backend.setPaymentStatus("1001", "pending")
        val payment = PaymentRemoteDS(network, PaymentScope())
        // The first call goes out with no token and leads to a payment-scope token fetch and a
        // retry. Student 2002 was never added, and the test expects overdue for it.
        assertEquals("pending", payment.getInvoiceStatus("1001", "p1").blockingGet().status)
        assertEquals("overdue", payment.getInvoiceStatus("2002", "p1").blockingGet().status)

        // takeRequest returns requests in arrival order, so taking requestCount of them gives
        // exactly the calls made above.
        val requests = (0 until backend.server.requestCount).map { backend.server.takeRequest() }
        // There is only one /connect/token request, so the second status call reuses the stored
        // token instead of fetching another.
        assertEquals(listOf("/status", "/connect/token", "/status", "/status"), requests.map { it.requestUrl!!.encodedPath })
        assertNull(requests[0].getHeader("Authorization"))
        // The token request carries the scope from PaymentScope as a form field.
        assertTrue(requests[1].body.readUtf8().contains("scope=payment"))
        val token = prefs.getToken("payment")
        assertEquals("Bearer ${token.accessToken}", requests[2].getHeader("Authorization"))
        assertEquals(requests[2].getHeader("Authorization"), requests[3].getHeader("Authorization"))
    }

    @Test
    fun tokenRepositoryFetchesSavesReadsRefreshesAndRemovesAToken() {
        backend.start()
        val repository = module.provideNetworkManagerRepository(module.provideNetworkManagerLocalDataSource(prefs),
            module.provideNetworkManagerRemoteDataSource(retrofitNetwork, gson))
        // The fetched token carries the PaymentScope scope name and the lifetime of 3600 that the
        // Backend serves.
        val fetched = repository.getRemoteToken(PaymentScope()).blockingGet()
        assertEquals("payment", fetched.scope)
        assertEquals(3600L, fetched.expiresIn)
        repository.saveToken(fetched).blockingGet()
        assertEquals(fetched.accessToken, repository.getLocalToken("payment").blockingGet().accessToken)

        // refreshToken returns no token, so the new value is read back from local storage; a
        // different access token shows the stored one was replaced.
        repository.refreshToken(PaymentScope()).blockingAwait()
        val refreshed = repository.getLocalToken("payment").blockingGet()
        assertNotEquals(fetched.accessToken, refreshed.accessToken)
        // After removal, the preference lookup gives null rather than an empty token.
        repository.removeToken("payment").blockingGet()
        assertNull(prefs.getToken("payment"))
    }

    @Test
    fun requestKindsReachTheServerAsBuilt() {
        // Every request gets the same body with id 7, so each call can parse a result whatever its
        // path or method.
        server.dispatcher = object : okhttp3.mockwebserver.Dispatcher() {
            override fun dispatch(request: okhttp3.mockwebserver.RecordedRequest) = MockResponse().setBody("{\"id\":7}")
        }
        server.start()
        val base = server.url("/").toString()
        // NO_RESPONSE_POST and PATCH send the map as a JSON body; the assertions at the end read
        // both bodies back.
        base.NO_RESPONSE_POST("notes", network, PaymentScope(), body = mapOf("text" to "hi"), gson = gson).blockingAwait()
        base.PATCH("notes/7", network, PaymentScope(), body = mapOf("text" to "hello"), gson = gson).blockingAwait()
        // POST_FORM sends parameters as multipart parts, so the body check looks for a part header
        // with Content-Length 3 before the three-byte value.
        network.execute<Any>(NANetworkBuilder.builder(NANetworkBuilder.Method.POST_FORM, base + "forms")
            .setParam(mapOf("name" to "Sam"))).blockingGet()
        val file = File.createTempFile("upload", ".txt").apply { writeText("x".repeat(4096)) }
        // UPLOAD emits progress events and ends with a finished one at 100 that carries the parsed
        // response; toList collects all of them.
        val progress = base.UPLOAD<Map<String, Double>>("files", network, file, Map::class.java).toList().blockingGet()
        // With a POST builder, the file goes as the part named file and only the parsed result is
        // returned.
        val plain = network.upload<Map<String, Double>>(NANetworkBuilder.builder(NANetworkBuilder.Method.POST, base + "files")
            .setResponse(Map::class.java), file, "file").blockingGet()

        val requests = (0 until server.requestCount).map { server.takeRequest() }
        // UPLOAD goes out as PUT, while upload with a POST builder keeps POST.
        assertEquals(listOf("POST /notes", "PATCH /notes/7", "POST /forms", "PUT /files", "POST /files"),
            requests.map { "${it.method} ${it.path}" })
        assertEquals("{\"text\":\"hi\"}", requests[0].body.readUtf8())
        assertEquals("{\"text\":\"hello\"}", requests[1].body.readUtf8())
        assertTrue(requests[2].body.readUtf8().contains("name=\"name\"\r\nContent-Length: 3\r\n\r\nSam"))
        assertTrue(requests[3].getHeader("Content-Type")!!.startsWith("multipart/form-data"))
        assertEquals(100, progress.last().progress)
        assertTrue(progress.last().isFinished && progress.dropLast(1).all { !it.isFinished && it.progress in 0..100 })
        // Gson parses JSON numbers into Double when the target is a raw Map, so id reads back as
        // 7.0.
        assertEquals(7.0, progress.last().data!!["id"])
        assertEquals(7.0, plain.data!!["id"])
    }

    @Test
    fun refusedFreshTokenEndsInThe401() {
        // Tokens are always granted but every other path answers 401, so only the client itself
        // can stop a retry loop.
        server.dispatcher = object : okhttp3.mockwebserver.Dispatcher() {
            override fun dispatch(request: okhttp3.mockwebserver.RecordedRequest) = if (request.path!!.startsWith("/connect/token"))
                MockResponse().setBody("{\"access_token\":\"t\",\"token_type\":\"Bearer\",\"expires_in\":3600}")
            else MockResponse().setResponseCode(401)
        }
        server.start()
        // Points the backend setting at this server so the token request arrives here, as the
        // asserted /connect/token path shows.
        System.setProperty("engage.backend", server.url("/").toString())
        val error = server.url("/").toString().GET<Map<String, Any>>("user", network, PaymentScope(), resultType = Map::class.java)
            .test().await().errors().single() as NAException
        assertEquals(401, error.statusCode)
        // The test expects exactly one token fetch and one retry: when the retried call also gets
        // 401, the error is passed on instead of fetching again.
        assertEquals(listOf("/user", "/connect/token", "/user"), (0 until server.requestCount).map { server.takeRequest().path })
    }

    @Test
    fun errorsMapToTheAppsDomainErrors() {
        // Queued responses are served one per get call in order: the 404 with an error body, then
        // the 500, then a 200 whose body is not JSON.
        server.enqueue(MockResponse().setResponseCode(404).setBody("{\"message\":\"no such user\",\"data\":\"x\",\"code\":12}"))
        server.enqueue(MockResponse().setResponseCode(500))
        server.enqueue(MockResponse().setBody("not json"))
        server.start()
        val base = server.url("/").toString()
        fun get() = base.GET<Map<String, Any>>("user", network, PaymentScope(), resultType = Map::class.java)

        // With no mapper, the raw NAException comes through with the status, plus the code and
        // data from the error body.
        val notFound = get().test().await().errors().single() as NAException
        assertEquals(NAException.Kind.HTTP, notFound.kind)
        assertEquals(404, notFound.statusCode)
        assertEquals(12, notFound.errorCode)
        assertEquals("x", notFound.data)
        // With these mappings, the test expects both the 500 and the unparsable body to come out
        // as UnexpectedResponse.
        val mappings = mapOf(404 to UserNotFoundError, 500 to UserNotFoundError)
        get().attachDomainErrorMapper(mappings).test().await().assertError(UnexpectedResponse)
        get().attachDomainErrorMapper(mappings).test().await().assertError(UnexpectedResponse)
        // Once the server is down, the request reaches no server and is expected to map to
        // NotDeliveredRequest.
        server.shutdown()
        get().attachDomainErrorMapper(mappings).test().await().assertError(NotDeliveredRequest)
    }
}
