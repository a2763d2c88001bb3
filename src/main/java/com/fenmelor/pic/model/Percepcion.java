package com.fenmelor.pic.model;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Delete;
import com.activeandroid.util.SQLiteUtils;
import com.fenmelor.pic.data.PercepcionQueries;
import com.fenmelor.pic.util.EntityBase;

import java.util.Date;
import java.util.List;

/**
 * Modelo de negocio para Percepcion.
 */
@Table(name = "Percepcion")
public class Percepcion extends EntityBase<Percepcion> {

    /**
     * Descripcion de la percepcion.
     */
    @Column
    public String descripcion;

    /**
     * Monto neto a partir del cual se aplica la percepcion.
     */
    @Column
    public double apartirDe;

    /**
     * Valor de la percepcion.
     */
    @Column
    public double valor;

    /**
     * Vencimiento de la percepcion.
     */
    @Column
    public Date fechaVto;

    /**
     * Constructor por defecto.
     */
    public Percepcion() {
        super();
    }

    public static void deleteDb() {
        ActiveAndroid.beginTransaction();
        try {
            new Delete().from(Percepcion.class).execute();
            // Also clears the autoincrement counter so the IDs of reloaded rows start again. The
            // delete and the reset run in one transaction and commit together.
            SQLiteUtils.execSql("DELETE FROM SQLITE_SEQUENCE WHERE NAME = 'Percepcion'");
            ActiveAndroid.setTransactionSuccessful();
        } finally {
            ActiveAndroid.endTransaction();
        }
    }

    public static boolean existTable() {
        // True only with at least two rows; a single row counts as not existing.
        return getAll().count() > 1;
    }

    public static PercepcionQueries getAll() {
        return new PercepcionQueries();
    }

    public static Date getPercepcionFechaVtoByPercepId(String idPercepId) {
        final List<Percepcion> p = MyApp.getInstance().prefsRepository.getPercepciones(idPercepId);
        // A null list from the repository is treated like no match.
        if (p != null)
            for (Percepcion prc : p) {
                // Even within the returned list, only an entry whose code equals the ID exactly
                // counts.
                if (prc.codigo.equals(idPercepId)) {
                    return prc.fechaVto;
                }
            }
        return null;
    }

    public static double getPercepcionIva212() {
        double percep = 0;
        final List<Percepcion> p = MyApp.getInstance().prefsRepository.getPercepciones("iva212");
        // Takes the value of the first entry returned for "iva212", or 0 when the list is null or
        // empty.
        if (p != null && p.size() > 0) {
            percep = p.get(0).valor;
        }
        return percep;
    }

    /**
     * Devuelve porcentaje de percepcion para valor neto.
     *
     * @param idCodeTabla es el codigo de tipo de percepcion
     * @param resultadoNeto valor neto contra el cual se aplica la percepcion.[Base imponible]
     * @return valor de la percepcion (%)
     */
    public static double getPercepcionParaValorNeto(String idCodeTabla, double resultadoNeto) {
        // el valor de percepcion depende del monto neto
        final List<Percepcion> p = MyApp.getInstance().prefsRepository.getPercepciones(idCodeTabla);

        // Si el neto es negativo, lo convierto a positivo antes de comparar con los rangos
        resultadoNeto = resultadoNeto < 0 ? resultadoNeto * (-1) : resultadoNeto;

        if (p != null) {
            // Walks from the last entry back and returns the first whose threshold lies strictly
            // below the net amount, so the list has to be in ascending apartirDe order. Example:
            // thresholds 0→1.5 and 1000→3, net −1500 becomes 1500 and yields 3. A net of exactly
            // 1000 yields 1.5.
            for (int i = p.size() - 1; i >= 0; i--) {
                Percepcion prc = p.get(i);
                if (resultadoNeto > prc.apartirDe) {
                    return prc.valor;
                }
            }
        }
        // Also returned when the list is null or empty, or the net amount does not exceed any
        // threshold.
        return 0;
    }

    /**
     * Devuelve porcentaje de percepcion buscada por id.
     *
     * @param idPercepId es el codigo de tipo de percepcion a buscar
     * @return valor de la percepcion (%)
     */
    public static double getPercepcionValorByPercepId(String idPercepId) {
        final List<Percepcion> p = MyApp.getInstance().prefsRepository.getPercepciones(idPercepId);
        if (p != null)
            for (Percepcion prc : p) {
                if (prc.codigo.equals(idPercepId)) {
                    return prc.valor;
                }
            }
        return 0;
    }
}
