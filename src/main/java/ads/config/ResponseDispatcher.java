/*
 * Holds one untyped target whose role is set by the constructor used: an executor built from an
 * Android Handler for delivering request results, a CipherState whose fields transform mixes in
 * place, or a ContextHolder that applyFlags stores flag values through. Each method casts target
 * to the one type it needs, so a method called on an instance built by another constructor fails
 * with ClassCastException before doing any work. applyFlags copies flag values from a JSON
 * response into a preferences file, commits them, and then records the update time in the holder's
 * own preferences. postResponse and postError add a marker to the request and hand a
 * DeliveryRunnable to the executor; postResponse also sets the request's delivered flag under its
 * lock first. transform runs a fixed sequence of AND, OR, XOR and AND-NOT steps over the
 * CipherState fields, where each step reads values that earlier steps may have overwritten, so the
 * order of the steps decides the result.
 */
package ads.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import ads.network.DeliveryRunnable;
import ads.overlay.AdsRuntime;
import ads.time.ClockSource;

import java.util.concurrent.Executor;

import org.json.JSONObject;

/**
 * One instance serves exactly one of three roles, fixed by the constructor. The ResultHandler role
 * (applyFlags) needs a ContextHolder, the two post methods need an Executor, and the Cipher role
 * (transform) needs a CipherState. Nothing checks the role up front. A mismatch shows up only as a
 * ClassCastException at the first cast inside the called method.
 */
public class ResponseDispatcher implements ResultHandler, Cipher {

    /**
     * Public, non-final and typed as Object, so any code can swap it for another object at any
     * time. Every method reads and casts it on each use. transform even recasts it on every step,
     * so a reassignment made by another thread while transform runs would split its updates across
     * two objects.
     */
    public Object target;

    /**
     * Delivery role: postResponse and postError pass their DeliveryRunnable to this target, so the
     * wrapped Handler governs where and when results are delivered.
     */
    public ResponseDispatcher(Handler handler) {
        // The post methods cast this object to Executor, so HandlerExecutor must be an Executor or
        // every post call fails at the cast.
        this.target = new HandlerExecutor(handler);
    }

    /**
     * Cipher role: transform reads and writes the fields of this state object directly.
     */
    public ResponseDispatcher(CipherState state) {
        // The reference is stored without copying, so the caller's CipherState is the one
        // transform mutates, and the caller sees every change after each call.
        this.target = state;
    }

    /**
     * Flag-storage role: applyFlags takes both the Context and the SharedPreferences it writes
     * from this holder.
     */
    public ResponseDispatcher(ContextHolder holder) {
        // Stored as given. applyFlags dereferences holder fields without a null check, so a null
        // holder fails there with NullPointerException.
        this.target = holder;
    }

    // Stores the flag values from the JSON response, then records the update time.
    @Override
    public Object applyFlags(Object response) {
        // Throws ClassCastException when this instance was built with the Handler or CipherState
        // constructor. Nothing has been written to storage at that point.
        ContextHolder ch = (ContextHolder) this.target;
        // The response must be a JSONObject. Any other type fails here, before any preference is
        // touched, so a bad response leaves both stores unchanged.
        JSONObject flagResponse = (JSONObject) response;
        // This Context is used only to open the flags preferences file below. The timestamp goes
        // through the holder's separate prefs object instead.
        Context ctx = ch.context;
        // Touches the flag definitions before the registry is used.
        FlagSpec<String> stringFlag = FlagDefinitions.stringFlag;
        // Runs before FlagRegistry.get() is read on the loop line, so the loop walks the registry
        // only after this call has completed.
        FlagRegistry.init();
        // Opens the "google_ads_flags" file with mode 0, the private mode for the app. All puts go
        // into this one editor, and none reach storage until the commit further down. If the loop
        // throws partway through, the pending edits are dropped and the file keeps its old values.
        SharedPreferences.Editor editor = ctx.getSharedPreferences("google_ads_flags", 0).edit();
        // Walks every spec in the registry's specs collection. If the collection is empty, the
        // editor stays empty, the commit still runs, and the timestamp is still updated. A later
        // call can then report a fresh update even though no flag was written.
        for (FlagSpec spec : FlagRegistry.get().specs) {
            // Only specs whose type field equals 1 are copied. A spec with type 0 or 2, for
            // example, is skipped, so any value already stored under its key stays as it was.
            if (spec.type == 1) {
                // read pulls this spec's value out of the JSON response, and write puts that value
                // into the shared editor. A value is written only when both steps finish without
                // throwing. Two specs that write under the same key both put into the same editor,
                // and the later put replaces the earlier one before the commit.
                spec.write(editor, spec.read(flagResponse));
            }
        }

        // A second init call sits between the loop and the commit, so whatever it does happens
        // after all values are staged but before they are persisted.
        FlagRegistry.init();
        // commit writes the staged flag values synchronously on the calling thread and returns
        // whether the write succeeded. That boolean is ignored here, so a failed write still goes
        // on to record a new update time on the next lines.
        editor.commit();
        // This is a second, independent editor on the holder's preferences. Its changes are not
        // part of the flags commit, and its own write happens separately.
        SharedPreferences.Editor editor1 = ch.prefs.edit();
        ((ClockSource) AdsRuntime.clock()).getClass();
        // The stored time comes from System.currentTimeMillis(); the clock lookup on the line
        // above only calls getClass() and supplies no value. Because this runs after the flags
        // commit, js_last_update is written only once that commit has returned. For example, a
        // call at 1,000,000 ms stores the long 1000000. apply queues the write in the background
        // and returns at once, so a read right after this call may briefly see the old value.
        editor1.putLong("js_last_update", System.currentTimeMillis()).apply();
        // Always returns null, so the result carries no success signal. A caller can detect
        // failure only through a thrown exception.
        return null;
    }

    /**
     * Error path: the error is wrapped in a Response and delivered through the same executor and
     * DeliveryRunnable as a success, with a null runnable because there is no follow-up action.
     * Unlike postResponse, this path does not set request.delivered.
     */
    public void postError(Request<?> request, RequestError error) {
        // The marker is added on the calling thread before scheduling. It is therefore recorded
        // before anything the DeliveryRunnable does when the executor runs it.
        request.addMarker("post-error");
        // The Response is built from the error alone. DeliveryRunnable receives it exactly like a
        // success response, so any success-or-failure branching happens inside the Response or the
        // runnable.
        Response response = new Response<>(error);
        ((Executor) this.target).execute(new DeliveryRunnable(request, response, null));
    }

    /**
     * Success path: marks the request delivered, adds a marker, then schedules a DeliveryRunnable
     * that carries the response and the optional runnable. Whether that runnable may be null, and
     * when it runs, is decided by DeliveryRunnable.
     */
    public void postResponse(Request<?> request, Response<?> response, Runnable runnable) {
        // Writing delivered inside the request's own lock means any thread that later synchronizes
        // on request.lock sees the flag as true. Without the lock, another thread reading
        // delivered could see a stale false.
        synchronized (request.lock) {
            // Set before the executor is given the runnable, so by the time delivery code runs on
            // any thread, the request already reports itself as delivered.
            request.delivered = true;
        }
        // Added outside the lock and after the flag is set, but still on the calling thread before
        // execution is scheduled. In the request's marker sequence it therefore comes before any
        // marker added during delivery.
        request.addMarker("post-response");
        ((Executor) this.target).execute(new DeliveryRunnable(request, response, runnable));
    }

