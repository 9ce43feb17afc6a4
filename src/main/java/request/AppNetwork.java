package request;

import android.content.Context;

import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.BasicNetwork;

/**
 * Volley's BasicNetwork under the name the app uses, over the given stack; the application context
 * that the app passes along is not needed by it.
 */
public class AppNetwork extends BasicNetwork {

    public AppNetwork(BaseHttpStack stack, Context context) {
        super(stack);
    }
}
