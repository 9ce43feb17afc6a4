package app.viewmodel;

/** RefreshConsumer under the name MainActivity's shared-link request uses. */
public final class SharedContentConsumer implements vl.c_2 {
    public final RefreshConsumer target;

    public SharedContentConsumer(AccountViewModel viewModel) {
        this.target = new RefreshConsumer(viewModel);
    }

    @Override
    public final void accept(Object o) throws Exception {
        target.accept(o);
    }
}
