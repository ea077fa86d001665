/*
 * Shows the result of a checkout from a JSON string passed in the "data" extra: the user's name
 * from preferences, the amount with a rupee sign, and the payment status coloured green or red.
 * onCreate looks up the views, then initViews fills them and wires the OK button. The OK button,
 * back and toolbar home all go through closeActivity, which zeroes the stored cart count, sets the
 * checkout result code and finishes with a slide transition.
 */
package com.talbevel.organichomes.view.payment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.talbevel.organichomes.BaseAppClass;
import com.talbevel.organichomes.R;
import com.talbevel.organichomes.util.AppPreference;
import com.talbevel.organichomes.util.Constants;
import com.talbevel.organichomes.util.JSONData;
import com.example.user.customwidgets.CustomButton;
import com.example.user.customwidgets.CustomTextView;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderSuccessActivity extends Activity {
    private CustomButton btnOk;
    private CardView cardView;
    private CustomTextView txtOrderStatus,txtAmount,txtUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_success);
        findViewUsingId();
        initViews();
    }

    private void findViewUsingId() {
        btnOk=findViewById(R.id.btnOk);
        cardView=findViewById(R.id.cardView);
        txtOrderStatus=findViewById(R.id.txtOrderStatus);
        txtAmount=findViewById(R.id.txtAmount);
        txtUser=findViewById(R.id.txtUser);
    }

    private void initViews() {
        setDetail();
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeActivity();
            }
        });
    }

    /**
     * The OK button, back and home all end here, so whichever way the user leaves, the cart count
     * is zeroed and result code RESULT_CHECK_OUT_SUCCESS is returned.
     */
    private void closeActivity() {
        BaseAppClass.getPreferences();
        AppPreference.saveCartCount(this,0);
        // Callers receive RESULT_CHECK_OUT_SUCCESS rather than RESULT_OK, so any check on the
        // result code must match this value.
        setResult(Constants.RESULT_CHECK_OUT_SUCCESS);
        finish();
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    @Override
    public void onBackPressed() {
        closeActivity();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                closeActivity();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * The cart count is zeroed here as well as on close, so it already reads 0 while this screen
     * is open, not only after the user leaves.
     */
    private void setDetail() {
        BaseAppClass.getPreferences();
        AppPreference.saveCartCount(this,0);
        try {
            // If the extra is not valid JSON, the catch below prints the error and the views keep
            // the text the layout gives them.
            JSONObject object=new JSONObject(getIntent().getStringExtra("data"));

            // Null name parts become empty strings, so with neither a first nor a last name stored
            // the text is a single space.
            txtUser.setText((BaseAppClass.getPreferences().getUserFirstName() != null ? BaseAppClass.getPreferences().getUserFirstName() : "") + " "
                    + (BaseAppClass.getPreferences().getUserLastName() != null ? BaseAppClass.getPreferences().getUserLastName() : ""));
            txtAmount.setText("\u20B9 " + JSONData.getDouble(object, "amount"));
            txtOrderStatus.setText(JSONData.getString(object, "paymentStatus"));
            // The colour comes from an exact, case-sensitive match on the status text: only
            // "Payment Successful" is green, and any other value, e.g. "payment successful" or
            // "Payment Failed", is red.
            if (txtOrderStatus.getText().toString().equals("Payment Successful"))
                txtOrderStatus.setTextColor(ContextCompat.getColor(this,R.color.green));
            else
                txtOrderStatus.setTextColor(ContextCompat.getColor(this,R.color.color_red));

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns true without adding items, so the options menu is enabled but has no entries.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }
}
