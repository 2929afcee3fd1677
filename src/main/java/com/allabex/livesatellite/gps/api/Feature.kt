package com.allabex.livesatellite.gps.api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One place of a FeatureCollection: its point and what it is.
 */
@Keep
data class Feature(
    @SerializedName("geometry") val geometry: Geometry,
    @SerializedName("properties") val properties: Properties
)

/**
 * GeoJSON point; coordinates are [longitude, latitude].
 */
@Keep
data class Geometry(
    @SerializedName("coordinates") val coordinates: List<Double>
)

/**
 * osm_value is the OSM tag's value (e.g. "hospital"); name and street may be missing.
 */
@Keep
data class Properties(
    @SerializedName("name") val name: String?,
    @SerializedName("street") val street: String?,
    @SerializedName("osm_value") val osm_value: String
)
