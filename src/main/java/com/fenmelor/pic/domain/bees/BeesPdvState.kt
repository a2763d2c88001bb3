/*
 * Represents loading plus three result shapes for daily and monthly client lists. Each result
 * carries lists that are already split into groups, so a consumer reads each group directly.
 */
package com.fenmelor.pic.domain.bees

import com.fenmelor.pic.model.bees.BeesClient
import com.fenmelor.pic.model.bees.BeesClientDaily

sealed class BeesPdvState {
    data object Loading : BeesPdvState()

    data class GetBeesPDVDailyResult(
        val allItems: List<BeesClientDaily>,
        val beesItems: List<BeesClientDaily>,
        val otherSourcesItems: List<BeesClientDaily>,
    ) : BeesPdvState()

    /**
     * fantasyNames is a mutable HashMap, so its entries can change after the state is built, and
     * data class equality compares whatever entries it holds at that moment.
     */
    data class GetBeesPDVMonthlyResult(
        val allItems: List<BeesClient>,
        val digitalItems: List<BeesClient>,
        val hybridItems: List<BeesClient>,
        val noDigitalItems: List<BeesClient>,
        val fantasyNames: HashMap<String, String>,
    ) : BeesPdvState()

    /**
     * Unlike the other two results, this one carries no combined list, only the two groups.
     */
    data class GetBeesPDVMonthlyCCCBEESResult(
        val cccBEESItems: List<BeesClient>,
        val noBEESItems: List<BeesClient>,
        val fantasyNames: HashMap<String, String>,
    ) : BeesPdvState()
}
