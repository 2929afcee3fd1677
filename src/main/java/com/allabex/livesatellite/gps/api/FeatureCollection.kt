package com.allabex.livesatellite.gps.api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The geocoder's answer (GeoJSON, Photon's shape): the places found, nearest or best first.
 */
@Keep
data class FeatureCollection(
    @SerializedName("features") val features: List<Feature>
)
