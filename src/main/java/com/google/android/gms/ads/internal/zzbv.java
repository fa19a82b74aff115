/*
 * Holds one process-wide set of ad-support service objects and hands each one out through a static
 * getter. The static field builds a single instance at class load through the no-argument
 * constructor, which creates the dependencies, choosing one of six rh implementations by the
 * device's API level. It then passes them to the private constructor, which stores them in final
 * fields. Each getter just reads the matching field of that instance, so callers share the same
 * objects and need no call order beyond class initialization.
 */
package com.google.android.gms.ads.internal;

import android.os.Build;

import com.google.android.gms.ads.internal.overlay.zza;
import com.google.android.gms.ads.internal.overlay.zzl;
import com.google.android.gms.ads.internal.overlay.zzu;
import com.google.android.gms.ads.internal.overlay.zzv;
import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;
import com.google.android.gms.internal.ads.LPt9;
import com.google.android.gms.internal.ads.ai;
import com.google.android.gms.internal.ads.b0;
import com.google.android.gms.internal.ads.bi;
import com.google.android.gms.internal.ads.di;
import com.google.android.gms.internal.ads.e8;
import com.google.android.gms.internal.ads.fa;
import com.google.android.gms.internal.ads.g7;
import com.google.android.gms.internal.ads.ga;
import com.google.android.gms.internal.ads.gp0;
import com.google.android.gms.internal.ads.jh;
import com.google.android.gms.internal.ads.jj;
import com.google.android.gms.internal.ads.jo0;
import com.google.android.gms.internal.ads.kj;
import com.google.android.gms.internal.ads.ko0;
import com.google.android.gms.internal.ads.lg;
import com.google.android.gms.internal.ads.mi;
import com.google.android.gms.internal.ads.mn0;
import com.google.android.gms.internal.ads.n2;
import com.google.android.gms.internal.ads.r3;
import com.google.android.gms.internal.ads.rh;
import com.google.android.gms.internal.ads.sl;
import com.google.android.gms.internal.ads.so;
import com.google.android.gms.internal.ads.tj;
import com.google.android.gms.internal.ads.u0;
import com.google.android.gms.internal.ads.wf;
import com.google.android.gms.internal.ads.wh;
import com.google.android.gms.internal.ads.wp;
import com.google.android.gms.internal.ads.xh;
import com.google.android.gms.internal.ads.yh;
import com.google.android.gms.internal.ads.zc;
import com.google.android.gms.internal.ads.zh;
import com.google.android.gms.internal.ads.zl;

@fa
public final class zzbv {

  /**
   * Built during class initialization, before any getter can read it; the JVM runs this once per
   * class loader, and nothing in this class reassigns it, so every getter reads fields of this one
   * object.
   */
  private static zzbv instance = new zzbv();

  private final b0 interface_;

  private final zza package__2;
  private final ga double__2;
  private final zzl int__2;

  private final e8 class_;
  private final jh super_;
  private final wp void_;
  private final rh public_;
  private final mn0 native_;
  private final lg if_;
  private final di continue_;
  private final ko0 synchronized_;
  private final Clock do_;
  private final zzad final_;
  private final LPt9 private_;
  private final mi float_;
  private final zc implements_;
  private final u0 instanceof_;
  private final sl transient_;
  private final n2 switch_;
  private final jj const_;
  private final zzu goto_;
  private final zzv default_;
  private final r3 strictfp_;
  private final kj catch_;
  private final g7 this_;
  private final gp0 protected_;

  private final wf try_;
  private final tj new_;
  private final so byte_;
  private final zl char_;

  /**
   * Passes a new object for each dependency except the clock, which comes from
   * DefaultClock.getInstance(). Arguments are positional and must follow the private constructor's
   * parameter order. The rh implementation comes from the nested SDK_INT test, checked from the
   * newest level down. For example, API 20 fails the LOLLIPOP (21) test but passes KITKAT (19), so
   * it gets ai. API 18 gets yh, and anything below JELLY_BEAN (16) falls through to wh.
   */
  protected zzbv() {
    this(
        new zza(), new ga(), new zzl(), new e8(), new jh(), new wp(),
          Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? new bi() : Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
        ? new ai() : Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 ? new yh() : Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1
        ? new xh() : Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN ? new zh() : new wh(),
        new mn0(), new lg(), new di(), new jo0(), new ko0(),
        DefaultClock.getInstance(), new zzad(), new LPt9(), new mi(),
        new zc(), new u0(), new sl(), new n2(), new jj(),
        new zzu(),  new zzv(), new r3(),
        new kj(), new g7(), new gp0(),
        new wf(),  new tj(), new so(), new zl());
  }

