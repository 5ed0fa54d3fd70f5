/*
 * Builds a local view of a native ad's media content once, in the constructor. It copies the image
 * list, reads the main image and probes the video controller, each in its own try block, so a
 * RemoteException in one step does not stop the others. A failed read is logged and leaves the
 * list partly filled or mainImage null. getAdObject forwards to the same remote content on every
 * call.
 */
package ads.config;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import formats.NativeAdBase;
import formats.NativeAdModel;

@Keep
public final class NativeAdAssets extends NativeAdBase {

	public final MediaContentSource mediaContent;
	public final NativeAdImage mainImage;
	public final List<NativeAdModel.Image> images = new ArrayList<>();
	public final com.google.android.gms.ads.a_2 adVideoController = new com.google.android.gms.ads.a_2();

	public NativeAdAssets(MediaContentSource mediaContent) {
		this.mediaContent = mediaContent;
		NativeAdImage image = null;

		try {
			List<?> images = mediaContent.getImages();
			if (images != null) {
				Iterator<?> imagesIter = images.iterator();
				while (imagesIter.hasNext()) {
					// List entries that are not binders convert to null and are dropped, so the
					// list can be shorter than the remote one.
					NativeAdImageInterface imageInterface = toImageInterface(imagesIter.next());
					if (imageInterface != null) {
						this.images.add(new NativeAdImage(imageInterface));
					}
				}
			}
		} catch (RemoteException e) {
			AdLog.logException("", e);
		}

		try {
			NativeAdImageInterface mainImageInterface = this.mediaContent.getMainImage();
			if (mainImageInterface != null) {
				image = new NativeAdImage(mainImageInterface);
			}
		} catch (RemoteException e) {
			AdLog.logException("", e);
		}

		// Assigned after the try block so the final field is set exactly once, to null if the read
		// threw or returned nothing.
		this.mainImage = image;

		try {
			if (this.mediaContent.getVideoController() != null) {
				new VideoControllerProxy(this.mediaContent.getVideoController());
			}
		} catch (RemoteException e) {
			AdLog.logException("", e);
		}
	}

	/**
	 * Converts one list entry: it returns the same-process implementation when queryLocalInterface
	 * finds one, and otherwise wraps the binder in a NativeAdImageProxy; a non-binder entry gives
	 * null.
	 */
	private static NativeAdImageInterface toImageInterface(Object obj) {
		NativeAdImageInterface imageInterface;
		if (obj instanceof IBinder) {
			IBinder iBinder = (IBinder) obj;
			if (iBinder == null) {
				return null;
			}
			IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
			if (queryLocalInterface instanceof NativeAdImageInterface) {
				return (NativeAdImageInterface) queryLocalInterface;
			}
			imageInterface = new NativeAdImageProxy(iBinder);
		} else {
			imageInterface = null;
		}
		return imageInterface;
	}

	@Override
	public final Object getAdObject() {
		try {
			return this.mediaContent.getAdObjectWrapper();
		} catch (RemoteException e) {
			AdLog.logException("", e);
			return null;
		}
	}
}
