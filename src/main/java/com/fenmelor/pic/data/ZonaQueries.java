/*
 * Query builder for Zona rows that relies entirely on the methods inherited from ModelQuery.
 */
package com.fenmelor.pic.data;

import com.fenmelor.pic.model.Zona;
import com.fenmelor.pic.util.ModelQuery;

public class ZonaQueries extends ModelQuery<Zona> {


}
