/*
 * Splits the "name" string of a JSON object on ';' and, for each segment that a_2.a maps to
 * something other than None, builds an ActionParser holding that value and the arguments found
 * between the segment's parentheses.
 */
package app.action;

import android.text.TextUtils;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * 解析 JSON 中 name 字段里的事件名称及其扩展参数
 */
public final class ActionParser {

    public final com.alipay.sdk.protocol.a_2 type;
    public String[] args;

    public ActionParser(com.alipay.sdk.protocol.a_2 type) {
        this.type = type;
    }

    /**
     * Returns an empty list for a null object or an empty or missing name. A ';' inside
     * parentheses still splits the segment.
     */
    public static ArrayList parseActions(JSONObject jsonObject) {
        ArrayList actions = new ArrayList();
        if (jsonObject == null) {
            return actions;
        }

        String[] rawActions = null;
        String rawAction = jsonObject.optString("name", "");
        if (!TextUtils.isEmpty(rawAction)) {
            rawActions = rawAction.split(";");
        }
        if (rawActions == null) {
            return actions;
        }

        for (int i = 0; i < rawActions.length; i++) {
            com.alipay.sdk.protocol.a_2 action = com.alipay.sdk.protocol.a_2.a(rawActions[i]);
            if (action != com.alipay.sdk.protocol.a_2.None) {
                rawAction = rawActions[i]; // Action名称（包括扩展参数）
                ActionParser parser = new ActionParser(action);
                // 开始解析Action的扩展参数
                ArrayList tempArgs = new ArrayList();

                // The first '(' and the last ')' bound the arguments; unless both exist in that
                // order, args stays null.
                int left = rawAction.indexOf('(');
                int right = rawAction.lastIndexOf(')');
                String[] args = null;

                if (left != -1 && right != -1 && right > left) {
                    String rawArgs = rawAction.substring(left + 1, right);

                    args = rawArgs.split(",");
                    if (args != null) {
                        for (int j = 0; j < args.length; j++) {
                            if (!TextUtils.isEmpty(args[j])) {
                                // Emptiness is tested before trimming, so "x('1', \"2\")" gives
                                // [1, 2], "x()" gives an empty array, and "a, ,b" keeps an empty
                                // string.
                                tempArgs.add(args[j].trim().replaceAll("'", "").replaceAll("\"", ""));
                            }
                        }
                    }
                    args = (String[]) tempArgs.toArray(new String[0]);
                }

                parser.args = args;
                actions.add(parser);
            }
        }
        return actions;
    }
}
