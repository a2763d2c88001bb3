/*
 * Query builder for Objetivo rows that inherits all behaviour from ModelQuery.
 */
package com.fenmelor.pic.data;

import com.fenmelor.pic.model.Objetivo;
import com.fenmelor.pic.util.ModelQuery;

public class ObjetivoQueries extends ModelQuery<Objetivo> {

}
