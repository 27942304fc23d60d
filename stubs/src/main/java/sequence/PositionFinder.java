// Stand-in for an unidentified library's position lookup in a sequence (renamed package).
package sequence;

public interface PositionFinder {

    int find(Sequence sequence);
}
