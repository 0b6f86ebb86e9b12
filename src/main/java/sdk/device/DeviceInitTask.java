/*
 * Saves identifiers, decides whether the cached device identity must be renewed, and on renewal
 * stores a server response; it uses the repository's context and the parameter map. Saved values
 * are tid, utdid and a device token. On renewal, SecurityEnvHelper.fetchResponse supplies the
 * response, whose fields go to PrefsStore, DeviceIdentity, two JSON profile stores and ApdidStore.
 * After that it loads a log configuration. On a connected Wi-Fi network with log_switch "1", it
 * starts a thread running an ActionTask over files/log/ap. Exceptions thrown inside run are caught
 * and passed to ConfigFiles.logException.
 */
package sdk.device;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.HashMap;
import java.util.Map;

import kotlin.reflect.p_2;

import config.ConfigProvider;

import org.json.JSONObject;

import app.sdk.ConfigLoader;

import identity.ContextHelper;
import identity.DeviceIdentity;
import identity.ViewFinder;
import identity.Preconditions;
import identity.ApdidStore;

import app.common.CommonUtils;
import app.util.ErrorLoggingTask;
import sdklog.ConfigFiles;
import securityenv.SecurityEnvHelper;
import response.ApiResponse;
import prefs.PrefsStore;
import sysinfo.BootTimeUtils;
import logupload.ActionTask;

/**
 * SDK 初始化任务 — 在后台线程中保存设备标识参数，按需向服务端请求配置并持久化，
 * 并在 WiFi 连接且日志开关打开时上传日志。
 */
public final class DeviceInitTask implements Runnable {
    /**
     * Read through CommonUtils.getOrEmpty with the keys tid, utdid and appName, and passed whole
     * to ConfigLoader.loadApdid and fetchResponse.
     */
    public final Map params; // 初始化参数
    /**
     * Only its context field is used, and run reads it once at the start.
     */
    public final BaseRepository contextHolder; // 提供 Context

    /**
     * The map reference is stored as given, so caller changes made before run executes are seen by
     * run.
     */
    public DeviceInitTask(BaseRepository repo, HashMap params) {
        this.contextHolder = repo;
        this.params = params;
    }

