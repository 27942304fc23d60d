// Stand-in for SupportSQLiteOpenHelper.Factory under a renamed package (AndroidX sqlite).
package loading;

public interface LoaderFactory {
    LoadResult createLoader(LoadRequest request);
}
