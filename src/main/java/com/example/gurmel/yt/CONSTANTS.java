/*
 * Integer constants read by value elsewhere; thisWeek and BY_DATE both equal 0, and rating (4)
 * differs from RATING (7).
 */
package com.example.gurmel.yt;

public class CONSTANTS {
    public static final int MAX_NUMBER = 5;
    public static final int thisWeek = 0;
    public static final int thisMonth = 1;
    public static final int thisYear = 2;
    public static final int BY_DATE = 0;
    public static final int rating = 4;
    public static final int relevance = 5;
    public static final int VIEWCOUNT = 6;
    public static final int RATING = 7;

}
