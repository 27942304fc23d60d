/*
 * Shared constants: a reusable zero-length Request array and a Symbol labelled "NULL".
 */
package app.flow;

import context.Request;

import kotlinx.coroutines.internal.Symbol;

public abstract class CoroutineConstants {
    public static final Request[] EMPTY_ARRAY = new Request[0];
    public static final Symbol nullMarker = new Symbol("NULL");
}
