package com.talbevel.organichomes.view.cart;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.talbevel.organichomes.asynctask.ApiCalls;
import com.talbevel.organichomes.util.Constants;
import com.talbevel.organichomes.util.PaymentGatewayConstants;
import com.talbevel.organichomes.util.RSAUtility;
import com.talbevel.organichomes.util.ServiceUtility;
import com.talbevel.organichomes.view.payment.OrderSuccessActivity;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Online payment of a placed order through the payment gateway's web page. The amount and
 * currency are encrypted with the RSA key the server hands out for the order, the gateway page is
 * opened with the order and customer details, and the result page the gateway returns to
 * (api_checkout) is read for one of the PaymentGatewayConstants status labels.
 * <p>
 * A read status is shown on OrderSuccessActivity and then reported with result 23. Leaving the
 * page before a status arrives reports result 23 with isTransactionCancelled, so the cart is
 * shown again.
 */
public class PaymentActivity extends AppCompatActivity {

    private static final int REQUEST_ORDER_STATUS = 23;
    private static final String[] DETAIL_KEYS = {"billing_name", "billing_address", "billing_country", "billing_state",
            "billing_city", "billing_zip", "billing_tel", "billing_email", "delivery_name", "delivery_address",
            "delivery_country", "delivery_state", "delivery_city", "delivery_zip", "delivery_tel"};

    private WebView webView;
    private String returnUrl;
    private boolean statusRead = false;

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        setContentView(webView);
        returnUrl = ApiCalls.api + PaymentGatewayConstants.api_checkout;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new StatusReader(), "HTMLOUT");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // the gateway ends on the merchant's return page, whose text carries the status
                if (url != null && url.startsWith(returnUrl)) {
                    view.loadUrl("javascript:window.HTMLOUT.processHTML('<head>'+document.getElementsByTagName('html')[0].innerHTML+'</head>');");
                }
            }
        });
        new RsaKeyTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Opens the gateway page with the encrypted amount, or reports a failure when there is no key.
     */
    private void openGateway(String rsaKey) {
        String encVal = rsaKey == null ? null : RSAUtility.encrypt(
                "amount" + PaymentGatewayConstants.PARAMETER_EQUALS + extra("amount") + PaymentGatewayConstants.PARAMETER_SEP
                        + "currency" + PaymentGatewayConstants.PARAMETER_EQUALS + extra("currency"), rsaKey.trim());
        if (encVal == null) {
            showStatus(PaymentGatewayConstants.PAYMENT_FAILURE);
            return;
        }
        StringBuilder params = new StringBuilder();
        addParam(params, "access_code", extra("access_code"));
        addParam(params, "merchant_id", extra("merchant_id"));
        addParam(params, "order_id", extra("order_id"));
        addParam(params, "redirect_url", returnUrl);
        addParam(params, "cancel_url", returnUrl);
        addParam(params, "enc_val", encVal);
        for (String key : DETAIL_KEYS) {
            addParam(params, key, extra(key));
        }
        try {
            webView.postUrl(PaymentGatewayConstants.TRANS_URL, params.toString().getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            showStatus(PaymentGatewayConstants.PAYMENT_FAILURE);
        }
    }

    private String extra(String key) {
        return ServiceUtility.chkNull(getIntent().getStringExtra(key)).toString().trim();
    }

    private void addParam(StringBuilder params, String key, String value) {
        try {
            if (params.length() > 0) {
                params.append(PaymentGatewayConstants.PARAMETER_SEP);
            }
            params.append(key).append(PaymentGatewayConstants.PARAMETER_EQUALS).append(URLEncoder.encode(value, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the outcome with the amount on OrderSuccessActivity; its result is passed on.
     */
    private void showStatus(String status) {
        if (statusRead) {
            return;
        }
        statusRead = true;
        JSONObject data = new JSONObject();
        try {
            data.put("amount", extra("amount"));
            data.put("paymentStatus", status);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Intent intent = new Intent(this, OrderSuccessActivity.class);
        intent.putExtra("data", data.toString());
        startActivityForResult(intent, REQUEST_ORDER_STATUS);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_ORDER_STATUS) {
            setResult(Constants.RESULT_CHECK_OUT_SUCCESS, data);
            finish();
        }
    }

    /**
     * Leaving the gateway before it answered cancels the payment.
     */
    @Override
    public void onBackPressed() {
        if (statusRead) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra(Constants.IS_TRANSACTION_CANCELLED, true);
        setResult(Constants.RESULT_CHECK_OUT_SUCCESS, intent);
        finish();
    }

    /**
     * Receives the return page's HTML from the page script.
     */
    private class StatusReader {
        @JavascriptInterface
        public void processHTML(final String html) {
            final String status;
            if (html.contains(PaymentGatewayConstants.PAYMENT_SUCCESS)) {
                status = PaymentGatewayConstants.PAYMENT_SUCCESS;
            } else if (html.contains(PaymentGatewayConstants.PAYMENT_ABORTED)) {
                status = PaymentGatewayConstants.PAYMENT_ABORTED;
            } else if (html.contains(PaymentGatewayConstants.PAYMENT_FAILURE)) {
                status = PaymentGatewayConstants.PAYMENT_FAILURE;
            } else {
                status = PaymentGatewayConstants.PAYMENT_CANCELLED;
            }
            runOnUiThread(() -> showStatus(status));
        }
    }

    /**
     * Asks the API server (path api_get_rsa, the one rsa_key_url names) for the RSA public key of
     * this order, sending the form fields access_code and order_id; the reply body is the Base64
     * key. Gives null when it cannot be had.
     */
    @SuppressLint("StaticFieldLeak")
    private class RsaKeyTask extends AsyncTask<Void, Void, String> {
        @Override
        protected String doInBackground(Void... voids) {
            HttpURLConnection connection = null;
            try {
                StringBuilder params = new StringBuilder();
                addParam(params, "access_code", extra("access_code"));
                addParam(params, "order_id", extra("order_id"));
                connection = (HttpURLConnection) new URL(ApiCalls.api + PaymentGatewayConstants.api_get_rsa).openConnection();
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                OutputStream out = connection.getOutputStream();
                out.write(params.toString().getBytes("UTF-8"));
                out.close();
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    return null;
                }
                InputStream in = connection.getInputStream();
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    body.write(buffer, 0, read);
                }
                in.close();
                return body.toString("UTF-8");
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }

        @Override
        protected void onPostExecute(String rsaKey) {
            if (!isFinishing()) {
                openGateway(rsaKey);
            }
        }
    }
}
