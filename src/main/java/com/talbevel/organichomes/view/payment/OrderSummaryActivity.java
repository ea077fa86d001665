/*
 * Inflates the order summary layout in onCreate and does nothing more; no views are looked up and
 * no listeners or data are bound here.
 */
package com.talbevel.organichomes.view.payment;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.talbevel.organichomes.R;

import org.json.JSONObject;

public class OrderSummaryActivity extends AppCompatActivity {

   private JSONObject orderDetailObject=new JSONObject();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_summary);
    }

}
