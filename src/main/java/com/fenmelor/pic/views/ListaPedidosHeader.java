package com.fenmelor.pic.views;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.activeandroid.query.Select;
import com.fenmelor.pic.model.Pedido;

import app.base.BaseActivity;

/**
 * The header of the operation open on the order screen (opened from its menu with "operacion_id", "OperacionNro" and
 * "TIPOOP"): number, type, client, dates, payment form and remarks of the stored order.
 */
public class ListaPedidosHeader extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing extras give an empty bundle. The lines below then fall back to "", type 0 and an
        // order lookup by id 0 instead of failing.
        Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        addLine(list, "Operación", extras.getString("OperacionNro", ""));
        addLine(list, "Tipo", String.valueOf(extras.getInt("TIPOOP")));
        // If no order is stored with this id, only the number and type lines show.
        Pedido pedido = new Select().from(Pedido.class).where("Id = ?", extras.getLong("operacion_id")).executeSingle();
        if (pedido != null) {
            addLine(list, "Cliente", pedido.clienteCodigo);
            addLine(list, "Fecha", pedido.fechaPedido != null ? pedido.fechaPedido.toString() : "");
            addLine(list, "Entrega", pedido.fechaEntregaP != null ? pedido.fechaEntregaP.toString() : "");
            addLine(list, "Forma de pago", pedido.formaDePago);
            addLine(list, "Observaciones", pedido.observaciones);
        }
        setContentView(list);
    }

    private void addLine(LinearLayout list, String label, String value) {
        TextView line = new TextView(this);
        // A null field shows as an empty value after its label, e.g. "Observaciones: ".
        line.setText(label + ": " + (value != null ? value : ""));
        list.addView(line);
    }
}
