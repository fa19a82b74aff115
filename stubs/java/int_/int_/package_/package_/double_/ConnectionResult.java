// Stand-in for the connection result class of Google Play services that the bundled ads code receives.
package int_.int_.package_.package_.double_;

public class ConnectionResult {
}
