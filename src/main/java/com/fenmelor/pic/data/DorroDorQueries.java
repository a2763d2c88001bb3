package com.fenmelor.pic.data;

import com.fenmelor.pic.model.DorroDor;
import com.fenmelor.pic.util.ModelQuery;

/**
 * Query builder for DorroDor rows; ModelQuery is used as is.
 */
public class DorroDorQueries extends ModelQuery<DorroDor> {

}
