/*
 * Label loading is either in progress or done with a list of labels.
 */
package com.fenmelor.pic.domain

sealed class LabelListState {
   data object Loading: LabelListState()
    data class LabelsLoaded(val labelList: List<String>): LabelListState()
}
