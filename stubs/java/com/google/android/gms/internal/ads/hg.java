// Stand-in for a class of Google's ads SDK that the bundled ads code calls; no ad service is rebuilt.
package com.google.android.gms.internal.ads;

public class hg {
    public Request package__2;
    public Response double__2;

    public static class Request {
        public Object default_;
    }

    public static class Response {
        public String try_;
    }
}
