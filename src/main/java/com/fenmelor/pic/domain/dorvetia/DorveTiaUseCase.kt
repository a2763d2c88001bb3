/*
 * On an update command, publishes an empty state, then on the command's coroutine scope builds
 * client scouting items on the command's dispatcher and publishes them, with the command's survey
 * callback and adapter, as a result state. Items are stored entities plus two flags from each
 * client's answers, ordered by latitude, highest first.
 */
package com.fenmelor.pic.domain.dorvetia

import app.scouting.DorveTiaRepository
import com.fenmelor.pic.data.repositories.AnswerRepository
import com.fenmelor.pic.domain.UseCase
import com.fenmelor.pic.dorvetia.adapter.ClientScoutingItem
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DorveTiaUseCase @Inject constructor(
    private val dorveTiaRepository: DorveTiaRepository,
    private val answerRepository: AnswerRepository
) : UseCase<DorveTiaAdapterCommand, DorveTiaDataState>() {

    /**
     * A client needs more than 2 answers, that is 3 or more, for the first flag to be true.
     */
    private val threshold: Int = 2

    override fun execute(parameters: DorveTiaAdapterCommand) {
        when (parameters) {
            is DorveTiaAdapterCommand.DorveTiaAdapterUpdate -> {
                // Observers see the empty state before the list is built, which replaces any
                // earlier result.
                resultLiveData.value = DorveTiaDataState.DorveTiaDataEmpty
                clientsScouting(parameters)
            }
        }
    }

    private fun clientsScouting(parameters: DorveTiaAdapterCommand.DorveTiaAdapterUpdate) {
        parameters.coroutineScope.launch {
            val result = withContext(parameters.dispatcher) { getClientsScouting(parameters) }
            // Assigned after withContext returns, so it runs back on the scope's context rather
            // than on the dispatcher.
            resultLiveData.value = result
        }
    }

    // Each item records whether the client has more answers than the threshold and whether all of them were sent
    private suspend fun getClientsScouting(parameters: DorveTiaAdapterCommand.DorveTiaAdapterUpdate): DorveTiaDataState {
        // Answers are fetched twice per client. With no answers, the first flag is false and the
        // second is true, since all on an empty list returns true.
        val list = dorveTiaRepository.getAllDorveTia().map { entity ->
            ClientScoutingItem(
                entity.clientCode,
                entity.name,
                entity.address,
                entity.cuit,
                entity.latitude,
                entity.longitude,
                entity.date,
                answerRepository.getAnswers(entity.clientCode).size > threshold,
                answerRepository.getAnswers(entity.clientCode).all { it.isSent() }
            )
        }.sortedWith(DescendingComparator())
        return DorveTiaDataState.DorveTiaDataResult(
            list.toMutableList(),
            parameters.goToSurvey,
            parameters.dorveTiaAdapter
        )
    }
}

private class DescendingComparator : Comparator<ClientScoutingItem> {
    override fun compare(o1: ClientScoutingItem, o2: ClientScoutingItem): Int {
        // The arguments are swapped to get descending order: for latitudes -31 and -34, -31 comes
        // first.
        return compareValues(o2.latitude, o1.latitude)
    }

}
