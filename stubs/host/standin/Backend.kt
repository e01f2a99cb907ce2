/*
 * Stand-in for the backend services the app calls, which cannot be had here and are not rebuilt:
 * the token endpoint, the user service, the portals service, the payment service and the question
 * service, all served on 127.0.0.1 by okhttp's MockWebServer from data that tests and tries put in.
 * start() points the app at it through the setting engage.backend and gives encrypt() the local
 * key and IV (engage.aesKey, engage.aesIv).
 * API calls without a valid token get 401; ConfirmResetPassword is sent unauthenticated and never does.
 * The payment service is a billing check: every student is unpaid ("overdue", which blocks) until a
 * test's own call sets another status.
 */
package standin

import com.google.gson.Gson
import com.google.gson.JsonObject
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.net.InetAddress
import java.net.URLDecoder
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class Backend : Dispatcher() {
    class Student(
        val email: String,
        val userId: String,
        val portalId: String,
        var password: String? = null,
        var resetToken: String? = null,
        val roles: List<String> = listOf("Student"),
        val firstName: String = "Sam",
        val lastName: String = "Lee",
        val userName: String = email.substringBefore('@'),
        val language: String = "en",
        val country: String = "eg",
        val allowed: Boolean = true
    )

    val server = MockWebServer()
    private val gson = Gson()
    private val students = CopyOnWriteArrayList<Student>()
    private val paymentStatus = ConcurrentHashMap<String, String>()
    private val tokens = ConcurrentHashMap<String, Long>()
    private val questionHtml = ConcurrentHashMap<Long, String>()
    var tokenLifetimeSeconds = 3600L
    var responseDelayMillis = 0L
    var script: String? = null
    var scriptVersion = 0
    var styles: String? = null
    var stylesVersion = 0

    fun start(): Backend {
        System.setProperty("engage.aesKey", AES_KEY)
        System.setProperty("engage.aesIv", AES_IV)
        server.dispatcher = this
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        System.setProperty("engage.backend", "http://127.0.0.1:${server.port}")
        return this
    }

    fun stop() {
        System.clearProperty("engage.backend")
        server.shutdown()
    }

    fun addStudent(student: Student): Student = student.also { students.add(it) }

    /** The test's own call: "clear", "pending", "deactivated" or any other (blocking) status. */
    fun setPaymentStatus(userId: String, status: String) {
        paymentStatus[userId] = status
    }

    fun addQuestion(questionId: Long, html: String) {
        questionHtml[questionId] = html
    }

    fun student(userId: String): Student? = students.find { it.userId == userId }

    override fun dispatch(request: RecordedRequest): MockResponse =
        answer(request).setHeadersDelay(responseDelayMillis, java.util.concurrent.TimeUnit.MILLISECONDS)

    private fun answer(request: RecordedRequest): MockResponse {
        val path = request.requestUrl!!.encodedPath
        val query = query(request.requestUrl!!.encodedQuery)
        val body = request.body.clone().readUtf8()
        if (path == "/connect/token") return issueToken(query(body))
        if (path == "/User/ConfirmResetPassword") return confirmPassword(gson.fromJson(body, JsonObject::class.java))
        if (!authorized(request.getHeader("Authorization"))) return MockResponse().setResponseCode(401)
        return when {
            path == "/User/VerifyUsernameOrEmail/" -> verify(query["LoginNameEncrypted"], gson.fromJson(body, JsonObject::class.java))
            path == "/portal/user/signin" -> roles(query["portalId"], query["userId"])
            path == "/User/PortalsLogin" -> signIn(gson.fromJson(body, JsonObject::class.java))
            path.startsWith("/User/Info/") -> info(path.removePrefix("/User/Info/"))
            path == "/status" -> ok(mapOf("status" to (paymentStatus[query["userId"]] ?: "overdue"),
                "overdueInvoicesCount" to 1, "pendingInvoicesCount" to 0))
            path == "/engage/student_solving" -> questions(query, gson.fromJson(body, JsonObject::class.java))
            else -> MockResponse().setResponseCode(404)
        }
    }

    private fun issueToken(form: Map<String, String>): MockResponse {
        if (form["grant_type"] != "client_credentials" || form["scope"].isNullOrEmpty()) return MockResponse().setResponseCode(400)
        val token = UUID.randomUUID().toString()
        tokens[token] = System.currentTimeMillis() + tokenLifetimeSeconds * 1000
        return ok(mapOf("access_token" to token, "token_type" to "Bearer", "expires_in" to tokenLifetimeSeconds))
    }

    private fun authorized(header: String?): Boolean {
        val expiry = header?.removePrefix("Bearer ")?.let { tokens[it] } ?: return false
        return expiry > System.currentTimeMillis()
    }

    private fun verify(loginNameEncrypted: String?, body: JsonObject): MockResponse {
        val loginName = body.get("loginName")?.asString ?: return MockResponse().setResponseCode(400)
        if (loginNameEncrypted == null || decrypt(loginNameEncrypted) != loginName) return MockResponse().setResponseCode(400)
        val student = students.find { it.email.equals(loginName, true) || it.userId == loginName }
            ?: return MockResponse().setResponseCode(404)
        if (!student.allowed) return MockResponse().setResponseCode(403)
        return enveloped(mapOf("portalID" to student.portalId, "userID" to student.userId, "accountStatus" to "active",
            "needPasswordReset" to (student.resetToken != null), "resetToken" to student.resetToken))
    }

    private fun roles(portalId: String?, userId: String?): MockResponse {
        val student = students.find { it.userId == userId && it.portalId == portalId } ?: return MockResponse().setResponseCode(404)
        return ok(mapOf("portalInfo" to mapOf("portalId" to student.portalId, "portalTitle" to "School",
            "portalCountryCode" to student.country, "portalLanguage" to student.language, "portalLogoURL" to ""),
            "userRoles" to student.roles, "gradeTitle" to null))
    }

    private fun signIn(body: JsonObject): MockResponse {
        val loginName = body.get("loginName")?.asString
        val student = students.find { (it.email.equals(loginName, true) || it.userId == loginName) && it.portalId == body.get("portalID")?.asString }
        if (student?.password == null || student.password != body.get("password")?.asString) return MockResponse().setResponseCode(400)
        return enveloped(userInfo(student))
    }

    private fun confirmPassword(body: JsonObject): MockResponse {
        val student = students.find { it.resetToken != null && it.resetToken == body.get("token")?.asString }
            ?: return MockResponse().setResponseCode(400)
        val newPassword = body.get("newPassword")?.asString
        if (newPassword == null || newPassword.length < 6) return MockResponse().setResponseCode(400)
        student.password = newPassword
        student.resetToken = null
        return enveloped("Password changed")
    }

    private fun info(userName: String): MockResponse {
        val student = students.find { it.userName == userName } ?: return MockResponse().setResponseCode(404)
        return enveloped(userInfo(student))
    }

    private fun userInfo(student: Student) = mapOf("PortalID" to student.portalId, "Code" to student.userId,
        "UserName" to student.userName, "FirstName" to student.firstName, "LastName" to student.lastName,
        "Email" to student.email, "Language" to student.language, "Country" to student.country)

    /** Serves the page of the posted question list that the query asks for, in the posted order. */
    private fun questions(query: Map<String, String>, body: JsonObject): MockResponse {
        val page = query["pageNumber"]?.toIntOrNull() ?: 1
        val size = query["pageSize"]?.toIntOrNull() ?: 10
        val questions = body.getAsJsonArray("questionList").map { it.asJsonObject }
            .drop((page - 1) * size).take(size)
            .mapNotNull { q ->
                questionHtml[q.get("questionId").asLong]?.let {
                    mapOf("html" to it, "questionId" to q.get("questionId").asLong,
                        "instanceNumber" to q.get("instanceNumber").asInt, "order" to q.get("order").asInt)
                }
            }
        val clientScript = query["scriptVersion"]?.toIntOrNull() ?: 0
        val clientStyles = query["stylesVersion"]?.toIntOrNull() ?: 0
        return ok(mapOf("output" to mapOf(
            "script" to script.takeIf { clientScript < scriptVersion }, "styles" to styles.takeIf { clientStyles < stylesVersion },
            "scriptVersion" to scriptVersion, "stylesVersion" to stylesVersion, "questions" to questions)))
    }

    private fun enveloped(result: Any) = ok(mapOf("success" to true, "resultCode" to 0, "result" to result, "errors" to emptyList<String>()))

    private fun ok(body: Any) = MockResponse().setHeader("Content-Type", "application/json").setBody(gson.toJson(body))

    /** Percent-decodes each value; a '+' stays a '+', as Base64 needs. */
    private fun query(encoded: String?): Map<String, String> = encoded.orEmpty().split('&').filter { it.isNotEmpty() }
        .associate { URLDecoder.decode(it.substringBefore('=').replace("+", "%2B"), "UTF-8") to
                URLDecoder.decode(it.substringAfter('=', "").replace("+", "%2B"), "UTF-8") }

    private fun decrypt(value: String): String? = try {
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(AES_KEY.toByteArray(), "AES"), IvParameterSpec(AES_IV.toByteArray()))
        String(cipher.doFinal(Base64.getDecoder().decode(value)))
    } catch (e: Exception) {
        null
    }

    companion object {
        const val AES_KEY = "local-aes-key-16"
        const val AES_IV = "local-aes-iv-016"
    }
}