    @Override
    public final void run() {
        Context ctx = contextHolder.context;

        // Later steps use helper.context in place of ctx, and the renewal request goes through
        // this instance.
        SecurityEnvHelper helper = new SecurityEnvHelper(ctx);

        try {
            // 1. 保存 tid、utdid 与设备令牌
            String tid = CommonUtils.getOrEmpty("tid", this.params);
            String utdid = CommonUtils.getOrEmpty("utdid", this.params);
            String deviceToken = SecurityEnvHelper.getDeviceToken(ctx);
            // When the device token is blank, the name from ContextHelper.resolveName is saved in
            // its place.
            ConfigFiles.saveInfo(
                    ctx,
                    tid,
                    utdid,
                    CommonUtils.isBlank(deviceToken) ? ContextHelper.resolveName(ctx) : deviceToken
            );

            String appName = CommonUtils.getOrEmpty("appName", params);

            // 2. 清除旧环境数据
            SecurityEnvHelper.clearEnv();

            // 3. 读取已有的设备令牌与缓存值
            SecurityEnvHelper.getDeviceToken(ctx);
            SecurityEnvHelper.getValue(ctx, appName);

            // 4. 判断是否需要刷新
            boolean needRenew = false;
            String cachedApiKey = DeviceIdentity.apiKey;
            synchronized (DeviceIdentity.class) { }

            // When not on an emulator and a_2.a(ctx) is false, renewal depends on comparing the
            // loaded apdid and the tid/utdid params with DeviceIdentity. Otherwise only a blank
            // cached value or a blank device token forces it.
            if (!SecurityEnvHelper.isEmulator() && !com.alipay.apmobilesecuritysdk.common.a_2.a(ctx)) {
                ConfigLoader.prepare();
                String apdid = ConfigLoader.loadApdid(ctx, params);
                if (!CommonUtils.equalsSafe(apdid, DeviceIdentity.getDeviceInfoHash())) {
                    needRenew = true;
                } else {
                    String currentTid = CommonUtils.getOrEmpty("tid", params);
                    String currentUtdid = CommonUtils.getOrEmpty("utdid", params);
                    // A blank param never triggers renewal by itself. For example, tid "" with a
                    // utdid that differs from the default still renews through the utdid test.
                    if ((CommonUtils.isNotBlank(currentTid) && !CommonUtils.equalsSafe(currentTid, DeviceIdentity.getDefaultTid())) ||
                        (CommonUtils.isNotBlank(currentUtdid) && !CommonUtils.equalsSafe(currentUtdid, DeviceIdentity.getDefaultUtdid()))) {
                        needRenew = true;
                    } else {
                        // Even with matching identifiers, renewal happens if checkEnabled is false
                        // or the cached value or device token is blank.
                        needRenew = !DeviceIdentity.checkEnabled(ctx, appName) ||
                            CommonUtils.isBlank(SecurityEnvHelper.getValue(ctx, appName)) ||
                            CommonUtils.isBlank(SecurityEnvHelper.getDeviceToken(ctx));
                    }
                }
            } else {
                needRenew = CommonUtils.isBlank(SecurityEnvHelper.getValue(ctx, appName)) ||
                    CommonUtils.isBlank(SecurityEnvHelper.getDeviceToken(ctx));
            }

            // 记录当前开机时间
            PrefsStore.save(ctx, "last_machine_boot_time", String.valueOf(BootTimeUtils.getLastBootTime()));

            // 5. 若需要刷新，向服务端请求配置
            if (needRenew) {
                // resp may be null, and in that case code stays 2.
                ApiResponse resp = helper.fetchResponse(this.params);
                // For example, isSuccess with a blank apiKey gives 2, the same as a failure.
                // isSuccess false with errorMessage "APPKEY_ERROR" gives 3.
                int code = 2; // 1=成功, 2=失败, 3=APPKEY无效
                if (resp != null) {
                    if (resp.isSuccess) {
                        code = CommonUtils.isBlank(resp.apiKey) ? 2 : 1;
                    } else if ("APPKEY_ERROR".equals(resp.errorMessage)) {
                        code = 3;
                    } else {
                        code = 2;
                    }
                }

                switch (code) {
                    case 1:
                        // ✅ 成功 — 保存服务端下发的开关与配置，更新并持久化设备标识
                        PrefsStore.save(ctx, "log_switch", "1".equals(resp.logSwitch) ? "1" : "0");
                        // A null agentSwitch is stored as "0" rather than null.
                        PrefsStore.save(ctx, "agent_switch", resp.agentSwitch == null ? "0" : resp.agentSwitch);
                        PrefsStore.save(ctx, "dynamic_key", resp.dynamicKey);
                        PrefsStore.save(ctx, "update_time_interval", resp.updateTimeInterval);
                        PrefsStore.save(ctx, "webrtc_url", resp.webrtcUrl);
                        PrefsStore.save(ctx, "apse_degrade", resp.apseDegrade);

                        // Loaded again because the apdid from the renewal check is scoped to that
                        // branch and is never loaded on the emulator path.
                        DeviceIdentity.deviceInfoHash = ConfigLoader.loadApdid(ctx, this.params);
                        DeviceIdentity.saveConfig(appName, resp.configValue);
                        DeviceIdentity.apiKey = resp.apiKey;
                        DeviceIdentity.cacheKey = resp.cacheKey;

                        // 更新 tid/utdid 并保存
                        String newTid = CommonUtils.getOrEmpty("tid", this.params);
                        // A non-blank tid that differs from the default replaces it, so blank
                        // input always leaves the default in place; utdid follows the same rule.
                        DeviceIdentity.tid = (CommonUtils.isNotBlank(newTid) && !CommonUtils.equalsSafe(newTid, DeviceIdentity.getDefaultTid())) ? newTid : DeviceIdentity.getDefaultTid();
                        String newUtdid = CommonUtils.getOrEmpty("utdid", this.params);
                        DeviceIdentity.utdid = (CommonUtils.isNotBlank(newUtdid) && !CommonUtils.equalsSafe(newUtdid, DeviceIdentity.getDefaultUtdid())) ? newUtdid : DeviceIdentity.getDefaultUtdid();
                        // saveAll comes after tid and utdid are assigned, so the persisted state
                        // includes them.
                        DeviceIdentity.saveAll();

                        Preconditions.store(ctx, DeviceIdentity.getExtra());
                        Preconditions.release();

                        // 5b. 将新的 apdid/deviceInfoHash/timestamp 写入本地配置文件 (vkeyid_profiles + wxcasxx)
                        String apdid = DeviceIdentity.getApdid();
                        String deviceHash = DeviceIdentity.getDeviceInfoHash();
                        String timestamp = DeviceIdentity.getTimestamp();

                        // 5b-1. 写入 JSON 格式到 vkeyid_profiles / wxcasxx 本地配置文件
                        synchronized (ViewFinder.class) {
                            try {
                                JSONObject obj = new JSONObject();
                                obj.put("apdid", apdid);
                                obj.put("deviceInfoHash", deviceHash);
                                obj.put("timestamp", timestamp);
                                String json = obj.toString();
                                // Both stores receive the same JSON string, so they hold identical
                                // apdid, deviceInfoHash and timestamp values.
                                app.storage2.ConfigStore.writePref(ctx, "vkeyid_profiles_v3", "deviceid", json);
                                app.storage2.ConfigStore.writeConfig("wxcasxx_v3", "wxcasxx", json);
                            } catch (Exception e) {
                                ConfigFiles.logException(e);
                            }
                        }

                        // Called after the lock is released.
                        ViewFinder.flush();

                        // 5c. 构建 vkey 并写入 ApdidStore
                        String vkey = DeviceIdentity.buildDeviceInfo(appName);
                        ApdidStore.save(helper.context, appName, vkey);
                        // commit runs after save so the new vkey is included.
                        ApdidStore.commit();

                        // The key is "vkey_valid" plus the app name, for example "vkey_validdemo"
                        // for appName "demo", and the value is the current epoch milliseconds.
                        PrefsStore.save(helper.context, "vkey_valid".concat(appName), String.valueOf(System.currentTimeMillis()));
                        break;

                    // resp can be null here, so the message checks it before reading errorMessage.
                    case 2:
                        // ❌ 服务端错误
                        ConfigFiles.logMessage(resp != null
                            ? "Server error, result:" + resp.errorMessage
                            : "Server error, returned null");
                        CommonUtils.isBlank(SecurityEnvHelper.getValue(ctx, appName));
                        break;

                    // An invalid app key leaves every stored value untouched.
                    case 3:
                        // ⚠️ APPKEY 无效 — 不做处理
                        break;
                }
            }

            // 6. 获取日志上传所需的配置
            p_2 logConfig = ConfigFiles.loadLogConfig(helper.context, ConfigProvider.instance.get());

            // 7. 若 WiFi 网络且日志开关打开，上报日志
            Context ctx2 = helper.context;
            // With no ConnectivityManager or no active network, isWifi is false and no upload
            // starts.
            ConnectivityManager cm = (ConnectivityManager) ctx2.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo ni = (cm != null) ? cm.getActiveNetworkInfo() : null;
            boolean isWifi = (ni != null && ni.isConnected() && ni.getType() == ConnectivityManager.TYPE_WIFI);
            if (isWifi) {
                String logSwitch = PrefsStore.load(ctx2, "log_switch");
                // The value is whatever case 1 stored in this run or an earlier one, and a missing
                // value skips the upload.
                if (logSwitch != null && "1".equals(logSwitch)) {
                    String logDir = ctx2.getFilesDir().getAbsolutePath() + "/log/ap";
                    ActionTask logTask = new ActionTask(logDir, logConfig);
                    // The upload runs on its own thread wrapped in ErrorLoggingTask, so run
                    // returns without waiting for it.
                    new Thread(new ErrorLoggingTask(logTask)).start();
                }
            }
        } catch (Exception ex) {
            ConfigFiles.logException(ex);
        }
    }
}
