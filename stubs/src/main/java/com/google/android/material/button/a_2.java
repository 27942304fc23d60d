// Stand-in for the toggle-group button listener of Material components (R8 name button.a_2); the app's MultiHandler implements it.
package com.google.android.material.button;

public interface a_2 {
}
