// Stand-in for Vungle's Repository (renamed package persistence): compile-only.
package persistence;

import java.util.concurrent.Executor;

public class Store {
    public Executor executor = Runnable::run;

    /**
     * Saves nothing, unlike Vungle's Repository, which persists the item.
     */
    public void save(Object item) throws DatabaseException {
    }
}
