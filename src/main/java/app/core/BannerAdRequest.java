/*
 * Final io_2 subclass with no fields or methods of its own. Its constructor forwards all twelve
 * arguments, including the Optional and the LifecycleCallback, unchanged and in order.
 */
package app.core;

import ads.core.BaseAdRequest;

import dramerex.eg2;
import dramerex.hf2;
import dramerex.hv;
import dramerex.ih0;
import dramerex.io_2;
import dramerex.mi3;
import dramerex.y2;
import dramerex.z03;
import dramerex.z1;

import java.util.Optional;

public final class BannerAdRequest extends io_2 {
    public BannerAdRequest(String str, z1 z1Var, hv hvVar, mi3 mi3Var, Optional optional, y2 y2Var, ih0 ih0Var, LifecycleCallback lifecycleCallback, hf2 hf2Var, z03 z03Var, eg2 eg2Var, BaseAdRequest baseAdRequest) {
        super(str, z1Var, hvVar, mi3Var, optional, y2Var, ih0Var, lifecycleCallback, hf2Var, z03Var, eg2Var, baseAdRequest);
    }
}
