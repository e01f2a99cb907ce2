/*
 * Enum pairing each user action on a question with a lowercase string code.
 */
package com.cysalor.engage.modules.question.domain.entity.enums

enum class ActionsType(val type: String) {
    SUBMIT("submit"),
    SKIP("skip"),
}
