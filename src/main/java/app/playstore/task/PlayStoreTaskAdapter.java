/*
 * Wraps one object and offers two unrelated operations on it, each of which casts the wrapped
 * value to the type it needs. prewarm2 reads a client from a tl2 and logs under the PlayCore tag.
 * When that client exists, it pairs a new TaskCompletionSource with the callback and passes both
 * to the client. accept, required by ByteArrayConsumer, rewrites dozens of int fields of a gk0
 * through a fixed chain of AND, OR, XOR and NOT steps. An instance is useful only with the method
 * whose cast matches what was wrapped; a mismatched type makes that cast throw ClassCastException.
 */
package app.playstore.task;

import app.core.ByteArrayConsumer;

import app.converters.ProxyResultHolder;

import dramerex.c7;
import dramerex.e33;
import dramerex.gk0;
import dramerex.k33;
import dramerex.rl2;
import dramerex.tl2;

import android.app.Notification;
import android.util.Log;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Objects;

public final class PlayStoreTaskAdapter implements ByteArrayConsumer {
  /**
   * Public and mutable, so callers may replace it after construction; each method reads it afresh,
   * and a null value makes either method fail with NullPointerException at its first field access.
   */
  public Object wrapped;

  /**
   * Stores any object, null included, without checking it.
   */
  public PlayStoreTaskAdapter(Object notification) {
    this.wrapped = notification;
  }

  /**
   * Same as the Object constructor except that null is rejected up front with NullPointerException
   * from Objects.requireNonNull.
   */
  public PlayStoreTaskAdapter(Notification notification) {
    Objects.requireNonNull(notification);
    this.wrapped = notification;
  }

  /**
   * Leaves wrapped null, so it must be assigned through the public field before either method is
   * called.
   */
  public PlayStoreTaskAdapter() {}

  /**
   * Needs wrapped to be a tl2. It logs that object's b field, then either stops after an error log
   * or sends a request built around a fresh task to the client held in its a field. The callback
   * is only handed on here, never invoked directly.
   */
  public void prewarm2(c7 callback) {
    tl2 aliased = (tl2) this.wrapped;
    tl2.c.logInfo("prewarm(%s)", new Object[] {aliased.b});
    k33 client = aliased.a;
    if (client == null) {
      // The isLoggable check skips building the message with formatMessage when ERROR logging for
      // the PlayCore tag is off.
      if (Log.isLoggable("PlayCore", Log.ERROR)) {
        Log.e("PlayCore", ProxyResultHolder.formatMessage(
            (String) tl2.c.prefix, "error: %s", new Object[] {"Play Store not found."}));
      }
      // On this path no task is created and the callback is not passed anywhere.
      return;
    }
    TaskCompletionSource task = new TaskCompletionSource<>();
    // The same task fills two argument positions, and from here on the local name shadows the
    // class name rl2.
    rl2 rl2 = new rl2(aliased, task, callback, task);
    // The client receives an e33 holding itself, the task twice and the rl2 object; nothing in
    // this method completes the task.
    client.b(new e33(client, task, task, rl2));
  }

