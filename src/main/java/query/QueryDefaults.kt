/*
 * Lets a QueryHost be queried with only a table and a callback, filling every other query clause
 * with a null default.
 */
package query

import database.QueryTarget
import functional.Function1

/**
 * Has no instance members; callers use only the companion.
 */
abstract class QueryDefaults {

  companion object {

    /**
     * Forwards every argument unchanged. host must implement QueryTarget, or the cast throws
     * ClassCastException.
     */
    public fun query(
      host: QueryHost,
      table: String?,
      columns: Array<String>? = null,
      selection: String? = null,
      selectionArgs: Array<String>? = null,
      groupBy: String? = null,
      having: String? = null,
      orderBy: String? = null,
      limit: String? = null,
      callback: Function1<*, *>,
    ): Unit {
      return (host as QueryTarget).query(table, columns, selection, selectionArgs, groupBy, having, orderBy, limit, callback)
    }

  }
}
