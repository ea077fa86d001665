/*
 * Part of the stand-in for the app's API server (see ApiServer): account endpoints.
 */
package standin.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import standin.api.ApiServer.Call;
import standin.api.ApiServer.Refusal;
import standin.api.ApiServer.Reply;

/**
 * Sign up and in, one-time codes (printed as the SMS the server would send), passwords, profile,
 * addresses, zone check, address-form place lists, contact book, feedback and device endpoints.
 */
final class AccountApi {

    private final Store store;
    private final Random random = new Random();

    AccountApi(Store store) {
        this.store = store;
    }

    /** Creates an unverified user from the sign-up form. */
    Reply register(Call call) throws Exception {
        JSONObject body = call.body;
        String userName = body.optString("userName").trim();
        String email = Store.primary(body.optJSONArray("emails")).optString("email");
        if (userName.isEmpty() || body.optString("password").isEmpty()) {
            throw new Refusal("INVALID", "User name and password are required.");
        }
        if (store.login(userName) != null || (!email.isEmpty() && store.login(email) != null)) {
            throw new Refusal("DUPLICATE", "This user name or e-mail is already registered.");
        }
        JSONObject user = Store.copy(body);
        user.put("id", store.newId("u"));
        user.put("userName", userName);
        user.put("type", body.optInt("type", 7));
        user.put("isVerified", false);
        user.put("addressBook", new JSONArray());
        for (JSONObject address : Store.list(body.optJSONArray("addressBook"))) {
            saveAddress(user, address);
        }
        store.users.put(user.getString("id"), Store.touch(user));
        return new Reply("Registered. Verify your account with the code sent to your mobile.", store.userView(user));
    }

    /** Signs in by user name, e-mail or mobile and opens a session. */
    Reply login(Call call) throws Exception {
        JSONObject user = store.login(call.body.optString("email").trim());
        if (user == null || !user.optString("password").equals(call.body.optString("password"))) {
            throw new Refusal("INVALID_CREDENTIALS", "Invalid user name or password.");
        }
        if (user.optBoolean("isBlocked")) {
            throw new Refusal(Store.BLOCKED, "Your account has been blocked.");
        }
        if (!user.optBoolean("isVerified", true)) {
            throw new Refusal(Store.EMAIL_UNVERIFIED, "Your account is not verified yet. Get a verification code?");
        }
        user.put("lastLoginDate", Store.now());
        return new Reply("Signed in.", new JSONObject().put("token", store.openSession(user)).put("user", store.userView(user)));
    }

    Reply resendVerification(Call call) throws Exception {
        JSONObject code = sendCode(account(call.body.optString("userName")), "verification");
        return new Reply("A verification code has been sent to your mobile.", new JSONObject().put("id", code.getString("id")));
    }

    Reply forgotPassword(Call call) throws Exception {
        JSONObject code = sendCode(account(call.body.optString("userName")), "password reset");
        return new Reply("A code to reset your password has been sent to your mobile.", new JSONObject().put("id", code.getString("id")));
    }

    /** Checks a one-time code, marks the account verified and opens a session. */
    Reply verify(Call call) throws Exception {
        JSONObject user = useCode(call.body);
        return new Reply("Your account has been verified.", signedIn(user));
    }

    Reply resetPassword(Call call) throws Exception {
        if (call.body.optString("newPassword").isEmpty()) {
            throw new Refusal("INVALID", "Enter a new password.");
        }
        JSONObject user = useCode(call.body);
        Store.touch(user.put("password", call.body.getString("newPassword")));
        return new Reply("Your password has been reset.", signedIn(user));
    }

    /** Takes either {oldPassword, newPassword} or {old_password, password}. */
    Reply changePassword(Call call) throws Exception {
        JSONObject user = call.user();
        String old = call.body.optString("oldPassword", call.body.optString("old_password"));
        String next = call.body.optString("newPassword", call.body.optString("password"));
        if (!user.optString("password").equals(old)) {
            throw new Refusal("INVALID_PASSWORD", "Your current password is not correct.");
        }
        Store.touch(user.put("password", next));
        return new Reply("Your password has been changed.", new JSONObject());
    }

