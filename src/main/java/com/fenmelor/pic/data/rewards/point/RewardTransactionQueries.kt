/*
 * Reads RewardTransaction rows through the inherited execute(), with no filter added in this
 * class.
 */
package com.fenmelor.pic.data.rewards.point

import com.fenmelor.pic.model.rewards.transaction.RewardTransaction
import com.fenmelor.pic.util.ModelQuery

class RewardTransactionQueries : ModelQuery<RewardTransaction>() {

    /**
     * Consulta todos tus puntos
     */
    fun getTransactions(): List<RewardTransaction> {
        return execute()
    }

}
