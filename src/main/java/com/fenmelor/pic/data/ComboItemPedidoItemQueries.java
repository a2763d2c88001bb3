/*
 * Looks up ComboItemPedidoItem rows, either all rows linked to a pedidoItem id as a list, or one
 * row by codigo.
 */
package com.fenmelor.pic.data;

import com.fenmelor.pic.model.ComboItemPedidoItem;
import com.fenmelor.pic.util.ModelQuery;

import java.util.List;

public class ComboItemPedidoItemQueries extends ModelQuery<ComboItemPedidoItem> {

    public List<ComboItemPedidoItem> findByPedidoItem(long pedidoItem){
        where("pedidoItem = ?", pedidoItem);
        return execute();
    }

    public ComboItemPedidoItem findByCodigo(String codigo){
        where("codigo = ?", codigo);
        return executeSingle();
    }


}
