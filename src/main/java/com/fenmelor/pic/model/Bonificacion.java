/*
 * Stores bonus and discount rules in the Bonificacion table and picks which rule applies to an
 * article and quantity. getBonificacion fetches candidate rules from prefsRepository and walks
 * them from last to first. It keeps the first one that passes one of three private quantity checks
 * and the price-list filter. getDescuentoExtraAccion and getDescuentoMinimoEmpresa read the
 * descuento of the "DA" and "DE" rule lists. calcularRegaloMultiploSinCargo turns a quantity into
 * free units for rules that give free goods in multiples.
 */
package com.fenmelor.pic.model;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Delete;
import com.activeandroid.util.SQLiteUtils;
import com.fenmelor.pic.data.BonificacionQueries;
import com.fenmelor.pic.util.EntityBase;

import java.util.List;

@Table(name = "Bonificacion")
public class Bonificacion extends EntityBase<Bonificacion> {
    @Column public String descripcion;
    @Column public double descuento;
    @Column public boolean esCantidadEnBultos;
    @Column public String listaprecio;
    @Column public Double precio;
    @Column public String codigoArticulo;
    @Column public String canastaArticulo;
    @Column public String canastaDescripcion;
    @Column public Integer multiploSincargo;
    @Column public double sincargo;
    @Column public Double topeDescuento;
    @Column public double apartirDe;
    @Column public boolean porBulto;
    @Column public String grupoarticulo;
    @Column public String rubroarticulo;
    @Column public String lineaArticulo;
    @Column public String marcaArticulo;
    @Column public String proveedorArticulo;

    /**
     * Tolerance for deciding whether a double quantity is an exact multiple of multiploSincargo,
     * so rounding noise such as 11.9999999999 still counts as aligned.
     */
    private static final double EPS = 1e-9;

    public static void deleteDb()
    {
            ActiveAndroid.beginTransaction();
            try
            {
                new Delete().from(Bonificacion.class).execute();

                // Clears the autoincrement counter so new rows start numbering again. It runs in
                // the same transaction as the delete, so either both take effect or neither does.
                SQLiteUtils.execSql("DELETE FROM SQLITE_SEQUENCE WHERE NAME = 'Bonificacion'");

                ActiveAndroid.setTransactionSuccessful();
            }
            finally
            {
                ActiveAndroid.endTransaction();
            }
    }

    /**
     * Returns cociente * sincargo, where cociente is the number of whole multiples contained in
     * unidades. Example: multiploSincargo 6, sincargo 1, unidades 13 gives cociente 2 and a result
     * of 2; with porBulto the remainder of 1 makes it 0, while 12 would give 2. Zero or negative
     * quantities, and rules that are not multiple-based, give 0.
     */
    public double calcularRegaloMultiploSinCargo(double unidades) {
        if (!esMultiploSinCargo()) return 0;
        if (unidades <= 0) return 0;

        if (multiploSincargo == null || multiploSincargo <= 0) return 0;

        double M = multiploSincargo;
        double cociente = Math.floor(unidades / M);

        if (porBulto) {
            // With porBulto the quantity must be an exact multiple, not just large enough.
            boolean alineado = Math.abs(unidades - cociente * M) < EPS;
            if (!alineado || cociente < 1) return 0;
            return cociente * sincargo;
        } else {
            if (cociente < 1) return 0;
            return cociente * sincargo;
        }
    }

    public boolean esMultiploSinCargo()
    {
        return tieneSinCargo() && multiploSincargo != null && multiploSincargo > 0;
    }

    public boolean esMultiploSinCargoSinBulto()
    {
        return tieneSinCargo() && multiploSincargo != null && multiploSincargo > 0 && !porBulto;
    }

    public boolean esSinCargoSimple()
    {
        // A negative multiploSincargo satisfies neither this nor esMultiploSinCargo. The null
        // check comes first so that unboxing in the comparison cannot fail.
        return tieneSinCargo() && (multiploSincargo == null || multiploSincargo == 0);
    }

    public boolean hayDescuento()
    {
        return this.descuento > 0;
    }

    public boolean hayListaPrecio()
    {
        return this.listaprecio != null && this.listaprecio.length() > 0;
    }

    public boolean hayPrecio()
    {
        return this.precio != null;
    }

    public boolean haySinCargo()
    {
        return this.sincargo > 0;
    }

    public boolean hayTopeDescuento()
    {
        return this.topeDescuento != null;
    }

    public boolean tieneSinCargo()
    {
        return this.sincargo > 0;
    }

