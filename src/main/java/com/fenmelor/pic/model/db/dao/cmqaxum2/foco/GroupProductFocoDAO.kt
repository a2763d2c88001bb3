package com.fenmelor.pic.model.db.dao.cmqaxum2.foco

import com.activeandroid.ActiveAndroid
import com.activeandroid.query.Delete
import com.activeandroid.util.SQLiteUtils
import com.fenmelor.pic.data.cmqaxum2.GroupProductFocoQueries
import com.fenmelor.pic.model.focos.GroupProductFoco
import com.fenmelor.pic.util.ModelQuery

class GroupProductFocoDAO: ModelQuery<GroupProductFoco>() {

    /**
     * Obtiene todos los items de la bd
     */
    fun getAll(): List<GroupProductFoco>{
        return this.getFrom().execute()
    }

    /**
     * Inserta un item en la bd
     */
    fun insertGroupProduct(groupProductFoco: GroupProductFoco){
        // save() inserts when the model has no id yet and updates the existing row otherwise, so
        // saving the same instance twice does not duplicate it.
        groupProductFoco.save()
    }

    /**
     * Elimina todos los items de la tabla GroupProductFoco de la bd
     */
    fun deleteAll(){
        // Both deletes run in one transaction; if either throws, endTransaction without
        // setTransactionSuccessful rolls back and the table keeps its rows.
        ActiveAndroid.beginTransaction()
        try {
            Delete().from(GroupProductFoco::class.java).execute()
            // Clearing this table's SQLITE_SEQUENCE row restarts AUTOINCREMENT ids, so rows
            // inserted after a full delete get ids from 1 again.
            SQLiteUtils.execSql("DELETE FROM SQLITE_SEQUENCE WHERE NAME = 'GroupProductFoco'")
            ActiveAndroid.setTransactionSuccessful()
        } finally {
            ActiveAndroid.endTransaction()
        }
    }

    /**
     * Obtiene el groupProductFoco con el id proporcionado
     */
    fun getGroupProduct(id: Long): GroupProductFoco? {
        return GroupProductFocoQueries().getGroupProduct(id)
    }
}
