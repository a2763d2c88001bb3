/*
 * Persists one scope row per combo, pairing a Combo with a ramo and segmento. Combo.generaTabla
 * fills these rows and Combo.deleteDb clears them.
 */
package com.fenmelor.pic.model;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.fenmelor.pic.data.ComboAlcanceQueries;
import com.fenmelor.pic.util.EntityBase;

@Table(name = "ComboAlcance")
public class ComboAlcance extends EntityBase<ComboAlcance>
{
    @Column public Combo combo;
    @Column public String ramo;
    @Column public String segmento;

    public static ComboAlcanceQueries getAll()
    {
        return new ComboAlcanceQueries();
    }
}