    /**
     * Returns null when the inputs are unusable or no rule matches. A leading minus is stripped,
     * so -24 is evaluated as 24.
     */
    public static Bonificacion getBonificacion(final String listaTipo, final Articulo articulo,String cantidad, String listaPreciosID, String listaPrecioBonif)
    {
        if (articulo == null) return null;

        final String codigoArticulo = articulo.codigo;
        final String familia = articulo.grupo != null ? articulo.grupo : "";
        final String rubro = articulo.rubro != null ? articulo.rubro.name : "";
        final String linea = articulo.linea != null ? articulo.linea.name : "";
        final String marca = articulo.marca;
        final String proveedor = articulo.proveedor;
        final String canasta = articulo.canasta;
        //Si la cantidad tiene signo negativo se lo removemos
        if (cantidad.contains("-"))
            cantidad = cantidad.replace("-", "");

        // Because && binds tighter than ||, the article check fails only when code, group, rubro,
        // linea, marca, proveedor and canasta are all empty.
        if (listaTipo == null || listaTipo.trim().isEmpty() ||
                listaTipo.trim().equals("|") ||
                cantidad.equals("") || cantidad.equals(".") || cantidad.startsWith("-") ||
                codigoArticulo.isEmpty() &&  familia.isEmpty() && rubro.isEmpty() && linea.isEmpty() &&
                        marca.isEmpty() && proveedor.isEmpty() &&  canasta.isEmpty()){
            return null;
        }
        List<Bonificacion> bonifAplicar;

        bonifAplicar = MyApp.getInstance().prefsRepository.getBonificaciones(listaTipo,articulo);

        int i = bonifAplicar.size() -1;


        // Only "" and "." are filtered out above. Any other non-numeric text throws
        // NumberFormatException here.
        double cantidadParseada = Double.parseDouble(cantidad);
        final boolean unaSolaLista = MyApp.getInstance().prefsRepository.isUnaSolaLista();

        // A bonus price list is honoured only in single-list mode.
        boolean hayListaPrecioBonif = unaSolaLista && listaPrecioBonif != null && !listaPrecioBonif.trim().isEmpty();

        // Iterates backwards, so among matching rules the one latest in the repository list wins.
        for ( ; i >= 0; --i)
        {
            Bonificacion bon = bonifAplicar.get(i);

            if (  superaCantidadUnidadesNoBultoCerrado(cantidadParseada, bon) ||
                    superaCantidadEnBultosBultoCerrado(articulo, cantidadParseada, bon) ||
                    superaCantidadEnUnidadesBultoCerrado(articulo, cantidadParseada, bon)  )
            {

                // A rule with no price list is treated as empty, which matches any requested list.
                String bonifListaPrecio = bon.listaprecio != null ? bon.listaprecio : "";

                // With a bonus list, the rule must name that list or none. Otherwise single-list
                // mode accepts any rule, and multi-list mode needs listaPreciosID or an empty
                // list.
                if (hayListaPrecioBonif) {
                    if (bonifListaPrecio.equals(listaPrecioBonif) ||
                            bonifListaPrecio.isEmpty())
                        return bon;
                }
                else if (unaSolaLista || bonifListaPrecio.equals(listaPreciosID) ||  bonifListaPrecio.isEmpty())
                    return bon;
            }


        }

        return null;
    }

    /**
     * With a null listaPreciosID, returns the first rule's descuento. Otherwise it returns the
     * descuento of the first rule whose listaprecio equals the id, or 0.0 when nothing matches.
     */
    public static Double getDescuentoExtraAccion(final Articulo articulo,final String listaPreciosID)
    {
        List<Bonificacion> bonifAplicar  = MyApp.getInstance().prefsRepository.getBonificaciones("DA",articulo);
        if (!bonifAplicar.isEmpty()) {
            if (listaPreciosID==null)
                return bonifAplicar.get(0).descuento;

            for (Bonificacion bon : bonifAplicar) {
                if (bon.listaprecio.equals(listaPreciosID))
                    return bon.descuento;
            }

        }
        return 0.0;

    }

    public static Double getDescuentoMinimoEmpresa(final Articulo articulo,final String listaPreciosID)
    {
        List<Bonificacion> bonifAplicar  = MyApp.getInstance().prefsRepository.getBonificaciones("DE",articulo);

        if (!bonifAplicar.isEmpty()) {
            if (listaPreciosID==null)
                return bonifAplicar.get(0).descuento;

            for (Bonificacion bon : bonifAplicar) {
                if (bon.listaprecio.equals(listaPreciosID))
                    return bon.descuento;
            }
        }
        return 0.0;

    }

    /**
     * Rule counted in units on closed packages only. With 12 units per package and apartirDe 20,
     * 24 passes and 30 fails because 30 is not a whole number of packages.
     */
    private static boolean superaCantidadEnUnidadesBultoCerrado(Articulo articulo, double cantidadParseada, Bonificacion bon) {

        return cantidadParseada > 0 &&
                cantidadParseada  > bon.apartirDe && bon.porBulto &&
                esBultoCerrado(articulo, cantidadParseada) && !bon.esCantidadEnBultos;
    }

    /**
     * Rule counted in packages. With 12 units per package, 24 units is 2 packages, so it passes
     * when apartirDe is below 2 and 24 % 12 == 0.
     */
    private static boolean superaCantidadEnBultosBultoCerrado(Articulo articulo, double cantidadParseada, Bonificacion bon) {
        return cantidadParseada > 0 &&
                (cantidadParseada / (articulo.unidadesPorBulto != null ? articulo.unidadesPorBulto : 1)) > bon.apartirDe &&
                bon.porBulto &&
                esBultoCerrado(articulo, cantidadParseada) && bon.esCantidadEnBultos;
    }

    /**
     * Loose-unit rule with no package requirement. A rule with porBulto false and
     * esCantidadEnBultos true passes none of the three checks.
     */
    private static boolean superaCantidadUnidadesNoBultoCerrado(double cantidadParseada, Bonificacion bon) {
        return cantidadParseada > 0 && cantidadParseada > bon.apartirDe &&
                !bon.porBulto &&
                !bon.esCantidadEnBultos;
    }

    /**
     * A null unidadesPorBulto counts as 1, so every whole quantity is then a closed package.
     */
    private static boolean esBultoCerrado(Articulo articulo, double cantidadParseada) {
        return cantidadParseada % (articulo.unidadesPorBulto != null ? articulo.unidadesPorBulto : 1) == 0;
    }

    public static BonificacionQueries getAll()
    {
        return new BonificacionQueries();
    }
}
