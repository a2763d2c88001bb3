/*
 * Reads ClienteDiaVisita rows (client code, dia, orden), grouped by dia, filtered by client or
 * day, and sorted by orden. The "changes" methods first check for any row with dirty = 1, then run
 * a subquery-based lookup on a fresh query instance. resetNovedades compares orden with
 * ordenOriginal and reports through the app's route repository.
 */
package com.fenmelor.pic.data;

import com.fenmelor.pic.model.ClienteDiaVisita;
import com.fenmelor.pic.model.MyApp;
import com.fenmelor.pic.util.ModelQuery;

import java.util.ArrayList;
import java.util.List;

public class ClienteDiaDeVisitaQueries extends ModelQuery<ClienteDiaVisita> {

    private List<ClienteDiaVisita> groupByDia() {
        this.groupBy("dia");
        return execute();
    }

    /**
     * Grouping by dia leaves one row per distinct day. For example, rows with dia 2, 2 and 5 give
     * [2, 5].
     */
    public List<Integer> getDiasAgrupados() {
        List<Integer> result = new ArrayList<>();
        List<ClienteDiaVisita> visitas = groupByDia();
        for (ClienteDiaVisita visita :
                visitas) {
            result.add(visita.dia);
        }
        return result;
    }

    public ClienteDiaVisita findByCodigo(String clienteCodigo) {
        where("clienteCodigo = ?", clienteCodigo);
        orderBy("orden");
        return executeSingle();
    }

    /**
     * Each non-null argument adds its own where clause, and results are always ordered by orden.
     */
    public ClienteDiaDeVisitaQueries search(String clienteCodigo, String dia) {

        if (clienteCodigo != null) {
            where("clienteCodigo = ?", clienteCodigo);
        }
        if (dia != null) {
            where("dia = ?", dia);
        }

        orderBy("orden");
        return this;
    }

    public List<ClienteDiaVisita> orderByOrden() {
        orderBy("orden");
        return execute();
    }

    public List<ClienteDiaVisita> orderByDiaAndOrden() {
        orderBy("dia, orden");
        return execute();
    }

    /**
     * The list returned comes from the execute call made after orderBy("orden").
     */
    public List<ClienteDiaVisita> findClientesDiaVisitaNoEnviados() {
        where("dirty = 1").execute();
        orderBy("orden");
        return execute();
    }

    /**
     * Keeps visits whose clienteCodigo is among Cliente codes selected by the tipoCodigo subquery,
     * ordered by orden.
     */
    private List<ClienteDiaVisita> findClientesDiaVisitaReordenadosNoEnviados() {
        List<ClienteDiaVisita> result = null;

        result = where("clienteCodigo in (Select codigo from Cliente where Cliente.tipoCodigo = 'codigo') ").execute();
        orderBy("orden");
        result = execute();

        return result;
    }

    public List<ClienteDiaVisita> getClientDayVisitByDay(int day) {
        return where("dia = ?", day).execute();
    }

    /**
     * Returns an empty list when no row has dirty = 1. Otherwise a new ClienteDiaDeVisitaQueries
     * runs the subquery lookup.
     */
    public List<ClienteDiaVisita> findClientesConCambiosEnOrdenNoEnviados() {

        List changesSent = where("dirty = 1").execute();

        if (changesSent.size() > 0)
            return new ClienteDiaDeVisitaQueries().findClientesDiaVisitaReordenadosNoEnviados();
        return new ArrayList<>();

    }

    /**
     * Makes the same check as the method above, but returns null instead of an empty list when
     * nothing is dirty, so callers must handle null.
     */
    public List<ClienteDiaVisita> findClientesConCambiosEnOrdenSent() {

        List changesSent = where("dirty = 1").execute();
        if (changesSent.size() > 0)
            return new ClienteDiaDeVisitaQueries().findClientesDiaVisitaReordenadosNoEnviados();
        else
            return null;
    }

    /**
     * If any row has orden different from ordenOriginal, updateEstado(1) is called once. With no
     * such row, nothing happens.
     */
    public void resetNovedades() {
        List changesSent = where("orden <> ordenOriginal").execute();

        if (changesSent.size() > 0) {
            MyApp.getInstance().routeRepository.updateEstado(1);
        }
    }
}
