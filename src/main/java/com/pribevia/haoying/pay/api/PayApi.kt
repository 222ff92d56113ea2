/*
 * Declares the pay module's Retrofit endpoints as suspend functions returning BaseBean or
 * BasePageBean wrappers. Most post form-encoded fields. The tag and product lists use GET with
 * query parameters, and general order creation posts a raw request body. Both order endpoints
 * return OrderBeanRESP, the data a PayTool needs to start payment.
 */
package com.pribevia.haoying.pay.api

import com.pribevia.haoying.common.bean.BaseBean
import com.pribevia.haoying.common.bean.BasePageBean
import com.pribevia.haoying.common.bean.EmptyBean
import com.pribevia.haoying.common.provider.pay.CoinProductListBean
import com.pribevia.haoying.common.provider.pay.ProductListBean
import com.pribevia.haoying.common.provider.pay.ProductTagListBean
import com.pribevia.haoying.pay.bean.AccountCoinInfoBean
import com.pribevia.haoying.pay.bean.BillItem
import com.pribevia.haoying.pay.bean.OrderBeanRESP

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface PayApi {

    /**
     * 币充值
     */
    @POST("pay/charge/")
    @FormUrlEncoded
    suspend fun coinCharge(@Field("type") type: String,
                           @Field("item_id") itemId: String? = null,
                           @Field("account_type") account_type: String? = null,
                           @Field("amount") amount: String? = null): BaseBean<EmptyBean>

    /**
     * 获取账户信息
     */
    @POST("pay/accountInfo/")
    suspend fun getAccountCoinInfo(): BaseBean<AccountCoinInfoBean>

    /**
     * 获取充值记录
     */
    @POST("pay/chargeHistory/")
    @FormUrlEncoded
    suspend fun getBillHistory(@Field("type") type: String = "3",
                               @Field("page_index") pageIndex: Int,
                               @Field("page_size") pageSize: Int): BasePageBean<BillItem>

    /**
     * 获取充值商品列表
     */
    @POST("pay/coinItems/")
    @FormUrlEncoded
    suspend fun getCoinProductList(@Field("type") type: String = "3"): BasePageBean<CoinProductListBean>

    /**
     * 创建充值订单
     */
    @POST("pay/rechargeOrder/")
    @FormUrlEncoded
    suspend fun createCoinOrder(@Field("item_id") coinProductId: String, @Field("pay_type") payType: Int): BaseBean<OrderBeanRESP>

    /**
     * 获取商品Tag
     */
    @GET("/goodstag/list")
    suspend fun getProductTagList(): BasePageBean<ProductTagListBean>

    /**
     * 根据tag获取商品列表
     */
    @GET("/goods/list")
    suspend fun getProductList(@Query("tagId") tagId: Int): BasePageBean<ProductListBean>

    /**
     * 创建订单
     */
    @POST("order/create")
    suspend fun createOrder(@Body body: RequestBody): BaseBean<OrderBeanRESP>

}
