package app.features;

import javax.inject.Inject;

/**
 * Injected into MyApp.firebaseConfig; no caller reads it yet.
 */
public class FirebaseConfig {

    @Inject
    public FirebaseConfig() {
    }
}
