/*
 * Encrypts a string's UTF-8 bytes with an RSA public key, given as Base64 of an X.509 key, using
 * PKCS#1 v1.5 padding, and returns the ciphertext as Base64.
 */
package com.talbevel.organichomes.util;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RSAUtility {

    public static String encrypt(String rawText, String publicKey) {
        try {
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT));
            PublicKey pk = keyFactory.generatePublic(keySpec);
            Cipher encoder = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            encoder.init(Cipher.ENCRYPT_MODE, pk);
            return Base64.encodeToString(encoder.doFinal(rawText.getBytes("UTF-8")), Base64.DEFAULT);
        } catch (Exception e){
            e.printStackTrace();
        }

        return null;
    }
}
