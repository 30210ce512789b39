// Stand-in for io.dcloud.feature.sdk.DCUniMPSDK from DCloud's uni mini-program SDK, which no
// registry serves and whose engine (a JS runtime in its own ":unimp" process) can't run on the JVM.
// No mini-program runs here: initialize succeeds, releaseWgtToRunPath unpacks a wgt package (a zip)
// into the app's run path, getAppVersionInfo reads the version that package's manifest.json gave,
// and openUniMP hands back a handle that records that the app runs and is shown. Events sent to a
// running handle are taken; with no mini-program running, nothing receives them.
package io.dcloud.feature.sdk;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import io.dcloud.common.DHInterface.ICallBack;
import io.dcloud.feature.sdk.Interface.IDCUniMPAppSplashView;
import io.dcloud.feature.sdk.Interface.IDCUniMPPreInitCallback;
import io.dcloud.feature.sdk.Interface.IUniMP;
import io.dcloud.feature.unimp.config.UniMPOpenConfiguration;
import io.dcloud.feature.unimp.config.UniMPReleaseConfiguration;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class DCUniMPSDK {
    private static final DCUniMPSDK instance = new DCUniMPSDK();

    private Context context;
    private final Map<String, UniMP> running = new ConcurrentHashMap<>();

    public static DCUniMPSDK getInstance() {
        return instance;
    }

    public void initialize(Context context, DCSDKInitConfig config, IDCUniMPPreInitCallback callback) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (callback != null) callback.onInitFinished(true);
    }

    /**
     * Opens a released (or assets/apps bundled) mini-program. An app that is still running is
     * brought to the front and keeps its handle.
     */
    public IUniMP openUniMP(Context context, String appid, UniMPOpenConfiguration configuration) throws Exception {
        if (this.context == null) throw new IllegalStateException("DCUniMPSDK is not initialized");
        if (!runPath(appid).isDirectory() && !bundled(context, appid)) {
            throw new IllegalStateException("uni app " + appid + " is not released");
        }
        UniMP uni = running.get(appid);
        if (uni == null || !uni.isRuning()) {
            uni = new UniMP(appid);
            running.put(appid, uni);
        }
        if (configuration != null && configuration.splashClass != null) {
            // The splash is shown while the app loads, and closed once it has.
            IDCUniMPAppSplashView splash = (IDCUniMPAppSplashView) configuration.splashClass.getDeclaredConstructor().newInstance();
            FrameLayout root = new FrameLayout(context);
            View view = splash.getSplashView(context, appid, null, null);
            if (view != null) root.addView(view);
            splash.onCloseSplash(root);
        }
        uni.showUniMP();
        return uni;
    }

    /** The version ({name, code}) of the released package, or null when none was released. */
    public JSONObject getAppVersionInfo(String appid) {
        File manifest = new File(runPath(appid), "manifest.json");
        if (!manifest.isFile()) return null;
        try (InputStream in = new FileInputStream(manifest)) {
            JSONObject version = new JSONObject(new String(readAll(in), StandardCharsets.UTF_8)).optJSONObject("version");
            if (version == null) return null;
            JSONObject info = new JSONObject();
            info.put("name", version.optString("name"));
            info.put("code", version.optInt("code"));
            return info;
        } catch (Exception e) {
            return null;
        }
    }

    /** Unpacks the wgt at configuration.wgtPath into the app's run path; code 1 on success, -1 else. */
    public void releaseWgtToRunPath(String appid, UniMPReleaseConfiguration configuration, ICallBack callBack) {
        String wgtPath = configuration == null ? null : configuration.wgtPath;
        if (context == null || wgtPath == null || !new File(wgtPath).isFile()) {
            if (callBack != null) callBack.onCallBack(-1, "wgt not found: " + wgtPath);
            return;
        }
        File www = runPath(appid);
        deleteTree(www);
        www.mkdirs();
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(wgtPath))) {
            for (ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry()) {
                File out = new File(www, entry.getName());
                if (!out.getCanonicalPath().startsWith(www.getCanonicalPath() + File.separator)) continue;
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                out.getParentFile().mkdirs();
                try (OutputStream os = new FileOutputStream(out)) {
                    os.write(readAll(zip));
                }
            }
        } catch (IOException e) {
            if (callBack != null) callBack.onCallBack(-1, e.getMessage());
            return;
        }
        if (callBack != null) callBack.onCallBack(1, www.getAbsolutePath());
    }

    private File runPath(String appid) {
        return new File(new File(new File(context.getFilesDir(), "apps"), appid), "www");
    }

    private static boolean bundled(Context context, String appid) {
        try {
            String[] apps = context.getAssets().list("apps");
            return apps != null && Arrays.asList(apps).contains(appid);
        } catch (IOException e) {
            return false;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    private static void deleteTree(File file) {
        File[] children = file.listFiles();
        if (children != null) for (File child : children) deleteTree(child);
        file.delete();
    }

    /** The handle of an opened mini-program: whether it runs and is shown. */
    public class UniMP implements IUniMP {
        private final String appid;
        private boolean runing = true;
        private boolean showing = false;

        UniMP(String appid) {
            this.appid = appid;
        }

        @Override
        public String getAppid() {
            return appid;
        }

        @Override
        public boolean isRuning() {
            return runing;
        }

        public boolean isShowing() {
            return showing;
        }

        @Override
        public boolean showUniMP() {
            if (!runing) return false;
            showing = true;
            return true;
        }

        @Override
        public boolean hideUniMP() {
            if (!runing) return false;
            showing = false;
            return true;
        }

        @Override
        public boolean closeUniMP() {
            if (!runing) return false;
            runing = false;
            showing = false;
            running.remove(appid, this);
            return true;
        }

        @Override
        public boolean sendUniMPEvent(String event, Object data) {
            return runing;
        }
    }
}
