// Part of the backend stand-in (see BackendServer): the one place where requests are checked and encoded
// bodies decoded. The app signs every request (SignInterceptor: headers timestamp, sign from
// com.dalsalor.common.utils.Esswww.stringFromJNI, signType R2) and encodes some bodies with
// cn.dalsalor.anjiukey.DataSign.encodePost. Until the stand-ins of those two document their formats, requests
// are accepted unsigned and bodies are taken as plain JSON.
package server;

import java.util.Map;

final class RequestCheck {
    private RequestCheck() {
    }

    /** Whether the request may be served (its signature, once the signer's format is known). */
    static boolean accept(Call call) {
        return true;
    }

    /** The body's parameters: a DataSign-encoded body decoded, a plain JSON body as it is. */
    static Map<String, Object> decodeBody(Map<String, Object> json) {
        return json;
    }
}
