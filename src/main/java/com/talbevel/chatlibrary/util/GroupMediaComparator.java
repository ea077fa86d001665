package com.talbevel.chatlibrary.util;

import com.talbevel.chatlibrary.model.CaseMediaModel;

import java.util.Comparator;

/**
 * Orders group media by date (epoch millis as text), oldest first. A date that is not a number
 * counts as 0.
 */
public class GroupMediaComparator implements Comparator<CaseMediaModel> {

    @Override
    public int compare(CaseMediaModel first, CaseMediaModel second) {
        return Long.compare(getMillis(first.getStrDate()), getMillis(second.getStrDate()));
    }

    private long getMillis(String date) {
        try {
            return Long.parseLong(date);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
