/*
 * Base fragment that requires its host activity to implement OpenFragment, keeps it in openFrag
 * while attached, throws a RuntimeException on attach otherwise, and sets openFrag to null on
 * detach.
 */
package com.talbevel.organichomes.view.basecomponent;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.talbevel.organichomes.util.OpenFragment;

public class BaseFragment extends Fragment
{
    public OpenFragment openFrag;

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        if (context instanceof OpenFragment)
        {
            openFrag = (OpenFragment) context;
        }
        else
        {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
        openFrag = null;
    }
}
