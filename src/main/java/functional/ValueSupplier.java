/*
 * Empty marker interface; it declares nothing and only extends Functional.
 */
package functional;

import lambda.Functional;

public interface ValueSupplier extends Functional {
}
