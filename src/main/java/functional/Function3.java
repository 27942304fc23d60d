/*
 * Three-argument function type whose arguments and result are all plain Object.
 */
package functional;

import lambda.Functional;

public interface Function3 extends Functional {

    Object invoke(Object arg0, Object arg1, Object arg2);
}
