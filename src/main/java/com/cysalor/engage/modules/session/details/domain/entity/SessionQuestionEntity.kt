/*
 * Immutable value for one session question; every field has a default, so an empty instance holds
 * blank strings, zero numbers and a null page.
 */
package com.cysalor.engage.modules.session.details.domain.entity

data class SessionQuestionEntity(val identifier: String = "",
                                 val questionId: Long = 0,
                                 val instanceNumber: Int = 0,
                                 val displayOrder: Int = 0,
                                 val questionHtml: String = "",
                                 val questionPage: String? = null)
