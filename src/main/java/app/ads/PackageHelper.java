/*
 * Thin wrappers over the PackageManager of a held Context, plus a check of whether the process
 * calling through Binder is an instant app. Calls from this process reuse the cached check in
 * AdHelper. Other callers are looked up by the package name of their UID, but only when i_2.e() is
 * true.
 */
package app.ads;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;

import m4.i_2;

public class PackageHelper {
    public final Context context;

    public PackageHelper(Context context) {
        this.context = context;
    }

    public ApplicationInfo getApplicationInfo2(String packageName, int flags)
            throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getApplicationInfo(packageName, flags);
    }

    /**
     * Fetches the ApplicationInfo with flags 0 and asks for its label; an unknown package throws
     * NameNotFoundException.
     */
    public CharSequence getApplicationLabel2(String packageName) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getApplicationLabel(context.getPackageManager().getApplicationInfo(packageName, 0));
    }


    public PackageInfo getPackageInfo2(String pkg, int flags) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(pkg, flags);
    }

    public boolean isCallerInstantApp() {
        // Outside a Binder transaction the calling UID is this process's own, so this branch also
        // covers ordinary local calls.
        if (Binder.getCallingUid() == android.os.Process.myUid()) {
            return AdHelper.isInstantApp2(context);
        }
        if (i_2.e()) {
            String nameForUid = context.getPackageManager().getNameForUid(Binder.getCallingUid());
            // getNameForUid returns null for an unknown UID, and such callers fall through to
            // false.
            if (nameForUid != null) {
                return context.getPackageManager().isInstantApp(nameForUid);
            }
        }
        // Also reached when i_2.e() is false, so a foreign caller then counts as not an instant
        // app.
        return false;
    }


}
