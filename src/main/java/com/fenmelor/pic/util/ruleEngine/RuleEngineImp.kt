/*
 * Evaluates rule sentences as Spring Expression Language against a FunctionsContainer root, so a
 * sentence such as "Times() > 2" calls the container's methods. Conditions go through ifSentence,
 * which turns any failure or null result into false. Actions go through thenSentence, which
 * rethrows failures. The context built in initialize rejects type lookups and limits method and
 * property access to data-binding resolvers.
 */
package com.fenmelor.pic.util.ruleEngine

import com.fenmelor.pic.util.AnalyticsLogger
import org.springframework.expression.TypeLocator
import org.springframework.expression.spel.SpelEvaluationException
import org.springframework.expression.spel.SpelMessage
import org.springframework.expression.spel.standard.SpelExpressionParser
import org.springframework.expression.spel.support.DataBindingMethodResolver
import org.springframework.expression.spel.support.DataBindingPropertyAccessor
import org.springframework.expression.spel.support.StandardEvaluationContext

class RuleEngineImp(
    private val expressionParser: SpelExpressionParser,
    private val evaluationContext: StandardEvaluationContext,
) : RuleEngine {

    /**
     * Evaluates the if sentence; any evaluation error yields false.
     * @param sentence: String that must represent a boolean evaluation ready to be parsed by the SPEL evaluator
     */
    override suspend fun ifSentence(sentence: String): Boolean {
        AnalyticsLogger.logError(
            TAG,
            "Evaluating if sentence: $sentence"
        )
        return try {
            // Each call parses the sentence again; no parsed expression is cached.
            expressionParser.parseExpression(sentence)
                .getValue(evaluationContext, Boolean::class.java) ?: false
        } catch (e: Exception) {
            AnalyticsLogger
                .logDebug(TAG, "ERROR. IF: $sentence")
            false
        }
    }

    /**
     * Evaluates the then sentence; evaluation errors are rethrown.
     * @param sentence: String that must represent an order evaluation to be parsed by the SPEL evaluator
     */
    override suspend fun thenSentence(sentence: String) {
        AnalyticsLogger.logError(
            TAG,
            "Evaluating then sentence: $sentence"
        )
        try {
            expressionParser.parseExpression(sentence).getValue(evaluationContext)
        } catch (e: Exception) {
            AnalyticsLogger
                .logDebug(TAG, "ERROR. THEN: $sentence")
            // Rethrowing leaves the caller to decide how a failed action is handled, unlike
            // ifSentence, which swallows errors.
            throw e
        }
    }

    companion object {
        private const val TAG = "RuleEngine"

        fun initialize(functionsContainer: FunctionsContainer): RuleEngine =
            RuleEngineImp(
                SpelExpressionParser(),
                createEvaluationContext(functionsContainer)
            )

        private fun createEvaluationContext(functionsContainer: FunctionsContainer): StandardEvaluationContext =
            StandardEvaluationContext(functionsContainer).apply {
                // Any T(...) type reference fails with TYPE_NOT_FOUND, so sentences cannot reach
                // classes by name.
                typeLocator = TypeLocator { typeName ->
                    throw SpelEvaluationException(SpelMessage.TYPE_NOT_FOUND, typeName)
                }
                // Only instance methods are resolved, which is how calls in a sentence reach the
                // FunctionsContainer methods.
                methodResolvers = listOf(DataBindingMethodResolver.forInstanceMethodInvocation())
                // Property access is read-only, so an assignment inside a sentence fails.
                propertyAccessors = listOf(DataBindingPropertyAccessor.forReadOnlyAccess())
            }
    }
}
