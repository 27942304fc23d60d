// Stand-in for an SDK's two-string value (renamed package editor): compile-only.
package editor;

public class TextModel {
    public final String first;
    public final String second;

    public TextModel(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
