/*
 * Represents version 1.7.10; it checks its three parts when constructed and orders, hashes and
 * compares instances by a single packed integer code.
 */
package kg;

import t9.Intrinsics;
import zg.IntRange;

public final class Version implements Comparable {
    public final int major = 1;
    public final int minor = 7;
    public final int patch = 10;
    public final int versionCode;

    public static final Version CURRENT_VERSION = new Version();

    public Version() {
        // Each part is passed to r on its own IntRange(0, 255); if any call returns false the
        // constructor throws, and because CURRENT_VERSION is built during class initialization,
        // that failure would stop the class from loading.
        boolean inRange = (new IntRange(0, 255).r(1) && new IntRange(0, 255).r(7)) && new IntRange(0, 255).r(10);
        if (inRange) {
            // Packed as (major << 16) + (minor << 8) + patch
            this.versionCode = 67338;
        } else {
            throw new IllegalArgumentException(("Version components are out of range: 1.7.10").toString());
        }
    }

    public int compareTo(Object obj) {
        Version version = (Version) obj;
        Intrinsics.D(version, "other");
        // The only constructor always stores 67338, so any two instances compare as 0 and are
        // equal.
        return this.versionCode - version.versionCode;
    }

    public final int hashCode() {
        // Hash and equals both rest on versionCode alone, so equal instances always share a hash.
        return this.versionCode;
    }

    public final String toString() {
        return this.major + "." + this.minor + "." + this.patch;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        Version version = obj instanceof Version ? (Version) obj : null;
        if (version == null) {
            return false;
        }
        if (this.versionCode != version.versionCode) {
            return false;
        }
        return true;
    }
}
