package app.di2;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;

public final class ProvideGsonFactory implements ea.a_2 {
    public final AppModule module;

    /**
     * Each call builds a new instance.
     */
    public static q6.j_2 createGson2(AppModule module) {
        s6.o_2 excluder = s6.o_2.d;
        q6.x_2 longPolicy = q6.x_2.DEFAULT;
        q6.c_2 namingPolicy = q6.c_2.IDENTITY;
        HashMap instanceCreators = new HashMap<>();
        ArrayList<q6.a0_2> factories = new ArrayList<>();
        ArrayList<q6.a0_2> hierarchyFactories = new ArrayList<>();
        // factories and hierarchyFactories are empty here, so both reversals act on empty lists.
        // Only the three date factories below end up in allFactories, which is why the capacity
        // has room for exactly three more.
        ArrayList<q6.a0_2> allFactories = new ArrayList<>(factories.size() + hierarchyFactories.size() + 3);
        allFactories.addAll(factories);
        Collections.reverse(allFactories);
        ArrayList<q6.a0_2> reversedHierarchy = new ArrayList<>(hierarchyFactories);
        Collections.reverse(reversedHierarchy);
        allFactories.addAll(reversedHierarchy);
        // the same date pattern for all three date types
        q6.a_2 dateAdapter = new q6.a_2(Date.class, "yyyy-MM-dd hh:mm:ss");
        q6.a_2 timestampAdapter = new q6.a_2(Timestamp.class, "yyyy-MM-dd hh:mm:ss");
        q6.a_2 sqlDateAdapter = new q6.a_2(java.sql.Date.class, "yyyy-MM-dd hh:mm:ss");
        // Each factory is tied to one exact date class together with its own adapter.
        allFactories.add(new t6.p_2(Date.class, dateAdapter));
        allFactories.add(new t6.p_2(Timestamp.class, timestampAdapter));
        allFactories.add(new t6.p_2(java.sql.Date.class, sqlDateAdapter));
        return new q6.j_2(excluder, namingPolicy, instanceCreators, false, false, false, true, false, false, false,
                longPolicy, "yyyy-MM-dd hh:mm:ss", 2, 2, factories, hierarchyFactories, allFactories);
    }

    public ProvideGsonFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        q6.j_2 gson;
        gson=createGson2(module);
        return gson;
    }
}
