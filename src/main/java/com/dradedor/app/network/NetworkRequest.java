/*
 * Retrofit GET to any given URL, returning the raw body as a coroutine Deferred.
 */
package com.dradedor.app.network;

import kotlinx.coroutines.Deferred;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface NetworkRequest {
    @GET
    Deferred<ResponseBody> fetchResponse(@Url String url);
}
