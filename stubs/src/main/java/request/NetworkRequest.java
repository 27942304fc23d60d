// Stand-in for a Volley-style network request (renamed package request): compile-only.
package request;

public class NetworkRequest {
}
