// Stand-in for NavigationView.OnNavigationItemSelectedListener under its R8 name (Material components, navigation.f_2): the type of NavigationView.k.
package com.google.android.material.navigation;

import android.view.MenuItem;

public interface f_2 {
    boolean onNavigationItemSelected(MenuItem item);
}
