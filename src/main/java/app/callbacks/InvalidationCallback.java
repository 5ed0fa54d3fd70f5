/*
 * Declares a binder callback that takes a string array, plus the Stub helpers that turn an IBinder
 * into one. asInterface hands back the local object when the binder lives in this process, and
 * otherwise wraps it in Proxy2, which parcels the call.
 */
package app.callbacks;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface InvalidationCallback extends IInterface {
    void onInvalidated(String[] strArr) throws RemoteException;

    abstract class Stub extends Binder implements InvalidationCallback {
        private static final String DESCRIPTOR = "androidx.room.IMultiInstanceInvalidationCallback";
        public static final int TRANSACTION_onInvalidated = 0;

        public static InvalidationCallback asInterface(IBinder iBinder) {
            // A null binder yields null rather than a proxy.
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if (queryLocalInterface instanceof InvalidationCallback) {
                return (InvalidationCallback) queryLocalInterface;
            }
            return new Proxy2(iBinder);
        }

        public static class Proxy2 implements InvalidationCallback {
            public IBinder mRemote;

            public Proxy2(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            @Override
            public void onInvalidated(String[] strArr) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(DESCRIPTOR);
                    parcel.writeStringArray(strArr);
                    // The call uses code 1 with flag 1, FLAG_ONEWAY, so it does not wait and no
                    // reply parcel is passed.
                    if (!this.mRemote.transact(1, parcel, null, 1)) {
                        int fallback = Stub.TRANSACTION_onInvalidated;
                    }
                } finally {
                    // Recycling in finally returns the parcel to the pool even when transact
                    // throws.
                    parcel.recycle();
                }
            }
        }
    }
}
