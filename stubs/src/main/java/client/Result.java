// Stand-in for an SDK client result (renamed package client): compile-only.
package client;

public class Result {
}
