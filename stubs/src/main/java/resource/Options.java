// Stand-in for Glide's Options under a renamed package.
package resource;

public final class Options {
}
