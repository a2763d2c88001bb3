/*
 * Sealed cobertura state whose single Default case is what CoberturaUseCase2 tests for.
 */
package com.fenmelor.pic.domain

sealed class Cobertura{

    class Default:Cobertura()
}
