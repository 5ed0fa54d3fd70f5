/*
 * Holds two untyped arguments and a kind tag set by its constructor. run() uses two switch
 * statements: the first performs kinds 0 to 5, and the second performs kinds 6 to 8, which pass
 * through the first switch doing nothing. The tasks are: wrapping an ad result for a manager,
 * reporting a sign-in outcome, forwarding a response through a request holder, running a runnable
 * on an executor, enqueuing a request, attaching a native view listener, publishing a config flag
 * to a waiting thread, reporting a service disconnect, and delivering a completion callback under
 * a lock.
 */
package ads.overlay;

import android.content.ComponentName;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.internal.g_2;
import com.google.android.gms.internal.ads.r6_2;
import com.google.android.gms.internal.ads.s6_2;
import com.google.android.gms.internal.ads.s_2;
import com.google.android.gms.internal.ads.u6_2;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import ads.config.AdRequestHolder;
import ads.config.AdResult;
import ads.config.NativeViewListener;
import ads.config.Request;
import ads.config.RequestDispatcher;

import app.measurement.AppIdentity;
import app.measurement.ConfigProvider;
import app.measurement.MeasurementFlags;
import app.measurement.MeasurementServiceConnection;
import app.measurement.Publisher;
import app.measurement.StatusReporter;

import account.AccountResolution;
import apis.ClientBuilder;
import connection.ConnectionStatus;
import signin.SignInHelper;
import signinapi.SignInApiClient;
import signinresult.SignInOutcome;
import tasks.AsyncResult;
import tasks.CompletionListenerHolder;

public final class CallbackTaskRunnable implements Runnable
{
    public final Object firstArg;
    public final Object secondArg;
    // Selects which task run() performs
    public final int kind;


    public CallbackTaskRunnable(g_2 adManager, AdResult result) {
        kind = 0;
        firstArg = adManager;
        secondArg = result;
    }

    public CallbackTaskRunnable(AdRequestHolder holder, s_2 response) {
        kind = 2;
        secondArg = holder;
        firstArg = response;
    }

    public CallbackTaskRunnable(Executor executor, Runnable runnable) {
        kind = 3;
        secondArg = executor;
        firstArg = runnable;
    }

    public CallbackTaskRunnable(u6_2 adView, s6_2 viewCallback) {
        kind = 5;
        firstArg = adView;
        secondArg = viewCallback;
    }

    public CallbackTaskRunnable(MeasurementServiceConnection connection, ComponentName componentName) {
        kind = 7;
        firstArg = connection;
        secondArg = componentName;
    }

    public CallbackTaskRunnable(CompletionListenerHolder holder, AsyncResult result) {
        kind = 8;
        firstArg = holder;
        secondArg = result;
    }

    public CallbackTaskRunnable(RequestDispatcher dispatcher, Request request) {
        kind = 4;
        firstArg = dispatcher;
        secondArg = request;
    }

    public CallbackTaskRunnable(Publisher publisher, AtomicReference atomicReference) {
        kind = 6;
        firstArg = publisher;
        secondArg = atomicReference;
    }

