/*
 * Declares the Retrofit endpoints for logout, free-form URL fetches and posts, and the
 * controllerjme.aspx commands, each picked by its cmd query value. Paths without a leading slash
 * are resolved under the base URL's path, and an @Url argument replaces that path entirely.
 * Suspend methods that return Response hand back non-2xx replies as values with a null body
 * instead of throwing. Methods that return Call send nothing until the caller runs execute or
 * enqueue.
 */
package com.fenmelor.pic.services

import app.adapter.AppsAndDistrisDto
import app.adapter.ZonasMapDTO
import app.suggestions.ArticuloSugeridoOrdenGroup
import com.fenmelor.pic.model.Setting
import com.fenmelor.pic.model.adapter.dorvetia.PDVsCercanosGPSResponse
import com.fenmelor.pic.model.adapter.cobranzas.CobranzasSendRecibosItemResponse
import com.fenmelor.pic.model.adapter.login.LogoutResponse
import com.fenmelor.pic.model.calretix.CalreTixByPDVAdapter
import com.fenmelor.pic.model.cobranzas.Banco
import com.fenmelor.pic.model.cobranzas.CuentaCorriente
import com.fenmelor.pic.model.cobranzas.Factura
import com.fenmelor.pic.model.cobranzas.Recibo
import com.fenmelor.pic.model.cobranzas.Valor
import com.fenmelor.pic.model.orders.perception.Perception
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface AxPicService {

    /**
     * The body is a plain String, so the caller must already have serialized whatever JSON goes in
     * it.
     */
    @POST("api/Login/logout")
    @Headers("Authentication: BEARER", "Content-Type: application/json")
    suspend fun logout(
        @Body body: String
    ): Response<LogoutResponse>


    /**
     * A relative url is resolved against the base URL and an absolute one replaces it, so this
     * method can reach other hosts too.
     */
    @GET
    @Headers("Authentication: BEARER")
    suspend fun getURL(
        @Url url: String
    ): Response<String>

    /**
     * Each returned Call runs once, and a second execute or enqueue on it throws. Clone the Call
     * to retry.
     */
    @GET
    @Headers("Authentication: BEARER")
    fun get(@Url url: String) : Call<String>

    /**
     * Entries in headers are added to this one request next to the fixed Authentication header, so
     * callers choose headers such as Content-Type per call.
     */
    @POST
    @Headers("Authentication: BEARER")
    fun savePost(
        @Url url: String,
        @Body body: String,
        @HeaderMap headers: Map<String, String>
    ):Call<String>

    @GET
    @Headers("Authentication: BEARER")
    fun downloadFileWithDynamicUrlSync(@Url fileUrl: String): Call<ResponseBody>



    /**
     * Only the Accept header is sent. No Authentication header is attached here.
     */
    @GET
    @Headers("Accept: text/html,application/xml,application/xhtml+xml,text/html;q=0.9,text/plain;")
    suspend fun getAppsAndDistris(
        @Url query: String,
    ): Response<List<AppsAndDistrisDto>>

    @GET
    @Headers("Accept: text/html,application/xml,application/xhtml+xml,text/html;q=0.9,text/plain;")
    suspend fun getMockValores(
        @Url url: String,
    ): Response<List<Valor>>

    /**
     * This method authenticates with a fixed Api-Token header instead of Authentication. The
     * caller puts all parameters into query, since none are declared.
     */
    @GET
    @Headers("Api-Token: API_TOKEN_PLACEHOLDER", "Content-Type: application/json")
    suspend fun getZonasMap(
        @Url query: String,
    ): Response<List<ZonasMapDTO>>


    @GET
    @Headers("Api-Token: API_TOKEN_PLACEHOLDER", "Content-Type: application/json")
    suspend fun getPDVsCercanosGPS(
        @Url query: String,
    ): Response<List<PDVsCercanosGPSResponse>>


    @GET("controllerjme.aspx?cmd=BajarSettingsDistribuidora")
    @Headers("Authentication: BEARER")
    suspend fun getAllSettings(
    ): Response<List<Setting>>

    @GET("controllerjme.aspx?cmd=B_BancosPIC")
    @Headers("Authentication: BEARER")
    suspend fun getBancos(
    ): Response<List<Banco>>



    /**
     * The literal Vend= stays empty and vend2 is appended after it, giving
     * cmd=B_SupervisorDos&Vend=&vend2=<value>.
     */
    @GET("controllerjme.aspx?cmd=B_SupervisorDos&Vend=")
    @Headers("Authentication: BEARER")
    fun getAvanceSemanal(
        @Query("vend2") vend2: String
    ): Call<String>




    /**
     * The value follows cmd, so Vend=12 yields
     * controllerjme.aspx?cmd=B_ArticulosSugeridosOrdenPIC&Vend=12.
     */
    @GET("controllerjme.aspx?cmd=B_ArticulosSugeridosOrdenPIC")
    @Headers("Authentication: BEARER")
    suspend fun getArticulosSugeridosOrden(
        @Query("Vend") Vend: String
    ): Response<List<ArticuloSugeridoOrdenGroup>>

    //region "[ALMACENAMIENTO LOCAL] [COBRANZAS]"
    @GET("controllerjme.aspx?cmd=B_FacturasImpagasPIC")
    @Headers("Authentication: BEARER")
    suspend fun getFacturas(
        @Query("vend") vend: String
    ): Response<List<Factura>>

    /**
     * Parameter names are sent exactly as written: this method and getPercepciones5329FromAxum use
     * lowercase vend, while getValores and getCuentaCorriente use Vend.
     */
    @GET("controllerjme.aspx?cmd=B_ArticulosBloqueadosPorClientePIC")
    @Headers("Authentication: BEARER")
    suspend fun getArticleBloquedByPDVFromAxum(
        @Query("vend") vend: String
    ): Response<List<CalreTixByPDVAdapter>>

    @GET("controllerjme.aspx?cmd=B_PercepcionConClientesYArticulosPIC")
    @Headers("Authentication: BEARER")
    suspend fun getPercepciones5329FromAxum(
        @Query("vend") vend: String
    ): Response<List<Perception>>

    @GET("controllerjme.aspx?cmd=B_CobranzasValoresPIC")
    @Headers("Authentication: BEARER")
    suspend fun getValores(
        @Query("Vend") vend: String
    ): Response<List<Valor>>

    @GET("controllerjme.aspx?cmd=B_CuentasCorrientesPIC")
    @Headers("Authentication: BEARER")
    suspend fun getCuentaCorriente(
        @Query("Vend") vend: String
    ): Response<List<CuentaCorriente>>

    //endregion

    //   region "[COBRANZAS] ENVIO RECIBOS PENDIENTES"
    @POST("controllerjme.aspx?cmd=S_RecibosPIC")
    @Headers("Authentication: BEARER")
    suspend fun sendRecibos(
        @Body recibosItem: List<Recibo>
    ): Response<CobranzasSendRecibosItemResponse>
    //endregion

    @POST("controllerjme.aspx?cmd=S_RespuestasPIC&Vend=")
    @Headers("Authentication: BEARER")
    suspend fun sendRelevamientos(
        @Query("vend") vend: String,
        @Body respuestaDto: String
    ): SendResponse


}
