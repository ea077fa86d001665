/*
 * Runs the change-password form: a click on the change button checks the entered values in a fixed
 * order, and only when every check passes does it post the user id with the old and new password.
 * The checks read the entered values from the ChangePasswordModel held by the data binding. On
 * success the fields are emptied and a popup is shown whose OK button opens MainActivity. On error
 * the server message is shown in a single-button dialog.
 */
package com.talbevel.organichomes.view.profile;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.talbevel.organichomes.BaseAppClass;
import com.talbevel.organichomes.MainActivity;
import com.talbevel.organichomes.R;
import com.talbevel.organichomes.asynctask.ApiCalls;
import com.talbevel.organichomes.asynctask.OnApiCalled;
import com.talbevel.organichomes.databinding.FragmentChangePasswordBinding;
import com.talbevel.organichomes.util.AlertDialogAndIntents;
import com.talbevel.organichomes.util.AppConstant;
import com.talbevel.organichomes.util.TwoButtonListener;
import com.talbevel.organichomes.util.Validation;
import com.talbevel.organichomes.view.basecomponent.BaseFragment;
import com.talbevel.organichomes.viewmodel.profile.ChangePasswordModel;

import org.json.JSONException;
import org.json.JSONObject;

public class FragmentChangePassword extends BaseFragment implements View.OnClickListener {

    public static final String TAG = "Change Password";
    private FragmentChangePasswordBinding binding;
    /**
     * A new instance is made in each onCreateView and set on the binding, so it only lives as long
     * as the current view.
     */
    public ChangePasswordModel model;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onResume() {
        // openFrag can be null here, and the toolbar is then left as it is; the title is set
        // before the base class runs its own resume.
        if (openFrag != null)
            openFrag.setTitleAndToolbar(getString(R.string.change_password), false, false, false,
                    false, false, false, null,
                    false, false);

        super.onResume();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil
                .inflate(inflater, R.layout.fragment_change_password, container, false);
        model = new ChangePasswordModel();
        binding.setChangePass(model);
        initView();
        // Lets this fragment add items to the options menu.
        setHasOptionsMenu(true);
        return binding.getRoot();
    }

    private void initView() {
        setClick();
    }

    private void setClick() {
        binding.btnChange.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            // btnChange is the only view given this listener, so it is the only case handled.
            case R.id.btnChange:
                checkValidation();
                break;
        }
    }

    /**
     * Each check runs only if the ones before it passed, so a click shows at most one message and
     * moves the cursor to the first bad field, for example an empty current password hides any
     * problem in the new one.
     */
    private void checkValidation() {
        Validation validation = new Validation(getContext());

        if (Validation.isStringEmpty(model.getCurrentPass())) {
            validation.showMessageAndSetCursor(binding.etCurrentPass,
                    getString(R.string.empty_msg, getString(R.string.current_password)));
        } else if (Validation.isStringEmpty(model.getNewPass())) {
            validation.showMessageAndSetCursor(binding.etNewPass, getString(R.string.empty_msg, getString(R.string.new_password)));
        } else if (!validation.isPasswordValid(model.getNewPass())) {
            // The allowed length is read from the integer resource and put into the message text,
            // so the text and the rule come from one value.
            validation.showMessageAndSetCursor(binding.etNewPass, getString(R.string.invalid_password, getResources().getInteger(R.integer.password_length)));
        } else if (!model.getNewPass().equals(model.getConformPass())) {
            // The comparison is exact and case-sensitive, so "Abc" and "abc" fail.
            validation.showMessageAndSetCursor(binding.etConformpassword, BaseAppClass.getInstance().getString(R.string.confirm_pass_not_equal_with_pass));
        } else {
            callChangepasswordApi();
        }
    }

    /**
     * Empties the three password values after a successful change so the form does not keep them.
     */
    private void clearData() {
        model.setCurrentPass("");
        model.setNewPass("");
        model.setConformPass("");

    }
    private void callChangepasswordApi() {
        // When offline this returns before any request is built, so the second online check below
        // is only reached with a connection.
        if (!AppConstant.isOnline(getActivity())) {
            Toast.makeText(getActivity(), getString(R.string.search_no_internet_connection), Toast.LENGTH_LONG).show();
            return;
        }
        try {
            if (!AppConstant.isOnline(getActivity())) {
                Toast.makeText(getActivity(), getString(R.string.search_no_internet_connection), Toast.LENGTH_LONG).show();
            } else {
                try {
                    // The request body is built at call time from the current model values and the
                    // stored user id.
                    ApiCalls.getInstance().changePasswordHttpCall(getContext(), true, getRequest(), new OnApiCalled() {
                        @Override
                        public void onSuccess(String response) {

                            clearData();
                            // The server response text is the popup message, and only the OK
                            // button label is given a value.
                            AlertDialogAndIntents.showTwoBtnPopUp(getContext(), BaseAppClass.getInstance().getString(R.string.app_name),response, getString(R.string.OK), "","", new TwoButtonListener() {
                                @Override
                                public void positiveClick() {
                                    // The popup's OK button leaves for MainActivity with a slide
                                    // animation; its other button does nothing.
                                    startActivity(new Intent(getContext(), MainActivity.class));
                                    getActivity().overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);

                                }

                                @Override
                                public void negativeClick() {

                                }
                            });


                        }

                        @Override
                        public void onError(String message) {
                            AlertDialogAndIntents.singleButtonAlertDialog(getActivity(), getString(R.string.app_name), message);

                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the body with the keys id, oldPassword and newPassword. A JSONException is only
     * logged, so the object is returned with whatever keys were already put.
     */
    private JSONObject getRequest() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", BaseAppClass.getPreferences().getUserId());
            jsonObject.put("oldPassword", model.getCurrentPass());
            jsonObject.put("newPassword", model.getNewPass());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
}
