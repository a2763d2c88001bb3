package com.fenmelor.pic.util;

import com.activeandroid.Model;
import com.activeandroid.query.Select;

/**
 * Helper para consultas simples sobre un modelo persistente de la aplicación.
 */
@SuppressWarnings("WeakerAccess")
public class ModelQueries {

    /**
     * Determina si existe una entidad en la base de datos cuya propiedad "código" coincida con la especificada.
     * @param type El {@link Class} de la entidad.
     * @param codigo El código a consultar.
     * @return Un valor {@code True} si existe una entidad cuya propiedad "código" coincida con la especificada; caso contrario {@code False}
     */
    static public <T extends Model> boolean existsByCodigo(Class<T> type, String codigo) {
        return new Select().from(type).where("codigo = ?", codigo).executeSingle() != null;
    }

}
