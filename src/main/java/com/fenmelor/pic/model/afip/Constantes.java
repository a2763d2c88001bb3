/*
 * Gathers the fixed codes used to build vouchers. These are numeric identifiers for document type,
 * VAT condition, VAT rate, voucher type, concept and other-tax type, plus short text labels for
 * voucher kinds and letters. Every value is public static final and is read directly by other
 * classes. ClienteFacturado, for example, takes its document-type and VAT-condition codes from
 * here.
 */
package com.fenmelor.pic.model.afip;

/*
    Esta clase la utilizamos para almacenar las constantes utilizadas
    en la creación de los comprobantes.
 */
public class Constantes {

    /**
     * Document-type codes, of which ClienteFacturado only ever uses the CUIT one.
     */
    public static final int tipoDeDocumento_CI_Extranjera = 91;
    public static final int tipoDeDocumento_CDI = 87;
    public static final int tipoDeDocumento_CUIT = 80;
    public static final int tipoDeDocumento_DNI = 96;
    public static final int tipoDeDocumento_Pasaporte = 94;
    public static final int tipoDeDocumento_Otro = 99;

    /**
     * VAT-condition codes. ClienteFacturado maps seven client condition ids onto values from this
     * group and leaves the rest unused there.
     */
    public static final int condicionFrenteAlIVA_ResponsableInscripto = 1;
    public static final int condicionFrenteAlIVA_ResponsableNoInscripto = 2;
    public static final int condicionFrenteAlIVA_NoResponsable = 3;
    public static final int condicionFrenteAlIVA_SujetoExcento = 4;
    public static final int condicionFrenteAlIVA_ConsumidorFinal = 5;
    public static final int condicionFrenteAlIVA_ResponsableMonotributo = 6;
    public static final int condicionFrenteAlIVA_NoCategorizado = 7;
    public static final int condicionFrenteAlIVA_ProveedorDelExterior = 8;
    public static final int condicionFrenteAlIVA_ClienteDelExterior = 9;
    public static final int condicionFrenteAlIVA_IVALiberado = 10;
    public static final int condicionFrenteAlIVA_ResponsableInscriptoAgentePercepcion = 11;

    public static final int condicionFrenteAlIVA_PequenioContribuyenteEventual = 12;
    public static final int condicionFrenteAlIVA_MonotributistaSocial = 13;
    public static final int condicionFrenteAlIVA_PequenioContribuyenteEventualSocial = 14;

    /**
     * Text voucher labels that combine kind and letter, kept apart from the numeric
     * tiposDeComprobantes codes below.
     */
    public static final String TIPO_CBTE_FACA = "FAC-A";

    public static final String TIPO_CBTE_FACB = "FAC-B";

    public static final String TIPO_CBTE_NDCA = "NDC-A";

    public static final String TIPO_CBTE_NDCB = "NDC-B";


    // Letras de los comprobantes.
    public static final String letraComprobanteA = "A";
    public static final String letraComprobanteB = "B";
    public static final String letraComprobanteC = "C";

    /**
     * Two-letter kind codes for an invoice and a credit note, held separately from the letters
     * above.
     */
    public static final String tipoComprobanteFactura = "FA";
    public static final String tipoComprobanteNotaDeCredito = "NC";


    /**
     * VAT-rate type codes. The numbering skips 7, so these values cannot be used as positions in a
     * list.
     */
    public static final int tipoAlicuotaIVA_NoGravado = 1;
    public static final int tipoAlicuotaIVA_Excento = 2;
    public static final int tipoAlicuotaIVA_Cero = 3;
    public static final int tipoAlicuotaIVA_DiezComaCinco = 4;
    public static final int tipoAlicuotaIVA_Veintiuno = 5;
    public static final int tipoAlicuotaIVA_VeintiSiete = 6;
    public static final int tipoAlicuotaIVA_Cinco = 8;
    public static final int tipoAlicuotaIVA_DosComaCinco = 9;


    // Los tipos de comprobantes pueden ser:
    public static final int tiposDeComprobantes_FacturasA = 1;
    public static final int tiposDeComprobantes_NotasDeDebitoA = 2;
    public static final int tiposDeComprobantes_NotasDeCreditoA = 3;
    public static final int tiposDeComprobantes_RecibosA = 4;
    public static final int tiposDeComprobantes_NotasDeVentaAlContadoA = 5;
    public static final int tiposDeComprobantes_FacturasB = 6;
    public static final int tiposDeComprobantes_NotasDeDebitoB = 7;
    public static final int tiposDeComprobantes_NotasDeCreditoB = 8;
    public static final int tiposDeComprobantes_RecibosB = 9;
    public static final int tiposDeComprobantes_NotasDeVentaAlContadoB = 10;
    /**
     * The C letter stops at credit notes, so it has no receipt or cash-sale code.
     */
    public static final int tiposDeComprobantes_FacturasC = 11;
    public static final int tiposDeComprobantes_NotasDeDebitoC = 12;
    public static final int tiposDeComprobantes_NotasDeCreditoC = 13;

    // Los tipos de conceptos de la operación pueden ser:
    public static final int conceptos_ProductosExportacionDeBienes = 1;
    /**
     * Concept codes run from 1 to 4 with no gaps.
     */
    public static final int conceptos_Servicios = 2;
    public static final int conceptos_ProductosYServicios = 3;
    public static final int conceptos_Otro = 4;

    //Tipo de otro tributo
    public static final int otrosTributos_ImpuestosNacionales = 1;
    public static final int otrosTributos_ImpuestosProvinciales = 2;
    public static final int otrosTributos_ImpuestosMunicipales = 3;
    public static final int otrosTributos_ImpuestosInternos = 4;
    /**
     * The catch-all code is 99, the same value used by tipoDeDocumento_Otro.
     */
    public static final int otrosTributos_Otros = 99;


    //Descripciones de otros tributos
    public static final String otrosTributos_ImpuestosNacionales_Descr = "Impuesto Percepcion al IVA";
    public static final String otrosTributos_ImpuestosProvinciales_Descr = "Impuesto Ingresos Brutos";
    /**
     * Descriptions exist only for national, provincial and internal taxes, so the municipal and
     * other codes have no label here.
     */
    public static final String otros_Tributos_ImpuestosInternos_Descr = "Impuesto Interno";

    public static final int comprobantePendiente = 0; // comprobante pendiente

}
