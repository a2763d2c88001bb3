/*
 * Builds a Retrofit implementation of a service interface. Each call builds a fresh OkHttp client
 * from the injected builder and attaches it to the shared Retrofit builder before creating the
 * service.
 */
package com.fenmelor.pic.services

import javax.inject.Inject
import okhttp3.OkHttpClient
import retrofit2.Retrofit

class AxPicApiService @Inject constructor(
        private val retrofitBuilder: Retrofit.Builder,
        private val okHttpClientBuilder: OkHttpClient.Builder
    ) {

    fun <S> createService(serviceClass: Class<S>): S {
        val okClient = okHttpClientBuilder.build()
        val retrofit = retrofitBuilder.client(okClient).build()
        return retrofit.create(serviceClass)
    }

}
