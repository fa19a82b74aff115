// Stand-in for a class of Google's ads SDK that the bundled ads code calls; no ad service is rebuilt.
package double_.super_;

import java.util.HashMap;

public class lpT7<K, V> extends HashMap<K, V> {
}
