/*
 * Pairs a client with whether one of today's check-ins for it was valid.
 */
package com.fenmelor.masuno.domain.productivity

import com.fenmelor.pic.model.Cliente

data class ClientVisited(
    val client: Cliente,
    val valid: Boolean
)
