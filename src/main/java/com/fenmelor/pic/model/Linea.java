/*
 * Maps the Linea table, whose rows belong to a Rubro and group Articulo records, with a Boolean
 * flag and an integer count. Articles can be read two ways: through the ActiveAndroid foreign key,
 * or through the app's article repository with an extra string argument.
 */
package com.fenmelor.pic.model;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.fenmelor.pic.data.LineaQueries;
import com.fenmelor.pic.util.EntityBase;

import java.io.Serializable;
import java.util.List;

@SuppressWarnings("serial")
@Table(name = "Linea")
public class Linea extends EntityBase<Linea> implements Serializable {

    private static final long serialVersionUID = 429283376768202L;
    // ==========================================
    // Fields
    // ==========================================
    @Column
    public String name;
    @Column
    public Rubro rubro;
    /**
     * A boxed Boolean initialised to false, so a new instance never starts with null here.
     */
    @Column
    public Boolean tieneArtSugeridos = false;
    @Column
    public int artCount;


    public static LineaQueries getAll() {
        return new LineaQueries();
    }

    // ==================================
    // Attributes defined through external relationships
    // ==================================
    public List<Articulo> articulos() {
        // Returns every Articulo whose linea column points to this row's id, using ActiveAndroid's
        // getMany.
        return getMany(Articulo.class, "linea");
    }

    // ==========================================
    // Self-Methods
    // ==========================================
    public List<Articulo> articulos(final String loquesea) {
        // Delegates to articleRepository, passing this line and the given string.
        return MyApp.getInstance().articleRepository.findArticlesByLine(this, loquesea);
    }
}
