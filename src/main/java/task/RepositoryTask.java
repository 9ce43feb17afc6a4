package task;

import api.ContentRepository;
import app.core.RecentSearchSaver;

/** app.core.RecentSearchSaver under the name the search screen uses (its kind 3 stores a recent search). */
public final class RepositoryTask implements Runnable {
    public final RecentSearchSaver task;

    public RepositoryTask(int kind, Object target, Object argument) {
        this.task = new RecentSearchSaver((ContentRepository) target, (String) argument);
    }

    @Override
    public final void run() {
        task.run();
    }
}
