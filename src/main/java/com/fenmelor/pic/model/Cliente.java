/*
 * Maps client records to the Cliente table and to JSON field names through Gson annotations;
 * @Expose marks the fields kept when Gson excludes unexposed fields. Instance helpers resolve the
 * zone by code, read percepción data through Percepcion, and shorten the IVA condition through
 * CondIvaEnum. The static loaders turn SalesReports cursors into maps, and
 * GetFormulaParaCalculoPercepcion chooses a tax base.
 */
package com.fenmelor.pic.model;

import android.database.Cursor;

import app.reports.SalesReports;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.fenmelor.pic.util.DateUtil;
import com.fenmelor.pic.util.EntityBase;
import com.fenmelor.pic.util.enums.CondIvaEnum;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

@Table(name = "Cliente")
public class Cliente extends EntityBase<Cliente> {
    public static final String TIPO_CODIGOCLIENTE_CODIGO = "codigo";
    public static final String TIPO_CODIGOCLIENTE_CUIT = "cuit";
    public static final String TIPO_CODIGOCLIENTE_TEMPORAL = "temporal";

    @Column @Expose @SerializedName("razonSocial") public String nombre;
    @Column @Expose @SerializedName("domicilio") public String direccion;
    @Column @Expose @SerializedName("codigoZona") public String codigoZona;
    @Column @Expose @SerializedName("categoria") public String categoria;
    @Column public String censoId;
    @Column public String estado;
    @Column @Expose @SerializedName("cuit") public String cuit;
    @Column @SerializedName("tipoDoc") public String tipoDoc;
    @Column @Expose @SerializedName("condIVA") public String condicionIVA;
    @Column @SerializedName("codigoTemporal") public String codigoTemporal;
    @Column @SerializedName("compropp") public String comproPortafolioPorc;
    @Column @SerializedName("ccte") public String ccte;
    @Column @SerializedName("esFoco") public Boolean esFoco;
    @Column @Expose @SerializedName("tipoCodCli") public String tipoCodigo;
    @Column @SerializedName("suc") public String sucursal;
    @Column @SerializedName("fantasia") public String fantasia;
    @Column public String descuentoGlobal;
    @Column public String lista;
    @Column public String resaltar;
    @Column @Expose @SerializedName("margen") public String margenGanancia;
    @Column @Expose @SerializedName("condicionVenta") public String condicionVenta;
    @Column @Expose @SerializedName("cobraIB") public Boolean cobraIb;
    @Column @Expose @SerializedName("tieneLicenciaVentaAlcohol") public Boolean licenciaAlcohol;
    @Column @Expose @SerializedName("topeVenta") public String topeVenta;
    @Column @Expose @SerializedName("codigoBonificacion") public String bonifId;
    @Column @Expose @SerializedName("codigoPercepcion") public String percepId;
    @Column @Expose @SerializedName("codigoPostal") public String codigoPostal;
    @Column @Expose @SerializedName("obs") public String Observaciones;
    @Column @Expose @SerializedName("coordenadas") public String gps;
    @Column @Expose @SerializedName("ordenAlta") public Integer ordenAlta;
    @Column @Expose @SerializedName("localidad") public String localidad;
    @Column @Expose @SerializedName("provincia") public String provincia;
    @Column @Expose @SerializedName("contactoNombre") public String contactoNombre;
    @Column @Expose @SerializedName("contactoTelefono") public String telefono;
    @Column @Expose @SerializedName("contactoCelular") public String contactoCelular;
    @Column @Expose @SerializedName("email") public String email;
    @Column @SerializedName("listasASeleccionar") public String listasASeleccionar;
    @Column @SerializedName("esAlta") public Boolean esAlta;
    @Column public Boolean esAltaQuavolin;
    @Column public Boolean dirty;
    @Column public String supervisor;
    @Column public String vendedor;
    @Column public Ramo ramo;
    @Column public String subramo;
    @Column public String minVenta;
    @Column public Boolean sinCensar;
    @Column public Boolean todayCheckin;
    @Column @SerializedName("flagEnviado") public int flagEnviado;
    @Column @SerializedName("listasParaUnidades") public String listasParaUnidades;
    @Column @SerializedName("listasParaBultos") public String listasParaBultos;
    @Column @Expose @SerializedName("rechazadoPorFaltaStockOBloqueo") public int rechazadoPorFaltaStockOBloqueo;
    @Column public boolean isIvaTasaCero;

    public Boolean withUnconfirmedOrders = false;
    public Boolean withUnsavedOrders = false;
    public Boolean withOrdersToReview = false;
    public Boolean withRejectedWarehouses = false;
    public Boolean withMiNegocioOrders = false;
    @Column public String tenant = "";
    @Column @Expose @SerializedName("eCommerceCode") public String eCommerceCode = "";

