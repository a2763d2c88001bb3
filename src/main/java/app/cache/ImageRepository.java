package app.cache;

import javax.inject.Inject;

import com.activeandroid.util.SQLiteUtils;

/**
 * The visit route's send state: the visit days the seller reordered are dirty until their upload.
 */
public class ImageRepository {

    @Inject
    public ImageRepository() {
    }

    /** After an upload of the reordered visit days: every row takes the given dirty state. */
    public void updateEstado(int dirty) {
        SQLiteUtils.execSql("UPDATE ClienteDiaVisita SET dirty = ? WHERE dirty <> ?", new Object[]{dirty, dirty});
    }

    /** Deletes the given client routes; null deletes them all (the tools menu's reset of the route). */
    public void deleteRoutes(java.util.List<com.fenmelor.pic.model.ClientRoute> routes) {
        if (routes == null) { new app.dao.ClientRouteDataSource().deleteAll(); return; }
        for (com.fenmelor.pic.model.ClientRoute route : routes) route.delete();
    }
}
