/*
 * Loading and result states for volumen data; the result list may be null and carries an oldData
 * flag.
 */
package com.fenmelor.pic.domain

import com.fenmelor.pic.cmqaxum2.garnetor.adapter.GroupProductVolumenAdapter

sealed class VolumenState {

    data object Loading : VolumenState()

    data class GetVolumenResult(
        val volumen: List<GroupProductVolumenAdapter>?,
        val oldData: Boolean
    ): VolumenState()

}