    // Mixes the state words with boolean operations; the byte arrays are not read.
    @Override
    public void transform(byte[] input, byte[] output) {
        ((CipherState)this.target).wk2 = ((CipherState)this.target).wD1 ^ ((CipherState)this.target).wk2;
        ((CipherState)this.target).wk2 = ((CipherState)this.target).wk0 & ~((CipherState)this.target).wk2;
        ((CipherState)this.target).wS0 = ((CipherState)this.target).wU0 ^ ((CipherState)this.target).wS0;
        ((CipherState)this.target).wi2 = ((CipherState)this.target).wS0 ^ ((CipherState)this.target).wi2;
        ((CipherState)this.target).wq0 = ((CipherState)this.target).wi2 ^ ((CipherState)this.target).wq0;
        ((CipherState)this.target).wk2 = ((CipherState)this.target).wq0 ^ ((CipherState)this.target).wk2;
        ((CipherState)this.target).wG0 = ((CipherState)this.target).wk2 ^ ((CipherState)this.target).wG0;
        ((CipherState)this.target).wU1 = ((CipherState)this.target).wG0 ^ ((CipherState)this.target).wU1;
        ((CipherState)this.target).wk2 = ((CipherState)this.target).wD | ((CipherState)this.target).wU1;
        ((CipherState)this.target).wq0 = ((CipherState)this.target).wL ^ ((CipherState)this.target).wG0;
        ((CipherState)this.target).wV1 = ((CipherState)this.target).wq0 ^ ((CipherState)this.target).wV1;
        ((CipherState)this.target).wV1 = ((CipherState)this.target).wV1 & ~((CipherState)this.target).wD;
        ((CipherState)this.target).wi2 = ((CipherState)this.target).wv | ((CipherState)this.target).wq0;
        ((CipherState)this.target).wi2 = ((CipherState)this.target).wq0 ^ ((CipherState)this.target).wi2;
        ((CipherState)this.target).wi2 = ((CipherState)this.target).wD | ((CipherState)this.target).wi2;
        ((CipherState)this.target).wS0 = ((CipherState)this.target).wL & ~((CipherState)this.target).wG0;
        ((CipherState)this.target).wD1 = ((CipherState)this.target).wS0 | ((CipherState)this.target).wG0;
        ((CipherState)this.target).wD1 = ((CipherState)this.target).wD1 & ~((CipherState)this.target).wv;
        ((CipherState)this.target).wD1 = ((CipherState)this.target).wG0 ^ ((CipherState)this.target).wD1;
        ((CipherState)this.target).wv1 = ((CipherState)this.target).wS0 ^ ((CipherState)this.target).wv1;
        ((CipherState)this.target).wi2 = ((CipherState)this.target).wv1 ^ ((CipherState)this.target).wi2;
        ((CipherState)this.target).wv1 = ((CipherState)this.target).wv | ((CipherState)this.target).wS0;
        ((CipherState)this.target).wv1 = ((CipherState)this.target).wG0 ^ ((CipherState)this.target).wv1;
        ((CipherState)this.target).wv1 = ((CipherState)this.target).wD & ((CipherState)this.target).wv1;
        ((CipherState)this.target).wR = ((CipherState)this.target).wS0 & ~((CipherState)this.target).wv;
        ((CipherState)this.target).wR = ((CipherState)this.target).wq0 ^ ((CipherState)this.target).wR;
        ((CipherState)this.target).wq0 = ((CipherState)this.target).wD | ((CipherState)this.target).wR;
        ((CipherState)this.target).wv1 = ((CipherState)this.target).wR ^ ((CipherState)this.target).wv1;
        ((CipherState)this.target).wV1 = ((CipherState)this.target).wR ^ ((CipherState)this.target).wV1;
        ((CipherState)this.target).wV1 = ((CipherState)this.target).wf & ~((CipherState)this.target).wV1;
        ((CipherState)this.target).wV1 = ((CipherState)this.target).wi2 ^ ((CipherState)this.target).wV1;
        ((CipherState)this.target).wi2 = ((CipherState)this.target).wr1 & ((CipherState)this.target).wV1;
        ((CipherState)this.target).wV1 = ((CipherState)this.target).wr1 | ((CipherState)this.target).wV1;
        ((CipherState)this.target).wR = ((CipherState)this.target).wL | ((CipherState)this.target).wG0;
        ((CipherState)this.target).wd = ((CipherState)this.target).wD | ((CipherState)this.target).wR;
        ((CipherState)this.target).wd = ((CipherState)this.target).wU1 ^ ((CipherState)this.target).wd;
        ((CipherState)this.target).wd = ((CipherState)this.target).wf & ~((CipherState)this.target).wd;
        ((CipherState)this.target).wd = ((CipherState)this.target).wv1 ^ ((CipherState)this.target).wd;
        ((CipherState)this.target).wv1 = ((CipherState)this.target).wR ^ ((CipherState)this.target).wv;
        ((CipherState)this.target).wq0 = ((CipherState)this.target).wv1 ^ ((CipherState)this.target).wq0;
        ((CipherState)this.target).wM0 = ((CipherState)this.target).wR ^ ((CipherState)this.target).wM0;
        ((CipherState)this.target).wM0 = ((CipherState)this.target).wM0 & ~((CipherState)this.target).wD;
        ((CipherState)this.target).wR = ((CipherState)this.target).wG0 & ~((CipherState)this.target).wL;
        ((CipherState)this.target).wv1 = ((CipherState)this.target).wR & ~((CipherState)this.target).wv;
        ((CipherState)this.target).wv1 = ((CipherState)this.target).wS0 ^ ((CipherState)this.target).wv1;
        ((CipherState)this.target).wk2 = ((CipherState)this.target).wv1 ^ ((CipherState)this.target).wk2;
        ((CipherState)this.target).wk2 = ((CipherState)this.target).wf & ((CipherState)this.target).wk2;
        ((CipherState)this.target).wR = ((CipherState)this.target).wG0 & ~((CipherState)this.target).wR;
        ((CipherState)this.target).wR = ((CipherState)this.target).wv | ((CipherState)this.target).wR;
        ((CipherState)this.target).wM0 = ((CipherState)this.target).wR ^ ((CipherState)this.target).wM0;
        ((CipherState)this.target).wM0 = ((CipherState)this.target).wf & ((CipherState)this.target).wM0;
        ((CipherState)this.target).wM0 = ((CipherState)this.target).wq0 ^ ((CipherState)this.target).wM0;
        ((CipherState)this.target).wi2 = ((CipherState)this.target).wM0 ^ ((CipherState)this.target).wi2;
        ((CipherState)this.target).wi2 = ((CipherState)this.target).wi2 ^ ((CipherState)this.target).wk0;
        ((CipherState)this.target).wV1 = ((CipherState)this.target).wM0 ^ ((CipherState)this.target).wV1;
        ((CipherState)this.target).we1 = ((CipherState)this.target).wV1 ^ ((CipherState)this.target).we1;
        ((CipherState)this.target).wV1 = ((CipherState)this.target).wv | ((CipherState)this.target).wG0;
        ((CipherState)this.target).wV1 = ((CipherState)this.target).wG0 ^ ((CipherState)this.target).wV1;
        ((CipherState)this.target).wV1 = ((CipherState)this.target).wD | ((CipherState)this.target).wV1;
        ((CipherState)this.target).wV1 = ((CipherState)this.target).wD1 ^ ((CipherState)this.target).wV1;
        ((CipherState)this.target).wk2 = ((CipherState)this.target).wV1 ^ ((CipherState)this.target).wk2;
        ((CipherState)this.target).wV1 = ((CipherState)this.target).wr1 & ((CipherState)this.target).wk2;
        ((CipherState)this.target).wV1 = ((CipherState)this.target).wd ^ ((CipherState)this.target).wV1;
        ((CipherState)this.target).wT1 = ((CipherState)this.target).wV1 ^ ((CipherState)this.target).wT1;
        ((CipherState)this.target).wk2 = ((CipherState)this.target).wr1 | ((CipherState)this.target).wk2;
        ((CipherState)this.target).wk2 = ((CipherState)this.target).wd ^ ((CipherState)this.target).wk2;
        ((CipherState)this.target).wI = ((CipherState)this.target).wk2 ^ ((CipherState)this.target).wI;
        ((CipherState)this.target).wU0 = ((CipherState)this.target).wU0 & ~((CipherState)this.target).wi;
        ((CipherState)this.target).wU0 = ((CipherState)this.target).wy1 ^ ((CipherState)this.target).wU0;
        ((CipherState)this.target).wy1 = ((CipherState)this.target).wa & ((CipherState)this.target).wG;
        ((CipherState)this.target).wj2 = ((CipherState)this.target).wy1 ^ ((CipherState)this.target).wj2;
        ((CipherState)this.target).wO1 = ((CipherState)this.target).wj2 ^ ((CipherState)this.target).wO1;
        ((CipherState)this.target).wO1 = ((CipherState)this.target).wy & ((CipherState)this.target).wO1;
        ((CipherState)this.target).wO1 = ((CipherState)this.target).wU0 ^ ((CipherState)this.target).wO1;
        ((CipherState)this.target).wO1 = ((CipherState)this.target).wO1 & ((CipherState)this.target).wk0;
        ((CipherState)this.target).wU0 = ((CipherState)this.target).wi & ~((CipherState)this.target).wy1;
        ((CipherState)this.target).wU0 = ((CipherState)this.target).wf0 ^ ((CipherState)this.target).wU0;
        ((CipherState)this.target).wf0 = ((CipherState)this.target).wi & ((CipherState)this.target).wy1;
        ((CipherState)this.target).wf0 = ((CipherState)this.target).wI0 ^ ((CipherState)this.target).wf0;
        ((CipherState)this.target).wf0 = ((CipherState)this.target).wy & ~((CipherState)this.target).wf0;
        ((CipherState)this.target).wf0 = ((CipherState)this.target).wU0 ^ ((CipherState)this.target).wf0;
        ((CipherState)this.target).wO0 = ((CipherState)this.target).wf0 ^ ((CipherState)this.target).wO0;
        ((CipherState)this.target).wP = ((CipherState)this.target).wO0 ^ ((CipherState)this.target).wP;
        ((CipherState)this.target).wX = ((CipherState)this.target).wP & ~((CipherState)this.target).wX;
        ((CipherState)this.target).wX = ((CipherState)this.target).wN0 ^ ((CipherState)this.target).wX;
        ((CipherState)this.target).wK = ((CipherState)this.target).wX ^ ((CipherState)this.target).wK;
        ((CipherState)this.target).wB0 = ((CipherState)this.target).wP & ((CipherState)this.target).wB0;
        ((CipherState)this.target).wB0 = ((CipherState)this.target).wh2 ^ ((CipherState)this.target).wB0;
        ((CipherState)this.target).wb1 = ((CipherState)this.target).wB0 ^ ((CipherState)this.target).wb1;
        ((CipherState)this.target).wd2 = ((CipherState)this.target).wP & ~((CipherState)this.target).wd2;
        ((CipherState)this.target).wd2 = ((CipherState)this.target).wh0 ^ ((CipherState)this.target).wd2;
        ((CipherState)this.target).wo = ((CipherState)this.target).wd2 ^ ((CipherState)this.target).wo;
        ((CipherState)this.target).wy0 = ((CipherState)this.target).wP & ~((CipherState)this.target).wy0;
        ((CipherState)this.target).wy0 = ((CipherState)this.target).wM1 ^ ((CipherState)this.target).wy0;
        ((CipherState)this.target).wy0 = ((CipherState)this.target).wy0 ^ ((CipherState)this.target).wa;
        ((CipherState)this.target).wy1 = ((CipherState)this.target).wi & ~((CipherState)this.target).wy1;
        ((CipherState)this.target).wy1 = ((CipherState)this.target).wR1 ^ ((CipherState)this.target).wy1;
        ((CipherState)this.target).wy1 = ((CipherState)this.target).wy & ~((CipherState)this.target).wy1;
        ((CipherState)this.target).wy1 = ((CipherState)this.target).wW1 ^ ((CipherState)this.target).wy1;
        ((CipherState)this.target).wO1 = ((CipherState)this.target).wy1 ^ ((CipherState)this.target).wO1;
        ((CipherState)this.target).wF = ((CipherState)this.target).wO1 ^ ((CipherState)this.target).wF;
        ((CipherState)this.target).wO1 = ((CipherState)this.target).wN ^ ((CipherState)this.target).wF;
        ((CipherState)this.target).wW1 = ((CipherState)this.target).wV & ~((CipherState)this.target).wO1;
        ((CipherState)this.target).wR1 = ((CipherState)this.target).wV & ((CipherState)this.target).wO1;
        ((CipherState)this.target).wR1 = ((CipherState)this.target).wO1 ^ ((CipherState)this.target).wR1;
        ((CipherState)this.target).wM1 = ((CipherState)this.target).wV & ~((CipherState)this.target).wO1;
        ((CipherState)this.target).wM1 = ((CipherState)this.target).wO1 ^ ((CipherState)this.target).wM1;
        ((CipherState)this.target).wO1 = ((CipherState)this.target).wd0 & ~((CipherState)this.target).wM1;
        ((CipherState)this.target).wM1 = ((CipherState)this.target).wM1 ^ ((CipherState)this.target).wd0;
        ((CipherState)this.target).wd2 = ((CipherState)this.target).wF & ~((CipherState)this.target).wN;
        ((CipherState)this.target).wm1 = ((CipherState)this.target).wd2 ^ ((CipherState)this.target).wm1;
        ((CipherState)this.target).wh0 = ((CipherState)this.target).wd0 & ~((CipherState)this.target).wm1;
        ((CipherState)this.target).wB0 = ((CipherState)this.target).wF & ~((CipherState)this.target).wd2;
        ((CipherState)this.target).wh2 = ((CipherState)this.target).wV & ~((CipherState)this.target).wB0;
        ((CipherState)this.target).wh2 = ((CipherState)this.target).wF ^ ((CipherState)this.target).wh2;
        ((CipherState)this.target).wB0 = ((CipherState)this.target).wV & ~((CipherState)this.target).wB0;
        ((CipherState)this.target).wX = ((CipherState)this.target).wV & ~((CipherState)this.target).wF;
        ((CipherState)this.target).wN0 = ((CipherState)this.target).wV & ~((CipherState)this.target).wF;
        ((CipherState)this.target).wN0 = ((CipherState)this.target).wN ^ ((CipherState)this.target).wN0;
        ((CipherState)this.target).wN0 = ((CipherState)this.target).wd0 | ((CipherState)this.target).wN0;
        ((CipherState)this.target).wO0 = ((CipherState)this.target).wV & ~((CipherState)this.target).wF;
        ((CipherState)this.target).wf0 = ((CipherState)this.target).wN & ((CipherState)this.target).wF;
        ((CipherState)this.target).wU0 = ((CipherState)this.target).wf0 & ~((CipherState)this.target).wd0;
        ((CipherState)this.target).wU0 = ((CipherState)this.target).wW1 ^ ((CipherState)this.target).wU0;
        ((CipherState)this.target).wU0 = ((CipherState)this.target).wl0 | ((CipherState)this.target).wU0;
        ((CipherState)this.target).wX = ((CipherState)this.target).wf0 ^ ((CipherState)this.target).wX;
        ((CipherState)this.target).wI0 = ((CipherState)this.target).wX & ~((CipherState)this.target).wd0;
        ((CipherState)this.target).wI0 = ((CipherState)this.target).wm1 ^ ((CipherState)this.target).wI0;
        ((CipherState)this.target).wI0 = ((CipherState)this.target).wI0 & ~((CipherState)this.target).wl0;
        ((CipherState)this.target).wX = ((CipherState)this.target).wX & ((CipherState)this.target).wd0;
        ((CipherState)this.target).wX = ((CipherState)this.target).wr0 ^ ((CipherState)this.target).wX;
        ((CipherState)this.target).wX = ((CipherState)this.target).wX & ~((CipherState)this.target).wl0;
        ((CipherState)this.target).wX = ((CipherState)this.target).wh0 ^ ((CipherState)this.target).wX;
        ((CipherState)this.target).wX = ((CipherState)this.target).wL0 & ((CipherState)this.target).wX;
        ((CipherState)this.target).wh0 = ((CipherState)this.target).wV & ((CipherState)this.target).wf0;
        ((CipherState)this.target).wh0 = ((CipherState)this.target).wN ^ ((CipherState)this.target).wh0;
        ((CipherState)this.target).wr0 = ((CipherState)this.target).wh0 & ((CipherState)this.target).wd0;
        ((CipherState)this.target).wh0 = ((CipherState)this.target).wh0 & ((CipherState)this.target).wd0;
        ((CipherState)this.target).wf0 = ((CipherState)this.target).wV & ((CipherState)this.target).wf0;
        ((CipherState)this.target).wm1 = ((CipherState)this.target).wN & ~((CipherState)this.target).wF;
        ((CipherState)this.target).wj2 = ((CipherState)this.target).wd0 & ~((CipherState)this.target).wm1;
        ((CipherState)this.target).wj2 = ((CipherState)this.target).wR1 ^ ((CipherState)this.target).wj2;
        ((CipherState)this.target).wU0 = ((CipherState)this.target).wj2 ^ ((CipherState)this.target).wU0;
        ((CipherState)this.target).wj2 = ((CipherState)this.target).wV & ~((CipherState)this.target).wm1;
        ((CipherState)this.target).wj2 = ((CipherState)this.target).wd2 ^ ((CipherState)this.target).wj2;
        ((CipherState)this.target).wO1 = ((CipherState)this.target).wj2 ^ ((CipherState)this.target).wO1;
        ((CipherState)this.target).wg1 = ((CipherState)this.target).wO1 ^ ((CipherState)this.target).wg1;
        ((CipherState)this.target).wX = ((CipherState)this.target).wg1 ^ ((CipherState)this.target).wX;
        ((CipherState)this.target).we0 = ((CipherState)this.target).wX ^ ((CipherState)this.target).we0;
        ((CipherState)this.target).wm1 = ((CipherState)this.target).wV & ((CipherState)this.target).wm1;
        ((CipherState)this.target).wX = ((CipherState)this.target).wF | ((CipherState)this.target).wN;
        ((CipherState)this.target).wB0 = ((CipherState)this.target).wX ^ ((CipherState)this.target).wB0;
        ((CipherState)this.target).wN0 = ((CipherState)this.target).wB0 ^ ((CipherState)this.target).wN0;
        ((CipherState)this.target).wN0 = ((CipherState)this.target).wl0 | ((CipherState)this.target).wN0;
        ((CipherState)this.target).wN0 = ((CipherState)this.target).wM1 ^ ((CipherState)this.target).wN0;
        ((CipherState)this.target).wr0 = ((CipherState)this.target).wB0 ^ ((CipherState)this.target).wr0;
        ((CipherState)this.target).wB0 = ((CipherState)this.target).wV & ~((CipherState)this.target).wX;
        ((CipherState)this.target).wB0 = ((CipherState)this.target).wB0 & ((CipherState)this.target).wd0;
        ((CipherState)this.target).wB0 = ((CipherState)this.target).wm1 ^ ((CipherState)this.target).wB0;
        ((CipherState)this.target).wI0 = ((CipherState)this.target).wB0 ^ ((CipherState)this.target).wI0;
        ((CipherState)this.target).wI0 = ((CipherState)this.target).wL0 & ~((CipherState)this.target).wI0;
        ((CipherState)this.target).wI0 = ((CipherState)this.target).wU0 ^ ((CipherState)this.target).wI0;
        ((CipherState)this.target).wI0 = ((CipherState)this.target).wI0 ^ ((CipherState)this.target).wi;
        ((CipherState)this.target).wU0 = ((CipherState)this.target).wI0 & ~((CipherState)this.target).wy0;
        ((CipherState)this.target).wa1 = ((CipherState)this.target).wX ^ ((CipherState)this.target).wa1;
        ((CipherState)this.target).wh0 = ((CipherState)this.target).wa1 ^ ((CipherState)this.target).wh0;
        ((CipherState)this.target).wa1 = ((CipherState)this.target).wV & ~((CipherState)this.target).wX;
        ((CipherState)this.target).wa1 = ((CipherState)this.target).wd2 ^ ((CipherState)this.target).wa1;
        ((CipherState)this.target).wf0 = ((CipherState)this.target).wX ^ ((CipherState)this.target).wf0;
        ((CipherState)this.target).wf0 = ((CipherState)this.target).wd0 & ~((CipherState)this.target).wf0;
        ((CipherState)this.target).wf0 = ((CipherState)this.target).wW1 ^ ((CipherState)this.target).wf0;
        ((CipherState)this.target).wO0 = ((CipherState)this.target).wX ^ ((CipherState)this.target).wO0;
        ((CipherState)this.target).wX = ((CipherState)this.target).wd0 & ~((CipherState)this.target).wO0;
        ((CipherState)this.target).wX = ((CipherState)this.target).wh2 ^ ((CipherState)this.target).wX;
        ((CipherState)this.target).wX = ((CipherState)this.target).wl0 | ((CipherState)this.target).wX;
        ((CipherState)this.target).wX = ((CipherState)this.target).wf0 ^ ((CipherState)this.target).wX;
        ((CipherState)this.target).wX = ((CipherState)this.target).wL0 & ((CipherState)this.target).wX;
        ((CipherState)this.target).wO0 = ((CipherState)this.target).wd0 & ~((CipherState)this.target).wO0;
        ((CipherState)this.target).wO0 = ((CipherState)this.target).wa1 ^ ((CipherState)this.target).wO0;
        ((CipherState)this.target).wO0 = ((CipherState)this.target).wO0 & ~((CipherState)this.target).wl0;
        ((CipherState)this.target).wO0 = ((CipherState)this.target).wh0 ^ ((CipherState)this.target).wO0;
        ((CipherState)this.target).wO0 = ((CipherState)this.target).wL0 & ~((CipherState)this.target).wO0;
        ((CipherState)this.target).wO0 = ((CipherState)this.target).wN0 ^ ((CipherState)this.target).wO0;
        ((CipherState)this.target).wk = ((CipherState)this.target).wO0 ^ ((CipherState)this.target).wk;
        ((CipherState)this.target).wO0 = ((CipherState)this.target).wd0 & ((CipherState)this.target).wF;
        ((CipherState)this.target).wO0 = ((CipherState)this.target).wR1 ^ ((CipherState)this.target).wO0;
        ((CipherState)this.target).wO0 = ((CipherState)this.target).wl0 | ((CipherState)this.target).wO0;
        ((CipherState)this.target).wO0 = ((CipherState)this.target).wr0 ^ ((CipherState)this.target).wO0;
        ((CipherState)this.target).wX = ((CipherState)this.target).wO0 ^ ((CipherState)this.target).wX;
        ((CipherState)this.target).wu1 = ((CipherState)this.target).wX ^ ((CipherState)this.target).wu1;
        ((CipherState)this.target).wJ = ((CipherState)this.target).wa | ((CipherState)this.target).wJ;
        ((CipherState)this.target).wJ = ((CipherState)this.target).wa0 ^ ((CipherState)this.target).wJ;
        ((CipherState)this.target).wo1 = ((CipherState)this.target).wJ ^ ((CipherState)this.target).wo1;
        ((CipherState)this.target).wj0 = ((CipherState)this.target).wo1 ^ ((CipherState)this.target).wj0;
        ((CipherState)this.target).wo1 = ((CipherState)this.target).wj0 | ((CipherState)this.target).wh;
        ((CipherState)this.target).wo1 = ((CipherState)this.target).wh ^ ((CipherState)this.target).wo1;
        ((CipherState)this.target).wo1 = ((CipherState)this.target).wp & ((CipherState)this.target).wo1;
        ((CipherState)this.target).wo1 = ((CipherState)this.target).wj0 ^ ((CipherState)this.target).wo1;
        ((CipherState)this.target).wJ = ((CipherState)this.target).wm0 & ~((CipherState)this.target).wj0;
        ((CipherState)this.target).wJ = ((CipherState)this.target).wn ^ ((CipherState)this.target).wJ;
        ((CipherState)this.target).wa0 = ((CipherState)this.target).wD & ~((CipherState)this.target).wj0;
        ((CipherState)this.target).wa0 = ((CipherState)this.target).wm0 ^ ((CipherState)this.target).wa0;
        ((CipherState)this.target).wX = ((CipherState)this.target).wb0 & ((CipherState)this.target).wa0;
        ((CipherState)this.target).wO0 = ((CipherState)this.target).wb0 & ~((CipherState)this.target).wa0;
        ((CipherState)this.target).wr0 = ((CipherState)this.target).wm0 & ~((CipherState)this.target).wj0;
        ((CipherState)this.target).wr0 = ((CipherState)this.target).wr0 & ~((CipherState)this.target).wb0;
        ((CipherState)this.target).wr0 = ((CipherState)this.target).wh & ~((CipherState)this.target).wr0;
        ((CipherState)this.target).wR1 = ((CipherState)this.target).wN & ~((CipherState)this.target).wj0;
        ((CipherState)this.target).wR1 = ((CipherState)this.target).wR1 & ~((CipherState)this.target).wF;
        ((CipherState)this.target).wN0 = ((CipherState)this.target).wj0 | ((CipherState)this.target).wI1;
        ((CipherState)this.target).wN0 = ((CipherState)this.target).ww1 ^ ((CipherState)this.target).wN0;
        ((CipherState)this.target).wh0 = ((CipherState)this.target).wn0 & ~((CipherState)this.target).wj0;
        ((CipherState)this.target).wh0 = ((CipherState)this.target).wH1 ^ ((CipherState)this.target).wh0;
        ((CipherState)this.target).wh0 = ((CipherState)this.target).wp & ~((CipherState)this.target).wh0;
        ((CipherState)this.target).wa1 = ((CipherState)this.target).wn & ~((CipherState)this.target).wj0;
        ((CipherState)this.target).wa1 = ((CipherState)this.target).wL ^ ((CipherState)this.target).wa1;
        ((CipherState)this.target).wa1 = ((CipherState)this.target).wb0 & ~((CipherState)this.target).wa1;
        ((CipherState)this.target).wa1 = ((CipherState)this.target).wJ ^ ((CipherState)this.target).wa1;
        ((CipherState)this.target).wa1 = ((CipherState)this.target).wh & ((CipherState)this.target).wa1;
        ((CipherState)this.target).wJ = ((CipherState)this.target).wj0 | ((CipherState)this.target).wL;
        ((CipherState)this.target).wJ = ((CipherState)this.target).wb ^ ((CipherState)this.target).wJ;
        ((CipherState)this.target).wX = ((CipherState)this.target).wJ ^ ((CipherState)this.target).wX;
        ((CipherState)this.target).wJ = ((CipherState)this.target).wm0 & ~((CipherState)this.target).wj0;
        ((CipherState)this.target).wJ = ((CipherState)this.target).wL ^ ((CipherState)this.target).wJ;
        ((CipherState)this.target).wJ = ((CipherState)this.target).wb0 & ~((CipherState)this.target).wJ;
        ((CipherState)this.target).wf0 = ((CipherState)this.target).wN & ~((CipherState)this.target).wj0;
        ((CipherState)this.target).wf0 = ((CipherState)this.target).wn0 ^ ((CipherState)this.target).wf0;
        ((CipherState)this.target).wf0 = ((CipherState)this.target).wf0 & ((CipherState)this.target).wp;
        ((CipherState)this.target).wf0 = ((CipherState)this.target).wL1 ^ ((CipherState)this.target).wf0;
        ((CipherState)this.target).wn0 = ((CipherState)this.target).wj0 | ((CipherState)this.target).ww1;
        ((CipherState)this.target).wn0 = ((CipherState)this.target).wh ^ ((CipherState)this.target).wn0;
        ((CipherState)this.target).wh2 = ((CipherState)this.target).wp | ((CipherState)this.target).wn0;
        ((CipherState)this.target).wh2 = ((CipherState)this.target).wL1 ^ ((CipherState)this.target).wh2;
        ((CipherState)this.target).wh2 = ((CipherState)this.target).wh2 & ~((CipherState)this.target).wF;
        ((CipherState)this.target).wn0 = ((CipherState)this.target).wn0 & ~((CipherState)this.target).wp;
        ((CipherState)this.target).wI1 = ((CipherState)this.target).wI1 & ~((CipherState)this.target).wj0;
        ((CipherState)this.target).wI1 = ((CipherState)this.target).wN ^ ((CipherState)this.target).wI1;
        ((CipherState)this.target).wI1 = ((CipherState)this.target).wp & ~((CipherState)this.target).wI1;
        ((CipherState)this.target).wI1 = ((CipherState)this.target).wN0 ^ ((CipherState)this.target).wI1;
        ((CipherState)this.target).wI1 = ((CipherState)this.target).wF | ((CipherState)this.target).wI1;
        ((CipherState)this.target).wN0 = ((CipherState)this.target).wj0 | ((CipherState)this.target).wN1;
        ((CipherState)this.target).wN0 = ((CipherState)this.target).wm0 ^ ((CipherState)this.target).wN0;
        ((CipherState)this.target).wW1 = ((CipherState)this.target).wL ^ ((CipherState)this.target).wj0;
        ((CipherState)this.target).wW = ((CipherState)this.target).wj0 | ((CipherState)this.target).wW;
        ((CipherState)this.target).wW = ((CipherState)this.target).wh ^ ((CipherState)this.target).wW;
        ((CipherState)this.target).wN1 = ((CipherState)this.target).wj0 | ((CipherState)this.target).wN1;
        ((CipherState)this.target).wN1 = ((CipherState)this.target).wn ^ ((CipherState)this.target).wN1;
        ((CipherState)this.target).wO0 = ((CipherState)this.target).wN1 ^ ((CipherState)this.target).wO0;
        ((CipherState)this.target).wN1 = ((CipherState)this.target).wL1 & ~((CipherState)this.target).wj0;
        ((CipherState)this.target).wN1 = ((CipherState)this.target).wL1 ^ ((CipherState)this.target).wN1;
        ((CipherState)this.target).wN1 = ((CipherState)this.target).wN1 & ~((CipherState)this.target).wp;
        ((CipherState)this.target).wN1 = ((CipherState)this.target).wF | ((CipherState)this.target).wN1;
        ((CipherState)this.target).wd2 = ((CipherState)this.target).wD & ~((CipherState)this.target).wj0;
        ((CipherState)this.target).wd2 = ((CipherState)this.target).wB ^ ((CipherState)this.target).wd2;
        ((CipherState)this.target).wd2 = ((CipherState)this.target).wb0 & ~((CipherState)this.target).wd2;
        ((CipherState)this.target).wB = ((CipherState)this.target).wD ^ ((CipherState)this.target).wj0;
        ((CipherState)this.target).wC0 = ((CipherState)this.target).wB ^ ((CipherState)this.target).wC0;
        ((CipherState)this.target).wa1 = ((CipherState)this.target).wC0 ^ ((CipherState)this.target).wa1;
        ((CipherState)this.target).wL1 = ((CipherState)this.target).wj0 | ((CipherState)this.target).wL1;
        ((CipherState)this.target).wL1 = ((CipherState)this.target).wv0 ^ ((CipherState)this.target).wL1;
        ((CipherState)this.target).wL1 = ((CipherState)this.target).wF | ((CipherState)this.target).wL1;
        ((CipherState)this.target).wL1 = ((CipherState)this.target).wW ^ ((CipherState)this.target).wL1;
        ((CipherState)this.target).wL1 = ((CipherState)this.target).wx | ((CipherState)this.target).wL1;
        ((CipherState)this.target).wc1 = ((CipherState)this.target).wc1 & ~((CipherState)this.target).wj0;
        ((CipherState)this.target).wc1 = ((CipherState)this.target).wL ^ ((CipherState)this.target).wc1;
        ((CipherState)this.target).wc1 = ((CipherState)this.target).wb0 & ~((CipherState)this.target).wc1;
        ((CipherState)this.target).wc1 = ((CipherState)this.target).wW1 ^ ((CipherState)this.target).wc1;
        ((CipherState)this.target).wH1 = ((CipherState)this.target).wH1 ^ ((CipherState)this.target).wj0;
        ((CipherState)this.target).wh0 = ((CipherState)this.target).wH1 ^ ((CipherState)this.target).wh0;
        ((CipherState)this.target).wI1 = ((CipherState)this.target).wh0 ^ ((CipherState)this.target).wI1;
        ((CipherState)this.target).wL1 = ((CipherState)this.target).wI1 ^ ((CipherState)this.target).wL1;
        ((CipherState)this.target).wY = ((CipherState)this.target).wL1 ^ ((CipherState)this.target).wY;
        ((CipherState)this.target).wL1 = ((CipherState)this.target).wY | ((CipherState)this.target).wI;
        ((CipherState)this.target).wI1 = ((CipherState)this.target).wY | ((CipherState)this.target).wI;
        ((CipherState)this.target).wh0 = ((CipherState)this.target).wY | ((CipherState)this.target).wI;
        ((CipherState)this.target).wH1 = ((CipherState)this.target).wI & ~((CipherState)this.target).wY;
        ((CipherState)this.target).wA0 = ((CipherState)this.target).wA0 ^ ((CipherState)this.target).wj0;
        ((CipherState)this.target).wW1 = ((CipherState)this.target).wb0 & ((CipherState)this.target).wA0;
        ((CipherState)this.target).wW1 = ((CipherState)this.target).wN0 ^ ((CipherState)this.target).wW1;
        ((CipherState)this.target).wN0 = ((CipherState)this.target).wh & ~((CipherState)this.target).wW1;
        ((CipherState)this.target).wN0 = ((CipherState)this.target).wW1 ^ ((CipherState)this.target).wN0;
        ((CipherState)this.target).wN0 = ((CipherState)this.target).wN0 & ~((CipherState)this.target).wT;
        ((CipherState)this.target).wW1 = ((CipherState)this.target).wb0 & ((CipherState)this.target).wA0;
        ((CipherState)this.target).wW1 = ((CipherState)this.target).wB ^ ((CipherState)this.target).wW1;
        ((CipherState)this.target).wW1 = ((CipherState)this.target).wh & ((CipherState)this.target).wW1;
        ((CipherState)this.target).wW1 = ((CipherState)this.target).wc1 ^ ((CipherState)this.target).wW1;
        ((CipherState)this.target).wN0 = ((CipherState)this.target).wW1 ^ ((CipherState)this.target).wN0;
        ((CipherState)this.target).wc = ((CipherState)this.target).wN0 ^ ((CipherState)this.target).wc;
        ((CipherState)this.target).wA0 = ((CipherState)this.target).wA0 | ((CipherState)this.target).wb0;
        ((CipherState)this.target).wA0 = ((CipherState)this.target).wh & ~((CipherState)this.target).wA0;
        ((CipherState)this.target).wN0 = ((CipherState)this.target).wj0 | ((CipherState)this.target).ww1;
        ((CipherState)this.target).wN0 = ((CipherState)this.target).wN0 & ~((CipherState)this.target).wF;
        ((CipherState)this.target).wN0 = ((CipherState)this.target).wo1 ^ ((CipherState)this.target).wN0;
        ((CipherState)this.target).wN0 = ((CipherState)this.target).wN0 & ~((CipherState)this.target).wx;
        ((CipherState)this.target).wo1 = ((CipherState)this.target).wj0 | ((CipherState)this.target).wm0;
        ((CipherState)this.target).wo1 = ((CipherState)this.target).wD ^ ((CipherState)this.target).wo1;
        ((CipherState)this.target).wJ = ((CipherState)this.target).wo1 ^ ((CipherState)this.target).wJ;
        ((CipherState)this.target).wr0 = ((CipherState)this.target).wJ ^ ((CipherState)this.target).wr0;
        ((CipherState)this.target).wP0 = ((CipherState)this.target).wo1 ^ ((CipherState)this.target).wP0;
        ((CipherState)this.target).wP0 = ((CipherState)this.target).wh & ~((CipherState)this.target).wP0;
        ((CipherState)this.target).wP0 = ((CipherState)this.target).wO0 ^ ((CipherState)this.target).wP0;
        ((CipherState)this.target).wO0 = ((CipherState)this.target).wj0 | ((CipherState)this.target).ww1;
        ((CipherState)this.target).wO0 = ((CipherState)this.target).ww1 ^ ((CipherState)this.target).wO0;
        ((CipherState)this.target).wR1 = ((CipherState)this.target).wO0 ^ ((CipherState)this.target).wR1;
        ((CipherState)this.target).wR1 = ((CipherState)this.target).wR1 | ((CipherState)this.target).wx;
        ((CipherState)this.target).wO0 = ((CipherState)this.target).wj0 | ((CipherState)this.target).wD;
        ((CipherState)this.target).wO0 = ((CipherState)this.target).wb0 & ~((CipherState)this.target).wO0;
        ((CipherState)this.target).wO0 = ((CipherState)this.target).wn ^ ((CipherState)this.target).wO0;
        ((CipherState)this.target).wO0 = ((CipherState)this.target).wh & ~((CipherState)this.target).wO0;
        ((CipherState)this.target).wO0 = ((CipherState)this.target).wL ^ ((CipherState)this.target).wO0;
        ((CipherState)this.target).wO0 = ((CipherState)this.target).wO0 | ((CipherState)this.target).wT;
        ((CipherState)this.target).wO0 = ((CipherState)this.target).wa1 ^ ((CipherState)this.target).wO0;
        ((CipherState)this.target).ww = ((CipherState)this.target).wO0 ^ ((CipherState)this.target).ww;
        ((CipherState)this.target).wO0 = ((CipherState)this.target).wo & ~((CipherState)this.target).ww;
        ((CipherState)this.target).wa1 = ((CipherState)this.target).ww ^ ((CipherState)this.target).wo;
        ((CipherState)this.target).wn = ((CipherState)this.target).wb0 & ~((CipherState)this.target).wj0;
        ((CipherState)this.target).wn = ((CipherState)this.target).wa0 ^ ((CipherState)this.target).wn;
        ((CipherState)this.target).wA0 = ((CipherState)this.target).wn ^ ((CipherState)this.target).wA0;
        ((CipherState)this.target).wA0 = ((CipherState)this.target).wT | ((CipherState)this.target).wA0;
        ((CipherState)this.target).wA0 = ((CipherState)this.target).wr0 ^ ((CipherState)this.target).wA0;
        ((CipherState)this.target).we = ((CipherState)this.target).wA0 ^ ((CipherState)this.target).we;
        ((CipherState)this.target).wA0 = ((CipherState)this.target).we & ~((CipherState)this.target).wY;
        ((CipherState)this.target).wr0 = ((CipherState)this.target).we & ~((CipherState)this.target).wI;
        ((CipherState)this.target).wn = ((CipherState)this.target).wr0 & ~((CipherState)this.target).wY;
        ((CipherState)this.target).wa0 = ((CipherState)this.target).wr0 & ~((CipherState)this.target).wY;
        ((CipherState)this.target).wo1 = ((CipherState)this.target).wr0 & ~((CipherState)this.target).wY;
        ((CipherState)this.target).wJ = ((CipherState)this.target).wY | ((CipherState)this.target).we;
        ((CipherState)this.target).wJ = ((CipherState)this.target).we ^ ((CipherState)this.target).wJ;
        ((CipherState)this.target).wW1 = ((CipherState)this.target).wI ^ ((CipherState)this.target).we;
        ((CipherState)this.target).wc1 = ((CipherState)this.target).wW1 & ~((CipherState)this.target).wY;
        ((CipherState)this.target).wA0 = ((CipherState)this.target).wW1 ^ ((CipherState)this.target).wA0;
        ((CipherState)this.target).wB = ((CipherState)this.target).wW1 & ~((CipherState)this.target).wY;
        ((CipherState)this.target).wW1 = ((CipherState)this.target).wY | ((CipherState)this.target).wW1;
        ((CipherState)this.target).wW1 = ((CipherState)this.target).wI ^ ((CipherState)this.target).wW1;
        ((CipherState)this.target).wh0 = ((CipherState)this.target).we ^ ((CipherState)this.target).wh0;
        ((CipherState)this.target).wv0 = ((CipherState)this.target).wY | ((CipherState)this.target).we;
        ((CipherState)this.target).wv0 = ((CipherState)this.target).wr0 ^ ((CipherState)this.target).wv0;
        ((CipherState)this.target).wC0 = ((CipherState)this.target).we ^ ((CipherState)this.target).wY;
        ((CipherState)this.target).wB0 = ((CipherState)this.target).we & ~((CipherState)this.target).wY;
        ((CipherState)this.target).wm1 = ((CipherState)this.target).we & ~((CipherState)this.target).wY;
        ((CipherState)this.target).wM1 = ((CipherState)this.target).wI | ((CipherState)this.target).we;
        ((CipherState)this.target).wH1 = ((CipherState)this.target).wM1 ^ ((CipherState)this.target).wH1;
        ((CipherState)this.target).wg1 = ((CipherState)this.target).wY | ((CipherState)this.target).wM1;
        ((CipherState)this.target).wg1 = ((CipherState)this.target).wr0 ^ ((CipherState)this.target).wg1;
        ((CipherState)this.target).wo1 = ((CipherState)this.target).wM1 ^ ((CipherState)this.target).wo1;
        ((CipherState)this.target).wm1 = ((CipherState)this.target).wM1 ^ ((CipherState)this.target).wm1;
        ((CipherState)this.target).wr0 = ((CipherState)this.target).wM1 & ~((CipherState)this.target).we;
        ((CipherState)this.target).wL1 = ((CipherState)this.target).wr0 ^ ((CipherState)this.target).wL1;
        ((CipherState)this.target).wr0 = ((CipherState)this.target).wY | ((CipherState)this.target).wM1;
        ((CipherState)this.target).wO1 = ((CipherState)this.target).wY | ((CipherState)this.target).we;
        ((CipherState)this.target).wj2 = ((CipherState)this.target).wI & ~((CipherState)this.target).we;
        ((CipherState)this.target).wk2 = ((CipherState)this.target).wj2 & ~((CipherState)this.target).wY;
        ((CipherState)this.target).wk2 = ((CipherState)this.target).wI ^ ((CipherState)this.target).wk2;
        ((CipherState)this.target).wB0 = ((CipherState)this.target).wj2 ^ ((CipherState)this.target).wB0;
        ((CipherState)this.target).wd = ((CipherState)this.target).wj2 & ~((CipherState)this.target).wY;
        ((CipherState)this.target).wd = ((CipherState)this.target).wM1 ^ ((CipherState)this.target).wd;
        ((CipherState)this.target).wB = ((CipherState)this.target).wj2 ^ ((CipherState)this.target).wB;
        ((CipherState)this.target).wj2 = ((CipherState)this.target).wI & ((CipherState)this.target).we;
        ((CipherState)this.target).wc1 = ((CipherState)this.target).wj2 ^ ((CipherState)this.target).wc1;
        ((CipherState)this.target).wI1 = ((CipherState)this.target).wj2 ^ ((CipherState)this.target).wI1;
        ((CipherState)this.target).wa0 = ((CipherState)this.target).wj2 ^ ((CipherState)this.target).wa0;
        ((CipherState)this.target).wV1 = ((CipherState)this.target).wY | ((CipherState)this.target).wj2;
        ((CipherState)this.target).wV1 = ((CipherState)this.target).wI ^ ((CipherState)this.target).wV1;
        ((CipherState)this.target).wj2 = ((CipherState)this.target).we & ~((CipherState)this.target).wj2;
        ((CipherState)this.target).wD1 = ((CipherState)this.target).ww1 & ~((CipherState)this.target).wj0;
        ((CipherState)this.target).wD1 = ((CipherState)this.target).wN ^ ((CipherState)this.target).wD1;
        ((CipherState)this.target).wh1 = ((CipherState)this.target).wD1 ^ ((CipherState)this.target).wh1;
        ((CipherState)this.target).wh1 = ((CipherState)this.target).wh1 & ~((CipherState)this.target).wF;
        ((CipherState)this.target).wh1 = ((CipherState)this.target).wf0 ^ ((CipherState)this.target).wh1;
        ((CipherState)this.target).wh1 = ((CipherState)this.target).wx | ((CipherState)this.target).wh1;
        ((CipherState)this.target).wn0 = ((CipherState)this.target).wD1 ^ ((CipherState)this.target).wn0;
        ((CipherState)this.target).wh2 = ((CipherState)this.target).wn0 ^ ((CipherState)this.target).wh2;
        ((CipherState)this.target).wR1 = ((CipherState)this.target).wh2 ^ ((CipherState)this.target).wR1;
        ((CipherState)this.target).ws1 = ((CipherState)this.target).wR1 ^ ((CipherState)this.target).ws1;
        ((CipherState)this.target).wR1 = ((CipherState)this.target).we & ~((CipherState)this.target).ws1;
        ((CipherState)this.target).wh2 = ((CipherState)this.target).we0 & ~((CipherState)this.target).ws1;
        ((CipherState)this.target).wb = ((CipherState)this.target).wb & ~((CipherState)this.target).wj0;
        ((CipherState)this.target).wb = ((CipherState)this.target).wm0 ^ ((CipherState)this.target).wb;
        ((CipherState)this.target).wd2 = ((CipherState)this.target).wb ^ ((CipherState)this.target).wd2;
        ((CipherState)this.target).wd2 = ((CipherState)this.target).wh & ((CipherState)this.target).wd2;
        ((CipherState)this.target).wd2 = ((CipherState)this.target).wX ^ ((CipherState)this.target).wd2;
        ((CipherState)this.target).wd2 = ((CipherState)this.target).wT | ((CipherState)this.target).wd2;
        ((CipherState)this.target).wd2 = ((CipherState)this.target).wP0 ^ ((CipherState)this.target).wd2;
        ((CipherState)this.target).wd2 = ((CipherState)this.target).wd2 ^ ((CipherState)this.target).wq;
        ((CipherState)this.target).wP0 = ((CipherState)this.target).wy0 | ((CipherState)this.target).wd2;
        ((CipherState)this.target).wX = ((CipherState)this.target).wd2 & ~((CipherState)this.target).wy0;
        ((CipherState)this.target).wb = ((CipherState)this.target).wI0 | ((CipherState)this.target).wd2;
        ((CipherState)this.target).ww1 = ((CipherState)this.target).ww1 & ~((CipherState)this.target).wj0;
        ((CipherState)this.target).ww1 = ((CipherState)this.target).ww1 & ~((CipherState)this.target).wp;
        ((CipherState)this.target).ww1 = ((CipherState)this.target).wj0 ^ ((CipherState)this.target).ww1;
        ((CipherState)this.target).ww1 = ((CipherState)this.target).wF | ((CipherState)this.target).ww1;
        ((CipherState)this.target).ww1 = ((CipherState)this.target).wZ0 ^ ((CipherState)this.target).ww1;
        ((CipherState)this.target).wN0 = ((CipherState)this.target).ww1 ^ ((CipherState)this.target).wN0;
        ((CipherState)this.target).wG = ((CipherState)this.target).wN0 ^ ((CipherState)this.target).wG;
        ((CipherState)this.target).wN0 = ((CipherState)this.target).wN & ~((CipherState)this.target).wj0;
        ((CipherState)this.target).wN0 = ((CipherState)this.target).wh ^ ((CipherState)this.target).wN0;
        ((CipherState)this.target).wN0 = ((CipherState)this.target).wN0 & ~((CipherState)this.target).wp;
        ((CipherState)this.target).wN0 = ((CipherState)this.target).wW ^ ((CipherState)this.target).wN0;
        ((CipherState)this.target).wN1 = ((CipherState)this.target).wN0 ^ ((CipherState)this.target).wN1;
        ((CipherState)this.target).wh1 = ((CipherState)this.target).wN1 ^ ((CipherState)this.target).wh1;
        ((CipherState)this.target).wc0 = ((CipherState)this.target).wh1 ^ ((CipherState)this.target).wc0;
        ((CipherState)this.target).wh1 = ((CipherState)this.target).wc0 | ((CipherState)this.target).wi2;
        ((CipherState)this.target).wZ1 = ((CipherState)this.target).wZ1 & ~((CipherState)this.target).wa;
        ((CipherState)this.target).wZ1 = ((CipherState)this.target).wr ^ ((CipherState)this.target).wZ1;
        ((CipherState)this.target).wZ1 = ((CipherState)this.target).wk0 & ((CipherState)this.target).wZ1;
        ((CipherState)this.target).wZ1 = ((CipherState)this.target).wo0 ^ ((CipherState)this.target).wZ1;
        ((CipherState)this.target).wj = ((CipherState)this.target).wZ1 ^ ((CipherState)this.target).wj;
        ((CipherState)this.target).wZ1 = ((CipherState)this.target).wS1 ^ ((CipherState)this.target).wj;
        ((CipherState)this.target).wo0 = ((CipherState)this.target).wj & ~((CipherState)this.target).wE1;
        ((CipherState)this.target).wr = ((CipherState)this.target).wL0 & ((CipherState)this.target).wo0;
        ((CipherState)this.target).wo0 = ((CipherState)this.target).wL0 & ~((CipherState)this.target).wo0;
        ((CipherState)this.target).wo0 = ((CipherState)this.target).wb2 ^ ((CipherState)this.target).wo0;
        ((CipherState)this.target).wo0 = ((CipherState)this.target).wi1 & ((CipherState)this.target).wo0;
        ((CipherState)this.target).wN1 = ((CipherState)this.target).wj & ~((CipherState)this.target).wl1;
        ((CipherState)this.target).wN1 = ((CipherState)this.target).wE1 ^ ((CipherState)this.target).wN1;
        ((CipherState)this.target).wN1 = ((CipherState)this.target).wL0 & ((CipherState)this.target).wN1;
        ((CipherState)this.target).wN0 = ((CipherState)this.target).wj & ~((CipherState)this.target).wE1;
        ((CipherState)this.target).wN0 = ((CipherState)this.target).wl1 ^ ((CipherState)this.target).wN0;
        ((CipherState)this.target).wW = ((CipherState)this.target).wL0 & ((CipherState)this.target).wN0;
        ((CipherState)this.target).wW = ((CipherState)this.target).wZ1 ^ ((CipherState)this.target).wW;
        ((CipherState)this.target).wo0 = ((CipherState)this.target).wW ^ ((CipherState)this.target).wo0;
        ((CipherState)this.target).wW = ((CipherState)this.target).wL0 | ((CipherState)this.target).wN0;
        ((CipherState)this.target).wW = ((CipherState)this.target).wi1 & ((CipherState)this.target).wW;
        ((CipherState)this.target).wZ1 = ((CipherState)this.target).wj & ((CipherState)this.target).wE1;
        ((CipherState)this.target).wZ1 = ((CipherState)this.target).wD0 ^ ((CipherState)this.target).wZ1;
        ((CipherState)this.target).ww1 = ((CipherState)this.target).wL0 & ((CipherState)this.target).wZ1;
        ((CipherState)this.target).wZ1 = ((CipherState)this.target).wL0 & ((CipherState)this.target).wZ1;
        ((CipherState)this.target).wZ0 = ((CipherState)this.target).wj & ((CipherState)this.target).wE1;
        ((CipherState)this.target).wZ0 = ((CipherState)this.target).wl1 ^ ((CipherState)this.target).wZ0;
        ((CipherState)this.target).wZ0 = ((CipherState)this.target).wL0 & ~((CipherState)this.target).wZ0;
        ((CipherState)this.target).wm0 = ((CipherState)this.target).wj & ~((CipherState)this.target).wE1;
        ((CipherState)this.target).wm0 = ((CipherState)this.target).wD0 ^ ((CipherState)this.target).wm0;
        ((CipherState)this.target).wZ1 = ((CipherState)this.target).wm0 ^ ((CipherState)this.target).wZ1;
        ((CipherState)this.target).wZ1 = ((CipherState)this.target).wi1 & ~((CipherState)this.target).wZ1;
        ((CipherState)this.target).wm0 = ((CipherState)this.target).wj & ~((CipherState)this.target).wE1;
        ((CipherState)this.target).wm0 = ((CipherState)this.target).wb2 ^ ((CipherState)this.target).wm0;
        ((CipherState)this.target).wm0 = ((CipherState)this.target).wL0 & ((CipherState)this.target).wm0;
        ((CipherState)this.target).wm0 = ((CipherState)this.target).wi1 & ~((CipherState)this.target).wm0;
        ((CipherState)this.target).wD0 = ((CipherState)this.target).wb2 ^ ((CipherState)this.target).wj;
        ((CipherState)this.target).wN1 = ((CipherState)this.target).wD0 ^ ((CipherState)this.target).wN1;
        ((CipherState)this.target).wD0 = ((CipherState)this.target).wD0 & ~((CipherState)this.target).wL0;
        ((CipherState)this.target).wK0 = ((CipherState)this.target).wj & ~((CipherState)this.target).wK0;
        ((CipherState)this.target).wK0 = ((CipherState)this.target).wb2 ^ ((CipherState)this.target).wK0;
        ((CipherState)this.target).wD0 = ((CipherState)this.target).wK0 ^ ((CipherState)this.target).wD0;
        ((CipherState)this.target).wD0 = ((CipherState)this.target).wi1 & ((CipherState)this.target).wD0;
        ((CipherState)this.target).wD0 = ((CipherState)this.target).wN1 ^ ((CipherState)this.target).wD0;
        ((CipherState)this.target).wD0 = ((CipherState)this.target).wl0 | ((CipherState)this.target).wD0;
        ((CipherState)this.target).wN1 = ((CipherState)this.target).wE1 ^ ((CipherState)this.target).wj;
        ((CipherState)this.target).wN1 = ((CipherState)this.target).wL0 & ((CipherState)this.target).wN1;
        ((CipherState)this.target).wN1 = ((CipherState)this.target).wK0 ^ ((CipherState)this.target).wN1;
        ((CipherState)this.target).wK0 = ((CipherState)this.target).wj & ~((CipherState)this.target).ws0;
        ((CipherState)this.target).wr = ((CipherState)this.target).wK0 ^ ((CipherState)this.target).wr;
        ((CipherState)this.target).wZ1 = ((CipherState)this.target).wr ^ ((CipherState)this.target).wZ1;
        ((CipherState)this.target).wZ1 = ((CipherState)this.target).wZ1 & ((CipherState)this.target).wl0;
        ((CipherState)this.target).wS1 = ((CipherState)this.target).wj & ~((CipherState)this.target).wS1;
        ((CipherState)this.target).wS1 = ((CipherState)this.target).ws0 ^ ((CipherState)this.target).wS1;
        ((CipherState)this.target).wJ1 = ((CipherState)this.target).wS1 ^ ((CipherState)this.target).wJ1;
        ((CipherState)this.target).wJ1 = ((CipherState)this.target).wi1 & ~((CipherState)this.target).wJ1;
        ((CipherState)this.target).wJ1 = ((CipherState)this.target).wl0 & ~((CipherState)this.target).wJ1;
        ((CipherState)this.target).wJ1 = ((CipherState)this.target).wo0 ^ ((CipherState)this.target).wJ1;
        ((CipherState)this.target).wO = ((CipherState)this.target).wJ1 ^ ((CipherState)this.target).wO;
        ((CipherState)this.target).ww1 = ((CipherState)this.target).wS1 ^ ((CipherState)this.target).ww1;
        ((CipherState)this.target).ww1 = ((CipherState)this.target).wi1 & ((CipherState)this.target).ww1;
        ((CipherState)this.target).ww1 = ((CipherState)this.target).wN1 ^ ((CipherState)this.target).ww1;
        ((CipherState)this.target).ww1 = ((CipherState)this.target).ww1 & ((CipherState)this.target).wl0;
        ((CipherState)this.target).wN1 = ((CipherState)this.target).wj & ((CipherState)this.target).wE1;
        ((CipherState)this.target).wN1 = ((CipherState)this.target).wE1 ^ ((CipherState)this.target).wN1;
        ((CipherState)this.target).wN1 = ((CipherState)this.target).wL0 & ~((CipherState)this.target).wN1;
        ((CipherState)this.target).wN1 = ((CipherState)this.target).wN0 ^ ((CipherState)this.target).wN1;
        ((CipherState)this.target).wm0 = ((CipherState)this.target).wN1 ^ ((CipherState)this.target).wm0;
        ((CipherState)this.target).ww1 = ((CipherState)this.target).wm0 ^ ((CipherState)this.target).ww1;
        ((CipherState)this.target).wE = ((CipherState)this.target).ww1 ^ ((CipherState)this.target).wE;
        ((CipherState)this.target).ww1 = ((CipherState)this.target).wE & ~((CipherState)this.target).ww;
        ((CipherState)this.target).wN1 = ((CipherState)this.target).wE & ~((CipherState)this.target).ww1;
        ((CipherState)this.target).wN1 = ((CipherState)this.target).wN1 ^ ((CipherState)this.target).wo;
        ((CipherState)this.target).wN0 = ((CipherState)this.target).wi2 | ((CipherState)this.target).wE;
        ((CipherState)this.target).wS1 = ((CipherState)this.target).wc0 | ((CipherState)this.target).wN0;
        ((CipherState)this.target).wJ1 = ((CipherState)this.target).wE & ~((CipherState)this.target).wi2;
        ((CipherState)this.target).wo0 = ((CipherState)this.target).wE & ~((CipherState)this.target).wJ1;
        ((CipherState)this.target).ws0 = ((CipherState)this.target).wo & ~((CipherState)this.target).wE;
        ((CipherState)this.target).wr = ((CipherState)this.target).wE & ((CipherState)this.target).ww;
        ((CipherState)this.target).ws0 = ((CipherState)this.target).wr ^ ((CipherState)this.target).ws0;
        ((CipherState)this.target).wK0 = ((CipherState)this.target).wo & ((CipherState)this.target).wr;
        ((CipherState)this.target).wb2 = ((CipherState)this.target).wi2 ^ ((CipherState)this.target).wE;
        ((CipherState)this.target).wn0 = ((CipherState)this.target).wo & ((CipherState)this.target).wE;
        ((CipherState)this.target).wn0 = ((CipherState)this.target).ww1 ^ ((CipherState)this.target).wn0;
        ((CipherState)this.target).wD1 = ((CipherState)this.target).wo & ((CipherState)this.target).wE;
        ((CipherState)this.target).wD1 = ((CipherState)this.target).wr ^ ((CipherState)this.target).wD1;
        ((CipherState)this.target).wr = ((CipherState)this.target).ww & ~((CipherState)this.target).wE;
        ((CipherState)this.target).wf0 = ((CipherState)this.target).wr | ((CipherState)this.target).wE;
        ((CipherState)this.target).wf0 = ((CipherState)this.target).wf0 ^ ((CipherState)this.target).wo;
        ((CipherState)this.target).wK0 = ((CipherState)this.target).wr ^ ((CipherState)this.target).wK0;
        ((CipherState)this.target).wM0 = ((CipherState)this.target).wo & ((CipherState)this.target).wE;
        ((CipherState)this.target).wM0 = ((CipherState)this.target).wr ^ ((CipherState)this.target).wM0;
        ((CipherState)this.target).wr = ((CipherState)this.target).wo & ~((CipherState)this.target).wE;
        ((CipherState)this.target).wr = ((CipherState)this.target).ww1 ^ ((CipherState)this.target).wr;
        ((CipherState)this.target).wq0 = ((CipherState)this.target).wo & ~((CipherState)this.target).wE;
        ((CipherState)this.target).wR = ((CipherState)this.target).wi2 & ~((CipherState)this.target).wE;
        ((CipherState)this.target).wv1 = ((CipherState)this.target).wE | ((CipherState)this.target).wR;
        ((CipherState)this.target).wS0 = ((CipherState)this.target).ww ^ ((CipherState)this.target).wE;
        ((CipherState)this.target).wU1 = ((CipherState)this.target).wo & ~((CipherState)this.target).wS0;
        ((CipherState)this.target).wU1 = ((CipherState)this.target).wS0 ^ ((CipherState)this.target).wU1;
        ((CipherState)this.target).wJ0 = ((CipherState)this.target).wo & ((CipherState)this.target).wS0;
        ((CipherState)this.target).wJ0 = ((CipherState)this.target).wS0 ^ ((CipherState)this.target).wJ0;
        ((CipherState)this.target).wq0 = ((CipherState)this.target).wS0 ^ ((CipherState)this.target).wq0;
        ((CipherState)this.target).wQ1 = ((CipherState)this.target).wo & ((CipherState)this.target).wS0;
        ((CipherState)this.target).wQ1 = ((CipherState)this.target).wE ^ ((CipherState)this.target).wQ1;
        ((CipherState)this.target).wj1 = ((CipherState)this.target).wo & ((CipherState)this.target).wE;
        ((CipherState)this.target).wj1 = ((CipherState)this.target).ww ^ ((CipherState)this.target).wj1;
        ((CipherState)this.target).wx1 = ((CipherState)this.target).wi2 & ((CipherState)this.target).wE;
        ((CipherState)this.target).wD0 = ((CipherState)this.target).wm0 ^ ((CipherState)this.target).wD0;
        ((CipherState)this.target).wA = ((CipherState)this.target).wD0 ^ ((CipherState)this.target).wA;
        ((CipherState)this.target).wH0 = ((CipherState)this.target).wj & ((CipherState)this.target).wH0;
        ((CipherState)this.target).wH0 = ((CipherState)this.target).wE1 ^ ((CipherState)this.target).wH0;
        ((CipherState)this.target).wZ0 = ((CipherState)this.target).wH0 ^ ((CipherState)this.target).wZ0;
        ((CipherState)this.target).wW = ((CipherState)this.target).wZ0 ^ ((CipherState)this.target).wW;
        ((CipherState)this.target).wZ1 = ((CipherState)this.target).wW ^ ((CipherState)this.target).wZ1;
        ((CipherState)this.target).wm = ((CipherState)this.target).wZ1 ^ ((CipherState)this.target).wm;
        ((CipherState)this.target).wR1 = ((CipherState)this.target).wm & ~((CipherState)this.target).wR1;
        ((CipherState)this.target).wq = ((CipherState)this.target).wq & ((CipherState)this.target).wa;
        ((CipherState)this.target).wq = ((CipherState)this.target).wp0 ^ ((CipherState)this.target).wq;
        ((CipherState)this.target).wq = ((CipherState)this.target).wi | ((CipherState)this.target).wq;
        ((CipherState)this.target).wY0 = ((CipherState)this.target).wq ^ ((CipherState)this.target).wY0;
        ((CipherState)this.target).wY0 = ((CipherState)this.target).wY0 & ~((CipherState)this.target).wk0;
        ((CipherState)this.target).wY0 = ((CipherState)this.target).wy1 ^ ((CipherState)this.target).wY0;
        ((CipherState)this.target).wY1 = ((CipherState)this.target).wY0 ^ ((CipherState)this.target).wY1;
        ((CipherState)this.target).wY0 = ((CipherState)this.target).wY1 & ~((CipherState)this.target).wf2;
        ((CipherState)this.target).wy1 = ((CipherState)this.target).wt | ((CipherState)this.target).wY0;
        ((CipherState)this.target).wY0 = ((CipherState)this.target).wt | ((CipherState)this.target).wY0;
        ((CipherState)this.target).wQ0 = ((CipherState)this.target).wY1 & ((CipherState)this.target).wQ0;
        ((CipherState)this.target).wQ0 = ((CipherState)this.target).wl2 ^ ((CipherState)this.target).wQ0;
        ((CipherState)this.target).wQ0 = ((CipherState)this.target).wx0 & ~((CipherState)this.target).wQ0;
        ((CipherState)this.target).we2 = ((CipherState)this.target).wY1 & ~((CipherState)this.target).we2;
        ((CipherState)this.target).we2 = ((CipherState)this.target).wn2 ^ ((CipherState)this.target).we2;
        ((CipherState)this.target).wn2 = ((CipherState)this.target).wY1 & ~((CipherState)this.target).wf2;
        ((CipherState)this.target).wn2 = ((CipherState)this.target).wf2 ^ ((CipherState)this.target).wn2;
        ((CipherState)this.target).wn2 = ((CipherState)this.target).wt & ((CipherState)this.target).wn2;
        ((CipherState)this.target).wW0 = ((CipherState)this.target).wY1 & ~((CipherState)this.target).wW0;
        ((CipherState)this.target).wW0 = ((CipherState)this.target).wk1 ^ ((CipherState)this.target).wW0;
        ((CipherState)this.target).wW0 = ((CipherState)this.target).wx0 & ~((CipherState)this.target).wW0;
        ((CipherState)this.target).wX1 = ((CipherState)this.target).wX1 & ~((CipherState)this.target).wY1;
        ((CipherState)this.target).wk1 = ((CipherState)this.target).wY1 & ~((CipherState)this.target).wt;
        ((CipherState)this.target).wl2 = ((CipherState)this.target).wY1 & ((CipherState)this.target).wf2;
        ((CipherState)this.target).wq = ((CipherState)this.target).wY1 & ~((CipherState)this.target).wz0;
        ((CipherState)this.target).wq = ((CipherState)this.target).wX0 ^ ((CipherState)this.target).wq;
        ((CipherState)this.target).wi = ((CipherState)this.target).wY1 & ((CipherState)this.target).wa2;
        ((CipherState)this.target).wi = ((CipherState)this.target).wP1 ^ ((CipherState)this.target).wi;
        ((CipherState)this.target).wi = ((CipherState)this.target).wx0 & ~((CipherState)this.target).wi;
        ((CipherState)this.target).wC = ((CipherState)this.target).wY1 & ~((CipherState)this.target).wC;
        ((CipherState)this.target).wC = ((CipherState)this.target).wu0 ^ ((CipherState)this.target).wC;
        ((CipherState)this.target).wC = ((CipherState)this.target).wx0 & ~((CipherState)this.target).wC;
        ((CipherState)this.target).wC = ((CipherState)this.target).we2 ^ ((CipherState)this.target).wC;
        ((CipherState)this.target).we2 = ((CipherState)this.target).wY1 & ((CipherState)this.target).wf2;
        ((CipherState)this.target).we2 = ((CipherState)this.target).wf2 ^ ((CipherState)this.target).we2;
        ((CipherState)this.target).we2 = ((CipherState)this.target).we2 & ~((CipherState)this.target).wt;
        ((CipherState)this.target).wu0 = ((CipherState)this.target).wg0 | ((CipherState)this.target).wY1;
        ((CipherState)this.target).wu0 = ((CipherState)this.target).wX0 ^ ((CipherState)this.target).wu0;
        ((CipherState)this.target).wi = ((CipherState)this.target).wu0 ^ ((CipherState)this.target).wi;
        ((CipherState)this.target).wu0 = ((CipherState)this.target).wY1 & ((CipherState)this.target).wX0;
        ((CipherState)this.target).wu0 = ((CipherState)this.target).wg2 ^ ((CipherState)this.target).wu0;
        ((CipherState)this.target).wu0 = ((CipherState)this.target).wx0 & ((CipherState)this.target).wu0;
        ((CipherState)this.target).wu0 = ((CipherState)this.target).wt1 ^ ((CipherState)this.target).wu0;
        ((CipherState)this.target).wu0 = ((CipherState)this.target).wr1 & ~((CipherState)this.target).wu0;
        ((CipherState)this.target).wu0 = ((CipherState)this.target).wC ^ ((CipherState)this.target).wu0;
        ((CipherState)this.target).wU = ((CipherState)this.target).wu0 ^ ((CipherState)this.target).wU;
        ((CipherState)this.target).wV0 = ((CipherState)this.target).wY1 & ~((CipherState)this.target).wV0;
        ((CipherState)this.target).wV0 = ((CipherState)this.target).wg0 ^ ((CipherState)this.target).wV0;
        ((CipherState)this.target).wV0 = ((CipherState)this.target).wx0 & ((CipherState)this.target).wV0;
        ((CipherState)this.target).wV0 = ((CipherState)this.target).wq ^ ((CipherState)this.target).wV0;
        ((CipherState)this.target).wA1 = ((CipherState)this.target).wY1 & ~((CipherState)this.target).wA1;
        ((CipherState)this.target).wA1 = ((CipherState)this.target).wg2 ^ ((CipherState)this.target).wA1;
        ((CipherState)this.target).wQ0 = ((CipherState)this.target).wA1 ^ ((CipherState)this.target).wQ0;
        ((CipherState)this.target).wa2 = ((CipherState)this.target).wY1 & ((CipherState)this.target).wa2;
        ((CipherState)this.target).wa2 = ((CipherState)this.target).wc2 ^ ((CipherState)this.target).wa2;
        ((CipherState)this.target).wa2 = ((CipherState)this.target).wr1 & ~((CipherState)this.target).wa2;
        ((CipherState)this.target).wa2 = ((CipherState)this.target).wQ0 ^ ((CipherState)this.target).wa2;
        ((CipherState)this.target).wu = ((CipherState)this.target).wa2 ^ ((CipherState)this.target).wu;
        ((CipherState)this.target).wa2 = ((CipherState)this.target).wu | ((CipherState)this.target).we;
        ((CipherState)this.target).wQ0 = ((CipherState)this.target).wu & ~((CipherState)this.target).ws1;
        ((CipherState)this.target).wc2 = ((CipherState)this.target).wu ^ ((CipherState)this.target).we;
        ((CipherState)this.target).wA1 = ((CipherState)this.target).wc2 & ~((CipherState)this.target).ws1;
        ((CipherState)this.target).wA1 = ((CipherState)this.target).wu ^ ((CipherState)this.target).wA1;
        ((CipherState)this.target).wA1 = ((CipherState)this.target).wm & ~((CipherState)this.target).wA1;
        ((CipherState)this.target).wg2 = ((CipherState)this.target).wc2 & ~((CipherState)this.target).ws1;
        ((CipherState)this.target).wg2 = ((CipherState)this.target).wa2 ^ ((CipherState)this.target).wg2;
        ((CipherState)this.target).wg2 = ((CipherState)this.target).wm & ~((CipherState)this.target).wg2;
        ((CipherState)this.target).wa2 = ((CipherState)this.target).wc2 & ~((CipherState)this.target).ws1;
        ((CipherState)this.target).wa2 = ((CipherState)this.target).we ^ ((CipherState)this.target).wa2;
        ((CipherState)this.target).wR1 = ((CipherState)this.target).wa2 ^ ((CipherState)this.target).wR1;
        ((CipherState)this.target).wQ0 = ((CipherState)this.target).wc2 ^ ((CipherState)this.target).wQ0;
        ((CipherState)this.target).wQ0 = ((CipherState)this.target).wm & ((CipherState)this.target).wQ0;
        ((CipherState)this.target).wa2 = ((CipherState)this.target).ws1 | ((CipherState)this.target).wc2;
        ((CipherState)this.target).wa2 = ((CipherState)this.target).wu ^ ((CipherState)this.target).wa2;
        ((CipherState)this.target).wg2 = ((CipherState)this.target).wa2 ^ ((CipherState)this.target).wg2;
        ((CipherState)this.target).wa2 = ((CipherState)this.target).ws1 | ((CipherState)this.target).wc2;
        ((CipherState)this.target).wa2 = ((CipherState)this.target).wc2 ^ ((CipherState)this.target).wa2;
        ((CipherState)this.target).wc2 = ((CipherState)this.target).wa2 & ((CipherState)this.target).wm;
        ((CipherState)this.target).wa2 = ((CipherState)this.target).wa2 & ~((CipherState)this.target).wm;
        ((CipherState)this.target).wq = ((CipherState)this.target).we & ~((CipherState)this.target).wu;
        ((CipherState)this.target).wg0 = ((CipherState)this.target).ws1 | ((CipherState)this.target).wq;
        ((CipherState)this.target).wu0 = ((CipherState)this.target).wm & ~((CipherState)this.target).wq;
        ((CipherState)this.target).wc2 = ((CipherState)this.target).wq ^ ((CipherState)this.target).wc2;
        ((CipherState)this.target).wc2 = ((CipherState)this.target).wK | ((CipherState)this.target).wc2;
        ((CipherState)this.target).wC = ((CipherState)this.target).wq & ~((CipherState)this.target).ws1;
        ((CipherState)this.target).wt1 = ((CipherState)this.target).ws1 | ((CipherState)this.target).wu;
        ((CipherState)this.target).wP1 = ((CipherState)this.target).we & ((CipherState)this.target).wu;
        ((CipherState)this.target).wt1 = ((CipherState)this.target).wP1 ^ ((CipherState)this.target).wt1;
        ((CipherState)this.target).wQ0 = ((CipherState)this.target).wt1 ^ ((CipherState)this.target).wQ0;
        ((CipherState)this.target).wc2 = ((CipherState)this.target).wQ0 ^ ((CipherState)this.target).wc2;
        ((CipherState)this.target).wQ0 = ((CipherState)this.target).wu & ~((CipherState)this.target).we;
        ((CipherState)this.target).wt1 = ((CipherState)this.target).wQ0 & ~((CipherState)this.target).ws1;
        ((CipherState)this.target).wt1 = ((CipherState)this.target).wq ^ ((CipherState)this.target).wt1;
        ((CipherState)this.target).wu0 = ((CipherState)this.target).wt1 ^ ((CipherState)this.target).wu0;
        ((CipherState)this.target).wu0 = ((CipherState)this.target).wK | ((CipherState)this.target).wu0;
        ((CipherState)this.target).wu0 = ((CipherState)this.target).wg2 ^ ((CipherState)this.target).wu0;
        ((CipherState)this.target).wg2 = ((CipherState)this.target).wu1 & ~((CipherState)this.target).wu0;
        ((CipherState)this.target).wu0 = ((CipherState)this.target).wu0 & ~((CipherState)this.target).wu1;
        ((CipherState)this.target).wt1 = ((CipherState)this.target).wm & ~((CipherState)this.target).wQ0;
        ((CipherState)this.target).wt1 = ((CipherState)this.target).wC ^ ((CipherState)this.target).wt1;
        ((CipherState)this.target).wt1 = ((CipherState)this.target).wt1 & ~((CipherState)this.target).wK;
        ((CipherState)this.target).wg0 = ((CipherState)this.target).wQ0 ^ ((CipherState)this.target).wg0;
        ((CipherState)this.target).wA1 = ((CipherState)this.target).wg0 ^ ((CipherState)this.target).wA1;
        ((CipherState)this.target).wt1 = ((CipherState)this.target).wA1 ^ ((CipherState)this.target).wt1;
        ((CipherState)this.target).wA1 = ((CipherState)this.target).wu1 | ((CipherState)this.target).wt1;
        ((CipherState)this.target).wA1 = ((CipherState)this.target).wc2 ^ ((CipherState)this.target).wA1;
        ((CipherState)this.target).wl = ((CipherState)this.target).wA1 ^ ((CipherState)this.target).wl;
        ((CipherState)this.target).wt1 = ((CipherState)this.target).wt1 & ((CipherState)this.target).wu1;
        ((CipherState)this.target).wt1 = ((CipherState)this.target).wc2 ^ ((CipherState)this.target).wt1;
        ((CipherState)this.target).wt1 = ((CipherState)this.target).wt1 ^ ((CipherState)this.target).wx0;
        ((CipherState)this.target).wa2 = ((CipherState)this.target).wQ0 ^ ((CipherState)this.target).wa2;
        ((CipherState)this.target).wa2 = ((CipherState)this.target).wK | ((CipherState)this.target).wa2;
        ((CipherState)this.target).wa2 = ((CipherState)this.target).wR1 ^ ((CipherState)this.target).wa2;
        ((CipherState)this.target).wu0 = ((CipherState)this.target).wa2 ^ ((CipherState)this.target).wu0;
        ((CipherState)this.target).wb0 = ((CipherState)this.target).wu0 ^ ((CipherState)this.target).wb0;
        ((CipherState)this.target).wg2 = ((CipherState)this.target).wa2 ^ ((CipherState)this.target).wg2;
        ((CipherState)this.target).wl0 = ((CipherState)this.target).wg2 ^ ((CipherState)this.target).wl0;
        ((CipherState)this.target).wX0 = ((CipherState)this.target).wY1 & ~((CipherState)this.target).wX0;
        ((CipherState)this.target).wX0 = ((CipherState)this.target).wE0 ^ ((CipherState)this.target).wX0;
        ((CipherState)this.target).wW0 = ((CipherState)this.target).wX0 ^ ((CipherState)this.target).wW0;
        ((CipherState)this.target).wW0 = ((CipherState)this.target).wr1 & ~((CipherState)this.target).wW0;
        ((CipherState)this.target).wW0 = ((CipherState)this.target).wV0 ^ ((CipherState)this.target).wW0;
        ((CipherState)this.target).wC1 = ((CipherState)this.target).wW0 ^ ((CipherState)this.target).wC1;
        ((CipherState)this.target).wW0 = ((CipherState)this.target).wC1 | ((CipherState)this.target).wO0;
        ((CipherState)this.target).wV0 = ((CipherState)this.target).wC1 & ~((CipherState)this.target).ws1;
        ((CipherState)this.target).wX0 = ((CipherState)this.target).wC1 & ~((CipherState)this.target).ws1;
        ((CipherState)this.target).wE0 = ((CipherState)this.target).wX0 & ((CipherState)this.target).we0;
        ((CipherState)this.target).wX0 = ((CipherState)this.target).wX0 & ((CipherState)this.target).we0;
        ((CipherState)this.target).wg2 = ((CipherState)this.target).we0 | ((CipherState)this.target).wC1;
        ((CipherState)this.target).wg2 = ((CipherState)this.target).wg2 & ~((CipherState)this.target).wK;
        ((CipherState)this.target).wa2 = ((CipherState)this.target).ws1 | ((CipherState)this.target).wC1;
        ((CipherState)this.target).wu0 = ((CipherState)this.target).we0 & ~((CipherState)this.target).wa2;
        ((CipherState)this.target).wa2 = ((CipherState)this.target).we0 & ((CipherState)this.target).wa2;
        ((CipherState)this.target).wz0 = ((CipherState)this.target).wY1 & ((CipherState)this.target).wz0;
        ((CipherState)this.target).wz0 = ((CipherState)this.target).wd1 ^ ((CipherState)this.target).wz0;
        ((CipherState)this.target).wz0 = ((CipherState)this.target).wx0 & ~((CipherState)this.target).wz0;
        ((CipherState)this.target).wz0 = ((CipherState)this.target).wX1 ^ ((CipherState)this.target).wz0;
        ((CipherState)this.target).wz0 = ((CipherState)this.target).wr1 & ~((CipherState)this.target).wz0;
        ((CipherState)this.target).wz0 = ((CipherState)this.target).wi ^ ((CipherState)this.target).wz0;
        ((CipherState)this.target).wF1 = ((CipherState)this.target).wz0 ^ ((CipherState)this.target).wF1;
        ((CipherState)this.target).wz0 = ((CipherState)this.target).wF1 & ~((CipherState)this.target).wc;
        ((CipherState)this.target).wz0 = ((CipherState)this.target).wz0 & ~((CipherState)this.target).wT1;
        ((CipherState)this.target).wi = ((CipherState)this.target).wF1 | ((CipherState)this.target).wA;
        ((CipherState)this.target).wX1 = ((CipherState)this.target).wc | ((CipherState)this.target).wi;
        ((CipherState)this.target).wX1 = ((CipherState)this.target).wi ^ ((CipherState)this.target).wX1;
        ((CipherState)this.target).wX1 = ((CipherState)this.target).wI & ((CipherState)this.target).wX1;
        ((CipherState)this.target).wd1 = ((CipherState)this.target).wi & ~((CipherState)this.target).wc;
        ((CipherState)this.target).wd1 = ((CipherState)this.target).wF1 ^ ((CipherState)this.target).wd1;
        ((CipherState)this.target).wR1 = ((CipherState)this.target).wI & ((CipherState)this.target).wd1;
        ((CipherState)this.target).wd1 = ((CipherState)this.target).wd1 & ~((CipherState)this.target).wI;
        ((CipherState)this.target).wQ0 = ((CipherState)this.target).wi & ~((CipherState)this.target).wc;
        ((CipherState)this.target).wc2 = ((CipherState)this.target).wi & ~((CipherState)this.target).wc;
        ((CipherState)this.target).wA1 = ((CipherState)this.target).wi & ~((CipherState)this.target).wA;
        ((CipherState)this.target).wg0 = ((CipherState)this.target).wc | ((CipherState)this.target).wA1;
        ((CipherState)this.target).wg0 = ((CipherState)this.target).wF1 ^ ((CipherState)this.target).wg0;
        ((CipherState)this.target).wA1 = ((CipherState)this.target).wc | ((CipherState)this.target).wA1;
        ((CipherState)this.target).wA1 = ((CipherState)this.target).wA1 | ((CipherState)this.target).wI;
        ((CipherState)this.target).wC = ((CipherState)this.target).wF1 & ~((CipherState)this.target).wA;
        ((CipherState)this.target).wq = ((CipherState)this.target).wC & ~((CipherState)this.target).wc;
        ((CipherState)this.target).wq = ((CipherState)this.target).wA ^ ((CipherState)this.target).wq;
        ((CipherState)this.target).wC = ((CipherState)this.target).wC & ~((CipherState)this.target).wc;
        ((CipherState)this.target).wP1 = ((CipherState)this.target).wF1 & ~((CipherState)this.target).wc;
        ((CipherState)this.target).wp0 = ((CipherState)this.target).wF1 ^ ((CipherState)this.target).wA;
        ((CipherState)this.target).wZ1 = ((CipherState)this.target).wp0 & ~((CipherState)this.target).wc;
        ((CipherState)this.target).wW = ((CipherState)this.target).wI | ((CipherState)this.target).wZ1;
        ((CipherState)this.target).wW = ((CipherState)this.target).wg0 ^ ((CipherState)this.target).wW;
        ((CipherState)this.target).wZ1 = ((CipherState)this.target).wZ1 & ~((CipherState)this.target).wI;
        ((CipherState)this.target).wZ1 = ((CipherState)this.target).wq ^ ((CipherState)this.target).wZ1;
        ((CipherState)this.target).wc2 = ((CipherState)this.target).wp0 ^ ((CipherState)this.target).wc2;
        ((CipherState)this.target).wc2 = ((CipherState)this.target).wc2 & ~((CipherState)this.target).wI;
        ((CipherState)this.target).wc2 = ((CipherState)this.target).wg0 ^ ((CipherState)this.target).wc2;
        ((CipherState)this.target).wc2 = ((CipherState)this.target).wc2 | ((CipherState)this.target).wb1;
        ((CipherState)this.target).wd1 = ((CipherState)this.target).wp0 ^ ((CipherState)this.target).wd1;
        ((CipherState)this.target).wC = ((CipherState)this.target).wp0 ^ ((CipherState)this.target).wC;
        ((CipherState)this.target).wq = ((CipherState)this.target).wI & ((CipherState)this.target).wC;
        ((CipherState)this.target).wq = ((CipherState)this.target).wb1 | ((CipherState)this.target).wq;
        ((CipherState)this.target).wq = ((CipherState)this.target).wW ^ ((CipherState)this.target).wq;
        ((CipherState)this.target).wC = ((CipherState)this.target).wI & ~((CipherState)this.target).wC;
        ((CipherState)this.target).wC = ((CipherState)this.target).wg0 ^ ((CipherState)this.target).wC;
        ((CipherState)this.target).wc2 = ((CipherState)this.target).wC ^ ((CipherState)this.target).wc2;
        ((CipherState)this.target).wC = ((CipherState)this.target).wF1 & ~((CipherState)this.target).wc;
        ((CipherState)this.target).wC = ((CipherState)this.target).wF1 ^ ((CipherState)this.target).wC;
        ((CipherState)this.target).wg0 = ((CipherState)this.target).wC & ~((CipherState)this.target).wI;
        ((CipherState)this.target).wX1 = ((CipherState)this.target).wC ^ ((CipherState)this.target).wX1;
        ((CipherState)this.target).wW = ((CipherState)this.target).wc | ((CipherState)this.target).wF1;
        ((CipherState)this.target).wW = ((CipherState)this.target).wi ^ ((CipherState)this.target).wW;
        ((CipherState)this.target).wW = ((CipherState)this.target).wW | ((CipherState)this.target).wI;
        ((CipherState)this.target).wW = ((CipherState)this.target).wc ^ ((CipherState)this.target).wW;
        ((CipherState)this.target).wW = ((CipherState)this.target).wb1 | ((CipherState)this.target).wW;
        ((CipherState)this.target).wW = ((CipherState)this.target).wd1 ^ ((CipherState)this.target).wW;
        ((CipherState)this.target).wd1 = ((CipherState)this.target).wF1 & ((CipherState)this.target).wA;
        ((CipherState)this.target).wi = ((CipherState)this.target).wA & ~((CipherState)this.target).wd1;
        ((CipherState)this.target).wi = ((CipherState)this.target).wc | ((CipherState)this.target).wi;
        ((CipherState)this.target).wZ0 = ((CipherState)this.target).wd1 ^ ((CipherState)this.target).wc;
        ((CipherState)this.target).wR1 = ((CipherState)this.target).wZ0 ^ ((CipherState)this.target).wR1;
        ((CipherState)this.target).wR1 = ((CipherState)this.target).wR1 & ~((CipherState)this.target).wb1;
        ((CipherState)this.target).wg0 = ((CipherState)this.target).wd1 ^ ((CipherState)this.target).wg0;
        ((CipherState)this.target).wg0 = ((CipherState)this.target).wg0 & ~((CipherState)this.target).wb1;
        ((CipherState)this.target).wd1 = ((CipherState)this.target).wA & ~((CipherState)this.target).wF1;
        ((CipherState)this.target).wH0 = ((CipherState)this.target).wd1 & ~((CipherState)this.target).wI;
        ((CipherState)this.target).wH0 = ((CipherState)this.target).wC ^ ((CipherState)this.target).wH0;
        ((CipherState)this.target).wH0 = ((CipherState)this.target).wH0 & ~((CipherState)this.target).wb1;
        ((CipherState)this.target).wH0 = ((CipherState)this.target).wX1 ^ ((CipherState)this.target).wH0;
        ((CipherState)this.target).wH0 = ((CipherState)this.target).wk & ~((CipherState)this.target).wH0;
        ((CipherState)this.target).wX1 = ((CipherState)this.target).wd1 & ~((CipherState)this.target).wc;
        ((CipherState)this.target).wA1 = ((CipherState)this.target).wX1 ^ ((CipherState)this.target).wA1;
        ((CipherState)this.target).wA1 = ((CipherState)this.target).wk & ((CipherState)this.target).wA1;
        ((CipherState)this.target).wA1 = ((CipherState)this.target).wc2 ^ ((CipherState)this.target).wA1;
        ((CipherState)this.target).wT = ((CipherState)this.target).wA1 ^ ((CipherState)this.target).wT;
        ((CipherState)this.target).wi = ((CipherState)this.target).wd1 ^ ((CipherState)this.target).wi;
        ((CipherState)this.target).wi = ((CipherState)this.target).wI & ~((CipherState)this.target).wi;
        ((CipherState)this.target).wi = ((CipherState)this.target).wp0 ^ ((CipherState)this.target).wi;
        ((CipherState)this.target).wR1 = ((CipherState)this.target).wi ^ ((CipherState)this.target).wR1;
        ((CipherState)this.target).wH0 = ((CipherState)this.target).wR1 ^ ((CipherState)this.target).wH0;
        ((CipherState)this.target).wN = ((CipherState)this.target).wH0 ^ ((CipherState)this.target).wN;
        ((CipherState)this.target).wH0 = ((CipherState)this.target).wN & ((CipherState)this.target).wl0;
        ((CipherState)this.target).wR1 = ((CipherState)this.target).wN & ~((CipherState)this.target).wl0;
        ((CipherState)this.target).wi = ((CipherState)this.target).wN & ~((CipherState)this.target).wl0;
        ((CipherState)this.target).wi = ((CipherState)this.target).wl0 ^ ((CipherState)this.target).wi;
        ((CipherState)this.target).wQ0 = ((CipherState)this.target).wd1 ^ ((CipherState)this.target).wQ0;
        ((CipherState)this.target).wQ0 = ((CipherState)this.target).wQ0 & ~((CipherState)this.target).wI;
        ((CipherState)this.target).wQ0 = ((CipherState)this.target).wZ0 ^ ((CipherState)this.target).wQ0;
        ((CipherState)this.target).wg0 = ((CipherState)this.target).wQ0 ^ ((CipherState)this.target).wg0;
        ((CipherState)this.target).wg0 = ((CipherState)this.target).wk & ~((CipherState)this.target).wg0;
        ((CipherState)this.target).wg0 = ((CipherState)this.target).wW ^ ((CipherState)this.target).wg0;
        ((CipherState)this.target).wH = ((CipherState)this.target).wg0 ^ ((CipherState)this.target).wH;
        ((CipherState)this.target).wd1 = ((CipherState)this.target).wd1 ^ ((CipherState)this.target).wc;
        ((CipherState)this.target).wd1 = ((CipherState)this.target).wI & ~((CipherState)this.target).wd1;
        ((CipherState)this.target).wd1 = ((CipherState)this.target).wc ^ ((CipherState)this.target).wd1;
        ((CipherState)this.target).wd1 = ((CipherState)this.target).wd1 | ((CipherState)this.target).wb1;
        ((CipherState)this.target).wd1 = ((CipherState)this.target).wZ1 ^ ((CipherState)this.target).wd1;
        ((CipherState)this.target).wd1 = ((CipherState)this.target).wk & ((CipherState)this.target).wd1;
        ((CipherState)this.target).wd1 = ((CipherState)this.target).wq ^ ((CipherState)this.target).wd1;
        ((CipherState)this.target).wE1 = ((CipherState)this.target).wd1 ^ ((CipherState)this.target).wE1;
        ((CipherState)this.target).wa = ((CipherState)this.target).wf1 & ~((CipherState)this.target).wa;
        ((CipherState)this.target).wa = ((CipherState)this.target).wB1 ^ ((CipherState)this.target).wa;
        ((CipherState)this.target).wa = ((CipherState)this.target).wk0 & ~((CipherState)this.target).wa;
        ((CipherState)this.target).wa = ((CipherState)this.target).wt0 ^ ((CipherState)this.target).wa;
        ((CipherState)this.target).wz1 = ((CipherState)this.target).wa ^ ((CipherState)this.target).wz1;
        ((CipherState)this.target).wl2 = ((CipherState)this.target).wz1 ^ ((CipherState)this.target).wl2;
        ((CipherState)this.target).wl2 = ((CipherState)this.target).wl2 | ((CipherState)this.target).wt;
        ((CipherState)this.target).wa = ((CipherState)this.target).wY1 & ((CipherState)this.target).wz1;
        ((CipherState)this.target).wt0 = ((CipherState)this.target).wf2 & ((CipherState)this.target).wz1;
        ((CipherState)this.target).wk0 = ((CipherState)this.target).wz1 & ~((CipherState)this.target).wt0;
        ((CipherState)this.target).wB1 = ((CipherState)this.target).wY1 & ~((CipherState)this.target).wk0;
        ((CipherState)this.target).wB1 = ((CipherState)this.target).wk0 ^ ((CipherState)this.target).wB1;
        ((CipherState)this.target).wB1 = ((CipherState)this.target).wB1 | ((CipherState)this.target).wt;
        ((CipherState)this.target).wk0 = ((CipherState)this.target).wY1 & ~((CipherState)this.target).wt0;
        ((CipherState)this.target).wk0 = ((CipherState)this.target).wt0 ^ ((CipherState)this.target).wk0;
        ((CipherState)this.target).wk0 = ((CipherState)this.target).wk0 & ~((CipherState)this.target).wt;
        ((CipherState)this.target).wf1 = ((CipherState)this.target).wt & ~((CipherState)this.target).wt0;
        ((CipherState)this.target).wd1 = ((CipherState)this.target).wY1 & ~((CipherState)this.target).wt0;
        ((CipherState)this.target).wq = ((CipherState)this.target).wt & ((CipherState)this.target).wt0;
        ((CipherState)this.target).wZ1 = ((CipherState)this.target).wY1 & ~((CipherState)this.target).wt0;
        ((CipherState)this.target).wg0 = ((CipherState)this.target).wY1 & ((CipherState)this.target).wt0;
        ((CipherState)this.target).wg0 = ((CipherState)this.target).wz1 ^ ((CipherState)this.target).wg0;
        ((CipherState)this.target).wY0 = ((CipherState)this.target).wg0 ^ ((CipherState)this.target).wY0;
        ((CipherState)this.target).wY0 = ((CipherState)this.target).wn1 & ((CipherState)this.target).wY0;
        ((CipherState)this.target).wk0 = ((CipherState)this.target).wg0 ^ ((CipherState)this.target).wk0;
        ((CipherState)this.target).wW = ((CipherState)this.target).wz1 & ~((CipherState)this.target).wf2;
        ((CipherState)this.target).wQ0 = ((CipherState)this.target).wY1 & ((CipherState)this.target).wW;
        ((CipherState)this.target).wQ0 = ((CipherState)this.target).wW ^ ((CipherState)this.target).wQ0;
        ((CipherState)this.target).wf1 = ((CipherState)this.target).wQ0 ^ ((CipherState)this.target).wf1;
        ((CipherState)this.target).wf1 = ((CipherState)this.target).wn1 & ~((CipherState)this.target).wf1;
        ((CipherState)this.target).wQ0 = ((CipherState)this.target).wQ0 & ~((CipherState)this.target).wt;
        ((CipherState)this.target).wZ0 = ((CipherState)this.target).wY1 & ((CipherState)this.target).wW;
        ((CipherState)this.target).wZ0 = ((CipherState)this.target).wf2 ^ ((CipherState)this.target).wZ0;
        ((CipherState)this.target).wy1 = ((CipherState)this.target).wZ0 ^ ((CipherState)this.target).wy1;
        ((CipherState)this.target).wy1 = ((CipherState)this.target).wn1 & ~((CipherState)this.target).wy1;
        ((CipherState)this.target).wy1 = ((CipherState)this.target).wQ0 ^ ((CipherState)this.target).wy1;
        ((CipherState)this.target).wy1 = ((CipherState)this.target).wx0 & ~((CipherState)this.target).wy1;
        ((CipherState)this.target).wa = ((CipherState)this.target).wW ^ ((CipherState)this.target).wa;
        ((CipherState)this.target).wl2 = ((CipherState)this.target).wa ^ ((CipherState)this.target).wl2;
        ((CipherState)this.target).wl2 = ((CipherState)this.target).wn1 & ~((CipherState)this.target).wl2;
        ((CipherState)this.target).wa = ((CipherState)this.target).wY1 & ((CipherState)this.target).wW;
        ((CipherState)this.target).wa = ((CipherState)this.target).wt0 ^ ((CipherState)this.target).wa;
        ((CipherState)this.target).wq = ((CipherState)this.target).wa ^ ((CipherState)this.target).wq;
        ((CipherState)this.target).wq = ((CipherState)this.target).wn1 & ~((CipherState)this.target).wq;
        ((CipherState)this.target).wq = ((CipherState)this.target).wk0 ^ ((CipherState)this.target).wq;
        ((CipherState)this.target).wk0 = ((CipherState)this.target).wt & ~((CipherState)this.target).wa;
        ((CipherState)this.target).wk0 = ((CipherState)this.target).wg0 ^ ((CipherState)this.target).wk0;
        ((CipherState)this.target).wl2 = ((CipherState)this.target).wk0 ^ ((CipherState)this.target).wl2;
        ((CipherState)this.target).wl2 = ((CipherState)this.target).wx0 & ((CipherState)this.target).wl2;
        ((CipherState)this.target).wk0 = ((CipherState)this.target).wz1 & ~((CipherState)this.target).wt;
        ((CipherState)this.target).wg0 = ((CipherState)this.target).wf2 ^ ((CipherState)this.target).wz1;
        ((CipherState)this.target).wt0 = ((CipherState)this.target).wY1 & ~((CipherState)this.target).wg0;
        ((CipherState)this.target).wQ0 = ((CipherState)this.target).wg0 ^ ((CipherState)this.target).wY1;
        ((CipherState)this.target).wB1 = ((CipherState)this.target).wQ0 ^ ((CipherState)this.target).wB1;
        ((CipherState)this.target).wQ0 = ((CipherState)this.target).wY1 & ~((CipherState)this.target).wg0;
        ((CipherState)this.target).wQ0 = ((CipherState)this.target).wW ^ ((CipherState)this.target).wQ0;
        ((CipherState)this.target).wQ0 = ((CipherState)this.target).wQ0 ^ ((CipherState)this.target).wt;
        ((CipherState)this.target).wd1 = ((CipherState)this.target).wg0 ^ ((CipherState)this.target).wd1;
        ((CipherState)this.target).we2 = ((CipherState)this.target).wd1 ^ ((CipherState)this.target).we2;
        ((CipherState)this.target).wY0 = ((CipherState)this.target).we2 ^ ((CipherState)this.target).wY0;
        ((CipherState)this.target).wY0 = ((CipherState)this.target).wx0 & ~((CipherState)this.target).wY0;
        ((CipherState)this.target).we2 = ((CipherState)this.target).wt & ~((CipherState)this.target).wz1;
        ((CipherState)this.target).we2 = ((CipherState)this.target).wa ^ ((CipherState)this.target).we2;
        ((CipherState)this.target).we2 = ((CipherState)this.target).wn1 & ((CipherState)this.target).we2;
        ((CipherState)this.target).wa = ((CipherState)this.target).wz1 | ((CipherState)this.target).wf2;
        ((CipherState)this.target).wZ1 = ((CipherState)this.target).wa ^ ((CipherState)this.target).wZ1;
        ((CipherState)this.target).wk0 = ((CipherState)this.target).wZ1 ^ ((CipherState)this.target).wk0;
        ((CipherState)this.target).we2 = ((CipherState)this.target).wk0 ^ ((CipherState)this.target).we2;
        ((CipherState)this.target).wl2 = ((CipherState)this.target).we2 ^ ((CipherState)this.target).wl2;
        ((CipherState)this.target).wy = ((CipherState)this.target).wl2 ^ ((CipherState)this.target).wy;
        ((CipherState)this.target).wl2 = ((CipherState)this.target).wy & ~((CipherState)this.target).wI0;
        ((CipherState)this.target).wl2 = ((CipherState)this.target).wy ^ ((CipherState)this.target).wl2;
        ((CipherState)this.target).wl2 = ((CipherState)this.target).wy0 | ((CipherState)this.target).wl2;
        ((CipherState)this.target).we2 = ((CipherState)this.target).wy ^ ((CipherState)this.target).wc;
        ((CipherState)this.target).wk0 = ((CipherState)this.target).wF1 & ((CipherState)this.target).we2;
        ((CipherState)this.target).wk0 = ((CipherState)this.target).wc ^ ((CipherState)this.target).wk0;
        ((CipherState)this.target).wZ1 = ((CipherState)this.target).we2 ^ ((CipherState)this.target).wF1;
        ((CipherState)this.target).wd1 = ((CipherState)this.target).wT1 | ((CipherState)this.target).we2;
        ((CipherState)this.target).wg0 = ((CipherState)this.target).wF1 & ((CipherState)this.target).we2;
        ((CipherState)this.target).wW = ((CipherState)this.target).wF1 & ((CipherState)this.target).wy;
        ((CipherState)this.target).wZ0 = ((CipherState)this.target).wc | ((CipherState)this.target).wy;
        ((CipherState)this.target).wZ0 = ((CipherState)this.target).wF1 & ~((CipherState)this.target).wZ0;
        ((CipherState)this.target).wZ0 = ((CipherState)this.target).wZ0 & ~((CipherState)this.target).wT1;
        ((CipherState)this.target).wp0 = ((CipherState)this.target).wy & ((CipherState)this.target).wc;
        ((CipherState)this.target).wA1 = ((CipherState)this.target).wF1 & ((CipherState)this.target).wp0;
        ((CipherState)this.target).wA1 = ((CipherState)this.target).wp0 ^ ((CipherState)this.target).wA1;
        ((CipherState)this.target).wd1 = ((CipherState)this.target).wA1 ^ ((CipherState)this.target).wd1;
        ((CipherState)this.target).wd1 = ((CipherState)this.target).wO & ~((CipherState)this.target).wd1;
        ((CipherState)this.target).wd1 = ((CipherState)this.target).wG | ((CipherState)this.target).wd1;
        ((CipherState)this.target).wA1 = ((CipherState)this.target).wA1 & ~((CipherState)this.target).wT1;
        ((CipherState)this.target).wc2 = ((CipherState)this.target).wT1 | ((CipherState)this.target).wp0;
        ((CipherState)this.target).wc2 = ((CipherState)this.target).wZ1 ^ ((CipherState)this.target).wc2;
        ((CipherState)this.target).wp0 = ((CipherState)this.target).wp0 & ~((CipherState)this.target).wT1;
        ((CipherState)this.target).wp0 = ((CipherState)this.target).wk0 ^ ((CipherState)this.target).wp0;
        ((CipherState)this.target).wp0 = ((CipherState)this.target).wO & ~((CipherState)this.target).wp0;
        ((CipherState)this.target).wZ1 = ((CipherState)this.target).wy & ~((CipherState)this.target).wd2;
        ((CipherState)this.target).wX1 = ((CipherState)this.target).wZ1 ^ ((CipherState)this.target).wI0;
        ((CipherState)this.target).wX1 = ((CipherState)this.target).wX1 & ~((CipherState)this.target).wy0;
        ((CipherState)this.target).wC = ((CipherState)this.target).wI0 | ((CipherState)this.target).wZ1;
        ((CipherState)this.target).wC = ((CipherState)this.target).wZ1 ^ ((CipherState)this.target).wC;
        ((CipherState)this.target).wX1 = ((CipherState)this.target).wC ^ ((CipherState)this.target).wX1;
        ((CipherState)this.target).wC = ((CipherState)this.target).wZ1 & ~((CipherState)this.target).wI0;
        ((CipherState)this.target).wD0 = ((CipherState)this.target).wd2 | ((CipherState)this.target).wZ1;
        ((CipherState)this.target).wm0 = ((CipherState)this.target).wD0 & ~((CipherState)this.target).wI0;
        ((CipherState)this.target).ws = ((CipherState)this.target).wD0 ^ ((CipherState)this.target).wI0;
        ((CipherState)this.target).wp1 = ((CipherState)this.target).wy0 | ((CipherState)this.target).ws;
        ((CipherState)this.target).wp1 = ((CipherState)this.target).wm0 ^ ((CipherState)this.target).wp1;
        ((CipherState)this.target).wp1 = ((CipherState)this.target).wp1 & ~((CipherState)this.target).wG;
        ((CipherState)this.target).wD0 = ((CipherState)this.target).wD0 & ~((CipherState)this.target).wI0;
        ((CipherState)this.target).wK1 = ((CipherState)this.target).wy & ~((CipherState)this.target).wI0;
        ((CipherState)this.target).wR0 = ((CipherState)this.target).wI0 | ((CipherState)this.target).wy;
        ((CipherState)this.target).wT0 = ((CipherState)this.target).wy & ~((CipherState)this.target).wI0;
        ((CipherState)this.target).ww0 = ((CipherState)this.target).wc & ~((CipherState)this.target).wy;
        ((CipherState)this.target).wZ0 = ((CipherState)this.target).ww0 ^ ((CipherState)this.target).wZ0;
        ((CipherState)this.target).wp0 = ((CipherState)this.target).wZ0 ^ ((CipherState)this.target).wp0;
        ((CipherState)this.target).wp0 = ((CipherState)this.target).wp0 & ~((CipherState)this.target).wG;
        ((CipherState)this.target).wZ0 = ((CipherState)this.target).wF1 & ((CipherState)this.target).ww0;
        ((CipherState)this.target).wZ0 = ((CipherState)this.target).wZ0 & ~((CipherState)this.target).wT1;
        ((CipherState)this.target).wq1 = ((CipherState)this.target).wT1 & ((CipherState)this.target).ww0;
        ((CipherState)this.target).ww0 = ((CipherState)this.target).wc & ~((CipherState)this.target).ww0;
        ((CipherState)this.target).wg0 = ((CipherState)this.target).ww0 ^ ((CipherState)this.target).wg0;
        ((CipherState)this.target).wz = ((CipherState)this.target).wF1 & ~((CipherState)this.target).ww0;
        ((CipherState)this.target).wz = ((CipherState)this.target).we2 ^ ((CipherState)this.target).wz;
        ((CipherState)this.target).wz = ((CipherState)this.target).wT1 | ((CipherState)this.target).wz;
        ((CipherState)this.target).wW = ((CipherState)this.target).ww0 ^ ((CipherState)this.target).wW;
        ((CipherState)this.target).ww0 = ((CipherState)this.target).wF1 & ~((CipherState)this.target).wy;
        ((CipherState)this.target).wA1 = ((CipherState)this.target).ww0 ^ ((CipherState)this.target).wA1;
        ((CipherState)this.target).wA1 = ((CipherState)this.target).wO & ~((CipherState)this.target).wA1;
        ((CipherState)this.target).wA1 = ((CipherState)this.target).wc2 ^ ((CipherState)this.target).wA1;
        ((CipherState)this.target).wp0 = ((CipherState)this.target).wA1 ^ ((CipherState)this.target).wp0;
        ((CipherState)this.target).wp0 = ((CipherState)this.target).wp0 ^ ((CipherState)this.target).wt;
        ((CipherState)this.target).wA1 = ((CipherState)this.target).wp0 & ~((CipherState)this.target).wt1;
        ((CipherState)this.target).wc2 = ((CipherState)this.target).wp0 & ((CipherState)this.target).wt1;
        ((CipherState)this.target).wc2 = ((CipherState)this.target).wt1 ^ ((CipherState)this.target).wc2;
        ((CipherState)this.target).ww0 = ((CipherState)this.target).wp0 & ((CipherState)this.target).wt1;
        ((CipherState)this.target).wG1 = ((CipherState)this.target).wp0 & ~((CipherState)this.target).wt1;
        ((CipherState)this.target).wG1 = ((CipherState)this.target).wt1 ^ ((CipherState)this.target).wG1;
        ((CipherState)this.target).wp2 = ((CipherState)this.target).wp0 & ((CipherState)this.target).wt1;
        ((CipherState)this.target).wF0 = ((CipherState)this.target).wy ^ ((CipherState)this.target).wd2;
        ((CipherState)this.target).wT0 = ((CipherState)this.target).wF0 ^ ((CipherState)this.target).wT0;
        ((CipherState)this.target).wo2 = ((CipherState)this.target).wT0 & ~((CipherState)this.target).wy0;
        ((CipherState)this.target).wo2 = ((CipherState)this.target).wG | ((CipherState)this.target).wo2;
        ((CipherState)this.target).wF0 = ((CipherState)this.target).wF0 ^ ((CipherState)this.target).wI0;
        ((CipherState)this.target).wX = ((CipherState)this.target).wF0 ^ ((CipherState)this.target).wX;
        ((CipherState)this.target).wF0 = ((CipherState)this.target).wd2 & ~((CipherState)this.target).wy;
        ((CipherState)this.target).wm2 = ((CipherState)this.target).wI0 | ((CipherState)this.target).wF0;
        ((CipherState)this.target).wP0 = ((CipherState)this.target).wm2 ^ ((CipherState)this.target).wP0;
        ((CipherState)this.target).wm2 = ((CipherState)this.target).wP0 & ~((CipherState)this.target).wG;
        ((CipherState)this.target).wm2 = ((CipherState)this.target).wP0 ^ ((CipherState)this.target).wm2;
        ((CipherState)this.target).wm2 = ((CipherState)this.target).wi2 & ~((CipherState)this.target).wm2;
        ((CipherState)this.target).wK1 = ((CipherState)this.target).wF0 ^ ((CipherState)this.target).wK1;
        ((CipherState)this.target).wl2 = ((CipherState)this.target).wK1 ^ ((CipherState)this.target).wl2;
        ((CipherState)this.target).wl2 = ((CipherState)this.target).wG | ((CipherState)this.target).wl2;
        ((CipherState)this.target).wl2 = ((CipherState)this.target).wX ^ ((CipherState)this.target).wl2;
        ((CipherState)this.target).wm2 = ((CipherState)this.target).wl2 ^ ((CipherState)this.target).wm2;
        ((CipherState)this.target).wP = ((CipherState)this.target).wm2 ^ ((CipherState)this.target).wP;
        ((CipherState)this.target).wK1 = ((CipherState)this.target).wy0 & ~((CipherState)this.target).wK1;
        ((CipherState)this.target).wK1 = ((CipherState)this.target).wG | ((CipherState)this.target).wK1;
        ((CipherState)this.target).wD0 = ((CipherState)this.target).wF0 ^ ((CipherState)this.target).wD0;
        ((CipherState)this.target).wm2 = ((CipherState)this.target).wF0 ^ ((CipherState)this.target).wI0;
        ((CipherState)this.target).wm2 = ((CipherState)this.target).wy0 & ~((CipherState)this.target).wm2;
        ((CipherState)this.target).wm2 = ((CipherState)this.target).wT0 ^ ((CipherState)this.target).wm2;
        ((CipherState)this.target).wK1 = ((CipherState)this.target).wm2 ^ ((CipherState)this.target).wK1;
        ((CipherState)this.target).wC = ((CipherState)this.target).wF0 ^ ((CipherState)this.target).wC;
        ((CipherState)this.target).wU0 = ((CipherState)this.target).wC ^ ((CipherState)this.target).wU0;
        ((CipherState)this.target).wo2 = ((CipherState)this.target).wU0 ^ ((CipherState)this.target).wo2;
        ((CipherState)this.target).wF0 = ((CipherState)this.target).wd2 & ~((CipherState)this.target).wF0;
        ((CipherState)this.target).wb = ((CipherState)this.target).wF0 ^ ((CipherState)this.target).wb;
        ((CipherState)this.target).wb = ((CipherState)this.target).wy0 & ((CipherState)this.target).wb;
        ((CipherState)this.target).wb = ((CipherState)this.target).wm0 ^ ((CipherState)this.target).wb;
        ((CipherState)this.target).wp1 = ((CipherState)this.target).wb ^ ((CipherState)this.target).wp1;
        ((CipherState)this.target).wp1 = ((CipherState)this.target).wp1 & ~((CipherState)this.target).wi2;
        ((CipherState)this.target).wp1 = ((CipherState)this.target).wK1 ^ ((CipherState)this.target).wp1;
        ((CipherState)this.target).wY1 = ((CipherState)this.target).wp1 ^ ((CipherState)this.target).wY1;
        ((CipherState)this.target).wp1 = ((CipherState)this.target).wt1 & ~((CipherState)this.target).wY1;
        ((CipherState)this.target).ww0 = ((CipherState)this.target).wp1 ^ ((CipherState)this.target).ww0;
        ((CipherState)this.target).wp1 = ((CipherState)this.target).wY1 ^ ((CipherState)this.target).wt1;
        ((CipherState)this.target).wb = ((CipherState)this.target).wp0 & ((CipherState)this.target).wp1;
        ((CipherState)this.target).wb = ((CipherState)this.target).wY1 ^ ((CipherState)this.target).wb;
        ((CipherState)this.target).wm0 = ((CipherState)this.target).wp0 & ((CipherState)this.target).wp1;
        ((CipherState)this.target).wm0 = ((CipherState)this.target).wt1 ^ ((CipherState)this.target).wm0;
        ((CipherState)this.target).wU0 = ((CipherState)this.target).wp0 & ((CipherState)this.target).wp1;
        ((CipherState)this.target).wC = ((CipherState)this.target).wH & ~((CipherState)this.target).wY1;
        ((CipherState)this.target).wm2 = ((CipherState)this.target).wY1 & ((CipherState)this.target).wt1;
        ((CipherState)this.target).wT0 = ((CipherState)this.target).wp0 & ~((CipherState)this.target).wm2;
        ((CipherState)this.target).wl2 = ((CipherState)this.target).wt1 & ~((CipherState)this.target).wm2;
        ((CipherState)this.target).wl2 = ((CipherState)this.target).wp0 & ~((CipherState)this.target).wl2;
        ((CipherState)this.target).wX = ((CipherState)this.target).wH & ((CipherState)this.target).wY1;
        ((CipherState)this.target).wP0 = ((CipherState)this.target).wY1 | ((CipherState)this.target).wt1;
        ((CipherState)this.target).wi0 = ((CipherState)this.target).wp0 & ((CipherState)this.target).wP0;
        ((CipherState)this.target).wi0 = ((CipherState)this.target).wp1 ^ ((CipherState)this.target).wi0;
        ((CipherState)this.target).wp2 = ((CipherState)this.target).wP0 ^ ((CipherState)this.target).wp2;
        ((CipherState)this.target).wg = ((CipherState)this.target).wp0 & ~((CipherState)this.target).wP0;
        ((CipherState)this.target).wq2 = ((CipherState)this.target).wp0 & ((CipherState)this.target).wP0;
        ((CipherState)this.target).wq2 = ((CipherState)this.target).wt1 ^ ((CipherState)this.target).wq2;
        ((CipherState)this.target).wr2 = ((CipherState)this.target).wP0 ^ ((CipherState)this.target).wp0;
        ((CipherState)this.target).wT0 = ((CipherState)this.target).wP0 ^ ((CipherState)this.target).wT0;
        ((CipherState)this.target).ws2 = ((CipherState)this.target).wP0 & ~((CipherState)this.target).wt1;
        ((CipherState)this.target).ws2 = ((CipherState)this.target).wp0 & ~((CipherState)this.target).ws2;
        ((CipherState)this.target).wt2 = ((CipherState)this.target).wp0 & ~((CipherState)this.target).wP0;
        ((CipherState)this.target).wt2 = ((CipherState)this.target).wY1 ^ ((CipherState)this.target).wt2;
        ((CipherState)this.target).wu2 = ((CipherState)this.target).wY1 & ~((CipherState)this.target).wt1;
        ((CipherState)this.target).wU0 = ((CipherState)this.target).wu2 ^ ((CipherState)this.target).wU0;
        ((CipherState)this.target).wv2 = ((CipherState)this.target).wp0 & ((CipherState)this.target).wu2;
        ((CipherState)this.target).wl2 = ((CipherState)this.target).wu2 ^ ((CipherState)this.target).wl2;
        ((CipherState)this.target).wu2 = ((CipherState)this.target).wp0 & ((CipherState)this.target).wu2;
        ((CipherState)this.target).wu2 = ((CipherState)this.target).wP0 ^ ((CipherState)this.target).wu2;
        ((CipherState)this.target).wR0 = ((CipherState)this.target).wF0 ^ ((CipherState)this.target).wR0;
        ((CipherState)this.target).wF0 = ((CipherState)this.target).wR0 & ~((CipherState)this.target).wy0;
        ((CipherState)this.target).wF0 = ((CipherState)this.target).wD0 ^ ((CipherState)this.target).wF0;
        ((CipherState)this.target).wF0 = ((CipherState)this.target).wG | ((CipherState)this.target).wF0;
        ((CipherState)this.target).wR0 = ((CipherState)this.target).wR0 & ~((CipherState)this.target).wy0;
        ((CipherState)this.target).wR0 = ((CipherState)this.target).wI0 ^ ((CipherState)this.target).wR0;
        ((CipherState)this.target).wR0 = ((CipherState)this.target).wG | ((CipherState)this.target).wR0;
        ((CipherState)this.target).wR0 = ((CipherState)this.target).wX1 ^ ((CipherState)this.target).wR0;
        ((CipherState)this.target).wR0 = ((CipherState)this.target).wi2 & ((CipherState)this.target).wR0;
        ((CipherState)this.target).wR0 = ((CipherState)this.target).wo2 ^ ((CipherState)this.target).wR0;
        ((CipherState)this.target).wG0 = ((CipherState)this.target).wR0 ^ ((CipherState)this.target).wG0;
        ((CipherState)this.target).wR0 = ((CipherState)this.target).wy & ~((CipherState)this.target).wc;
        ((CipherState)this.target).wo2 = ((CipherState)this.target).wF1 & ((CipherState)this.target).wR0;
        ((CipherState)this.target).wo2 = ((CipherState)this.target).wR0 ^ ((CipherState)this.target).wo2;
        ((CipherState)this.target).wX1 = ((CipherState)this.target).wO & ~((CipherState)this.target).wo2;
        ((CipherState)this.target).wD0 = ((CipherState)this.target).wT1 | ((CipherState)this.target).wR0;
        ((CipherState)this.target).wD0 = ((CipherState)this.target).wW ^ ((CipherState)this.target).wD0;
        ((CipherState)this.target).wD0 = ((CipherState)this.target).wO & ((CipherState)this.target).wD0;
        ((CipherState)this.target).wD0 = ((CipherState)this.target).wo2 ^ ((CipherState)this.target).wD0;
        ((CipherState)this.target).wD0 = ((CipherState)this.target).wG | ((CipherState)this.target).wD0;
        ((CipherState)this.target).wo2 = ((CipherState)this.target).wF1 & ~((CipherState)this.target).wR0;
        ((CipherState)this.target).wW = ((CipherState)this.target).wc | ((CipherState)this.target).wR0;
        ((CipherState)this.target).ww2 = ((CipherState)this.target).wW ^ ((CipherState)this.target).wF1;
        ((CipherState)this.target).wZ0 = ((CipherState)this.target).ww2 ^ ((CipherState)this.target).wZ0;
        ((CipherState)this.target).wZ0 = ((CipherState)this.target).wO & ((CipherState)this.target).wZ0;
        ((CipherState)this.target).wo2 = ((CipherState)this.target).wW ^ ((CipherState)this.target).wo2;
        ((CipherState)this.target).wo2 = ((CipherState)this.target).wo2 & ~((CipherState)this.target).wT1;
        ((CipherState)this.target).wo2 = ((CipherState)this.target).wg0 ^ ((CipherState)this.target).wo2;
        ((CipherState)this.target).wz0 = ((CipherState)this.target).wW ^ ((CipherState)this.target).wz0;
        ((CipherState)this.target).wW = ((CipherState)this.target).wF1 & ~((CipherState)this.target).wR0;
        ((CipherState)this.target).wW = ((CipherState)this.target).wR0 ^ ((CipherState)this.target).wW;
        ((CipherState)this.target).wW = ((CipherState)this.target).wW & ((CipherState)this.target).wT1;
        ((CipherState)this.target).wW = ((CipherState)this.target).we2 ^ ((CipherState)this.target).wW;
        ((CipherState)this.target).wX1 = ((CipherState)this.target).wW ^ ((CipherState)this.target).wX1;
        ((CipherState)this.target).wD0 = ((CipherState)this.target).wX1 ^ ((CipherState)this.target).wD0;
        ((CipherState)this.target).wp = ((CipherState)this.target).wD0 ^ ((CipherState)this.target).wp;
        ((CipherState)this.target).wD0 = ((CipherState)this.target).wy & ~((CipherState)this.target).wI0;
        ((CipherState)this.target).wD0 = ((CipherState)this.target).wZ1 ^ ((CipherState)this.target).wD0;
        ((CipherState)this.target).wD0 = ((CipherState)this.target).wy0 | ((CipherState)this.target).wD0;
        ((CipherState)this.target).wD0 = ((CipherState)this.target).wD0 ^ ((CipherState)this.target).ws;
    }
}
