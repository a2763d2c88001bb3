package app.cache;

import com.activeandroid.util.SQLiteUtils;
import com.fenmelor.pic.model.Cliente;
import com.fenmelor.pic.model.MyApp;
import com.fenmelor.pic.model.Zona;

import java.util.List;

import app.repository.OrderRepository;

/**
 * The clients' side of the session: the current client and zone, and the send state of the clients
 * the seller edited (dirty rows go up with the next client upload).
 */
public class ClienteController {

    private final OrderRepository orderRepository;

    public ClienteController(OrderRepository orderRepository) {
        this.orderRepository = orderRepository;
    }

    /**
     * The store is looked up on every call rather than held in a field.
     */
    private static SesionCache cache() {
        return MyApp.getInstance().prefsRepository;
    }

    public Zona getZonaActual() {
        return cache().getZonaActual();
    }

    /** The zone to use when none is selected: the first cached zone, or null when there is none. */
    public Zona getDefaultZona() {
        List<Zona> zonas = cache().getZonas();
        return zonas == null || zonas.isEmpty() ? null : zonas.get(0);
    }

    public Zona getZonaByCliente(Cliente cliente) {
        return cliente == null ? null : cliente.getZona();
    }

    public String getSelectedCodigo() {
        Cliente cliente = cache().getClienteActual();
        return cliente == null ? null : cliente.codigo;
    }

    public String getClienteActualName() {
        Cliente cliente = cache().getClienteActual();
        // Empty rather than null when no client is selected.
        return cliente == null ? "" : cliente.nombre;
    }

    public boolean hasFocusClients() {
        // True when at least one client is marked as focus (esFoco = 1).
        return SQLiteUtils.intQuery("SELECT COUNT(*) FROM Cliente WHERE esFoco = ?", new Object[]{1}) > 0;
    }

    /** After an upload of the edited clients: their send flag takes the given state and they are clean again. */
    public void updateEstado(int estado) {
        // Flag and dirty mark change in one statement; clients not edited keep their send flag.
        SQLiteUtils.execSql("UPDATE Cliente SET flagEnviado = ?, dirty = 0 WHERE dirty = 1", new Object[]{estado});
    }

    /** Marks (1) or unmarks (0) the client as edited, to be sent as a novelty. */
    public void updateNovelty(int novelty, Cliente cliente) {
        // Any value other than 1 unmarks the client.
        cliente.dirty = novelty == 1;
        cliente.save();
    }

    public void setNoveltyCode(int flagEnviado, String codigo) {
        // Only the send flag changes; the dirty mark is left as it is.
        SQLiteUtils.execSql("UPDATE Cliente SET flagEnviado = ? WHERE codigo = ?", new Object[]{flagEnviado, codigo});
    }

    /** The day's visit count (the tools menu resets it to 0 with the visit days). */
    public int visitCount;

    public void setVisitCount(int count) {
        visitCount = count;
    }
}
