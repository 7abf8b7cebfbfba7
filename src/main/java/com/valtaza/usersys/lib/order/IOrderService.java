/*
 * Declares a Retrofit call that POSTs an order request body to order/addOrder and emits the
 * wrapped OrderInfo reply as an Observable.
 */
package com.valtaza.usersys.lib.order;

import request.OrderRequest;

import com.valtaza.usersys.lib.order.bean.OrderInfo;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

import stark.common.basic.appserver.AppServerBaseApiRet;

public interface IOrderService {
    @POST("order/addOrder")
    Observable<AppServerBaseApiRet<OrderInfo>> addOrder(@Body OrderRequest request);
}
