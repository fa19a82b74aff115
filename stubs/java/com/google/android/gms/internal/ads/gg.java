// Stand-in for a class of Google's ads SDK that the bundled ads code calls; no ad service is rebuilt.
package com.google.android.gms.internal.ads;

public class gg extends qr0 {
    public boolean final_;
    public Object new_;
    public boolean break_;
    public boolean long_;
    public qp double__2;
    public int native_;
    public Object protected_;

    public gg(hg source, Object a, Object b, Object c, Object d, Object e, Object f, Object g) {
    }
}
