// Stand-in for the support library's fragment transaction (b.k.a.a_2): hands on to a framework
// FragmentTransaction.
package b.k.a;

import android.app.FragmentTransaction;

public class a_2 {
    private final FragmentTransaction transaction;

    public a_2(k manager) {
        transaction = manager.manager.beginTransaction();
    }

    /** Replaces what the container holds with the fragment. */
    public a_2 e(int containerId, d fragment) {
        transaction.replace(containerId, fragment);
        return this;
    }

    /** Commits the transaction. */
    public int c() {
        return transaction.commit();
    }
}
