/*
 * Pins down, with concrete values, rules that other tests rely on. The rules are ten questions per
 * page by display order, truncated answer percentages, which payment statuses let a student in,
 * and token expiry.
 */
package com.cysalor.engage

import com.cysalor.engage.modules.payment.data.model.PaymentResponse
import com.cysalor.engage.modules.payment.data.toEntity
import com.cysalor.engage.modules.payment.domain.entity.status.PaymentAction
import com.cysalor.engage.modules.question.domain.entity.AnswerEntity
import com.cysalor.engage.modules.session.details.data.source.local.SessionQuestionsLocalDS
import com.cysalor.engage.modules.session.details.domain.entity.SessionQuestionEntity
import com.cysalor.engage.modules.session.details.presentation.uimodel.toAnalyticsUIState
import com.cysalor.networkmanager.data.model.TokenResponse
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules the jobs rest on, one group each. */
@RunWith(RobolectricTestRunner::class)
class RulesTest {
    @Test
    fun questionPagesHoldTenQuestionsInDisplayOrder() {
        val store = SessionQuestionsLocalDS()
        // The questions are saved in reverse, so reading the ids back in ascending order shows the
        // store sorts by displayOrder rather than insertion order.
        store.saveQuestions((21 downTo 1).map { SessionQuestionEntity(identifier = "q$it", questionId = it.toLong(), displayOrder = it) })
            .blockingAwait()
        // Orders 1 to 10 fall on page 1, 11 to 20 on page 2 and 21 on page 3; an identifier the
        // store does not hold gives page 1.
        assertEquals(listOf(1, 1, 2, 3, 1), listOf("q1", "q10", "q11", "q21", "unknown").map { store.getQuestionPageNumber(it).blockingGet() })
        assertEquals((1..21).map { it.toLong() }, store.getQuestionsIds().blockingGet().map { it.questionId })
    }

    @Test
    fun answerShareIsTruncatedAndZeroWhenNobodyAnswered() {
        // Two of three students chose answer id 1, whose title is the letter B; 2/3 gives 66 after
        // truncation, not 67.
        val share = AnswerEntity(id = 1, correct = true, students = listOf(1, 2)).toAnalyticsUIState(3)
        assertEquals(listOf("B", "2", "66", "66"), listOf(share.answeredTitle, share.answeredCount, share.answerPercentage, "${share.progress}"))
        // With no students at all the share is 0, with no division by zero.
        assertEquals("0", AnswerEntity(id = 0).toAnalyticsUIState(0).answerPercentage)
    }

    @Test
    fun onlyClearAndPendingPaymentStatusesLetAStudentIn() {
        // A null status maps to BLOCK_USER, the same as overdue.
        val actions = listOf("clear", "pending", "deactivated", "overdue", null).map { PaymentResponse(it, 0, 0).toEntity().action }
        assertEquals(listOf(PaymentAction.PASS_USER, PaymentAction.PASS_USER, PaymentAction.DEACTIVATED_USER,
            PaymentAction.BLOCK_USER, PaymentAction.BLOCK_USER), actions)
    }

    @Test
    fun cachedTokenExpiresAfterItsLifetime() {
        val gson = Gson()
        // A 3600 lifetime that is serialized and parsed again, the way a stored token would be, is
        // not yet expired.
        val fresh = gson.fromJson(gson.toJson(TokenResponse().apply { expiresIn = 3600 }), TokenResponse::class.java)
        assertFalse(fresh.isExpire)
        // An issuedAt of 1000 with a 60 lifetime is long past, so isExpire is true.
        val issuedLongAgo = gson.fromJson("{\"access_token\":\"a\",\"expires_in\":60,\"issuedAt\":1000}", TokenResponse::class.java)
        assertTrue(issuedLongAgo.isExpire)
    }
}
