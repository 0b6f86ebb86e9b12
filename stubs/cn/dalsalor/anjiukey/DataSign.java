// Stand-in for the maker's request-body encoder cn.dalsalor.anjiukey.DataSign (its library is absent).
// encodePost(json) gives the Base64 (RFC 4648 standard alphabet, with padding, no line breaks) of the UTF-8
// bytes of the JSON text; the app then sends it as a JSON string literal (Gson), e.g. the body
//   "eyJhIjoxfQ=="   for the JSON {"a":1}.
// The backend stand-in reads it back by parsing the body as a JSON string and Base64-decoding it.
package cn.dalsalor.anjiukey;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class DataSign {
    public String encodePost(String json) {
        return Base64.getEncoder().encodeToString(json.getBytes(StandardCharsets.UTF_8));
    }
}
