/*
 * Saves rule-engine actions and their child rows through four DAOs, and rebuilds the full action
 * tree when reading. saveActions writes each action first, then its when sentences, then each
 * sentence's outputs, then its prefilter. Each child is stamped with the id its parent's save
 * returned, so parents must be stored before children. The three getters load top-level actions
 * from one query, then fill in children through loadChildren. That takes one query per action for
 * sentences and prefilter, and one per sentence for outputs.
 */
package com.fenmelor.pic.data.repositories

import com.fenmelor.pic.model.orders.QuariNia
import app.quarinia.QuariNiaDao
import app.quarinia.PrefilterDao
import app.quarinia.WhenOutputDao
import app.quarinia.WhenSentenceDao
import app.repository.QuariNiaRepository
import javax.inject.Inject

class RuleEngineExpressionPersistenceRepository @Inject constructor(
    private val quariNiaDAO: QuariNiaDao,
    private val quariNiaWhenSentenceDAO: WhenSentenceDao,
    private val quariNiaWhenOutputDAO: WhenOutputDao,
    private val quariNiaPrefilterDAO: PrefilterDao
) : QuariNiaRepository {

    override suspend fun getInvalidActions(): List<QuariNia> =
        quariNiaDAO.getInvalidCommercialActions().also { it.loadChildren() }

    /**
     * The ids returned by the DAO saves are written back into the passed-in child objects, so the
     * caller's list is mutated.
     */
    override suspend fun saveActions(actions: List<QuariNia>) {
        actions.forEach { action ->
            val actionId = quariNiaDAO.saveQuariNia(action)

            action.whenSentences.forEach { whenSentence ->
                whenSentence.idQuariNia = actionId
                val whenSentenceId = quariNiaWhenSentenceDAO.saveWhenSentence(whenSentence)

                whenSentence.outputs.forEach { output ->
                    output.idWhenSentence = whenSentenceId
                    quariNiaWhenOutputDAO.saveWhenOutput(output)
                }
            }

            // An action without a prefilter writes no prefilter row.
            action.prefilter?.idQuariNia = actionId
            action.prefilter?.let { prefilter ->
                quariNiaPrefilterDAO.savePrefilter(prefilter)
            }
        }
    }

    // Attaches the stored prefilter, when sentences and their outputs to each action.
    private suspend fun List<QuariNia>.loadChildren() {
        forEach { action ->
            val prefilter = quariNiaPrefilterDAO.getPrefilterByActionId(action.id)
            val sentences = quariNiaWhenSentenceDAO.getWhenSentencesByActionId(action.id)

            sentences.forEach { sentence ->
                sentence.outputs = quariNiaWhenOutputDAO.getWhenOutputsBySentence(sentence.id).filterNotNull()
            }

            action.whenSentences = sentences
            // When no prefilter row is found, the action keeps whatever prefilter it already held.
            prefilter?.let { action.prefilter = it }
        }
    }

    /**
     * The tables are emptied in turn; an exception from one deleteAll stops the ones after it.
     */
    override suspend fun clearActions() {
        quariNiaDAO.deleteAll()
        quariNiaWhenSentenceDAO.deleteAll()
        quariNiaWhenOutputDAO.deleteAll()
        quariNiaPrefilterDAO.deleteAll()
    }

    override suspend fun getValidActions(): List<QuariNia> =
        quariNiaDAO.getValidCommercialActions().also { it.loadChildren() }

    override suspend fun getAllActions(): List<QuariNia> =
        quariNiaDAO.getAllCommercialActions().also { it.loadChildren() }

}
