package app.base;

/**
 * Adds no members; all behaviour comes from the superclass.
 */
public class BaseFragment2 extends m5.c_2 {

}
