/*
 * Keeps a row's label and radio in the row's tag, so a recycled row skips another view lookup.
 */
package cast.media;

import android.widget.RadioButton;
import android.widget.TextView;

public final class TrackRowHolder {
    public TrackRowHolder(TextView text, RadioButton radio) {
        super();
        this.label = text;
        this.radio = radio;
    }

    public final TextView label;
    public final RadioButton radio;

}
