/*
 * Holds one condition entry; the fragment maps only the first entry's icon code.
 */
package org.greenrobot.weather.api

import androidx.annotation.Keep

@Keep
data class Weather(
    val icon: String,
    val main: String,
    val description: String
)
