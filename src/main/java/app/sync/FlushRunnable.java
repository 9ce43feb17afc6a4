package app.sync;

public final class FlushRunnable implements Runnable {
    public final SyncManager.SyncCallback owner;

    public FlushRunnable(SyncManager.SyncCallback syncCallback) {
        this.owner = syncCallback;
    }

    @Override
    public final void run() {
        // The manager is read when the task runs, not when it is built, so it picks up the current
        // one.
        SyncManager worker = this.owner.manager;
        // Without a target there is nothing to flush, so the task does nothing.
        if (worker.target != null) {
            // flush only when one of the two lowest flag bits is set
            if ((worker.flags & 0x3) != 0) {
                worker.flush();
            }
        }
    }
}
