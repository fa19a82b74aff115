/*
 * Pairs an int with a byte array so the pair can act as a value key: equality and hashing use the
 * array's contents, not its identity, so two keys built from equal arrays match.
 */
package int_.int_.package_.package_.class_.proto;

import java.util.Arrays;

/** Value key made of a number and a byte array, compared by content. */
final class ConfigKey {
  final int code;
  final byte[] digest;

  ConfigKey(final int code, final byte[] digest) {
    this.code = code;
    this.digest = digest;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof ConfigKey)) {
      return false;
    }
    ConfigKey other = (ConfigKey) obj;
    // Arrays.equals also treats two null digests as equal.
    return code == other.code && Arrays.equals(digest, other.digest);
  }

  @Override
  public final int hashCode() {
    int result = 17;
    result = 31 * result + code;
    // Arrays.hashCode gives 0 for a null array, which keeps hashing consistent with equals.
    result = 31 * result + Arrays.hashCode(digest);
    return result;
  }
}
