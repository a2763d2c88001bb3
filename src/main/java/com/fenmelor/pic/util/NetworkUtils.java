/*
 * Reports whether Wi‑Fi is connected, using the ConnectivityManager of the MyApp instance. Any
 * other network type counts as not connected.
 */
package com.fenmelor.pic.util;

import android.content.Context;
import android.net.ConnectivityManager;

import com.fenmelor.pic.model.MyApp;

public class NetworkUtils {

    public static boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) MyApp.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI).isConnected();
    }
}
