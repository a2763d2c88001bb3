/*
 * Reads the step-two login screen's arguments from a Bundle. fromBundle requires a boolean
 * downloadSettings and copies it into a name-keyed map. The getter, equals, hashCode and toString
 * all read that map.
 */
package com.fenmelor.pic.login;

import android.annotation.SuppressLint;
import android.os.Bundle;

import java.util.HashMap;

public class LoginFragmentStep2Args {
	public final HashMap arguments = new HashMap();

	@SuppressLint("unchecked")
	public static LoginFragmentStep2Args fromBundle(Bundle bundle) {
		LoginFragmentStep2Args __result = new LoginFragmentStep2Args();
		// Gives the Bundle this class's loader for any unparcelling that its reads trigger.
		bundle.setClassLoader(LoginFragmentStep2Args.class.getClassLoader());
		if (bundle.containsKey("downloadSettings")) {
			boolean downloadSettings = bundle.getBoolean("downloadSettings");
			__result.arguments.put("downloadSettings", downloadSettings);
		} else {
			// There is no default value, so a Bundle without the key fails here rather than later
			// at the getter.
			throw new IllegalArgumentException("Required argument \"downloadSettings\" is missing and does not have an android:defaultValue");
		}
		return __result;
	}

	@SuppressWarnings("unchecked")
	public boolean getDownloadSettings() {
		return (boolean) arguments.get("downloadSettings");
	}

	@Override
	public boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (object == null || getClass() != object.getClass()) {
			return false;
		}
		LoginFragmentStep2Args that = (LoginFragmentStep2Args) object;
		if (arguments.containsKey("downloadSettings") != that.arguments.containsKey("downloadSettings")) {
			return false;
		}
		return getDownloadSettings() == that.getDownloadSettings();
	}

	@Override
	public int hashCode() {
		int result = 1;
		// Example: true gives 31*1+1 = 32, and false gives 31.
		result = 31 * result + (getDownloadSettings() ? 1 : 0);
		return result;
	}

	@Override
	public String toString() {
		return "LoginFragmentStep2Args{"
				+ "downloadSettings=" + getDownloadSettings()
				+ "}";
	}
}
