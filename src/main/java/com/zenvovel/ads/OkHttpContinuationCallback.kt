/*
 * Turns an OkHttp asynchronous call into a coroutine result: a response resumes the continuation,
 * and an I/O failure resumes it with the exception.
 */
package com.zenvovel.ads

import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

private class OkHttpContinuationCallback(
    private val continuation: CancellableContinuation<Response>
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        // A cancelled coroutine has already ended, so its failure is not passed on.
        if (continuation.isCancelled)
            return
        continuation.resumeWithException(e)
    }

    override fun onResponse(call: Call, response: Response) {
        continuation.resume(response)
    }
}
