/*
 * List adapter for a tracks chooser dialog that shows one row per MediaTrack with a radio button
 * and keeps a single selected position. getView builds or reuses rows through TrackRowHolder,
 * stores the row's position in the radio's tag, and labels the row with the track name or a
 * fallback. A click on any row reads that position back, makes it selectedIndex and redraws the
 * list, so only that radio is checked. TrackSelectionListener reads selectedIndex when the dialog
 * is confirmed.
 */
package cast.media;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.cast.MediaTrack;

import java.util.ArrayList;
import java.util.Locale;

import res.Ids;
import res.Layouts;
import res.Strings;
import util.Checks;

public final class TrackListAdapter extends ArrayAdapter<MediaTrack> implements View.OnClickListener {
    public final Context context;
    /**
     * Any int is allowed; a value that matches no position, such as -1, leaves every radio
     * unchecked.
     */
    public int selectedIndex;

    public TrackListAdapter(FragmentActivity frg, ArrayList list, int selectedIdx) {

        // A null list becomes a fresh empty list, so the adapter starts with no rows instead of
        // holding null.
        super((Context)frg, Layouts.cast_tracks_chooser_dialog_row_layout, list == null ? new ArrayList() : list);
        this.context= frg;
        this.selectedIndex = selectedIdx;
    }

    @Override
    public final View getView(int pos, View view, ViewGroup parent) {
        TrackRowHolder holder;

        if (view == null) {
            //  Row is not recycled, make a new one
            LayoutInflater vi = (LayoutInflater)this.context.getSystemService("layout_inflater");
            Checks.checkNotNull(vi);
            view = vi.inflate(Layouts.cast_tracks_chooser_dialog_row_layout, parent, false);

            holder = new TrackRowHolder((TextView)view.findViewById(Ids.text),
                    (RadioButton)view.findViewById(Ids.radio));
            view.setTag(holder);
        } else {
            //  Recycle rows
            holder = (TrackRowHolder)view.getTag();
            Checks.checkNotNull(holder);
        }

        //  Set the index
        holder.radio.setTag(pos);
        //  Set the status
        holder.radio.setChecked(this.selectedIndex == pos);

        //  Caught when selected
        view.setOnClickListener(this);

        //  Track information
        MediaTrack track = (MediaTrack)this.getItem(pos);
        Checks.checkNotNull(track);

        String name = track.getName();
        Locale locale = null;
        if (!TextUtils.isEmpty(track.getLanguage())) {
            locale = Locale.forLanguageTag(track.getLanguage());
        }

        // Fallback order for an empty name: subtype 2 gets the closed-captions string; otherwise
        // the language tag's display name in the default locale is used; otherwise the row gets a
        // numbered default with a 1-based position, so the third row becomes number 3.
        if (TextUtils.isEmpty(name)) {
            if (track.getSubtype() == 2) {
                name = this.context.getString(Strings.cast_tracks_chooser_dialog_closed_captions);
            } else if (locale != null) {
                name = locale.getDisplayLanguage();
                if (TextUtils.isEmpty(name)) {
                    name = this.context.getString(Strings.cast_tracks_chooser_dialog_default_track_name, pos+1);
                }
            } else {
                name = this.context.getString(Strings.cast_tracks_chooser_dialog_default_track_name, pos+1);
            }
        }

        holder.label.setText(name);
        return view;
    }

    @Override
    public final void onClick(View v) {
        TrackRowHolder holder = (TrackRowHolder)v.getTag();

        Checks.checkNotNull(holder);
        Object index = holder.radio.getTag();
        Checks.checkNotNull(index);
        this.selectedIndex = (Integer)index;

        this.notifyDataSetChanged();
    }
}
