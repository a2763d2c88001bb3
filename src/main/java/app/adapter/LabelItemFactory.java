/*
 * Builds a StatusItem from a label and layout settings. A null label gives null, an empty one
 * becomes "(VACIA)", and the item gets the text both as is and uppercased, with its last flag
 * false.
 */
package app.adapter;

import app.model.StatusItem;

public class LabelItemFactory {

    public static StatusItem fromText(String label, int labelWidthWeight,
                                      int labelWidthDimen, int inputWidthDimen,
                                      boolean singleLine, String gravity) {
        if (label == null)
            return null;
        
        // Convertir texto vacío a etiqueta legible
        String text = label.length() == 0 ? "(VACIA)" : label;
        
        return new StatusItem(inputWidthDimen, text, text.toUpperCase(),
                              labelWidthWeight, labelWidthDimen,
                              singleLine, gravity, false);

    }
}
