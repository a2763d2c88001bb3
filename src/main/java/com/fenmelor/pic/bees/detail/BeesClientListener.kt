/*
 * Callback contract for reporting which client record was selected.
 */
package com.fenmelor.pic.bees.detail

import com.fenmelor.pic.model.bees.BeesClient

interface BeesClientListener {
    fun onSelected(monthly: BeesClient)
}
