/*
 * Defines a reactive source of version thresholds. Each emission is an AppVersions value with a
 * minimum version, a recommended version and a list of excluded versions. The value class compares
 * and hashes by all three fields.
 */
package d.a.d0.version;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Emits the minimum, recommended and excluded app versions
 */
public interface AppVersionSource {
    Observable<AppVersions> observeVersions();

    public final class AppVersions {
        private final int minVersion;
        private final int recommendedVersion;
        private final List<Integer> excludedVersions;

        /**
         * Rejects a null excluded list with a Kotlin null-check exception. The list is stored as
         * passed, not copied.
         */
        public AppVersions(int minVersion, int recommendedVersion, List<Integer> excludedVersions) {
            Intrinsics.checkNotNullParameter(excludedVersions, "excludedVersions");
            this.minVersion = minVersion;
            this.recommendedVersion = recommendedVersion;
            this.excludedVersions = excludedVersions;
        }

        public final List<Integer> getExcludedVersions() {
            return this.excludedVersions;
        }

        public final int getMinVersion() {
            return this.minVersion;
        }

        public final int getRecommendedVersion() {
            return this.recommendedVersion;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof AppVersions) {
                    AppVersions appVersions = (AppVersions) obj;
                    // Two values are equal only when both ints match and the lists hold equal
                    // elements in the same order, so [3, 5] and [5, 3] differ.
                    return this.minVersion == appVersions.minVersion && this.recommendedVersion == appVersions.recommendedVersion && Intrinsics.areEqual(this.excludedVersions, appVersions.excludedVersions);
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Combines the fields with multiplier 31. For min 1, recommended 2 and an empty list:
            // ((1*31)+2)*31 = 1023, plus the empty list's hash 1, gives 1024.
            int hash = ((this.minVersion * 31) + this.recommendedVersion) * 31;
            List<Integer> list = this.excludedVersions;
            return hash + (list != null ? list.hashCode() : 0);
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("AppVersions(min=");
            sb.append(this.minVersion);
            sb.append(", recommended=");
            sb.append(this.recommendedVersion);
            sb.append(", excludedVersions=");
            sb.append(this.excludedVersions);
            sb.append(")");
            return sb.toString();
        }
    }
}
