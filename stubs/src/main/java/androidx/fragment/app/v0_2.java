// Stand-in for androidx.fragment.app.FragmentManager under its R8 name (AndroidX fragment): adds, replaces, hides and pops fragments in their container views and keeps the back stack.
package androidx.fragment.app;

import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class v0_2 {
    static final int DESTROYED = 0, CREATED = 1, STARTED = 2, RESUMED = 3;

    /** Fragment store: {@code f()} gives the added fragments in the order they were added. */
    public final FragmentStore c = new FragmentStore(this);
    final FragmentActivity host;
    final ArrayList<FragmentTransaction> backStack = new ArrayList<>();
    /**
     * Starts at CREATED; AndroidX's manager starts uncreated and reaches CREATED only when the
     * activity is created.
     */
    int state = CREATED;
    private int pendingPops;
    private final Handler handler = new Handler(Looper.getMainLooper());

    v0_2(FragmentActivity host) {
        this.host = host;
    }

    public FragmentTransaction beginTransaction() {
        return new BackStackRecord((FragmentManager) this);
    }

    public List<Fragment> getFragments() {
        execPendingActions();
        return Collections.unmodifiableList(new ArrayList<>(c.added));
    }

    /** getBackStackEntryCount; pops asked for with {@link #H()} count until they run. */
    public int x() {
        return backStack.size();
    }

    public int getBackStackEntryCount() {
        return x();
    }

    /** popBackStack: the pop runs before the next transaction or on the next main-loop turn. */
    public void H() {
        pendingPops++;
        handler.post(this::execPendingActions);
    }

    public boolean popBackStackImmediate() {
        execPendingActions();
        return popOne();
    }

    /** findFragmentByTag */
    public Fragment w(String tag) {
        execPendingActions();
        if (tag == null) {
            return null;
        }
        for (int i = c.added.size() - 1; i >= 0; i--) {
            Fragment f = c.added.get(i);
            if (tag.equals(f.mTag)) {
                return f;
            }
        }
        for (int i = backStack.size() - 1; i >= 0; i--) {
            for (FragmentTransaction.Op op : backStack.get(i).ops) {
                if (op.fragment != null && tag.equals(op.fragment.mTag)) {
                    return op.fragment;
                }
            }
        }
        return null;
    }

    public Fragment findFragmentByTag(String tag) {
        return w(tag);
    }

    boolean execPendingActions() {
        boolean did = false;
        while (pendingPops > 0) {
            pendingPops--;
            did |= popOne();
        }
        return did;
    }

    private boolean popOne() {
        if (backStack.isEmpty()) {
            return false;
        }
        FragmentTransaction record = backStack.remove(backStack.size() - 1);
        record.executePop();
        return true;
    }

    void commit(FragmentTransaction record) {
        execPendingActions();
        record.execute();
        if (record.addToBackStack) {
            backStack.add(record);
        }
    }

    void addFragment(Fragment f) {
        // A second add is ignored; AndroidX throws IllegalStateException for a fragment already
        // added.
        if (c.added.contains(f)) {
            return;
        }
        c.added.add(f);
        f.mFragmentManager = (FragmentManager) this;
        f.mAdded = true;
        f.mHidden = false;
        if (!f.mCreated) {
            f.onAttach(host);
            // Always given null, as nothing is saved; AndroidX passes the fragment's saved state
            // when it is recreated.
            f.onCreate(null);
            f.mCreated = true;
        }
        if (state >= CREATED) {
            createView(f);
        }
        moveUp(f);
        if (f.mHasMenu) {
            host.invalidateOptionsMenu();
        }
    }

    void removeFragment(Fragment f, boolean destroy) {
        if (!c.added.remove(f)) {
            return;
        }
        f.mAdded = false;
        moveDown(f);
        if (f.mView != null) {
            if (f.mView.getParent() instanceof ViewGroup) {
                ((ViewGroup) f.mView.getParent()).removeView(f.mView);
            }
            f.onDestroyView();
            f.mView = null;
        }
        if (destroy && f.mCreated) {
            f.mCreated = false;
            f.onDestroy();
            f.onDetach();
            f.mFragmentManager = null;
        }
        if (f.mHasMenu) {
            host.invalidateOptionsMenu();
        }
    }

    void setHidden(Fragment f, boolean hidden) {
        if (f == null || f.mHidden == hidden) {
            return;
        }
        f.mHidden = hidden;
        if (f.mView != null) {
            f.mView.setVisibility(hidden ? View.GONE : View.VISIBLE);
        }
        f.onHiddenChanged(hidden);
        if (f.mHasMenu) {
            host.invalidateOptionsMenu();
        }
    }

    private void createView(Fragment f) {
        if (f.mView != null) {
            return;
        }
        ViewGroup container = null;
        if (f.mContainerId != 0) {
            container = host.findViewById(f.mContainerId);
            if (container == null) {
                throw new IllegalArgumentException("No view found for id 0x" + Integer.toHexString(f.mContainerId)
                        + " for fragment " + f);
            }
        }
        View view = f.onCreateView(host.getLayoutInflater(), container, null);
        f.mView = view;
        if (view != null) {
            if (container != null) {
                container.addView(view);
            }
            if (f.mHidden) {
                view.setVisibility(View.GONE);
            }
            f.onViewCreated(view, null);
        }
        f.onActivityCreated(null);
    }

    private void moveUp(Fragment f) {
        if (state >= STARTED && !f.mStarted) {
            f.mStarted = true;
            f.onStart();
        }
        if (state >= RESUMED && !f.mResumed) {
            f.mResumed = true;
            f.onResume();
        }
    }

    private void moveDown(Fragment f) {
        if (f.mResumed) {
            f.mResumed = false;
            f.onPause();
        }
        if (f.mStarted) {
            f.mStarted = false;
            f.onStop();
        }
    }

    void dispatchState(int newState) {
        state = newState;
        for (Fragment f : new ArrayList<>(c.added)) {
            if (newState >= STARTED) {
                moveUp(f);
            } else {
                moveDown(f);
            }
        }
        if (newState == DESTROYED) {
            for (Fragment f : new ArrayList<>(c.added)) {
                removeFragment(f, true);
            }
            backStack.clear();
            pendingPops = 0;
        }
    }

    boolean dispatchCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        boolean show = false;
        for (Fragment f : new ArrayList<>(c.added)) {
            // Only mHasMenu and mHidden are checked; AndroidX also skips fragments whose menu
            // visibility is turned off, which this stub cannot set.
            if (f.mHasMenu && !f.mHidden) {
                f.onCreateOptionsMenu(menu, inflater);
                show = true;
            }
        }
        return show;
    }

    boolean dispatchPrepareOptionsMenu(Menu menu) {
        boolean show = false;
        for (Fragment f : new ArrayList<>(c.added)) {
            if (f.mHasMenu && !f.mHidden) {
                f.onPrepareOptionsMenu(menu);
                show = true;
            }
        }
        return show;
    }

    boolean dispatchOptionsItemSelected(MenuItem item) {
        for (Fragment f : new ArrayList<>(c.added)) {
            if (f.mHasMenu && !f.mHidden && f.onOptionsItemSelected(item)) {
                return true;
            }
        }
        return false;
    }

    /** The manager's fragment store. */
    public static final class FragmentStore {
        final ArrayList<Fragment> added = new ArrayList<>();
        private final v0_2 manager;

        FragmentStore(v0_2 manager) {
            this.manager = manager;
        }

        /** getFragments: the added fragments, hidden ones included, in the order they were added. */
        public List<Fragment> f() {
            manager.execPendingActions();
            return Collections.unmodifiableList(new ArrayList<>(added));
        }
    }
}
