/*
 * Fixed web page addresses, held as interface constants that are implicitly public, static and
 * final.
 */
package com.talbevel.organichomes.util;

public interface WebPageUrls {
    String privacypolicy = "https://www.green-market.example/privacy-policy";
    String faq = "https://www.green-market.example/faq";
    String contactUs = "https://www.green-market.example/contact-us";
    String aboutUs = "https://www.green-market.example/about-us";
    String termsAndConditions = "https://www.green-market.example/term-and-conditions";
}
