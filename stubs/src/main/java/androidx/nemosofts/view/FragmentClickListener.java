// Stand-in for androidx.nemosofts.view.FragmentClickListener (the app maker's UI library): a click listener bound to a fragment and an action code; does nothing on its own.
package androidx.nemosofts.view;

import android.view.View;

import androidx.fragment.app.Fragment;

public class FragmentClickListener implements View.OnClickListener {
    public FragmentClickListener(Fragment fragment, int action) {
    }

    @Override
    public void onClick(View view) {
    }
}
