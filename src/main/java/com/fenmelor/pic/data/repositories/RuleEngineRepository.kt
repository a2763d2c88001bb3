/*
 * Gives callers access to the local action store and refills that store from a remote paged
 * service. Read methods pass straight through to the persistence repository. getExpressionFromAPI
 * walks the service with an id cursor, rewrites each page with sanitizeActions into the syntax the
 * rule engine evaluates, and saves it. As a singleton, one instance and one injected persistence
 * source are shared by all users.
 */
package com.fenmelor.pic.data.repositories

import com.fenmelor.pic.model.orders.QuariNia
import com.fenmelor.pic.model.orders.WhenSentence
import com.fenmelor.pic.services.AxPicServiceDPlus
import com.fenmelor.pic.util.AnalyticsLogger
import app.repository.QuariNiaRepository
import app.repository.QuariNiaSource
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RuleEngineRepository @Inject constructor(
    private val axPicServiceDPlus: AxPicServiceDPlus,
    private val ruleEngineExpressionPersistenceSource: QuariNiaRepository
) : QuariNiaSource {

    companion object{

    }

    override suspend fun getInvalidActions() = ruleEngineExpressionPersistenceSource.getInvalidActions()

    override suspend fun getValidActions(): List<QuariNia> = ruleEngineExpressionPersistenceSource.getValidActions()

    /**
     * This loads every valid action with all its children just to test whether the list is empty.
     */
    override suspend fun hasValidActions(): Boolean = ruleEngineExpressionPersistenceSource.getValidActions().isNotEmpty()

    override suspend fun getAllActions(): List<QuariNia> = ruleEngineExpressionPersistenceSource.getAllActions()

    // Fetches pages of 50 actions; the local store is cleared before the first page is saved.
    suspend fun getExpressionFromAPI() {
        // lastId of 0 marks the first request; after that it follows each page's nextId.
        var lastId = 0L
        var actions: List<QuariNia> = emptyList()

        try {
            // The loop repeats only while a page is exactly full. For example, pages of 50, 50 and
            // 12 take three requests, while a last page of exactly 50 triggers one more request.
            do {
                // This reset makes a failed response leave the list empty, which ends the loop.
                actions = emptyList()
                val response = axPicServiceDPlus.getExpression(false, "7", lastId, 50)

                if (response.isSuccessful && response.body() != null) {

                    // The store is cleared only after a successful first page arrives, so a failed
                    // first request keeps the old data.
                    if(lastId == 0L) {
                        clearActions()
                    }

                    val quariNiaPage = response.body()!!

                    lastId = quariNiaPage.nextId
                    actions = quariNiaPage.items

                    ruleEngineExpressionPersistenceSource.saveActions(sanitizeActions(actions))
                } else {
                    AnalyticsLogger.instance.logDebug("ExpressionRepository", "Commercial actions response was unsuccessful or the response body is null. Response message: ${response.message()}")
                }
            } while (actions.size == 50)

        } catch (e: Exception) {
            // Any exception is only logged. Pages saved before it stay in the store, so after the
            // earlier clear it may hold a partial set.
            AnalyticsLogger.instance.logDebug("ExpressionRepository", e.message.toString())
        }
    }

    override suspend fun clearActions() {
        ruleEngineExpressionPersistenceSource.clearActions()
    }

    // Rewrites the received expressions into the syntax the rule engine evaluates.
    private fun sanitizeActions(actions: List<QuariNia>) =
        actions.map { action ->
            sanitizeFilters(action.whenSentences)
            // A new QuariNia is built, but it reuses the whenSentences list that sanitizeFilters
            // has just changed in place. For example, ifSentence a='[1,2]' becomes a=={1,2}.
            QuariNia(
                action.idAction,
                action.name,
                action.ifSentence
                    .replace("=", "==")
                    .replace("\'[", "{")
                    .replace("]\'", "}")
                    .replace("\"[", "{")
                    .replace("]\"", "}")
                    .replace("or", "||"),
                action.whenSentences,
                action.isUnsupportedDeal,
                action.options,
                action.prefilter
            )
        }

    private fun sanitizeFilters(whenSentences: List<WhenSentence>) {
        whenSentences.forEach { whenSentence ->
            whenSentence.outputs.forEach {
                // onFilter gets the same rewrite as ifSentence except for the double-quoted
                // brackets. thenFilter only has its single-quoted brackets turned into braces, so
                // a='[x]' there becomes a={x}.
                it.onFilter = it.onFilter
                    .replace("=", "==")
                    .replace("\'[", "{")
                    .replace("]\'", "}")
                    .replace("or", "||")
                it.thenFilter = it.thenFilter
                    .replace("\'[", "{")
                    .replace("]\'", "}")
            }
        }
    }
}
