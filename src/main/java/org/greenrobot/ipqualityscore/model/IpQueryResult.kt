/*
 * Gson model mapping the JSON "query" field onto a nullable ip property.
 */
package org.greenrobot.ipqualityscore.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class IpQueryResult(
    @SerializedName("query") val ip: String?
)
