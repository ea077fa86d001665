/*
 * Displays the About Us screen. onCreateView inflates a data-bound layout, fills an AboutUsModel
 * with fixed contact details, the about text and a version label, and binds it. Taps on the email
 * and website views go through onClick to AlertDialogAndIntents helpers, which act on the values
 * stored in the model. onResume refreshes the host toolbar title whenever the host reference is
 * set.
 */
package com.talbevel.organichomes.view.aboutus;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Layout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.databinding.FragmentAboutUsBinding;
import com.talbevel.organichomes.util.AlertDialogAndIntents;
import com.talbevel.organichomes.util.AppConstant;
import com.talbevel.organichomes.view.basecomponent.BaseFragment;
import com.talbevel.organichomes.viewmodel.aboutus.AboutUsModel;
import com.example.appversion.util.AppVersionPreferences;

public class FragmentAboutUs extends BaseFragment implements View.OnClickListener {
    public static final String TAG= "About Us";
    private FragmentAboutUsBinding binding;
    private AboutUsModel model;

    @Override
    public void onResume() {
        super.onResume();
        // openFrag comes from BaseFragment; when it is null the toolbar is left unchanged.
        if(openFrag!=null){
            setToolbar();
        }
    }

    public void setToolbar() {

        // Sets the title to about_us; every flag passed is false and the object argument is null.
        openFrag.setTitleAndToolbar(getString(R.string.about_us),false,false,false,false,false,false,null,false,false);
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding= DataBindingUtil.inflate(inflater,R.layout.fragment_about_us,container,false);
        model=new AboutUsModel();
        // The model is filled before it is attached, so the binding reads populated values.
        setModelDetail();
        binding.setAboutUsModel(model);
        initView();
        return binding.getRoot();

    }

    private void initView() {
        binding.txtEmail.setOnClickListener(this);
        binding.txtWebsite.setOnClickListener(this);
        // setJustificationMode exists only from API 26, so older devices keep the default
        // unjustified text.
        if(AppConstant.isAndroid8())
            binding.txtDetails.setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD );

    }

    private void setModelDetail() {
        model.setEmail("support@greenbasket.example");
        model.setWebsite("www.greenbasket.example");
        model.setDetail("Our commitment to you is to provide only organic products which we source through our network of reliable and committed organic farmers. Our farmers are randomly inspected to make sure they only follow organic and natural farming methods. Any one found using chemicals are immediately terminated from our network.\nOn the other hand we also support farmers by working with them closely and understanding their problems. One of their main problems is marketing as the farmers do not have the time for this on a daily basis. We are organic farmers ourselves and understand their day to day problems. Organic farming does not produce high yields and this can be almost minimal in the first few years when a farmer converts from chemical farming to organic farming. By purchasing your organic vegetables and other products from Green Basket you are also helping the farmers by ensuring they have enough money and resources to continue following organic methods.");
        // Joins the localized app_version label and the current version name with a single space.
        model.setVersion(getString(R.string.app_version)+" "+ AppVersionPreferences.getCurrentVersionName(getActivity()));
    }

    @Override
    public void onClick(View v) {
        // Ids other than the two registered in initView fall through with no action.
        switch ((v.getId())){
            case R.id.txtEmail:
                AlertDialogAndIntents.sendEmail(getActivity(),model.getEmail());
                break;
            case R.id.txtWebsite:
                AlertDialogAndIntents.openUrl(getActivity(),model.getWebsite());
                break;
        }

    }
}
