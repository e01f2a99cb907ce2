/*
 * Remote data source for question lists that receives its network clients, country and language
 * codes, and a Gson instance through injection.
 */
package com.cysalor.engage.modules.question.data.source

import com.google.gson.Gson
import com.cysalor.networkmanager.network.NAAuthNetwork
import com.cysalor.networkmanager.network.NANetwork

import javax.inject.Inject
import javax.inject.Named

class QuestionsListRemoteDS @Inject constructor(
    private val network: NANetwork,
    @Named("QuestionAuth") private val authScope: NAAuthNetwork,
    @Named("countryCode") private val countryCode: String,
    @Named("languageCode") private val languageCode: String,
    private val gson: Gson
) {

    /**
     * Version value kept for the questions API.
     */
    companion object {
        private const val QUESTIONS_API_VERSION = "2"
    }
}
