package app.viewmodel;

/** ReloadConsumer under the name MainActivity's shared-link request uses. */
public final class SharedContentErrorConsumer implements vl.c_2 {
    public final ReloadConsumer target;

    public SharedContentErrorConsumer(AccountViewModel viewModel) {
        this.target = new ReloadConsumer(viewModel);
    }

    @Override
    public final void accept(Object o) throws Exception {
        target.accept(o);
    }
}
