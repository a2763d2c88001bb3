package helpers;

/**
 * What AppComponent.provideAppHelper gives (ProvideAppHelperFactory); no caller reads it yet.
 */
public class AppHelper {
}
