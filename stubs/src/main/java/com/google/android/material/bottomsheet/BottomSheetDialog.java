// Stand-in for com.google.android.material.bottomsheet.BottomSheetDialog (Material components): the same dialog as r9.g_2 under its real name.
package com.google.android.material.bottomsheet;

import android.content.Context;

public class BottomSheetDialog extends r9.g_2 {
    public BottomSheetDialog(Context context) {
        super(context);
    }
}
