/*
 * Models the possible outcomes of a coverage query as a sealed hierarchy: two list payloads with
 * an out-of-route flag, an error holding the request inputs, and a monthly volume result, plus the
 * row types those lists hold.
 */
package com.fenmelor.pic.domain.zenterex.cobertura

import com.fenmelor.pic.model.cmqaxum2.adapter.VolumenGeneralUNGroupProductMonthAdapter
import com.fenmelor.pic.model.cmqaxum2.garnetor.GroupProductCobertura
import com.fenmelor.pic.model.cmqaxum2.garnetor.GroupProductVolumen
import com.fenmelor.pic.model.focos.Foco

sealed class CoberturaResult {

    data class CoberturasData  (
        val items: List<CoberturasDataDto>,
        val outOfRoute: Boolean
    ): CoberturaResult()

    data class FocosData(
        val items: List<FocosDataDto>,
        val outOfRoute: Boolean
    ): CoberturaResult()

    /**
     * Keeps the failed request's inputs, not an exception or message.
     */
    data class Error(
        val groupProductVolumen: GroupProductVolumen,
        val idBusinessUnit : Long,
    ): CoberturaResult()

    data class ZenteRexVolumenByUNAndGroupProductMonthResult(
        val groupProductVolumen: GroupProductVolumen,
        val idBusinessUnit : Long,
        val volumenMonthInfo: VolumenGeneralUNGroupProductMonthAdapter
    ): CoberturaResult()

    /**
     * Row types also extend the sealed class, so an exhaustive when over CoberturaResult must list
     * them too.
     */
    data class CoberturasDataDto  (
        val cubierto: Boolean,
        val product: GroupProductCobertura?,
        val subItems: List<GroupProductIpFocoClienteDto>
    ): CoberturaResult()

    data class GroupProductIpFocoClienteDto(
        val idGroupProduct: Long,
        val name: String,
        val cubierto: Boolean
    ): CoberturaResult()


    data class FocosDataDto(
        val cubierto: Boolean,
        val foco: Foco,
        val coverage: String
    ): CoberturaResult()
}
