package com.dradedor.app.network;

import d.b.f;
import d.b.x;

import kotlinx.coroutines.ak;

import okhttp3.ad;

/**
 * Retrofit.create requires this to stay an interface; NetworkModule.createNetworkRequest builds
 * its implementation.
 */
public interface NetworkRequest {
    @f
    ak<ad> fetchResponse(@x String url);
}
