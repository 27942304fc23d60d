/*
 * Static wrapper only: the column width comes from HttpHelper.calculateRowHeight with the same
 * three arguments.
 */
package ui;

import android.content.Context;

import helper.HttpHelper;

public final class GridUtil {

    private GridUtil() {
    }

    // Width of one column of a grid with the given margin (dp) around and between the columns.
    public static int getColumnWidth(int columns, Context context, int marginDp) {
        return HttpHelper.calculateRowHeight(columns, context, marginDp);
    }
}
