/*
 * Builds and runs HTTP requests through NANetwork for GET, POST, PATCH and PUT uploads, with the
 * receiver string used as the base URL. Each request function works the same way. It adds default
 * accept, api-version and, where a body is sent, content-type headers to the caller's map. It
 * joins the path to the base, configures an NANetworkBuilder with timeouts and auth, and executes
 * it as an RxJava stream. Successful responses are reduced to their data field. Every error passes
 * through naException, which logs it and normalises it into an NAException.
 */
package com.cysalor.engage.core.extension

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cysalor.networkmanager.domain.entity.NAUploadEntity
import com.cysalor.networkmanager.domain.excepation.NAException
import com.cysalor.networkmanager.network.NAAuthNetwork
import com.cysalor.networkmanager.network.NANetwork
import com.cysalor.networkmanager.network.NANetworkBuilder
import com.cysalor.networkmanager.network.NANetworkBuilder.Method
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import timber.log.Timber
import java.io.File
import java.lang.reflect.Type

const val CONTENT_TYPE = "application/json"
const val ACCEPT_TYPE = "application/json"
const val API_VERSION = "1.0"
const val API_VERSION_KEY = "api-version"


/**
 * The anonymous TypeToken subclass keeps the full generic type. For example,
 * genericType<List<Foo>>() yields List<Foo> for resultType, where a class literal would lose the
 * type argument to erasure. This is why the function must be inline with a reified parameter.
 */
inline fun <reified T> genericType() = object : TypeToken<T>() {}.type

//####################################### GET TYPE ###########################################
fun <T> String.GET(
    path: String,
    network: NANetwork,
    naAuthNetwork: NAAuthNetwork,
    headers: MutableMap<String, String> = mutableMapOf(),
    params: Map<String, String>? = null,
    body: Any? = null,
    gson: Gson? = null,
    resultType: Type? = null,
    apiVersion: String = API_VERSION
): Single<T> {
    // The defaults are written into the caller's map, so a passed-in map is changed by the call.
    // Headers the caller already set are kept.
    headers.putIfNull("accept", ACCEPT_TYPE)
    headers.putIfNull(API_VERSION_KEY, apiVersion)
    // With base "base", path "/items" and params {q=x}, fullUrl is "base/items?q=x". With null
    // params nothing is appended.
    val fullUrl = "$this$path${params?.toQueryStrings() ?: ""}"
    val naNetworkBuilder = NANetworkBuilder.builder(
        Method.GET,
        fullUrl
    )
        .setHeader(headers)
        .setResponse(resultType)
        .setReadTimeout(20 * 1000)
        .setWriteTimeout(20 * 1000)
        .setConnectTimeout(20 * 1000)
        .setAuth(naAuthNetwork)

    // The body is set only when present. It is serialised with the optional gson.
    if (body != null)
        naNetworkBuilder.setBody(gson?.toJson(body))

    // The executed result is unwrapped to its data field. Any failure is rethrown as the
    // NAException produced by naException.
    return network.execute<T>(naNetworkBuilder)
        .map { it.data }
        .onErrorResumeNext {
            Single.error(
                it.naException()
            )
        }.also {
            // This log runs once, when the Single is built, not when the request is sent or
            // completes.
            Timber.d("GET() called with: path = [$path], resultType = [$resultType], params = [$params] , fullUrl = [$fullUrl]")
        }
}

//####################################### GET TYPE ###########################################

//####################################### POST TYPE ###########################################
fun <T> String.POST(
    path: String,
    network: NANetwork,
    naAuthNetwork: NAAuthNetwork,
    headers: MutableMap<String, String> = mutableMapOf(),
    params: Map<String, String>? = null,
    body: Any? = null,
    gson: Gson,
    resultType: Type? = null,
    hasContentType: Boolean = true,
    apiVersion: String = API_VERSION
): Single<T> {
    headers.putIfNull("accept", ACCEPT_TYPE)
    headers.putIfNull(API_VERSION_KEY, apiVersion)
    val fullUrl = "$this$path${params?.toQueryStrings() ?: ""}"
    // With hasContentType false, no content-type is added unless the caller supplied one.
    if (hasContentType)
        headers.putIfNull("content-type", CONTENT_TYPE)
    val naNetworkBuilder = NANetworkBuilder.builder(
        Method.POST,
        fullUrl
    )
        .setHeader(headers)
        .setResponse(resultType)
        .setReadTimeout(20 * 1000)
        .setWriteTimeout(20 * 1000)
        .setConnectTimeout(20 * 1000)
        .setAuth(naAuthNetwork)

    // The check short-circuits. With a body, setBody runs inside the condition, and params are
    // attached only if that call returns null. Without a body, params are attached whenever they
    // are given. In this overload params can therefore also appear in the query string.
    if (body == null || naNetworkBuilder.setBody(gson.toJson(body)) == null) {
        if (params != null)
            naNetworkBuilder.setParam(params)
    }

    return network.execute<T>(naNetworkBuilder)
        .map { it.data }
        .onErrorResumeNext {
            Single.error(
                it.naException()
            )
        }.also {
            Timber.d("POST() called with: path = [$path], resultType = [$resultType], body = [$body] , fullUrl = [$fullUrl]")
        }
}

