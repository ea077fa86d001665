/*
 * Shows an AboutUsModel's detail, email, website and version strings in four text views. It
 * observes nothing inside the model: there are zero local fields and no registration. Only
 * setAboutUsModel or invalidateAll sets dirty bits, and executeBindings then rewrites all four
 * texts together. A null model sets every text to null.
 */
package com.talbevel.organichomes.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.talbevel.organichomes.viewmodel.aboutus.AboutUsModel;

/**
  * {@link android.databinding.ViewDataBinding} implemented from the
  * <code>fragment_about_us</code> layout file, binding the <code>aboutUsModel</code> variable.
  */
public class FragmentAboutUsBindingImpl extends FragmentAboutUsBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id. All five slots come from binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView4;

    public FragmentAboutUsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentAboutUsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observable is tracked. bindings[3] is txtDetails, [1] txtEmail
        // and [2] txtWebsite. Slot 4 is the version text and slot 0 the root layout.
        super(bindingComponent, root, 0
            , (com.example.user.customwidgets.CustomTextView) bindings[3]
            , (com.example.user.customwidgets.CustomTextView) bindings[1]
            , (com.example.user.customwidgets.CustomTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.example.user.customwidgets.CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.txtDetails.setTag(null);
        this.txtEmail.setTag(null);
        this.txtWebsite.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; together with the model bit it makes up the 0x3 mask
                // tested in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 140 is the id this binding accepts for aboutUsModel, the same id passed to
        // notifyPropertyChanged. Any other id returns false.
        if (140 == variableId) {
            setAboutUsModel((AboutUsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAboutUsModel(@Nullable AboutUsModel AboutUsModel) {
        // Nothing is registered here, so later changes inside the same model object do not refresh
        // the texts. Setting the model again does.
        this.mAboutUsModel = AboutUsModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no local field is ever registered that could report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declaration
        // java.lang.String aboutUsModelWebsite
        java.lang.String aboutUsModelWebsite = null;
        // java.lang.String aboutUsModelVersion
        java.lang.String aboutUsModelVersion = null;
        // java.lang.String aboutUsModelEmail
        java.lang.String aboutUsModelEmail = null;
        // java.lang.String aboutUsModelDetail
        java.lang.String aboutUsModelDetail = null;
        // aboutUsModel
        com.talbevel.organichomes.viewmodel.aboutus.AboutUsModel aboutUsModel = mAboutUsModel;


        // 0x3 matches either the model bit or the full-rebind bit, and both cases read all four
        // strings. With a null model they stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (aboutUsModel != null) {
                    // read aboutUsModel.detail
                    aboutUsModelDetail = aboutUsModel.getDetail();
                    // read aboutUsModel.website
                    aboutUsModelWebsite = aboutUsModel.getWebsite();
                    // read aboutUsModel.version
                    aboutUsModelVersion = aboutUsModel.getVersion();
                    // read aboutUsModel.email
                    aboutUsModelEmail = aboutUsModel.getEmail();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The version string has no public view field; it goes to the private mboundView4 in
            // slot 4.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, aboutUsModelVersion);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtDetails, aboutUsModelDetail);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtEmail, aboutUsModelEmail);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtWebsite, aboutUsModelWebsite);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): aboutUsModel
        flag 1 (0x2L): null
    flag mapping end*/
}
