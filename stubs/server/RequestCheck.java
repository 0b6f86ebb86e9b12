// Part of the backend stand-in (see BackendServer): the one place where requests are checked and encoded
// bodies decoded. The app signs every request (SignInterceptor: headers timestamp, sign from
// com.dalsalor.common.utils.Esswww.stringFromJNI, signType R2) and encodes some bodies with
// cn.dalsalor.anjiukey.DataSign.encodePost (a JSON string holding the Base64 of the JSON object). Until the
// signer's stand-in documents its format, requests are accepted unsigned.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;

final class RequestCheck {
    private RequestCheck() {
    }

    /** Whether the request may be served (its signature, once the signer's format is known). */
    static boolean accept(Call call) {
        return true;
    }

    /** The body's parameters: a DataSign-encoded body decoded, a plain JSON body as it is. */
    static Map<String, Object> decodeBody(String body) {
        JsonElement element = JsonParser.parseString(body);
        if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
            return Call.jsonObject(new String(Base64.getDecoder().decode(element.getAsString()), StandardCharsets.UTF_8));
        }
        return Call.jsonObject(body);
    }
}
