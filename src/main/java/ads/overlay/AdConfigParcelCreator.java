/*
 * Rebuilds an AdConfigParcel from the framed layout that its writeToParcel produces. The object
 * header gives an end position. Field headers are read until the data position reaches it, and
 * each is sent by its low 16 bits to the matching local. Fields not found keep false, 0, 0.0f or
 * null.
 */
package ads.overlay;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.read.ParcelReader;

public final class AdConfigParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // The value returned is the end offset of this object's data and bounds the loop below.
        int validateObjectHeader = ParcelReader.readHeader(parcel);
        boolean z = false;
        float f = 0.0f;
        String str = null;
        boolean z2 = false;
        boolean z3 = false;
        boolean z4 = false;
        boolean z5 = false;
        int i = 0;
        boolean z6 = false;

        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            // The low 16 bits select the field; the whole header is passed to the reader, which
            // can use the rest of it.
            switch (0xFFFF & readHeader) {
                case 2:
                    z = ParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 3:
                    z2 = ParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 4:
                    str = ParcelReader.readString(parcel, readHeader);
                    break;
                case 5:
                    z3 = ParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 6:
                    f = ParcelReader.readFloat(parcel, readHeader);
                    break;
                case 7:
                    i = ParcelReader.readInt(parcel, readHeader);
                    break;
                case 8:
                    z4 = ParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 9:
                    z5 = ParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 10:
                    z6 = ParcelReader.readBoolean(parcel, readHeader);
                    break;
                // Unknown ids are skipped rather than rejected, so a parcel holding extra fields
                // still reads.
                default:
                    ParcelReader.skipField(parcel, readHeader);
                    break;
            }
        }
        ParcelReader.endHeader(parcel, validateObjectHeader);
        // Arguments follow the main constructor's order: z (id 2) becomes muted and z2 (id 3)
        // becomes autoPlay.
        return new AdConfigParcel(z, z2, str, z3, f, i, z4, z5, z6);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new AdConfigParcel[i];
    }
}
