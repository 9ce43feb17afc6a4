package app.viewmodel;

import app.api.response.BaseResponse;
import app.callback.Event;
import app.callback.ResultWrapper;

/**
 * MessageResultConsumer under the name MainActivity's reset e-mail check uses: the reply's message
 * goes to errorLiveData; a verified code then posts TRUE on accountLiveData, which opens the
 * new-password screen (LoginRedirectObserver).
 */
public final class ResetEmailConsumer implements vl.c_2 {
    public final MessageResultConsumer target;

    public ResetEmailConsumer(AccountViewModel viewModel) {
        this.target = new MessageResultConsumer(viewModel);
    }

    @Override
    public final void accept(Object o) throws Exception {
        target.accept(o);
        ResultWrapper result = (ResultWrapper) o;
        if (result.isSuccess() && ((BaseResponse) result.value).code == 0 && !((BaseResponse) result.value).error) {
            target.owner.accountLiveData.setValue(new Event<>(Boolean.TRUE));
        }
    }
}
