/*
 * A focos result is either still loading or succeeded with a list of group adapters.
 */
package com.fenmelor.pic.domain.focos

import com.fenmelor.pic.cmqaxum2.garnetor.adapter.foco.FocosGroupAdapter

sealed class FocosState {
    data object Loading : FocosState()
    data class Success(val focos: List<FocosGroupAdapter>) : FocosState()
}
