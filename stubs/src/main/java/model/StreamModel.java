// Stand-in for Glide's GlideUrl model class under a renamed package.
package model;

public final class StreamModel {
}
