/*
 * Two singleton outcomes, idle and done, form a closed result set.
 */
package com.fenmelor.pic.domain

sealed class ActionResult {
    object IdleResult : ActionResult()
    object DoneResult : ActionResult()
}
