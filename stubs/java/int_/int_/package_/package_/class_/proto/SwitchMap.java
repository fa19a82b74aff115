// Stand-in for a class of Google's protobuf-lite runtime that the bundled code calls; no service is rebuilt.
package int_.int_.package_.package_.class_.proto;

final class SwitchMap {
    static final int[] dispatch = {1, 2, 3, 4, 5, 6, 7};
}
