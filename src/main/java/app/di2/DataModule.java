package app.di2;

/**
 * The data Dagger module (Room database, repository, remote-config wrapper). Its bindings are the
 * factories of this package that take it as their first argument.
 */
public class DataModule {
}
