/*
 * Generic response envelope: success flag, result code, typed result, error strings.
 */
package com.cysalor.engage.modules.usermanagement.data.source.remote

class BaseResponse<out T>(
    val success: Boolean,
    val resultCode: Int,
    val result: T,
    val errors: Array<String>)
