/*
 * Sends the data store's state to a collector: it takes the current state, offers a ReadRequest to
 * the actor when that state is not a FinalState, then forwards the flow t_2 builds from the state
 * flow and a StateFilterLambda.
 */
package app.audio

import jm.t_2
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class LoadItemsCoroutine(val repository: FileDataStore) {

    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        val currentData = repository.stateFlow.currentValue() as State
        if (currentData !is FinalState) {
            repository.actor.offer(ReadRequest(currentData))
        }
        val stateFilter = StateFilterLambda(currentData, null)
        val transformedFlow = t_2(repository.stateFlow, stateFilter, 0)
        // Mode 0 forwards the filtered state flow unchanged to the collector.
        collector.emitAll(MediaItemHandler(transformedFlow, 0))
    }
}
