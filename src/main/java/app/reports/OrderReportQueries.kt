/*
 * Builds raw SQLite query strings over orders (Pedido), their items, clients and planned visits,
 * and returns each result as a Cursor from Cache.openDatabase().rawQuery. Every query keeps only
 * orders with seeInReports = 1. Four methods first look up the OrderSource whose nameToUse is
 * 'minegocio'. When it is absent they build one plain query. When it is present they split orders
 * into those from other sources, filtered by order date, and minegocio orders, filtered by the
 * date of the client's planned ScheduleVisit, then merge both halves with a UNION. The methods
 * share no state, every value is written straight into the SQL text, and the caller owns the
 * returned Cursor.
 */
package app.reports

import android.database.Cursor
import com.activeandroid.Cache
import com.activeandroid.query.Select
import com.fenmelor.pic.model.ClienteDiaVisita
import com.fenmelor.pic.model.orders.orderSource.OrderSource

/**
 * Clase encargada de centralizar las queries para reportes vinculados a Pedidos.
 */
class OrderReportQueries {

	/**
	 * Returns rows of (tipoOperacion, number of distinct clients). from and to are epoch
	 * milliseconds, and -1 in either one disables the date filter. A null zoneCode drops the zone
	 * filter, clientsDayVisit decides whether ClienteDiaVisita is joined, and day > 0 adds cdv.dia
	 * = day. When a minegocio source exists, its orders are added as one extra row whose
	 * tipoOperacion is 5.
	 */
	fun countOrdersByType(zoneCode: String?, from: Long, to: Long, clientsDayVisit: List<ClienteDiaVisita>, day: Int): Cursor {
		// Declared as val: every branch below assigns it exactly once, and the compiler rejects
		// any path that leaves it unset.
		val query: String

		// executeSingle yields null when no row matches, and that null selects the single-query
		// branches below; a found row's code is written unquoted into each originSystemCode
		// comparison.
		val findMinegocioSource: OrderSource? = Select().from(OrderSource::class.java).where("nameToUse = ?", "minegocio").executeSingle()

		// pedidos hechos el día de la visita planificada, o antes de ella pero después de la visita anterior del cliente
		val visitCondition = "(sv.plannedDate = strftime('%Y-%m-%d', p.fechaPedido / 1000, 'unixepoch', 'localtime') " +
				"OR (sv.plannedDate > strftime('%Y-%m-%d', p.fechaPedido / 1000, 'unixepoch', 'localtime') " +
				"AND strftime('%Y-%m-%d', p.fechaPedido / 1000, 'unixepoch', 'localtime') > " +
				"(SELECT MAX(previous_sv.plannedDate) FROM ScheduleVisit previous_sv " +
				"INNER JOIN ScheduleVisitClient previous_svc ON previous_sv.id = previous_svc.scheduleVisitId " +
				"WHERE previous_svc.clientCode = p.clienteCodigo AND previous_sv.plannedDate < sv.plannedDate)))"

		// visitas planificadas dentro del rango de fechas (las fechas se pasan a segundos)
		val plannedDateRange = "sv.plannedDate >= strftime('%Y-%m-%d', ${from / 1000}, 'unixepoch', 'localtime') " +
				"AND sv.plannedDate < strftime('%Y-%m-%d', ${to / 1000}, 'unixepoch', 'localtime') "

		// plannedDateRange divides by 1000 because strftime's 'unixepoch' expects seconds: from =
		// 86400000 becomes 86400 before it is turned into a local 'YYYY-MM-DD' string. Such
		// strings sort the same way as the dates they name, so >= and < work on them. With
		// zoneCode null, the final else branch ignores both clientsDayVisit and day.
		if (zoneCode != null) {

			// Doubling each single quote keeps a code such as O'X inside the '...' literal as O''X
			// instead of letting it close the literal early.
			val zone = zoneCode.replace("'", "''")

			// A non-empty list only switches on the LEFT JOIN to ClienteDiaVisita; its elements
			// are never read in this method.
			if (clientsDayVisit.isNotEmpty()) {

				// Busco los pedidos con el codigo de zona provisto por parametro
				if (findMinegocioSource == null) {

					// Both bounds must differ from -1 for the order-date filter, so if only one of
					// them is -1 the query runs unbounded. The range is half-open: fechaPedido >=
					// from and < to.
					query = if (from != -1L && to != -1L) {

						// Testing cdv.dia in WHERE discards rows where the LEFT JOIN found no
						// ClienteDiaVisita, so only clients with a visit row for that day are
						// counted. Without day > 0 the join can repeat an order once per visit-day
						// row, and COUNT(DISTINCT c.codigo) absorbs those repeats.
						if (day > 0) {

							"SELECT p.tipoOperacion, COUNT(DISTINCT(c.codigo)) " +
							"FROM Pedido p INNER JOIN Cliente c ON p.clienteCodigo = c.codigo " +
							"LEFT JOIN ClienteDiaVisita cdv on cdv.clienteCodigo = c.codigo " +
							"WHERE p.seeInReports = 1 AND c.codigoZona = '$zone' AND " +
							"cdv.dia = $day AND p.fechaPedido >= $from AND p.fechaPedido < $to " +
							"GROUP BY p.tipoOperacion ORDER BY p.tipoOperacion"

						} else {

							"SELECT p.tipoOperacion, COUNT(DISTINCT(c.codigo)) " +
							"FROM Pedido p INNER JOIN Cliente c ON p.clienteCodigo = c.codigo " +
							"LEFT JOIN ClienteDiaVisita cdv on cdv.clienteCodigo = c.codigo " +
							"WHERE p.seeInReports = 1 AND c.codigoZona = '$zone' AND " +
							"p.fechaPedido >= $from AND p.fechaPedido < $to " +
							"GROUP BY p.tipoOperacion ORDER BY p.tipoOperacion"
						}

					} else if (day > 0) {

						"SELECT p.tipoOperacion, COUNT(DISTINCT(c.codigo)) " +
						"FROM Pedido p INNER JOIN Cliente c ON p.clienteCodigo = c.codigo " +
						"LEFT JOIN ClienteDiaVisita cdv on cdv.clienteCodigo = c.codigo " +
						"WHERE p.seeInReports = 1 AND c.codigoZona = '$zone' AND " +
						"cdv.dia = $day GROUP BY p.tipoOperacion ORDER BY p.tipoOperacion"

					} else {

						"SELECT p.tipoOperacion, COUNT(DISTINCT(c.codigo)) " +
						"FROM Pedido p INNER JOIN Cliente c ON p.clienteCodigo = c.codigo " +
						"LEFT JOIN ClienteDiaVisita cdv on cdv.clienteCodigo = c.codigo " +
						"WHERE p.seeInReports = 1 AND c.codigoZona = '$zone' " +
						"GROUP BY p.tipoOperacion ORDER BY p.tipoOperacion"
					}

				} else {

					// Non-minegocio half: its rows are grouped by the real tipoOperacion, and its
					// date filter uses fechaPedido.
					val firstTableQuery = "SELECT p.tipoOperacion, COUNT(DISTINCT(c.codigo)) " +
							"FROM Pedido p INNER JOIN Cliente c ON p.clienteCodigo = c.codigo "

					// Shared by both halves. In the second half it comes after the Cliente join,
					// so cdv can refer to c.codigo.
					val joiningTableQuery = "LEFT JOIN ClienteDiaVisita cdv on cdv.clienteCodigo = c.codigo "

					// Minegocio half: an aggregate with no GROUP BY, so it yields exactly one row
					// tagged 5 even when no order matches, with a count of 0. A client with
					// several ScheduleVisitClient rows is still counted once because of DISTINCT.
					val secondTableQuery = "SELECT 5 AS tipoOperacion, COUNT(DISTINCT(c.codigo)) " +
							"FROM Pedido p INNER JOIN ScheduleVisitClient svc " +
							"ON p.clienteCodigo = svc.clientCode " +
							"INNER JOIN ScheduleVisit sv ON svc.scheduleVisitId = sv.id " +
							"INNER JOIN Cliente c ON p.clienteCodigo = c.codigo "

					val firstQuery: String
					val secondQuery: String

					// The four combinations of date bounds and day each assign firstQuery and
					// secondQuery once.
					if (from != -1L && to != -1L) {

						if (day > 0) {

							// The day filter is applied to both halves, so a minegocio order
							// counts only if its client has a ClienteDiaVisita row for that day.
							firstQuery = firstTableQuery +
									joiningTableQuery +
									"WHERE p.seeInReports = 1 AND originSystemCode != ${findMinegocioSource.code} AND c.codigoZona = '$zone' " +
									"AND cdv.dia = $day " +
									"AND p.fechaPedido >= $from AND p.fechaPedido < $to " +
									"GROUP BY p.tipoOperacion"

							// In this half the date range applies to sv.plannedDate, not to the
							// order date. visitCondition ties each order to a visit: either the
							// visit is planned on the order's own local date, or it is a later
							// visit and the order date falls after the client's latest visit
							// planned before it. With visits planned on days D1 < D2 and an order
							// dated between them, the order counts for D2 only. If no earlier
							// visit exists, MAX yields NULL and the comparison is not true, so an
							// order placed before the client's first visit matches only a visit on
							// its own date.
							secondQuery = secondTableQuery +
									joiningTableQuery +
									"WHERE p.seeInReports = 1 AND originSystemCode = ${findMinegocioSource.code} AND c.codigoZona = '$zone' " +
									"AND cdv.dia = $day " +
									"AND $plannedDateRange" +
									"AND $visitCondition"

						} else {

							// Without day, the second half still carries the ClienteDiaVisita join
							// but adds no condition on it.
							firstQuery = firstTableQuery +
									joiningTableQuery +
									"WHERE p.seeInReports = 1 AND originSystemCode != ${findMinegocioSource.code} AND c.codigoZona = '$zone' " +
									"AND p.fechaPedido >= $from AND p.fechaPedido < $to " +
									"GROUP BY p.tipoOperacion"

							secondQuery = secondTableQuery +
									joiningTableQuery +
									"WHERE p.seeInReports = 1 AND originSystemCode = ${findMinegocioSource.code} AND c.codigoZona = '$zone' " +
									"AND $plannedDateRange" +
									"AND $visitCondition"
						}

					} else if (day > 0) {

						// With no date bounds the first half takes orders of any date, while the
						// second half still requires visitCondition, so minegocio orders with no
						// matching planned visit are left out.
						firstQuery = firstTableQuery +
								joiningTableQuery +
								"WHERE p.seeInReports = 1 AND originSystemCode != ${findMinegocioSource.code} AND c.codigoZona = '$zone' " +
								"AND cdv.dia = $day GROUP BY p.tipoOperacion"

						secondQuery = secondTableQuery +
								joiningTableQuery +
								"WHERE p.seeInReports = 1 AND originSystemCode = ${findMinegocioSource.code} AND c.codigoZona = '$zone' " +
								"AND cdv.dia = $day " +
								"AND $visitCondition"

					} else {

						// Zone is the only remaining condition on the first half.
						firstQuery = firstTableQuery +
								joiningTableQuery +
								"WHERE p.seeInReports = 1 AND originSystemCode != ${findMinegocioSource.code} AND c.codigoZona = '$zone' " +
								"GROUP BY p.tipoOperacion"

						secondQuery = secondTableQuery +
								joiningTableQuery +
								"WHERE p.seeInReports = 1 AND originSystemCode = ${findMinegocioSource.code} AND c.codigoZona = '$zone' " +
								"AND $visitCondition"
					}

					// ORDER BY placed after UNION ALL sorts the combined rows. UNION ALL keeps
					// both halves as they are, so if the first half already has a tipoOperacion 5
					// group, the cursor holds two rows with that value, and a reader must not
					// assume one row per type.
					query = "$firstQuery UNION ALL $secondQuery ORDER BY tipoOperacion"
				}

			} else {

				// Without clientsDayVisit no ClienteDiaVisita join is made, and day is never
				// consulted in this branch.
				val firstTableQuery = "SELECT p.tipoOperacion, COUNT(DISTINCT(c.codigo)) " +
						"FROM Pedido p INNER JOIN Cliente c ON p.clienteCodigo = c.codigo " +
						"WHERE p.seeInReports = 1 "

				// Without a minegocio source, a single grouped query counts all order sources
				// together.
				if (findMinegocioSource == null) {

					query = if (from != -1L && to != -1L) {

						firstTableQuery + "AND c.codigoZona = '$zone' " +
								"AND p.fechaPedido >= $from " +
								"AND p.fechaPedido < $to " +
								"GROUP BY p.tipoOperacion " +
								"ORDER BY p.tipoOperacion"

					} else {

						firstTableQuery + "AND c.codigoZona = '$zone' " +
								"GROUP BY p.tipoOperacion " +
								"ORDER BY p.tipoOperacion"
					}

				} else {

					// Ends with a space so that condition1 can be appended directly.
					val firstTableQueryWithoutMinegocio = firstTableQuery +
							"AND originSystemCode != ${findMinegocioSource.code} AND c.codigoZona = '$zone' "

					val condition1 = when (from != -1L && to != -1L) {
						true -> "AND p.fechaPedido >= $from " +
								"AND p.fechaPedido < $to " +
								"GROUP BY p.tipoOperacion"
						// Even without dates the first half keeps its GROUP BY, so it still
						// returns one row per operation type.
						false -> "GROUP BY p.tipoOperacion"
					}
					val firstQuery = firstTableQueryWithoutMinegocio + condition1

					// Same single-row aggregate as the minegocio half above, but without the
					// ClienteDiaVisita join.
					val secondTableQuery = "SELECT 5 AS tipoOperacion, COUNT(DISTINCT(c.codigo)) " +
							"FROM Pedido p INNER JOIN ScheduleVisitClient svc " +
							"ON p.clienteCodigo = svc.clientCode " +
							"INNER JOIN ScheduleVisit sv ON svc.scheduleVisitId = sv.id " +
							"INNER JOIN Cliente c ON p.clienteCodigo = c.codigo " +
							"WHERE p.seeInReports = 1 "

					val secondTableQueryWithMinegocio = secondTableQuery +
							"AND originSystemCode = ${findMinegocioSource.code} AND c.codigoZona = '$zone' "

					val condition2 = when (from != -1L && to != -1L) {
						// plannedDateRange ends with a space, so the following "AND" stays
						// separate from its closing parenthesis.
						true -> "AND $plannedDateRange" + "AND $visitCondition"
						false -> "AND $visitCondition"
					}
					val secondQuery = secondTableQueryWithMinegocio + condition2

					query = "$firstQuery UNION ALL $secondQuery ORDER BY tipoOperacion"
				}
			}

		} else {

			// With no zone filter, the Cliente join only serves to keep orders whose clienteCodigo
			// exists in Cliente.
			val firstTableQuery = "SELECT p.tipoOperacion, COUNT(DISTINCT(c.codigo)) " +
					"FROM Pedido p INNER JOIN Cliente c ON p.clienteCodigo = c.codigo " +
					"WHERE p.seeInReports = 1 "

			if (findMinegocioSource == null) {

				query = if (from != -1L && to != -1L) {

					firstTableQuery + "AND p.fechaPedido >= $from " +
							"AND p.fechaPedido < $to " +
							"GROUP BY p.tipoOperacion " +
							"ORDER BY p.tipoOperacion"

				} else {

					firstTableQuery +
							"GROUP BY p.tipoOperacion " +
							"ORDER BY p.tipoOperacion"
				}

			} else {

				// Same split as in the zoned branch, only without the codigoZona condition.
				val firstTableQueryWithoutMinegocio = firstTableQuery + "AND originSystemCode != ${findMinegocioSource.code} "

				val condition1 = when (from != -1L && to != -1L) {
					true -> "AND p.fechaPedido >= $from " +
							"AND p.fechaPedido < $to " +
							"GROUP BY p.tipoOperacion"
					false -> "GROUP BY p.tipoOperacion"
				}
				val firstQuery = firstTableQueryWithoutMinegocio + condition1

				val secondTableQuery = "SELECT 5 AS tipoOperacion, COUNT(DISTINCT(c.codigo)) " +
						"FROM Pedido p INNER JOIN ScheduleVisitClient svc " +
						"ON p.clienteCodigo = svc.clientCode " +
						"INNER JOIN ScheduleVisit sv ON svc.scheduleVisitId = sv.id " +
						"INNER JOIN Cliente c ON p.clienteCodigo = c.codigo " +
						"WHERE p.seeInReports = 1 "

				val secondTableQueryWithMinegocio = secondTableQuery + "AND originSystemCode = ${findMinegocioSource.code} "

				val condition2 = when (from != -1L && to != -1L) {
					true -> "AND $plannedDateRange" + "AND $visitCondition"
					false -> "AND $visitCondition"
				}
				val secondQuery = secondTableQueryWithMinegocio + condition2

				// Result rows are one per non-minegocio operation type plus the single tagged
				// minegocio row, sorted by tipoOperacion.
				query = "$firstQuery UNION ALL $secondQuery ORDER BY tipoOperacion"
			}
		}

		// rawQuery runs with no bind arguments because every value is already in the text. The
		// caller must close the returned Cursor.
		return Cache.openDatabase().rawQuery(query, null)
	}

