package events;

import android.os.Bundle;

/**
 * Told of an analytics event with its parameters.
 */
public interface EventListener {
    void onEvent(Bundle params);
}
