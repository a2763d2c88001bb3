/*
 * Finds the perception entry tied to an article code, optionally narrowed by its codigo id as
 * well.
 */
package com.fenmelor.pic.data.perception

import com.fenmelor.pic.model.orders.perception.PerceptionArticle
import com.fenmelor.pic.util.ModelQuery

class PerceptionArticleQueries:  ModelQuery<PerceptionArticle>() {
  /**
   * The cast only types the single result; a null result stays null.
   */
  fun findPerceptionByArticle(articleCode: String) =
    where("articleCode = ?", articleCode).executeSingle() as PerceptionArticle?
  fun getPerceptionByIdAndArticle(id: String, articleCode: String) =
    where("codigo = ? AND articleCode = ?", id, articleCode).executeSingle() as PerceptionArticle?

}
