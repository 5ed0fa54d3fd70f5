/*
 * Parcelable carrier for native ad options, written as an object header, six numbered fields, then
 * a closing call. The builder constructor always sets version 3 and wraps the builder's video
 * options only when they are present.
 */
package ads.config;

import android.os.Parcel;
import android.os.Parcelable;

import formats.NativeOptions;
import parcel.SafeParcelableBase;
import parcelio.ParcelWriter;

@Keep
public final class NativeAdOptionsParcel extends SafeParcelableBase {

	/**
	 * Factory that Android's Parcelable machinery uses to rebuild instances from a Parcel.
	 */
	public static final Parcelable.Creator<NativeAdOptionsParcel> CREATOR = new ConfigParcelCreator();

	public final int version;
	public final boolean returnUrlsForImages;
	public final int mediaAspectRatio;
	public final boolean startMuted;
	public final int adChoicesPlacement;
	public final VideoOptionsParcel videoOptions;

	public NativeAdOptionsParcel(NativeOptions builder) {
		this(
				3,
				builder.returnUrlsForImages,
				builder.mediaAspectRatio,
				builder.startMuted,
				builder.adChoicesPlacement,
				builder.videoOptions != null ? new VideoOptionsParcel(builder.videoOptions) : null);
	}

	public NativeAdOptionsParcel(
			int version,
			boolean returnUrlsForImages,
			int mediaAspectRatio,
			boolean startMuted,
			int adChoicesPlacement,
			VideoOptionsParcel videoOptions) {
		this.version = version;
		this.returnUrlsForImages = returnUrlsForImages;
		this.mediaAspectRatio = mediaAspectRatio;
		this.startMuted = startMuted;
		this.adChoicesPlacement = adChoicesPlacement;
		this.videoOptions = videoOptions;
	}

	@Override
	public final void writeToParcel(Parcel out, int flags) {
		// beginObject returns the start position that finishObject receives at the end, so the two
		// calls must bracket every field write.
		int start = ParcelWriter.beginObject(out, 20293);
		int version = this.version;
		// Each header carries the field id and a size of 4 bytes for one int; the booleans below
		// are written as int 1 or 0.
		ParcelWriter.writeHeader(out, 1, 4);
		out.writeInt(version);
		boolean returnUrlsForImages = this.returnUrlsForImages;
		ParcelWriter.writeHeader(out, 2, 4);
		out.writeInt(returnUrlsForImages ? 1 : 0);
		int mediaAspectRatio = this.mediaAspectRatio;
		ParcelWriter.writeHeader(out, 3, 4);
		out.writeInt(mediaAspectRatio);
		boolean startMuted = this.startMuted;
		ParcelWriter.writeHeader(out, 4, 4);
		out.writeInt(startMuted ? 1 : 0);
		int adChoicesPlacement = this.adChoicesPlacement;
		ParcelWriter.writeHeader(out, 5, 4);
		out.writeInt(adChoicesPlacement);
		// Field 6 holds the nested video options, which the builder constructor leaves null when
		// the builder has none.
		ParcelWriter.writeParcelable(out, 6, this.videoOptions, flags, false);
		ParcelWriter.finishObject(out, start);
	}
}
