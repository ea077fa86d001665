package com.talbevel.organichomes.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;
import com.talbevel.organichomes.BaseAppClass;
import com.talbevel.organichomes.Host;
import com.talbevel.organichomes.MainActivity;
import com.talbevel.organichomes.MyFirebaseInstanceIDService;
import com.talbevel.organichomes.MyFirebaseMessagingService;
import com.talbevel.organichomes.R;
import com.talbevel.organichomes.db.AddressesDbAdapter;
import com.talbevel.organichomes.util.AppPreference;
import com.talbevel.organichomes.view.SplashActivity;
import com.talbevel.organichomes.view.home.HomeFragment;
import com.talbevel.organichomes.view.inventory.FragmentInventoryPager;
import com.talbevel.organichomes.view.order.FragmentOrder;
import com.talbevel.organichomes.view.order.OrderDetailActivity;
import com.talbevel.organichomes.view.order.FragmentTransportOrder;
import com.talbevel.organichomes.view.orderlocaladmin.FragmentAdminOrder;
import com.talbevel.organichomes.view.userauth.SignInActivity;
import com.talbevel.organichomes.view.userauth.SignUpActivity;
import com.talbevel.organichomes.view.webview.FragmentWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

/** The main screen of each user type and what hangs off its drawer and toolbar. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /** The drawer's rows, each as "[its texts]". */
    private static List<String> labels(Activity main) {
        return Ui.rows(main).stream().map(Object::toString).collect(Collectors.toList());
    }

    /** The guest's main screen, reached from the start as a new user skips sign-in. */
    private static Activity guest() {
        Host.servers();
        Activity intro = Host.follow(Host.launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN)));
        Ui.click(Ui.byText(intro.getWindow().getDecorView(), intro.getString(R.string.skip)));
        return Host.follow(intro);
    }

    /** Signs in and checks the first screen, the header (the name alone), a row there and one not, and the cart icon. */
    private static void firstScreen(String login, String password, Class<?> screen, String present, String absent, int cart) {
        Activity main = Host.signIn(login, password);
        assertTrue(login + " " + Ui.shown(main), screen.isInstance(Ui.shown(main)));
        List<String> rows = labels(main);
        assertTrue(login + " " + rows, rows.get(0).equals("[" + login + "]") && rows.contains("[" + present + "]"));
        assertFalse(login + " " + rows, rows.contains("[" + absent + "]"));
        assertEquals(View.VISIBLE, main.findViewById(R.id.lin_logout).getVisibility());
        View cartIcon = main.findViewById(R.id.frameCart);
        assertEquals(login, cart, cartIcon.getVisibility());
        int[] at = new int[2];
        cartIcon.getLocationInWindow(at);
        assertTrue(login + " cart on the bar at " + at[0], cart != View.VISIBLE || at[0] >= 0 && at[0] + cartIcon.getWidth() <= main.getWindow().getDecorView().getWidth());
        main.finish();
    }

    @Test
    public void eachUserTypeOpensItsFirstScreenWithItsDrawer() {
        Activity main = guest();
        assertTrue(Ui.shown(main) instanceof HomeFragment);
        assertEquals("[Sign in / Register]", labels(main).get(0));
        assertEquals(View.GONE, main.findViewById(R.id.lin_logout).getVisibility());
        Ui.tap(main, "My Orders");
        assertTrue(Ui.popup().contains(main.getString(R.string.loginMsg)));
        Ui.answer(main.getString(R.string.registerLogin));
        assertEquals(SignInActivity.class.getName(), Ui.started(main).getComponent().getClassName());

        firstScreen("superadmin", "super123", FragmentAdminOrder.class, "My Profile", "My Orders", View.GONE);
        firstScreen("admin", "admin123", FragmentAdminOrder.class, "Change password", "My Favourites", View.GONE);
        firstScreen("supermarket", "market123", HomeFragment.class, "My Favourites", "Online Orders", View.VISIBLE);
        firstScreen("areaadmin", "area123", FragmentAdminOrder.class, "Online Orders", "My Orders", View.GONE);
        firstScreen("customer", "customer123", HomeFragment.class, "My Orders", "My Transport", View.VISIBLE);
        firstScreen("transport", "transport123", FragmentTransportOrder.class, "My Transport", "Online Orders", View.VISIBLE);
        // the start-of-session product sync of transport and farmer users
        assertFalse(BaseAppClass.getPreferences().getShopListSyncDate().startsWith("1970"));
        firstScreen("acctfarmer", "acctfarmer123", FragmentInventoryPager.class, "My Inventory", "My Orders", View.GONE);
        assertFalse(BaseAppClass.getPreferences().getShopListSyncDate().startsWith("1970"));
    }

    @Test
    public void toolbarBackOpensTheDrawerAndBackAsksBeforeLeaving() {
        Activity main = Host.signIn("customer", "customer123");
        DrawerLayout drawer = main.findViewById(R.id.drawerLayout);
        Ui.click(main.findViewById(R.id.imgBack));
        Ui.frames(main);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        main.onBackPressed();
        Ui.frames(main);
        assertFalse(drawer.isDrawerVisible(GravityCompat.START));
        main.onBackPressed();
        Host.settle();
        assertTrue(Ui.popup().contains(main.getString(R.string.app_exit)));
        Ui.answer(main.getString(R.string.cancel));
        assertFalse(main.isFinishing());
        main.onBackPressed();
        Host.settle();
        Ui.answer(main.getString(R.string.exit));
        assertTrue(main.isFinishing());
    }

    @Test
    public void logoutSignsOutClearsTheDataAndOpensSignIn() throws Exception {
        Activity main = Host.signIn("customer", "customer123");
        Ui.click(main.findViewById(R.id.lin_logout));
        assertTrue(Ui.popup().contains(main.getString(R.string.logout_msg)));
        Ui.answer(main.getString(R.string.yes));
        assertEquals(SignInActivity.class.getName(), Ui.started(main).getComponent().getClassName());
        assertFalse(BaseAppClass.getPreferences().isUserLoggedIn());
        AddressesDbAdapter addresses = new AddressesDbAdapter(main);
        addresses.open();
        assertTrue(addresses.getList().isEmpty());
        addresses.close();
    }

    @Test
    public void shareSendsTheServersTextAndRateUsOpensTheStore() {
        Activity main = Host.signIn("customer", "customer123");
        Ui.tap(main, "Share");
        Intent chooser = Ui.started(main);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith("Fresh organic produce from farmers near you") && text.endsWith("?id=com.talbevel.organichomes"));
        Ui.click(main.findViewById(R.id.lin_rate_us));
        assertEquals("market://details?id=com.talbevel.organichomes", Ui.started(main).getDataString());
    }

    @Test
    public void webPagesLoadFromTheWebAddressSetting() {
        Activity main = guest();
        String web = System.getProperty("organic.web");
        String[][] pages = {{"About us", "about-us"}, {"Contact us", "contact-us"}, {"Terms and conditions", "term-and-conditions"}, {"Privacy policy", "privacy-policy"}};
        for (String[] page : pages) {
            Ui.tap(main, page[0]);
            assertTrue(Ui.shown(main) instanceof FragmentWebView);
            assertEquals(web + page[1], shadowOf((WebView) Ui.shown(main).getView().findViewById(R.id.webView)).getLastLoadedUrl());
            assertTrue(Host.texts(main.findViewById(R.id.included)).contains(page[0]));
        }
        // A mail link on a page opens the mail app, and a web link or redirect is left to the view.
        WebView privacy = Ui.shown(main).getView().findViewById(R.id.webView);
        assertTrue(shadowOf(privacy).getWebViewClient().shouldOverrideUrlLoading(privacy, "mailto:care@organic.example"));
        assertEquals("mailto:care@organic.example", Ui.started(main).getDataString());
        assertEquals(web + "privacy-policy", shadowOf(privacy).getLastLoadedUrl());
        Activity signUp = Host.launch(SignUpActivity.class, new Intent());
        Ui.click(signUp.findViewById(R.id.txtData));
        Activity terms = Host.follow(signUp);
        WebView termsView = terms.findViewById(R.id.webView);
        assertEquals(web + "term-and-conditions", shadowOf(termsView).getLastLoadedUrl());
        assertFalse(shadowOf(termsView).getWebViewClient().shouldOverrideUrlLoading(termsView, web + "about-us"));
        assertEquals(web + "term-and-conditions", shadowOf(termsView).getLastLoadedUrl());
    }

    @Test
    public void feedbackChecksTheFormAndSendsIt() {
        Activity main = guest();
        Ui.tap(main, "Feedback");
        View form = Ui.shown(main).getView();
        ((TextView) form.findViewById(R.id.etEmail)).setText("guest@");
        Ui.click(form.findViewById(R.id.relativeSubmit));
        assertEquals(main.getString(R.string.invalid_email), Ui.error(form, R.id.etEmail));
        ((TextView) form.findViewById(R.id.etEmail)).setText("guest@organic.example");
        Ui.click(form.findViewById(R.id.relativeSubmit));
        assertEquals("Please enter Tell us more.", ShadowToast.getTextOfLatestToast());
        ((TextView) form.findViewById(R.id.etTellus)).setText("Please add more fruit.");
        Ui.click(form.findViewById(R.id.relativeSubmit));
        assertTrue(Ui.popup().contains("Thank you for your feedback."));
        Ui.answer("OK");
        assertTrue(Host.texts(form).toString(), Host.texts(form).containsAll(Arrays.asList("[" + main.getString(R.string.email) + "]", "[" + main.getString(R.string.tell_us_more) + "]")));
    }

    @Test
    public void updatePromptShowsOnlyWhenTheStoreVersionIsNewer() throws Exception {
        Activity main = Host.signIn("customer", "customer123");
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        Context app = RuntimeEnvironment.getApplication();
        PackageInfo older = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        older.versionCode = 0;
        shadowOf(app.getPackageManager()).installPackage(older);
        Activity again = Host.launch(MainActivity.class, new Intent());
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(alert.isShowing());
        Ui.click(alert.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("market://details?id=com.talbevel.organichomes", Ui.started(again).getDataString());
        assertTrue(again.isFinishing());
    }

    @Test
    public void pushMessageNotifiesAndOpensItsScreen() throws Exception {
        Host.signIn("customer", "customer123");
        RemoteMessage message = new RemoteMessage(new java.util.HashMap<String, String>() {{
            put("message", "Your order OH10001 is packed");
            put("data", "{\"type\":\"Sales Order Status Change\",\"data\":[\"o1\"]}");
        }});
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(message);
        NotificationManager notices = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notice = shadowOf(notices).getAllNotifications().get(0);
        assertEquals("Your order OH10001 is packed", shadowOf(notice).getContentText());
        Activity main = Host.launch(MainActivity.class, shadowOf(notice.contentIntent).getSavedIntent());
        assertTrue(Ui.shown(main) instanceof FragmentOrder);
        Intent detail = Ui.started(main);
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("OH10001", detail.getStringExtra(main.getString(R.string.orderNo)));
        SwipeRefreshLayout pull = main.findViewById(R.id.swipeRefresh);
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(pull)).onRefresh();
        Host.settle();
        assertNull(Ui.started(main));

        Ui.click(main.findViewById(R.id.lin_logout));
        Ui.answer(main.getString(R.string.yes));
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(message);
        assertEquals(1, shadowOf(notices).getAllNotifications().size());
    }

    @Test
    public void aRefreshedTokenIsSavedAndSentOnTheNextStart() {
        Host.signIn("customer", "customer123");
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(log, true));
        try {
            Robolectric.setupService(MyFirebaseInstanceIDService.class).onTokenRefresh();
            Host.launch(MainActivity.class, new Intent());
            Ui.await(() -> log.toString().contains("Push token of customer"));
        } finally {
            System.setOut(out);
        }
        String token = FirebaseInstanceId.getInstance().getToken();
        assertEquals(token, AppPreference.getFCMToken(RuntimeEnvironment.getApplication()));
        assertTrue(log.toString(), log.toString().contains("Push token of customer: " + token));
    }

    @Test
    public void toolbarSearchReachesTheScreenANotificationOpened() {
        Host.servers();
        Activity signIn = Host.launch(SignInActivity.class, new Intent());
        Ui.type(signIn, R.id.etEmailorMobile, "farmer");
        Ui.type(signIn, R.id.etPassword, "farmer123");
        Ui.click(signIn.findViewById(R.id.explore));
        // a message without text posts nothing
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(Collections.singletonMap(
                "data", "{\"type\":\"Purchase Order Transport Assigned\",\"data\":[\"po1\"]}")));
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(new java.util.HashMap<String, String>() {{
            put("message", "Transport assigned to PO10001");
            put("data", "{\"type\":\"Purchase Order Transport Assigned\",\"data\":[\"po1\"]}");
        }}));
        NotificationManager notices = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(notices).getAllNotifications().size());
        Activity main = Host.launch(MainActivity.class, shadowOf(shadowOf(notices).getAllNotifications().get(0).contentIntent).getSavedIntent());
        assertTrue(Host.texts(Ui.shown(main).getView()).contains("PO10001"));
        Ui.click(main.findViewById(R.id.imgSearch));
        ((SearchView) main.findViewById(R.id.searchView)).setQuery("pot", false);
        Host.settle();
        assertFalse(Host.texts(Ui.shown(main).getView()).contains("PO10001"));
        ((SearchView) main.findViewById(R.id.searchView)).setQuery("tom", false);
        Host.settle();
        assertTrue(Host.texts(Ui.shown(main).getView()).contains("PO10001"));
    }
}
