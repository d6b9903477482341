/* Stand-in for an internal of a library the app had shrunk into its code (Bouncy Castle's EC constants), named by crypto/ec/params/EcDomainKey, which no job uses. */
package ecmath;

import java.math.BigInteger;

public interface EcConstants {
    BigInteger DEFAULT_COFACTOR = BigInteger.ONE;
}
