// Stand-in for an unidentified library's mapping function (renamed package).
package sequence;

public interface Mapper {

    Object apply(Object value);
}
