/*
 * Loads the one perception record without any filter.
 */
package com.fenmelor.pic.data.perception

import com.activeandroid.Model
import com.fenmelor.pic.model.orders.perception.Perception
import com.fenmelor.pic.util.ModelQuery

class PerceptionQueries : ModelQuery<Perception>() {

  /**
   * If no row exists, the non-null cast throws.
   */
  fun getPerception(): Perception = executeSingle<Model>() as Perception
}
