package task;

import app.tasks.EventRunnable;

/** app.tasks.EventRunnable under the name the search screen uses (kind 3 stores a recent search). */
public final class RepositoryTask implements Runnable {
    public final EventRunnable task;

    public RepositoryTask(int kind, Object target, Object argument) {
        this.task = new EventRunnable(kind, target, argument);
    }

    @Override
    public final void run() {
        task.run();
    }
}
