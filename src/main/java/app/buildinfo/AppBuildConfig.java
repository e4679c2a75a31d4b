/*
 * Immutable value describing the build and the device the app runs on, from release and debug
 * flags and version numbers to locale and application id. The primary constructor rejects null
 * strings. The mask constructor fills selected arguments with fixed defaults before delegating to
 * it. equals, hashCode and toString all cover every field, so two configs are equal only when all
 * twelve values match.
 */
package app.buildinfo;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class AppBuildConfig {
    private final String appId;
    private final boolean appUpdateCheckEnabled;
    private final String client;
    private final String device;
    private final boolean isDebug;
    private final boolean isRelease;
    private final String locale;
    private final String operationSystem;
    private final String product;
    private final String versionAndroid;
    private final int versionCode;
    private final String versionName;

    /**
     * All eight string arguments are checked for null before any field is assigned, so a null
     * argument throws and no partly built object exists.
     */
    public AppBuildConfig(boolean isRelease, boolean isDebug, String product, String operationSystem, String client, String versionName, int versionCode, String versionAndroid, String locale, String device, boolean appUpdateCheckEnabled, String appId) {
        Intrinsics.checkNotNullParameter(product, "product");
        Intrinsics.checkNotNullParameter(operationSystem, "operationSystem");
        Intrinsics.checkNotNullParameter(client, "client");
        Intrinsics.checkNotNullParameter(versionName, "versionName");
        Intrinsics.checkNotNullParameter(versionAndroid, "versionAndroid");
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(device, "device");
        Intrinsics.checkNotNullParameter(appId, "appId");
        this.isRelease = isRelease;
        this.isDebug = isDebug;
        this.product = product;
        this.operationSystem = operationSystem;
        this.client = client;
        this.versionName = versionName;
        this.versionCode = versionCode;
        this.versionAndroid = versionAndroid;
        this.locale = locale;
        this.device = device;
        this.appUpdateCheckEnabled = appUpdateCheckEnabled;
        this.appId = appId;
    }

    // Each set bit of the mask replaces the matching argument with its default value.
    public AppBuildConfig(boolean isRelease, boolean isDebug, String product, String operationSystem, String client, String versionName, int versionCode, String versionAndroid, String locale, String device, boolean appUpdateCheckEnabled, String appId, int mask, DefaultConstructorMarker marker) {
        // Bits map by argument position. Bits 1 (isRelease) and 2 (isDebug) default to true. Bits
        // 4, 8 and 16 pick fixed product, operating-system and client names. Bit 256 takes the JVM
        // default locale's toString, for example en_US, read at construction time. Bit 2048 picks
        // a fixed application id. The arguments at positions 32, 64, 128, 512 and 1024 have no
        // default and always pass through. Example: mask 272 = 256 + 16 replaces only the locale
        // and the client.
        this((mask & 1) != 0 ? true : isRelease, (mask & 2) != 0 ? true : isDebug, (mask & 4) != 0 ? "Paperflow" : product, (mask & 8) != 0 ? "Linux" : operationSystem, (mask & 16) != 0 ? "mobile-android" : client, versionName, versionCode, versionAndroid, (mask & 256) != 0 ? Locale.getDefault().toString() : locale, device, appUpdateCheckEnabled, (mask & 2048) != 0 ? "com.example.paperflow" : appId);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AppBuildConfig) {
                AppBuildConfig appBuildConfig = (AppBuildConfig) obj;
                // Primitive fields compare with ==, strings with the null-tolerant areEqual, and
                // the chain stops at the first mismatch.
                return this.isRelease == appBuildConfig.isRelease && this.isDebug == appBuildConfig.isDebug && Intrinsics.areEqual(this.product, appBuildConfig.product) && Intrinsics.areEqual(this.operationSystem, appBuildConfig.operationSystem) && Intrinsics.areEqual(this.client, appBuildConfig.client) && Intrinsics.areEqual(this.versionName, appBuildConfig.versionName) && this.versionCode == appBuildConfig.versionCode && Intrinsics.areEqual(this.versionAndroid, appBuildConfig.versionAndroid) && Intrinsics.areEqual(this.locale, appBuildConfig.locale) && Intrinsics.areEqual(this.device, appBuildConfig.device) && this.appUpdateCheckEnabled == appBuildConfig.appUpdateCheckEnabled && Intrinsics.areEqual(this.appId, appBuildConfig.appId);
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        boolean release = this.isRelease;
        // The flag juggling in this method reduces each boolean to 1 for true and 0 for false.
        boolean updateCheckSet = true;
        int debugBit = 1;
        int releaseBit = release ? 1 : 0;
        // Example: isRelease true and isDebug false give (1*31 + 0)*31 = 961 before the product
        // hash is added.
        int withRelease = releaseBit * 31;
        boolean debug = this.isDebug;
        if (!debug) {
            debugBit = debug ? 1 : 0;
        }
        int withDebug = (withRelease + debugBit) * 31;
        String product = this.product;
        int appIdHash = 0;
        int withProduct = (withDebug + (product != null ? product.hashCode() : 0)) * 31;
        String operationSystem = this.operationSystem;
        int withOperationSystem = (withProduct + (operationSystem != null ? operationSystem.hashCode() : 0)) * 31;
        String client = this.client;
        int withClient = (withOperationSystem + (client != null ? client.hashCode() : 0)) * 31;
        String versionName = this.versionName;
        // versionCode enters as its plain int value, between the version name hash and the Android
        // version hash.
        int withVersion = (((withClient + (versionName != null ? versionName.hashCode() : 0)) * 31) + this.versionCode) * 31;
        String versionAndroid = this.versionAndroid;
        int withVersionAndroid = (withVersion + (versionAndroid != null ? versionAndroid.hashCode() : 0)) * 31;
        String locale = this.locale;
        int withLocale = (withVersionAndroid + (locale != null ? locale.hashCode() : 0)) * 31;
        String device = this.device;
        int withDevice = (withLocale + (device != null ? device.hashCode() : 0)) * 31;
        boolean updateCheck = this.appUpdateCheckEnabled;
        if (!updateCheck) {
            updateCheckSet = updateCheck;
        }
        int withUpdateCheck = (withDevice + (updateCheckSet ? 1 : 0)) * 31;
        String appId = this.appId;
        if (appId != null) {
            appIdHash = appId.hashCode();
        }
        // Each step multiplies by 31 in int arithmetic, so large values wrap around and the result
        // may be negative; equal configs still get equal hashes.
        return withUpdateCheck + appIdHash;
    }

    @Override
    public String toString() {
        // Lists every field in constructor argument order.
        return "AlratiaBuildConfig(isRelease=" + this.isRelease + ", isDebug=" + this.isDebug + ", product=" + this.product + ", operationSystem=" + this.operationSystem + ", client=" + this.client + ", versionName=" + this.versionName + ", versionCode=" + this.versionCode + ", versionAndroid=" + this.versionAndroid + ", locale=" + this.locale + ", device=" + this.device + ", appUpdateCheckEnabled=" + this.appUpdateCheckEnabled + ", appId=" + this.appId + ")";
    }

    public final boolean isRelease() {
        return this.isRelease;
    }

    public final boolean isDebug() {
        return this.isDebug;
    }

    public final String getVersionName() {
        return this.versionName;
    }

    public final int getVersionCode() {
        return this.versionCode;
    }

    public final String getVersionAndroid() {
        return this.versionAndroid;
    }

    public final String getDevice() {
        return this.device;
    }

    public final String getAppId() {
        return this.appId;
    }

    public final boolean getAppUpdateCheckEnabled() {
        return this.appUpdateCheckEnabled;
    }

    public final String getClient() {
        return this.client;
    }

    public final String getLocale() {
        return this.locale;
    }

    public final String getOperationSystem() {
        return this.operationSystem;
    }

    public final String getProduct() {
        return this.product;
    }
}
