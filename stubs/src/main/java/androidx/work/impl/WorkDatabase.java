// Stand-in for androidx.work.impl.WorkDatabase (AndroidX work): compile-only.
package androidx.work.impl;

import androidx.room.RoomDatabase;

public abstract class WorkDatabase extends RoomDatabase {
}