    /** Updates the profile fields sent and upserts the addresses sent. */
    Reply updateProfile(Call call) throws Exception {
        JSONObject user = call.user();
        String countryCode = Store.primary(user.optJSONArray("mobiles")).optString("countryCode", "91");
        // The app sends the dial code's digits (its zeros dropped), then the number.
        String dial = countryCode.replaceAll("[^1-9]", "");
        for (String key : new String[]{"firstName", "lastName", "userName", "gender", "preferredLang", "photo", "emails", "mobiles"}) {
            if (call.body.has(key)) {
                user.put(key, call.body.get(key));
            }
        }
        for (JSONObject mobile : Store.list(user.optJSONArray("mobiles"))) {
            if (!mobile.has("countryCode")) {
                String number = mobile.optString("mobile").replaceAll("\\D", "");
                mobile.put("countryCode", countryCode)
                        .put("mobile", number.startsWith(dial) ? number.substring(dial.length()) : number);
            }
        }
        for (JSONObject address : Store.list(call.body.optJSONArray("addressBook"))) {
            saveAddress(user, address);
        }
        Store.touch(user);
        return new Reply("Your profile has been updated.", store.userView(user));
    }

    Reply changeType(Call call) throws Exception {
        JSONObject user = call.user();
        Store.touch(user.put("type", call.body.getInt("type")));
        return new Reply("Your account type has been changed.", store.userView(user));
    }

    /** Keeps the device's push token on the user, one per device. */
    Reply addEndpoint(Call call) throws Exception {
        JSONObject user = call.user();
        JSONObject device = call.body.optJSONObject("android_token");
        JSONArray kept = otherDevices(user, device);
        user.put("endpoints", kept.put(device));
        System.out.println("Push token of " + user.getString("userName") + ": " + (device == null ? null : device.opt("token")));
        return new Reply("Device registered.", new JSONObject());
    }

    /** Signs out: forgets the device's push token and closes the session. */
    Reply removeEndpoint(Call call) throws Exception {
        JSONObject user = call.user();
        user.put("endpoints", otherDevices(user, call.body.optJSONObject("android_token")));
        store.closeSession(call.token);
        return new Reply("Signed out.", new JSONObject());
    }

    Reply addressList(Call call) throws Exception {
        return new Reply("Addresses.", new JSONObject().put("list", call.user().getJSONArray("addressBook")));
    }

    Reply updateAddress(Call call) throws Exception {
        JSONObject user = call.user();
        JSONObject address = Store.copy(call.body);
        address.remove("userId");
        saveAddress(user, address);
        Store.touch(user);
        return new Reply("Address saved.", new JSONObject().put("addressBook", user.getJSONArray("addressBook")));
    }

    /** Removes addresses by id and answers with the ones left. */
    Reply removeAddress(Call call) throws Exception {
        JSONObject user = call.user();
        List<String> ids = Store.strings(call.body.opt("address"));
        JSONArray left = new JSONArray();
        for (JSONObject address : Store.list(user.getJSONArray("addressBook"))) {
            if (!ids.contains(address.optString("addressId"))) {
                left.put(address);
            }
        }
        user.put("addressBook", left);
        if (left.length() > 0 && !Store.primary(left).optBoolean("isPrimary")) {
            left.getJSONObject(0).put("isPrimary", true);
        }
        Store.touch(user);
        return new Reply("Address removed.", left);
    }

    Reply zoneFromLocation(Call call) throws Exception {
        JSONObject zone = store.zoneAt(Store.point(call.body));
        if (zone == null) {
            throw new Refusal("OUT_OF_ZONE", "We do not deliver to this location yet.");
        }
        return new Reply("We deliver to " + zone.getString("name") + ".", new JSONObject().put("id", zone.getString("id")).put("name", zone.getString("name")));
    }

    Reply countries(Call call) throws Exception {
        return new Reply("Countries.", new JSONObject().put("list", store.countries));
    }

    Reply states(Call call) throws Exception {
        return new Reply("States.", new JSONObject().put("list", within(store.states, call.body.optString("country_id"))));
    }

    Reply cities(Call call) throws Exception {
        return new Reply("Cities.", new JSONObject().put("list", within(store.cities, call.body.optString("state_id"))));
    }

