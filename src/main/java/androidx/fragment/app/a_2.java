package androidx.fragment.app;

import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.text.TextOutput;

/**
 * The text output that does nothing, which the download code hands to the renderers it builds only
 * to read their capabilities (ExoPlayer's TextOutput), under the name the app uses.
 */
public final class a_2 implements TextOutput {

    @Override
    public void onCues(CueGroup cueGroup) {
    }
}