	/**
	 * Counts distinct clients per tipoOperacion over all zones. It reads Pedido directly, with no
	 * Cliente join, so orders whose client is missing from Cliente are still counted. from and to
	 * follow the same -1 rule as countOrdersByType.
	 */
	fun countOrdersByOperationType(from: Long, to: Long): Cursor {

		// A var, because the no-minegocio branch appends its clauses with += onto the base SELECT.
		var query: String

		val findMinegocioSource: OrderSource? = Select().from(OrderSource::class.java).where("nameToUse = ?", "minegocio").executeSingle()

		if (findMinegocioSource == null) {

			query = "SELECT tipoOperacion, COUNT(DISTINCT clienteCodigo) " +
					"FROM Pedido " +
					"WHERE seeInReports = 1 "

			// Both branches end the query with GROUP BY and ORDER BY; only the true branch adds
			// the half-open order-date range.
			when (from != -1L && to != -1L) {

				true -> query += "AND fechaPedido >= $from " +
						"AND fechaPedido < $to " +
						"GROUP BY tipoOperacion " +
						"ORDER BY tipoOperacion"

				false -> query += "GROUP BY tipoOperacion " +
						"ORDER BY tipoOperacion"
			}

		} else {

			// First query: orders from sources other than minegocio
			val firstTableQuery = "SELECT tipoOperacion, COUNT(DISTINCT clienteCodigo) " +
					"FROM pedido " +
					"WHERE seeInReports = 1 "

			// Excludes minegocio orders from this half, which is then grouped by their own
			// tipoOperacion.
			val firstPartialQuery = "AND originSystemCode != ${findMinegocioSource.code} "

			val firstTableQueryWithoutMinegocio: String = firstTableQuery + firstPartialQuery

			val condition1: String = when (from != -1L && to != -1L) {

				true -> ("AND fechaPedido >= $from " +
						"AND fechaPedido < $to " +
						"GROUP BY tipoOperacion")

				false -> "GROUP BY tipoOperacion"
			}
			val firstQuery: String = firstTableQueryWithoutMinegocio + condition1

			// Second query: minegocio orders of visited clients
			val secondTableQuery = "SELECT 5 AS tipoOperacion, COUNT(DISTINCT clienteCodigo) " +
					"FROM pedido p INNER JOIN ScheduleVisitClient svc ON p.clienteCodigo = svc.clientCode " +
					"INNER JOIN ScheduleVisit sv ON svc.scheduleVisitId = sv.id " +
					"WHERE p.seeInReports = 1 "

			val secondPartialQW = "AND p.originSystemCode = ${findMinegocioSource.code} "

			val secondTableWithMinegocio = secondTableQuery + secondPartialQW

			// orders made on the planned visit day, or before it but after the client's previous visit
			val notVisitedDaysCondition = "(sv.plannedDate = strftime('%Y-%m-%d', p.fechaPedido / 1000, 'unixepoch', 'localtime') " +
					"OR (sv.plannedDate > strftime('%Y-%m-%d', p.fechaPedido / 1000, 'unixepoch', 'localtime') " +
					"AND strftime('%Y-%m-%d', p.fechaPedido / 1000, 'unixepoch', 'localtime') > " +
					"(SELECT MAX(previous_sv.plannedDate) FROM ScheduleVisit previous_sv " +
					"INNER JOIN ScheduleVisitClient previous_svc ON previous_sv.id = previous_svc.scheduleVisitId " +
					"WHERE previous_svc.clientCode = p.clienteCodigo AND previous_sv.plannedDate < sv.plannedDate)))"

			val condition2: String = when (from != -1L && to != -1L) {

				// Both bounds become local dates before the comparison, so the time of day is
				// lost. If from falls at 09:00 on day A and to at 18:00 on day B, visits planned
				// from day A up to the day before B are included, and visits on day B are
				// excluded.
				true -> ("AND sv.plannedDate >= strftime('%Y-%m-%d', ${from / 1000}, 'unixepoch', 'localtime') " +
						"AND sv.plannedDate < strftime('%Y-%m-%d', ${to / 1000}, 'unixepoch', 'localtime') " +
						"AND " + notVisitedDaysCondition)

				// Without bounds, every planned visit that satisfies the condition counts.
				false -> "AND $notVisitedDaysCondition"
			}

			val secondQuery = secondTableWithMinegocio + condition2

			// As in countOrdersByType, the minegocio orders form one row with tipoOperacion 5
			// after the per-type rows.
			query = "$firstQuery UNION ALL $secondQuery ORDER BY tipoOperacion"
		}

		return Cache.openDatabase().rawQuery(query, null)
	}

