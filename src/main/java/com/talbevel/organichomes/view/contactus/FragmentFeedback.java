/*
 * Collects a feedback message and email and posts them to the server. For a logged-in user the
 * email field starts filled from stored preferences. Tapping submit runs three checks in order:
 * email present, email well formed, message present. Only the first failure is shown. When all
 * pass and the device is online, a JSON body with "message" and "email" is sent through ApiCalls.
 * On success a dialog shows the server's reply, and its OK button clears the message, and also the
 * email for a guest. notifyChange then pushes the cleared values back into the bound fields.
 */
package com.talbevel.organichomes.view.contactus;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talbevel.organichomes.BaseAppClass;
import com.talbevel.organichomes.MainActivity;
import com.talbevel.organichomes.R;
import com.talbevel.organichomes.asynctask.ApiCalls;
import com.talbevel.organichomes.asynctask.OnApiCalled;
import com.talbevel.organichomes.databinding.FragmentFeedbackBinding;
import com.talbevel.organichomes.util.AlertDialogAndIntents;
import com.talbevel.organichomes.util.AppConstant;
import com.talbevel.organichomes.util.TwoButtonListener;
import com.talbevel.organichomes.util.Validation;
import com.talbevel.organichomes.view.basecomponent.BaseFragment;
import com.talbevel.organichomes.viewmodel.contactus.FeedbackModel;

import org.json.JSONException;
import org.json.JSONObject;

public class FragmentFeedback extends BaseFragment implements View.OnClickListener {
    public static final String TAG = "Feedback";
    private FragmentFeedbackBinding binding;
    private FeedbackModel model;

    @Override
    public void onResume() {
        if (openFrag != null) {
            setToolbar();
        }
        super.onResume();
    }

    public void setToolbar() {
        // When hosted in MainActivity the first toolbar flag is off and the third is on, and in
        // any other activity they are swapped. The rest stay off.
        boolean isMainActivity = getActivity() instanceof MainActivity;
        openFrag.setTitleAndToolbar(getString(R.string.feedback), !isMainActivity, false, isMainActivity,
                false, false, false, null, false, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_feedback, container, false);
        model = new FeedbackModel();
        binding.setFeedbackModel(model);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        // Only a logged-in user gets the stored email written into the model, and so into the
        // bound email field.
        if (BaseAppClass.getPreferences().isUserLoggedIn()) {
            model.setEmail(BaseAppClass.getPreferences().getUserEmails());
        }
        binding.relativeSubmit.setOnClickListener(this);
        // Places the cursor after whatever text the email field holds.
        binding.etEmail.setSelection(binding.etEmail.length());
    }

    @Override
    public void onClick(View v) {
        // Only the submit container is registered as a click target, so any other id falls through
        // silently.
        switch (v.getId()) {
            case R.id.relativeSubmit:
                checkvalidation();
                break;
        }

    }

    private void checkvalidation() {
        Validation validation = new Validation(getContext());
        // The checks are chained with else-if, so an empty email is reported before format and the
        // message is checked only when the email is valid.
        if (Validation.isStringEmpty(model.getEmail())) {
            // Both placeholders of the empty-field template get the same field name.
            validation.showMessageAndSetCursor(binding.etEmail, getString(R.string.empty_msg,
                    (getString(R.string.email)), (getString(R.string.email))));
        } else if (!validation.isEmailValid(model.getEmail())) {
            validation.showMessageAndSetCursor(binding.etEmail, getString(R.string.invalid_email));
        } else if (Validation.isStringEmpty(model.getTellUS())) {
            // An empty message is reported with a toast rather than by moving focus, unlike the
            // email errors.
            AlertDialogAndIntents.showShortToast(getContext(), getString(R.string.empty_msg,
                    (getString(R.string.tell_us_more)), (getString(R.string.tell_us_more))));
        } else {
            callfeedbackUsApi();
        }
    }

    private void callfeedbackUsApi() {
        // Offline submits stop here with a toast, and no request is made.
        if (!AppConstant.isOnline(getContext())) {
            AlertDialogAndIntents.showShortToast(getContext(), getString(R.string.search_no_internet_connection));
            return;
        }
        try {
            ApiCalls.getInstance().feedbackHttpCall(getContext(), getFeedbackReqObj(), new OnApiCalled() {
                @Override
                public void onSuccess(String response) {
                    AlertDialogAndIntents.showSingBtnClick(getContext(), getString(R.string.app_name), response, new
                            TwoButtonListener() {
                                @Override
                                public void positiveClick() {
                                    // Clearing the model alone is not enough; notifyChange is what
                                    // makes the bound fields drop the old text.
                                    model.setTellUS("");
                                    // A logged-in user keeps the prefilled email for the next
                                    // message.
                                    if (!BaseAppClass.getPreferences().isUserLoggedIn()) {
                                        model.setEmail("");
                                    }
                                    model.notifyChange();

                                }

                                @Override
                                public void negativeClick() {

                                }
                            }, getString(R.string.OK), "");
                }

                @Override
                public void onError(String error) {
                    // A server or network error is shown as a single-button alert with the error
                    // text.
                    AlertDialogAndIntents.singleButtonAlertDialog(getContext(), getString(R.string.app_name),
                            error);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A JSONException is only logged, so the returned object may lack fields and is still sent.
     */
    private JSONObject getFeedbackReqObj() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("message", model.getTellUS());
            jsonObject.put("email", model.getEmail());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
}
