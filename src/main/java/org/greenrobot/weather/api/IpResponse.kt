/*
 * Holds the IP lookup reply; the fragment reads only lat and lon.
 */
package org.greenrobot.weather.api

import androidx.annotation.Keep

@Keep
data class IpResponse(
    val query: String,
    val status: String,
    val lat: Double,
    val lon: Double
)
