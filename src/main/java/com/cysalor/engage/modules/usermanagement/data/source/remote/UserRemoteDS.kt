/*
 * Wraps the user-management and portal REST calls as RxJava Singles. Each method builds a query
 * map and/or a body map and picks a base URL string and path. It then hands these, with the
 * injected network clients, Gson and the expected result type, to the POST or GET String
 * extensions. No state is kept between calls beyond the injected collaborators, so the methods
 * need no call order among themselves.
 */
package com.cysalor.engage.modules.usermanagement.data.source.remote

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cysalor.engage.core.extension.GET
import com.cysalor.engage.core.extension.POST
import com.cysalor.engage.core.extension.encrypt
import com.cysalor.engage.modules.usermanagement.domain.entity.param.UserRoleParam
import com.cysalor.networkmanager.network.NAAuthNetwork
import com.cysalor.networkmanager.network.NANetwork
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named

/**
 * userManagementAuthScope is the NAAuthNetwork bound under the name "UserManagementAuth". It is
 * passed to every call here except confirmPassword.
 */
class UserRemoteDS @Inject constructor(
    private val network: NANetwork,
    @Named("UserManagementAuth")
    private val userManagementAuthScope: NAAuthNetwork,
    private val gson: Gson
) {

    fun verifyUser(
        username: String
    ): Single<BaseResponse<VerifyUserResponse>> {
        // The anonymous TypeToken subclass keeps the BaseResponse type argument at runtime, which
        // a plain class literal would lose to erasure.
        val returnType = object : TypeToken<BaseResponse<VerifyUserResponse>>() {}.type
        val verifyUserRequest: MutableMap<String, String> = mutableMapOf()
        // The login name goes through encrypt() into the query params, while the body also carries
        // it unchanged under "loginName".
        verifyUserRequest["LoginNameEncrypted"] = username.encrypt()
        return "https://user.vendor.example/User/".POST(
            path = "VerifyUsernameOrEmail/",
            network = network,
            naAuthNetwork = userManagementAuthScope,
            params = verifyUserRequest,
            body = mutableMapOf("loginName" to username),
            gson = gson,
            resultType = returnType,
            apiVersion = USER_API_VERSION
        )
    }

    fun getUserRole(
        userRoleParam: UserRoleParam
    ): Single<UserSignInResponse> {
        // This call sends only query params and no body. Because UserSignInResponse is not
        // generic, a plain class literal is enough as the result type.
        val getUserRoleRequest: Map<String, String> = mapOf(
            "portalId" to userRoleParam.portalId,
            "userId" to userRoleParam.userId
        )
        // This is the only call that uses the portals base URL, and it sends API version "2"
        // instead of "3".
        return "https://demo-portals.api.vendor.example/".GET(
            path = "portal/user/signin",
            network = network,
            naAuthNetwork = userManagementAuthScope,
            params = getUserRoleRequest,
            resultType = UserSignInResponse::class.java,
            apiVersion = PORTALS_API_VERSION
        )
    }

    /**
     * Sent without an auth network, so this call relies on the reset token instead of a
     * signed-in session.
     */
    fun confirmPassword(
        token: String,
        newPassword: String
    ): Single<BaseResponse<String>> {
        val returnType = object : TypeToken<BaseResponse<String>>() {}.type
        val confirmPasswordObjectBody: MutableMap<String, String> = mutableMapOf()

        // Both values go only in the body; no query params are sent.
        confirmPasswordObjectBody["token"] = token
        confirmPasswordObjectBody["newPassword"] = newPassword

        return "https://user.vendor.example/User/".POST(
            path = "ConfirmResetPassword",
            network = network,
            body = confirmPasswordObjectBody,
            gson = gson,
            resultType = returnType,
            apiVersion = USER_API_VERSION
        )
    }

    fun authenticateUser(
        loginName: String,
        password: String,
        portalID: String
    ): Single<BaseResponse<UserInfoResponse>> {
        val returnType = object : TypeToken<BaseResponse<UserInfoResponse>>() {}.type
        val authenticateUserRequest: MutableMap<String, String> = mutableMapOf()
        // The credentials and portal ID travel in the JSON body under these exact keys.
        authenticateUserRequest["loginName"] = loginName
        authenticateUserRequest["password"] = password
        authenticateUserRequest["portalID"] = portalID
        return "https://user.vendor.example/User/".POST(
            path = "PortalsLogin",
            network = network,
            naAuthNetwork = userManagementAuthScope,
            body = authenticateUserRequest,
            gson = gson,
            resultType = returnType,
            apiVersion = USER_API_VERSION
        )
    }

    fun getUserInfo(
        userName: String?
    ): Single<BaseResponse<UserInfoResponse>> {
        val returnType = object : TypeToken<BaseResponse<UserInfoResponse>>() {}.type
        // The user name is appended straight to the path, so "user1" gives path "Info/user1".
        return "https://user.vendor.example/User/".GET(
            path = "Info/" + userName,
            network = network,
            naAuthNetwork = userManagementAuthScope,
            gson = gson,
            resultType = returnType,
            apiVersion = USER_API_VERSION
        )
    }

    /**
     * The user endpoints send USER_API_VERSION ("3") and the portal sign-in endpoint sends
     * PORTALS_API_VERSION ("2").
     */
    companion object {
        private const val PORTALS_API_VERSION = "2"
        private const val USER_API_VERSION = "3"
    }

}
