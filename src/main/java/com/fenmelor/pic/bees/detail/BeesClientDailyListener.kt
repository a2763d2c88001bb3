/*
 * Callback contract for reporting which daily client record was selected.
 */
package com.fenmelor.pic.bees.detail

import com.fenmelor.pic.model.bees.BeesClientDaily

interface BeesClientDailyListener {
    fun onSelected(monthly: BeesClientDaily)
}
