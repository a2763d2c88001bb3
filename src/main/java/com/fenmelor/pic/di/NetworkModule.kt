/*
 * Builds the app's networking graph for Hilt: OkHttp client builders with JSON headers and
 * timeouts, Retrofit builders with Gson converters and RxJava2 call adapters for each backend,
 * authentication interceptors assembled from the credentials repository and handlers, and the
 * Retrofit service interfaces. Most services follow one path: a named Retrofit builder, the OkHttp
 * builder with the matching name and an auth interceptor go into an AxPicApiService, and its
 * createService produces the interface. The two login services instead build their client and
 * Retrofit instance in place. No provider here carries a scope annotation, so Dagger runs a
 * provider for every injection point, and each consumer gets its own builders, interceptors and
 * handlers. The trailing unqualified providers delegate to the named ones for callers that ask for
 * plain types.
 */
package com.fenmelor.pic.di

import com.fenmelor.pic.data.repositories.CredencialesRepository
import com.fenmelor.pic.model.MyApp
import com.fenmelor.pic.model.cobranzas.ReciboValor
import com.fenmelor.pic.network.AuthType
import com.fenmelor.pic.network.BasicAuthInterceptor
import com.fenmelor.pic.network.BaseUrlInterceptor
import com.fenmelor.pic.network.BearerAuthInterceptor
import com.fenmelor.pic.network.RoutingAuthInterceptor
import com.fenmelor.pic.network.ServerSettings
import com.fenmelor.pic.network.axia2.AuthRouterInterceptor
import com.fenmelor.pic.network.axia2.AuthType as AuthTypeAxia
import com.fenmelor.pic.network.axia2.BasicAuthInterceptor as BasicAuthInterceptorAxia
import com.fenmelor.pic.network.axia2.BearerAuthInterceptorAxia
import com.fenmelor.pic.network.axia2.handler.AxiaAuthHandler
import com.fenmelor.pic.network.axia2.handler.AxiaTokenExpiredHandler
import com.fenmelor.pic.network.axia2.handler.AxiaTokenExpiredHandlerImpl
import com.fenmelor.pic.network.axia2.handler.NotAuthorizedAxiaHandlerImpl
import com.fenmelor.pic.network.converter.ReciboValorGsonConverter
import com.fenmelor.pic.network.handler.AuthHandler
import com.fenmelor.pic.network.handler.NotAuthorizedHandlerImpl
import com.fenmelor.pic.network.handler.RetryHandler
import com.fenmelor.pic.network.handler.RetryHandlerImpl
import com.fenmelor.pic.network.handler.TokenExpiredHandler
import com.fenmelor.pic.network.handler.TokenExpiredHandlerImpl
import com.fenmelor.pic.services.AxPicApiService
import com.fenmelor.pic.services.AxPicService
import com.fenmelor.pic.services.AxPicServiceDPlus
import com.fenmelor.pic.services.AxPicServiceGarneTorTarget
import com.fenmelor.pic.services.AxPicServiceLogin
import com.fenmelor.pic.services.AxPicServiceNotiservice
import com.fenmelor.pic.services.AxPicServicePed360
import com.fenmelor.pic.services.AxPicServiceRewards
import com.fenmelor.pic.services.AxPicServiceRewardsTransaction
import com.fenmelor.pic.services.AxPicServiceTracy
import com.fenmelor.pic.services.AxumAccountsServiceLogin
import com.fenmelor.pic.services.AxumCorporateService
import com.fenmelor.pic.services.GescomDashboardingService
import com.fenmelor.pic.services.NotiserviceLostNotificationsService

import com.google.gson.GsonBuilder

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import java.io.IOException
import java.util.concurrent.TimeUnit

import javax.inject.Named

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Installed in the singleton component, but without scope annotations nothing returned here is
 * cached or shared between injection points.
 */
