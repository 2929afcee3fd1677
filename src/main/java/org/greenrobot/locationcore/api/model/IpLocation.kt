/*
 * Data model for an IP lookup result with its status and coordinates.
 */
package org.greenrobot.locationcore.api.model

import androidx.annotation.Keep

@Keep
data class IpLocation(
    val query: String,
    val status: String,
    val lat: Double,
    val lon: Double
)
