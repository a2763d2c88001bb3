/*
 * Data holder for a client code, an Int sent flag and a Long fecha value.
 */
package app.blockedclients.data

data class GroupByClientBlockedData(
    var codigoCliente: String,
    val isSent: Int,
    val fecha: Long,
)
