/*
 * Holds one activity reference, fixed at construction; it has no behaviour of its own.
 */
package ui;

import androidx.nemosofts.AppCompatActivity;

/**
 * The screen whose views a generated palette tints (MultiCallback kinds 15 and 16).
 */
public class PaletteCallback {

    public final AppCompatActivity activity;

    public PaletteCallback(AppCompatActivity activity) {
        this.activity = activity;
    }
}
