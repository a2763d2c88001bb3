/*
 * Declares the Retrofit endpoints under the api/Mobile controllers for catalog data, zipped bulk
 * downloads, goal planning uploads, monthly sales figures and paged trade-spend data. Zip
 * endpoints return a raw ResponseBody that the caller must read and then close. Those marked
 * @Streaming hand the body over unbuffered, straight from the connection. Monthly sales queries
 * take anio and mes as separate integer query parameters. Paths that begin with a slash resolve
 * from the host root and drop any path segment of the base URL, while the other paths are appended
 * under it.
 */
package com.fenmelor.pic.services

import codes.AllSpecialCodesResponse
import com.fenmelor.pic.bees.pedidos.adapter.BeesPedido
import com.fenmelor.pic.model.adapter.marketplace.MarketplaceMonthlyResponse
import com.fenmelor.pic.model.calretix.CalreTixAdapter
import com.fenmelor.pic.model.calretix.CalreTixByPDVAdapter
import com.fenmelor.pic.model.cmqaxum2.adapter.GroupProductCoberturaClientAdapterSend
import com.fenmelor.pic.model.cmqaxum2.adapter.GroupProductVolumenAdapterSend
import com.fenmelor.pic.model.cmqaxum2.adapter.focos.GroupProductFocosClientAdapterSend
import com.fenmelor.pic.model.cmqaxum2.garnetor.GroupProductArticulo
import com.fenmelor.pic.model.cmqaxum2.garnetor.GroupProductSource
import com.fenmelor.pic.model.cmqaxum2.garnetor.GroupProductSourceEntity
import com.fenmelor.pic.model.cmqaxum2.garnetor.GroupProductVolumen
import com.fenmelor.pic.model.cmqaxum2.zenteRexVolumen.BusinessUnitClient
import com.fenmelor.pic.model.cmqaxum2.zenteRexVolumen.BusinessUnitSourceClient
import com.fenmelor.pic.model.cmqaxum2.zenteRexVolumen.VolumeSoldForArticleAndClient
import com.fenmelor.pic.model.orders.perception.Perception
import okhttp3.ResponseBody
import app.model.organization.InfoOrganizationResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Streaming
import app.sales.ArticleResponse
import tradespend.PaginatedDealsResponse
import pinc.PincPage

interface AxPicServiceDPlus {

    /**
     * The full article list comes back in one call, with no paging or filter parameter.
     */
    @GET("api/MobileArticles/AllArticles")
    @Headers("Authentication: BEARER")
    suspend fun getArticlesForNotVendorUser(): Response<List<ArticleResponse>>

    /**
     * The reply is a single AllSpecialCodesResponse object, not a list.
     */
    @GET("api/MobileArticles/AllSpecialCodes")
    @Headers("Authentication: BEARER", "Content-Type: application/json")
    suspend fun getPaymentMethodCodes(): Response<AllSpecialCodesResponse>


    /**
     * Because of the leading slash, a base URL that ends in a path segment loses that segment for
     * this request, unlike the sibling api/MobileArticles calls.
     */
    @GET("/api/MobileIvaPerception/GetPerceptionData")
    @Headers("Authentication: BEARER")
    suspend fun getPerceptions (): Response<Perception>

    /**
     * This returns one CalreTixAdapter, while getArticlesBlockedByPDV returns a list of per-client
     * entries.
     */
    @GET("api/MobileArticles/ArticlesPermissions")
    @Headers("Authentication: BEARER")
    suspend fun getArticlesBlocked(): Response<CalreTixAdapter>

    @GET("api/MobileSales/GetBlockedArticlesByClients")
    @Headers("Authentication: BEARER")
    suspend fun getArticlesBlockedByPDV(): Response<List<CalreTixByPDVAdapter>>

    //region "[ALMACENAMIENTO LOCAL] [GROUPACCOUNTS] [PEDIDOS]"
    @GET("api/MobileArticles/GroupProductsArticles")
    @Headers("Authentication: BEARER")
    suspend fun getGroupProductsArticles(
    ): Response<List<GroupProductArticulo>>
    //endregion

    //region "[ALMACENAMIENTO LOCAL] [ZIP]"
    //region "[GRUPOPRODUCTOS] [ZIP]"

    @GET("api/MobileArticles/ProductsGroups/zip")
    @Headers("Authentication: BEARER")
    @Streaming
    suspend fun getGroupProductsZip(
    ): Response<ResponseBody>

    @GET("api/MobileEmployees/ComercialStructure/zip")
    @Headers("Authentication: BEARER")
    @Streaming
    suspend fun getCommercialStructureZip(): Response<ResponseBody>

