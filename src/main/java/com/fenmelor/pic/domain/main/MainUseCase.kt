/*
 * Routes sync commands to handlers that either inspect or delete locally stored orders and report
 * the outcome through the inherited resultLiveData. Each command-taking overload launches on the
 * command's coroutineScope, switches to its dispatcher, and calls a suspend overload that does the
 * work and posts a Resource wrapping an OrderActionResult. The check handlers only read data:
 * filtered orders, all loaded orders, or whether any warehouse client is active. They copy the
 * command's flags unchanged into the result. The delete handlers strip each item's discounts,
 * taxes and combo items before deleting its order, then reload orders through SyncManager.
 */
package com.fenmelor.pic.domain.main

import com.fenmelor.pic.domain.ResultLiveDataUseCase
import com.fenmelor.pic.model.ComboItemPedidoItem
import com.fenmelor.pic.model.Pedido
import com.fenmelor.pic.model.PedidoItem
import com.fenmelor.pic.model.orders.orderItemDiscount.OrderItemDiscount
import com.fenmelor.pic.model.orders.ralraVik.RalraVik
import app.combo2.ComboItemOrderItemDataSource
import app.cache.PedidoController
import app.cache.SyncManager
import id.Resource
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.orderdiscount2.OrderItemDiscountRepository
import app.ralravik.repository.RalraVikRepository
import app.repository.LoginRepository
import app.repository.OrderRepository
import app.repository.SessionState
import app.warehouse.service.WarehouseClientRepository

