package com.fenmelor.pic.model.afip;

import java.util.Locale;

/**
 * Formatting of the voucher data for printing.
 */
public final class Utils {

    /**
     * "FA A 00001-00000123": the kind (FA for invoices, NC for credit notes, nothing for the other
     * codes of Constantes.tiposDeComprobantes_*), the letter, the point of sale and the number.
     */
    public static String formatearNumeroComprobanteFull(int puntoDeVenta, long numero, int tipo, String letra) {
        String clase = "";
        if (tipo == Constantes.tiposDeComprobantes_FacturasA || tipo == Constantes.tiposDeComprobantes_FacturasB
                || tipo == Constantes.tiposDeComprobantes_FacturasC) {
            clase = Constantes.tipoComprobanteFactura + " ";
        } else if (tipo == Constantes.tiposDeComprobantes_NotasDeCreditoA || tipo == Constantes.tiposDeComprobantes_NotasDeCreditoB
                || tipo == Constantes.tiposDeComprobantes_NotasDeCreditoC) {
            clase = Constantes.tipoComprobanteNotaDeCredito + " ";
        }
        // A null or empty letter is left out, so no double space appears. For tipo 1 with letra
        // null this yields "FA 00001-00000123".
        String prefijo = letra == null || letra.isEmpty() ? clase : clase + letra + " ";
        // Shorter values are zero-padded, wider ones print in full. Locale.US keeps ASCII digits.
        return prefijo + String.format(Locale.US, "%05d-%08d", puntoDeVenta, numero);
    }
}
