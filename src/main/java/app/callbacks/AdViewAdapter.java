/*
 * Pairs two values in first and second, whose meaning comes from which of four constructors ran: a
 * view and ad source, a string and payload, a task and listener, or an identity-based set and a
 * database. The overrides read the fields back by casting, so a and f expect the view pairing and
 * e expects the string and payload pairing.
 */
package app.callbacks;

import android.view.View;

import app.ads.AdPayload;
import app.tasks.PendingTask;
import app.tasks.TaskListener;

import com.google.android.gms.internal.ads.f5_2;
import com.google.android.gms.internal.ads.g0_2;
import com.google.android.gms.internal.ads.p0_2;
import com.google.android.gms.internal.ads.s_2;

import java.util.Collections;
import java.util.IdentityHashMap;

public class AdViewAdapter implements g0_2, f5_2 {
    // What the two fields hold depends on the constructor used.
    public final Object first;
    public final Object second;

    public AdViewAdapter(View view, s_2 adSource) {
        this.first = view;
        this.second = adSource;
    }

    public AdViewAdapter(String str, AdPayload payload) {
        this.first = str;
        this.second = payload;
    }

    public AdViewAdapter(PendingTask task, TaskListener listener) {
        this.first = task;
        this.second = listener;
    }

    public AdViewAdapter(BaseDatabase database) {
        // The set compares members by identity, so two equal but distinct objects are both kept.
        this.first = Collections.newSetFromMap(new IdentityHashMap<>());
        this.second = database;
    }

    @Override
    public boolean a() {
        return (s_2) this.second == null || (View) this.first == null;
    }

    @Override
    public f5_2 b() {
        return this;
    }

    @Override
    public void c(Throwable th) {
    }

    @Override
    public void e(Object obj) {
        ((p0_2) obj).l0((String) this.first, (AdPayload) this.second);
    }

    @Override
    public View f() {
        return (View) this.first;
    }
}
