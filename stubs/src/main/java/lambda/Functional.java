// Stand-in for kotlin.Function (Kotlin stdlib), renamed package; one type with it.
package lambda;

public interface Functional extends kotlin.Function {
}
