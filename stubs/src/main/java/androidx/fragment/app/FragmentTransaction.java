// Stand-in for androidx.fragment.app.FragmentTransaction (AndroidX fragment): records add/replace/hide ops, runs them on commit and reverses them on pop.
package androidx.fragment.app;

import java.util.ArrayList;

public abstract class FragmentTransaction {
    public static final int TRANSIT_FRAGMENT_OPEN = 4097;

    static final int OP_ADD = 1, OP_REPLACE = 2, OP_HIDE = 4;

    static final class Op {
        final int cmd;
        final Fragment fragment;
        final ArrayList<Fragment> removed = new ArrayList<>();

        Op(int cmd, Fragment fragment) {
            this.cmd = cmd;
            this.fragment = fragment;
        }
    }

    final v0_2 manager;
    final ArrayList<Op> ops = new ArrayList<>();
    boolean addToBackStack;
    boolean committed;
    /** The transition (setTransition). */
    public int f;

    FragmentTransaction(v0_2 manager) {
        this.manager = manager;
        // Runs queued pops as soon as a transaction is begun; AndroidX's beginTransaction runs no
        // pending actions.
        manager.execPendingActions();
    }

    /** doAddOp: opcmd 1 = add, 2 = replace. */
    public void d(int containerId, Fragment fragment, String tag, int opcmd) {
        // Tag and container are set without checks; AndroidX throws on a changed tag or container
        // id, and on replace with container 0.
        if (tag != null) {
            fragment.mTag = tag;
        }
        if (containerId != 0) {
            fragment.mContainerId = containerId;
        }
        ops.add(new Op(opcmd, fragment));
    }

    /** replace */
    public FragmentTransaction e(int containerId, Fragment fragment, String tag) {
        d(containerId, fragment, tag, OP_REPLACE);
        return this;
    }

    /** hide */
    public FragmentTransaction l(Fragment fragment) {
        ops.add(new Op(OP_HIDE, fragment));
        return this;
    }

    /** addToBackStack */
    public FragmentTransaction c(String name) {
        // The name is dropped; AndroidX keeps it as the entry's name.
        this.addToBackStack = true;
        return this;
    }

    /** commitInternal */
    public int g(boolean allowStateLoss) {
        // Ops run at once and allowStateLoss is ignored; AndroidX's commit only queues them for
        // the main thread.
        if (committed) {
            throw new IllegalStateException("commit already called");
        }
        committed = true;
        manager.commit(this);
        return addToBackStack ? manager.backStack.size() - 1 : -1;
    }

    public FragmentTransaction add(int containerId, Fragment fragment, String tag) {
        d(containerId, fragment, tag, OP_ADD);
        return this;
    }

    public FragmentTransaction hide(Fragment fragment) {
        return l(fragment);
    }

    public FragmentTransaction addToBackStack(String name) {
        return c(name);
    }

    public FragmentTransaction setTransition(int transition) {
        f = transition;
        return this;
    }

    public int commit() {
        return g(false);
    }

    void execute() {
        for (Op op : ops) {
            switch (op.cmd) {
                case OP_ADD:
                    manager.addFragment(op.fragment);
                    break;
                case OP_REPLACE:
                    op.removed.clear();
                    for (Fragment old : new ArrayList<>(manager.c.added)) {
                        if (old != op.fragment && old.mContainerId == op.fragment.mContainerId) {
                            op.removed.add(old);
                            manager.removeFragment(old, !addToBackStack);
                        }
                    }
                    manager.addFragment(op.fragment);
                    break;
                case OP_HIDE:
                    manager.setHidden(op.fragment, true);
                    break;
                default:
                    break;
            }
        }
    }

    void executePop() {
        for (int i = ops.size() - 1; i >= 0; i--) {
            Op op = ops.get(i);
            switch (op.cmd) {
                case OP_ADD:
                    manager.removeFragment(op.fragment, true);
                    break;
                case OP_REPLACE:
                    manager.removeFragment(op.fragment, true);
                    for (Fragment old : op.removed) {
                        manager.addFragment(old);
                    }
                    break;
                case OP_HIDE:
                    manager.setHidden(op.fragment, false);
                    break;
                default:
                    break;
            }
        }
    }
}
