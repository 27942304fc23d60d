// Stand-in for an ad SDK's video preloader (R8 name, SDK unidentified): b maps keys to their running tasks.
package q3;

import java.util.HashMap;
import java.util.Map;

public class l_2 {
    public final Map<Object, Object> b = new HashMap<>();
}