    /**
     * This download follows the same contract as getCommercialStructureZip: the caller reads and
     * closes the streamed body.
     */
    @GET("api/MobileGoals/CoverageProgressV2/zip")
    @Headers("Authentication: BEARER")
    @Streaming
    suspend fun getGroupProductsCobertura2Zip(
    ): Response<ResponseBody>

    @GET("api/MobileGoals/FocusGroupProductV2/zip")
    @Headers("Authentication: BEARER")
    @Streaming
    suspend fun getFocos2Zip(
    ): Response<ResponseBody>

    /**
     * anio and mes are appended as plain integers in declaration order, so mes=3 is sent as mes=3
     * with no zero padding.
     */
    @GET("api/MobileSales/CoverageGroupProduct/zip")
    @Headers("Authentication: BEARER")
    @Streaming
    suspend fun getGroupProductsIPClientesZip(
        @Query("anio") anio: Int,
        @Query("mes") mes: Int
    ): Response<ResponseBody>

    @GET("api/MobileClients/MultipleTenantsClients/zip")
    @Headers("Authentication: BEARER")
    suspend fun getClientsOfNotVendorUser(): Response<ResponseBody>

    /**
     * This download is also unstreamed, so the whole body is buffered before the Response is
     * returned.
     */
    @GET("api/MobileClients/MultipleTenantsScheduledClients/zip")
    @Headers("Authentication: BEARER")
    suspend fun getMultipleTenantsScheduledClients(): Response<ResponseBody>

    @GET("api/MobileSales/BusinessUnits/zip")
    @Headers("Authentication: BEARER")
    @Streaming
    suspend fun getBusinessUnitsZip(): Response<ResponseBody>

    @GET("api/MobileBrands/Brands/zip")
    @Headers("Authentication: BEARER")
    @Streaming
    suspend fun getBrandsZip(): Response<ResponseBody>

    /**
     * This is a streamed zip like the ones above, and it takes no period parameters.
     */
    @GET("api/MobileSales/CoverageBrandsVolumeClientV2/zip")
    @Headers("Authentication: BEARER")
    @Streaming
    suspend fun getBrandsCoverageVolumeClientsZip(): Response<ResponseBody>

    /**
     * Unlike getGroupProductsSource, this takes no anio or mes and returns
     * GroupProductSourceEntity objects directly.
     */
    @GET("api/MobileSources/Sources")
    @Headers("Authentication: BEARER")
    suspend fun getGroupProductsSourceEntity(): Response<List<GroupProductSourceEntity>>

    /**
     * The literal ?days adds a valueless days parameter ahead of the declared ones, giving
     * api/MobileProductivity?days&employeePosition=…&year=…&month=…&entity=…&format=…. The json
     * body is a pre-serialized String.
     */
    @Headers("Authentication: BEARER", "Content-Type: application/json")
    @POST("api/MobileProductivity?days")
    @Streaming
    suspend fun getProductivityMonthlyZip(
        @Query("employeePosition") employeePosition: String,
        @Query("year") year: Int,
        @Query("month") month: Int,
        @Query("entity") entity: String,
        @Query("format") format: String,
        @Body json: String
    ): Response<ResponseBody>

    /**
     * This has the same endpoint, parameters and body as getProductivityMonthlyZip, so which
     * report comes back depends only on the arguments passed, such as entity, format and json.
     */
    @Headers("Authentication: BEARER", "Content-Type: application/json")
    @POST("api/MobileProductivity?days")
    @Streaming
    suspend fun getProductivityMonthlyClientListZip(
        @Query("employeePosition") employeePosition: String,
        @Query("year") year: Int,
        @Query("month") month: Int,
        @Query("entity") entity: String,
        @Query("format") format: String,
        @Body json: String
    ): Response<ResponseBody>

//endregion
    //endregion

    //region "[REST] [SENDERS]"
    @POST("api/MobileGoals/SaveVolumePlanningV2")
    @Headers("Authentication: BEARER")
    suspend fun sendVolumen(
        @Body body: List<GroupProductVolumenAdapterSend>
    ): Response<String>

    /**
     * The whole focus plan list goes out in one request, and the reply is read as a String.
     */
    @POST("api/MobileGoals/SaveFocusPlanningV2")
    @Headers("Authentication: BEARER")
    suspend fun sendScheduleFocos2(
        @Body body: List<GroupProductFocosClientAdapterSend>
    ): Response<String>

    /**
     * This is the coverage counterpart of sendScheduleFocos2, posted to the V3 endpoint, while the
     * volume and focus senders use V2.
     */
    @POST("api/MobileGoals/SaveCoveragePlanningV3")
    @Headers("Authentication: BEARER")
    suspend fun sendSchedule2(
        @Body body: List<GroupProductCoberturaClientAdapterSend>
    ): Response<String>

