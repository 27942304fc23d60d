package query

import database.QueryTarget
import functional.Function1

abstract class QueryDefaults {

  companion object {

    /**
     * Forwards every argument unchanged. c_ must implement QueryTarget, or the cast throws
     * ClassCastException.
     */
    public fun query(
      c_: QueryHost,
      s: String?,
      ss: Array<String>? = null,
      s1: String? = null,
      ss1: Array<String>? = null,
      s2: String? = null,
      s3: String? = null,
      s4: String? = null,
      s5: String? = null,
      l_: Function1<*, *>,
    ): Unit {
      return (c_ as QueryTarget).query(s, ss, s1, ss1, s2, s3, s4, s5, l_)
    }

  }
}
