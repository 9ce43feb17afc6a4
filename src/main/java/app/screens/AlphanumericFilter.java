/*
 * Input filter that keeps only the letters and digits from the inserted range. For example, typing
 * "a-b 1" inserts "ab1", and a run with none inserts an empty string.
 */
package app.screens;

import android.text.InputFilter;
import android.text.Spanned;

public final class AlphanumericFilter implements InputFilter
{
    public AlphanumericFilter() {
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder builder = new StringBuilder();
        int index = start;
        while (index < end)
        {
            char c = source.charAt(index);
            if (Character.isLetterOrDigit(c))
            {
                builder.append(c);
            }
            index++;
        }
        return builder.toString();
    }
}
