// Stand-in for kotlin.Function (Kotlin stdlib), renamed package.
package coroutines;

public interface Function extends lambda.Functional {
}
