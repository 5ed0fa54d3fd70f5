package app.di2;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import dagger.internal.Factory;
import java.util.HashMap;
import java.util.Date;
import java.util.Collections;
import java.util.ArrayList;
import java.sql.Timestamp;


public final class ProvideGsonFactory implements Factory {
    public final AppModule module;

    /**
     * Each call builds a new instance.
     */
    public static Gson createGson2(AppModule module) {
        // the same date pattern for all three date types
        // Each factory is tied to one exact date class together with its own adapter.
        return new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
    }

    public ProvideGsonFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        Gson gson;
        gson=createGson2(module);
        return gson;
    }
}
