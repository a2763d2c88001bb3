/*
 * States of the monthly client query: Loading first, then the result holding three lists of
 * clients.
 */
package com.fenmelor.masuno.domain.mktplace

import com.fenmelor.pic.model.Cliente

sealed class ClientsMonthlyState {
     data object Loading: ClientsMonthlyState()
     data class GetPDVMonthlyResult(
         val cccMktplace: List<Cliente>,
         val cccNoMktplace: List<Cliente>,
         val noPurchase: List<Cliente>
     ) : ClientsMonthlyState()
}
