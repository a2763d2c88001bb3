/*
 * Declares the two rule-evaluation steps: a boolean condition check and an action sentence
 * evaluated for its effects.
 */
package com.fenmelor.pic.util.ruleEngine

import org.springframework.expression.ExpressionException

interface RuleEngine {
    @Throws(NullPointerException::class, ExpressionException::class)
    suspend fun ifSentence(sentence: String): Boolean

    @Throws(NullPointerException::class, ExpressionException::class)
    suspend fun thenSentence(sentence: String)
}
