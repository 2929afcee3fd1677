/*
 * Holds numeric readings; the fragment reads only temp and feels_like, truncating both.
 */
package org.greenrobot.weather.api

import androidx.annotation.Keep

@Keep
data class Main(
    val temp: Double,
    val feels_like: Double,
    val temp_min: Double,
    val temp_max: Double,
    val pressure: Int,
    val humidity: Int,
    val sea_level: Int,
    val grnd_level: Int
)
