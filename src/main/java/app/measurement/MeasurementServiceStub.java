/*
 * Dispatches incoming binder transactions to a measurement service. Each transaction code selects
 * a case that reads its arguments from the data parcel in a fixed order, calls the matching
 * MeasurementService method, writes the no-exception marker, then writes any result. The stub
 * casts itself to MeasurementServiceBinder and to MeasurementService, so these calls only work
 * when the runtime object is both. Codes 4, 6 and 18 hand a task to enqueue instead of doing the
 * work inline. Code 9 runs a callable through the core's Scheduler and blocks until it finishes or
 * fails.
 */
package app.measurement;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import ads.overlay.AppDataTaskRunnable;
import ads.overlay.ServiceActionTask;
import app.tasks.ServiceRequestTask;
import app.util.Preconditions;

import java.util.List;
import java.util.concurrent.ExecutionException;

/**
 * Base class for implementing the binder side of inter-process interaction with a measurement
 * service.
 */
public class MeasurementServiceStub extends Binder implements IInterface {
    /**
     * @param descriptor interface descriptor attached to this binder
     */
    public MeasurementServiceStub(String descriptor) {
        // Registers this object under the descriptor, so getInterfaceDescriptor returns it for the
        // check below and a same-process queryLocalInterface with that descriptor returns this
        // object.
        attachInterface(this, descriptor);
    }

