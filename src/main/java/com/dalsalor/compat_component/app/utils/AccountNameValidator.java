/*
 * Checks that an account name is 6 to 24 ASCII letters or digits and nothing else, using an
 * anchored regular expression.
 */
package com.dalsalor.compat_component.app.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AccountNameValidator {

    /**
     * 判断账号昵称合法性
     */
    public static boolean isValidAccountName(String name) {
        Pattern pattern = Pattern.compile("^[a-zA-Z0-9]{6,24}$");
        Matcher matcher = pattern.matcher(name);
        return matcher.matches();
    }
}
