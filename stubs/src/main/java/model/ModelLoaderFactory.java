// Stand-in for Glide's ModelLoaderFactory under a renamed package.
package model;

public interface ModelLoaderFactory {
    ModelLoader build(LoadContext context);
}
