/*
 * Connects a saved-state owner to a new SavedStateRegistry. Method a restores the registry once,
 * from the Bundle entry under the shared key, while the owner's lifecycle is still INITIALIZED.
 * Method b writes that restored state, plus a Bundle from each registered provider, back under the
 * same key.
 */
package androidx.savedstate;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import maps.IterableMap;

public final class b_2
{

    public final SavedStateRegistryOwner a;
    public final SavedStateRegistry b;

    public b_2(SavedStateRegistryOwner owner)
    {
        b = new SavedStateRegistry();
        a = owner;
    }

    public void a(Bundle bundle)
    {
        Lifecycle lifecycle = a.c();
        // The state read from the lifecycle must still be INITIALIZED. This means the observers
        // added below are attached before the owner moves past creation, and any later call fails
        // here.
        if(((LifecycleRegistry)lifecycle).b != Lifecycle.State.INITIALIZED)
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
        lifecycle.a(new Recreator(a));
        SavedStateRegistry registry = b;
        boolean flag = registry.c;
        if(flag)
            throw new IllegalStateException("SavedStateRegistry was already restored.");
        // A null bundle means there is no earlier state, so registry.b keeps its current value.
        if(bundle != null)
        {
            registry.b = bundle.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key");
        }
        lifecycle.a(new SavedStateRegistry$1(registry));
        // The flag is set only after the observer is attached, so a second call to a is rejected
        // by the check above.
        registry.c = true;
    }

    public void b(Bundle bundle)
    {
        SavedStateRegistry registry = b;
        Bundle bundle1 = new Bundle();
        Bundle bundle2 = registry.b;
        if(bundle2 != null)
            bundle1.putAll(bundle2);
        IterableMap.IteratorWrapper iteratorwrapper = registry.a.d();
        while(iteratorwrapper.hasNext())
        {
            java.util.Map.Entry entry = (java.util.Map.Entry)iteratorwrapper.next();
            bundle1.putBundle((String)entry.getKey(), ((SavedStateRegistry.SavedStateProvider)entry.getValue()).a());
        }
        bundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", bundle1);
    }

}
