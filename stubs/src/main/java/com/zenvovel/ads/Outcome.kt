// Stand-in for com.zenvovel.ads.Outcome (Zenvovel Ads SDK): result of a load.
package com.zenvovel.ads

internal sealed class Outcome<out T> {
    class Success<T>(val value: T) : Outcome<T>()
    class Failure(val error: Any?) : Outcome<Nothing>()
}
