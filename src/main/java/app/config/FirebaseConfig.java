/*
 * Immutable bundle of seven string settings, built by BaseConfig.getFirebaseConfig and read back
 * through getters. Nothing changes after construction.
 */
package app.config;

public final class FirebaseConfig {
    private final String apiKey;
    private final String applicationId;
    private final String databaseUrl;
    /**
     * BaseConfig leaves this empty.
     */
    private final String gaTrackingId;
    private final String gcmSenderId;
    private final String projectId;
    private final String storageBucket;

    /**
     * All seven parameters are strings taken by position, so swapping two still compiles.
     * BaseConfig passes the project name as both projectId and storageBucket, and the domain name
     * as databaseUrl.
     */
    public FirebaseConfig(String apiKey, String applicationId, String databaseUrl, String gaTrackingId, String gcmSenderId, String projectId, String storageBucket) {
        this.apiKey = apiKey;
        this.applicationId = applicationId;
        this.databaseUrl = databaseUrl;
        this.gaTrackingId = gaTrackingId;
        this.gcmSenderId = gcmSenderId;
        this.projectId = projectId;
        this.storageBucket = storageBucket;
    }

    public final String getApiKey() {
        return this.apiKey;
    }

    public final String getApplicationId() {
        return this.applicationId;
    }

    public final String getDatabaseUrl() {
        return this.databaseUrl;
    }

    public final String getGaTrackingId() {
        return this.gaTrackingId;
    }

    public final String getGcmSenderId() {
        return this.gcmSenderId;
    }

    public final String getProjectId() {
        return this.projectId;
    }

    public final String getStorageBucket() {
        return this.storageBucket;
    }
}
