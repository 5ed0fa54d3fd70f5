/*
 * Rebuilds an EventParcel from a field-tagged parcel layout through ParcelReader. A header read
 * gives the position where the object's data ends, and each field header's id then selects whether
 * a name, parameters, origin or timestamp is read. Fields with other ids are skipped, and the four
 * collected values go to the EventParcel constructor.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.ParcelReader;

/**
 * Creates {@link EventParcel} instances from a parcel.
 */
public final class EventParcelCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        // Slots start as null and are typed as EventParcel so the framework can fill them.
        return new EventParcel[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned value serves as the end position, and the loop stops once dataPosition
        // reaches it.
        int parcelLength = ParcelReader.readHeader(parcel);
        String name = null;
        EventParams eventParameters = null;
        String origin = null;
        // A field missing from the parcel keeps its default here, so the event gets a null name,
        // params or origin, or a timestamp of 0.
        long timestampMillis = 0L;
        while (parcel.dataPosition() < parcelLength) {
            // The whole field header, not just its id, goes to the readers, which use the rest of
            // it to read or skip the field's payload.
            int nextElementLength = parcel.readInt();
            // The low 16 bits of the field header hold the field id.
            switch (nextElementLength & 0xffff) {
                case 2: {
                    name = ParcelReader.readString(parcel, nextElementLength);
                    break;
                }
                case 3: {
                    eventParameters = ParcelReader.readParcelable(parcel, nextElementLength, EventParams.CREATOR);
                    break;
                }
                case 4: {
                    origin = ParcelReader.readString(parcel, nextElementLength);
                    break;
                }
                case 5: {
                    timestampMillis = ParcelReader.readLong(parcel, nextElementLength);
                    break;
                }
                // Skipping unrecognised ids lets a parcel with extra fields still parse; the
                // remaining known fields are read normally.
                default: {
                    ParcelReader.skipUnknown(parcel, nextElementLength);
                }
            }
        }
        // Gets the same end position as the loop, after every field has been consumed.
        ParcelReader.finish(parcel, parcelLength);
        return new EventParcel(name, eventParameters, origin, timestampMillis);
    }
}
