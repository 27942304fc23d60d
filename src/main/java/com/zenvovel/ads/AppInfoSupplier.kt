/*
 * Supplies AppInfo.version() wherever a no-argument String function is expected.
 */
package com.zenvovel.ads

internal object AppInfoSupplier : () -> String {
    override fun invoke() = AppInfo.version()
}
