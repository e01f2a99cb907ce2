/*
 * Looks up string resources by id, either plain or formatted with arguments.
 */
package com.cysalor.engage.core.presentation.view

interface StringsProvider {
    fun provideString(resID: Int): String
    fun provideString(resId: Int, vararg formatArgs: Any): String
}
