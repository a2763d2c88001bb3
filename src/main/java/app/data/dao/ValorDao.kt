package app.data.dao

import com.fenmelor.pic.model.cobranzas.Valor

/** The collection value types (Valor) stored on the device. */
interface ValorDao {
    /**
     * The result is nullable, unlike getValores, which returns a non-null list.
     */
    suspend fun getValorByCodigo(codigoValor: String): Valor?
    suspend fun insertValor(valor: Valor): Long
    suspend fun getValores(): List<Valor>
    suspend fun sync()
}
