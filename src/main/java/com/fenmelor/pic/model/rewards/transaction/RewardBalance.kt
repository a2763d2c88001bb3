/*
 * Keeps one points balance that Gson can read from the "balance" key and ActiveAndroid can save as
 * a row of the RewardBalance table.
 */
package com.fenmelor.pic.model.rewards.transaction

import com.activeandroid.Model
import com.activeandroid.annotation.Column
import com.activeandroid.annotation.Table
import java.io.Serializable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Table(name = "RewardBalance")
data class RewardBalance(
    @Column @Expose @SerializedName("balance") val balance: Long = 0
): Model(), Serializable
