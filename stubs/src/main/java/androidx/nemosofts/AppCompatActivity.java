// Stand-in for androidx.nemosofts.AppCompatActivity (the app maker's UI library): the base screen; onCreate sets the layout the subclass names in setLayoutResourceId().
package androidx.nemosofts;

import android.os.Bundle;

public abstract class AppCompatActivity extends androidx.appcompat.app.AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(setLayoutResourceId());
    }

    public abstract int setLayoutResourceId();

    public abstract int setAppCompat();
}
