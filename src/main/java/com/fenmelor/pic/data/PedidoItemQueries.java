/*
 * Builds queries over PedidoItem rows. Some filters use the item's own codigo, pedido and
 * flagEnviado columns; others reach the parent Pedido through a subquery on Pedido ids. Finders
 * either return this for chaining or execute at once for a single item, a list or a count.
 */
package com.fenmelor.pic.data;

import com.fenmelor.pic.model.PedidoItem;
import com.fenmelor.pic.util.ModelQuery;

import java.util.List;

public class PedidoItemQueries extends ModelQuery<PedidoItem> {

    public PedidoItem findByCodigo(String codigo){
        where("codigo = ?",codigo);
        return executeSingle();
    }

    /**
     * Keeps items with the given flagEnviado whose parent Pedido has visibility = 1, so items of
     * hidden orders are dropped.
     */
    public PedidoItemQueries findByFlagEnviado(int flag) {
        where("flagEnviado = ? and pedido in (Select id from Pedido where visibility = 1)",flag);
        return this;
    }

    public PedidoItemQueries findByFlagEnviadoYCerrado() {
        where("flagEnviado = 1 and pedido in (Select id from Pedido where Pedido.isReadyToSend = 1)");
        return this;
    }

    public List<PedidoItem> findByPedido(long id){
        where("pedido = ?",id);
        return execute();
    }

    public PedidoItemQueries findReadyToSendWithCiCo() {
        where("flagEnviado = ? and pedido in (Select id from Pedido where Pedido.poseeCiCo = 1)",0);
        return this;
    }

    /**
     * Counts items whose Pedido is ready to send, whatever the item's own flagEnviado is.
     */
    public int getCountPedidosItemsListosParaEnviar(){
        return getFrom().where("pedido in (Select id from pedido where Pedido.isReadyToSend = 1)").count();
    }

    /**
     * Obtiene el ultimo pedido item generado (último en cuanto al Id desc
     */
    public PedidoItem last(){
        return getFrom()
                .orderBy("Id DESC")
                .limit(1)
                .executeSingle();
    }
}
