// Stand-in for Glide's ModelLoader under a renamed package.
package model;

public interface ModelLoader {
}
