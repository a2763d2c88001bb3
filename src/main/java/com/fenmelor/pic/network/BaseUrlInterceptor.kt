/*
 * Rewrites each request URL before passing it on, using the server URL and base path that MyApp
 * supplies, and swaps the server prefix for a fixed host on logout calls.
 */
package com.fenmelor.pic.network

import com.fenmelor.pic.model.MyApp
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the base path to request URLs that lack it and sends logout calls to a fixed server.
 */
class BaseUrlInterceptor: Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var strUrl = request.url.toString()
        val basePath = MyApp.getInstance().prefsRepository.getBasePath()!!
        // This is a plain substring test, so the base path counts as present anywhere in the URL.
        val hasBasePath = strUrl.indexOf(basePath) >= 0
        val deviceId = MyApp.getServerUrl()
        if (strUrl.contains("api/Login/logout")) {
            if (!hasBasePath) {
                strUrl = strUrl.replace(deviceId!!, ServerSettings.url("http://server.example:55753/"), false)

            } else {
                // Replaces the server and base path together, so the base path is dropped as well.
                strUrl = strUrl.replace(deviceId + basePath , ServerSettings.url("http://server.example:55753/"), false)
            }
        } else {
            if (!hasBasePath) {
                strUrl = strUrl.replace(deviceId!!, deviceId + basePath, false)

            }
        }
        val newRequest = request.newBuilder().url(strUrl).build()
        return chain.proceed(newRequest)
    }
}
