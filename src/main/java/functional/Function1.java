/*
 * One-argument function type; its type parameters are unused, since invoke takes Object.
 */
package functional;

import lambda.Functional;

public interface Function1<P, R> extends Functional {

    Object invoke(Object argument);
}