    @Column
    public String clientErpIds = "";

    /***
     * Devuelve la base de calculo de la percepcion segun la formula (N, NI, NIVA o NIIVA).
     */
    public static double GetFormulaParaCalculoPercepcion(String formula,double sinimpuesto,double sumadesctoaimp, double iva) {
        // Example: with "NI", sinimpuesto 100 and sumadesctoaimp 5, the result is 105. An unknown
        // formula gives 0, and a null formula throws because equals is called on it.
        if (formula.equals("N"))
            return sinimpuesto;
        if (formula.equals("NI"))
            return sinimpuesto + sumadesctoaimp;
        if (formula.equals("NIVA"))
            return sinimpuesto + iva;
        if (formula.equals("NIIVA"))
            return sinimpuesto + sumadesctoaimp + iva;
        return 0;
    }

    public Zona getZona()
    {
        return Zona.getAll().getByCodigo(codigoZona);
    }

    public boolean poseePercepcion(){
        // The id check short-circuits, so Percepcion is not queried for a null or empty id.
        return (percepId != null && !percepId.isEmpty() ) && Percepcion.getPercepcionValorByPercepId(percepId) != 0;
    }

    public boolean poseeFechaVencimientoPercepcion(){
        return Percepcion.getPercepcionFechaVtoByPercepId(percepId) != null;
    }

    public boolean tieneVencidoPercepcion(){
        // Returns true once now is no longer before the due date plus one day, so a percepción due
        // on the 10th counts as expired from the 11th. The due date is not null-checked, so check
        // poseeFechaVencimientoPercepcion first.
        Date fechaVto = Percepcion.getPercepcionFechaVtoByPercepId(percepId);
        Date today = DateUtil.now();
        return !DateUtil.addDaysByDayOfYear(fechaVto,1).after(today);
    }

    public String getCondIva(){
        // A null condition returns "CF" directly; an id CondIvaEnum does not know falls back to
        // CFINAL.
        if (condicionIVA == null) return "CF";
        CondIvaEnum condIva = CondIvaEnum.Companion.fromId(condicionIVA);

        if (condIva != null)
            return condIva.getSmallDescription();
        else
            return CondIvaEnum.CFINAL.getSmallDescription();
    }

    public void setZona(Zona zona)
    {
        // Stores only the code, and getZona looks the zone up again from it.
        codigoZona = zona.codigo;
    }

    /**
     * Maps column 0 to the long in column 1; a repeated key keeps the last row. Read errors are
     * swallowed, so a partial map can come back, and the cursor is closed in every case.
     */
    public static HashMap<String, Long> cargarEstadosDeUltimaVisitaPorCliente() {
        HashMap<String, Long> resultado = new HashMap<String, Long>();

        Cursor cursor = SalesReports.getLastActivityByClientQuery();

        if (cursor != null)
        {
            try
            {
                while (cursor.moveToNext())
                {

                    resultado.put(cursor.getString(0), cursor.getLong(1));

                }
            }
            catch (Exception e)
            {

            }
            finally
            {
                cursor.close();
            }
        }

        return resultado;
    }

    /**
     * Groups consecutive rows by the zone in column 0 into a list of weekdays, with an empty or
     * null day stored as 0. Rows (A,1),(A,3),(B,2) give A=[1,3] and B=[2]. The cursor must be
     * ordered by zone, because a zone appearing again later replaces its earlier list.
     */
    public static HashMap<String, List<Integer>> cargarDiasVisitasByZona() {
        HashMap<String, List<Integer>> resultado = new HashMap<String, List<Integer>>();

        Cursor cursor = SalesReports.getZoneVisitDaysQuery();

        if (cursor != null) {
            try {


                int count = cursor.getCount();
                if(count > 0){

                    int index = 0;
                    String zonaAnt;
                    cursor.moveToFirst();
                    zonaAnt = cursor.getString(0);

                    while(index < count ){
                        List<Integer> dias = new ArrayList<Integer>();
                        String zona = zonaAnt;

                        while (zona.equals(zonaAnt) && index < cursor.getCount()) {

                            int diaSemana = cursor.getString(1) != null && cursor.getString(1).length() > 0 ? Integer.parseInt(cursor.getString(1)) : 0;

                            dias.add(diaSemana);

                            cursor.moveToNext();
                            index++;
                            // The zone is read only while rows remain, because after the last
                            // moveToNext the cursor is past the end.
                            if(index < count)
                                zona = cursor.getString(0);
                        }

                        resultado.put(zonaAnt,dias);

                        zonaAnt = zona;
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                cursor.close();
            }
        }

        return resultado;
    }
}
