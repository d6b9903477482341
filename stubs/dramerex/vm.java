/* Stand-in for an internal of a library the app had shrunk into its code (Google Mobile Ads) (an ad session's base), named by app/core/{AdSessionFactory,AdSessionRequest}, which no job uses; it does nothing. */
package dramerex;

import ads.core.BaseAdRequest;
import app.core.ValueSupplierBase;
import app.coroutines.CoroutineScope;

public class vm {
    public vm(ValueSupplierBase supplier, x60 a, sp3 b, CoroutineScope scope, p01 c, ri d, mi3 e, BaseAdRequest request, qw2 f, long g, int h, z1 i, hv j, d33 k, String l, eg2 m) {
    }

    public vm(ValueSupplierBase supplier, x60 a, sp3 b, CoroutineScope scope, p01 c, ri d, mi3 e, BaseAdRequest request, qw2 f, long g, int h, z1 i, hv j, d33 k, String l, eg2 m, m31 n) {
    }
}
