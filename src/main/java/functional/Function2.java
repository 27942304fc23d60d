/*
 * Two-argument function type with plain Object arguments and an Object result.
 */
package functional;

import lambda.Functional;

public interface Function2 extends Functional {

    Object invoke(Object arg0, Object arg1);
}
