package com.talbevel.organichomes.userauth;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.android.internal.telephony.GsmAlphabet;
import com.talbevel.organichomes.Host;
import com.talbevel.organichomes.R;
import com.talbevel.organichomes.view.userauth.SignInActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Test helpers for the sign-in jobs: the codes the server texts, fields, popups, results and SMS. */
final class Auth {

    private static final StringBuffer OUT = new StringBuffer();

    static {
        final PrintStream console = System.out;
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                console.write(b);
                OUT.append((char) b);
            }
        }, true));
    }

    private Auth() {
    }

    /** The last one-time code the server texted (it prints each SMS it would send). */
    static String code() {
        Matcher m = Pattern.compile("Your OTP code .* is (\\d+)").matcher(OUT);
        String code = null;
        while (m.find()) {
            code = m.group(1);
        }
        return code;
    }

    /** The SMS the server sent last, delivered to this phone. */
    static void relaySms() throws Exception {
        Matcher m = Pattern.compile("SMS to \\+(\\d+) (\\d+): (Your OTP code .*)").matcher(OUT);
        String from = null, body = null;
        while (m.find()) {
            from = m.group(1) + m.group(2);
            body = m.group(3);
        }
        sms(from, body);
    }

    /** A user name no other test uses. */
    static String newUser() {
        return "u" + Long.toString(System.nanoTime(), 36);
    }

    /** Signs a user up on the server, signs in as it, asks for the code offered and returns the OTP screen. */
    static Activity otpScreen(String user, String password) throws Exception {
        register(user, password, "9000000001");
        Activity signIn = Host.launch(SignInActivity.class, new Intent());
        type(signIn, R.id.etEmailorMobile, user);
        type(signIn, R.id.etPassword, password);
        click(signIn, R.id.explore);
        tap(signIn.getString(R.string.popup_get_otp));
        return Host.follow(signIn);
    }

    /** Signs a user up on the server as another phone would; the account is left unverified. */
    static void register(String user, String password, String mobile) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(System.getProperty("organic.api") + "device/v1/auth/register").openConnection();
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json");
        http.getOutputStream().write(("{\"userName\":\"" + user + "\",\"password\":\"" + password + "\",\"firstName\":\"Test\",\"type\":7,"
                + "\"mobiles\":[{\"isPrimary\":true,\"mobile\":\"" + mobile + "\",\"countryCode\":\"91\"}]}").getBytes(StandardCharsets.UTF_8));
        http.getInputStream().close();
    }

    static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        Host.settle();
    }

    static String error(Activity screen, int id) {
        return String.valueOf(((TextView) screen.findViewById(id)).getError());
    }

    /** The texts of the dialog shown last, joined by "|"; "" when it is closed. */
    static String dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? "" : String.join("|", Host.texts(dialog.getWindow().getDecorView()));
    }

    /** Taps the row or button whose text ends with the given one, in the dialog shown last. */
    static void tap(String text) {
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    /** Taps the row or button whose text ends with the given one, on the screen. */
    static void tap(Activity screen, String text) {
        tap(screen.getWindow().getDecorView(), text);
    }

    private static void tap(View root, String text) {
        View found = find(root, text);
        while (!found.hasOnClickListeners() && !(found.getParent() instanceof AdapterView)) {
            found = (View) found.getParent();
        }
        if (found.hasOnClickListeners()) {
            found.performClick();
        } else {
            AdapterView<?> list = (AdapterView<?>) found.getParent();
            int position = list.getPositionForView(found);
            list.performItemClick(found, position, list.getItemIdAtPosition(position));
        }
        Host.settle();
    }

    /** Types into the search field of the dialog shown last. */
    static void search(String text) {
        ((TextView) find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), null)).setText(text);
        Host.settle();
    }

    /** The first view whose text ends with text, or with text null the first text field. */
    private static View find(View view, String text) {
        if (text == null ? view instanceof EditText
                : view instanceof TextView && ((TextView) view).getText().toString().endsWith(text)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }


    /** Delivers an SMS (a GSM SMS-DELIVER PDU) to the phone as the radio would. */
    static void sms(String from, String body) throws Exception {
        ByteArrayOutputStream pdu = new ByteArrayOutputStream();
        pdu.write(new byte[]{0, 4, (byte) from.length(), (byte) 0x91});
        String digits = from.length() % 2 == 0 ? from : from + "F";
        for (int i = 0; i < digits.length(); i += 2) {
            pdu.write(Integer.parseInt("" + digits.charAt(i + 1) + digits.charAt(i), 16));
        }
        pdu.write(new byte[]{0, 0, 0x62, 0x21, 0x71, 0x21, 0, 0, 0});
        pdu.write(GsmAlphabet.stringToGsm7BitPacked(body));
        Intent intent = new Intent("android.provider.Telephony.SMS_RECEIVED")
                .putExtra("pdus", new Object[]{pdu.toByteArray()}).putExtra("format", "3gpp");
        RuntimeEnvironment.getApplication().sendOrderedBroadcast(intent, null);
        Host.settle();
    }
}
