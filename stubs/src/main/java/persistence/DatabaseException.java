// Stand-in for Vungle's DatabaseHelper.DBException (renamed package persistence).
package persistence;

public class DatabaseException extends Exception {
    public DatabaseException(String message) {
        super(message);
    }
}
