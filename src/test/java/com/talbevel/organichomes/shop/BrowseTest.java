package com.talbevel.organichomes.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.SearchView;
import android.view.View;

import com.talbevel.organichomes.Host;
import com.talbevel.organichomes.R;
import com.talbevel.organichomes.view.SplashActivity;
import com.talbevel.organichomes.view.home.HomeFragment;
import com.talbevel.organichomes.view.product.ProductDetailActivity;
import com.talbevel.organichomes.view.product.ProductListActivity;
import com.talbevel.organichomes.view.userauth.SignInActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Browsing the home screen: shops with category filter and search, zones and farmers, and the guest. */
@RunWith(RobolectricTestRunner.class)
public class BrowseTest {

    @Test
    public void shopsAreFilteredByCategoryAndSearchedFromTheToolbar() {
        Activity main = Host.signIn("customer", "customer123");
        View shop = ((HomeFragment) fragment(main)).getShopFragment().getView();
        Ui.await(() -> Host.texts(shop).contains("Mango"));
        assertTrue(Host.texts(shop).containsAll(List.of("Mango", "Tomato", "₹ 40.00")));

        Ui.tap(main.findViewById(R.id.btnFilter));
        Ui.tap(Ui.dialog(), "Select");
        Ui.assertToast(main.getString(R.string.valid_filter, main.getString(R.string.category)));
        Ui.tap(Ui.dialog(), "Fruits");
        Ui.tap(Ui.dialog(), "Select");
        assertTrue(Host.texts(shop).containsAll(List.of("Mango", "Coconut")));
        assertFalse(Host.texts(shop).contains("Tomato"));

        Ui.tap(main.findViewById(R.id.btnFilter));
        Ui.tap(Ui.dialog(), "Clear");
        Ui.tap(main.findViewById(R.id.imgSearch));
        ((SearchView) main.findViewById(R.id.searchView)).setQuery("tom", false);
        Host.settle();
        assertTrue(Host.texts(shop).contains("Tomato"));
        assertFalse(Host.texts(shop).contains("Mango"));
    }

    @Test
    public void adminSeesAFarmersProductsAndChangesZone() {
        Activity main = Host.signIn("admin", "admin123");
        Ui.menu(main, main.getString(R.string.organic_home));
        HomeFragment home = (HomeFragment) fragment(main);
        Ui.await(() -> Host.texts(home.getFarmerFragment().getView()).contains("farmer"));
        assertTrue(Host.texts(main.getWindow().getDecorView()).contains(main.getString(R.string.def_zone_msg, main.getString(R.string.shop), "Surat")));

        ((ViewPager) home.getView().findViewById(R.id.viewPager)).setCurrentItem(0);
        Host.settle();
        Ui.tap(home.getFarmerFragment().getView(), "farmer");
        Activity products = Ui.next(main);
        assertTrue(products instanceof ProductListActivity);
        Ui.await(() -> Host.texts(products.getWindow().getDecorView()).contains("Potato"));
        assertTrue(Host.texts(products.getWindow().getDecorView()).containsAll(List.of("Potato", "₹ 18.00 / kg")));
        Ui.tap(products.findViewById(R.id.btnCall));
        assertEquals("tel:09000000005", Shadows.shadowOf(products).getNextStartedActivity().getData().toString());

        Ui.tap(main.findViewById(R.id.imgFilter));
        Ui.tap(Ui.dialog(), "Vadodara");
        Ui.await(() -> !Host.texts(home.getFarmerFragment().getView()).contains("farmer"));
        Ui.tap(main.findViewById(R.id.imgSearch));
        ((SearchView) main.findViewById(R.id.searchView)).setQuery("farm", false);
        Host.settle();
        assertFalse(Host.texts(home.getFarmerFragment().getView()).contains("farmer"));

        ViewPager pager = home.getView().findViewById(R.id.viewPager);
        pager.setCurrentItem(1);
        Ui.await(() -> Host.texts(home.getShopFragment().getView()).contains("₹ 42.00"));
        List<String> shop = Host.texts(home.getShopFragment().getView());
        assertTrue(shop.containsAll(List.of("Tomato", "₹ 42.00")));
        assertFalse(shop.contains("Mango"));
    }

    @Test
    public void guestBrowsesShopsAndIsAskedToSignInToBuy() {
        Host.servers();
        Activity intro = Ui.next(Host.launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN)));
        Ui.tap(intro.getWindow().getDecorView(), intro.getString(R.string.skip));
        Activity main = Ui.next(intro);
        HomeFragment home = (HomeFragment) fragment(main);
        Ui.tap(main.findViewById(R.id.radioFarmer));
        assertEquals(0, ((ViewPager) home.getView().findViewById(R.id.viewPager)).getCurrentItem());
        Ui.tap(main.findViewById(R.id.radioShop));
        View shop = home.getShopFragment().getView();
        Ui.await(() -> Host.texts(shop).contains("Tomato"));

        Ui.tap(shop, "Tomato");
        Activity detail = Ui.next(main);
        assertTrue(detail instanceof ProductDetailActivity);
        assertNull(Ui.text(detail.getWindow().getDecorView(), detail.getString(R.string.add_to_cart)));

        Ui.tap(Ui.near(shop, "Tomato", R.id.txtAddToCart));
        Ui.tap(Ui.dialog(), main.getString(R.string.registerLogin));
        assertEquals(SignInActivity.class.getName(), Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    private static android.support.v4.app.Fragment fragment(Activity main) {
        return ((android.support.v7.app.AppCompatActivity) main).getSupportFragmentManager().findFragmentById(R.id.contentFrame);
    }
}