/**
 * Unlike the first POST, this overload takes no NAAuthNetwork and passes null to setAuth. It also
 * never appends params to the URL.
 */
fun <T> String.POST(
    path: String,
    network: NANetwork,
    body: Any? = null,
    params: Map<String, String>? = null,
    gson: Gson,
    resultType: Type? = null,
    hasContentType: Boolean = true,
    apiVersion: String = API_VERSION,
    headers: MutableMap<String, String> = mutableMapOf()
): Single<T> {
    val fullUrl = "$this$path"
    headers.putIfNull("accept", ACCEPT_TYPE)
    headers.putIfNull(API_VERSION_KEY, apiVersion)
    if (hasContentType)
        headers.putIfNull("content-type", CONTENT_TYPE)
    val naNetworkBuilder = NANetworkBuilder.builder(Method.POST, fullUrl)
        .setHeader(headers)
        .setResponse(resultType)
        .setBody(gson.toJson(body))
        .setReadTimeout(20 * 1000)
        .setWriteTimeout(20 * 1000)
        .setConnectTimeout(20 * 1000)
        .setAuth(null)

    // When body is non-null, setBody is called a second time here, with the same JSON already set
    // in the builder chain above.
    if (body == null || naNetworkBuilder.setBody(gson.toJson(body)) == null) {
        if (params != null)
            naNetworkBuilder.setParam(params)
    }

    return network.execute<T>(naNetworkBuilder)
        .map { it.data }
        .onErrorResumeNext {
            Single.error(
                it.naException()
            )
        }.also {
            Timber.d("POST() called with: path = [$path], resultType = [$resultType], body = [$body] , fullUrl = [$fullUrl]")
        }
}

/**
 * Sends a POST whose response content is not read. It completes or fails only, so no resultType is
 * configured.
 */
fun String.NO_RESPONSE_POST(
    path: String,
    network: NANetwork,
    naAuthNetwork: NAAuthNetwork,
    body: Any? = null,
    params: Map<String, String>? = null,
    gson: Gson,
    hasContentType: Boolean = true,
    apiVersion: String = API_VERSION,
    headers: MutableMap<String, String> = mutableMapOf()
): Completable {
    headers.putIfNull("accept", ACCEPT_TYPE)
    headers.putIfNull(API_VERSION_KEY, apiVersion)

    if (hasContentType)
        headers.putIfNull("content-type", CONTENT_TYPE)

    val fullUrl = "$this$path"
    val naNetworkBuilder = NANetworkBuilder.builder(Method.POST, fullUrl)
        .setHeader(headers)
        .setBody(gson.toJson(body))
        .setReadTimeout(20 * 1000)
        .setWriteTimeout(20 * 1000)
        .setConnectTimeout(20 * 1000)
        .setAuth(naAuthNetwork)

    // The params rule is the same as in POST: they are attached only when there is no body, or
    // when setBody returns null.
    if (body == null || naNetworkBuilder.setBody(gson.toJson(body)) == null) {
        if (params != null)
            naNetworkBuilder.setParam(params)
    }

    return network.executeWithNoResponse(naNetworkBuilder)
        .onErrorResumeNext { Completable.error(it.naException()) }
        .also { Timber.d("POST() called with: path = [$path],body = [$body] , fullUrl = [$fullUrl]") }
}
//####################################### POST TYPE ###########################################

//####################################### PATCH TYPE ###########################################

fun String.PATCH(
    path: String,
    network: NANetwork,
    naAuthNetwork: NAAuthNetwork,
    body: Any,
    gson: Gson,
    resultType: Type? = null,
    apiVersion: String = API_VERSION,
    headers: MutableMap<String, String> = mutableMapOf()
): Completable {

    headers.putIfNull("accept", ACCEPT_TYPE)
    headers.putIfNull(API_VERSION_KEY, apiVersion)
    headers.putIfNull("content-type", CONTENT_TYPE)

    val fullUrl = "$this$path"
    // The body is required and content-type is always defaulted. The result is executed as Unit
    // and dropped by ignoreElement, so callers see only completion or an NAException.
    return network.execute<Unit>(
        NANetworkBuilder.builder(Method.PATCH, fullUrl)
            .setHeader(headers)
            .setResponse(resultType)
            .setBody(gson.toJson(body))
            .setReadTimeout(20 * 1000)
            .setWriteTimeout(20 * 1000)
            .setConnectTimeout(20 * 1000)
            .setAuth(naAuthNetwork)
    )
        .onErrorResumeNext { Single.error(it.naException()) }
        .ignoreElement()
        .also { Timber.d("PATCH() called with: path = [$path], resultType = [$resultType], body = [$body] , fullUrl = [$fullUrl]") }
}

