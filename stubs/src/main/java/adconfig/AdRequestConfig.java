// Stand-in for an ad SDK's request config (renamed package adconfig): compile-only.
package adconfig;

public class AdRequestConfig {
}
