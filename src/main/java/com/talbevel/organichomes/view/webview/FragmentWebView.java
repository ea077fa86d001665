/*
 * Shows the same WebView screen as ActivityWebView, but as a fragment. It reads the address and
 * title from its arguments bundle using the activity's extra keys. onCreateView inflates the
 * binding and starts the load. Each onResume applies the title to the host toolbar through
 * openFrag. Links are routed through ActivityWebView.openOutside, and a progress dialog covers
 * each page load until onPageFinished.
 */
package com.talbevel.organichomes.view.webview;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.databinding.FragmentWebViewBinding;
import com.talbevel.organichomes.util.CustomProgressDialog;
import com.talbevel.organichomes.view.basecomponent.BaseFragment;

/**
 * Fragment for WebView.
 */
public class FragmentWebView extends BaseFragment implements View.OnClickListener {

    public static final String TAG = "WebView";

    private FragmentWebViewBinding binding;
    private CustomProgressDialog dialog;

    @Override
    public void onResume() {
        super.onResume();
        // openFrag is checked first because setToolbar dereferences it without a check.
        if (openFrag != null) setToolbar();
    }

    /**
     * Set the Toolbar properties
     */
    public void setToolbar() {
        // getArguments() must be non-null, so the fragment has to be created with an arguments
        // bundle; initView relies on the same.
        openFrag.setTitleAndToolbar(getArguments().getString(ActivityWebView.EXTRA_TITLE), false, false, false, false, false, false, null, false, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_web_view, container, false);
        binding.setModel("");
        // initView uses binding.webView, so it must come after the inflate above.
        initView();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // The dialog is dismissed with the view. A recreated view runs initView again and shows a
        // new dialog.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroyView();
    }

    /**
     * Initialize the view
     */
    private void initView() {
        // getActivity() is the dialog's context, so the fragment must be attached when the view is
        // created.
        dialog = new CustomProgressDialog(1, getActivity()).createProgressBar();
        dialog.setCancelable(false);
        dialog.show();
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // 26,214,400 bytes, the same 25 MiB application-cache cap as the activity.
        binding.webView.getSettings().setAppCacheMaxSize(1024 * 1024 * 25);
        binding.webView.getSettings().setAppCachePath(getActivity().getApplicationContext().getCacheDir().getAbsolutePath());
        binding.webView.getSettings().setAllowFileAccess(true);
        binding.webView.getSettings().setAppCacheEnabled(true);
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        binding.webView.getSettings().setBuiltInZoomControls(true);
        binding.webView.setWebViewClient(new MyWebViewClient());
        // Loads the address stored under ActivityWebView.EXTRA_URL in this fragment's arguments.
        binding.webView.loadUrl(getArguments().getString(ActivityWebView.EXTRA_URL));
    }

    @Override
    public void onClick(View view) {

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
            // The dialog is shown again for each web link the WebView follows itself.
            if (dialog!=null && !dialog.isShowing()){
                dialog.show();
            }
            return false;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // The dialog is hidden once each page finishes loading.
            if (dialog.isShowing()){
                dialog.dismiss();
            }
        }
    }
}