/**
 * Uploads a file with PUT, with no auth set and longer connect, read and write timeouts than the
 * other requests. It emits progress entities as a Flowable. Null params become an empty map.
 */
fun <T> String.UPLOAD(
    path: String,
    network: NANetwork,
    file: File,
    responseType: Type?,
    apiVersion: String = API_VERSION,
    headers: MutableMap<String, String> = mutableMapOf(),
    params: Map<String, Any>? = null,
): Flowable<NAUploadEntity<T>> {
    headers.putIfNull("accept", ACCEPT_TYPE)
    headers.putIfNull(API_VERSION_KEY, apiVersion)

    // Errors are mapped with naException, as in the other calls. The also-log runs when the stream
    // is built, while doOnSubscribe logs again on every subscription.
    return network.uploadWithProgress<T>(
        NANetworkBuilder.builder(Method.PUT, "$this$path")
            .setHeader(headers)
            .setParam(params ?: mapOf())
            .setResponse(responseType)
            .setConnectTimeout(30 * 1000)
            .setReadTimeout(90 * 1000)
            .setWriteTimeout(90 * 1000),
        file,
        ""
    )
        .onErrorResumeNext { err: Throwable -> Flowable.error(err.naException()) }
        .also { Timber.d("UPLOAD() called with: path = [$path], file = [$file], responseType = [$responseType], headers = [$headers], params = [$params]") }
        .doOnSubscribe { Timber.d("UPLOAD() subscribed with: path = [$path], file = [${file.name}]") }
}
//####################################### PATCH TYPE ###########################################



private fun MutableMap<String, String>.putIfNull(key: String, value: String) {
    // Keys are matched exactly, so a caller header with different letter case does not block the
    // default.
    if (!this.containsKey(key))
        this[key] = value
}

@Suppress("NewApi")
fun Throwable.naException(): NAException {
    val naException = when {
        // Branch order matters here. An HTTP NAException with status 503 is copied with kind
        // UNEXPECTED and keeps its status code, while one with status 404 matches the next branch
        // and is returned unchanged.
        this is NAException && this.kind == NAException.Kind.HTTP && this.statusCode >= 500 ->
            this.copy(kind = NAException.Kind.UNEXPECTED)
        this is NAException ->
            this
        else ->
            NAException(NAException.Kind.UNEXPECTED, this)
    }

    // Every normalised error is logged once here, before it is returned to the stream.
    Timber.e("onRequestFailure: ${naException.toLogString()} ")
    return naException
}

// Builds a new NAException, taking each value not given from the original one
private fun NAException.copy(
    message: String? = null,
    cause: Throwable? = null,
    data: String? = null,
    statusCode: Int? = null,
    errorCode: Int? = null,
    kind: NAException.Kind? = null,
    localizedMessage: String? = null
): NAException {
    // Kind, message and cause go through the constructor, and the remaining fields are set
    // afterwards. Each argument left null falls back to the original exception's value.
    val newException = NAException(kind ?: this.kind, message ?: this.message, cause ?: this.cause)
    newException.setData(data ?: this.data)
    newException.setStatusCode(statusCode ?: this.statusCode)
    newException.setErrorCode(errorCode ?: this.errorCode)
    // The fallback is the original's localizedMessage as exposed by Throwable.
    newException.setNaLocalizeMessage(localizedMessage ?: this.localizedMessage)
    return newException
}

/**
 * Only the cause's message is included, not its stack trace, so the result fits on one log line.
 */
fun NAException.toLogString(): String =
    "Kind =[$kind],Status Code=[$statusCode],Error Code=[$errorCode],Data=[$data],Message[$message],cause=[${cause?.message}]"

/**
 * Values are inserted with toString and no encoding. For example, {a=1, b=2} gives "?a=1&b=2".
 */
fun Map<String, Any?>.toQueryStrings(): String {
    var queryString = "?"
    this.forEach {
        queryString += "${it.key}=${it.value}&"
    }

    // dropLast removes the trailing "&". An empty map leaves only "?", which dropLast turns into
    // an empty string, so nothing is appended to the URL.
    return queryString.dropLast(1).also { Timber.d("params() returned: $it") }
}
