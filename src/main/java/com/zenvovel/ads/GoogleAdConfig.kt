/*
 * Holds the Google app ID read by Gson, with a short toString.
 */
package com.zenvovel.ads

import com.google.gson.annotations.SerializedName

internal data class GoogleAdConfig(
    @SerializedName("appId") private val appId: String?
) {
    override fun toString() = "Google(appId=$appId)"
}
