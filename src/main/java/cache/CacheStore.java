package cache;

/**
 * What AppModule.provideCacheStore gives (CacheStoreProviderFactory); no caller reads it yet.
 */
public class CacheStore {
}