  /** Mixes the state fields of the wrapped gk0 instance; the byte arrays are not read. */
  @Override
  public void accept(byte[] entry, byte[] baRset) {
    // Java precedence shapes every line below: & binds before ^, which binds before |, so t0 & t1
    // ^ t2 means (t0 & t1) ^ t2 and a | b ^ c means a | (b ^ c). Fields are copied into locals
    // before they are overwritten, so steps using a local see the value from the start of the
    // call.
    gk0 aliased = (gk0) this.wrapped;
    int t0 = aliased.G1;
    int e0 = aliased.e0;
    int t1 = ~e0;
    int t2 = aliased.O0;
    // Worked example on the low four bits: with G1 = 1100, e0 = 1010 and O0 = 0001, G1 & ~e0 gives
    // 0100, and XOR with O0 gives 0101 as the new G1.
    aliased.G1 = t0 & t1 ^ t2;
    int k = aliased.k;
    int t3 = ~t2;
    int t4 = k & t3 ^ t2;
    int t5 = t4 & t1;
    int t6 = aliased.A0;
    // The right side reads the old O and the old R0, while t7 keeps the new O. R0 is replaced
    // further down, so this line must stay ahead of that write or it would mix in the new R0.
    int t7 = aliased.O = ~aliased.R0 & t6 ^ aliased.h ^ aliased.O;
    int s2 = aliased.s2;
    int t8 = ~t6;
    int y2 = aliased.y2;
    int t9 = s2 & t8 ^ y2 ^ aliased.E;
    int t10 = aliased.T0;
    int t11 = t9 | t10;
    int h0 = aliased.h0;
    int t12 = aliased.M;
    int t13 = t12 ^ (t9 | t12);
    int t14 = aliased.U;
    int t15 = ~t13 & t14;
    int t16 = aliased.E0;
    int t17 = h0 ^ t11 ^ ~(t16 ^ t9) & t14;
    int x1 = aliased.x1;
    int t18 = ~t9;
    int t19 = x1 & t18;
    int t20 = h0 ^ t9;
    int t21 = aliased.X1;
    int t22 = t21 & t18;
    int t23 = t13 ^ t14 & (t21 ^ t22);
    int t24 = t16 ^ t22;
    int t25 = t24 ^ t14 & t19;
    int t26 = aliased.g1 & t18;
    int t27 = aliased.a1 ^ t26;
    int t28 = t12 & t18 ^ t15 ^ aliased.k1;
    int t29 = t16 ^ t11;
    int t30 = aliased.h2 | t9;
    int t31 = aliased.p0 ^ t30;
    int n = aliased.n;
    int t32 = t9 | n;
    int t33 = aliased.A1 | t9;
    int t34 = aliased.J0 ^ t33;
    int a = aliased.a;
    int t35 = a & t18;
    int u2 = aliased.u2;
    int t36 = u2 ^ t35;
    int t37 = n ^ ~t32 & t14;
    int t38 = n & t18;
    int t39 = t20 ^ t14 & (x1 ^ t38);
    int t40 = h0 & t18;
    int t41 = t21 ^ t11;
    int t42 = t36 ^ (t10 ^ t40 | t14);
    int t43 = aliased.f1 & t18;
    int t44 = aliased.o2 ^ t43;
    int t45 = aliased.j1 & t18;
    int t46 = aliased.F2 ^ t45;
    int t47 = ~t36 & t14;
    int k0 = aliased.k0;
    int t48 = ~k0;
    int c0 = aliased.c0;
    int t49 = a ^ (t9 | a);
    int j0 = aliased.j0;
    int t50 = t28 ^ c0 & ~(t17 ^ (k0 | t32 ^ ~t49 & t14)) ^ j0;
    // t50 also feeds the later H1 and F combinations through t176, t215 and related terms.
    aliased.R0 = t50;
    int t51 = t14 & t49;
    int t52 = aliased.J2 | t9;
    int t53 = aliased.I ^ t52;
    int t54 = aliased.O1 & t18;
    int t55 = aliased.I2 ^ t54;
    int t56 = aliased.Y1 | t9;
    int t57 = aliased.N1 ^ t56;
    // Chained assignment: the old l is XORed in, stored back into l, and kept in t58 for p0 and o2
    // below.
    int t58 = aliased.l = t29 ^ t14 & (u2 ^ t9) ^ (k0 | (t21 ^ t16 & t18) & ~t14 ^ t10)
        ^ c0 & (t37 ^ (t24 ^ t14 & (a ^ t35)) & t48) ^ aliased.l;
    int t59 = aliased.j ^= t39 ^ (k0 | t40 ^ t47) ^ c0 & ~(t23 ^ (t19 ^ t51) & t48);
    int t60 = aliased.r2 = t42 ^ (k0 | h0 ^ t35 ^ t14 & (h0 ^ t38)) ^ c0 & (t25 ^ (k0 | t41 ^ t51)) ^ aliased.r2;
    // Uses the local y2 read above, which holds the value from before y2 is replaced on the next
    // line. It also uses the current a2, which is replaced later.
    int t61 = y2 ^ aliased.a2 & t6 ^ aliased.v0;
    int t62 = t2 & t61;
    // t62 ^ (e0 & t62) equals t62 & ~e0.
    aliased.y2 = t62 ^ e0 & t62;
    int t63 = t4 ^ e0 & (k & t62);
    int t64 = ~t62 & t61;
    int t65 = aliased.Y;
    int t66 = t2 ^ k & ~t64;
    int t67 = ~t65;
    int t68 = t61 & t67;
    int t69 = k & (t61 & t3);
    aliased.U0 = t66 ^ (e0 | t69);
    int t70 = t69 & t1;
    int t71 = t66 ^ t70;
    int t72 = t61 ^ t69;
    int t73 = t72 ^ t70;
    int t74 = t61 | t2;
    // F2 was already read into t46 above, so that intermediate keeps the previous F2.
    aliased.F2 = t74 ^ (t62 ^ k & t61) & t1;
    int t75 = t72 ^ e0 & ~(k & t74);
    int t76 = ~t61;
    int t77 = t74 & t76;
    int t78 = t74 ^ k & ~t77;
    aliased.E0 = t66 ^ e0 & ~t78;
    aliased.N1 = t72 ^ e0 & t78;
    int t79 = t2 ^ t61;
    int t80 = t79 ^ k ^ t5;
    int t81 = t2 & t76;
    int t82 = t81 & t1;
    int t83 = (e0 | t77 ^ k) ^ t62;
    aliased.I2 = t64 ^ t82;
    int t84 = t4 ^ t82;
    int t85 = t62 ^ k & t81;
    // t85 ^ (t85 & ~e0) reduces to t85 & e0. For example, t85 = 0110 and e0 = 0011 give 0110 ^
    // 0100 = 0010.
    aliased.a2 = t85 ^ t85 & t1;
    int t86 = ~aliased.z0 & t6;
    int t87 = t2 ^ k & ~t74 ^ (t81 ^ k & t79) & t1;
    int t88 = aliased.Y0 ^ t86 ^ aliased.m;
    int t89 = ~(t8 & aliased.M1 ^ aliased.G0) & aliased.N ^ aliased.t1;
    int t90 = aliased.F;
    int t91 = aliased.o0 ^ (t89 | t90) ^ aliased.i;
    // i and, a few lines down, e are rewritten right after their old values enter the mix; the new
    // values t91 and t105 drive the blocks that follow.
    aliased.i = t91;
    int t92 = aliased.G;
    int t93 = t91 | t92;
    int t94 = ~t91;
    int t95 = t92 & t94;
    int y = aliased.y;
    int t96 = ~y;
    int t97 = t91 & t96;
    int t98 = t92 ^ t93;
    int t99 = t98 & t96;
    int t100 = aliased.C ^ aliased.P ^ aliased.b0;
    int t101 = aliased.e2 | t100;
    int t102 = aliased.Q1 ^ t101;
    int t103 = aliased.F0;
    int t104 = ~t100;
    int t105 = t102 ^ (aliased.B2 ^ t103 & t104 | j0) ^ aliased.e;
    aliased.e = t105;
    int t106 = t61 ^ t105;
    int t107 = t65 | t106;
    int t108 = t106 & t3;
    int t109 = t106 ^ t68 | t2;
    int t110 = t106 & t67;
    int t111 = t105 & t67;
    int t112 = t106 ^ t111;
    int u = aliased.u;
    int t113 = t105 & u;
    int t114 = aliased.B1;
    int t115 = t114 & t113;
    int t116 = t88 & ~(t105 ^ t115);
    int t117 = ~t105;
    int t118 = u & t117;
    int t119 = t113 ^ t88 & (t114 & ~(~t118 & u) ^ t118);
    int t120 = t61 & t117;
    int t121 = t120 & t67;
    int t122 = (t120 ^ t110) & t3;
    int t123 = t65 | t105;
    int t124 = t106 ^ t123;
    int t125 = t61 | t105;
    int t126 = (t125 ^ t65) & t3;
    int t127 = t65 | t125;
    int t128 = t2 & (t61 ^ t127);
    int t129 = t125 & t117;
    int t130 = (t129 ^ t107) & t3;
    int t131 = aliased.K1;
    int t132 = t125 & t67;
    int t133 = t61 ^ t132;
    int t134 = t125 ^ t121;
    int t135 = t134 ^ aliased.P1 ^ ~((t105 ^ (t65 | t129)) & t3) & t131;
    int t136 = aliased.Z0;
    int t137 = (t134 ^ t122 ^ ~(t106 ^ t132) & t131) & t136;
    int t138 = ~(t105 ^ t111 ^ t108) & t131;
    int t139 = t105 & ~u;
    int t140 = u | t139;
    int t141 = t114 & t140;
    int t142 = t139 ^ t141;
    int t143 = u | t105;
    int t144 = t114 & ~t143;
    int t145 = t105 ^ u;
    int t146 = t114 & t145;
    int s = aliased.s;
    int t147 = ~s;
    int t148 = t142 ^ t88 & ~(t118 ^ t144) ^ (u ^ t144 ^ t88 & ~(u ^ t146)) & t147;
    int t149 = t88 & ~t145;
    int t150 = t142 ^ t88 & (u ^ t141) ^ (t140 ^ t115 ^ t149) & t147;
    int t151 = t119 ^ (s | t144 ^ t149);
    int t152 = t148 ^ (t151 | t131) ^ t6;
    // The old A0, held in t6 and XORed in here, is replaced only after the steps above that read
    // t6 and t8.
    aliased.A0 = t152;
    int t153 = aliased.f2 = t148 ^ t151 & t131 ^ t100;
    int t154 = t145 ^ t114 ^ t116 ^ (s | t143 ^ t141 ^ t88 & (t105 ^ t146));
    int t155 = aliased.X ^ (t154 ^ ~t150 & t131);
    aliased.X = t155;
    int t156 = aliased.J = t154 ^ ~t131 & t150 ^ aliased.J;
    int f = aliased.f;
    int t157 = ~f;
    int t158 = t156 & t157;
    // f ^ (J & ~f) is f | J, and the Q line gives f ^ (J & f), which is f & ~J. For f = 1100 and J
    // = 1010 these are 1110 and 0100.
    aliased.Q1 = f ^ t158;
    int t159 = t156 & f;
    aliased.Q = f ^ t159;
    int t160 = t105 ^ t123;
    int t161 = t124 ^ (t2 | t111) ^ t131 ^ t137 ^ aliased.v;
    aliased.v = t161;
    int t162 = f | t161;
    int t163 = ~t161;
    int t164 = t162 & t163;
    int t165 = f & t161;
    int t166 = f ^ t161;
    int t167 = t161 & t157;
    int t168 = t105 & t76;
    int t169 = t106 ^ t168 & t67;
    int t170 = f & t163;
    int t171 = t105 & t61;
    int t172 = t105 & ~t171;
    int t173 = t65 | t172;
    int t174 = aliased.c2 = t169 ^ t126 ^ t131 & ~(t160 ^ (t105 ^ t173 | t2)) ^ t136 & ~(t65 ^ (t168 ^ t127 | t2) ^ t138)
        ^ aliased.c2;
    int t175 = aliased.H1 ^ (t133 ^ (t2 | t106 ^ t173) ^ t131 & (t169 ^ t109)
        ^ t136 & ~(t171 ^ t130 ^ t131 & ~(t112 ^ (t2 | t172))));
    aliased.H1 = t175;
    int t176 = t50 | t175;
    int x = aliased.x;
    int t177 = ~x;
    int t178 = t176 & t177;
    int t179 = t135 ^ t136 & ~(t128 ^ t131 & (t127 ^ (t2 | t171))) ^ aliased.f0;
    aliased.f0 = t179;
    int t180 = ~t179 & t155;
    int t181 = t100 | aliased.n2;
    int t182 = (aliased.X0 ^ t181) & ~j0;
    int t183 = t100 | aliased.s0;
    int t184 = j0 | aliased.c ^ t183;
    int t185 = t100 | aliased.F1;
    int t186 = aliased.l2 ^ t185;
    int t187 = aliased.A2 & t104;
    int t188 = aliased.C1 ^ t187 ^ t182 ^ aliased.q;
    aliased.q = t188;
    int t189 = t92 | t188;
    int t190 = t189 ^ t91;
    int t191 = ~t92;
    int t192 = t188 & t191;
    int t193 = ~t192 & t188;
    int t194 = a & (t98 ^ (y | t193 ^ t95));
    int t195 = a & (t192 ^ t91 ^ t99);
    int t196 = y | (t91 | t192);
    int t197 = t92 ^ t188;
    int t198 = t197 ^ t97;
    int t199 = t197 & t94;
    int t200 = t192 ^ t199;
    int t201 = t92 & t188;
    int t202 = t201 ^ t93;
    int t203 = t92 & ~t188;
    int t204 = t188 | t203;
    int t205 = t203 & t94;
    int t206 = t91 ^ y & ~(t189 ^ t205);
    int t207 = aliased.u0 ^ (t190 ^ t204 & t96 ^ a & ~(t197 ^ t99) ^ (k0 | t205 ^ t203 ^ t201 & t94 & t96 ^ a & t203));
    aliased.u0 = t207;
    int t208 = t203 ^ t91;
    int t209 = aliased.I1 = t208 ^ (y | t197 ^ t199) ^ t195 ^ (t92 ^ t200 & t96 ^ a & (t208 ^ t202 & y)) & t48 ^ aliased.I1;
    int t210 = t198 ^ a & ~(t208 ^ (y | t202));
    int t211 = t210 ^ (t204 & t94 ^ t193 ^ t196 ^ t194) & t48 ^ t90;
    aliased.F = t211;
    int t212 = t179 & ~t207;
    int t213 = t175 & t211;
    int t214 = t179 & t207;
    int t215 = ~t50;
    int t216 = t213 & t215;
    int t217 = t175 ^ t211;
    int t218 = t217 ^ t50;
    int t219 = t50 | t217;
    int t220 = x | t211 ^ t219;
    int t221 = ~t213 & t211 ^ t216;
    int t222 = t217 ^ t216;
    int t223 = t174 | t211;
    aliased.P = t223;
    // P, A2, d2 and z2 all receive the same value t223. The old A2 was already consumed in t187,
    // so this overwrite is seen only by later calls.
    aliased.A2 = t223;
    int t224 = t175 | t211;
    int t225 = t50 | t224;
    int t226 = t224 ^ t225;
    int t227 = t213 ^ t224 & t215;
    int t228 = t211 ^ t225;
    int t229 = ~t211;
    int t230 = t50 | t224 & t229;
    int t231 = t213 ^ t230;
    aliased.d2 = t223;
    int t232 = t211 & ~t175;
    int t233 = t232 & t215;
    int t234 = t232 ^ t233;
    int t235 = t234 & t177;
    aliased.z2 = t223;
    int t236 = t175 & t229;
    int t237 = t236 & t215;
    int t238 = t213 ^ t237;
    int t239 = x | t232 ^ t219;
    int t240 = aliased.B ^ (t210 ^ k0 & ~(t206 ^ a & (t200 ^ (y | t203))));
    aliased.B = t240;
    int t241 = t240 | t156;
    int t242 = t236 ^ t233;
    int d = aliased.d;
    int t243 = (t175 ^ t237) & t177;
    // p0, o2, G0, c, o0 and R are derived from t156, t240, d and t58; G0 and c get the same value.
    aliased.p0 = t58 & ~(t156 ^ t241 | d);
    int t244 = t156 & ~t240;
    aliased.o2 = t58 & ~(~d & t244);
    aliased.G0 = t241;
    aliased.c = t241;
    aliased.o0 = (t156 ^ t240) & d;
    aliased.R = t244;
    int t245 = aliased.r1 & t104 ^ aliased.I0 ^ t184 ^ aliased.w;
    aliased.w = t245;
    int t246 = t44 ^ ~t27 & t245 ^ aliased.g2;
    aliased.g2 = t246;
    aliased.g1 = t153 | t246;
    int t247 = ~t166 & t246;
    int t248 = aliased.H ^ (t34 ^ t245 & t55);
    aliased.H = t248;
    int t249 = ~t248;
    int t250 = t248 | t207;
    int t251 = t207 & t249 & t155;
    int t252 = ~(t179 & t249) & t155;
    int r = aliased.r;
    int t253 = r | t248;
    int t254 = t248 ^ t253;
    int t255 = ~r;
    int t256 = t248 & t255;
    int t257 = t248 ^ t207;
    int t258 = t257 ^ t214 ^ t155;
    int t259 = t248 & t207;
    int t260 = ~t259;
    int t261 = t207 & t260;
    int t262 = d & (t248 ^ ~(t261 ^ t179 & t257) & t155);
    int t263 = t261 ^ t214;
    int t264 = ~t155;
    int t265 = t155 & ~(t261 ^ t179);
    int t266 = t259 ^ t179;
    int t267 = t250 ^ t179 & ~t257 ^ t155 & ~t266;
    int t268 = t179 & t259;
    int t269 = t259 ^ t268;
    int t270 = t179 & ~t261 ^ t261 ^ t251 ^ d & ~(t269 ^ t180);
    int t271 = t269 ^ d & ~t267;
    int t272 = t259 ^ t212;
    int t273 = t272 ^ t263 & t264 ^ d & ~(t269 ^ t155 & ~t263);
    int t274 = t155 & t272;
    int t275 = t272 ^ (t155 | t272) ^ d & (t250 ^ t274);
    int t276 = t250 ^ t268;
    int t277 = t276 ^ (t155 | t263) ^ t262;
    int t278 = t276 ^ t264 & t266 ^ d & t267;
    int t279 = t179 & t260;
    int t280 = t258 ^ d & (t279 ^ t252);
    int t281 = t276 ^ t265 ^ d & ~(t261 ^ t279 ^ t274);
    // Compound XOR keeps the previous d0 in the mix.
    aliased.d0 ^= t57 ^ t245 & ~t46;
    int t282 = t31 ^ t245 & ~t53 ^ aliased.Z;
    aliased.Z = t282;
    int t283 = ~t282;
    // The old J2 was read into t52 near the top; the new value is t156 & ~t282.
    int t284 = aliased.J2 = t156 & t283;
    int t285 = f | t282;
    aliased.m1 = t285 ^ t156;
    aliased.K0 = f ^ t156 & t282;
    int t286 = t282 ^ f;
    aliased.o1 = t286;
    int t287 = t156 & t286;
    aliased.n2 = t282 ^ t287;
    aliased.r1 = t282 ^ t156 & ~t286;
    int t288 = t282 & t157;
    aliased.y1 = t288 ^ t159;
    aliased.T1 = t288 ^ t287;
    aliased.A1 = t156 & t288 ^ t288;
    aliased.Y1 = t288 ^ t156 & ~t285;
    int t289 = f & t283;
    int t290 = ~t289;
    int t291 = t156 & t290;
    aliased.z0 = f ^ t291;
    aliased.W0 = t289 ^ t158;
    aliased.t2 = t291;
    int t292 = f & t290;
    aliased.M0 = t292;
    int t293 = t156 & ~t292;
    aliased.W1 = t289 ^ t293;
    aliased.p1 = t293;
    aliased.V = t282 ^ t293;
    aliased.p2 = t285 ^ t293;
    aliased.h2 = t292 ^ t284;
    aliased.j1 = f ^ t156 & t289;
    aliased.z1 = t289 ^ t291;
    // Reads the current L0 and S0, which are replaced near the end of the method from t372.
    int t294 = t186 ^ (j0 | (t100 | aliased.L0) ^ aliased.S0) ^ aliased.Q0;
    aliased.Q0 = t294;
    int t295 = aliased.D;
    int t296 = ~t295;
    aliased.X1 = (t73 ^ t83 & t294) & t296;
    aliased.V1 = t80 ^ ~t71 & t294;
    int t297 = t92 | t294;
    int t298 = t75 ^ t87 & t294;
    int t299 = t294 & t96;
    int t300 = t299 & t191;
    int t301 = t297 & t1;
    int t302 = t294 | e0;
    int t303 = y ^ t294;
    int t304 = t7 & ~(t303 ^ (t92 | t303) ^ t302);
    aliased.b0 = t303 ^ t300 ^ e0 ^ t7 & (e0 & ~(y ^ t303 & t191) ^ t297);
    int t305 = aliased.W;
    int t306 = t305 | t303 ^ e0 & (~t299 & t294 ^ t297) ^ t7 & (t299 ^ t300 ^ t299 & t1);
    int t307 = t303 & t1;
    int t308 = y & ~t294;
    int t309 = (aliased.t0 ^ t308) & t1;
    int t310 = t92 | t308;
    int t311 = t308 & t191;
    int t312 = ~t305;
    int t313 = t303 ^ t92 ^ (e0 | t308 ^ t311) ^ t7 & (t310 ^ t309) ^ (e0 & ~t308 ^ t308 ^ t7 & ~t310) & t312 ^ aliased.p;
    aliased.p = t313;
    // This group (l2, g0, C1, h, Y0, Z1, X0, l1) combines the t211-derived terms with p's new
    // value t313 and with x. C1 and X0 were read earlier in this call through t188 and t182, so
    // their new values take effect only on the next call.
    aliased.l2 = t238 ^ (t313 | t221) ^ t239;
    int t314 = ~t313;
    aliased.g0 = t227 ^ (t219 | t313) ^ t243;
    aliased.C1 = t230 ^ t226 & t314 ^ t220;
    aliased.h = t218 ^ t313 & ~t228 ^ t178;
    aliased.Y0 = (x | t242 ^ (t218 | t313)) ^ (t226 ^ t313 & ~t222);
    aliased.Z1 = t218 ^ t231 & t314 ^ (t227 ^ t313 & ~t176) & t177;
    aliased.X0 = (x | t221 ^ t313 & t211) ^ (t231 ^ t313 & t217);
    aliased.l1 = t234 ^ t313 & t234 ^ t235;
    int t315 = t303 ^ (t294 | t308) & t191;
    int t316 = (t294 ^ (e0 | t308) ^ t304) & t312;
    int t317 = y | t294;
    int t318 = t7 & ~(t317 ^ t311 ^ t301);
    int t319 = e0 & ~(t92 | t317);
    int t320 = t317 ^ t92 ^ t307;
    int t321 = t298 ^ (t63 ^ t294 & ~t84) & t296 ^ aliased.z;
    aliased.z = t321;
    int t322 = t254 & t321;
    int t323 = t295 ^ (t273 ^ ~t277 & t321);
    aliased.c1 = t323;
    int t324 = t280 ^ ~t275 & t321 ^ a;
    aliased.a = t324;
    int t325 = ~t321;
    int t326 = t59 & ~(t248 ^ t254 & t325);
    aliased.o ^= t278 ^ ~t271 & t321;
    // B1 becomes t327 once its old value, t114, has served in every earlier term.
    int t327 = aliased.B1 = t281 ^ ~t270 & t321 ^ t114;
    int t328 = ~t256 & t321;
    int t329 = t318 ^ (t315 ^ t302) ^ t306 ^ aliased.b;
    aliased.b = t329;
    int t330 = t329 & t248;
    int t331 = r | t330;
    int t332 = t330 ^ r;
    int t333 = (~t332 & t321 ^ t329) & t59;
    int t334 = t248 & ~t330;
    int t335 = t332 | t321;
    int t336 = t329 & t249;
    int t337 = t248 | t329;
    int t338 = r | t337;
    int t339 = t329 ^ t248;
    // The old I0 was consumed in t245 before this write.
    aliased.I0 = t337 ^ (r | t339) ^ t328 ^ t59 & ~(t334 ^ t334 & t325) ^ (t338 ^ t322 ^ t326) & t152 ^ t7;
    int t340 = t339 ^ r;
    int t341 = (t329 ^ t338) & t325 ^ t340 ^ t59 & ~(~t334 & t321 ^ t329);
    int t342 = ((t321 | t329 ^ t337 & t255) ^ t59 & ~(t339 & t255 ^ t334 ^ ~t253 & t321)) & ~t152 ^ t341 ^ t61;
    aliased.v0 = t342;
    int t343 = t323 & t342;
    int t344 = ~(t59 & ~(t334 ^ t256 ^ (t336 ^ t256) & t321) ^ (t340 ^ ~(t339 ^ (r | t337 & t249)) & t321)) & t152
        ^ t341 ^ t9;
    aliased.E = t344;
    int t345 = t324 | t344;
    aliased.d1 = t345;
    int t346 = t324 ^ t344;
    int t347 = ~t324;
    int t348 = t344 & t347;
    aliased.T0 = t348;
    int t349 = ~t348;
    int t350 = t344 & t349;
    int t351 = ~t344 & t324;
    aliased.n1 = t351;
    int t352 = t344 | t351;
    int t353 = aliased.O1 = t324 & t344;
    // The old m entered earlier through t88, which is XORed in again here.
    aliased.m = t248 & ~t329 ^ t331 ^ t321 ^ t333 ^ ~(t248 ^ t336 & t255 & t321 ^ t59 & ~(t340 ^ t335)) & t152 ^ t88;
    int t354 = y & t294;
    int t355 = t354 & t191;
    int t356 = t320 ^ t7 & ~(t294 ^ (y ^ t355 | e0)) ^ t316 ^ aliased.L;
    aliased.L = t356;
    int t357 = t356 | t246;
    aliased.j0 = ~t153 & t357;
    int t358 = ~t356;
    aliased.M1 = t246 & t358;
    int t359 = t356 | t165;
    int t360 = t209 & (t161 ^ t359 ^ t247);
    aliased.B0 = t246 ^ t357;
    int t361 = t166 & t358;
    aliased.x2 = t357;
    int t362 = t170 ^ t162 & t358;
    int t363 = t161 ^ t361;
    int t364 = t246 & t363;
    int t365 = t165 & t358;
    int t366 = t167 ^ t359 ^ t246 & ~(t161 ^ t365);
    int t367 = t162 ^ t246 & ~t365 ^ t209 & (t362 ^ t247);
    int t368 = ~t60 & t367;
    int t369 = ~t367 & t60;
    int t370 = t362 ^ (t246 | t361) ^ t209 & ~(t166 ^ t361 ^ t364);
    int t371 = t363 ^ (t165 ^ (t356 | t162)) & ~t246 ^ t360;
    // Nested assignment: a0 is updated first, then s2 becomes the new a0 ANDed with the new B1,
    // t327. The old s2 was used only in t9.
    aliased.s2 = (aliased.a0 = t370 ^ (t371 | t60) ^ aliased.a0) & t327;
    int t372 = t370 ^ t60 & t371 ^ k0;
    // k0 is replaced here, but every earlier step used the local k0 and t48, so they all saw the
    // value from the start of the call.
    aliased.k0 = t372;
    int t373 = t372 & t351;
    aliased.f1 = t346 ^ t373;
    int t374 = aliased.H0 = ~t345 & t372;
    aliased.L0 = t372 & ~t351 ^ t345;
    aliased.P1 = t352 ^ t374;
    int t375 = t372 & t352;
    aliased.K = t324 ^ t375;
    aliased.I = t352 ^ t372 & ~t346;
    aliased.k1 = t346 ^ t375;
    int t376 = t372 & ~t350;
    aliased.u2 = t344 ^ t376;
    aliased.S0 = t372 & t324;
    aliased.k2 = t344 ^ t372 & t347;
    aliased.e1 = t372 & t349 ^ t346;
    aliased.v1 = t372 & t344;
    int t377 = t372 & t353;
    aliased.D0 = t352 ^ t377;
    aliased.V0 = t375;
    aliased.i1 = t376 ^ t351;
    aliased.F0 = t348 ^ t372 & t348;
    aliased.t1 = t373;
    aliased.x1 = t344 ^ t372;
    aliased.m2 = t344 ^ t377;
    int t378 = t366 ^ t209 & ~(t164 ^ t365 ^ t364);
    // s0 mixes in W through t305; the old s0 was used only in t183.
    aliased.s0 = t378 ^ t369 ^ t305;
    int t379 = t378 ^ t368 ^ t2;
    // O0 becomes t379; earlier steps used the old O0 through t2 and t3.
    aliased.O0 = t379;
    int t380 = ~t379;
    // F1 gets t342 & ~t379, and A gets that value ANDed with t323; the old F1 was used only in
    // t185.
    aliased.A = (aliased.F1 = t342 & t380) & t323;
    int t381 = aliased.h0 = t323 & t379;
    int t382 = t380 & t323;
    int t383 = t379 & t342 & t323;
    int t384 = t342 ^ t379;
    aliased.B2 = t384;
    aliased.C = t381 ^ t384;
    aliased.b2 = ~t384 & t323 ^ t379;
    aliased.q0 = t384 ^ t343;
    aliased.x0 = t384 ^ t383;
    aliased.t0 = t379 ^ t382;
    int t385 = ~t342 & t379;
    aliased.E1 = t385;
    int t386 = ~t385;
    aliased.a1 = t323 & t386 ^ t379;
    aliased.e2 = t383 ^ t385;
    aliased.n = t385 ^ t382;
    // v2 = ~(t379 & ~t385) & t323 is stored first, and H2 is v2 XOR t385.
    aliased.H2 = (aliased.v2 = ~(t379 & t386) & t323) ^ t385;
    int t387 = t323 & t385;
    aliased.E2 = t342 ^ t387;
    aliased.w1 = t387;
    aliased.C0 = t385 ^ t323;
    aliased.m0 = (t379 | t342) ^ t382;
    // The final three writes depend only on y, t294, G and e0. J0 was read near the top into t34,
    // so its new value is seen only on the next call.
    aliased.q1 = t355;
    aliased.q2 = t354 ^ t319;
    aliased.J0 = t354 & t1;
  }
}
