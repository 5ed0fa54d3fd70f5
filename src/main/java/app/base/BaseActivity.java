/*
 * Empty activity base; all its behavior comes from Dagger's DaggerAppCompatActivity.
 */
package app.base;

public class BaseActivity extends dagger.android.support.DaggerAppCompatActivity {

}
