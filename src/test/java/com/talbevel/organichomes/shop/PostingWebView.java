package com.talbevel.organichomes.shop;

import android.webkit.WebView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

/** The host's web view, which also keeps the form a page posts, so a test can browse it. */
@Implements(WebView.class)
public class PostingWebView extends ShadowWebView {

    String postedUrl;
    byte[] postedData;

    @Implementation
    protected void postUrl(String url, byte[] postData) {
        postedUrl = url;
        postedData = postData;
    }
}
