/*
 * Bundles what printing one voucher needs: the billed client, the billed product lines, the
 * request sent to the web service and the authorization response it returned. It is a plain holder
 * with no logic, and each field stays null until its setter is called.
 */
package com.fenmelor.pic.model.afip.comprobante;

import com.fenmelor.pic.model.afip.extras.ClienteFacturado;
import com.fenmelor.pic.model.afip.extras.ProductoFacturado;
import com.fenmelor.pic.model.afip.request.WSRequest;
import com.fenmelor.pic.model.afip.response.AfipCAEResponse;

import java.util.List;

public class ComprobanteImpresion {

    private ClienteFacturado cliente;
    private List<ProductoFacturado> productos;
    private AfipCAEResponse afipCAEResponse;
    private WSRequest wsRequest;

    public AfipCAEResponse getAfipCAEResponse() {
        return afipCAEResponse;
    }

    /**
     * Accessor names differ from the field names: cliente is reached through ClienteImpresion and
     * productos through Producto.
     */
    public ClienteFacturado getClienteImpresion() {
        return cliente;
    }

    public List<ProductoFacturado> getProducto() {
        return productos;
    }

    public WSRequest getWsRequest() {
        return wsRequest;
    }

    public void setAfipCAEResponse(AfipCAEResponse afipCAEResponse) {
        this.afipCAEResponse = afipCAEResponse;
    }

    public void setClienteImpresion(ClienteFacturado cliente) {
        this.cliente = cliente;
    }

    public void setProducto(List<ProductoFacturado> productos) {
        this.productos = productos;
    }

    public void setWsRequest(WSRequest wsRequest) {
        this.wsRequest = wsRequest;
    }
}
