package app.ui.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import b.k.a.d;

/** The web screen: shows url in a WebView that keeps its pages inside the app. */
public class WebFragment extends d {
    public String url;
    public WebView webView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        webView = new WebView(getActivity());
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);
        return webView;
    }

    /** Loads url into the shown web view. */
    public void reload() {
        webView.loadUrl(url);
    }
}
