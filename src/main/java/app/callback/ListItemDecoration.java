/*
 * Subclass of c0_2 that declares no members and inherits all behaviour unchanged.
 */
package app.callback;

public final class ListItemDecoration extends androidx.recyclerview.widget.c0_2 {}
