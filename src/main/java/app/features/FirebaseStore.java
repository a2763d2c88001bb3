package app.features;

import javax.inject.Inject;

/**
 * Injected into MyApp.firebaseStore; no caller reads it yet.
 */
public class FirebaseStore {

    @Inject
    public FirebaseStore() {
    }
}
