package zenterex;

import android.os.Bundle;

import com.fenmelor.pic.model.Cliente;

/**
 * Arguments of the client's coverage screen: the client, required (the profile's action to the
 * coverage screen puts it under "client").
 */
public class ZenteRexCoberturaFragmentArgs {
    private Cliente client;

    public static ZenteRexCoberturaFragmentArgs fromBundle(Bundle bundle) {
        // Set before the get below, so the stored Cliente unmarshals with the app's class loader.
        bundle.setClassLoader(ZenteRexCoberturaFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("client")) {
            throw new IllegalArgumentException("Required argument \"client\" is missing and does not have an android:defaultValue");
        }
        ZenteRexCoberturaFragmentArgs args = new ZenteRexCoberturaFragmentArgs();
        // get returns the raw value, so a value of another class throws ClassCastException here,
        // before the null check.
        args.client = (Cliente) bundle.get("client");
        if (args.client == null) {
            throw new IllegalArgumentException("Argument \"client\" is marked as non-null but was passed a null value.");
        }
        return args;
    }

    public Cliente getClient() {
        return client;
    }
}
