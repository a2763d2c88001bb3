/*
 * Keeps one shared store over the "com.google.android.gms.signin" shared preferences and reads the
 * default Google sign-in account from it. getInstance creates the store lazily under instanceLock,
 * building it from the application context. getDefaultSignInAccount first reads the default
 * account id, then the JSON stored under "googleSignInAccount:<id>", and parses that JSON. Every
 * preference read goes through readString under prefsLock.
 */
package app.auth.signin;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;

import com.google.android.gms.common.internal.Preconditions;

public class GoogleSignInAccountStore {
    public static GoogleSignInAccountStore instance;
    public static final Lock instanceLock = new ReentrantLock();
    public final Lock prefsLock = new ReentrantLock();
    public final SharedPreferences preferences;

    public GoogleSignInAccountStore(Context context) {
        this.preferences = context.getSharedPreferences("com.google.android.gms.signin", 0);
    }

    /**
     * The lock is released on the normal path before returning, and in the catch before
     * rethrowing, so neither path leaves instanceLock held.
     */
    public static GoogleSignInAccountStore getInstance(Context appContext) {
        Preconditions.checkNotNull(appContext);
        Lock lock = instanceLock;
        lock.lock();
        try {
            if (instance == null) {
                // The store is built from the application context rather than the context passed
                // in, so it keeps no reference to the caller's context.
                instance = new GoogleSignInAccountStore(appContext.getApplicationContext());
            }
            GoogleSignInAccountStore result = instance;
            lock.unlock();
            return result;
        } catch (Throwable th) {
            instanceLock.unlock();
            throw th;
        }
    }

    /**
     * Joins the two parts with a colon: makeKey("googleSignInAccount", "42") gives
     * "googleSignInAccount:42".
     */
    public static final String makeKey(String prefix, String namespace) {
        return prefix + ":" + namespace;
    }

    public GoogleSignInAccount getDefaultSignInAccount() {
        String accountKey;
        String defaultAccountId = readString("defaultGoogleSignInAccount");
        // Returns null when no default id is stored, when the id is empty, or when no account
        // entry exists for it. The second read, assigned inside the condition, only runs for a
        // non-empty id.
        if (TextUtils.isEmpty(defaultAccountId) || (accountKey = readString(makeKey("googleSignInAccount", defaultAccountId))) == null) {
            return null;
        }
        try {
            return GoogleSignInAccount.zab(accountKey);
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Holding prefsLock for the read serializes it with any other code that takes the same lock.
     */
    public final String readString(String key) {
        this.prefsLock.lock();
        try {
            return this.preferences.getString(key, null);
        } finally {
            this.prefsLock.unlock();
        }
    }
}
