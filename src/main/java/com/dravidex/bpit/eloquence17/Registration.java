/*
 * onCreateView builds everything in one pass: it inflates the layout, shows the dialog, looks up
 * the WebView and tvc, applies the settings, installs the client and only then starts the load.
 * The anonymous client shares pd and tvc with the fragment through fields, so the same dialog is
 * reopened on each page start and closed on finish or error. tvc being visible is the only record
 * of a failure, and onPageFinished checks it before un-hiding the WebView. onDestroyView stops
 * loading and dismisses the dialog when the tab is left.
 */
package com.dravidex.bpit.eloquence17;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Shows the registration page in a WebView, with a progress dialog while loading and a
 * fallback text on error.
 */
public class Registration extends Fragment {
    View view;
    WebView mWebview;
    TextView tvc;
    ProgressDialog pd;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate( R.layout.fragment_registration, container, false);
        pd= ProgressDialog.show(getContext(), "", "Please wait, Loading...", true);
        // Cancelable lets the user close the dialog with Back; onPageStarted shows it again when
        // the WebView starts its next page.
        pd.setCancelable(true);

        mWebview = (WebView) view.findViewById(R.id.web_vieww);
        tvc = (TextView) view.findViewById(R.id.txtw);

        mWebview.getSettings().setJavaScriptEnabled(true);
        mWebview.getSettings().setLoadWithOverviewMode(true);
        mWebview.getSettings().setUseWideViewPort(true);
        mWebview.getSettings().setBuiltInZoomControls(true);
        mWebview.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);

        mWebview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                pd.show();
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                pd.dismiss();
                // After an error the fallback text stays in front of the blank page.
                if (tvc.getVisibility() != View.VISIBLE) {
                    mWebview.setVisibility(View.VISIBLE);
                }
            }
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                pd.dismiss();
                Toast.makeText(view.getContext(), "Internet is Not connected", Toast.LENGTH_LONG).show();
                mWebview.loadUrl("about:none");
                mWebview.setVisibility(View.INVISIBLE);
                tvc.setVisibility(View.VISIBLE);
                super.onReceivedError(view, errorCode, description, failingUrl);
            }
        });
        mWebview.loadUrl("http://festsite.example/register.html");
        return view;
    }

    @Override
    public void onDestroyView() {
        mWebview.stopLoading();
        // Dismissing here closes the dialog when another tab replaces this fragment; the test that
        // switches from Registration to Schedule checks exactly that.
        pd.dismiss();
        super.onDestroyView();
    }
}
