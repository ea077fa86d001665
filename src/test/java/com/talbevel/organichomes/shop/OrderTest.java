package com.talbevel.organichomes.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.talbevel.organichomes.Host;
import com.talbevel.organichomes.R;
import com.talbevel.organichomes.view.cart.CheckoutActivity;
import com.talbevel.organichomes.view.cart.PaymentActivity;
import com.talbevel.organichomes.view.home.HomeFragment;
import com.talbevel.organichomes.view.order.OrderDetailActivity;
import com.talbevel.organichomes.view.payment.OrderSuccessActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The cart, checkout with cash on delivery or online payment, and the orders list. */
@RunWith(RobolectricTestRunner.class)
public class OrderTest {

    @Test
    public void cartChangesQuantityChecksMinimumSwitchesToPickupAndRemoves() {
        Activity main = Host.signIn("shopcart", "shopcart123");
        Activity cart = cart(main, "Tomato");
        View screen = cart.getWindow().getDecorView();
        assertTrue(Host.texts(screen).containsAll(List.of("1.00", "kg")));

        Ui.tap(screen.findViewById(R.id.btnCheckout));
        assertTrue(Host.texts(Ui.dialog()).toString().contains(cart.getString(R.string.min_deli_amt) + " ₹ 100.0."));
        Ui.tap(Ui.dialog(), cart.getString(R.string.OK));
        Ui.tap(screen.findViewById(R.id.imgMinus));
        Ui.assertToast(cart.getString(R.string.min_qty, "1.0", "kg"));
        EditText qty = screen.findViewById(R.id.recyclerView).findViewById(R.id.edtQty);
        qty.requestFocus();
        qty.setText("4");
        qty.onEditorAction(EditorInfo.IME_ACTION_DONE);
        Ui.assertToast("Cart updated.");
        assertEquals("4", qty.getText().toString());

        Ui.tap(Ui.text(screen, cart.getString(R.string.type_pick_up)));
        assertEquals("₹ 160.00", ((TextView) screen.findViewById(R.id.txtCartTotal)).getText().toString());
        Ui.tap(screen.findViewById(R.id.imgInfo));
        assertTrue(Host.texts(Ui.dialog()).contains("7, Varachha Road\nSurat"));
        Ui.tap(Ui.dialog(), cart.getString(R.string.OK));

        Ui.tap(screen.findViewById(R.id.recyclerView).findViewById(R.id.imgDelete));
        Ui.tap(Ui.dialog(), cart.getString(R.string.remove));
        Ui.assertToast("Removed from your cart.");
        assertTrue(cart.isFinishing());
    }

