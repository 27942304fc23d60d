// Stand-in for an unidentified library's indexed sequence (renamed package).
package sequence;

public interface Sequence {

    boolean has(int index);

    Object valueAt(int index);
}