	/**
	 * Returns item totals per (reportSummary, reportDetail, reportOrigin); the first two are text
	 * values pulled out of each article's extraDataArticlesSearch. Only orders from the sources
	 * named 'axum' and 'minegocio' appear: axum orders are filtered by fechaPedido, minegocio
	 * orders by planned visit date. isDevolution widens the operation types from 1,2 to 1,2,4.
	 * from and to have no -1 check here and are always applied.
	 */
	fun getReportSummaries(from: Long, to: Long, isDevolution: Boolean): Cursor {

		// tipos de operación que se consideran en el reporte
		val operations: String =
				if (isDevolution) listOf(1, 2, 4).joinToString(",")
				else listOf(1, 2).joinToString(",")

		// defino el SELECT de la query forzando a que la columna (*i.e.* dinámica) 'reportSummary'
		// exista utilizando GLOB y SUBSTR; si el rubro es nulo se reemplaza por la cadena "-BLQ O INX-"
		val columns = "IFNULL(r.name, '-BLQ O INX-') AS rubroName, " +
				"s.nameToUse AS reportOrigin, " +
				"IFNULL(SUM(cantBultos),0) AS b, " +
				"IFNULL(SUM(cantUnidades),0) AS u, " +
				"CASE WHEN a.pack = '1' " +
				 "THEN IFNULL(SUM(cantBultos),0) + IFNULL(SUM(cantUnidades),0) " +
				 "ELSE 0 " +
				"END AS pack1, " +
				"CASE WHEN a.pack <> 1 " +
				 "THEN IFNULL(SUM(IFNULL(a.capacidad,0) * cantBultos + " +
				  "(((IFNULL(a.capacidad,0) * IFNULL(cantUnidades,0)) / IFNULL(a.pack,0)))),0) " +
				 "ELSE IFNULL(SUM(IFNULL(a.capacidad,0) * cantBultos),0) " +
				"END AS cap, " +
				"CASE WHEN a.pack <> 1 " +
				 "THEN IFNULL(SUM(IFNULL(a.peso,0) * cantBultos + " +
				  "(((IFNULL(a.peso,0) * IFNULL(cantUnidades,0)) / IFNULL(a.pack,0)))),0) " +
				 "ELSE IFNULL(SUM(IFNULL(a.peso,0) * cantBultos),0) " +
				"END AS kilos, " +
				"IFNULL(a.pack,0) AS pack, " +
				"SUM(IFNULL(precio,0)) AS totalPrecio, " +
				"IFNULL(a.peso, 0), " +
				"IFNULL(a.unidadesPorBulto, 0), " +
				"r.codigo AS rubroCodigo, " +
				"SUBSTR(a.extraDataArticlesSearch, INSTR(a.extraDataArticlesSearch, '\"ReportSummary\":\"') + 17, INSTR(SUBSTR(a.extraDataArticlesSearch, INSTR(a.extraDataArticlesSearch, '\"ReportSummary\":\"') + 17), '\"') - 1) AS reportSummary, " +
				"SUBSTR(a.extraDataArticlesSearch, INSTR(a.extraDataArticlesSearch, '\"ReportDetail\":\"') + 16, INSTR(SUBSTR(a.extraDataArticlesSearch, INSTR(a.extraDataArticlesSearch, '\"ReportDetail\":\"') + 16), '\"') - 1) AS reportDetail "

		// pedidos hechos el día de la visita planificada, o antes de ella pero después de la visita anterior del cliente
		val visitCondition = "(sv.plannedDate = strftime('%Y-%m-%d', p.fechaPedido / 1000, 'unixepoch', 'localtime') " +
				"OR (sv.plannedDate > strftime('%Y-%m-%d', p.fechaPedido / 1000, 'unixepoch', 'localtime') " +
				"AND strftime('%Y-%m-%d', p.fechaPedido / 1000, 'unixepoch', 'localtime') > " +
				"(SELECT MAX(previous_sv.plannedDate) FROM ScheduleVisit previous_sv " +
				"INNER JOIN ScheduleVisitClient previous_svc ON previous_sv.id = previous_svc.scheduleVisitId " +
				"WHERE previous_svc.clientCode = p.clienteCodigo AND previous_sv.plannedDate < sv.plannedDate)))"

		// query para seleccionar los pedidos hechos en el rango de fechas
		val firstTableQuery = "SELECT $columns" +
				"FROM PedidoItem AS pi " +
				"LEFT JOIN Articulo AS a ON pi.codProducto = a.codigo AND a.codigo NOT LIKE '.00%' " +
				"LEFT JOIN Rubro AS r ON r.id = a.rubro " +
				"JOIN Pedido AS p ON pi.pedido = p.id " +
				"JOIN OrderSource AS s ON s.code = p.originSystemCode "

		// The GLOB patterns require each key to be followed by at least one character (the ?) and
		// a closing quote, so the extraction in columns always finds its key. That extraction
		// skips the 17 characters of "ReportSummary":" (16 for "ReportDetail":") and keeps the
		// text up to the next quote. For ..."ReportSummary":"AB"... the remainder starts with AB",
		// INSTR gives 3, and the length 3 - 1 = 2 yields AB. BETWEEN includes both from and to.
		val firstPartialQueryWhere = "WHERE p.seeInReports = 1 " +
				"AND p.tipoOperacion IN ($operations) " +
				"AND pi.codProducto <> '000' " +
				"AND pi.codProducto <> '0' " +
				"AND s.nameToUse = 'axum' " +
				"AND a.extraDataArticlesSearch IS NOT NULL " +
				"AND a.extraDataArticlesSearch GLOB '*\"ReportSummary\":\"?*\"*' " +
				"AND a.extraDataArticlesSearch GLOB '*\"ReportDetail\":\"?*\"*' " +
				"AND p.fechaPedido BETWEEN $from AND $to"

		// The WHERE tests on a.extraDataArticlesSearch drop items whose LEFT JOIN found no
		// Articulo. When pack is not 1, cap adds capacidad times bultos to capacidad times
		// unidades divided by pack: capacidad 2, pack 6, 3 bultos and 12 unidades give 2*3 +
		// 2*12/6 = 10, and kilos does the same with peso. Columns outside aggregates, such as
		// r.name or a.pack, are taken by SQLite from one row of the group.
		val firstQuery = firstTableQuery + firstPartialQueryWhere

		// query para seleccionar los pedidos de minegocio cuya visita planificada cae en las fechas seleccionadas
		val secondTableQuery = "SELECT $columns" +
				"FROM PedidoItem AS pi " +
				"LEFT JOIN Articulo AS a ON pi.codProducto = a.codigo AND a.codigo NOT LIKE '.00%' " +
				"LEFT JOIN Rubro AS r ON r.id = a.rubro " +
				"JOIN Pedido AS p ON pi.pedido = p.id " +
				"JOIN OrderSource AS s ON s.code = p.originSystemCode " +
				"INNER JOIN ScheduleVisitClient svc " +
				"ON p.clienteCodigo = svc.clientCode " +
				"INNER JOIN ScheduleVisit sv ON svc.scheduleVisitId = sv.id "

		// Same item filters as the axum half, but with the planned-date range and visitCondition
		// in place of an order-date range.
		val secondPartialQueryWhere = "WHERE p.seeInReports = 1 " +
				"AND p.tipoOperacion IN ($operations) " +
				"AND pi.codProducto <> '000' " +
				"AND pi.codProducto <> '0' " +
				"AND s.nameToUse = 'minegocio' " +
				"AND a.extraDataArticlesSearch IS NOT NULL " +
				"AND a.extraDataArticlesSearch GLOB '*\"ReportSummary\":\"?*\"*' " +
				"AND a.extraDataArticlesSearch GLOB '*\"ReportDetail\":\"?*\"*' " +
				"AND sv.plannedDate >= strftime('%Y-%m-%d', ${from / 1000}, 'unixepoch', 'localtime') " +
				"AND sv.plannedDate < strftime('%Y-%m-%d', ${to / 1000}, 'unixepoch', 'localtime') " +
				"AND " + visitCondition

		val secondQuery = secondTableQuery + secondPartialQueryWhere

		// defino el agrupamiento, que utiliza los alias de las columnas
		val groupBy = " GROUP BY reportSummary, reportDetail, reportOrigin"

		// Each half is grouped on its own before UNION ALL, so the same summary and detail pair
		// appears once per origin. The final ORDER BY uses the aliases to sort summaries
		// descending and details ascending across both halves. groupBy starts with a space because
		// the WHERE strings end without one.
		val query = "$firstQuery$groupBy UNION ALL $secondQuery$groupBy ORDER BY reportSummary DESC, reportDetail"

		return Cache.openDatabase().rawQuery(query, null)
	}

