/*
 * Holds wind speed, direction and gust; the fragment never reads it.
 */
package org.greenrobot.weather.api

import androidx.annotation.Keep

@Keep
data class Wind(
    val speed: Double,
    val deg: Int,
    val gust: Double
)
