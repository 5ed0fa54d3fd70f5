/*
 * Creates four scheduler instances, each in its own nested holder class, and passes a Callable for
 * each to aa.a_2.a while ServiceRegistry is being initialized. A holder's instance is built when
 * that holder class is first used, which happens if and when its Callable's call() runs.
 */
package app.registry;

import java.util.concurrent.Callable;

import app.reactive.h_2;
import app.rxscheduler.a_2;
import app.rxscheduler.b_2;
import app.rxscheduler.c_2;
import app.rxscheduler.i_2;
import app.rxscheduler.j_2;

public final class ServiceRegistry {
    /**
     * Holds whatever aa.a_2.a returns for ServiceCallableD, whose call() yields ServiceHolderB's
     * b_2 instance.
     */
    public static final h_2 scheduler;

    static {
        // Each callable supplies the instance held by its holder class; only the third result is kept
        aa.a_2.a(new ServiceCallableB());
        aa.a_2.a(new ServiceCallableA());
        scheduler = aa.a_2.a(new ServiceCallableD());
        final j_2 instance = j_2.a;
        j_2 sameInstance = j_2.a;
        aa.a_2.a(new ServiceCallableC());
    }

    /**
     * The callable letters do not line up with the holder letters: A returns HolderC, B returns
     * HolderD, C returns HolderA and D returns HolderB.
     */
    public static final class ServiceCallableA implements Callable {
        @Override
        public Object call() {
            return ServiceHolderC.scheduler;
        }
    }

    public static final class ServiceCallableB implements Callable {
        @Override
        public Object call() {
            return ServiceHolderD.scheduler;
        }
    }

    public static final class ServiceCallableC implements Callable {
        @Override
        public Object call() {
            return ServiceHolderA.scheduler;
        }
    }

    public static final class ServiceCallableD implements Callable {
        @Override
        public Object call() {
            return ServiceHolderB.scheduler;
        }
    }

    /**
     * Each holder keeps one instance in a static final field, so it is created once, on first
     * access to that holder, and shared by every caller.
     */
    public static final class ServiceHolderA {
        public static final h_2 scheduler = new c_2();
    }

    public static final class ServiceHolderB {
        public static final h_2 scheduler = new b_2();
    }

    public static final class ServiceHolderC {
        public static final h_2 scheduler = new a_2();
    }

    public static final class ServiceHolderD {
        public static final h_2 scheduler = new i_2();
    }
}
