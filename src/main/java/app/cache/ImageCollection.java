package app.cache;

import javax.inject.Inject;

/**
 * Injected into MyApp.imageCollection; no caller reads it yet.
 */
public class ImageCollection {

    /**
     * The empty injectable constructor lets the injector create it.
     */
    @Inject
    public ImageCollection() {
    }
}
