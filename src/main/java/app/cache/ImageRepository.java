package app.cache;

import javax.inject.Inject;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.util.SQLiteUtils;
import com.fenmelor.pic.model.ClienteDiaVisita;

import java.util.List;

/**
 * The visit route's send state: the visit days the seller reordered are dirty until their upload.
 */
public class ImageRepository {

    @Inject
    public ImageRepository() {
    }

    /** After an upload of the reordered visit days: every row takes the given dirty state. */
    public void updateEstado(int dirty) {
        // Rows already in that state are skipped; e.g. 0 clears every dirty row after an upload.
        SQLiteUtils.execSql("UPDATE ClienteDiaVisita SET dirty = ? WHERE dirty <> ?", new Object[]{dirty, dirty});
    }

    /**
     * Stores the visit order the seller set for a day (ListaClientesOrdenamiento): each client's visit of that day
     * (the row's codigo is the client's) takes its new position and dirty state, all or none.
     */
    public void saveVisitOrder(List<ClienteDiaVisita> visitas) {
        // One transaction: if any update throws, none of the new positions stay.
        ActiveAndroid.beginTransaction();
        try {
            for (ClienteDiaVisita visita : visitas) {
                // A visit with no stored row for that client and day changes nothing.
                SQLiteUtils.execSql("UPDATE ClienteDiaVisita SET orden = ?, dirty = ? WHERE clienteCodigo = ? AND dia = ?",
                        new Object[]{visita.orden, visita.dirty, visita.codigo, visita.dia});
            }
            // Reached only when every row was updated; otherwise endTransaction rolls the updates
            // back.
            ActiveAndroid.setTransactionSuccessful();
        } finally {
            ActiveAndroid.endTransaction();
        }
    }

    /** Back to the downloaded visit order: every visit takes its original position again (the seller's visits are those stored). */
    public void resetVisitOrder(String codigoVendedor) {
        // Only positions change; the dirty marks stay as they are.
        SQLiteUtils.execSql("UPDATE ClienteDiaVisita SET orden = ordenOriginal WHERE orden <> ordenOriginal");
    }

    /** Deletes the given client routes; null deletes them all (the tools menu's reset of the route). */
    public void deleteRoutes(java.util.List<com.fenmelor.pic.model.ClientRoute> routes) {
        // Null deletes every route; an empty list deletes none.
        if (routes == null) { new app.dao.ClientRouteDataSource().deleteAll(); return; }
        for (com.fenmelor.pic.model.ClientRoute route : routes) route.delete();
    }
}
