package app.data.dao

import com.fenmelor.pic.model.cobranzas.Banco

/** The banks stored on the device. */
interface BancoDao {
    suspend fun insertBanco(banco: Banco): Long
    /**
     * The return type is non-null Banco, so no result can be reported as null.
     */
    suspend fun getBancoByCodigo(nombreBanco: String): Banco
    suspend fun getBancos(): List<Banco>
    suspend fun getBancoById(idBanco: Int): Banco
    suspend fun sync()
}
