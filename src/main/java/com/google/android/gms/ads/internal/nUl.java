/*
 * Runnable that delivers one ad from a list to the listener on controller.public_ that matches its
 * type, and records whether more ads follow it. COM8 and LPT9 ads go to do_ after conversion by
 * zzbb.package__11 when do_ is set, and otherwise go to synchronized_ or continue_ respectively.
 * After delivery, the ad's volatile_ result goes to controller.protected_. Any other case falls
 * through to controller.package__4.
 */
package com.google.android.gms.ads.internal;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.COM8;
import com.google.android.gms.internal.ads.LPt1;
import com.google.android.gms.internal.ads.com1;
import com.google.android.gms.internal.ads.ik;

import java.util.List;

final class nUl implements Runnable {
    private final zzbb controller;
    private final com1 ad;
    /**
     * The ad's position in ads; it is only compared with ads.size() - 1.
     */
    private final int index;
    /**
     * Only the size of this list is read; it is never indexed.
     */
    private final List ads;

    nUl(zzbb controller, com1 ad, int index, List ads) {
        this.controller = controller;
        this.ad = ad;
        this.index = index;
        this.ads = ads;
    }

    @Override
    public final void run() {
        try {
            // Set when this ad is not the last one in the list.
            boolean notLast = false;
            // do_ is checked before synchronized_, so a COM8 ad reaches synchronized_ only when
            // do_ is null.
            if ((this.ad instanceof COM8) && this.controller.public_.do_ != null) {
                // Example: with three ads, index 0 or 1 makes notLast true, and index 2 leaves it
                // false.
                if (this.index != this.ads.size() - 1) {
                    notLast = true;
                }
                // super_ is written before the listener call, so it already holds the flag when
                // that call is made.
                this.controller.super_ = notLast;
                LPt1 converted = zzbb.package__11(this.ad);
                this.controller.public_.do_.package__2(converted);
                this.controller.protected_(converted.volatile_());
            } else if ((this.ad instanceof COM8) && this.controller.public_.synchronized_ != null) {
                if (this.index != this.ads.size() - 1) {
                    notLast = true;
                }
                this.controller.super_ = notLast;
                COM8 nativeAd = (COM8) this.ad;
                this.controller.public_.synchronized_.package__2(nativeAd);
                this.controller.protected_(nativeAd.volatile_());
            } else if ((this.ad instanceof com.google.android.gms.internal.ads.LPT9) && this.controller.public_.do_ != null) {
                if (this.index != this.ads.size() - 1) {
                    notLast = true;
                }
                this.controller.super_ = notLast;
                LPt1 converted = zzbb.package__11(this.ad);
                this.controller.public_.do_.package__2(converted);
                this.controller.protected_(converted.volatile_());
            } else if ((this.ad instanceof com.google.android.gms.internal.ads.LPT9) && this.controller.public_.continue_ != null) {
                if (this.index != this.ads.size() - 1) {
                    notLast = true;
                }
                this.controller.super_ = notLast;
                com.google.android.gms.internal.ads.LPT9 nativeAd = (com.google.android.gms.internal.ads.LPT9) this.ad;
                this.controller.public_.continue_.package__2(nativeAd);
                this.controller.protected_(nativeAd.volatile_());
            } else {
                if (this.index != this.ads.size() - 1) {
                    notLast = true;
                }
                // This is reached when the ad is neither COM8 nor LPT9, or when its matching
                // listeners are null; the flag then goes to package__4 instead of super_.
                this.controller.package__4(3, notLast);
            }
        } catch (RemoteException e) {
            ik.class__2("#007 Could not call remote method.", e);
        }
    }
}
