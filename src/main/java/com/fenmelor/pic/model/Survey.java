/*
 * Stored survey with a name, validity dates, a random-question count, a monthly flag and points
 * text, as filled in by Question's header parsing. Its rules and sections are loaded lazily
 * through getMany on their survey column and cached in the object. The no-argument getters reuse
 * the cache, and passing true reloads it.
 */
package com.fenmelor.pic.model;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.fenmelor.pic.data.SurveyQueries;
import com.fenmelor.pic.util.EntityBase;
import com.fenmelor.pic.util.NumberUtils;
import com.fenmelor.pic.util.DateUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

@Table(name = "Survey")
public class Survey extends EntityBase<Survey> {
    public static final int HM_FECHA = 2;
    public static final int HM_RTA = 1;
    public static final int HM_ENV = 3;

    private static final String TAG = "getRtas";
    @Column
    public String nombre;

    @Column
    public Date fechaIni;

    @Column
    public Date fechaFin;

    @Column
    public Integer questionRandomQuantity;

    @Column
    public Boolean esMensual;

    @Column
    public String sumarPtosData;

    private boolean defaultOptionalRecargarValue = false;

    private List<DorroDor> conditions;
    private List<SurveySection> surveySections;

    public Survey(String codigo, String nombre, Date fi, Date ff, Integer questionRandomQuantity, Boolean esMensual, String sumarPtosData) {
        this.codigo = codigo;
        this.nombre = nombre;
        this.fechaIni = fi;
        this.fechaFin = ff;
        this.questionRandomQuantity = questionRandomQuantity;
        this.esMensual = esMensual;
        this.sumarPtosData = sumarPtosData;

    }

    /**
     * Splits the client's censoId on '|', so "S1|S2" gives [S1, S2]. A null or empty censoId gives
     * null rather than an empty list.
     */
    public static ArrayList<String> GetCollectionCensosId(Cliente cliente) {
        return cliente.censoId != null && !cliente.censoId.equals("") ? new ArrayList<String>(
                Arrays.asList(NumberUtils.splitByChar(cliente.censoId, '|'))) : null;
    }

    public static SurveyQueries getAll() {
        return new SurveyQueries();
    }

    public Survey() {
    }

    public int Avance() {
        return 1;
    }

    public Boolean esVigente() {
        return DateUtil.isTodayBetween(this.fechaIni, this.fechaFin);
    }

    public List<DorroDor> getConditions() {
        return getConditions(defaultOptionalRecargarValue);
    }

    public List<SurveySection> getSections() {
        return getSections(defaultOptionalRecargarValue);
    }

    /**
     * Replaces the cache directly, so later calls without reload return this list as given.
     */
    public void setConditions(List<DorroDor> conditions) {
        this.conditions = conditions;
    }

    public void setSurveySections(List<SurveySection> surveySections) {
        this.surveySections = surveySections;
    }

    /**
     * A survey without an id gets an empty list, and that list stays cached after the survey is
     * saved, so callers must pass true to see stored rules. An exception from the lookup is
     * printed, and the cached value, possibly null, is returned.
     */
    public List<DorroDor> getConditions(boolean recargar) {
        if (recargar)
            conditions = null;
        try {
            if (conditions == null) {
                if (getId() != null) {
                    conditions = getMany(DorroDor.class, "survey");
                } else conditions = new ArrayList<DorroDor>();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return conditions;
    }

    /**
     * Caches the same way as getConditions, but exceptions from getMany reach the caller.
     */
    public List<SurveySection> getSections(boolean recargar) {
        if (recargar)
            surveySections = null;
        if (surveySections == null) {
            if (getId() != null) {
                surveySections = getMany(SurveySection.class, "survey");
            } else surveySections = new ArrayList<SurveySection>();
        }
        return surveySections;
    }

}
