/*
 * Holds two untyped arguments and a kind tag set by its constructor; run() casts them back and
 * performs that kind's task. The tasks are: forwarding an ad to a nested listener, delivering an
 * ad result to an event sink, passing a string to a source, delivering a wrapped handle to a
 * remote ad listener, resetting an app's analytics data and then recording its install details,
 * and sending an app launch to a bound measurement service. Remote calls are wrapped so a
 * RemoteException is logged rather than rethrown. The analytics reset also absorbs SQLite and
 * package lookup errors, so the install step still runs after them.
 */
package ads.overlay;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.ads.internal.a_2;
import com.google.android.gms.internal.ads.d7_2;
import com.google.android.gms.internal.ads.l_2;
import com.google.android.gms.internal.ads.o6_2;

import java.util.ArrayList;

import ads.config.AdEventSink;
import ads.config.AdResult;
import ads.config.Logger2;
import ads.config.RemoteAdListener;
import ads.config.RemoteCallForwarder;
import ads.config.WrapperConverter;

import app.measurement.AnalyticsDatabase;
import app.measurement.AnalyticsEngine;
import app.measurement.AppInfo;
import app.measurement.EventRegistry;
import app.measurement.MeasurementFlags;
import app.measurement.MeasurementService;
import app.measurement.MeasurementServiceBinder;
import app.measurement.StatusReporter;

import checks.Assertions;
import handles.ObjectHandle;
import packages.PackageLookup;

public final class AppDataTaskRunnable implements Runnable
{
    public final Object firstArg;
    public final Object secondArg;
    // Selects which task run() performs
    public final int kind;

    public AppDataTaskRunnable(com.google.android.gms.ads.internal.n_2 manager, o6_2 ad) {
        kind = 0;
        firstArg = manager;
        secondArg = ad;
    }

    public AppDataTaskRunnable(l_2 loader, AdResult result) {
        kind = 1;
        firstArg = loader;
        secondArg = result;
    }

    /**
     * This kind reverses the usual order: firstArg holds the string and secondArg the source.
     */
    public AppDataTaskRunnable(d7_2 source, String s) {
        kind = 2;
        secondArg = source;
        firstArg = s;
    }

    public AppDataTaskRunnable(RemoteCallForwarder forwarder, ObjectHandle handle) {
        kind = 3;
        firstArg = forwarder;
        secondArg = handle;
    }

    public AppDataTaskRunnable(MeasurementService measurementService, AppInfo appInfo) {
        kind = 4;
        firstArg = measurementService;
        secondArg = appInfo;
    }

    public AppDataTaskRunnable(StatusReporter statusReporter, AppInfo appInfo) {
        kind = 5;
        firstArg = statusReporter;
        secondArg = appInfo;
    }

