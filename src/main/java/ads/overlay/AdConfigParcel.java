/*
 * Immutable set of nine playback options that can cross a Parcel. AdConfigParcelCreator rebuilds
 * it by reading the same numbered fields. writeToParcel opens an object frame, writes each value
 * under field ids 2 to 10 and closes the frame. Every value except the string gets a field header
 * with size 4.
 */
package ads.overlay;

import android.os.Parcel;
import android.os.Parcelable;

import ads.config.Keep;
import parcel.read.BaseParcelable;
import parcel.write.ParcelWriter;

@Keep
public final class AdConfigParcel extends BaseParcelable {

    /**
     * Android's Parcelable mechanism looks for a public static field named CREATOR, so this name
     * must not change.
     */
    public static final Parcelable.Creator<AdConfigParcel> CREATOR = new AdConfigParcelCreator();
    public final boolean autoPlay;
    public final String adUnitId;
    public final boolean skipEnabled;
    public final float volume;
    public final int durationSeconds;
    public final boolean showControls;
    public final boolean loopPlayback;
    public final boolean fullscreen;
    public final boolean muted;

    /**
     * Constructor order is not field order: the first boolean is muted (id 2) and the second is
     * autoPlay (id 3). The creator depends on this order.
     */
    public AdConfigParcel(boolean z, boolean z2, String str, boolean z3, float f, int i, boolean z4, boolean z5, boolean z6) {
        this.muted = z;
        this.autoPlay = z2;
        this.adUnitId = str;
        this.skipEnabled = z3;
        this.volume = f;
        this.durationSeconds = i;
        this.showControls = z4;
        this.loopPlayback = z5;
        this.fullscreen = z6;
    }

    /**
     * Same as the main constructor with adUnitId set to null.
     */
    public AdConfigParcel(boolean z, boolean z2, boolean z3, float f, int i, boolean z4, boolean z5, boolean z6) {
        this(z, z2, null, z3, f, i, z4, z5, z6);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned position must go to endObjectHeader at the end, which closes the frame
        // opened here.
        int beginObjectHeader = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeFieldHeader(parcel, 2, 4);
        // Booleans go out as an int, 1 or 0, under a size-4 header; the creator reads them back
        // with readBoolean.
        parcel.writeInt(this.muted ? 1 : 0);
        ParcelWriter.writeFieldHeader(parcel, 3, 4);
        parcel.writeInt(this.autoPlay ? 1 : 0);
        ParcelWriter.writeString(parcel, 4, this.adUnitId, false);
        ParcelWriter.writeFieldHeader(parcel, 5, 4);
        parcel.writeInt(this.skipEnabled ? 1 : 0);
        ParcelWriter.writeFieldHeader(parcel, 6, 4);
        // Volume is the only float and durationSeconds the only plain int; the creator reads ids 6
        // and 7 as those same types.
        parcel.writeFloat(this.volume);
        ParcelWriter.writeFieldHeader(parcel, 7, 4);
        parcel.writeInt(this.durationSeconds);
        ParcelWriter.writeFieldHeader(parcel, 8, 4);
        parcel.writeInt(this.showControls ? 1 : 0);
        ParcelWriter.writeFieldHeader(parcel, 9, 4);
        parcel.writeInt(this.loopPlayback ? 1 : 0);
        ParcelWriter.writeFieldHeader(parcel, 10, 4);
        parcel.writeInt(this.fullscreen ? 1 : 0);
        ParcelWriter.endObjectHeader(parcel, beginObjectHeader);
    }
}
