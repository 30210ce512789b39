package com.dorriza.content

/**
 * Converts a short-video list page URL into the short-video detail page URL.
 * Returns null if the URL is not a short-video-page URL or has no id parameter.
 */
fun String.toDetailPageUrl(source: String = this): String? {
    if (!source.contains("short-video-page")) return null
    // id must be a query parameter, e.g. "short-video-page?id=5" becomes
    // "short-video-detail-page?id=5".
    if (!source.contains("?id=") && !source.contains("&id=")) return null
    return source.replace("short-video-page", "short-video-detail-page")
}
