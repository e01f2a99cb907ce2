/*
 * Pairs a user name with the new password to set for it.
 */
package com.cysalor.engage.modules.usermanagement.domain.entity.param

data class UserPasswordParam(val userName:String, val newPassword:String)