    @Override
    public final void run() {
        switch (kind)
        {
            // The result is wrapped in a new s_2 before it is handed to the manager.
            case 0:
            ((g_2) firstArg).q3(new s_2((AdResult) secondArg));
            break;
            case 1:
            final SignInHelper helper = ((SignInHelper) firstArg);
            final ClientBuilder<? extends SignInApiClient, Object> clientBuilder = SignInHelper.clientBuilder;
            final SignInOutcome outcome = (SignInOutcome) secondArg;
            final ConnectionStatus status = outcome.status;
            // Success needs both the sign-in status and the account resolution status to succeed.
            // A resolution failure after a successful sign-in is logged with Log.wtf and reported
            // with the resolution's status, not the sign-in status.
            if (status.isSuccessful()) {
                final AccountResolution resolution = outcome.accountResolution;
                final ConnectionStatus resolutionStatus = resolution.status;
                if (resolutionStatus.isSuccessful()) {
                    helper.callbacks.onSignInSucceeded(resolution.accountAccessor(), helper.scopes);
                }
                else {
                    final String value = String.valueOf(resolutionStatus);
                    Log.wtf("SignInCoordinator", new StringBuilder(48 + String.valueOf(value).length()).append("Sign-in succeeded with resolve account failure: ").append(value).toString(), (Throwable)new Exception());
                    helper.callbacks.onSignInFailed(resolutionStatus);
                }
            }
            else {
                helper.callbacks.onSignInFailed(status);
            }
            // The client is disconnected after either callback, but an exception thrown by a
            // callback would skip the disconnect.
            helper.client.disconnect();
            break;
            case 2:
            final s_2 response = (s_2) firstArg;
            ((AdRequestHolder) secondArg).loader.manager.q3(response);
            break;
            case 3:
            ((Executor) secondArg).execute((Runnable) firstArg);
            break;
            case 4:
            // put can block until the dispatcher queue has room. If the thread is interrupted, the
            // request is not enqueued, and the interrupt flag is restored for the caller to see.
            try {
                 ((RequestDispatcher) firstArg).queue.put((Request) secondArg);
            }
            catch (InterruptedException ex) {
                Thread.currentThread().interrupt();
            }
            break;
            case 5:
            synchronized (((u6_2) firstArg).b) {
                final String[] keys = u6_2.l;
                final int length = keys.length;
                int i = 0;
                View view = null;
                // Uses the view registered under the first key that has one
                while (i < length) {
                    final String key = keys[i];
                    final WeakReference reference = ((u6_2) firstArg).f.get(key);
                    // A key that has a reference ends the search even if its referent was cleared,
                    // which leaves view null.
                    if (reference != null) {
                        view = (View) reference.get();
                        break;
                    }
                    ++i;
                }
                // instanceof is false for null, so a missing view and a non-FrameLayout view both
                // take this branch.
                if (!(view instanceof FrameLayout)) {
                    ((s6_2) secondArg).V();
                }
                else {
                    final NativeViewListener listener = new NativeViewListener((u6_2) firstArg, view);
                    // r6_2 callbacks get a different call than other callbacks; both calls receive
                    // the same view and listener.
                    if (secondArg instanceof r6_2) {
                        ((s6_2) secondArg).g(view, listener);
                    }
                    else {
                        ((s6_2) secondArg).h0(view, listener);
                    }
                }
                // Breaking here leaves the synchronized block and releases its lock, and no case
                // in the second switch matches kind 5.
                break;
            }
            case 6:
            break;
            case 7:
            break;
            default:
            break;
        }

        switch (kind)
        {
            case 6:
            {
                // A waiting thread is expected to wait on this same AtomicReference. notify in
                // finally wakes one waiter even if reading the flag throws, in which case the
                // reference keeps its old value.
                synchronized ((AtomicReference) secondArg) {
                    try {
                        final AtomicReference result = (AtomicReference) secondArg;
                        final ConfigProvider config = ((Publisher) firstArg).config();
                        final AppIdentity identity = config.identity();
                        identity.checkInitialized();
                        result.set(config.isEnabled(identity.appId, MeasurementFlags.serviceFlag));
                    }
                    finally {
                        ((AtomicReference) secondArg).notify();
                    }
                }
                return;
            }
            case 7:
            {
                // Hands the connection's reporter and the component name to the static disconnect
                // handler.
                StatusReporter.onServiceDisconnected(((MeasurementServiceConnection) firstArg).reporter, (ComponentName) secondArg);
                return;
            }
            case 8:
            {
                // The listener is read and called under the holder's lock; when it is null, the
                // result is not delivered.
                synchronized (((CompletionListenerHolder) firstArg).lock) {
                    if (((CompletionListenerHolder) firstArg).listener != null) {
                        ((CompletionListenerHolder) firstArg).listener.onComplete((AsyncResult) secondArg);
                    }
                }
                return;
            }
        }
    }
}
