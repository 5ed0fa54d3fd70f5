/*
 * Parcelable view state that carries the parent's superState along with an ordered map from string
 * keys to Bundles. The written order is superState, entry count, key array, then Bundle array. The
 * parcel constructor reads back in that same order after the super constructor has consumed its
 * part.
 */
package app.state;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.collection.IndexedMap;
import app.view.AbstractSavedState;

public class SavedState extends AbstractSavedState {
        /**
         * A ClassLoaderCreator lets the platform pass a class loader, while the one-argument path
         * passes null to the constructor.
         */
        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.ClassLoaderCreator() {
            @Override
            public Object createFromParcel(Parcel parcel) {
                return new SavedState(parcel, null);
            }

            @Override
            public Object[] newArray(int i) {
                return new SavedState[i];
            }

            @Override
            public Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
                return new SavedState(parcel, classLoader);
            }
        };
        public final IndexedMap<String, Bundle> pages;

        public SavedState(Parcel parcel, ClassLoader classLoader) {
            super(parcel, classLoader);
            // The count is read first and sizes both arrays, which must match the written lengths
            // for readStringArray and readTypedArray to fill them.
            int readInt = parcel.readInt();
            String[] strArr = new String[readInt];
            parcel.readStringArray(strArr);
            Bundle[] bundleArr = new Bundle[readInt];
            parcel.readTypedArray(bundleArr, Bundle.CREATOR);
            this.pages = new IndexedMap<>(readInt);
            // Keys and Bundles are paired by index. For example, a count of 2 with keys "a" and
            // "b" maps "a" to the first Bundle and "b" to the second.
            for (int i = 0; i < readInt; i++) {
                this.pages.put(strArr[i], bundleArr[i]);
            }
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // superState goes first, matching the read side, where the super constructor takes its
            // data from the parcel before the count is read.
            parcel.writeParcelable(this.superState, i);
            int i2 = this.pages.size;
            parcel.writeInt(i2);
            String[] strArr = new String[i2];
            Bundle[] bundleArr = new Bundle[i2];
            // The map is flattened into two parallel arrays in its index order, which the
            // constructor later zips back together.
            for (int i3 = 0; i3 < i2; i3++) {
                strArr[i3] = this.pages.keyAt(i3);
                bundleArr[i3] = this.pages.valueAt(i3);
            }
            parcel.writeStringArray(strArr);
            parcel.writeTypedArray(bundleArr, 0);
        }

        /**
         * Wraps the parent's state with an empty page map, ready to be filled before the state is
         * written.
         */
        public SavedState(Parcelable parcelable) {
            super(parcelable);
            this.pages = new IndexedMap<>();
        }

        @Override
        public String toString() {
            // The output shows the identity hash in hex followed by the map's own string form.
            StringBuilder a2 = new StringBuilder("ExtendableSavedState");
            a2.append("{");
            a2.append(Integer.toHexString(System.identityHashCode(this)));
            a2.append(" states=");
            a2.append(this.pages);
            a2.append("}");
            return a2.toString();
        }
    }
