// Stand-in for dagger.hilt.android.components.ApplicationComponent, the application-wide Hilt
// component of Hilt before 2.34; Hilt 2.38.1 (the served version) has only its successor,
// SingletonComponent.
package dagger.hilt.android.components;

/** The application component under its old name. */
public interface ApplicationComponent extends dagger.hilt.components.SingletonComponent {}
