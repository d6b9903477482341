/*
 * Discovery filter that accepts a service only when its filter string is exactly roku:ecp. It also
 * offers static helpers for integer arithmetic and string building.
 */
package app.core;

import androidx.fragment.app.Fragment;

import com.connectsdk.discovery.DiscoveryFilterable;
import com.connectsdk.service.config.ServiceDescription;

public final class RokuDiscoveryFilter implements DiscoveryFilterable {
    /**
     * Divides first, so the remainder is lost: (7, 2, 3, 1) gives 3*3+1 = 10. An i2 of zero throws
     * ArithmeticException.
     */
    public static int divideScaleOffset(int i, int i2, int i3, int i4) {
        return i / i2 * i3 + i4;
    }

    /**
     * The char is appended last: ('!', "a", "b") gives ab!.
     */
    public static String concatWithChar(char c, String str, String str2) {
        return new StringBuilder(str).append(str2).append(c).toString();
    }

    /**
     * Example: (1, 2, "w=", ",h=") gives w=1,h=2.
     */
    public static String concatNumbers(int i, int i2, String str, String str2) {
        return new StringBuilder(str).append(i).append(str2).append(i2).toString();
    }

    public static String appendAndBuild(int i, String str, StringBuilder sb) {
        sb.append(i);
        sb.append(str);
        return sb.toString();
    }

    public static String describeFragment(String str, Fragment fragment, String str2) {
        return new StringBuilder(str).append(fragment).append(str2).toString();
    }

    @Override // com.connectsdk.discovery.DiscoveryFilterable
    public boolean willFilter(ServiceDescription serviceDescription) {
        // The match is exact and case-sensitive. A null filter string would throw
        // NullPointerException.
        return serviceDescription.getServiceFilter().equals("roku:ecp");
    }
}
