package app.di2;

public final class LogDispatcher implements pa.a_2.a_3 {
    public static final LogDispatcher instance = new LogDispatcher();

    // Hands the message to every registered log target.
    @Override public final void a(String str) {
        // Targets receive no format arguments. The target array is read once, so with no targets
        // nothing happens.
        Object[] args = new Object[0];
        bb.a_2.c_2[] targets = bb.a_2.b;
        for (bb.a_2.c_2 target : targets) {
            target.a(str, args);
        }
    }
}
