// Stand-in for com.zenvovel.ads.extensions (Zenvovel Ads SDK): a top-level check the Kotlin callers import.
package com.zenvovel.ads.extensions

fun requireNotEmpty(value: String?) {
    require(!value.isNullOrEmpty())
}
