// Stand-in for SupportSQLiteOpenHelper under a renamed package (AndroidX sqlite).
package loading;

public interface LoadResult {
}