@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {
    /**
     * Builder for the default API client. Application interceptors run in the order they are
     * added: BaseUrlInterceptor sees each request first, then the JSON header interceptor, and
     * last the auth interceptor that provideDefaultApiClient appends. cache(null) turns off the
     * HTTP response cache. Connect and read time out after 120 seconds, writes after 15.
     */
    @Named("defaultOkHttpBuilder")
    @Provides @JvmStatic
    fun provideDefaultOkHttpBuilder(httpLoggingInterceptor: HttpLoggingInterceptor) =
        OkHttpClient.Builder()
            .addInterceptor(BaseUrlInterceptor())
            .cache(null)
            .addInterceptor(object : Interceptor {
                // Anonymous interceptor that puts JSON content headers on every request passing
                // through this client.
                @Throws(IOException::class)
                override fun intercept(chain: Interceptor.Chain): Response {
                    // OkHttp requests are immutable, so newBuilder starts from a copy and the
                    // caller's Request is left untouched.
                    val ongoing = chain.request().newBuilder()
                    // addHeader appends rather than replaces, so if the request already carries a
                    // Content-Type, a second value is added next to it.
                    ongoing.addHeader("Content-Type", "application/json;charset=UTF-8")
                    // Only the default builder adds an Accept header. Every other builder in this
                    // module sends Content-Type alone.
                    ongoing.addHeader("Accept", "application/json;charset=UTF-8")
                    // proceed passes the rebuilt request down the chain and returns its response.
                    // An IOException from further down reaches the caller unchanged.
                    return chain.proceed(ongoing.build())
                }
            })
            .connectTimeout(120, TimeUnit.SECONDS)
            .readTimeout(120, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)

    /**
     * Default Retrofit builder, paired with the default OkHttp builder in provideDefaultApiClient
     * and reused by provideRetrofitBuilder. It is returned unbuilt so the caller can attach a
     * client before build().
     */
    @Named("defaultRetrofitBuilder")
    @Provides @JvmStatic
    fun provideSomeApiService(): Retrofit.Builder {
        // This Gson reads and writes only fields marked @Expose, and it parses dates with this
        // pattern: seconds, then a milliseconds field, then an ISO 8601 zone offset (X).
        val gson = GsonBuilder().excludeFieldsWithoutExposeAnnotation().setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSX").create()

        // Second Gson. It writes null fields out and registers ReciboValorGsonConverter for
        // ReciboValor, but it has no @Expose filter and no date pattern.
        val convertFactory: GsonConverterFactory =
            GsonConverterFactory.create(GsonBuilder().serializeNulls().registerTypeAdapter(ReciboValor::class.java, ReciboValorGsonConverter()).create())
        // MyApp.getServerUrl() is read each time this provider runs. The slash is appended because
        // Retrofit rejects a base URL whose path does not end in one. Retrofit consults converter
        // factories in the order they were added, so the @Expose-filtered Gson is asked before
        // convertFactory. RxJava2CallAdapterFactory.create() yields synchronous observables that
        // run on the subscribing thread unless a scheduler is applied.
        return Retrofit.Builder()
            .baseUrl( MyApp.getServerUrl()+ "/")
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addConverterFactory(convertFactory)
    }

    /**
     * Logging interceptor passed as a parameter to every OkHttp builder provider and to both login
     * service providers.
     */
    @Provides @JvmStatic
    fun provideHttpLoggingInterceptor() = HttpLoggingInterceptor().apply {
        // BODY is the most verbose level: when attached to a client it logs request and response
        // lines, headers and full bodies.
        level = HttpLoggingInterceptor.Level.BODY
    }

    /**
     * AuthHandler for the plain family, built on the credentials repository and consumed by
     * provideBearerAuthInterceptor.
     */
    @Provides @JvmStatic
    fun provideNotAuthorizedHandler(authRepository: CredencialesRepository): AuthHandler =
        NotAuthorizedHandlerImpl(authRepository)

    /**
     * The Axia counterpart, consumed by provideBearerAuthInterceptorAxia. Both handlers wrap the
     * same CredencialesRepository type.
     */
    @Provides @JvmStatic
    fun provideNotAuthorizedAxiaHandler(authRepository: CredencialesRepository): AxiaAuthHandler =
        NotAuthorizedAxiaHandlerImpl(authRepository)

    /**
     * Built with no arguments. Because the provider is unscoped, each routing interceptor receives
     * its own instance.
     */
    @Provides @JvmStatic
    fun provideBasicAuthInterceptor() = BasicAuthInterceptor()

    /**
     * TokenExpiredHandler for the plain bearer interceptor, constructed without dependencies.
     */
    @Provides @JvmStatic
    fun provideRefreshTokenErrorHandler(): TokenExpiredHandler =
        TokenExpiredHandlerImpl()

    /**
     * The Axia token-expired handler is a distinct type from TokenExpiredHandler, so the compiler
     * keeps each family wired to its own handler.
     */
    @Provides @JvmStatic
    fun provideRefreshTokenErrorAxiaHandler(): AxiaTokenExpiredHandler =
        AxiaTokenExpiredHandlerImpl()

    /**
     * Both bearer interceptors take a RetryHandler, and both providers of that type in this module
     * return a RetryHandlerImpl.
     */
    @Provides @JvmStatic
    fun provideReTryHandler(): RetryHandler = RetryHandlerImpl()

    /**
     * Assembles the plain bearer interceptor from the repository and the three handlers above. The
     * arguments are positional, so their order must follow BearerAuthInterceptor's constructor.
     */
    @Provides @JvmStatic
    fun provideBearerAuthInterceptor(
        authRepository: CredencialesRepository,
        notAuthorizedHandler: AuthHandler,
        refreshTokenErrorHandler: TokenExpiredHandler,
        reTryHandler: RetryHandler
    ) = BearerAuthInterceptor(
        authRepository,
        notAuthorizedHandler,
        refreshTokenErrorHandler,
        reTryHandler
    )

    /**
     * The Axia basic interceptor is imported under an alias because its class name clashes with
     * the plain BasicAuthInterceptor.
     */
    @Provides @JvmStatic
    fun provideBasicAuthInterceptorAxia() = BasicAuthInterceptorAxia()

    /**
     * Same assembly as provideBearerAuthInterceptor, but with the Axia not-authorized and
     * token-expired handlers. The RetryHandler is the plain shared type.
     */
    @Provides @JvmStatic
    fun provideBearerAuthInterceptorAxia(
        authRepository: CredencialesRepository,
        notAuthorizedHandler: AxiaAuthHandler,
        refreshTokenErrorHandler: AxiaTokenExpiredHandler,
        reTryHandler: RetryHandler
    ) = BearerAuthInterceptorAxia(
        authRepository,
        notAuthorizedHandler,
        refreshTokenErrorHandler,
        reTryHandler
    )

    /**
     * Routing interceptor for the plain family. It receives both the basic and the bearer
     * interceptor plus the resolver function reference AuthType.AuthTypeResolver::resolve. How a
     * request is dispatched between them is decided inside RoutingAuthInterceptor.
     */
    @Provides @JvmStatic
    fun provideAuthInterceptor(
        authRepository: CredencialesRepository,
        basicAuthInterceptor: BasicAuthInterceptor,
        bearerAuthInterceptor: BearerAuthInterceptor
    ) = RoutingAuthInterceptor(
        authRepository,
        authTypeResolver = AuthType.AuthTypeResolver::resolve,
        basicAuthInterceptor = basicAuthInterceptor,
        bearerAuthInterceptor = bearerAuthInterceptor
    )

    /**
     * Axia router, built like provideAuthInterceptor but with the Axia resolver and interceptors.
     * Only the Tracy API client and provideAxPicApiService take this type.
     */
    @Provides @JvmStatic
    fun provideAuthInterceptorAxia(
        authRepository: CredencialesRepository,
        basicAuthInterceptor: BasicAuthInterceptorAxia,
        bearerAuthInterceptor: BearerAuthInterceptorAxia
    ) = AuthRouterInterceptor(
        authRepository,
        authTypeResolver = AuthTypeAxia.Companion::resolve,
        basicAuthInterceptor = basicAuthInterceptor,
        bearerAuthInterceptor = bearerAuthInterceptor
    )

    /**
     * Dplus builder. Unlike the default builder it has no BaseUrlInterceptor and no Accept header.
     * Caching and the 120/120/15-second timeouts match the default.
     */
    @Named("dplusOkHttpBuilder")
    @Provides @JvmStatic
    fun provideDplusOkHttpBuilder(httpLoggingInterceptor: HttpLoggingInterceptor) =
        OkHttpClient.Builder()
            .cache(null)
            .addInterceptor(object : Interceptor {
                // Adds only the JSON Content-Type header to each request through this client.
                @Throws(IOException::class)
                override fun intercept(chain: Interceptor.Chain): Response {
                    val ongoing = chain.request().newBuilder()
                    // Appended with addHeader, so an existing Content-Type is kept and this value
                    // is added beside it.
                    ongoing.addHeader("Content-Type", "application/json;charset=UTF-8")
                    return chain.proceed(ongoing.build())
                }
            })
            .connectTimeout(120, TimeUnit.SECONDS)
            .readTimeout(120, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)

    /**
     * Same settings as the Dplus builder, kept under its own name so the GarneTorTarget client
     * gets a separate builder.
     */
    @Named("garneTorTargetOkHttpBuilder")
    @Provides @JvmStatic
    fun provideGarneTorTargetOkHttpBuilder(httpLoggingInterceptor: HttpLoggingInterceptor) =
        OkHttpClient.Builder()
            .cache(null)
            .addInterceptor(object : Interceptor {
                @Throws(IOException::class)
                override fun intercept(chain: Interceptor.Chain): Response {
                    // A fresh request builder is made for each call, so nothing carries over
                    // between requests.
                    val ongoing = chain.request().newBuilder()
                    ongoing.addHeader("Content-Type", "application/json;charset=UTF-8")
                    return chain.proceed(ongoing.build())
                }
            })
            .connectTimeout(120, TimeUnit.SECONDS)
            .readTimeout(120, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)

    /**
     * Gescom dashboarding builder, with the same settings as the other secondary builders.
     */
    @Named("gescomDashboardingOkHttpBuilder")
    @Provides @JvmStatic
    fun provideGescomDashboardingOkHttpBuilder(httpLoggingInterceptor: HttpLoggingInterceptor) =
        OkHttpClient.Builder()
            .cache(null)
            .addInterceptor(object : Interceptor {
                @Throws(IOException::class)
                override fun intercept(chain: Interceptor.Chain): Response {
                    val ongoing = chain.request().newBuilder()
                    ongoing.addHeader("Content-Type", "application/json;charset=UTF-8")
                    return chain.proceed(ongoing.build())
                }
            })
            .connectTimeout(120, TimeUnit.SECONDS)
            .readTimeout(120, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)

    /**
     * Login builder. provideAxPicServiceLogin calls this function directly instead of injecting
     * it, so that client always starts from a new builder.
     */
    @Named("loginOkHttpBuilder")
    @Provides @JvmStatic
    fun provideLoginOkHttpBuilder(httpLoggingInterceptor: HttpLoggingInterceptor) =
        OkHttpClient.Builder()
            .cache(null)
            .addInterceptor(object : Interceptor {
                @Throws(IOException::class)
                override fun intercept(chain: Interceptor.Chain): Response {
                    val ongoing = chain.request().newBuilder()
                    ongoing.addHeader("Content-Type", "application/json;charset=UTF-8")
                    return chain.proceed(ongoing.build())
                }
            })
            .connectTimeout(120, TimeUnit.SECONDS)
            .readTimeout(120, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)

    /**
     * Axum accounts login builder. Like the login builder, it is called directly by
     * provideAxumAccountsServiceLogin.
     */
    @Named("loginAxumAccountsOkHttpBuilder")
    @Provides @JvmStatic
    fun provideLoginAxumAccountsOkHttpBuilder(httpLoggingInterceptor: HttpLoggingInterceptor) =
        OkHttpClient.Builder()
            .cache(null)
            .addInterceptor(object : Interceptor {
                @Throws(IOException::class)
                override fun intercept(chain: Interceptor.Chain): Response {
                    val ongoing = chain.request().newBuilder()
                    ongoing.addHeader("Content-Type", "application/json;charset=UTF-8")
                    return chain.proceed(ongoing.build())
                }
            })
            .connectTimeout(120, TimeUnit.SECONDS)
            .readTimeout(120, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)

    /**
     * Injected into both the notiservice API client and
     * provideNotiserviceLostNotificationsService. Being unscoped, each injection gets its own
     * builder, so the auth interceptor each one adds ends up once per client.
     */
    @Named("notiserviceOkHttpBuilder")
    @Provides @JvmStatic
    fun provideNotiserviceOkHttpBuilder(httpLoggingInterceptor: HttpLoggingInterceptor) =
        OkHttpClient.Builder()
            .cache(null)
            .addInterceptor(object : Interceptor {
                @Throws(IOException::class)
                override fun intercept(chain: Interceptor.Chain): Response {
                    val ongoing = chain.request().newBuilder()
                    ongoing.addHeader("Content-Type", "application/json;charset=UTF-8")
                    return chain.proceed(ongoing.build())
                }
            })
            .connectTimeout(120, TimeUnit.SECONDS)
            .readTimeout(120, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)

    /**
     * Ped360 builder, with the shared Content-Type interceptor and 120/120/15-second timeouts.
     */
    @Named("ped360OkHttpBuilder")
    @Provides @JvmStatic
    fun providePed360OkHttpBuilder(httpLoggingInterceptor: HttpLoggingInterceptor) =
        OkHttpClient.Builder()
            .cache(null)
            .addInterceptor(object : Interceptor {
                @Throws(IOException::class)
                override fun intercept(chain: Interceptor.Chain): Response {
                    val ongoing = chain.request().newBuilder()
                    ongoing.addHeader("Content-Type", "application/json;charset=UTF-8")
                    return chain.proceed(ongoing.build())
                }
            })
            .connectTimeout(120, TimeUnit.SECONDS)
            .readTimeout(120, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)

    /**
     * Rewards builder, configured like the other secondary builders.
     */
    @Named("rewardsOkHttpBuilder")
    @Provides @JvmStatic
    fun provideRewardsOkHttpBuilder(httpLoggingInterceptor: HttpLoggingInterceptor) =
        OkHttpClient.Builder()
            .cache(null)
            .addInterceptor(object : Interceptor {
                @Throws(IOException::class)
                override fun intercept(chain: Interceptor.Chain): Response {
                    val ongoing = chain.request().newBuilder()
                    ongoing.addHeader("Content-Type", "application/json;charset=UTF-8")
                    return chain.proceed(ongoing.build())
                }
            })
            .connectTimeout(120, TimeUnit.SECONDS)
            .readTimeout(120, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)

    /**
     * Builder for the rewards-balance client, which backs AxPicServiceRewardsTransaction.
     */
    @Named("rewardsBalanceOkHttpBuilder")
    @Provides @JvmStatic
    fun provideRewardsBalanceOkHttpBuilder(httpLoggingInterceptor: HttpLoggingInterceptor) =
        OkHttpClient.Builder()
            .cache(null)
            .addInterceptor(object : Interceptor {
                @Throws(IOException::class)
                override fun intercept(chain: Interceptor.Chain): Response {
                    val ongoing = chain.request().newBuilder()
                    ongoing.addHeader("Content-Type", "application/json;charset=UTF-8")
                    return chain.proceed(ongoing.build())
                }
            })
            .connectTimeout(120, TimeUnit.SECONDS)
            .readTimeout(120, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)

    /**
     * Tracy builder. The Tracy API client adds the Axia AuthRouterInterceptor to it rather than
     * the plain routing interceptor.
     */
    @Named("tracyOkHttpBuilder")
    @Provides @JvmStatic
    fun provideTracyOkHttpBuilder(httpLoggingInterceptor: HttpLoggingInterceptor) =
        OkHttpClient.Builder()
            .cache(null)
            .addInterceptor(object : Interceptor {
                @Throws(IOException::class)
                override fun intercept(chain: Interceptor.Chain): Response {
                    val ongoing = chain.request().newBuilder()
                    ongoing.addHeader("Content-Type", "application/json;charset=UTF-8")
                    return chain.proceed(ongoing.build())
                }
            })
            .connectTimeout(120, TimeUnit.SECONDS)
            .readTimeout(120, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)

    /**
     * Corporate builder, feeding the client behind AxumCorporateService.
     */
    @Named("corporateOkHttpBuilder")
    @Provides @JvmStatic
    fun provideCorporateOkHttpBuilder(httpLoggingInterceptor: HttpLoggingInterceptor) =
        OkHttpClient.Builder()
            .cache(null)
            .addInterceptor(object : Interceptor {
                @Throws(IOException::class)
                override fun intercept(chain: Interceptor.Chain): Response {
                    val ongoing = chain.request().newBuilder()
                    ongoing.addHeader("Content-Type", "application/json;charset=UTF-8")
                    return chain.proceed(ongoing.build())
                }
            })
            .connectTimeout(120, TimeUnit.SECONDS)
            .readTimeout(120, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)

    /**
     * Combines the default Retrofit builder, the default OkHttp builder and the plain routing
     * interceptor into the client behind AxPicService.
     */
    @Named("defaultApiClient")
    @Provides @JvmStatic
    fun provideDefaultApiClient(
            @Named("defaultRetrofitBuilder") retrofitBuilder: Retrofit.Builder,
            @Named("defaultOkHttpBuilder") okHttpClientBuilder: OkHttpClient.Builder,
            authInterceptor: RoutingAuthInterceptor
    ): AxPicApiService {
        // addInterceptor changes the injected builder and returns it, so the auth interceptor runs
        // after the builder's own interceptors. The change stays within this client because the
        // unscoped builder provider gives this call its own instance.
        return AxPicApiService(retrofitBuilder, okHttpClientBuilder.addInterceptor(authInterceptor))
    }

    /**
     * Dplus client: the Dplus Retrofit builder and the matching OkHttp builder, plus the plain
     * routing interceptor.
     */
    @Named("dplusApiClient")
    @Provides @JvmStatic
    fun provideDplusApiClient(
        @Named("dplusRetrofitBuilder") retrofitBuilder: Retrofit.Builder,
        @Named("dplusOkHttpBuilder") okHttpClientBuilder: OkHttpClient.Builder,
        authInterceptor: RoutingAuthInterceptor
    ): AxPicApiService {
        return AxPicApiService(retrofitBuilder, okHttpClientBuilder.addInterceptor(authInterceptor))
    }

    /**
     * GarneTorTarget client, wired the same way as the Dplus client.
     */
    @Named("garneTorTargetApiClient")
    @Provides @JvmStatic
    fun provideGarneTorTargetApiClient(
        @Named("garneTorTargetRetrofitBuilder") retrofitBuilder: Retrofit.Builder,
        @Named("garneTorTargetOkHttpBuilder") okHttpClientBuilder: OkHttpClient.Builder,
        authInterceptor: RoutingAuthInterceptor
    ): AxPicApiService {
        return AxPicApiService(retrofitBuilder, okHttpClientBuilder.addInterceptor(authInterceptor))
    }

    /**
     * Gescom dashboarding client, wired the same way.
     */
    @Named("gescomDashboardingApiClient")
    @Provides @JvmStatic
    fun provideGescomDashboardingApiClient(
        @Named("gescomDashboardingRetrofitBuilder") retrofitBuilder: Retrofit.Builder,
        @Named("gescomDashboardingOkHttpBuilder") okHttpClientBuilder: OkHttpClient.Builder,
        authInterceptor: RoutingAuthInterceptor
    ): AxPicApiService {
        return AxPicApiService(retrofitBuilder, okHttpClientBuilder.addInterceptor(authInterceptor))
    }

    /**
     * Corporate client, which backs AxumCorporateService.
     */
    @Named("corporateApiClient")
    @Provides @JvmStatic
    fun provideCorporateApiClient(
        @Named("corporateRetrofitBuilder") retrofitBuilder: Retrofit.Builder,
        @Named("corporateOkHttpBuilder") okHttpClientBuilder: OkHttpClient.Builder,
        authInterceptor: RoutingAuthInterceptor
    ): AxPicApiService {
        return AxPicApiService(retrofitBuilder, okHttpClientBuilder.addInterceptor(authInterceptor))
    }

    /**
     * Notiservice client. The lost-notifications service reuses this OkHttp builder name but pairs
     * it with a different Retrofit builder.
     */
    @Named("notiserviceApiClient")
    @Provides @JvmStatic
    fun provideNotiserviceApiClient(
        @Named("notiserviceRetrofitBuilder") retrofitBuilder: Retrofit.Builder,
        @Named("notiserviceOkHttpBuilder") okHttpClientBuilder: OkHttpClient.Builder,
        authInterceptor: RoutingAuthInterceptor
    ): AxPicApiService {
        return AxPicApiService(retrofitBuilder, okHttpClientBuilder.addInterceptor(authInterceptor))
    }

    /**
     * Ped360 client, wired with the plain routing interceptor.
     */
    @Named("ped360ApiClient")
    @Provides @JvmStatic
    fun providePed360ApiClient(
        @Named("ped360RetrofitBuilder") retrofitBuilder: Retrofit.Builder,
        @Named("ped360OkHttpBuilder") okHttpClientBuilder: OkHttpClient.Builder,
        authInterceptor: RoutingAuthInterceptor
    ): AxPicApiService {
        return AxPicApiService(retrofitBuilder, okHttpClientBuilder.addInterceptor(authInterceptor))
    }

    /**
     * Rewards client, wired the same way.
     */
    @Named("rewardsApiClient")
    @Provides @JvmStatic
    fun provideRewardsApiClient(
        @Named("rewardsRetrofitBuilder") retrofitBuilder: Retrofit.Builder,
        @Named("rewardsOkHttpBuilder") okHttpClientBuilder: OkHttpClient.Builder,
        authInterceptor: RoutingAuthInterceptor
    ): AxPicApiService {
        return AxPicApiService(retrofitBuilder, okHttpClientBuilder.addInterceptor(authInterceptor))
    }

    /**
     * Rewards-balance client. The service created from it is AxPicServiceRewardsTransaction.
     */
    @Named("rewardsBalanceApiClient")
    @Provides @JvmStatic
    fun provideRewardsBalanceApiClient(
        @Named("rewardsBalanceRetrofitBuilder") retrofitBuilder: Retrofit.Builder,
        @Named("rewardsBalanceOkHttpBuilder") okHttpClientBuilder: OkHttpClient.Builder,
        authInterceptor: RoutingAuthInterceptor
    ): AxPicApiService {
        return AxPicApiService(retrofitBuilder, okHttpClientBuilder.addInterceptor(authInterceptor))
    }

    /**
     * The only named API client that authenticates through the Axia AuthRouterInterceptor instead
     * of RoutingAuthInterceptor.
     */
    @Named("tracyApiClient")
    @Provides @JvmStatic
    fun provideTracyApiClient(
        @Named("tracyRetrofitBuilder") retrofitBuilder: Retrofit.Builder,
        @Named("tracyOkHttpBuilder") okHttpClientBuilder: OkHttpClient.Builder,
        authInterceptorAxia: AuthRouterInterceptor
    ): AxPicApiService {
        return AxPicApiService(retrofitBuilder, okHttpClientBuilder.addInterceptor(authInterceptorAxia))
    }

    /**
     * Each service provider takes the API client with the matching name and asks it for the
     * interface. Because nothing is scoped, every injection of a service builds a new client and a
     * new service.
     */
    @Provides @JvmStatic
    fun provideAxPicService(@Named("defaultApiClient") apiClient: AxPicApiService): AxPicService {
        return apiClient.createService(AxPicService::class.java)
    }

    @Provides @JvmStatic
    fun provideAxPicServiceDPlus(@Named("dplusApiClient") apiClient: AxPicApiService): AxPicServiceDPlus {
        return apiClient.createService(AxPicServiceDPlus::class.java)
    }

    @Provides @JvmStatic
    fun provideAxPicServiceGarneTorTarget(@Named("garneTorTargetApiClient") apiClient: AxPicApiService
    ): AxPicServiceGarneTorTarget {
        return apiClient.createService(AxPicServiceGarneTorTarget::class.java)
    }

    /**
     * Corporate service, created from the corporate client and so using the corporate Retrofit
     * base URL.
     */
    @Provides @JvmStatic
    fun provideAxumCorporateService(@Named("corporateApiClient") apiClient: AxPicApiService
    ): AxumCorporateService {
        return apiClient.createService(AxumCorporateService::class.java)
    }

    @Provides @JvmStatic
    fun provideAxPicServiceNotiservice(@Named("notiserviceApiClient") apiClient: AxPicApiService
    ): AxPicServiceNotiservice {
        return apiClient.createService(AxPicServiceNotiservice::class.java)
    }

    @Provides @JvmStatic
    fun provideAxPicServicePed360(@Named("ped360ApiClient") apiClient: AxPicApiService): AxPicServicePed360 {
        return apiClient.createService(AxPicServicePed360::class.java)
    }

    @Provides @JvmStatic
    fun provideAxPicServiceRewards(@Named("rewardsApiClient") apiClient: AxPicApiService
    ): AxPicServiceRewards {
        return apiClient.createService(AxPicServiceRewards::class.java)
    }

    /**
     * Drawn from the rewards-balance client, so its base URL comes from
     * provideRewardsBalanceRetrofitBuilder.
     */
    @Provides @JvmStatic
    fun provideAxPicServiceRewardsTransaction(@Named("rewardsBalanceApiClient") apiClient: AxPicApiService
    ): AxPicServiceRewardsTransaction {
        return apiClient.createService(AxPicServiceRewardsTransaction::class.java)
    }

    /**
     * Uses the Tracy client and therefore the Axia authentication family.
     */
    @Provides @JvmStatic
    fun provideAxPicServiceTracy(@Named("tracyApiClient") apiClient: AxPicApiService): AxPicServiceTracy {
        return apiClient.createService(AxPicServiceTracy::class.java)
    }

    @Provides @JvmStatic
    fun provideGescomDashboardingService(@Named("gescomDashboardingApiClient") apiClient: AxPicApiService
    ): GescomDashboardingService {
        return apiClient.createService(GescomDashboardingService::class.java)
    }

    /**
     * Builds its own AxPicApiService inline instead of injecting a named client. It pairs the
     * lost-notifications Retrofit builder with the notiservice OkHttp builder and the plain
     * routing interceptor.
     */
    @Provides @JvmStatic
    fun provideNotiserviceLostNotificationsService(
        @Named("notiserviceLostNotificationsRetrofitBuilder") retrofitBuilder: Retrofit.Builder,
        @Named("notiserviceOkHttpBuilder") okHttpClientBuilder: OkHttpClient.Builder,
        authInterceptor: RoutingAuthInterceptor
    ): NotiserviceLostNotificationsService {
        return AxPicApiService(retrofitBuilder, okHttpClientBuilder.addInterceptor(authInterceptor))
            .createService(NotiserviceLostNotificationsService::class.java)
    }

    /**
     * A second RoutingAuthInterceptor, qualified as "interceptorLogin" and built exactly like
     * provideAuthInterceptor. Both login services inject it.
     */
    @Provides @JvmStatic
    @Named("interceptorLogin")
    fun provideLoginAuthInterceptor(
        authRepository: CredencialesRepository,
        basicAuthInterceptor: BasicAuthInterceptor,
        bearerAuthInterceptor: BearerAuthInterceptor
    ) = RoutingAuthInterceptor(
        authRepository,
        authTypeResolver = AuthType.AuthTypeResolver::resolve,
        basicAuthInterceptor = basicAuthInterceptor,
        bearerAuthInterceptor = bearerAuthInterceptor
    )

    /**
     * Login service built without AxPicApiService: the OkHttp client is finished here and attached
     * to the login Retrofit builder before build() and create().
     */
    @Provides @JvmStatic
    fun provideAxPicServiceLogin(
        @Named("loginRetrofitBuilder") retrofitBuilder: Retrofit.Builder,
        httpLoggingInterceptor: HttpLoggingInterceptor,
        @Named("interceptorLogin") authInterceptor: RoutingAuthInterceptor
    ): AxPicServiceLogin {
        // client() sets the OkHttpClient, build() fixes the Retrofit configuration, and create
        // returns a proxy for the interface.
        return retrofitBuilder
            .client(provideLoginOkHttpBuilder(httpLoggingInterceptor).addInterceptor(authInterceptor).build())
            .build().create(
                AxPicServiceLogin::class.java
            )
    }

    /**
     * Same assembly as provideAxPicServiceLogin, but with the Axum accounts Retrofit and OkHttp
     * builders.
     */
    @Provides @JvmStatic
    fun provideAxumAccountsServiceLogin(
        @Named("loginAxumAccountsRetrofitBuilder") retrofitBuilder: Retrofit.Builder,
        httpLoggingInterceptor: HttpLoggingInterceptor,
        @Named("interceptorLogin") authInterceptor: RoutingAuthInterceptor
    ): AxumAccountsServiceLogin {
        // The OkHttp builder comes from a direct call, so the injected httpLoggingInterceptor is
        // simply passed on to that function.
        return retrofitBuilder
            .client(provideLoginAxumAccountsOkHttpBuilder(httpLoggingInterceptor).addInterceptor(authInterceptor).build())
            .build().create(
                AxumAccountsServiceLogin::class.java
            )
    }

    //Gescom
    @Named("gescomDashboardingRetrofitBuilder")
    @Provides @JvmStatic
    fun provideGescomDashboardingRetrofitBuilder(): Retrofit.Builder {
        // The secondary Retrofit builders share this shape: a Gson limited to @Expose fields, with
        // no date pattern and no ReciboValor adapter, a single converter factory, and the RxJava2
        // adapter.
        val gson = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
        // The base URL is whatever ServerSettings.url returns for the literal. Retrofit throws
        // IllegalArgumentException here if the result cannot be parsed or its path lacks a
        // trailing slash.
        return Retrofit.Builder()
            .baseUrl(ServerSettings.url("http://api.example:55757/"))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
    }

    //Dplus
    @Named("dplusRetrofitBuilder")
    @Provides @JvmStatic
    fun provideDplusRetrofitBuilder(): Retrofit.Builder {
        // Dplus Gson, with no custom date format, so dates use Gson's default handling.
        val gson = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
        // Dplus builder, also exposed unqualified through provideSecondaryRetrofitBuilder.
        return Retrofit.Builder()
            .baseUrl(ServerSettings.url("http://api.example:5751/"))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
    }

    //GarneTorTarget
    @Named("garneTorTargetRetrofitBuilder")
    @Provides @JvmStatic
    fun provideGarneTorTargetRetrofitBuilder(): Retrofit.Builder {
        // GarneTorTarget Gson, limited to @Expose fields like the other secondary builders.
        val gson = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
        // GarneTorTarget base URL, resolved through ServerSettings.url.
        return Retrofit.Builder()
            .baseUrl(ServerSettings.url("https://goals.example/"))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
    }

    //Login
    @Named("loginRetrofitBuilder")
    @Provides @JvmStatic
    fun provideLoginRetrofitBuilder(): Retrofit.Builder {
        // Login Gson, limited to @Expose fields.
        val gson = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
        // Passes the same literal to ServerSettings.url as the notiservice builder does.
        return Retrofit.Builder()
            .baseUrl(ServerSettings.url("http://api.example:55753/"))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
    }

    //loginAxumAccounts
    @Named("loginAxumAccountsRetrofitBuilder")
    @Provides @JvmStatic
    fun provideLoginAxumAccountsRetrofitBuilder(): Retrofit.Builder {
        // Axum accounts login Gson, limited to @Expose fields.
        val gson = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
        // Base URL for the Axum accounts login service only.
        return Retrofit.Builder()
            .baseUrl(ServerSettings.url("http://api.example:55755/"))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
    }

    //Notiservice
    @Named("notiserviceRetrofitBuilder")
    @Provides @JvmStatic
    fun provideNotiserviceRetrofitBuilder(): Retrofit.Builder {
        // Notiservice Gson, limited to @Expose fields.
        val gson = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
        // Same literal as the login builder, so both resolve to whatever ServerSettings.url makes
        // of it.
        return Retrofit.Builder()
            .baseUrl(ServerSettings.url("http://api.example:55753/"))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
    }


//LostNotifications

    @Named("notiserviceLostNotificationsRetrofitBuilder")
    @Provides @JvmStatic
    fun provideNotiserviceLostNotificationsRetrofitBuilder(): Retrofit.Builder {
        // Lost-notifications Gson, limited to @Expose fields.
        val gson = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
        // Used only by provideNotiserviceLostNotificationsService.
        return Retrofit.Builder()
            .baseUrl(ServerSettings.url("https://messages.example/"))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
    }

    //Pd360
    @Named("ped360RetrofitBuilder")
    @Provides @JvmStatic
    fun providePed360RetrofitBuilder(): Retrofit.Builder {
        // Ped360 Gson, limited to @Expose fields.
        val gson = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
        // Ped360 base URL, resolved through ServerSettings.url.
        return Retrofit.Builder()
            .baseUrl(ServerSettings.url("http://shop.example:55759/"))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
    }

   //corporate
    @Named("corporateRetrofitBuilder")
    @Provides @JvmStatic
    fun provideCorporateRetrofitBuilder(): Retrofit.Builder {
        // Corporate Gson, limited to @Expose fields.
        val gson = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
        // Corporate base URL, resolved through ServerSettings.url.
        return Retrofit.Builder()
            .baseUrl(ServerSettings.url("http://company.example/"))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
    }

    //Rewards
    @Named("rewardsRetrofitBuilder")
    @Provides @JvmStatic
    fun provideRewardsRetrofitBuilder(): Retrofit.Builder {
        // Rewards Gson, limited to @Expose fields.
        val gson = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
        // Rewards base URL, resolved through ServerSettings.url.
        return Retrofit.Builder()
            .baseUrl(ServerSettings.url("https://bonus.example/"))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
    }

    //RewardsBalance
    @Named("rewardsBalanceRetrofitBuilder")
    @Provides @JvmStatic
    fun provideRewardsBalanceRetrofitBuilder(): Retrofit.Builder {
        // Rewards-balance Gson, limited to @Expose fields.
        val gson = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
        // Base URL for the client behind AxPicServiceRewardsTransaction.
        return Retrofit.Builder()
            .baseUrl(ServerSettings.url("https://points.example/"))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
    }

    //Tracy
    @Named("tracyRetrofitBuilder")
    @Provides @JvmStatic
    fun provideTracyRetrofitBuilder(): Retrofit.Builder {
        // Tracy Gson, limited to @Expose fields.
        val gson = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
        // Tracy builder, also exposed unqualified through provideAxiaRetrofitBuilder.
        return Retrofit.Builder()
            .baseUrl(ServerSettings.url("https://tracking.example/"))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
    }

    // Called by the factories under these names (OkHttpBuilderFactory, RetrofitBuilderFactory, SecondaryRetrofitBuilderFactory,
    // AxiaRetrofitBuilderFactory, AuthNetworkClientFactory, AxiaNetworkClientFactory, RetrofitServiceFactory,
    // AxPicServiceFactory, RetryHandlerFactory).
    @Provides @JvmStatic
    fun provideOkHttpClientBuilder(httpLoggingInterceptor: HttpLoggingInterceptor): OkHttpClient.Builder =
        provideDefaultOkHttpBuilder(httpLoggingInterceptor)

    /**
     * Delegates to the default configuration, so it reads MyApp.getServerUrl() at call time and
     * carries both Gson converters.
     */
    @Provides @JvmStatic
    fun provideRetrofitBuilder(): Retrofit.Builder = provideSomeApiService()

    /**
     * Unqualified alias for the Dplus Retrofit configuration.
     */
    @Provides @JvmStatic
    fun provideSecondaryRetrofitBuilder(): Retrofit.Builder = provideDplusRetrofitBuilder()

    /**
     * Unqualified alias for the Tracy configuration, which is the one paired with the Axia
     * interceptor.
     */
    @Provides @JvmStatic
    fun provideAxiaRetrofitBuilder(): Retrofit.Builder = provideTracyRetrofitBuilder()

    /**
     * Builds the same RoutingAuthInterceptor as provideAuthInterceptor by calling it directly.
     */
    @Provides @JvmStatic
    fun provideRoutingAuthInterceptor(
        authRepository: CredencialesRepository,
        basicAuthInterceptor: BasicAuthInterceptor,
        bearerAuthInterceptor: BearerAuthInterceptor
    ): RoutingAuthInterceptor = provideAuthInterceptor(authRepository, basicAuthInterceptor, bearerAuthInterceptor)

    /**
     * Positional arguments, in the same order that provideAuthInterceptorAxia names them.
     */
    @Provides @JvmStatic
    fun provideAxiaAuthRouterInterceptor(
        authRepository: CredencialesRepository,
        basicAuthInterceptor: BasicAuthInterceptorAxia,
        bearerAuthInterceptor: BearerAuthInterceptorAxia
    ) = AuthRouterInterceptor(authRepository, AuthTypeAxia.Companion::resolve, basicAuthInterceptor, bearerAuthInterceptor)

    /**
     * Unqualified API client combining the unqualified builders with the Axia router. As with the
     * named clients, addInterceptor changes the builder it receives.
     */
    @Provides @JvmStatic
    fun provideAxPicApiService(
        retrofitBuilder: Retrofit.Builder,
        okHttpClientBuilder: OkHttpClient.Builder,
        authInterceptorAxia: AuthRouterInterceptor
    ): AxPicApiService = AxPicApiService(retrofitBuilder, okHttpClientBuilder.addInterceptor(authInterceptorAxia))

    /**
     * Delegates to provideAxPicService with the injected unqualified AxPicApiService, not the
     * client named "defaultApiClient".
     */
    @Provides @JvmStatic
    fun provideAxPicServiceImpl(apiClient: AxPicApiService): AxPicService = provideAxPicService(apiClient)

    /**
     * Delegates to provideReTryHandler, so callers receive a new RetryHandlerImpl.
     */
    @Provides @JvmStatic
    fun provideRetryHandler(): RetryHandler = provideReTryHandler()
}
