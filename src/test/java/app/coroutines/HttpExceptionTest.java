/*
 * Checks that an HttpException built from a 404 "Not Found" response reports "HTTP 404 Not Found"
 * as its message.
 */
package app.coroutines;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import http.ApiResponse;

public class HttpExceptionTest {

    @Test
    public void messageNamesCodeAndReason() {
        assertEquals("HTTP 404 Not Found", new HttpException(new ApiResponse(404, "Not Found")).getMessage());
    }
}
