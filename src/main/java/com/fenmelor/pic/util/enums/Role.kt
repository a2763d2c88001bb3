/*
 * User roles, each holding its role name as a string; for example, DISTRIBUTOR_SELLER holds
 * DistribuidorVendedor.
 */
package com.fenmelor.pic.util.enums

enum class Role(val role: String) {
    DISTRIBUTOR_SELLER("DistribuidorVendedor"),
    DISTRIBUTOR_CENSUS_TAKER("DistribuidorCensista"),
    DISTRIBUTOR_SELLER_ASSISTANT("DistribuidorVendedorAsistente"),
    DISTRIBUTOR_MOBILE_SUPPORT("DistribuidorMobileSoporte")
}
