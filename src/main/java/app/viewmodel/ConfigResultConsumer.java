package app.viewmodel;

/** ResultConsumer under the name MainActivity's config request uses: the config reaches loginLiveData, a failure failureLiveData. */
public final class ConfigResultConsumer implements vl.c_2 {
    public final ResultConsumer target;

    public ConfigResultConsumer(AccountViewModel viewModel) {
        this.target = new ResultConsumer(viewModel);
    }

    @Override
    public final void accept(Object o) throws Exception {
        target.accept(o);
    }
}
