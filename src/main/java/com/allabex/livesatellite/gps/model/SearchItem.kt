/*
 * Holds a searchable entry as name and icon resource ids plus tags, with Gson names fixed.
 */
package com.allabex.livesatellite.gps.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SearchItem(
    @SerializedName("nameRes") val nameRes: Int,
    @SerializedName("iconRes") val iconRes: Int,
    @SerializedName("tagList") val tagList: List<String>
)