  /**
   * Stores each argument in the field of the same name; the fields are final, so these references
   * stay fixed for the life of the object and every later getter call returns the same reference.
   */
  private zzbv(zza package__2, ga double__2, zzl int__2,
                            e8 class_, jh super_, wp void_, rh public_,
                            mn0 native_, lg if_,
                            di continue_, jo0 jo, ko0 synchronized_,
                            Clock do_, zzad final_, LPt9 private_, mi float_,
                            zc implements_, u0 instanceof_, sl transient_,
                            n2 switch_, jj const_,
                            zzu goto_, zzv default_,
                            r3 strictfp_, kj catch_, g7 this_,
                            gp0 protected_, wf try_,
                            tj new_, so byte_, zl char_) {
    this.package__2 = package__2;
    this.double__2 = double__2;
    this.int__2 = int__2;
    this.class_ = class_;
    this.super_ = super_;
    this.void_ = void_;
    this.public_ = public_;
    this.native_ = native_;
    this.if_ = if_;
    this.continue_ = continue_;
    this.synchronized_ = synchronized_;
    this.do_ = do_;
    this.final_ = final_;
    this.private_ = private_;
    this.float_ = float_;
    this.implements_ = implements_;
    this.instanceof_ = instanceof_;
    this.transient_ = transient_;
    // Created here instead of being taken as a parameter, so any caller of this constructor always
    // gets a fresh b0 that it cannot supply itself.
    this.interface_ = new b0();
    this.switch_ = switch_;
    this.const_ = const_;
    this.goto_ = goto_;
    this.default_ = default_;
    this.strictfp_ = strictfp_;
    this.catch_ = catch_;
    this.this_ = this_;
    this.protected_ = protected_;
    this.try_ = try_;
    this.new_ = new_;
    this.byte_ = byte_;
    this.char_ = char_;
  }

  /**
   * Getter names do not follow field order: zzlb returns double__2 while zzlc returns package__2.
   * Check which field a getter reads before swapping one call for another.
   */
  public static ga zzlb() {
    return instance.double__2;
  }

  public static zza zzlc() {
    return instance.package__2;
  }

  public static zzl zzld() {
    return instance.int__2;
  }

  public static e8 zzle() {
    return instance.class_;
  }

  public static jh zzlf() {
    return instance.super_;
  }

  public static wp zzlg() {
    return instance.void_;
  }

  /**
   * Returns the rh variant picked by API level in the no-argument constructor, so its concrete
   * class differs between devices.
   */
  public static rh zzlh() {
    return instance.public_;
  }

  public static mn0 zzli() {
    return instance.native_;
  }

  public static lg zzlj() {
    return instance.if_;
  }

  public static di zzlk() {
    return instance.continue_;
  }

  public static ko0 zzll() {
    return instance.synchronized_;
  }

  /**
   * Returns whatever Clock the constructor received; through the no-argument constructor that is
   * the shared DefaultClock.getInstance() object, not a new clock.
   */
  public static Clock zzlm() {
    return instance.do_;
  }

  public static zzad zzln() {
    return instance.final_;
  }

  public static LPt9 zzlo() {
    return instance.private_;
  }

  public static mi zzlp() {
    return instance.float_;
  }

  public static zc zzlq() {
    return instance.implements_;
  }

  public static u0 zzlr() {
    return instance.instanceof_;
  }

  public static sl zzls() {
    return instance.transient_;
  }

  /**
   * Returns the b0 made inside the private constructor, the only dependency not passed in from
   * outside.
   */
  public static b0 zzlt() {
    return instance.interface_;
  }

  public static n2 zzlu() {
    return instance.switch_;
  }

  public static jj zzlv() {
    return instance.const_;
  }

  public static g7 zzlw() {
    return instance.this_;
  }

  public static zzu zzlx() {
    return instance.goto_;
  }

  public static zzv zzly() {
    return instance.default_;
  }

  public static r3 zzlz() {
    return instance.strictfp_;
  }

  public static kj zzma() {
    return instance.catch_;
  }

  public static gp0 zzmb() {
    return instance.protected_;
  }

  public static tj zzmc() {
    return instance.new_;
  }

  public static so zzmd() {
    return instance.byte_;
  }

  public static zl zzme() {
    return instance.char_;
  }

  /**
   * Listed last although try_ is assigned earlier in the constructor; like the other getters, it
   * returns the same wf object on every call.
   */
  public static wf zzmf() {
    return instance.try_;
  }
}