	/**
	 * Returns one row of six sums over the order amount columns; when no order matches, each sum
	 * is NULL. fechaPedido is compared with an inclusive BETWEEN, and there is no -1 check.
	 */
	fun getOrderTotals(from: Long, to: Long, isDevolution: Boolean): Cursor {

		// tipos de operación que se consideran en el reporte
		val operations: String =
				if (isDevolution) listOf(1, 2, 4).joinToString(",")
				else listOf(1, 2).joinToString(",")

		val findMinegocioSource: OrderSource? = Select().from(OrderSource::class.java).where("nameToUse = ?", "minegocio").executeSingle()

		// Without a minegocio source, one SUM query covers every source by order date.
		val query: String = if (findMinegocioSource == null) {

			"SELECT SUM(total), SUM(totalNeto), SUM(totalIva), SUM(totalDesc), SUM(totalPercep), SUM(totalImpInt) " +
					"FROM Pedido WHERE seeInReports = 1 " +
					"AND tipoOperacion IN ($operations) " +
					"AND fechaPedido BETWEEN $from AND $to"

		} else {

			// query para seleccionar todos los pedidos hechos con origen distinto a minegocio
			val firstTableQuery = "SELECT total, " +
					"totalNeto, " +
					"totalIva, " +
					"totalDesc, " +
					"totalPercep, " +
					"totalImpInt " +
					"FROM Pedido WHERE seeInReports = 1 " +
					"AND originSystemCode != ${findMinegocioSource.code} " +
					"AND tipoOperacion IN ($operations) " +
					"AND fechaPedido BETWEEN $from AND $to"

			// query para seleccionar los pedidos de minegocio cuya visita planificada cae en las fechas seleccionadas
			val secondTableQuery = "SELECT total, " +
					"totalNeto, " +
					"totalIva, " +
					"totalDesc, " +
					"totalPercep, " +
					"totalImpInt " +
					"FROM Pedido p INNER JOIN ScheduleVisitClient svc " +
					"ON p.clienteCodigo = svc.clientCode " +
					"INNER JOIN ScheduleVisit sv " +
					"ON svc.scheduleVisitId = sv.id " +
					"WHERE seeInReports = 1 " +
					"AND originSystemCode = ${findMinegocioSource.code} " +
					"AND tipoOperacion IN ($operations) " +
					"AND sv.plannedDate >= strftime('%Y-%m-%d', ${from / 1000}, 'unixepoch', 'localtime') " +
					"AND sv.plannedDate < strftime('%Y-%m-%d', ${to / 1000}, 'unixepoch', 'localtime') " +
					"AND (sv.plannedDate = strftime('%Y-%m-%d', p.fechaPedido / 1000, 'unixepoch', 'localtime') " +
					"OR (sv.plannedDate > strftime('%Y-%m-%d', p.fechaPedido / 1000, 'unixepoch', 'localtime') " +
					"AND strftime('%Y-%m-%d', p.fechaPedido / 1000, 'unixepoch', 'localtime') > " +
					"(SELECT MAX(previous_sv.plannedDate) FROM ScheduleVisit previous_sv " +
					"INNER JOIN ScheduleVisitClient previous_svc ON previous_sv.id = previous_svc.scheduleVisitId " +
					"WHERE previous_svc.clientCode = p.clienteCodigo AND previous_sv.plannedDate < sv.plannedDate)))"

			// UNION ALL rather than UNION: two orders with identical amounts must both be summed,
			// and UNION would merge them into one row. The outer SELECT then sums the combined
			// rows.
			val firstQuery = "$firstTableQuery UNION ALL $secondTableQuery"

			"SELECT SUM(total), " +
					"SUM(totalNeto), " +
					"SUM(totalIva), " +
					"SUM(totalDesc), " +
					"SUM(totalPercep), " +
					"SUM(totalImpInt) " +
					"FROM ($firstQuery)"

		}

		return Cache.openDatabase().rawQuery(query, null)
	}

