// Stand-in for androidx.room.util.DBUtil (query) under its R8 name, placed by R8 in this package: no Room database here, so the result is empty.
package com.google.android.play.core.assetpacks;

import android.database.Cursor;
import android.database.MatrixCursor;

import androidx.room.RoomDatabase;
import androidx.room.y_2;

public final class q0_2 {
    private q0_2() {
    }

    public static Cursor u(RoomDatabase db, y_2 query) {
        return new MatrixCursor(new String[]{"result"});
    }
}
