package com.zenvovel.ads

import android.content.Context

/**
 * Handles caching and validation of image assets for ad creatives.
 */
internal object ImageCache {
    /**
     * Determines if the given ad response contains image content.
     *
     * @param adResponse The ad response to check.
     * @return True if the ad response contains image content, false otherwise.
     */
    fun isImageResponse(adResponse: AdResponse): Boolean =
        adResponse.format == AdFormat.IMAGE

    /**
     * Prepares image assets for an ad response.
     *
     * @param context The application context.
     * @param response The ad response containing the image content.
     * @throws IllegalArgumentException If the response has no content or image preparation fails.
     */
    suspend fun prepare(context: Context, response: AdResponse) {
        // A null content throws IllegalArgumentException.
        val content = requireNotNull(response.content)
        // URLs go to the remote cache and other content to the local one. A false result from
        // either throws IllegalArgumentException.
        require(if (UrlChecker.isUrl(content))
            RemoteImageCache.store(context, content)
        else
            LocalImageCache.store(context, content)
        )
    }
}
