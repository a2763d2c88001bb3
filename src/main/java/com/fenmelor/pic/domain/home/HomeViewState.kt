package com.fenmelor.pic.domain.home

import app.adapter.AppsAndDistrisDto
import backup.RestoreResult
import com.fenmelor.pic.model.Pedido

/**
 * What HomeUseCase reports to the home screen.
 */
sealed class HomeViewState {
    object Loading : HomeViewState()
    /**
     * Carries the result of a backup, and is always true after RequestStop.
     */
    class LoadingResult(val success: Boolean) : HomeViewState()
    object BackupInProgress : HomeViewState()
    object RestoreInProgress : HomeViewState()
    class RestoreDone(val result: RestoreResult) : HomeViewState()
    object Refresh : HomeViewState()
    object Idle : HomeViewState()
    /** Orders still being edited, which block the update until saved. */
    class PendingSave(val pedidos: List<Pedido>) : HomeViewState()
    class ExtraVisible(val visible: Boolean) : HomeViewState()
    /** Saved orders not confirmed yet. */
    class PendingConfirm(val pedidos: List<Pedido>, val isUpdate: Boolean) : HomeViewState()
    /** Nothing blocks the update (isUpdate) or the end of the route. */
    class Checked(val isUpdate: Boolean) : HomeViewState()
    /**
     * Both the list and its entries may be null, as the response body gives them.
     */
    class SyncedArticles(val apps: List<AppsAndDistrisDto?>?) : HomeViewState()
    class OpenOrderList(val html: String) : HomeViewState()
    class ErrorToast(val message: String) : HomeViewState()
    /**
     * True when at least one warehouse record is still pending.
     */
    class UpdateCheck(val hasPendingWarehouses: Boolean) : HomeViewState()
}
