/*
 * Declares reading stored perceptions and two remote refreshes whose Int results the implementing
 * repository sets to 1 or 0.
 */
package com.fenmelor.pic.data.perception

import app.repository.Syncable
import com.fenmelor.pic.model.orders.perception.Perception

interface PerceptionDataSource : Syncable {
    suspend fun getPerception(): Perception?
    suspend fun getPerceptionFromAPI(): Int
    suspend fun getPerceptionFromAxumAPI(): Int
    suspend fun getAllPerceptions(): List<Perception>

}
