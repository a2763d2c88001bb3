/*
 * Describes one reward points movement that Gson reads from JSON and ActiveAndroid stores as a row
 * of the RewardTransaction table.
 */
package com.fenmelor.pic.model.rewards.transaction

import com.activeandroid.Model
import com.activeandroid.annotation.Column
import com.activeandroid.annotation.Table
import java.io.Serializable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Table(name = "RewardTransaction")
data class RewardTransaction(
    @Column @Expose @SerializedName("date") val date: String = "",
    @Column @Expose @SerializedName("trasactionType") val trasactionType: Int = 0,
    @Column @Expose @SerializedName("points") val points: Long = 0,
    @Column @Expose @SerializedName("description") val description: String? = "",
    @Column @Expose @SerializedName("balance") val balance: Long = 0
):  Model(), Serializable
