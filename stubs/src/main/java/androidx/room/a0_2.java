// Stand-in for androidx.room.SharedSQLiteStatement under its R8 name: compile-only.
package androidx.room;

public abstract class a0_2 {
    public Object createNewStatement() {
        return null;
    }
}