    /**
     * Contact book sync: merges the sent contacts (matched by mobile number), removes the ones
     * named, and answers with the contacts changed since lastSyncDate, each marked 2 when one of
     * its numbers belongs to a user of the app (1 otherwise).
     */
    Reply syncContacts(Call call) throws Exception {
        JSONObject user = call.user();
        long since = Store.since(call.body);
        for (JSONObject sent : Store.list(call.body.optJSONArray("contacts"))) {
            JSONObject contact = contactByMobile(user, sent.optJSONArray("mobiles"));
            if (contact == null) {
                contact = new JSONObject().put("id", store.newId("ct")).put("owner", user.getString("id")).put("type_id", "1").put("isFav", false);
                store.contacts.put(contact.getString("id"), contact);
            }
            contact.put("name", sent.optString("name")).put("mobiles", sent.optJSONArray("mobiles"));
            if (sent.has("isFav")) {
                contact.put("isFav", sent.getBoolean("isFav"));
            }
            Store.touch(contact);
        }
        for (String id : Store.strings(call.body.opt("removeContacts"))) {
            JSONObject contact = store.contacts.get(id);
            if (contact != null && contact.getString("owner").equals(user.getString("id"))) {
                store.remove("contact", store.contacts, id, user.getString("id"));
            }
        }
        JSONArray list = new JSONArray();
        for (JSONObject contact : store.contacts.values()) {
            if (contact.getString("owner").equals(user.getString("id")) && Store.changed(contact, since)) {
                list.put(Store.copy(contact).put("userAppStatus", onApp(contact) ? 2 : 1));
            }
        }
        return new Reply("Contacts synced.", new JSONObject().put("lastSyncDate", Store.now()).put("list", list)
                .put("errors", new JSONArray()).put("removed", store.removedSince("contact", user.getString("id"), since)));
    }

    /**
     * Sends an SMS listing the user's produce to the mobiles sent, else to the user's contacts
     * who are not on the app.
     */
    Reply sendInventoryNotification(Call call) throws Exception {
        JSONObject user = call.user();
        StringBuilder produce = new StringBuilder();
        for (JSONObject price : store.prices.values()) {
            if (price.getString("userId").equals(user.getString("id")) && store.products.containsKey(price.getString("productId"))) {
                produce.append(produce.length() > 0 ? ", " : "").append(store.products.get(price.getString("productId")).getString("name"))
                        .append(" at ").append(price.getJSONObject("wholesalePrice").optDouble("price"));
            }
        }
        String text = call.body.optString("message", user.optString("firstName") + " has fresh organic produce: " + produce + ". Get the Organic Homes app.");
        int sent = 0;
        // the numbers the user chose, else every contact not on the app
        for (String mobile : Store.strings(call.body.opt("mobiles"))) {
            System.out.println("SMS to " + (mobile.startsWith("{") ? new JSONObject(mobile).optString("mobile") : mobile) + ": " + text);
            sent++;
        }
        for (JSONObject contact : call.body.has("mobiles") ? new ArrayList<JSONObject>() : store.contacts.values()) {
            if (contact.getString("owner").equals(user.getString("id")) && !onApp(contact)) {
                for (JSONObject mobile : Store.list(contact.optJSONArray("mobiles"))) {
                    System.out.println("SMS to " + mobile.optString("mobile") + ": " + text);
                    sent++;
                }
            }
        }
        return new Reply("Notification sent to " + sent + " contact(s).", new JSONObject().put("count", sent));
    }

    /** Keeps the message and prints the notice the support team would get. */
    Reply feedback(Call call) throws Exception {
        JSONObject entry = Store.touch(new JSONObject().put("email", call.body.optString("email")).put("message", call.body.optString("message")));
        store.feedback.add(entry);
        System.out.println("Feedback from " + entry.getString("email") + ": " + entry.getString("message"));
        return new Reply("Thank you for your feedback.", new JSONObject());
    }

    // ----- helpers -----

    private JSONObject account(String login) throws JSONException {
        JSONObject user = store.login(login.trim());
        if (user == null) {
            throw new Refusal("NOT_FOUND", "No account found for " + login + ".");
        }
        return user;
    }

