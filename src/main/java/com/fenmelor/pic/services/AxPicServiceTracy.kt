/*
 * Declares the Retrofit endpoints a sales rep uses against the commerce API: SSO login, scheduled
 * visits, distributors, logistic and e-commerce customer codes, order history, coupons, article
 * lookup and order pricing. Coupon lookup and pricing take the same customerLocationId and
 * marketplaceDistributorId pair. Every call returns a Response, so HTTP errors show in its status,
 * not as exceptions.
 */
package com.fenmelor.pic.services

import com.fenmelor.pic.model.adapter.ecommerce.ECommerceCustomerResponseTracy
import com.fenmelor.pic.model.adapter.login.axia.LoginAxiaRequest
import com.fenmelor.pic.model.adapter.login.axia.LoginAxiaResponse
import com.fenmelor.pic.model.coupon.Coupon
import app.pricing.CouponArticleRequest
import app.pricing.CouponPricingItem
import com.fenmelor.pic.model.orders.orderPricing.OrderPricing
import com.fenmelor.pic.model.orders.orders360.Orders360Request
import com.fenmelor.pic.model.orders.orders360.Orders360Response
import response.ScheduleVisitResult
import com.fenmelor.pic.model.warehouse.Warehouse
import app.articles.ArticleExtraResponse
import app.articles.ArticlesSearchRequest
import app.warehouse.client.WarehouseClientResponse
import app.warehouse.client.WarehouseClientToSend
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface AxPicServiceTracy {

    /**
     * The only method here marked BASIC instead of BEARER; its path has no leading slash, so it
     * appends to the base URL's path, unlike the slash-prefixed paths below.
     */
    @Headers("Authentication: BASIC")
    @POST("api/commerce/salesrep/auth/external_sso")
    suspend fun loginAxia(
        @Body loginAxiaRequest: LoginAxiaRequest
    ): Response<LoginAxiaResponse>

    @GET("/api/commerce/salesrep/scheduled-clients")
    @Headers("Authentication: BEARER")
    suspend fun getScheduleVisits(
        @Query("dateStart") dateStart: String,
        @Query("dateUntil") dateUntil: String,
    ): Response<List<ScheduleVisitResult>>

    @GET("/api/commerce/salesrep/clients/available-distributors")
    @Headers("Authentication: BEARER")
    suspend fun getDistributors(): Response<List<Warehouse>>

    /**
     * Sends the whole list in one request and returns a raw ResponseBody, which the caller must
     * read or close.
     */
    @POST("/api/commerce/salesrep/clients/logistic-codes/batch_upsert")
    @Headers("Authentication: BEARER")
    suspend fun sendLogisticCodes(@Body body: List<WarehouseClientToSend>): Response<ResponseBody>

    @GET("/api/commerce/salesrep/clients/logistic-codes")
    @Headers("Authentication: BEARER")
    suspend fun getLogisticCodes(
        @Query("salesRepRouteCode") salesRepRouteCode: String
    ): Response<List<WarehouseClientResponse>>

    /**
     * A POST carrying only a query parameter, so Retrofit sends an empty request body.
     */
    @POST("/api/commerce/salesrep/clients/ecommerce-codes")
    @Headers("Authentication: BEARER")
    suspend fun getECommerceCodes(
        @Query("salesRepRouteCode") salesRepRouteCode: String
    ): Response<List<ECommerceCustomerResponseTracy>>

    /**
     * The route code and both since-dates go out as the strings given, alongside the JSON body.
     */
    @POST("/api/commerce/salesrep/orders/history")
    @Headers("Authentication: BEARER")
    suspend fun getOrdersHistory(
        @Query("salesRepRouteCode") salesRepRouteCode: String,
        @Query("sinceOrderDate") sinceOrderDate : String,
        @Query("sinceModifiedDate") sinceModifiedDate : String,
        @Body client : Orders360Request
    ): Response<Orders360Response>

    /**
     * The Long ids are sent as decimal text and the item list as the JSON body.
     */
    @POST("/api/commerce/salesrep/pricing/available-coupons")
    @Headers("Authentication: BEARER")
    suspend fun getAvailableCoupons(
        @Query("customerLocationId") customerLocationId: Long,
        @Query("marketplaceDistributorId") marketplaceDistributorId: Long,
        @Body body: List<CouponPricingItem>
    ): Response<List<Coupon>>

    /**
     * No leading slash and no api/commerce prefix, so this resolves under whatever path the base
     * URL ends with; codeItem is URL-encoded into the {id} segment.
     */
    @GET("salesrep/articles/{id}")
    @Headers("Authentication: BEARER")
    suspend fun getSalesRepArticleDetail(@Path("id") codeItem : String): Response<ArticleExtraResponse>

    @POST("api/commerce/salesrep/articles/search")
    @Headers("Authentication: BEARER")
    suspend fun searchSalesRepArticles(@Body articlesSearchRequest: ArticlesSearchRequest): Response<ArticleExtraResponse>

    /**
     * couponIds is sent as one query value, so any joining of several ids happens in the caller;
     * asOrder is sent as true or false.
     */
    @POST("/api/commerce/salesrep/pricing/evaluate")
    @Headers("Authentication: BEARER")
    suspend fun getValuedOrder(
        @Query("customerLocationId") customerLocationId: Long,
        @Query("marketplaceDistributorId") marketplaceDistributorId: Long,
        @Query("couponIds") couponIds : String,
        @Query("asOrder") asOrder : Boolean,
        @Body body: List<CouponArticleRequest>
    ): Response<OrderPricing>
}
