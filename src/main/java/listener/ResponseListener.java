/*
 * Receives a request's outcome: onResponse with the response object, or onError with the
 * IOException that ended it.
 */
package listener;

import java.io.IOException;

import model.NetworkResponse;
import request.NetworkRequest;

public interface ResponseListener {

    void onResponse(NetworkRequest request, NetworkResponse response);

    void onError(NetworkRequest request, IOException e);
}