	/**
	 * Follows the same branches and parameter meanings as countOrdersByType, but returns one row
	 * per distinct clienteCodigo, sorted, instead of per-type counts.
	 */
	fun getClientCodesByZone(zoneCode: String?, from: Long, to: Long, clientsDayVisit: List<ClienteDiaVisita>, day: Int): Cursor {
		val query: String

		val findMinegocioSource: OrderSource? = Select().from(OrderSource::class.java).where("nameToUse = ?", "minegocio").executeSingle()

		// pedidos hechos el día de la visita planificada, o antes de ella pero después de la visita anterior del cliente
		val visitCondition = "(sv.plannedDate = strftime('%Y-%m-%d', p.fechaPedido / 1000, 'unixepoch', 'localtime') " +
				"OR (sv.plannedDate > strftime('%Y-%m-%d', p.fechaPedido / 1000, 'unixepoch', 'localtime') " +
				"AND strftime('%Y-%m-%d', p.fechaPedido / 1000, 'unixepoch', 'localtime') > " +
				"(SELECT MAX(previous_sv.plannedDate) FROM ScheduleVisit previous_sv " +
				"INNER JOIN ScheduleVisitClient previous_svc ON previous_sv.id = previous_svc.scheduleVisitId " +
				"WHERE previous_svc.clientCode = p.clienteCodigo AND previous_sv.plannedDate < sv.plannedDate)))"

		// visitas planificadas dentro del rango de fechas (las fechas se pasan a segundos)
		val plannedDateRange = "sv.plannedDate >= strftime('%Y-%m-%d', ${from / 1000}, 'unixepoch', 'localtime') " +
				"AND sv.plannedDate < strftime('%Y-%m-%d', ${to / 1000}, 'unixepoch', 'localtime') "

		if (zoneCode != null) {

			val zone = zoneCode.replace("'", "''")

			if (clientsDayVisit.isNotEmpty()) {

				// Busco los pedidos con el codigo de zona provisto por parametro
				if (findMinegocioSource == null) {

					query = if (from != -1L && to != -1L) {

						// The ClienteDiaVisita join can list a client many times; GROUP BY
						// clienteCodigo reduces that to one row each.
						if (day > 0) {

							"SELECT p.clienteCodigo " +
							"FROM Pedido p INNER JOIN Cliente c ON p.clienteCodigo = c.codigo " +
							"LEFT JOIN ClienteDiaVisita cdv ON cdv.clienteCodigo = c.codigo " +
							"WHERE p.seeInReports = 1 AND c.codigoZona = '$zone' AND " +
							"cdv.dia = $day AND " +
							"p.fechaPedido >= $from AND p.fechaPedido < $to " +
							"GROUP BY p.clienteCodigo " +
							"ORDER BY p.clienteCodigo"

						} else {

							"SELECT p.clienteCodigo " +
							"FROM Pedido p INNER JOIN Cliente c ON p.clienteCodigo = c.codigo " +
							"LEFT JOIN ClienteDiaVisita cdv ON cdv.clienteCodigo = c.codigo " +
							"WHERE p.seeInReports = 1 AND c.codigoZona = '$zone' AND " +
							"p.fechaPedido >= $from AND p.fechaPedido < $to " +
							"GROUP BY p.clienteCodigo " +
							"ORDER BY p.clienteCodigo"
						}

					} else if (day > 0) {

						"SELECT p.clienteCodigo " +
						"FROM Pedido p INNER JOIN Cliente c ON p.clienteCodigo = c.codigo " +
						"LEFT JOIN ClienteDiaVisita cdv ON cdv.clienteCodigo = c.codigo " +
						"WHERE p.seeInReports = 1 AND c.codigoZona = '$zone' " +
						"AND cdv.dia = $day GROUP BY p.clienteCodigo " +
						"ORDER BY p.clienteCodigo"

					} else {

						"SELECT p.clienteCodigo " +
						"FROM Pedido p INNER JOIN Cliente c ON p.clienteCodigo = c.codigo " +
						"LEFT JOIN ClienteDiaVisita cdv ON cdv.clienteCodigo = c.codigo " +
						"WHERE p.seeInReports = 1 AND c.codigoZona = '$zone' " +
						"GROUP BY p.clienteCodigo " +
						"ORDER BY p.clienteCodigo"
					}

				} else {

					val firstQuery: String
					val secondQuery: String

					// Both halves select only p.clienteCodigo, so their single columns line up for
					// the UNION.
					val firstTableQuery = "SELECT p.clienteCodigo " +
							"FROM Pedido p INNER JOIN Cliente c ON p.clienteCodigo = c.codigo "

					val joiningQuery = "LEFT JOIN ClienteDiaVisita cdv ON cdv.clienteCodigo = c.codigo "

					val secondTableQuery = "SELECT p.clienteCodigo " +
							"FROM Pedido p INNER JOIN ScheduleVisitClient svc " +
							"ON p.clienteCodigo = svc.clientCode " +
							"INNER JOIN ScheduleVisit sv ON svc.scheduleVisitId = sv.id " +
							"INNER JOIN Cliente c ON p.clienteCodigo = c.codigo "

					if (from != -1L && to != -1L) {

						if (day > 0) {

							firstQuery = firstTableQuery +
									joiningQuery +
									"WHERE p.seeInReports = 1 AND originSystemCode != ${findMinegocioSource.code} AND c.codigoZona = '$zone' " +
									"AND cdv.dia = $day " +
									"AND p.fechaPedido >= $from AND p.fechaPedido < $to"

							// Minegocio clients are matched through the planned-visit range and
							// visitCondition instead of fechaPedido, exactly as in the counting
							// method.
							secondQuery = secondTableQuery + joiningQuery +
									"WHERE p.seeInReports = 1 AND originSystemCode = ${findMinegocioSource.code} AND c.codigoZona = '$zone' " +
									"AND cdv.dia = $day " +
									"AND $plannedDateRange" +
									"AND $visitCondition"

						} else {

							firstQuery = firstTableQuery +
									joiningQuery +
									"WHERE p.seeInReports = 1 AND originSystemCode != ${findMinegocioSource.code} AND c.codigoZona = '$zone' " +
									"AND p.fechaPedido >= $from AND p.fechaPedido < $to"

							secondQuery = secondTableQuery + joiningQuery +
									"WHERE p.seeInReports = 1 AND originSystemCode = ${findMinegocioSource.code} AND c.codigoZona = '$zone' " +
									"AND $plannedDateRange" +
									"AND $visitCondition"
						}

					} else if (day > 0) {

						firstQuery = firstTableQuery +
								joiningQuery +
								"WHERE p.seeInReports = 1 AND originSystemCode != ${findMinegocioSource.code} AND c.codigoZona = '$zone' " +
								"AND cdv.dia = $day"

						secondQuery = secondTableQuery + joiningQuery +
								"WHERE p.seeInReports = 1 AND originSystemCode = ${findMinegocioSource.code} AND c.codigoZona = '$zone' " +
								"AND cdv.dia = $day " +
								"AND $visitCondition"

					} else {

						firstQuery = firstTableQuery +
								joiningQuery +
								"WHERE p.seeInReports = 1 AND originSystemCode != ${findMinegocioSource.code} AND c.codigoZona = '$zone'"

						secondQuery = secondTableQuery + joiningQuery +
								"WHERE p.seeInReports = 1 AND originSystemCode = ${findMinegocioSource.code} AND c.codigoZona = '$zone' " +
								"AND $visitCondition"
					}

					// UNION already removes duplicates across the two halves, so a client found in
					// both is listed once; the outer GROUP BY and ORDER BY return the codes
					// sorted.
					query = "SELECT clienteCodigo FROM ($firstQuery UNION $secondQuery) AS result GROUP BY clienteCodigo ORDER BY clienteCodigo"
				}

			} else {

				val firstTableQuery = "SELECT p.clienteCodigo " +
						"FROM Pedido p INNER JOIN Cliente c ON p.clienteCodigo = c.codigo " +
						"WHERE p.seeInReports = 1 "

				if (findMinegocioSource == null) {

					query = if (from != -1L && to != -1L) {

						firstTableQuery + "AND c.codigoZona = '$zone' " +
								"AND p.fechaPedido >= $from " +
								"AND p.fechaPedido < $to " +
								"GROUP BY p.clienteCodigo " +
								"ORDER BY p.clienteCodigo"

					} else {

						firstTableQuery + "AND c.codigoZona = '$zone' " +
								"GROUP BY p.clienteCodigo " +
								"ORDER BY p.clienteCodigo"
					}

				} else {

					// Ends without a trailing space, so condition1 starts with its own space. Its
					// empty false case leaves the first half ending at the zone condition.
					val firstTableQueryWithoutMinegocio = firstTableQuery +
							"AND originSystemCode != ${findMinegocioSource.code} AND c.codigoZona = '$zone'"

					val condition1 = when (from != -1L && to != -1L) {
						true -> " AND p.fechaPedido >= $from " +
								"AND p.fechaPedido < $to"
						false -> ""
					}
					val firstQuery = firstTableQueryWithoutMinegocio + condition1

					val secondTableQuery = "SELECT p.clienteCodigo " +
							"FROM Pedido p INNER JOIN ScheduleVisitClient svc " +
							"ON p.clienteCodigo = svc.clientCode " +
							"INNER JOIN ScheduleVisit sv " +
							"ON svc.scheduleVisitId = sv.id " +
							"INNER JOIN Cliente c ON p.clienteCodigo = c.codigo " +
							"WHERE p.seeInReports = 1 "

					val secondTableQueryWithMinegocio = secondTableQuery +
							"AND originSystemCode = ${findMinegocioSource.code} AND c.codigoZona = '$zone' "

					// The second half ends in a space, so both cases can start directly with
					// "AND".
					val condition2 = when (from != -1L && to != -1L) {
						true -> "AND $plannedDateRange" + "AND $visitCondition"
						false -> "AND $visitCondition"
					}
					val secondQuery = secondTableQueryWithMinegocio + condition2

					query = "SELECT clienteCodigo FROM ($firstQuery UNION $secondQuery) AS result GROUP BY clienteCodigo ORDER BY clienteCodigo"
				}
			}

		} else {

			if (findMinegocioSource == null) {

				query = if (from != -1L && to != -1L) {

					"SELECT p.clienteCodigo " +
							"FROM Pedido p WHERE p.seeInReports = 1 " +
							"AND p.fechaPedido >= $from AND p.fechaPedido < $to " +
							"GROUP BY p.clienteCodigo " +
							"ORDER BY p.clienteCodigo"

				} else {

					"SELECT p.clienteCodigo " +
							"FROM Pedido p WHERE p.seeInReports = 1 " +
							"GROUP BY p.clienteCodigo " +
							"ORDER BY p.clienteCodigo"

				}

			} else {

				// Reads Pedido alone, as countOrdersByOperationType does, so clients missing from
				// Cliente are included.
				val firstTableQuery = "SELECT p.clienteCodigo " +
						"FROM Pedido p WHERE p.seeInReports = 1 " +
						"AND originSystemCode != ${findMinegocioSource.code}"

				val firstQuery: String = when (from != -1L && to != -1L) {

					true -> firstTableQuery + " AND p.fechaPedido >= $from " +
							"AND p.fechaPedido < $to"

					false -> firstTableQuery
				}

				val secondTableQuery = "SELECT p.clienteCodigo " +
						"FROM Pedido p INNER JOIN ScheduleVisitClient svc " +
						"ON p.clienteCodigo = svc.clientCode " +
						"INNER JOIN ScheduleVisit sv " +
						"ON svc.scheduleVisitId = sv.id " +
						"WHERE p.seeInReports = 1 " +
						"AND originSystemCode = ${findMinegocioSource.code} "

				// Without date bounds, every minegocio order that satisfies visitCondition for
				// some planned visit contributes its client.
				val secondQuery: String = when (from != -1L && to != -1L) {

					true -> secondTableQuery + "AND $plannedDateRange" + "AND $visitCondition"

					false -> secondTableQuery + "AND $visitCondition"
				}

				query = "SELECT clienteCodigo FROM ($firstQuery UNION $secondQuery) AS result GROUP BY clienteCodigo ORDER BY clienteCodigo"

			}
		}

		return Cache.openDatabase().rawQuery(query, null)
	}

}
