// Stand-in for an SDK registry (renamed package registry): compile-only.
package registry;

import java.util.ArrayList;

public class Registry {
    public ArrayList findAll(Class cls) {
        return new ArrayList();
    }
}
