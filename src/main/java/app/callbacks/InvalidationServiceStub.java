/*
 * Unpacks calls arriving on the invalidation service binder and hands them to
 * MultiInstanceInvalidationService$b, which codes 1 to 3 cast this to. Code 1 passes a callback
 * and a string to A and replies with its int, code 2 takes a callback and an id out of d and c,
 * and code 3 passes an int and a string array to r; other codes go to Binder.
 */
package app.callbacks;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.room.MultiInstanceInvalidationService$b;

public abstract class InvalidationServiceStub extends Binder implements IInterface {
    @Override
    public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    // This code only asks for the descriptor, which is answered by writing it to
                    // the reply.
                    if (i != 1598968902) {
                        return super.onTransact(i, parcel, parcel2, i2);
                    }
                    parcel2.writeString("androidx.room.IMultiInstanceInvalidationService");
                    return true;
                }
                // enforceInterface throws SecurityException unless the caller's token matches the
                // descriptor.
                parcel.enforceInterface("androidx.room.IMultiInstanceInvalidationService");
                int readInt = parcel.readInt();
                String[] createStringArray = parcel.createStringArray();
                ((MultiInstanceInvalidationService$b) this).r(readInt, createStringArray);
                return true;
            }
            parcel.enforceInterface("androidx.room.IMultiInstanceInvalidationService");
            InvalidationCallback asInterface = InvalidationCallback.Stub.asInterface(parcel.readStrongBinder());
            int readInt2 = parcel.readInt();
            MultiInstanceInvalidationService$b multiInstanceInvalidationService$b = (MultiInstanceInvalidationService$b) this;
            // Both removals happen under d's monitor, so they cannot interleave with other code
            // synchronized on it.
            synchronized (multiInstanceInvalidationService$b.this$0.d) {
                multiInstanceInvalidationService$b.this$0.d.unregister(asInterface);
                multiInstanceInvalidationService$b.this$0.c.remove(Integer.valueOf(readInt2));
            }
            parcel2.writeNoException();
            return true;
        }
        parcel.enforceInterface("androidx.room.IMultiInstanceInvalidationService");
        InvalidationCallback asInterface2 = InvalidationCallback.Stub.asInterface(parcel.readStrongBinder());
        String readString2 = parcel.readString();
        int A = ((MultiInstanceInvalidationService$b) this).A(asInterface2, readString2);
        parcel2.writeNoException();
        parcel2.writeInt(A);
        return true;
    }

    /**
     * attachInterface lets queryLocalInterface return this object, so callers in the same process
     * skip parceling.
     */
    public InvalidationServiceStub() {
        attachInterface(this, "androidx.room.IMultiInstanceInvalidationService");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
