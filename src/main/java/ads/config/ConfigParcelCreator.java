/*
 * Rebuilds a ConfigParcel from a Parcel written in the tagged-field format. Each field has a
 * header that gives its id, and the reader read or skip method for that field consumes the
 * header's field. Fields missing from the parcel keep their default of 0, false or null.
 */
package ads.config;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

public final class ConfigParcelCreator implements Parcelable.Creator<ConfigParcel> {
    @Override
    public final ConfigParcel[] newArray(int size) {
        return new ConfigParcel[size];
    }

    @Override
    public final ConfigParcel createFromParcel(Parcel parcel) {
        // Returns the data position where this object's fields end. The loop reads up to that
        // position.
        int end = ParcelReader.validateObjectHeader(parcel);
        int placement = 0;
        NestedConfigParcel nested = null;
        boolean secondFlag = false;
        int mode = 0;
        boolean flag = false;
        int code = 0;
        // Fields may come in any order. If an id appears twice, the later value overwrites the
        // earlier one.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id
            switch (0xffff & header) {
                case 1:
                    code = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    flag = ParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    mode = ParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    secondFlag = ParcelReader.readBoolean(parcel, header);
                    break;
                case 5:
                    placement = ParcelReader.readInt(parcel, header);
                    break;
                case 6:
                    nested = ParcelReader.createParcelable(parcel, header, NestedConfigParcel.CREATOR);
                    break;
                default:
                    // Ids this creator does not know are skipped rather than rejected, so parcels
                    // with extra fields still parse.
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that reading stopped exactly at the object's end, so a field that overran the end
        // is detected.
        ParcelReader.ensureAtEnd(parcel, end);
        return new ConfigParcel(code, flag, mode, secondFlag, placement, nested);
    }
}
