package app.adapter;

import app.model.InversionItem;
import com.fenmelor.pic.model.Inversion;

import java.text.SimpleDateFormat;

public class InvestmentMapper {

    /**
     * Convierte un objeto Inversion del modelo a un InversionItem.
     *
     * @param inversion Objeto Inversion del modelo
     * @param position Posición en la lista (para usar como id)
     * @return InversionItem construido a partir de la Inversion
     */
    public static InversionItem fromInversion(Inversion inversion, int position) {
        // A null investment maps to null.
        if (inversion == null) return null;
        
        // Formatear la fecha de vencimiento
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        // A missing due date becomes an empty string in both formatted slots, while the raw field
        // stays null.
        String formattedDate = inversion.fechaVencimiento != null 
            ? dateFormat.format(inversion.fechaVencimiento) 
            : "";
        
        // Título es la descripción del producto en mayúsculas
        String title = (inversion.descripcionProducto != null)
                ? inversion.descripcionProducto.toUpperCase()
                : "";
        
        // Usar posición como ID
        return new InversionItem(
                position,
                title,
                title,
                formattedDate,
                "", // subtítulo vacío
                inversion.fechaVencimiento,
                formattedDate,
                inversion.numeroSerie,
                inversion.repago,
                inversion.consumoMensual,
                inversion.negocio
        );
    }
}
