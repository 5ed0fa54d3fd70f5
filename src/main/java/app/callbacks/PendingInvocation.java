/*
 * Plain holder pairing a callback with a string key and argument list.
 */
package app.callbacks;

import java.util.List;

import app.callbacks.t_2;

public final class PendingInvocation implements m1.g_2 {
    public t_2.c_2 callback;
    public String key;
    public List<Object> args;
}
