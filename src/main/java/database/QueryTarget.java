// Query interface with the full argument list that query.QueryDefaults forwards to (bundled library code).
package database;

import functional.Function1;

/**
 * Implementations receive the result only through callback, since the method returns nothing.
 */
public interface QueryTarget {

    void query(String table, String[] columns, String selection, String[] selectionArgs, String groupBy,
            String having, String orderBy, String limit, Function1 callback);
}
