/*
 * Four-argument function type: every argument and the result are plain Object.
 */
package functional;

import lambda.Functional;

public interface Function4 extends Functional {

    Object invoke(Object arg0, Object arg1, Object arg2, Object arg3);
}
