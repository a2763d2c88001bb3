/*
 * Persists one visit day per client, in the ClienteDiaVisita table, with the current and original
 * visit order and a dirty marker.
 */
package com.fenmelor.pic.model;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.fenmelor.pic.util.EntityBase;

@Table(name = "ClienteDiaVisita")
public class ClienteDiaVisita extends EntityBase<ClienteDiaVisita> {
    @Column public String clienteCodigo;
    @Column public String cuit;
    @Column public int dia;
    @Column public int orden;
    @Column public int ordenOriginal;
    @Column public int dirty;
}
