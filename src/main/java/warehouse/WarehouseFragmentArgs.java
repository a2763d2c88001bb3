package warehouse;

import android.os.Bundle;

/**
 * Arguments of the new/edit warehouse screen: the selected warehouse, required (the profile
 * detail's action to that screen always puts it under "warehouseSelected", "" for a new one).
 */
public class WarehouseFragmentArgs {
    private String warehouseSelected;

    public static WarehouseFragmentArgs fromBundle(Bundle bundle) {
        // Set before reading, so values of the app's own classes can unmarshal from the bundle.
        bundle.setClassLoader(WarehouseFragmentArgs.class.getClassLoader());
        // A missing key and a null value are checked separately, and each fails with its own
        // message.
        if (!bundle.containsKey("warehouseSelected")) {
            throw new IllegalArgumentException("Required argument \"warehouseSelected\" is missing and does not have an android:defaultValue");
        }
        WarehouseFragmentArgs args = new WarehouseFragmentArgs();
        args.warehouseSelected = bundle.getString("warehouseSelected");
        // getString also returns null when the key holds a value that is not a String, so that
        // case fails here too.
        if (args.warehouseSelected == null) {
            throw new IllegalArgumentException("Argument \"warehouseSelected\" is marked as non-null but was passed a null value.");
        }
        return args;
    }

    public String getWarehouseSelected() {
        return warehouseSelected;
    }
}
