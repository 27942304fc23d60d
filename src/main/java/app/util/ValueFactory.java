/*
 * Holds a kind and the value built for it once in the constructor; every kind but 22 gets null.
 */
package app.util;

import app.keyspec.KeyConfig;

// Makes the value a caller asks for by kind: 22 is a fresh key configuration.
public final class ValueFactory {

    public final int kind;
    public final Object value;

    public ValueFactory(int kind) {
        this.kind = kind;
        this.value = kind == 22 ? new KeyConfig() : null;
    }
}
