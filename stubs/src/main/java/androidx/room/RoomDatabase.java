// Stand-in for androidx.room.RoomDatabase (AndroidX room runtime): compile-only; there is no Room database here.
package androidx.room;

public abstract class RoomDatabase {
    public void assertNotSuspendingTransaction() {
    }
}
