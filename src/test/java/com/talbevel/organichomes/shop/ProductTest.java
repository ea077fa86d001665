package com.talbevel.organichomes.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;

import com.talbevel.organichomes.Host;
import com.talbevel.organichomes.R;
import com.talbevel.organichomes.view.home.HomeFragment;
import com.talbevel.organichomes.view.imagepager.ImageSliderActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A product's detail page: quantity checks, add to cart, favourite, image slider; and the favourites list. */
@RunWith(RobolectricTestRunner.class)
public class ProductTest {

    @Test
    public void detailChecksQuantityAddsToCartTogglesFavouriteAndShowsImages() {
        Activity main = Host.signIn("shopdetail", "shopdetail123");
        Activity detail = open(main, "Mango");
        View page = page(detail, "Mango");

        Ui.tap(page.findViewById(R.id.imgMinus));
        Ui.assertToast(detail.getString(R.string.min_qty, "1.0", "kg"));
        EditText qty = page.findViewById(R.id.edtQty);
        qty.requestFocus();
        qty.setText("0.5");
        qty.clearFocus();
        Host.settle();
        assertEquals("1.0", qty.getText().toString());
        Ui.tap(page.findViewById(R.id.imgPlus));
        assertTrue(Host.texts(page).containsAll(List.of("2.00", "Total cost : ₹ 216.00")));
        Ui.tap(page.findViewById(R.id.btnAddToCart));
        Ui.assertToast("Cart updated.");
        assertEquals("1", ((android.widget.TextView) detail.findViewById(R.id.txtCartCount)).getText().toString());

        Ui.tap(page.findViewById(R.id.imgFev));
        Ui.assertToast("Added to your favourites.");
        Ui.tap(page.findViewById(R.id.imgFev));
        Ui.assertToast("Removed from your favourites.");

        Ui.tap(page.findViewById(R.id.imgProduct));
        Activity slider = Ui.next(detail);
        assertTrue(slider instanceof ImageSliderActivity);
        assertTrue(Host.texts(slider.getWindow().getDecorView()).containsAll(List.of("1", "/1")));
    }

    @Test
    public void favouritesAreListedAndRemoved() {
        Activity main = Host.signIn("shopfav", "shopfav123");
        Activity detail = open(main, "Tomato");
        Ui.tap(page(detail, "Tomato").findViewById(R.id.imgFev));
        Ui.assertToast("Added to your favourites.");
        Ui.tap(detail.findViewById(R.id.imgBack));
        Ui.result(main, detail);

        Ui.menu(main, main.getString(R.string.my_favourite));
        View favourites = Ui.content(main);
        assertTrue(Host.texts(favourites).containsAll(List.of("Tomato", "₹ 40.00")));
        Ui.await(() -> Host.texts(favourites).contains("Tomato"));
        Ui.tap(favourites.findViewById(R.id.imgDelete));
        assertTrue(Host.texts(Ui.dialog()).contains("Tomato " + main.getString(R.string.from_favourite)));
        Ui.tap(Ui.dialog(), main.getString(R.string.remove));
        Ui.await(() -> !Host.texts(favourites).contains("Tomato"));
        assertFalse(Host.texts(favourites).contains("Tomato"));
        assertTrue(Host.texts(favourites).contains(main.getString(R.string.noItemInFavourite)));
    }

    /** Opens the detail pages from the shop row with that product name. */
    private static Activity open(Activity main, String name) {
        HomeFragment home = (HomeFragment) ((android.support.v7.app.AppCompatActivity) main).getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        Ui.await(() -> Host.texts(home.getShopFragment().getView()).contains(name));
        Ui.tap(home.getShopFragment().getView(), name);
        return Ui.next(main);
    }

    /** The detail page showing that product. */
    private static View page(Activity detail, String name) {
        ViewPager pager = detail.findViewById(R.id.viewPager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (Host.texts(pager.getChildAt(i)).contains(name)) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError("no page for " + name);
    }
}
