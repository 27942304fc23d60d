/*
 * A mutable set of key settings read by KeyStoreManager's generateKey and buildSpec; neither of
 * them reads password.
 */
package app.keyspec;

// Settings of the key to generate.
public final class KeyConfig {

    public String alias;
    public char[] password;
    public int keySize;
    public String algorithm;
    public String blockMode;
    public String padding;
}
