/*
 * Retrofit interface for one GET to the relative path "json?". The given key is sent as the "key"
 * query parameter, and the call returns an IpLocation.
 */
package org.greenrobot.locationcore.api;

import org.greenrobot.locationcore.api.model.IpLocation;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface LocationApiService {
    @GET("json?")
    Call<IpLocation> getIpLocation(@Query("key") String key);
}
