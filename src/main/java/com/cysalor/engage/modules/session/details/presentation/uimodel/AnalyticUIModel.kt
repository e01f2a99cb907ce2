/*
 * Holds the display values of one analytics row.
 */
package com.cysalor.engage.modules.session.details.presentation.uimodel

import com.cysalor.engage.base.Identifiable

data class AnalyticUIModel(
    val id: Int,
    val answeredCount: String,
    val answerPercentage: String,
    val progress: Int,
    val progressColor: Int
) : Identifiable {
    /**
     * Joins id, answeredCount and progress with no separator, so 2, "5" and 40 give "2540";
     * answerPercentage and progressColor are not part of it.
     */
    override fun getIdentifier() = "$id$answeredCount$progress"
}
