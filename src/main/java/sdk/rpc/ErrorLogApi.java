/*
 * Declares one remote call, tagged with the errorLog.collect method name, returning a String.
 */
package sdk.rpc;

import app.annotation.MethodTag;

public interface ErrorLogApi {

    /**
     * 上报错误日志。
     */
    @MethodTag("alipay.security.errorLog.collect")
    String collectErrorLog();

}
