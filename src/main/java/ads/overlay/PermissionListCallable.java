/*
 * Callable with two jobs, chosen by constructor. Kind 0 reads the g state of a k_2 and returns
 * e.b.d applied to its d. Kind 1 returns an ArrayList of the app's own requested permissions that
 * are flagged as granted. That list may be empty.
 */
package ads.overlay;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.ads.PackageInfoProvider;
import com.google.android.gms.ads.internal.j_2;
import com.google.android.gms.ads.internal.k_2;
import com.google.android.gms.internal.ads.u_2;

public final class PermissionListCallable implements Callable {
    public final int kind;
    public final Object target;

    public PermissionListCallable(k_2 holder) {
        this.kind = 0;
        this.target = holder;
    }

    public PermissionListCallable(u_2 contextHolder) {
        this.kind = 1;
        this.target = contextHolder;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                j_2 state = ((k_2) this.target).g;
                return state.e.b.d(state.d);
            default:
                Context context = ((u_2) this.target).f;
                ArrayList arrayList = new ArrayList();
                try {
                    // 4096 asks for the requested permissions; flag 2 marks a granted one
                    PackageInfo packageInfo = PackageInfoProvider.get(context).getPackageInfo(context.getApplicationInfo().packageName, 4096);
                    // An app that requests no permissions can leave these arrays null; the list is
                    // then returned empty.
                    if (packageInfo.requestedPermissions != null && packageInfo.requestedPermissionsFlags != null) {
                        int i = 0;
                        while (true) {
                            String[] strArr = packageInfo.requestedPermissions;
                            if (i >= strArr.length) {
                                break;
                            }
                            // The two arrays are indexed in parallel. For example, requested [A,
                            // B] with flags [2, 0] yields [A].
                            if ((packageInfo.requestedPermissionsFlags[i] & 2) != 0) {
                                arrayList.add(strArr[i]);
                            }
                            i++;
                        }
                    }
                } catch (PackageManager.NameNotFoundException unused) {
                }
                // If the package lookup fails, the exception is swallowed and the empty list is
                // returned instead of an error.
                return arrayList;
        }
    }
}
