// Stand-in for kotlin.jvm.functions.Function0 (Kotlin stdlib), renamed package.
package functional;

import lambda.Functional;

public interface Function0 extends Functional {

    Object invoke();
}