    //endregion

    // region "[PASOS PREVIOS] [LLAMADAS A LOS SERVICIOS] [SETTEO LA PROPIEDAD PARA SABER SI YA HA DESCARGADO LOS PLANIFICACION]"
    @POST("api/MobileGoals/NotifyVolumePlanningUpdated")
    @Headers("Authentication: BEARER", "Content-Type: application/json")
    suspend fun setPlanningReceived(
    ):Response<Boolean>

    /**
     * Progress comes back with no period parameters, unlike the MobileSales queries below that
     * need anio and mes.
     */
    @GET("api/MobileGoals/VolumeProgress")
    @Headers("Authentication: BEARER")
    suspend fun getGroupProductsVolumen(): Response<List<GroupProductVolumen>>

    @GET("api/MobileSales/GroupProductSource")
    @Headers("Authentication: BEARER")
    suspend fun getGroupProductsSource(
        @Query("anio") anio: Int,
        @Query("mes") mes: Int
    ): Response<List<GroupProductSource>>

    /**
     * This uses the same anio and mes pair as getGroupProductsSource. Each of the four MobileSales
     * queries here returns its rows as a plain list.
     */
    @GET("api/MobileSales/VolumeSoldForArticleAndClient")
    @Headers("Authentication: BEARER")
    suspend fun getVolumeGroupByArticle(
        @Query("anio") anio: Int,
        @Query("mes") mes: Int
    ): Response<List<VolumeSoldForArticleAndClient>>

    @GET("api/MobileSales/BusinessUnitSourceClient")
    @Headers("Authentication: BEARER")
    suspend fun getVolumeGroupByBusinessUnitSourceClient(
        @Query("anio") anio: Int,
        @Query("mes") mes: Int
    ): Response<List<BusinessUnitSourceClient>>

    @GET("api/MobileSales/BusinessUnitClient")
    @Headers("Authentication: BEARER")
    suspend fun getVolumeGroupByBusinessUnitClient(
        @Query("anio") anio: Int,
        @Query("mes") mes: Int
    ): Response<List<BusinessUnitClient>>

    /**
     * The period parameters match the queries above, but the result is a streamed zip the caller
     * must read and close.
     */
    @GET("api/MobileSales/GroupProductClient/zip")
    @Headers("Authentication: BEARER")
    @Streaming
    suspend fun getVolumeGroupByGroupProductClientZip(
        @Query("anio") anio: Int,
        @Query("mes") mes: Int
    ): Response<ResponseBody>
    //endregion Planificacion

    @GET("api/MobileZenteRex/ZenteRex")
    @Headers("Authentication: BEARER")
    suspend fun getInfoOrganization(): Response<InfoOrganizationResponse>

    @GET("api/MobileMarketplace/MonthlyIndicators")
    @Headers("Authentication: BEARER")
    suspend fun marketplaceMonthly(): Response<MarketplaceMonthlyResponse>

    /**
     * This is a streamed zip with no period parameters.
     */
    @GET("api/MobileBees/MonthlyDigitization/zip")
    @Headers("Authentication: BEARER")
    @Streaming
    suspend fun beesMonthlyZip(): Response<ResponseBody>

    /**
     * clientCode is sent verbatim. An empty string still produces clientCode= with no value.
     */
    @GET("api/MobileOrders/GetOrdersByClient")
    @Headers("Authentication: BEARER")
    suspend fun beesPedidos(@Query("clientCode") clientCode: String): Response<List<BeesPedido>>


    /**
     * The body type is nullable, so a 2xx reply can still yield a null PincPage. Check it before
     * reading.
     */
    @GET("/api/MobileTradeSpend/PaginatedIniciativas")
    @Headers("Authentication: BEARER")
    suspend fun getPinc(
        @Query("fromId") fromId: Long,
        @Query("pageSize") pageSize: Int
    ): Response<PincPage?>

    /**
     * The query is built in declaration order, for example
     * useHardcoded=false&version=2&fromId=0&pageSize=50. The Boolean is sent as the text true or
     * false.
     */
    @GET("/api/MobileTradeSpend/PaginatedDeals")
    @Headers("Authentication: BEARER")
    suspend fun getExpression(
        @Query("useHardcoded") hardCoded: Boolean,
        @Query("version") version: String,
        @Query("fromId") fromId: Long,
        @Query("pageSize") pageSize: Int
    ): Response<PaginatedDealsResponse>

    //Aprovacion de pedido
    @GET("api/MobileClients/ClientsRoute")
    suspend fun getClientsRoute(
    ): Response<List<Long>>




}
