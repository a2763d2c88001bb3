package com.fenmelor.pic.di

import com.fenmelor.pic.data.repositories.CredencialesRepository
import com.fenmelor.pic.model.MyApp
import com.fenmelor.pic.model.cobranzas.ReciboValor
import com.fenmelor.pic.network.AuthType
import com.fenmelor.pic.network.BasicAuthInterceptor
import com.fenmelor.pic.network.BaseUrlInterceptor
import com.fenmelor.pic.network.BearerAuthInterceptor
import com.fenmelor.pic.network.RoutingAuthInterceptor
import com.fenmelor.pic.network.axia2.AuthRouterInterceptor
import com.fenmelor.pic.network.axia2.AuthTypeAxia
import com.fenmelor.pic.network.axia2.BasicAuthInterceptorAxia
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

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {
    @Named("defaultOkHttpBuilder")
    @Provides
    fun provideDefaultOkHttpBuilder(httpLoggingInterceptor: HttpLoggingInterceptor) =
        OkHttpClient.Builder()
            .addInterceptor(BaseUrlInterceptor())
            .cache(null)
            .addInterceptor(object : Interceptor {
                @Throws(IOException::class)
                override fun intercept(chain: Interceptor.Chain): Response {
                    val ongoing = chain.request().newBuilder()
                    ongoing.addHeader("Content-Type", "application/json;charset=UTF-8")
                    ongoing.addHeader("Accept", "application/json;charset=UTF-8")
                    return chain.proceed(ongoing.build())
                }
            })
            .connectTimeout(120, TimeUnit.SECONDS)
            .readTimeout(120, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)

    @Named("defaultRetrofitBuilder")
    @Provides
    fun provideSomeApiService(): Retrofit.Builder {
        val gson = GsonBuilder().excludeFieldsWithoutExposeAnnotation().setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SS'Z'").create()

        val convertFactory: GsonConverterFactory =
            GsonConverterFactory.create(GsonBuilder().serializeNulls().registerTypeAdapter(ReciboValor::class.java, ReciboValorGsonConverter()).create())
        return Retrofit.Builder()
            .baseUrl( MyApp.deviceId+ "/")
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addConverterFactory(convertFactory)
    }

    @Provides
    fun provideHttpLoggingInterceptor() = HttpLoggingInterceptor().apply {
        level = HttpLoggingInterceptor.Level.BODY
    }

    @Provides
    fun provideNotAuthorizedHandler(authRepository: CredencialesRepository): AuthHandler =
        NotAuthorizedHandlerImpl(authRepository)

    @Provides
    fun provideNotAuthorizedAxiaHandler(authRepository: CredencialesRepository): AxiaAuthHandler =
        NotAuthorizedAxiaHandlerImpl(authRepository)

    @Provides
    fun provideBasicAuthInterceptor() = BasicAuthInterceptor()

    @Provides
    fun provideRefreshTokenErrorHandler(): TokenExpiredHandler =
        TokenExpiredHandlerImpl()

    @Provides
    fun provideRefreshTokenErrorAxiaHandler(): AxiaTokenExpiredHandler =
        AxiaTokenExpiredHandlerImpl()

    @Provides
    fun provideReTryHandler(): RetryHandler = RetryHandlerImpl()

    @Provides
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

    @Provides
    fun provideBasicAuthInterceptorAxia() = BasicAuthInterceptorAxia()

    @Provides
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

    @Provides
    fun provideAuthInterceptor(
        authRepository: CredencialesRepository,
        basicAuthInterceptor: BasicAuthInterceptor,
        bearerAuthInterceptor: BearerAuthInterceptor
    ) = RoutingAuthInterceptor(
        authRepository,
        resolver = AuthType.Companion::requestIsFor,
        basicInterceptor = basicAuthInterceptor,
        bearerInterceptor = bearerAuthInterceptor
    )

    @Provides
    fun provideAuthInterceptorAxia(
        authRepository: CredencialesRepository,
        basicAuthInterceptor: BasicAuthInterceptorAxia,
        bearerAuthInterceptor: BearerAuthInterceptorAxia
    ) = AuthRouterInterceptor(
        authRepository,
        resolver = AuthTypeAxia.Companion::requestAxiaIsFor,
        basicInterceptor = basicAuthInterceptor,
        bearerInterceptor = bearerAuthInterceptor
    )

    @Named("dplusOkHttpBuilder")
    @Provides
    fun provideDplusOkHttpBuilder(httpLoggingInterceptor: HttpLoggingInterceptor) =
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

    @Named("garneTorTargetOkHttpBuilder")
    @Provides
    fun provideGarneTorTargetOkHttpBuilder(httpLoggingInterceptor: HttpLoggingInterceptor) =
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

    @Named("gescomDashboardingOkHttpBuilder")
    @Provides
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

    @Named("loginOkHttpBuilder")
    @Provides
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

    @Named("loginAxumAccountsOkHttpBuilder")
    @Provides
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

    @Named("notiserviceOkHttpBuilder")
    @Provides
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

    @Named("ped360OkHttpBuilder")
    @Provides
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

    @Named("rewardsOkHttpBuilder")
    @Provides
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

    @Named("rewardsBalanceOkHttpBuilder")
    @Provides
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

    @Named("tracyOkHttpBuilder")
    @Provides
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

    @Named("corporateOkHttpBuilder")
    @Provides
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

    @Named("defaultApiClient")
    @Provides
    fun provideDefaultApiClient(
            @Named("defaultRetrofitBuilder") retrofitBuilder: Retrofit.Builder,
            @Named("defaultOkHttpBuilder") okHttpClientBuilder: OkHttpClient.Builder,
            authInterceptor: RoutingAuthInterceptor
    ): AxPicApiService {
        return AxPicApiService(retrofitBuilder, okHttpClientBuilder.addInterceptor(authInterceptor))
    }

    @Named("dplusApiClient")
    @Provides
    fun provideDplusApiClient(
        @Named("dplusRetrofitBuilder") retrofitBuilder: Retrofit.Builder,
        @Named("dplusOkHttpBuilder") okHttpClientBuilder: OkHttpClient.Builder,
        authInterceptor: RoutingAuthInterceptor
    ): AxPicApiService {
        return AxPicApiService(retrofitBuilder, okHttpClientBuilder.addInterceptor(authInterceptor))
    }

    @Named("garneTorTargetApiClient")
    @Provides
    fun provideGarneTorTargetApiClient(
        @Named("garneTorTargetRetrofitBuilder") retrofitBuilder: Retrofit.Builder,
        @Named("garneTorTargetOkHttpBuilder") okHttpClientBuilder: OkHttpClient.Builder,
        authInterceptor: RoutingAuthInterceptor
    ): AxPicApiService {
        return AxPicApiService(retrofitBuilder, okHttpClientBuilder.addInterceptor(authInterceptor))
    }

    @Named("gescomDashboardingApiClient")
    @Provides
    fun provideGescomDashboardingApiClient(
        @Named("gescomDashboardingRetrofitBuilder") retrofitBuilder: Retrofit.Builder,
        @Named("gescomDashboardingOkHttpBuilder") okHttpClientBuilder: OkHttpClient.Builder,
        authInterceptor: RoutingAuthInterceptor
    ): AxPicApiService {
        return AxPicApiService(retrofitBuilder, okHttpClientBuilder.addInterceptor(authInterceptor))
    }

    @Named("corporateApiClient")
    @Provides
    fun provideCorporateApiClient(
        @Named("corporateRetrofitBuilder") retrofitBuilder: Retrofit.Builder,
        @Named("corporateOkHttpBuilder") okHttpClientBuilder: OkHttpClient.Builder,
        authInterceptor: RoutingAuthInterceptor
    ): AxPicApiService {
        return AxPicApiService(retrofitBuilder, okHttpClientBuilder.addInterceptor(authInterceptor))
    }

    @Named("notiserviceApiClient")
    @Provides
    fun provideNotiserviceApiClient(
        @Named("notiserviceRetrofitBuilder") retrofitBuilder: Retrofit.Builder,
        @Named("notiserviceOkHttpBuilder") okHttpClientBuilder: OkHttpClient.Builder,
        authInterceptor: RoutingAuthInterceptor
    ): AxPicApiService {
        return AxPicApiService(retrofitBuilder, okHttpClientBuilder.addInterceptor(authInterceptor))
    }

    @Named("ped360ApiClient")
    @Provides
    fun providePed360ApiClient(
        @Named("ped360RetrofitBuilder") retrofitBuilder: Retrofit.Builder,
        @Named("ped360OkHttpBuilder") okHttpClientBuilder: OkHttpClient.Builder,
        authInterceptor: RoutingAuthInterceptor
    ): AxPicApiService {
        return AxPicApiService(retrofitBuilder, okHttpClientBuilder.addInterceptor(authInterceptor))
    }

    @Named("rewardsApiClient")
    @Provides
    fun provideRewardsApiClient(
        @Named("rewardsRetrofitBuilder") retrofitBuilder: Retrofit.Builder,
        @Named("rewardsOkHttpBuilder") okHttpClientBuilder: OkHttpClient.Builder,
        authInterceptor: RoutingAuthInterceptor
    ): AxPicApiService {
        return AxPicApiService(retrofitBuilder, okHttpClientBuilder.addInterceptor(authInterceptor))
    }

    @Named("rewardsBalanceApiClient")
    @Provides
    fun provideRewardsBalanceApiClient(
        @Named("rewardsBalanceRetrofitBuilder") retrofitBuilder: Retrofit.Builder,
        @Named("rewardsBalanceOkHttpBuilder") okHttpClientBuilder: OkHttpClient.Builder,
        authInterceptor: RoutingAuthInterceptor
    ): AxPicApiService {
        return AxPicApiService(retrofitBuilder, okHttpClientBuilder.addInterceptor(authInterceptor))
    }

    @Named("tracyApiClient")
    @Provides
    fun provideTracyApiClient(
        @Named("tracyRetrofitBuilder") retrofitBuilder: Retrofit.Builder,
        @Named("tracyOkHttpBuilder") okHttpClientBuilder: OkHttpClient.Builder,
        authInterceptorAxia: AuthRouterInterceptor
    ): AxPicApiService {
        return AxPicApiService(retrofitBuilder, okHttpClientBuilder.addInterceptor(authInterceptorAxia))
    }

    @Provides
    fun provideAxPicService(@Named("defaultApiClient") apiClient: AxPicApiService): AxPicService {
        return apiClient.createService(AxPicService::class.java)
    }

    @Provides
    fun provideAxPicServiceDPlus(@Named("dplusApiClient") apiClient: AxPicApiService): AxPicServiceDPlus {
        return apiClient.createService(AxPicServiceDPlus::class.java)
    }

    @Provides
    fun provideAxPicServiceGarneTorTarget(@Named("garneTorTargetApiClient") apiClient: AxPicApiService
    ): AxPicServiceGarneTorTarget {
        return apiClient.createService(AxPicServiceGarneTorTarget::class.java)
    }

    @Provides
    fun provideAxumCorporateService(@Named("corporateApiClient") apiClient: AxPicApiService
    ): AxumCorporateService {
        return apiClient.createService(AxumCorporateService::class.java)
    }

    @Provides
    fun provideAxPicServiceNotiservice(@Named("notiserviceApiClient") apiClient: AxPicApiService
    ): AxPicServiceNotiservice {
        return apiClient.createService(AxPicServiceNotiservice::class.java)
    }

    @Provides
    fun provideAxPicServicePed360(@Named("ped360ApiClient") apiClient: AxPicApiService): AxPicServicePed360 {
        return apiClient.createService(AxPicServicePed360::class.java)
    }

    @Provides
    fun provideAxPicServiceRewards(@Named("rewardsApiClient") apiClient: AxPicApiService
    ): AxPicServiceRewards {
        return apiClient.createService(AxPicServiceRewards::class.java)
    }

    @Provides
    fun provideAxPicServiceRewardsTransaction(@Named("rewardsBalanceApiClient") apiClient: AxPicApiService
    ): AxPicServiceRewardsTransaction {
        return apiClient.createService(AxPicServiceRewardsTransaction::class.java)
    }

    @Provides
    fun provideAxPicServiceTracy(@Named("tracyApiClient") apiClient: AxPicApiService): AxPicServiceTracy {
        return apiClient.createService(AxPicServiceTracy::class.java)
    }

    @Provides
    fun provideGescomDashboardingService(@Named("gescomDashboardingApiClient") apiClient: AxPicApiService
    ): GescomDashboardingService {
        return apiClient.createService(GescomDashboardingService::class.java)
    }

    @Provides
    fun provideNotiserviceLostNotificationsService(
        @Named("notiserviceLostNotificationsRetrofitBuilder") retrofitBuilder: Retrofit.Builder,
        @Named("notiserviceOkHttpBuilder") okHttpClientBuilder: OkHttpClient.Builder,
        authInterceptor: RoutingAuthInterceptor
    ): NotiserviceLostNotificationsService {
        return AxPicApiService(retrofitBuilder, okHttpClientBuilder.addInterceptor(authInterceptor))
            .createService(NotiserviceLostNotificationsService::class.java)
    }

    @Provides
    @Named("interceptorLogin")
    fun provideLoginAuthInterceptor(
        authRepository: CredencialesRepository,
        basicAuthInterceptor: BasicAuthInterceptor,
        bearerAuthInterceptor: BearerAuthInterceptor
    ) = RoutingAuthInterceptor(
        authRepository,
        resolver = AuthType.Companion::requestIsFor,
        basicInterceptor = basicAuthInterceptor,
        bearerInterceptor = bearerAuthInterceptor
    )

    @Provides
    fun provideAxPicServiceLogin(
        @Named("loginRetrofitBuilder") retrofitBuilder: Retrofit.Builder,
        httpLoggingInterceptor: HttpLoggingInterceptor,
        @Named("interceptorLogin") authInterceptor: RoutingAuthInterceptor
    ): AxPicServiceLogin {
        return retrofitBuilder
            .client(provideLoginOkHttpBuilder(httpLoggingInterceptor).addInterceptor(authInterceptor).build())
            .build().create(
                AxPicServiceLogin::class.java
            )
    }

    @Provides
    fun provideAxumAccountsServiceLogin(
        @Named("loginAxumAccountsRetrofitBuilder") retrofitBuilder: Retrofit.Builder,
        httpLoggingInterceptor: HttpLoggingInterceptor,
        @Named("interceptorLogin") authInterceptor: RoutingAuthInterceptor
    ): AxumAccountsServiceLogin {
        return retrofitBuilder
            .client(provideLoginAxumAccountsOkHttpBuilder(httpLoggingInterceptor).addInterceptor(authInterceptor).build())
            .build().create(
                AxumAccountsServiceLogin::class.java
            )
    }

    //Gescom
    @Named("gescomDashboardingRetrofitBuilder")
    @Provides
    fun provideGescomDashboardingRetrofitBuilder(): Retrofit.Builder {
        val gson = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
        return Retrofit.Builder()
            .baseUrl("http://api.example:55757/")
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
    }

    //Dplus
    @Named("dplusRetrofitBuilder")
    @Provides
    fun provideDplusRetrofitBuilder(): Retrofit.Builder {
        val gson = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
        return Retrofit.Builder()
            .baseUrl("http://api.example:5751/")
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
    }

    //GarneTorTarget
    @Named("garneTorTargetRetrofitBuilder")
    @Provides
    fun provideGarneTorTargetRetrofitBuilder(): Retrofit.Builder {
        val gson = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
        return Retrofit.Builder()
            .baseUrl("https://goals.example/")
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
    }

    //Login
    @Named("loginRetrofitBuilder")
    @Provides
    fun provideLoginRetrofitBuilder(): Retrofit.Builder {
        val gson = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
        return Retrofit.Builder()
            .baseUrl("http://api.example:55753/")
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
    }

    //loginAxumAccounts
    @Named("loginAxumAccountsRetrofitBuilder")
    @Provides
    fun provideLoginAxumAccountsRetrofitBuilder(): Retrofit.Builder {
        val gson = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
        return Retrofit.Builder()
            .baseUrl("http://api.example:55755/")
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
    }

    //Notiservice
    @Named("notiserviceRetrofitBuilder")
    @Provides
    fun provideNotiserviceRetrofitBuilder(): Retrofit.Builder {
        val gson = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
        return Retrofit.Builder()
            .baseUrl("http://api.example:55753/")
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
    }


//LostNotifications

    @Named("notiserviceLostNotificationsRetrofitBuilder")
    @Provides
    fun provideNotiserviceLostNotificationsRetrofitBuilder(): Retrofit.Builder {
        val gson = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
        return Retrofit.Builder()
            .baseUrl("https://messages.example/")
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
    }

    //Pd360
    @Named("ped360RetrofitBuilder")
    @Provides
    fun providePed360RetrofitBuilder(): Retrofit.Builder {
        val gson = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
        return Retrofit.Builder()
            .baseUrl("http://shop.example:55759/")
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
    }

   //corporate
    @Named("corporateRetrofitBuilder")
    @Provides
    fun provideCorporateRetrofitBuilder(): Retrofit.Builder {
        val gson = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
        return Retrofit.Builder()
            .baseUrl("http://company.example/")
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
    }

    //Rewards
    @Named("rewardsRetrofitBuilder")
    @Provides
    fun provideRewardsRetrofitBuilder(): Retrofit.Builder {
        val gson = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
        return Retrofit.Builder()
            .baseUrl("https://bonus.example/")
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
    }

    //RewardsBalance
    @Named("rewardsBalanceRetrofitBuilder")
    @Provides
    fun provideRewardsBalanceRetrofitBuilder(): Retrofit.Builder {
        val gson = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
        return Retrofit.Builder()
            .baseUrl("https://points.example/")
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
    }

    //Tracy
    @Named("tracyRetrofitBuilder")
    @Provides
    fun provideTracyRetrofitBuilder(): Retrofit.Builder {
        val gson = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
        return Retrofit.Builder()
            .baseUrl("https://tracking.example/")
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
    }
}
