/*
 * Two regex checks that search anywhere in the text with find, so an empty string passes both.
 */
package util;

import java.util.regex.Pattern;

/**
 * Rules for account names: no Chinese characters and no characters other than letters and digits.
 */
public class InputValidator {
    public static final Pattern CHINESE = Pattern.compile("[\\u4e00-\\u9fa5]");
    /**
     * SPECIAL also excludes the CJK range, so Chinese characters are caught only by CHINESE; a
     * name like ab_1 fails here on the underscore.
     */
    public static final Pattern SPECIAL = Pattern.compile("[^A-Za-z0-9\\u4e00-\\u9fa5]");

    public static boolean containsChinese(String text) {
        return CHINESE.matcher(text).find();
    }

    public static boolean containsSpecialCharacter(String text) {
        return SPECIAL.matcher(text).find();
    }
}
