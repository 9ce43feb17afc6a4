package runner;

import com.galrano.android.LandscapePlayerLayoutActivity;

/**
 * One queued task of LandscapePlayerLayoutActivity's serial executor: runs the command, then lets
 * the executor start the next queued task.
 */
public final class SerialRunnable implements Runnable {
    public final int kind;
    public final LandscapePlayerLayoutActivity.SerialExecutor executor;
    public final Runnable command;

    public SerialRunnable(int kind, LandscapePlayerLayoutActivity.SerialExecutor executor, Runnable command) {
        this.kind = kind;
        this.executor = executor;
        this.command = command;
    }

    @Override
    public void run() {
        try {
            command.run();
        } finally {
            executor.scheduleNext();
        }
    }
}
