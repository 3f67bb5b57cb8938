/*
 * Retrofit interface with three asynchronous POST calls that all send the same request body type.
 * Each result arrives through the given Callback instead of a return value.
 */
package com.elvetro.sdk;

import o.FabTransformationBehavior;
import o.TripRefreshResponse;
import o.LocationNotifyResponse;

import retrofit.Callback;
import retrofit.client.Response;
import retrofit.http.Body;
import retrofit.http.Header;
import retrofit.http.POST;
import retrofit.http.Query;

public interface LocationRestInterface {

  @POST("/ad/2017-05-31/tell")
  void tell(@Body FabTransformationBehavior body, Callback<Response> cb);

  /**
   * The site_csin value is appended as a query parameter. The reply is parsed into
   * TripRefreshResponse.
   */
  @POST("/ad/2017-05-31/refresh")
  void refresh(@Body FabTransformationBehavior body, @Query("site_csin") String site_csin, Callback<TripRefreshResponse> cb);

  /**
   * The priority int is sent as the CS-Priority request header.
   */
  @POST("/ad/2017-05-31/notify")
  void notify(@Header("CS-Priority") int csPriority, @Body FabTransformationBehavior body, Callback<LocationNotifyResponse> cb);

}
