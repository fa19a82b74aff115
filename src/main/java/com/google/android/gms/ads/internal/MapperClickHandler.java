/*
 * zzu handler that forwards an ad click on the sender's view to whichever mapper is present. A
 * mapper that takes the click gets the view wrapped by ActivityHelper.wrapView, and the holder's
 * package__2 is then told through onAdClicked. Otherwise the sender goes to zzas.package__7. With
 * both mappers null, a click does nothing.
 */
package com.google.android.gms.ads.internal;

import android.os.RemoteException;
import android.view.View;

import com.google.android.gms.ads.internal.gmsg.zzu;
import com.google.android.gms.internal.ads.ik;
import com.google.android.gms.internal.ads.l4;
import com.google.android.gms.internal.ads.o4;
import com.google.android.gms.internal.ads.qp;

import int_.int_.package_.package_.binder.ActivityHelper;

import java.util.Map;

final class MapperClickHandler implements zzu {
    private final l4 mapper;
    private final zzab holder;
    private final o4 secondMapper;

    MapperClickHandler(l4 mapper, zzab holder, o4 secondMapper) {
        this.mapper = mapper;
        this.holder = holder;
        this.secondMapper = secondMapper;
    }

    /**
     * The l4 mapper takes priority; the o4 mapper is used only when the first one is null.
     */
    @Override
    public final void zza(Object obj, Map map) {
        zzab holder = this.holder;
        l4 mapper = this.mapper;
        o4 secondMapper = this.secondMapper;
        qp sender = (qp) obj;
        View view = sender.getView();
        // Without a view nothing happens, and onAdClicked is not reported either.
        if (view != null) {
            try {
                if (mapper != null) {
                    // If k() is false, the mapper handles the click and the holder is told; if
                    // true, zzas.package__7 gets the sender.
                    if (!mapper.k()) {
                        mapper.handleClick(ActivityHelper.wrapView(view));
                        holder.package__2.onAdClicked();
                    } else {
                        zzas.package__7(sender);
                    }
                } else if (secondMapper != null) {
                    // Same two branches as for the first mapper.
                    if (!secondMapper.k()) {
                        secondMapper.handleClick(ActivityHelper.wrapView(view));
                        holder.package__2.onAdClicked();
                    } else {
                        zzas.package__7(sender);
                    }
                }
            } catch (RemoteException e) {
                ik.int__3("Unable to call handleClick on mapper", e);
            }
        }
    }
}
