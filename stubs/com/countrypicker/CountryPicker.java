// Replacement for the country picker library's CountryPicker (not served): a dialog listing the
// countries with their dial codes (from libphonenumber) and names (from java.util.Locale), with a
// search box.
package com.countrypicker;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.talbevel.customwidgets.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Country list dialog, sorted by name; typing filters it by name, code or dial code. A tap reports
 * the country to the listener (which dismisses the dialog).
 */
public class CountryPicker extends DialogFragment {
    private static final String ARG_TITLE = "title";
    private CountryPickerListener listener;

    /**
     * A picker whose dialog shows title.
     */
    public static CountryPicker newInstance(String title) {
        CountryPicker picker = new CountryPicker();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        picker.setArguments(args);
        return picker;
    }

    public void setListener(CountryPickerListener listener) {
        this.listener = listener;
    }

    /**
     * One country, shown as "India (+91)".
     */
    private static class Country implements Comparable<Country> {
        final String name;
        final String code;
        final int dialCode;

        Country(String code, int dialCode) {
            this.code = code;
            this.dialCode = dialCode;
            this.name = new Locale("", code).getDisplayCountry();
        }

        @Override
        public int compareTo(@NonNull Country other) {
            return name.compareToIgnoreCase(other.name);
        }

        boolean matches(String query) {
            String q = query.trim().toLowerCase();
            return name.toLowerCase().contains(q) || code.equalsIgnoreCase(q) || ("+" + dialCode).contains(q);
        }

        @Override
        public String toString() {
            return name + " (+" + dialCode + ")";
        }
    }

    private static List<Country> allCountries() {
        PhoneNumberUtil util = PhoneNumberUtil.getInstance();
        List<Country> countries = new ArrayList<>();
        for (String region : util.getSupportedRegions()) {
            countries.add(new Country(region, util.getCountryCodeForRegion(region)));
        }
        Collections.sort(countries);
        return countries;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().setTitle(getArguments().getString(ARG_TITLE));
        final List<Country> countries = allCountries();
        final ArrayAdapter<Country> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, new ArrayList<>(countries));

        EditText search = new EditText(getActivity());
        search.setHint(R.string.cw_country_search);
        search.setSingleLine(true);
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                adapter.clear();
                for (Country country : countries) {
                    if (country.matches(s.toString())) {
                        adapter.add(country);
                    }
                }
            }
        });

        ListView list = new ListView(getActivity());
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            Country country = adapter.getItem(position);
            if (listener != null) {
                int flag = getResources().getIdentifier("flag_" + country.code.toLowerCase(Locale.ROOT), "drawable", getActivity().getPackageName());
                listener.onSelectCountry(country.name, country.dialCode, country.code, String.valueOf(flag));
            }
        });

        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(search, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }
}
