/*
 * Passes string values to and from native code through eight native setter and getter pairs; the
 * Java side keeps no state of its own, so every value lives wherever the native methods put it.
 */
package com.sytanix.trickbdapp.app;

public class Keys {

    static {
        // Runs once, on first use of the class, so the library is linked before any native method
        // below is called; if the library cannot be found, class initialization fails with
        // UnsatisfiedLinkError.
        System.loadLibrary("sytanix");
    }

    public static native String getBaseUrl();
    public static native String getWpBaseUrl();
    public static native void setBaseUrl(String url);
    public static native void setWpBaseUrl(String url);
    public static native void setdevid(String token);
    public static native String getdevid();
    public static native void setappid(String token);
    public static native String getappid();
    public static native void setviewpostnativetop(String nativead);
    public static native String getviewpostnativetop();
    public static native void setviewpostnativebottom(String nativead);
    public static native String getviewpostnativebottom();
    public static native void setinterstitial(String interad);
    public static native String getinterstitial();
    public static native void setrecentnative(String nativead);
    public static native String getrecentnative();
}
