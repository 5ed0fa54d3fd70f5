/*
 * Empty fragment base; all its behavior comes from Dagger's DaggerFragment.
 */
package app.base;

public class BaseFragment2 extends dagger.android.support.DaggerFragment {

}
