package app.cache;

/**
 * What AppComponent.provideController gives (ProvideDataSourceFactory); no caller reads it yet.
 */
public class Controller {
}
