package com.fenmelor.pic.services

import com.fenmelor.pic.data.repositories.CredencialesRepository
import com.fenmelor.pic.di.NetworkModule
import com.fenmelor.pic.model.MyApp

/**
 * Keeps the AxPicService of the session, built as the network module builds its default client:
 * for the server address and with the credentials stored when it is first asked for. reset() drops
 * it (after a login, a role change or a logout), so the next getService() builds it for the new
 * server and credentials.
 */
class AxPicServiceProvider private constructor() {

    /**
     * Built on first use. reset() drops the whole provider, and this service with it.
     */
    private var service: AxPicService? = null

    /**
     * The first call builds the service; later calls return the same one until reset().
     */
    fun getService(): AxPicService = service ?: build().also { service = it }

    private fun build(): AxPicService {
        // The sync store must be a CredencialesRepository, or this cast throws ClassCastException.
        val credentials = MyApp.getInstance().syncStore as CredencialesRepository
        // One credentials object feeds the chooser, the bearer interceptor and its not-authorized
        // handler, so all of them see the same tokens.
        val auth = NetworkModule.provideAuthInterceptor(
            credentials,
            NetworkModule.provideBasicAuthInterceptor(),
            NetworkModule.provideBearerAuthInterceptor(
                credentials, NetworkModule.provideNotAuthorizedHandler(credentials),
                NetworkModule.provideRefreshTokenErrorHandler(), NetworkModule.provideReTryHandler()
            )
        )
        val client = NetworkModule.provideDefaultApiClient(
            NetworkModule.provideSomeApiService(),
            NetworkModule.provideDefaultOkHttpBuilder(NetworkModule.provideHttpLoggingInterceptor()),
            auth
        )
        return NetworkModule.provideAxPicService(client)
    }

    companion object {
        /**
         * getInstance and reset lock the companion object, so they do not interleave.
         */
        private var instance: AxPicServiceProvider? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): AxPicServiceProvider = instance ?: AxPicServiceProvider().also { instance = it }

        @JvmStatic
        @Synchronized
        fun reset() {
            // Only the reference is dropped. Callers already holding the old provider or service
            // keep using it.
            instance = null
        }
    }
}
