/*
 * Retrofit interface for a geocoding HTTP API. It offers a forward text search limited to a
 * bounding box, and a reverse lookup by coordinates filtered by OSM tags within a radius.
 * DefaultImpls supplies the default radius and limit when a caller leaves them out.
 */
package com.allabex.livesatellite.gps.api;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface OsmdroidApiService {
    @GET("api")
    Call<FeatureCollection> getSearchQuery(@Query("q") String query, @Query("bbox") String bbox, @Query("limit") int limit);

    /**
     * Retrofit repeats the osm_tag query parameter once for each list element.
     */
    @GET("reverse")
    Call<FeatureCollection> getReverseGeocodes(@Query("lon") String lon, @Query("lat") String lat, @Query("osm_tag") List<String> osmTags, @Query("radius") int radius, @Query("limit") int limit);

    // Fills in default arguments for the bits set in mask
    abstract class DefaultImpls {
        /**
         * Bits 8 and 16 mark radius and limit as omitted. For example, mask 24 calls with radius 3
         * and limit 50, while mask 8 keeps the caller's limit. A non-null superTarget always
         * throws.
         */
        public static Call getReverseGeocodesDefault(OsmdroidApiService service, String lon, String lat, List osmTags, int radius, int limit, int mask, Object superTarget) {
            if (superTarget == null) {
                if ((mask & 8) != 0) {
                    radius = 3;
                }
                if ((mask & 16) != 0) {
                    limit = 50;
                }
                return service.getReverseGeocodes(lon, lat, osmTags, radius, limit);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getReverseGeocodes");
        }

        public static Call getSearchQueryDefault(OsmdroidApiService service, String query, String bbox, int limit, int mask, Object superTarget) {
            if (superTarget == null) {
                // Bit 4 marks limit as omitted, so mask 4 sends limit 50; mask 0 keeps the
                // caller's value.
                if ((mask & 4) != 0) {
                    limit = 50;
                }
                return service.getSearchQuery(query, bbox, limit);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getSearchQuery");
        }
    }
}
