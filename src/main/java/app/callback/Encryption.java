/*
 * A two-method string contract with no default bodies; implementers must supply both.
 */
package app.callback;

public interface Encryption {

    String encrypt(String text);

    String decrypt(String text);
}
