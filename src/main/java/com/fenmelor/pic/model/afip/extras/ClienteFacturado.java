/*
 * Builds the client block of a printed voucher from the client currently stored in the app's
 * preferences. getClienteImpresion copies the code, tax id, name, address and sale condition, and
 * always marks the document as a CUIT. It also turns the client's VAT condition string into one of
 * the numeric codes in Constantes. The Expose and SerializedName annotations set the JSON keys
 * Gson uses for each field.
 */
package com.fenmelor.pic.model.afip.extras;

import com.fenmelor.pic.model.Cliente;
import com.fenmelor.pic.model.MyApp;
import com.fenmelor.pic.model.afip.Constantes;
import com.fenmelor.pic.util.enums.CondIvaEnum;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClienteFacturado {

    @Expose
    @SerializedName("CondicionVenta")
    private String condicionVenta;
    @Expose
    @SerializedName("DireccionCliente")
    private String direccionCliente;

    @Expose
    @SerializedName("DocumentoCliente")
    private String documentoCliente;

    @Expose
    @SerializedName("IdCliente")
    private String idCliente;
    @Expose
    @SerializedName("IdTipoDocumento")
    private Integer idTipoDocumento;
    @Expose
    @SerializedName("IdTipoIva")
    private Integer idTipoIVA;
    @Expose
    @SerializedName("NombreCliente")
    private String nombreCliente;

    /**
     * Returns null when no current client is stored, so callers must check the result before using
     * it.
     */
    public static ClienteFacturado getClienteImpresion() {

        // Utilizamos la pantalla "Facturación" como el origen de datos del cliente.
        Cliente repoCliente = MyApp.getInstance().prefsRepository.getClienteActual();

        if (repoCliente == null) {
            return null;
        }

        ClienteFacturado clienteImpresion = new ClienteFacturado();
        clienteImpresion.setIdCliente(repoCliente.codigo);
        // The document type is fixed to CUIT whatever the client holds, and the number is taken
        // from the cuit field.
        clienteImpresion.setIdTipoDocumento(Constantes.tipoDeDocumento_CUIT);
        clienteImpresion.setDocumentoCliente(repoCliente.cuit);
        clienteImpresion.setNombreCliente(repoCliente.nombre);

        // Tipo de IVA.
        String tipoIVA = repoCliente.condicionIVA;

        // A null or empty condition is treated as final consumer, so a client with no condition
        // ends up with idTipoIVA 5.
        if (tipoIVA == null || tipoIVA.length() == 0) {
            tipoIVA = CondIvaEnum.CFINAL.getId();
        }

        // Consumidor Final.
        if (tipoIVA.equals(CondIvaEnum.CFINAL.getId())) {
            clienteImpresion.setIdTipoIVA(Constantes.condicionFrenteAlIVA_ConsumidorFinal);
        }

        // Exento.
        if (tipoIVA.equals(CondIvaEnum.EXENTO.getId())) {
            clienteImpresion.setIdTipoIVA(Constantes.condicionFrenteAlIVA_SujetoExcento);
        }

        // Monotributo.
        if (tipoIVA.equals(CondIvaEnum.MT.getId())) {
            clienteImpresion.setIdTipoIVA(Constantes.condicionFrenteAlIVA_ResponsableMonotributo);
        }

        // Sin Categoría.
        if (tipoIVA.equals(CondIvaEnum.NOCAT.getId())) {
            clienteImpresion.setIdTipoIVA(Constantes.condicionFrenteAlIVA_NoCategorizado);
        }

        // No Responsable.
        if (tipoIVA.equals(CondIvaEnum.NORESP.getId())) {
            clienteImpresion.setIdTipoIVA(Constantes.condicionFrenteAlIVA_NoResponsable);
        }

        // Responsable Inscripto.
        if (tipoIVA.equals(CondIvaEnum.RINSC.getId())) {
            clienteImpresion.setIdTipoIVA(Constantes.condicionFrenteAlIVA_ResponsableInscripto);
        }

        // R-No Inscripto.
        if (tipoIVA.equals(CondIvaEnum.RNOINSC.getId())) {
            clienteImpresion.setIdTipoIVA(Constantes.condicionFrenteAlIVA_ResponsableNoInscripto);
        }

        // A condition string that matched none of the seven ids above leaves idTipoIVA null. Each
        // check is a separate if, so if two ids were equal the later one would win.
        clienteImpresion.setDireccionCliente(repoCliente.direccion);
        clienteImpresion.setCondicionVenta(repoCliente.condicionVenta);

        return clienteImpresion;
    }

    public String getCondicionVenta() {
        return condicionVenta;
    }

    public String getDireccionCliente() {
        return direccionCliente;
    }

    public String getDocumentoCliente() {
        return documentoCliente;
    }

    public String getIdCliente() {
        return idCliente;
    }

    public Integer getIdTipoDocumento() {
        return idTipoDocumento;
    }

    public Integer getIdTipoIVA() {
        return idTipoIVA;
    }

    public String getNombreCliente() {
        return nombreCliente;
    }

    public void setCondicionVenta(String condicionVenta) {
        this.condicionVenta = condicionVenta;
    }

    public void setDireccionCliente(String direccionCliente) {
        this.direccionCliente = direccionCliente;
    }

    public void setDocumentoCliente(String documentoCliente) {
        this.documentoCliente = documentoCliente;
    }

    public void setIdCliente(String idCliente) {
        this.idCliente = idCliente;
    }

    public void setIdTipoDocumento(Integer idTipoDocumento) {
        this.idTipoDocumento = idTipoDocumento;
    }

    public void setIdTipoIVA(Integer idTipoIVA) {
        this.idTipoIVA = idTipoIVA;
    }

    public void setNombreCliente(String nombreCliente) {
        this.nombreCliente = nombreCliente;
    }

}
