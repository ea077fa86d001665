package com.talbevel.organichomes.util;

import com.talbevel.organichomes.BaseAppClass;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Blocking JSON POST for the calls made outside Volley (endpoint registration, transport two-way
 * sync). Run it off the main thread.
 */
public class JSONParser {

    /**
     * Posts jsonBody to url and returns {HTTP status, reply body}. The logged-in user's token is
     * sent as "JWT <token>", as the Volley calls do.
     */
    public String[] sendPostReq(String url, String jsonBody) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            connection.setRequestProperty("Device_Type", "Android");
            AppPreference preferences = BaseAppClass.getPreferences();
            if (preferences != null && preferences.isUserLoggedIn() && preferences.getToken() != null) {
                connection.setRequestProperty("Authorization", "JWT " + preferences.getToken());
            }
            OutputStream out = connection.getOutputStream();
            out.write(jsonBody.getBytes("UTF-8"));
            out.close();

            int status = connection.getResponseCode();
            InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            if (in != null) {
                byte[] buffer = new byte[4096];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    body.write(buffer, 0, read);
                }
                in.close();
            }
            return new String[]{String.valueOf(status), body.toString("UTF-8")};
        } finally {
            connection.disconnect();
        }
    }
}
