/*
 * Holds a title text view and a web view passed in by the caller, exposing both as final fields
 * for direct access.
 */
package app.ui.binding;

import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.google.android.material.textview.MaterialTextView;

public final class ArticleWebBinding {
    public final MaterialTextView title;
    public final WebView webView;

    public ArticleWebBinding(RelativeLayout rootLayout, MaterialTextView materialTextView, WebView webView) {
        this.title = materialTextView;
        this.webView = webView;
    }
}
