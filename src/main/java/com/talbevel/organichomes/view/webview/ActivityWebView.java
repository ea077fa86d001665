/*
 * Shows a web page in a WebView. The address comes from the EXTRA_URL intent extra and the toolbar
 * title from EXTRA_TITLE. A non-cancelable progress dialog is shown as loading starts. The nested
 * client shows it again for each in-app navigation and dismisses it when a page finishes. The back
 * key, the toolbar home item and the back image all go through closeActivity, which steps back
 * through the WebView history before finishing. setToolBar and initViews read the binding, so
 * setModelAndBinding must run before either.
 */
package com.talbevel.organichomes.view.webview;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.view.MenuItem;
import android.view.View;
import android.webkit.URLUtil;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.databinding.ActivityWebViewBinding;
import com.talbevel.organichomes.util.CustomProgressDialog;
import com.talbevel.organichomes.view.basecomponent.BaseActivity;

public class ActivityWebView extends BaseActivity implements View.OnClickListener {

    /**
     * Intent extra key for the address to load; FragmentWebView reuses it as an arguments key.
     */
    public static final String EXTRA_URL = "extraUrl";
    /**
     * Key for the toolbar title; FragmentWebView reads its arguments with the same key.
     */
    public static String EXTRA_TITLE = "extraTitle";

    private ActivityWebViewBinding binding;
    /**
     * Shared with the nested client. It is created in initViews and dismissed in onDestroy.
     */
    private CustomProgressDialog dialog;

    @Override
    public void setLanguage() {
        setLanguage(getSelectedLanguageCode());
    }

    @Override
    public void setModelAndBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_view);
        binding.setModel("");
    }

    @Override
    public void setToolBar() {
        // The back image and the title are set up only when the included layout has a toolbar.
        if (binding.included.toolbar!=null){
            binding.included.imgBack.setOnClickListener(this);
            binding.included.toolbar.setVisibility(View.VISIBLE);
            binding.included.txtTitle.setText(getIntent().getStringExtra(EXTRA_TITLE));
        }
    }

    @Override
    public void initViews() {
        // The dialog is shown before loadUrl so the first load is covered; onPageFinished
        // dismisses it.
        dialog = new CustomProgressDialog(1, this).createProgressBar();
        dialog.setCancelable(false);
        dialog.show();
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // 1024 * 1024 * 25 = 26,214,400 bytes, a 25 MiB cap on the application cache.
        binding.webView.getSettings().setAppCacheMaxSize(1024 * 1024 * 25);
        binding.webView.getSettings().setAppCachePath(getApplicationContext().getCacheDir().getAbsolutePath());
        binding.webView.getSettings().setAllowFileAccess(true);
        binding.webView.getSettings().setAppCacheEnabled(true);
        // LOAD_DEFAULT uses a cached copy while it is valid and the network otherwise.
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        binding.webView.getSettings().setBuiltInZoomControls(true);
        binding.webView.setWebViewClient(new MyWebViewClient());
        binding.webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }

    @Override
    protected void onDestroy() {
        // A dialog still showing when the activity is destroyed would leak its window, so it is
        // dismissed before super.onDestroy.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back does not call super here, so the key first walks the WebView history through
        // closeActivity.
        closeActivity();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case android.R.id.home:
                closeActivity();
                break;

            default:
                return super.onOptionsItemSelected(item);
        }
        // Returning true marks the home item as handled.
        return true;
    }

    @Override
    public void onClick(View view) {
        // Only the toolbar back image registers this listener (in setToolBar), so any click acts
        // as back.
        onBackPressed();
    }

    @Override
    public void closeActivity() {
        // For example, after following two links, two presses return to the first page and a third
        // closes the screen.
        if (binding.webView.canGoBack()){
            binding.webView.goBack();
        }else{
            finish();
            // Applied right after finish so the closing uses these slide animations.
            overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
        }
    }

    /**
     * Opens a link whose scheme is not http or https (mailto:, tel:) in the app that handles it
     * and returns true. A web link returns false, for the WebView to load itself.
     */
    static boolean openOutside(Context context, String url) {
        // isNetworkUrl is true for http and https addresses, so "tel:123" passes on to the intent
        // below.
        if (URLUtil.isNetworkUrl(url)) {
            return false;
        }
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
        return true;
    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Web links load in this WebView: returning false lets it follow a redirect without
            // adding the redirecting page to the back history. Each new page shows the dialog
            // again.
            if (ActivityWebView.openOutside(view.getContext(), url)) {
                return true;
            }
            // The dialog is shown only if it is not already showing, so back-to-back navigations
            // reuse one visible dialog.
            if (dialog!=null && !dialog.isShowing()){
                dialog.show();
            }
            return false;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Fires once per finished page and hides the dialog shown in initViews or in
            // shouldOverrideUrlLoading.
            if (dialog.isShowing()){
                dialog.dismiss();
            }
        }
    }
}
