/*
 * Thin wrapper that forwards a relative URL to NetworkRequest and returns the pending response
 * body without waiting for it.
 */
package com.dradedor.app.network;

import kotlinx.coroutines.Deferred;

import okhttp3.ResponseBody;

/**
 * Hands requests on to the Retrofit-built NetworkRequest.
 */
public final class DataSource {
  private final NetworkRequest networkRequest;

  public DataSource(NetworkRequest networkRequest) {
    this.networkRequest = networkRequest;
  }

  public final Deferred<ResponseBody> fetchResponse(String url) {
    return this.networkRequest.fetchResponse(url);
  }
}
