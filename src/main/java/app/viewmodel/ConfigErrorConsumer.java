package app.viewmodel;

/** CloseErrorConsumer under the name MainActivity's config request uses. */
public final class ConfigErrorConsumer implements vl.c_2 {
    public final CloseErrorConsumer target;

    public ConfigErrorConsumer(AccountViewModel viewModel) {
        this.target = new CloseErrorConsumer(viewModel);
    }

    @Override
    public final void accept(Object o) throws Exception {
        target.accept(o);
    }
}
