package com.cysalor.engage.core.data.repository

import android.content.Context

/**
 * The language the app's resources are shown in, as changeLanguage last set it.
 */
object LocaleRepository {
    /**
     * Reads the live configuration; null when its locale list is empty.
     */
    fun getLanguageFromCache(context: Context): String? =
        context.resources.configuration.locales[0]?.language
}
