package com.fenmelor.pic.util;

/** A quantity in whole packages (bultos) plus loose units. */
public class BultosUnidades {
    /**
     * Both counts are stored as given: negatives are not checked, and units are never folded into
     * bultos.
     */
    private final int bultos;
    private final int unidades;

    public BultosUnidades(int bultos, int unidades) {
        this.bultos = bultos;
        this.unidades = unidades;
    }

    public int getBultos() {
        return bultos;
    }

    public int getUnidades() {
        return unidades;
    }
}
