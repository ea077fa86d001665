/*
 * Payment status messages, API paths, a transaction endpoint read from a system property with a
 * built-in default, and separators for key=value&key=value strings.
 */
package com.talbevel.organichomes.util;

public interface PaymentGatewayConstants {
    String PAYMENT_CANCELLED="Payment Cancelled";
    String PAYMENT_SUCCESS="Payment Successful";
    String PAYMENT_FAILURE="Payment Failure";
    String PAYMENT_ABORTED="Payment Aborted";
    String api_get_rsa="payment/ccav-get-rsa";
    String api_checkout="checkOut";
    String TRANS_URL = System.getProperty("organic.gateway", "https://secure.ccavenue.com/transaction/initTrans");
    String PARAMETER_SEP = "&";
    String PARAMETER_EQUALS = "=";
}
