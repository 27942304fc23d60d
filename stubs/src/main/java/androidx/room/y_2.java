// Stand-in for androidx.room.RoomSQLiteQuery under its R8 name: the SQL and its bound arguments.
package androidx.room;

public class y_2 {
    public final String sql;
    public final Object[] args;

    private y_2(String sql, int argCount) {
        this.sql = sql;
        this.args = new Object[argCount];
    }

    /** acquire */
    public static y_2 c(int argCount, String sql) {
        return new y_2(sql, argCount);
    }

    /** bindString */
    public void l(int index, String value) {
        args[index - 1] = value;
    }

    /** bindNull */
    public void s(int index) {
        args[index - 1] = null;
    }

    public void release() {
    }
}
