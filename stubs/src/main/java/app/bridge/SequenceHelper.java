// Stand-in for a library's indexed-sequence helper (renamed into app.bridge): the value at an index, null past the end.
package app.bridge;

import sequence.Sequence;

public final class SequenceHelper {
    private SequenceHelper() {
    }

    public static Object valueFrom(Sequence input, int index) {
        return input.has(index) ? input.valueAt(index) : null;
    }
}
