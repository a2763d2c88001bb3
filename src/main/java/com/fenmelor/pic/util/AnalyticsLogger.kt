/*
 * Sends text logs through Timber and analytics events through Firebase Analytics, from a single
 * shared object that callers reach as AnalyticsLogger.instance. Each Firebase method builds a
 * fresh Bundle of parameters and logs it under one event name, taking the FirebaseAnalytics
 * instance from the given Context. Several events put their payload under the shared key
 * "pic_custom_event_value". logEventWithDefaults adds the organisation code, the user code, the
 * app version code, the app type and the event type to the caller's parameters, reading them from
 * the MyApp singleton.
 */
package com.fenmelor.pic.util

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Bundle
import com.fenmelor.pic.model.MyApp
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * A Kotlin object, so every caller shares the same single instance and it keeps no state of its
 * own.
 */
object AnalyticsLogger {

    /** The name most callers use for this object (AnalyticsLogger.instance.logX). */
    @JvmField val instance: AnalyticsLogger = this


    /**
     * All text logging goes through Timber.tag(tag); each wrapper picks a level method on its
     * result.
     */
    fun logVerbose(tag: String, message: String) = timber.log.Timber.tag(tag).v(message)

    fun logDebug(tag: String, message: String) = timber.log.Timber.tag(tag).d(message)

    fun logDebugException(tag: String, message: String, e: Exception) =
        timber.log.Timber.tag(tag).d(message, e)

    fun logDebugThrowable(tag: String, message: String, t: Throwable) =
        timber.log.Timber.tag(tag).d(message, t)

    fun logInfo(tag: String, message: String) = timber.log.Timber.tag(tag).i(message)

    fun logWarning(tag: String, message: String) = timber.log.Timber.tag(tag).w(message)

    fun logError(tag: String, message: String) = timber.log.Timber.tag(tag).e(message)

    @SuppressLint("MissingPermission")
    fun logScreenView(context: Context, screenName: String) {
        // Uses Firebase's predefined screen_view event and screen-name parameter constants, not
        // custom names.
        FirebaseAnalytics.getInstance(context).logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW,
            Bundle().apply {
                putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
            })
    }

    @SuppressLint("MissingPermission")
    fun logHitEvent(context: Context, event: String) {
        // Every hit goes under one generic event named "Event", and the string passed in tells the
        // hits apart through the "Hit" parameter.
        FirebaseAnalytics.getInstance(context).logEvent(
            "Event",
            Bundle().apply {
                putString("Hit", event)
            })
    }

    fun logPhoneProvider(ctx: Context, phoneProvider: String) {
        FirebaseAnalytics.getInstance(ctx).logEvent(
            "phone_provider",
            Bundle().apply {
                putString(
                    "pic_custom_event_value", phoneProvider
                )
            })
    }


    /**
     * The duration is stored twice: as a long under "Time" and as text under the shared custom
     * value key.
     */
    fun logUpdateTime(ctx: Context, updateTime: Long, result: Boolean) {
        FirebaseAnalytics.getInstance(ctx).logEvent(
            "UpdateTime",
            Bundle().apply {
                putBoolean("Success", result)
                putLong("Time", updateTime)
                putString("pic_custom_event_value", updateTime.toString())
            })
    }

    fun logBackgroundUpdateTime(ctx: Context, updateTime: Long) {
        FirebaseAnalytics.getInstance(ctx).logEvent(
            "UpdateInBackgroundTime",
            Bundle().apply {
                putString("pic_custom_event_value", updateTime.toString())
            })
    }

    fun logDealsCalculationTimes(
        ctx: Context,
        firstCalculationTime: Long,
        secondCalculationTime: Long,
        thirdCalculationTime: Long
    ) {
        FirebaseAnalytics.getInstance(ctx).logEvent(
            "order_deals_calculation_times",
            Bundle().apply {
                // The three times are joined into one string, e.g. 120, 45 and 300 become "120 |
                // 45 | 300".
                putString("pic_custom_event_value", "$firstCalculationTime | $secondCalculationTime | $thirdCalculationTime")

            })
    }

    fun logEventWithDefaults(
        firebaseAnalytics: FirebaseAnalytics,
        category: String,
        eventType: String,
        bundle: Bundle?
    ) {

        // The org and user codes are read from the preferences repository on every call, so each
        // event carries the values current at that moment.
        val orgCode = MyApp.getInstance().prefsRepository.getOrgCode()
        val userCode = MyApp.getInstance().prefsRepository.getUserCode()
        val pInfo = MyApp.getInstance()
            .packageManager.getPackageInfo(MyApp.getInstance().packageName, 0)
        val defaultBundle = Bundle()

        // On API 28 (P) and above the long version code is read, and below that the int
        // versionCode; if an ExceptionInInitializerError is thrown, the version becomes an empty
        // string.
        val versionName = try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                pInfo.longVersionCode.toString()
            } else {
                pInfo.versionCode.toString()
            }
        } catch (e: ExceptionInInitializerError) {
            ""
        }

        defaultBundle.putString("org_code", orgCode)
        defaultBundle.putString("user_code", userCode)
        defaultBundle.putString("app_version", versionName)
        defaultBundle.putString("app_type ", "masuno")
        defaultBundle.putString("event_type", eventType)

        // The caller's bundle is merged last, so any key it shares with a default overwrites the
        // default value.
        bundle?.let{defaultBundle.putAll(it)}

        firebaseAnalytics.logEvent(
            category,
            defaultBundle
        )
    }
}
