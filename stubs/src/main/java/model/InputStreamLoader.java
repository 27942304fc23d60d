// Stand-in for a Glide stream ModelLoader wrapper under a renamed package.
package model;

public final class InputStreamLoader implements ModelLoader {
    public final ModelLoader wrapped;

    public InputStreamLoader(ModelLoader wrapped) {
        this.wrapped = wrapped;
    }
}