@Singleton
open class MainUseCase @Inject constructor(
    private val otherDataRepository: SessionState,
    private val credencialesRepository: LoginRepository,
    private val pedidosRepository: OrderRepository,
    private val orderItemDiscountRepository: OrderItemDiscountRepository,
    private val ralraVikRepository: RalraVikRepository,
    private val comboItemOrderItemRepository: ComboItemOrderItemDataSource,
    private val warehouseClientRepository: WarehouseClientRepository,
    private val pedidoController: PedidoController,
    private val actualizacionDatosController: SyncManager
) : ResultLiveDataUseCase<SyncCommand, Resource<OrderActionResult>>() {

    /**
     * Sends each of the six command types to its own handler. Every handler launches a coroutine,
     * so dispatch returns before the work finishes and before any result is posted.
     */
    fun dispatch(parameters: SyncCommand) {
        when (parameters) {
            is SyncCommand.SyncFullCommand -> {
                checkUnconfirmedOrders(parameters)
            }

            is SyncCommand.SyncPartialCommand -> {
                checkUnsavedOrders(parameters)
            }

            is SyncCommand.SyncDeepCommand -> {
                deleteOrdersWithoutConfirm(parameters)
            }

            is SyncCommand.SyncLightCommand -> {
                deleteOrdersWithoutSave(parameters)
            }

            is SyncCommand.SyncQuietCommand -> {
                checkWarehousesWithoutSend(parameters)
            }

            is SyncCommand.SyncBasicCommand -> {
                unFocusUser(parameters)
            }
        }
    }

    // Removes the discounts, taxes and combo items of every item before deleting each order.
    private suspend fun deleteOrders(pedidos: List<Pedido>) {
        // Orders are handled one after another. For each item, its discounts, taxes and combo
        // items are deleted before saveItemAndCount runs, and the order is deleted only after all
        // its items are processed.
        for (pedido in pedidos) {
            // The loaded items are copied by toList() before iteration, and the loop walks
            // whatever that call returns.
            val pedidoItems = pedidosRepository.loadOrderItems(pedido).toList()
            // An order with no items skips straight to the note check and deletion.
            for (pedidoItem in pedidoItems) {

                var oid: OrderItemDiscount?
                var discountsForItem = orderItemDiscountRepository.getDiscountsForItem(pedidoItem)

                // Discounts are deleted one call per record, so a failure partway leaves the
                // earlier ones already deleted. The same holds for the tax and combo loops below.
                for (discount in discountsForItem){
                    oid = discount
                    orderItemDiscountRepository.deleteDiscount(oid)
                }

                var oit : RalraVik?
                var taxesForItem = ralraVikRepository.getTaxesByItem(pedidoItem)
                for (tax in taxesForItem){
                    oit = tax
                    ralraVikRepository.deleteTax(oit)
                }

                var ciid: ComboItemPedidoItem?
                val combosForOrder = comboItemOrderItemRepository.getComboItemsForOrderItem(pedidoItem)
                for (comboItem in combosForOrder){
                    ciid = comboItem
                    comboItemOrderItemRepository.deleteComboItem(ciid)
                }
                // Called once per item after that item's child records are removed, while the
                // order itself still exists.
                pedidoController.saveItemAndCount(pedido, pedidoItem)
            }
            // Only orders whose previous360OrderId is neither null nor empty get a note update. It
            // uses the current PIN and photo flag, and runs before the order is deleted.
            if (!pedido.previous360OrderId.isNullOrEmpty()) {
                pedidosRepository.updateOrderNote(pedido, getToken(), isOtherDataReady())
            }
            pedidoController.deletePedido(pedido)
        }
        // Runs once after the whole list, including when the list was empty, so orders are
        // reloaded even if nothing was deleted.
        actualizacionDatosController.loadPedidos()
    }

    /**
     * The token passed to updateOrderNote is the PIN value held by LoginRepository.
     */
    private fun getToken(): String {
        return credencialesRepository.getPinValue()
    }

    /**
     * Reports whether SessionState says a photo has been taken. This value is sent with each order
     * note update.
     */
    private fun isOtherDataReady(): Boolean {
        return otherDataRepository.isPhotoTaken()
    }

    /**
     * Posts the orders returned by getOrdersFiltered(isRetrying). For example, isRetrying = true
     * asks the repository for its retry-filtered set, and the three other flags pass through
     * untouched.
     */
    suspend fun checkUnconfirmedOrders(isRetrying: Boolean, isUpdating: Boolean, isClosingSession: Boolean, isFocusingUnFocusingUser: Boolean){
        resultLiveData.postValue(
            Resource(
                OrderActionResult.CheckUnconfirmedOrdersResult(
                    pedidosRepository.getOrdersFiltered(isRetrying),
                    isUpdating,
                    isClosingSession,
                    isFocusingUnFocusingUser
                )
            )
        )
    }

    /**
     * Runs the suspend overload inside the command's scope on its dispatcher. Cancelling that
     * scope cancels the check.
     */
    fun checkUnconfirmedOrders(parameters: SyncCommand.SyncFullCommand) {
        parameters.coroutineScope.launch {
            withContext(parameters.dispatcher) {
                checkUnconfirmedOrders(
                    parameters.isRetrying,
                    parameters.isUpdating,
                    parameters.isClosingSession,
                    parameters.isFocusingUnFocusingUser
                )
            }
        }
    }

    /**
     * Unlike the other results, CheckUnsavedOrdersResult gets isFocusingUnFocusingUser before
     * isClosingSession. Keep this order matched to that constructor when editing.
     */
    suspend fun checkUnsavedOrders(isUpdating: Boolean, isFocusingUnFocusingUser: Boolean, isClosingSession: Boolean) {
                resultLiveData.postValue(
                    Resource(
                        OrderActionResult.CheckUnsavedOrdersResult(
                            pedidosRepository.loadOrders(),
                            isUpdating,
                            isFocusingUnFocusingUser,
                            isClosingSession
                        )
                    )
                )

    }

    /**
     * Same launch-then-switch pattern as the other command overloads, carrying the partial
     * command's three flags.
     */
    fun checkUnsavedOrders(parameters: SyncCommand.SyncPartialCommand) {

            parameters.coroutineScope.launch {
                withContext(parameters.dispatcher) {

                        checkUnsavedOrders(parameters.isUpdating, parameters.isFocusingUnFocusingUser, parameters.isClosingSession)

                }
            }

    }

    /**
     * Posts true when getActive() returns at least one warehouse client, and false when it returns
     * an empty list.
     */
    suspend fun checkWarehousesWithoutSend(isUpdating: Boolean, isClosingSession: Boolean, isFocusingUnFocusingUser: Boolean){
            resultLiveData.postValue(
                Resource(
                    OrderActionResult.CheckWarehousesWithoutSendResult(
                        warehouseClientRepository.getActive().isNotEmpty(),
                        isUpdating,
                        isClosingSession,
                        isFocusingUnFocusingUser
                    )
                )
            )
    }

    fun checkWarehousesWithoutSend(parameters: SyncCommand.SyncQuietCommand) {
        parameters.coroutineScope.launch {
            withContext(parameters.dispatcher) {
                checkWarehousesWithoutSend(
                    parameters.isUpdating,
                    parameters.isClosingSession,
                    parameters.isFocusingUnFocusingUser
                )
            }
        }
    }

    /**
     * Deletion finishes before the result is posted. If deleteOrders throws, the exception leaves
     * this method and no DeleteOrdersWithoutConfirmResult is posted.
     */
    suspend fun deleteOrdersWithoutConfirm(isUpdating: Boolean, isClosingSession: Boolean, isFocusingUnFocusingUser: Boolean, isRetrying: Boolean){

            deleteOrders(pedidosRepository.getOrdersFiltered(isRetrying))
            resultLiveData.postValue(Resource(
                OrderActionResult.DeleteOrdersWithoutConfirmResult(isUpdating,
                isClosingSession, isFocusingUnFocusingUser)
                ))

    }

    /**
     * isRetrying chooses which filtered orders are deleted, just as it chooses which orders are
     * listed in checkUnconfirmedOrders.
     */
    fun deleteOrdersWithoutConfirm(parameters: SyncCommand.SyncDeepCommand) {
        parameters.coroutineScope.launch {
            withContext(parameters.dispatcher) {
                deleteOrdersWithoutConfirm(
                    parameters.isUpdating,
                    parameters.isClosingSession,
                    parameters.isFocusingUnFocusingUser,
                    parameters.isRetrying,
                )
            }
        }
    }

    /**
     * Deletes every order returned by loadOrders(), the same set that checkUnsavedOrders reports,
     * then posts the result.
     */
    suspend fun deleteOrdersWithoutSave(isUpdating: Boolean, isClosingSession: Boolean, isFocusingUnFocusingUser: Boolean){
            deleteOrders(pedidosRepository.loadOrders())
            resultLiveData.postValue(Resource(
                OrderActionResult.DeleteOrdersWithoutSaveResult(
                    isUpdating,
                    isClosingSession,
                    isFocusingUnFocusingUser
                )
            ))

    }

    fun deleteOrdersWithoutSave(parameters: SyncCommand.SyncLightCommand) {
        parameters.coroutineScope.launch {
            withContext(parameters.dispatcher) {
                deleteOrdersWithoutSave(parameters.isUpdating, parameters.isClosingSession, parameters.isFocusingUnFocusingUser)
            }
        }
    }

    /**
     * Sets the locale to an empty string. It posts UnFocusUserResult(true) if that call returns,
     * or false if it throws any Exception, so this path always posts exactly one result.
     */
    suspend fun unFocusUser(){
        try{
            otherDataRepository.setLocale("")
            resultLiveData.postValue(

                Resource(OrderActionResult.UnFocusUserResult(true))
            )
        }catch (e: Exception){
            resultLiveData.postValue(Resource(OrderActionResult.UnFocusUserResult(false)))
        }
    }

    fun unFocusUser(parameters: SyncCommand.SyncBasicCommand) {
        parameters.coroutineScope.launch {
            withContext(parameters.dispatcher) {
                unFocusUser()
            }
        }
    }

    companion object
}