    @Test
    public void cashOnDeliveryOrderIsListedDetailedCancelledAndRepeated() {
        Activity main = Host.signIn("shopcod", "shopcod123");
        Activity cart = cart(main, "Mango");
        View screen = cart.getWindow().getDecorView();
        Ui.tap(screen.findViewById(R.id.imgPlus));
        Ui.await(() -> Host.texts(screen).contains("2"));
        String total = ((TextView) screen.findViewById(R.id.txtCartTotal)).getText().toString();
        Ui.tap(screen.findViewById(R.id.btnCheckout));
        Ui.tap(Ui.dialog(), cart.getString(R.string.save));
        Ui.assertToast(cart.getString(R.string.plz_add_instructions));
        ((TextView) Ui.dialog().findViewById(R.id.txtInstruction)).setText("Leave at the gate");
        Ui.tap(Ui.dialog(), cart.getString(R.string.save));

        Activity checkout = Ui.next(cart);
        View rows = checkout.findViewById(R.id.recyclerView);
        assertTrue(Host.texts(rows).toString(), Host.texts(rows).containsAll(List.of("Delivery", "54,Vesu Main Road,Surat,Gujarat,India,395007", total)));
        Ui.tap(Ui.row(rows, checkout.getString(R.string.billing)));
        Activity book = Ui.next(checkout);
        Ui.await(() -> Ui.text(book.getWindow().getDecorView(), "Home") != null);
        Ui.tap(Ui.near(book.findViewById(R.id.recyclerView), "Home", R.id.cardView));
        Ui.result(checkout, book);
        assertTrue(Host.texts(rows).contains("11,Citylight Road,Surat,Gujarat,India,395007"));
        Ui.tap(rows.findViewById(R.id.chkCod));
        Ui.tap(checkout.findViewById(R.id.btnCheckout));
        Ui.await(() -> checkout.isFinishing());
        assertTrue(Ui.toast(), Ui.toast().matches("Your order OH\\d+ has been placed."));
        String orderNo = Ui.toast().split(" ")[2];
        Ui.result(cart, checkout);
        Ui.result(main, cart);

        View orders = Ui.content(main);
        Ui.await(() -> Host.texts(orders).contains(orderNo));
        assertTrue(Host.texts(orders).containsAll(List.of(orderNo, "Pending", "Cash on delivery", "Mango", "Cancel order")));
        Ui.tap(Ui.near(orders, orderNo, R.id.cardView));
        Activity detail = Ui.next(main);
        assertTrue(detail instanceof OrderDetailActivity);
        List<String> shown = Host.texts(detail.getWindow().getDecorView());
        assertTrue(shown.containsAll(List.of("2.0 kg X ₹ 108.00", "Leave at the gate", total, "Pending")));
        assertTrue(String.join(" ", shown).contains("Vesu Main Road"));
        assertFalse(String.join(" ", shown).contains("Citylight"));

        Ui.tap(Ui.near(orders, orderNo, R.id.txtReport));
        Ui.tap(Ui.dialog(), main.getString(R.string.no));
        Ui.tap(Ui.near(orders, orderNo, R.id.txtReport));
        Ui.tap(Ui.dialog(), main.getString(R.string.yes));
        Ui.assertToast("Order " + orderNo + " has been cancelled.");
        assertTrue(Host.texts(orders).contains("Cancelled"));
        assertNull(Ui.text(orders, "Cancel order"));

        Ui.tap(Ui.near(orders, orderNo, R.id.txtRepeat));
        Ui.await(() -> Ui.dialog() != null && Ui.text(Ui.dialog(), main.getString(R.string.proceed)) != null);
        Ui.tap(Ui.dialog(), main.getString(R.string.proceed));
        Activity again = Ui.next(main);
        Ui.await(() -> Host.texts(again.getWindow().getDecorView()).contains("Mango"));
        assertTrue(Host.texts(again.getWindow().getDecorView()).containsAll(List.of("Mango", "2.00")));
    }

    @Test
    @Config(shadows = PostingWebView.class)
    public void onlinePaymentIsAnsweredUnpaidAndTheOrderAwaitsPayment() throws Exception {
        Host.servers();
        Activity main = Host.signIn("shoppay", "shoppay123");
        Activity cart = cart(main, "Tomato");
        View screen = cart.getWindow().getDecorView();
        Ui.tap(screen.findViewById(R.id.imgPlus));
        Ui.await(() -> Host.texts(screen).contains("2"));
        Ui.tap(screen.findViewById(R.id.imgPlus));
        Ui.await(() -> Host.texts(screen).contains("3"));
        String total = ((TextView) screen.findViewById(R.id.txtCartTotal)).getText().toString();
        Ui.tap(screen.findViewById(R.id.btnCheckout));
        Ui.tap(Ui.dialog(), cart.getString(R.string.skip));
        Activity checkout = Ui.next(cart);
        Ui.tap(checkout.findViewById(R.id.btnCheckout));

        Activity payment = Ui.next(checkout);
        assertTrue(payment instanceof PaymentActivity);
        Ui.browse(payment);
        Activity outcome = Ui.next(payment);
        assertTrue(outcome instanceof OrderSuccessActivity);
        assertTrue(Host.texts(outcome.getWindow().getDecorView()).containsAll(List.of("Payment Failure", "₹ " + Double.valueOf(total.substring(2)))));
        Ui.tap(outcome.findViewById(R.id.btnOk));
        Ui.result(payment, outcome);
        Ui.result(checkout, payment);
        Ui.result(cart, checkout);
        Ui.result(main, cart);
        Ui.await(() -> Host.texts(Ui.content(main)).contains("Awaiting payment"));
        assertTrue(Host.texts(Ui.content(main)).containsAll(List.of("Awaiting payment", "Online banking", "Tomato")));
    }

    /** Adds the product from its shop row and opens the cart from the main toolbar. */
    private static Activity cart(Activity main, String product) {
        HomeFragment home = (HomeFragment) ((android.support.v7.app.AppCompatActivity) main).getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        Ui.await(() -> Host.texts(home.getShopFragment().getView()).contains(product));
        Ui.tap(Ui.near(home.getShopFragment().getView(), product, R.id.txtAddToCart));
        Ui.assertToast("Cart updated.");
        Ui.tap(main.findViewById(R.id.frameCart));
        Activity cart = Ui.next(main);
        Ui.await(() -> Host.texts(cart.getWindow().getDecorView()).contains(product));
        return cart;
    }
}
