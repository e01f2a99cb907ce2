/*
 * Wrapper letting streams carry a possibly-null value; hasValue checks whether data is present.
 */
package com.cysalor.engage.core.domian

data class KTOptional<T>(val data: T?) {

    fun hasValue() :Boolean{
        return data != null
    }

    companion object {
        fun <T> empty(): KTOptional<T> {
            return KTOptional(null)
        }
    }
}
