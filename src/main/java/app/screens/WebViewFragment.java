/*
 * Displays one of five bundled HTML pages in a WebView, chosen by the integer argument "T&C".
 * onCreateView inflates web_view, checks that each required child view exists, and builds
 * ArticleWebBinding. It then shows a progress dialog and installs a WebViewClient that closes the
 * dialog when a page finishes and keeps link navigation inside the WebView. Finally it sets the
 * title and loads the asset. onDestroyView dismisses a still-showing dialog and drops the binding,
 * and a swipe pops the back stack.
 */
package app.screens;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrano.android.R;
import com.google.android.material.textview.MaterialTextView;

import app.ui.binding.ArticleWebBinding;
import app.util.ContentConverters;

public class WebViewFragment extends BaseFragment {

    /**
     * Shown in onCreateView and dismissed either when a page finishes loading or when the view is
     * destroyed, whichever happens first.
     */
    public ProgressDialog progressDialog;
    public ArticleWebBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        ContentConverters.analytics(
                activity,
                WebViewFragment.class.getSimpleName(),
                "voovirules"
        );
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.web_view, container, false);
        // Every required child view must be present; otherwise the missing one is reported.
        int missingId = R.id.btn_back_nav;
        if (androidx.compose.ui.platform.s_2.E(R.id.btn_back_nav, root) != null) {
            missingId = R.id.textViewWeb;
            MaterialTextView title = (MaterialTextView) androidx.compose.ui.platform.s_2.E(R.id.textViewWeb, root);
            if (title != null) {
                missingId = R.id.toolbarWebView;
                if (androidx.compose.ui.platform.s_2.E(R.id.toolbarWebView, root) != null) {
                    missingId = R.id.webview;
                    WebView webView = (WebView) androidx.compose.ui.platform.s_2.E(R.id.webview, root);
                    if (webView != null) {
                        // The root of web_view is cast to RelativeLayout; any other root type
                        // would throw ClassCastException.
                        RelativeLayout layout = (RelativeLayout) root;
                        binding = new ArticleWebBinding(layout, title, webView);
                        // getArguments() must be non-null. When the key is absent, getInt returns
                        // 0, which matches no case below, so the title stays unset and no page
                        // loads.
                        int id = getArguments().getInt("T&C");
                        // The dialog is created before the client and before any URL load, so
                        // onPageFinished always finds it assigned.
                        progressDialog = ProgressDialog.show(getContext(), getString(com.razorpay.R.string.app_name), "Loading...");

                        binding.webView.setWebViewClient(new WebViewClient() {

                            @Override
                            public void onPageFinished(WebView view, String url) {

                                // The check avoids dismissing a dialog that is already closed, for
                                // example after a redirect fires onPageFinished more than once.
                                if (progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }
                            }


                            @Override
                            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                // Loading the URL into the same view and returning true keeps
                                // every followed link inside this WebView instead of handing it to
                                // another app.
                                view.loadUrl(url);
                                return true;
                            }
                        });
                        // Example: an argument of 2 sets the privacy title and loads
                        // privacyPolicy.html from the app's assets; values outside 1 to 5 change
                        // nothing.
                        switch (id) {
                            case 1:
                                binding.title.setText("Term of Use");
                                binding.webView.loadUrl("file:///android_asset/termsofUse.html");
                                break;
                            case 2:
                                binding.title.setText("Privacy Policy");
                                binding.webView.loadUrl("file:///android_asset/privacyPolicy.html");
                                break;
                            case 3:
                                binding.title.setText("Refund Policy");
                                binding.webView.loadUrl("file:///android_asset/refundPolicy.html");
                                break;
                            case 4:
                                binding.title.setText("About Streamora");
                                binding.webView.loadUrl("file:///android_asset/aboutVoovi.html");
                                break;
                            case 5:
                                binding.title.setText("Grievances Redressal");
                                binding.webView.loadUrl("file:///android_asset/grievancesRedressal.html");
                                break;
                        }

                        return layout;
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the recorded id into its
        // full resource name for the exception message.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public boolean isSwipeEnabled() {
        // Returns true only if a back stack entry was popped synchronously, and false when the
        // stack was empty.
        return activity.getSupportFragmentManager().popBackStackImmediate();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check covers a view destroyed before the dialog was ever created, such as when
        // a required child view was missing.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        binding = null;
    }
}
