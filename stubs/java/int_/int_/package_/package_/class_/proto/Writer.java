// Stand-in for a class of Google's flag library that the bundled code calls; no service is rebuilt.
package int_.int_.package_.package_.class_.proto;

public final class Writer {
}
