/*
 * Calling side of a binder proxy for a native app-install ad mapper. Each method takes a request
 * parcel from obtainParcel, sends one numbered transaction and, for getters, decodes the reply.
 * Getters use a two-way call and recycle the reply after reading it. Setters, tracking calls and
 * destroy go one-way and return without a reply, so remote errors there are not reported to the
 * caller. The transaction codes must match the numbering used by the remote mapper.
 */
package ads.config;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

import binder.WrapperReader;
import wrapper.ObjectWrapperInterface;

public final class NativeAppInstallAdProxy extends ProxyBase implements NativeAppInstallAdInterface {

  public NativeAppInstallAdProxy(IBinder impl) {
    super(impl, "com.google.android.gms.ads.internal.mediation.client.INativeAppInstallAdMapper");
  }

  @Override
  public final String getStore() {
    // Reads the string before recycling the reply, because a recycled parcel may be reused and its
    // data lost.
    Parcel transactAndReadException = transactAndRead(8, obtainParcel());
    String readString = transactAndReadException.readString();
    transactAndReadException.recycle();
    return readString;
  }

  @Override
  public final boolean hasCustomOverlay() {
    Parcel transactAndReadException = transactAndRead(14, obtainParcel());
    ClassLoader classLoader = ParcelUtils.classLoader;
    // The boolean arrives as an int, and any non-zero value means true.
    boolean result = transactAndReadException.readInt() != 0;
    transactAndReadException.recycle();
    return result;
  }

  @Override
  public final void setMediaViews(ObjectWrapperInterface first, ObjectWrapperInterface second, ObjectWrapperInterface third) {
    // The three wrappers are written in argument order; the receiver reads them by position, so
    // this order is part of the protocol.
    Parcel obtainAndWriteInterfaceToken = obtainParcel();
    ParcelUtils.writeInterface(obtainAndWriteInterfaceToken, first);
    ParcelUtils.writeInterface(obtainAndWriteInterfaceToken, second);
    ParcelUtils.writeInterface(obtainAndWriteInterfaceToken, third);
    transactOneway(22, obtainAndWriteInterfaceToken);
  }

  @Override
  public final ObjectWrapperInterface getAdChoicesContent() {
    // Decoding of the reply is handed to WrapperReader, which receives the reply parcel directly.
    return WrapperReader.fromParcel(transactAndRead(18, obtainParcel()));
  }

  @Override
  public final String getHeadline() {
    Parcel transactAndReadException = transactAndRead(2, obtainParcel());
    String readString = transactAndReadException.readString();
    transactAndReadException.recycle();
    return readString;
  }

  @Override
  public final boolean hasVideoContent() {
    Parcel transactAndReadException = transactAndRead(13, obtainParcel());
    ClassLoader classLoader = ParcelUtils.classLoader;
    boolean result = transactAndReadException.readInt() != 0;
    transactAndReadException.recycle();
    return result;
  }

  @Override
  public final List getImages() {
    Parcel transactAndReadException = transactAndRead(3, obtainParcel());
    // Elements are read with the ParcelUtils class loader so parcelable entries can be rebuilt;
    // binder entries come back as IBinder objects.
    ArrayList arrayList = transactAndReadException.readArrayList(ParcelUtils.classLoader);
    transactAndReadException.recycle();
    return arrayList;
  }

  @Override
  public final void trackImpression(ObjectWrapperInterface wrapper) {
    Parcel obtainAndWriteInterfaceToken = obtainParcel();
    ParcelUtils.writeInterface(obtainAndWriteInterfaceToken, wrapper);
    transactOneway(16, obtainAndWriteInterfaceToken);
  }

  @Override
  public final NativeAdImageInterface getIconImage() {
    Parcel transactAndReadException = transactAndRead(5, obtainParcel());
    // The returned binder is turned into an image interface by NativeAdImageStub.asInterface
    // before the reply is recycled.
    NativeAdImageInterface image = NativeAdImageStub.asInterface(transactAndReadException.readStrongBinder());
    transactAndReadException.recycle();
    return image;
  }

  @Override
  public final VideoControllerInterface getVideoController() {
    Parcel transactAndReadException = transactAndRead(17, obtainParcel());
    VideoControllerInterface videoController = VideoControllerStub.asInterface(transactAndReadException.readStrongBinder());
    transactAndReadException.recycle();
    return videoController;
  }

  @Override
  public final ObjectWrapperInterface getIconContent() {
    return WrapperReader.fromParcel(transactAndRead(21, obtainParcel()));
  }

  @Override
  public final void setClickListener(ObjectWrapperInterface wrapper) {
    Parcel obtainAndWriteInterfaceToken = obtainParcel();
    ParcelUtils.writeInterface(obtainAndWriteInterfaceToken, wrapper);
    transactOneway(11, obtainAndWriteInterfaceToken);
  }

  @Override
  public final ObjectWrapperInterface getMediaContent() {
    return WrapperReader.fromParcel(transactAndRead(20, obtainParcel()));
  }

  @Override
  public final String getBody() {
    Parcel transactAndReadException = transactAndRead(4, obtainParcel());
    String readString = transactAndReadException.readString();
    transactAndReadException.recycle();
    return readString;
  }

  @Override
  public final String getCallToAction() {
    Parcel transactAndReadException = transactAndRead(6, obtainParcel());
    String readString = transactAndReadException.readString();
    transactAndReadException.recycle();
    return readString;
  }

  @Override
  public final String getPrice() {
    Parcel transactAndReadException = transactAndRead(9, obtainParcel());
    String readString = transactAndReadException.readString();
    transactAndReadException.recycle();
    return readString;
  }

  @Override
  public final Bundle getExtras() {
    Parcel transactAndReadException = transactAndRead(15, obtainParcel());
    // The Bundle is decoded through its CREATOR by the ParcelUtils helper.
    Bundle extras = ParcelUtils.readParcelable(transactAndReadException, Bundle.CREATOR);
    transactAndReadException.recycle();
    return extras;
  }

  @Override
  public final double getStarRating() {
    Parcel transactAndReadException = transactAndRead(7, obtainParcel());
    double readDouble = transactAndReadException.readDouble();
    transactAndReadException.recycle();
    return readDouble;
  }

  @Override
  public final void destroy() {
    // destroy sends an empty one-way call with code 10.
    transactOneway(10, obtainParcel());
  }

  @Override
  public final void trackView(ObjectWrapperInterface wrapper) {
    Parcel obtainAndWriteInterfaceToken = obtainParcel();
    ParcelUtils.writeInterface(obtainAndWriteInterfaceToken, wrapper);
    transactOneway(12, obtainAndWriteInterfaceToken);
  }
}
