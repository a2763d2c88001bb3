/*
 * Base class for ActiveAndroid models that adds a Gson-exposed codigo column. guardar and borrar
 * pass straight through to Model's save and delete. checkModelToDB checks whether the table in the
 * database has every column the model declares, by comparing the model's table metadata with the
 * column names of a one-row query.
 */
package com.fenmelor.pic.util;

import android.database.Cursor;

import com.activeandroid.Cache;
import com.activeandroid.Model;
import com.activeandroid.TableInfo;
import com.activeandroid.annotation.Column;
import com.activeandroid.query.Select;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class EntityBase<T extends EntityBase<T>> extends Model implements Serializable{

	private static final long serialVersionUID = 89344725376768201L;

	@com.google.gson.annotations.Expose @com.google.gson.annotations.SerializedName("codigo") @Column
	public String codigo;

	public long guardar() {
		return super.save(); 
	}
	
	public void borrar() {
		super.delete();
	}

	public Boolean checkModelToDB(){

		// Reads T from the generic superclass of the runtime class. A subclass must therefore
		// extend EntityBase<Sub> directly with a concrete type argument, or this cast fails.
		Class entityClass = (Class) (((ParameterizedType) getClass().getGenericSuperclass())).getActualTypeArguments()[0];

		TableInfo tableInfo = Cache.getTableInfo(entityClass);
		Collection<Field> tFields = tableInfo.getFields();

		Set<String> tFieldsToStringCollection = new HashSet<>();
		// A query limited to one row is enough, because the cursor reports column names even when
		// the table has no rows.
		String sql = new Select().from(entityClass).limit(1).toSql();
		Cursor rawQuery = Cache.openDatabase().rawQuery(sql, null);
		List<String> typeColumnNames = new ArrayList<>(Arrays.asList(rawQuery.getColumnNames()));

		for(Field field : tFields) {
			tFieldsToStringCollection.add(tableInfo.getColumnName(field));
		}

		// Extra columns in the database are ignored, and only a model column missing from the
		// table gives false.
		return typeColumnNames.containsAll(tFieldsToStringCollection);
	}
}
