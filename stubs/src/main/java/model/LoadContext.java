// Stand-in for Glide's MultiModelLoaderFactory under a renamed package: build(model class, data class).
package model;

public class LoadContext {
    /**
     * Ignores both classes and never throws.
     */
    public ModelLoader build(Class modelClass, Class dataClass) {
        return new ModelLoader() {
        };
    }
}
