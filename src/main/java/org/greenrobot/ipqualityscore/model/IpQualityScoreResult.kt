/*
 * Gson model for a response with a success flag and an optional fraud score, kept intact by @Keep.
 */
package org.greenrobot.ipqualityscore.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class IpQualityScoreResult(
    @SerializedName("success") val success: Boolean,
    @SerializedName("fraud_score") val fraudScore: Int?
)