    @Override
    public final void run() {

        switch (kind)
        {
            case 0:
            {
                try {
                    // Nothing is forwarded when the nested listener is null. If the first remote
                    // call throws, the second is skipped and the error is only logged.
                    if (((com.google.android.gms.ads.internal.n_2) firstArg).g.s != null) {
                        ((com.google.android.gms.ads.internal.n_2) firstArg).g.s.O3((o6_2) secondArg);
                        ((com.google.android.gms.ads.internal.n_2) firstArg).B5(((o6_2) secondArg).s());
                    }
                    return;
                }
                catch (RemoteException e) {
                    Logger2.error("#007 Could not call remote method.", e);
                    return;
                }

            }

            case 1:
            {
                AdEventSink sink = ((l_2) firstArg).e;
                AdResult result = ((AdResult) secondArg);
                ((a_2) sink).W4(result);
                // The held object is destroyed after the result is delivered, then nulled, so a
                // later run of this kind finds nothing to destroy.
                if (((l_2) firstArg).i != null) {
                    ((l_2) firstArg).i.destroy();
                    ((l_2) firstArg).i = null;
                }
                return;
            }

            case 2:
            {
                final d7_2 source = (d7_2) secondArg;
                final String s = (String) firstArg;
                source.b.b(s);
                return;
            }

            case 3:
            // The handle is wrapped before delivery. Only RemoteException is caught here; other
            // exceptions leave run().
            try {
                ((RemoteAdListener) ((RemoteCallForwarder) firstArg).target).deliver(WrapperConverter.wrap((ObjectHandle) secondArg));
            }
            catch (RemoteException e5) {
                Logger2.error("#007 Could not call remote method.", e5);
            }
            return;

            case 4:
            {
                ((MeasurementService) firstArg).engine.checkInitialized();
                final AnalyticsEngine engine = ((MeasurementService) firstArg).engine;
                final AppInfo appInfo = (AppInfo) secondArg;
                // Pending ids are copied into a fresh list on each run. When none are pending, the
                // earlier copy is left untouched.
                if (engine.pendingIds != null) {
                    (engine.pendingIdsCopy = new ArrayList<>()).addAll(engine.pendingIds);
                }
                final AnalyticsDatabase database = engine.database();
                final String appId = appInfo.packageName;
                // The non-empty app id, worker thread and initialized database are all checked
                // before any row is deleted.
                Assertions.checkNotEmpty(appId);
                database.checkOnWorkerThread();
                database.checkInitialized();
                try {
                    final SQLiteDatabase db = database.getWritableDatabase();
                    final String[] array = { appId };
                    // Rows for the app are removed from nine tables using the same app_id filter,
                    // and the counts are summed. Example: 1 app row, 40 events and 3 user
                    // attributes give n = 44. Each delete commits on its own, so an
                    // SQLiteException partway through leaves the earlier tables already cleared.
                    int n = 0 + db.delete("apps", "app_id=?", array) + db.delete("events", "app_id=?", array) + db.delete("user_attributes", "app_id=?", array) + db.delete("conditional_properties", "app_id=?", array) + db.delete("raw_events", "app_id=?", array) + db.delete("raw_events_metadata", "app_id=?", array) + db.delete("queue", "app_id=?", array) + db.delete("audience_filter_values", "app_id=?", array) + db.delete("main_event_params", "app_id=?", array);
                    // The reset is logged only when at least one row was removed.
                    if (n > 0) {
                        database.log().verbose.log("Reset analytics data. app, records", appId, n);
                    }
                }
                catch (SQLiteException ex) {
                    // The error is logged and the task goes on to record the install, so a failed
                    // reset does not block it.
                    database.log().error.log("Error resetting analytics data. appId, error", EventRegistry.wrapAppId(appId), ex);
                }
                final Context context = engine.runtime.context;
                final String packageName = appInfo.packageName;
                final String instanceToken = appInfo.instanceToken;
                final boolean enabled = appInfo.enabled;
                final boolean reportingAllowed = appInfo.reportingAllowed;
                final boolean sharingAllowed = appInfo.sharingAllowed;
                final long installTime = appInfo.installTime;
                // Stays "Unknown" unless the package manager yields a non-empty label.
                String appName = "Unknown";
                final PackageManager packageManager = context.getPackageManager();
                AppInfo installInfo = null;
                // Without a package manager, installInfo stays null and may still be passed to
                // onAppInstalled below.
                if (packageManager == null) {
                    engine.runtime.log().error.log("PackageManager is null, can not log app install information");
                }
                else {
                    String installerPackageName;
                    try {
                        installerPackageName = packageManager.getInstallerPackageName(packageName);
                    }
                    catch (IllegalArgumentException ex2) {
                        // An invalid package name is logged, and the installer is recorded as
                        // "Unknown".
                        engine.runtime.log().error.log("Error retrieving installer package name. appId", EventRegistry.wrapAppId(packageName));
                        installerPackageName = "Unknown";
                    }
                    // A missing installer is recorded as "manual_install", and the
                    // com.android.vending installer as an empty string; any other installer name
                    // is kept as is.
                    if (installerPackageName == null) {
                        installerPackageName = "manual_install";
                    }
                    else if ("com.android.vending".equals(installerPackageName)) {
                        installerPackageName = "";
                    }
                    int versionCode = 0;
                    String versionName = null;
                    boolean packageInfoRead;
                    try {
                        final PackageInfo packageInfo = PackageLookup.of(context).context.getPackageManager().getPackageInfo(packageName, 0);
                        // A null PackageInfo still counts as read, with version code
                        // Integer.MIN_VALUE and version name "Unknown".
                        if (packageInfo != null) {
                            final CharSequence label = PackageLookup.of(context).getLabel(packageName);
                            if (!TextUtils.isEmpty(label)) {
                                appName = label.toString();
                            }
                            versionName = packageInfo.versionName;
                            versionCode = packageInfo.versionCode;
                        }
                        else {
                            versionCode = Integer.MIN_VALUE;
                            versionName = "Unknown";
                        }
                        packageInfoRead = true;
                    }
                    catch (PackageManager.NameNotFoundException ex3) {
                        // A package that cannot be found is logged, and no install record is built
                        // for it.
                        engine.runtime.log().error.log("Error retrieving newly installed package info. appId, appName", EventRegistry.wrapAppId(packageName), appName);
                        packageInfoRead = false;
                    }
                    // No install info is reported when the package could not be found
                    if (packageInfoRead) {
                        // The incoming install time is reported only when the install info flag is
                        // enabled for this package; otherwise 0 is used.
                        final long reportedInstallTime = engine.runtime.config.isEnabled(packageName, MeasurementFlags.installInfoFlag) ? installTime : 0L;
                        // The record combines the incoming app info, the installer and version
                        // details found above, and a hash of the package. Several other fields are
                        // fixed literals.
                        installInfo = new AppInfo(packageName, instanceToken, versionName, versionCode, installerPackageName, 12451L, engine.runtime.utils().packageHash(context, packageName), null, enabled, false, "", 0L, reportedInstallTime, 0, reportingAllowed, sharingAllowed, false);
                    }
                }
                // onAppInstalled runs unless the package is restricted and the app info is
                // disabled. Its argument is null when the package manager was missing or the
                // package lookup failed.
                if (!engine.runtime.config.isRestricted(appInfo.packageName) || appInfo.enabled) {
                    engine.onAppInstalled(installInfo);
                }
                return;
            }

            default:
            {
                final MeasurementServiceBinder service = ((StatusReporter) firstArg).service;
                // Without a bound service the launch is dropped and only an error is logged;
                // nothing is queued for later.
                if (service == null) {
                    ((StatusReporter) firstArg).log().error.log("Discarding data. Failed to send app launch");
                    return;
                }
                // The launch is sent, then dispatched, then the idle timer is reset. A
                // RemoteException at any step skips the steps after it and is logged.
                try {
                    service.sendAppLaunch((AppInfo) secondArg);
                    ((StatusReporter) firstArg).dispatch(service, null, (AppInfo) secondArg);
                    ((StatusReporter) firstArg).resetIdleTimer();
                }
                catch (RemoteException e3) {
                    ((StatusReporter) firstArg).log().error.log("Failed to send app launch to the service", (Object)e3);
                }
                return;
            }
        }
    }
}
