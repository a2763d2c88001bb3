/*
 * Downloads suggested-article-order groups for the current user code, flattens them into entities,
 * then calls sync and inserts every entity inside one transaction. download delegates to
 * downloadArticulosSugeridosOrden and builds its result from the success and message fields that
 * method sets, so those fields are shared state. Progress goes through a single AdvanceState that
 * is updated and re-sent: total 0 while receiving, then total 100 with advance as a percentage.
 * Outside mode 0 nothing is fetched and success is 1.
 */
package com.fenmelor.pic.update.articuloSugeridoOrden

import app.cache.SesionCache
import com.fenmelor.pic.model.ArticuloSugeridoOrdenEntity
import com.fenmelor.pic.model.MyApp
import com.fenmelor.pic.update.UpdateFragment
import com.fenmelor.pic.update.notVendor.UpdateCallback
import com.fenmelor.pic.util.AnalyticsLogger
import app.articulo.service.ArticleValidator
import app.suggestions.ArticuloSugeridoOrdenGroup
import app.messages.ResultUpdater
import updater.UpdaterUtils
import com.fenmelor.pic.update.showDownloadSize
import javax.inject.Inject

class ArticuloSugeridoOrdenUpdater @Inject public constructor(
  private val source: ArticleValidator,
  private val utils: UpdaterUtils,
  private val cacheCtrl: SesionCache
) : ArticuloSugeridoOrdenDownloader {
  /**
   * Set only on failure paths; success paths leave whatever text it already held.
   */
  private var message: String = ""

  /**
   * 1 means success and 0 means failure, returned inside ResultUpdater.
   */
  private var success: Int = 0

  public override suspend fun download(callback: UpdateCallback): ResultUpdater {
    // Every return path of this call builds ResultUpdater from the same two fields, so rebuilding
    // it here gives equal values.
    val result = downloadArticulosSugeridosOrden(callback)
    val resultCode = result.resultCode
    return ResultUpdater(success, message)
  }

  public suspend fun downloadArticulosSugeridosOrden(callback: UpdateCallback): ResultUpdater {
    // Outside mode 0 nothing is downloaded and the step counts as done
    if (MyApp.getCurrentMode() != 0) {
      success = 1
      return ResultUpdater(success, message)
    }
    var fragmentState = UpdateFragment.AdvanceState()
    fragmentState.message = "Recibiendo datos Artículos Sugeridos Orden"
    fragmentState.total = 0
    fragmentState.advance = 0
    callback.setFragmentListener(fragmentState)
    try {
      // Any exception from the request lands in the outer catch, which logs it and reports
      // failure.
      val response = source.fetchRemoteArticulos(cacheCtrl.getCurrentUserCode())
      if (response.isSuccessful) {
        utils.showDownloadSize(
            response.headers().get("Content-Length"), "Artículos Sugeridos Orden", fragmentState,
            callback
        )
        val responseBody = response.body()
        if (responseBody != null) {
          fragmentState.total = 100
          fragmentState.advance = 0
          callback.setFragmentListener(fragmentState)
          try {
            // endTransaction in finally runs whether the block fails or not;
            // setTransactionSuccessful is reached only after sync and every insert succeed.
            utils.beginTransaction(true)
            source.sync()
            val entities = mapToEntities(responseBody)
            val total = entities.size
            var index = 1
            for (item in entities) {
              source.insertArticulo(item)
              // Integer division: 4 entities give 25, 50, 75, 100; 3 give 33, 66, 100. total is
              // never zero inside the loop.
              fragmentState.advance = index * 100 / total
              callback.setFragmentListener(fragmentState)
              index++
            }
            utils.setTransactionSuccessful(true)
            success = 1
          } catch (e: Exception) {
            AnalyticsLogger.logDebugException("ERROR_UPDATE", e.message ?: "", e)
            e.printStackTrace()
            success = 0
            message = "Error en Artículos Sugeridos Orden\n" + e.message
          } finally {
            utils.endTransaction(true)
          }
        } else {
          success = 0
          message = "Error en Artículos Sugeridos Orden\n result = null"
        }
      } else {
        success = 0
        // Example: message "Not Found", code 404 gives "...\nNot Found - Code: 404"; an empty
        // message gives "...\n Code: 404".
        message =
            "Error en Artículos Sugeridos Orden\n" + (if (!response.message().isNullOrEmpty()) response.message() + " -" else "") + " Code: " + response.code()
      }
    } catch (e: Exception) {
      AnalyticsLogger.logDebugException("ERROR_UPDATE", e.message ?: "", e)
      success = 0
      message = "Error en Artículos Sugeridos Orden\n" + e.message
    }
    return ResultUpdater(success, message)
  }

  public fun mapToEntities(groups: List<ArticuloSugeridoOrdenGroup?>?): List<ArticuloSugeridoOrdenEntity> {
    // A null body list yields no entities, so sync still runs, nothing is inserted and success is
    // 1.
    if (groups == null) {
      return emptyList()
    }
    try {
      // Null groups are skipped; each item becomes one entity carrying its group's opcion. Any
      // exception is passed on to the caller.
      return groups.filterNotNull().flatMap { group ->
        group.itemsArray.map { item ->
          ArticuloSugeridoOrdenEntity(group.opcion, item.nombre, item.regOrden)
        }
      }
    } catch (e: Exception) {
      e.printStackTrace()
      throw e
    }
  }

  public companion object
}
