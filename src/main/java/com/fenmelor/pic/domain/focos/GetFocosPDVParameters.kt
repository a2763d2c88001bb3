/*
 * Request parameters for GetFocosPDVUseCase; Request2 carries no data.
 */
package com.fenmelor.pic.domain.focos

sealed class GetFocosPDVParameters {
    class Request2(
    ) : GetFocosPDVParameters()
}
