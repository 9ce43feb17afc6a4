package engine;

import com.bumptech.glide.load.engine.Initializable;

/**
 * Glide's Initializable under the name the app uses: initialize() runs prepare().
 */
public interface Preparable extends Initializable {
    void prepare();

    @Override
    default void initialize() {
        prepare();
    }
}
