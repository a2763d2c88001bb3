package app.adapter;

import app.model.OptionItem;
import com.fenmelor.pic.model.Accion;

public class ActionMapper {
    
    /**
     * Convierte un objeto Accion del modelo a un OptionItem
     * @param accion Objeto Accion del modelo
     * @param position Posición en la lista (para usar como id)
     * @return OptionItem construido a partir de la Accion
     */
    public static OptionItem fromAction(Accion accion, int position) {
        // A null action maps to null, so callers mapping a list must expect null entries.
        if (accion == null) return null;
        
        String code = accion.codigo;
        // A missing name or detail becomes an empty string. The upper-cased title fills both the
        // title slot and the fourth slot of the item.
        String title = (accion.nombreAccion != null)
                ? accion.nombreAccion.toUpperCase()
                : "";
        String subtitle = (accion.detalle != null)
                ? accion.detalle
                : "";
        
        // Usar posición como ID
        return new OptionItem(position, title, code, title, subtitle);
    }
}