    /**
     * Makes a 6-digit one-time code for the user, replacing the one sent before, and prints the SMS
     * carrying it (the app reads the last 6 characters of an SMS that contains "Your OTP code ").
     * The code's id is the user's, so a screen that resends keeps the id it was given.
     */
    private JSONObject sendCode(JSONObject user, String purpose) throws JSONException {
        JSONObject code = new JSONObject().put("id", user.getString("id")).put("userId", user.getString("id"))
                .put("code", String.format("%06d", random.nextInt(1000000)));
        store.verifications.put(code.getString("id"), code);
        Store.sms(user, "Your OTP code for Organic Homes " + purpose + " is " + code.getString("code"));
        return code;
    }

    /** Consumes {id, code} and returns its user, now verified. */
    private JSONObject useCode(JSONObject body) throws JSONException {
        JSONObject code = store.verifications.get(body.optString("id"));
        if (code == null || !code.getString("code").equals(body.optString("code").trim())) {
            throw new Refusal("INVALID_CODE", "The code is not valid.");
        }
        store.verifications.remove(code.getString("id"));
        JSONObject user = store.users.get(code.getString("userId"));
        Store.touch(user.put("isVerified", true));
        return user;
    }

    private JSONObject signedIn(JSONObject user) throws JSONException {
        return store.userView(user).put("token", store.openSession(user));
    }

    /**
     * Adds or replaces (by addressId) an address on the user; a primary one clears the others'
     * flag and sets the user's zone.
     */
    private void saveAddress(JSONObject user, JSONObject address) throws JSONException {
        if (address.optString("addressId").isEmpty()) {
            address.put("addressId", store.newId("a"));
        }
        address.put("line1", address.optString("doorNo") + ", " + address.optString("streetName"));
        address.put("line2", address.optString("city"));
        JSONArray book = new JSONArray();
        boolean replaced = false;
        for (JSONObject old : Store.list(user.optJSONArray("addressBook"))) {
            boolean same = old.optString("addressId").equals(address.getString("addressId"));
            book.put(same ? address : old.put("isPrimary", old.optBoolean("isPrimary") && !address.optBoolean("isPrimary")));
            replaced |= same;
        }
        if (!replaced) {
            book.put(address.put("isPrimary", address.optBoolean("isPrimary") || book.length() == 0));
        }
        user.put("addressBook", book);
        JSONObject zone = store.zoneAt(Store.point(store.primaryAddress(user)));
        if (zone != null) {
            user.put("zone", new JSONArray().put(zone.getString("id")));
        }
    }

    private static JSONArray otherDevices(JSONObject user, JSONObject device) throws JSONException {
        JSONArray kept = new JSONArray();
        for (JSONObject known : Store.list(user.optJSONArray("endpoints"))) {
            if (device == null || !known.optString("imei").equals(device.optString("imei"))) {
                kept.put(known);
            }
        }
        return kept;
    }

    private static JSONArray within(JSONArray places, String regionId) throws JSONException {
        JSONArray list = new JSONArray();
        for (JSONObject place : Store.list(places)) {
            if (place.getString("region_id").equals(regionId)) {
                list.put(place);
            }
        }
        return list;
    }

    private JSONObject contactByMobile(JSONObject user, JSONArray mobiles) throws JSONException {
        for (JSONObject contact : store.contacts.values()) {
            if (contact.getString("owner").equals(user.getString("id"))) {
                for (JSONObject known : Store.list(contact.optJSONArray("mobiles"))) {
                    for (JSONObject mobile : Store.list(mobiles)) {
                        if (digits(known.optString("mobile")).equals(digits(mobile.optString("mobile")))) {
                            return contact;
                        }
                    }
                }
            }
        }
        return null;
    }

    /** True when one of the contact's numbers is a user's mobile. */
    private boolean onApp(JSONObject contact) throws JSONException {
        for (JSONObject mobile : Store.list(contact.optJSONArray("mobiles"))) {
            for (JSONObject user : store.users.values()) {
                for (JSONObject own : Store.list(user.optJSONArray("mobiles"))) {
                    if (digits(own.optString("mobile")).equals(digits(mobile.optString("mobile")))) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /** The last 10 digits of a phone number. */
    private static String digits(String phone) {
        String digits = phone.replaceAll("\\D", "");
        return digits.length() > 10 ? digits.substring(digits.length() - 10) : digits;
    }
}
