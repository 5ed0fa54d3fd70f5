/*
 * Runnable that keeps an e_2 owner and, each time it runs, passes the constant 3 to owner.a.d.
 */
package app.snackbar;

import com.google.android.material.snackbar.e_2;

public class DismissRunnable implements Runnable {
    public final e_2 owner;


    public DismissRunnable(e_2 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.a.d(3);
    }
}
