/*
 * Parses both date strings on each call and compares them in reverse order, so a later date sorts
 * first.
 */
package com.jalvivio.client.android.app.common;

import com.jalvivio.client.android.api.Transactions;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;

/**
 * Orders transactions newest first by their server date-time ("yyyy-MM-dd HH:mm:ss +0000").
 * Dates that cannot be read compare as equal.
 */
public class ListDateComparator implements Comparator<Transactions> {
    /**
     * "+0000" is literal text in this pattern, so it must appear exactly; any other offset fails
     * to parse.
     */
    private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss +0000");

    @Override
    public int compare(Transactions first, Transactions second) {
        try {
            Date firstDate = format.parse(first.getDatetime());
            Date secondDate = format.parse(second.getDatetime());
            return secondDate.compareTo(firstDate);
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }
}
