package app.di2;

/**
 * The application-wide Dagger module. Its bindings are the Provide*Factory classes of this package,
 * which take it as their first argument.
 */
public class AppModule {
}
