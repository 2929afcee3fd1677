/*
 * Holds one forecast entry: timestamp, readings, conditions and time text.
 */
package org.greenrobot.weather.api

import androidx.annotation.Keep

@Keep
data class HourlyList(
    val dt: Long,
    val main: Main,
    val weather: List<Weather>,
    var dt_txt: String
)
