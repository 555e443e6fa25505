/*
 * Shows the sponsors page in a WebView with JavaScript, zoom controls and page fitting turned on.
 * A progress dialog stays up until a page finishes or fails. On a load error the fragment shows a
 * toast, swaps in a blank page, hides the WebView and shows the fallback text, and onPageFinished
 * keeps that state. onDestroyView stops loading and dismisses the dialog so neither outlives the
 * view.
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

public class Sponsors extends Fragment {
    View view;
    WebView mWebview1;
    TextView tvc;
    ProgressDialog pd;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate( R.layout.fragment_sponsors, container, false);
        // The dialog is shown before loadUrl runs, so it covers the wait from the start. It is
        // cancelable, so Back can dismiss it, and onPageStarted shows it again for each new page.
        pd= ProgressDialog.show(getContext(), "", "Please wait, Loading...", true);
        pd.setCancelable(true);


        mWebview1 = (WebView) view.findViewById(R.id.web_vieww1);
        tvc = (TextView) view.findViewById(R.id.txtw1);

        mWebview1.getSettings().setJavaScriptEnabled(true);

        mWebview1.getSettings().setLoadWithOverviewMode(true);
        mWebview1.getSettings().setUseWideViewPort(true);

        mWebview1.getSettings().setBuiltInZoomControls(true);
        mWebview1.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);

        mWebview1.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

                pd.show();
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                pd.dismiss();
                // After an error the fallback text stays in front of the blank page.
                if (tvc.getVisibility() != View.VISIBLE) {
                    mWebview1.setVisibility(View.VISIBLE);
                }
            }
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                pd.dismiss();
                Toast.makeText(view.getContext(), "Internet is Not connected", Toast.LENGTH_LONG).show();
                // Loading a blank page covers the WebView's own error page. INVISIBLE then hides
                // the view but keeps its space in the layout.
                mWebview1.loadUrl("about:none");
                mWebview1.setVisibility(View.INVISIBLE);
                tvc.setVisibility(View.VISIBLE);
                super.onReceivedError(view, errorCode, description, failingUrl);

            }
        });
        mWebview1.loadUrl("http://festsite.example/sponsor.html");
        return view;
    }

    @Override
    public void onDestroyView() {
        mWebview1.stopLoading();
        pd.dismiss();
        super.onDestroyView();
    }
}
