/*
 * Reads the two required navigation arguments, a LorreBexAdapter under "item" and an int under
 * "type", from a Bundle into a string-keyed map and exposes them through typed getters. fromBundle
 * throws IllegalArgumentException when either key is absent or item is null, so an instance it
 * returns holds both keys. equals, hashCode and toString all work on these same two values.
 */
package app.di;

import android.os.Bundle;
import android.os.Parcelable;

import com.fenmelor.pic.cmqaxum2.lorrebex.adapter.LorreBexAdapter;

import java.io.Serializable;
import java.util.HashMap;

public class DetailFragmentArgs
{
	public final HashMap arguments = new HashMap();

	@SuppressWarnings("unchecked")
	public static DetailFragmentArgs fromBundle(Bundle bundle) {
		DetailFragmentArgs __result = new DetailFragmentArgs();
		// The item is read back through the app's own class loader, so its class can be found when
		// the Bundle is unmarshalled.
		bundle.setClassLoader(DetailFragmentArgs.class.getClassLoader());
		if(bundle.containsKey("item")) {
			// This type check runs before the value is read, so an unsupported item class fails
			// with a clear message.
			if(!Parcelable.class.isAssignableFrom(LorreBexAdapter.class) 
					&& !Serializable.class.isAssignableFrom(LorreBexAdapter.class)) {
				throw new UnsupportedOperationException(LorreBexAdapter.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
			}
			LorreBexAdapter item = (LorreBexAdapter)bundle.get("item");
			if(item == null) {
				throw new IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value.");
			}
			__result.arguments.put("item", item);
		} else {
			throw new IllegalArgumentException("Required argument \"item\" is missing and does not have an android:defaultValue");
		}
		if(bundle.containsKey("type")) {
			// getInt is reached only when the key exists, so its default of 0 never stands in for
			// a missing type.
			int type = bundle.getInt("type");
			__result.arguments.put("type", type);
		} else {
			throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
		}
		return __result;
	}

	public LorreBexAdapter getItem() {
		return (LorreBexAdapter)arguments.get("item");
	}

	public int getType() {
		// The unboxing cast expects "type" to be present, as fromBundle ensures.
		return (int)arguments.get("type");
	}

	@Override
	@SuppressWarnings("unchecked")
	public boolean equals(Object object) {
		if(this == object) {
			return true;
		}
		if(object == null || getClass() != object.getClass()) {
			return false;
		}
		DetailFragmentArgs that = (DetailFragmentArgs)object;
		if(arguments.containsKey("item") != that.arguments.containsKey("item")) {
			return false;
		}
		if(getItem() != null ? !getItem().equals(that.getItem()) : that.getItem() != null) {
			return false;
		}
		if(arguments.containsKey("type") != that.arguments.containsKey("type")) {
			return false;
		}
		if(getType() != that.getType()) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		int result = 1;
		// Example: with a null item and type 3, this gives 31*1+0=31, and then 31*31+3=964.
		result = 31 * result + (getItem() != null ? getItem().hashCode() : 0);
		result = 31 * result + getType();
		return result;
	}

	@Override
	public String toString() {
		return "LorreBexDetailFragmentArgs{" +
				"item=" + getItem() +
				", type=" + getType() +
				"}";
	}
}
