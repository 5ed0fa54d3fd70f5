/*
 * Runs tasks one at a time, in submission order, on the wrapped executor: each queued wrapper
 * calls scheduleNext when done, which polls the next task into active. When active is null,
 * execute starts the chain itself.
 */
package app.callbacks;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class SerialExecutor implements Executor {

    public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    public final Executor executor;

    public SerialExecutor(Executor executor) {
        this.executor = executor;
    }

    // The runnable that is currently being executed.
    public Runnable active;

    public synchronized void scheduleNext() {
        if ((active = tasks.poll()) != null) {
            executor.execute(active);
        }
    }

    @Override
    public synchronized void execute(final Runnable command) {
        tasks.offer(new Runnable() {
            @Override
            public void run() {
                try {
                    command.run();
                } finally {
                    // This runs in finally, so a throwing command still passes control to the next
                    // task.
                    scheduleNext();
                }
            }
        });
        if (active == null) {
            scheduleNext();
        }
    }
}
