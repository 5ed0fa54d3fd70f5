/*
 * RxJava observer that passes each item to onSuccess and turns terminal events into OnRequest
 * callbacks. It holds a single upstream Disposable in an atomic reference, so the subscription can
 * be cancelled through this object. Completion reports onRequestResponded(true). An error reports
 * onRequestResponded(false) and then exactly one callback picked by the error's type and HTTP
 * code.
 */
package app.network;

import com.sytanix.trickbdapp.data.network.OnRequest;

import io.reactivex.Observer;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.exceptions.ProtocolViolationException;
import retrofit2.HttpException;
import io.reactivex.internal.disposables.DisposableHelper;

public abstract class ErrorHandlingSubscriber<T> implements Observer<T>, Disposable {
    public OnRequest onRequest;
    public final AtomicReference<Disposable> upstream = new AtomicReference<>();

    public abstract void onSuccess(T t);

    public ErrorHandlingSubscriber(OnRequest onRequest) {
        this.onRequest = onRequest;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        AtomicReference<Disposable> atomicReference = this.upstream;
        Class<?> cls = getClass();
        if (disposable == null) {
            throw new NullPointerException("next is null");
        } else if (!atomicReference.compareAndSet(null, disposable)) {
            disposable.dispose();
            if (atomicReference.get() != DisposableHelper.DISPOSED) {
                String name = cls.getName();
                RxJavaPlugins.onError(new ProtocolViolationException("It is not allowed to subscribe with a(n) " + name
                        + " multiple times. Please create a fresh instance of " + name
                        + " and subscribe that to the target source instead."));
            }
        }
    }

    @Override
    public void onError(Throwable th) {
        th.getMessage();
        // The response flag is set for every error before it is classified, so callers always
        // learn that the request ended.
        this.onRequest.onRequestResponded(false);
        if (th instanceof HttpException) {
            HttpException httpException = (HttpException) th;
            int i = httpException.code();
            // For example, 401 and 403 go to onUnAuthorized and 503 goes to onServerError, while
            // 404 falls through to onRequestError with the exception's message.
            if (i == 401 || i == 403) {
                this.onRequest.onUnAuthorized();
                return;
            }
            if (i >= 500 && i < 600) {
                this.onRequest.onServerError();
                return;
            }
        } else if (!(th instanceof SocketTimeoutException) && (th instanceof IOException)) {
            this.onRequest.onNoInternetError();
            return;
        }
        this.onRequest.onRequestError(th.getMessage());
    }

    @Override
    public final void dispose() {
        // Swaps the stored reference for the DISPOSED marker and disposes what was held.
        // isDisposed checks for that same marker.
        DisposableHelper.dispose(this.upstream);
    }

    @Override
    public final boolean isDisposed() {
        return this.upstream.get() == DisposableHelper.DISPOSED;
    }

    @Override
    public void onComplete() {
        this.onRequest.onRequestResponded(true);
    }

    @Override
    public void onNext(T t) {
        onSuccess((T) t);
    }
}
