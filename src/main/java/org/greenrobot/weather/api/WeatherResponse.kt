/*
 * Top-level weather reply; the fragment reads only main and weather's first entry.
 */
package org.greenrobot.weather.api

import androidx.annotation.Keep

@Keep
data class WeatherResponse(
    val cnt: Int,
    val list: List<HourlyList>,
    val weather: List<Weather>,
    val main: Main,
    val wind: Wind,
    val name: String
)