    @Override
    public boolean onTransact(int transactionId, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        // Codes above the user range are handled by Binder itself.
        if (transactionId > 0xFFFFFF) {
            return super.onTransact(transactionId, data, reply, flags);
        }
        // Binder throws SecurityException when the caller did not write this descriptor token
        // first, so no handled code reads its arguments without a matching token.
        data.enforceInterface(getInterfaceDescriptor());

        // Throws ClassCastException for any subclass that is not a MeasurementServiceBinder.
        final MeasurementServiceBinder binder = (MeasurementServiceBinder) this;
        switch (transactionId) {
            case 5: {
                // Arguments must be read in the exact order the client wrote them; here that is
                // event, then tag, then package name, and reading them in another order would
                // misparse every later field.
                EventParcel event = ParcelHelper.readParcelable(data, EventParcel.CREATOR);

                String tag = data.readString();

                String packageName = data.readString();

                ((MeasurementService) binder).logEventWithOrigin(event, tag, packageName);

                // The marker must come before any result so the client's exception check sees
                // success first.
                reply.writeNoException();
                return true;
            }
            case 6: {
                RequestConfig appConfig = ParcelHelper.readParcelable(data, RequestConfig.CREATOR);

                MeasurementService service = (MeasurementService) binder;
                // ensureAppConfig runs on the calling binder thread, and the ServiceRequestTask is
                // handed to enqueue instead of being run here.
                service.ensureAppConfig(appConfig);
                service.enqueue(new ServiceRequestTask(service, appConfig));

                reply.writeNoException();
                return true;
            }
            case 7: {
                RequestConfig appConfig = ParcelHelper.readParcelable(data, RequestConfig.CREATOR);

                // Booleans travel as ints, so any nonzero value, such as 1 or -1, reads as true.
                boolean includeSystemProperties = data.readInt() != 0;

                List<UserPropertyParcel> userProperties =
                        ((MeasurementService) binder).getUserProperties(appConfig, includeSystemProperties);

                reply.writeNoException();
                // writeTypedList writes the element count and then each element, and a null list
                // is written as count -1.
                reply.writeTypedList(userProperties);
                return true;
            }
            case 9: {
                EventParcel event = ParcelHelper.readParcelable(data, EventParcel.CREATOR);

                String packageName = data.readString();

                MeasurementService service = (MeasurementService) binder;
                // The caller check, logging and scheduling below run only after the package name
                // check and the explicit null check on the event.
                Preconditions.checkNotEmpty(packageName);
                if (event == null) {
                    throw new NullPointerException("null reference");
                }
                service.verifyCaller(packageName, true);
                service.core.logger().info.log("Log and bundle. event",
                        service.core.eventNames().formatEventName(event.name));
                // Dividing nanoTime by 1,000,000 gives whole milliseconds from a monotonic clock,
                // so wall-clock changes do not affect the elapsed time; for example 7,900,000 ns
                // becomes 7 ms.
                long startMillis = System.nanoTime() / 1000000L;
                Scheduler scheduler = service.core.scheduler();
                LogAndBundleCallable callable = new LogAndBundleCallable(service, event, packageName);
                scheduler.verifyInitialized();
                WorkerFutureTask future =
                        new WorkerFutureTask<>(scheduler, callable, true, "Task exception on worker thread");
                // Run inline when already on the worker thread, otherwise hand it over.
                if (Thread.currentThread() == scheduler.workerThread) {
                    // If the task were queued while already on workerThread, the get() below would
                    // block that thread while it waits on its own queue.
                    future.run();
                } else {
                    scheduler.submit(future);
                }
                byte[] logData;
                try {
                    // Blocks this binder thread until the callable has produced its bytes or
                    // failed.
                    logData = (byte[]) future.get();
                    if (logData == null) {
                        service.core.logger().error.log("Log and bundle returned null. appId",
                                ServiceLogger.wrapAppId(packageName));
                        // A null result becomes an empty array, so the client reads length 0 here,
                        // while only a thrown failure leads to a null array, read as length -1.
                        logData = new byte[0];
                    }
                    long endMillis = System.nanoTime() / 1000000L;
                    service.core.logger().info
                            .log("Log and bundle processed. event, size, time_ms",
                                    service.core.eventNames().formatEventName(event.name), logData.length,
                                    endMillis - startMillis);
                } catch (InterruptedException | ExecutionException e) {
                    service.core.logger().error.log("Failed to log and bundle. appId, event, error",
                            ServiceLogger.wrapAppId(packageName),
                            service.core.eventNames().formatEventName(event.name), e);
                    // The failure is only logged; the reply still reports no exception and carries
                    // a null byte array.
                    logData = null;
                }

                reply.writeNoException();
                reply.writeByteArray(logData);
                return true;
            }
            case 10: {
                // The read order is timestamp, then origin, name and value, and it must match the
                // client's write order.
                long timestamp = data.readLong();

                String origin = data.readString();

                String name = data.readString();

                String value = data.readString();

                ((MeasurementService) binder).setUserProperty(timestamp, origin, name, value);

                reply.writeNoException();
                return true;
            }
            case 11: {
                RequestConfig appConfig = ParcelHelper.readParcelable(data, RequestConfig.CREATOR);

                // The instance id is written as a plain string after the no-exception marker.
                String instanceId = ((MeasurementService) binder).getAppInstanceId(appConfig);

                reply.writeNoException();
                reply.writeString(instanceId);
                return true;
            }
            case 12: {
                // The property is read before the config, matching the order the client writes
                // them.
                ConditionalUserProperty conditionalProperty =
                        ParcelHelper.readParcelable(data, ConditionalUserProperty.CREATOR);

                RequestConfig appConfig = ParcelHelper.readParcelable(data, RequestConfig.CREATOR);

                ((MeasurementService) binder).addConditionalUserProperty(conditionalProperty, appConfig);

                reply.writeNoException();
                return true;
            }
            case 13: {
                ConditionalUserProperty conditionalProperty =
                        ParcelHelper.readParcelable(data, ConditionalUserProperty.CREATOR);

                ((MeasurementService) binder).clearConditionalUserProperty(conditionalProperty);

                reply.writeNoException();
                return true;
            }
            case 14: {
                String origin = data.readString();

                String name = data.readString();

                int version =
                        ParcelHelper.version;

                // The flag comes after origin and name and before the config in the parcel.
                boolean includeSystemProperties = data.readInt() != 0;

                RequestConfig appConfig = ParcelHelper.readParcelable(data, RequestConfig.CREATOR);

                List<UserPropertyParcel> userProperties =
                        ((MeasurementService) binder).getUserPropertiesFor(origin, name, includeSystemProperties, appConfig);

                reply.writeNoException();
                reply.writeTypedList(userProperties);
                return true;
            }
            case 15: {
                String appId = data.readString();

                String origin = data.readString();

                String name = data.readString();

                int version =
                        ParcelHelper.version;

                boolean includeSystemProperties = data.readInt() != 0;

                // Unlike code 14, this variant carries an app id and no RequestConfig.
                List<UserPropertyParcel> userProperties =
                        ((MeasurementService) binder).getUserPropertiesByName(appId, origin, name, includeSystemProperties);

                reply.writeNoException();
                reply.writeTypedList(userProperties);
                return true;
            }
            case 16: {
                String appId = data.readString();

                String origin = data.readString();

                RequestConfig appConfig = ParcelHelper.readParcelable(data, RequestConfig.CREATOR);

                // The result list is written with writeTypedList, so a null list reaches the
                // client as count -1.
                List<ConditionalUserProperty> conditionalProperties =
                        ((MeasurementService) binder).getConditionalUserProperties(appId, origin, appConfig);

                reply.writeNoException();
                reply.writeTypedList(conditionalProperties);
                return true;
            }
            case 17: {
                String appId = data.readString();

                String origin = data.readString();

                String name = data.readString();

                List<ConditionalUserProperty> conditionalProperties =
                        ((MeasurementService) binder).getConditionalUserPropertiesByName(appId, origin, name);

                reply.writeNoException();
                reply.writeTypedList(conditionalProperties);
                return true;
            }
            case 1: {
                // Unlike code 5, which carries tag and package strings, this event arrives with a
                // full RequestConfig.
                EventParcel event = ParcelHelper.readParcelable(data, EventParcel.CREATOR);

                RequestConfig appConfig = ParcelHelper.readParcelable(data, RequestConfig.CREATOR);

                ((MeasurementService) binder).handleEvent(event, appConfig);
                reply.writeNoException();
                return true;
            }
            case 2: {
                UserPropertyParcel userProperty =
                        ParcelHelper.readParcelable(data, UserPropertyParcel.CREATOR);

                RequestConfig appConfig = ParcelHelper.readParcelable(data, RequestConfig.CREATOR);

                ((MeasurementService) binder).handleUserProperty(userProperty, appConfig);
                reply.writeNoException();
                return true;
            }
            case 4: {
                RequestConfig appConfig = ParcelHelper.readParcelable(data, RequestConfig.CREATOR);

                MeasurementService service = (MeasurementService) binder;
                service.ensureAppConfig(appConfig);
                // Follows the same pattern as code 6: ensureAppConfig runs inline, and a
                // ServiceActionTask is handed to enqueue.
                service.enqueue(new ServiceActionTask(service, appConfig));
                reply.writeNoException();
                return true;
            }
            case 18: {
                RequestConfig appConfig = ParcelHelper.readParcelable(data, RequestConfig.CREATOR);

                MeasurementService service = (MeasurementService) binder;
                // The caller is checked against the config's package name directly; a null config
                // throws NullPointerException here before anything is queued.
                service.verifyCaller(appConfig.packageName, false);
                service.enqueue(new AppDataTaskRunnable(service, appConfig));
                reply.writeNoException();
                return true;
            }
            default:
                // Returning false tells Binder the code was not handled, which covers 3, 8 and any
                // other unlisted code at or below 0xFFFFFF after the interface check has passed.
                return false;
        }
    }

    @Override
    public IBinder asBinder() {
        // The stub is itself the Binder, so no wrapper is returned.
        return this;
    }
}
