/* Stand-in for an internal of a library the app had shrunk into its code (protobuf's InvalidProtocolBufferException, shrunk into Google Mobile Ads), named by app/core/MessageSchema, which no job uses. */
package dramerex;

import java.io.IOException;

public class yi1 extends IOException {
}
