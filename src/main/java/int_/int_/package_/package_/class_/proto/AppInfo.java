package int_.int_.package_.package_.class_.proto;

public class AppInfo {
	private volatile FlagConfig flagConfig;
	private volatile Service2 service;

	static {
		ExtensionRegistry.getEmptyRegistry();
	}

	/**
	 * Sets the service only while it is unset, and then sets flagConfig to EMPTY. Once a service
	 * is set, later calls return it and ignore value.
	 */
	private final Service2 ensureService(final Service2 value) {
		if (this.service == null) {
			synchronized (this) {
				if (this.service == null) {
					try {
						// keeps the catch below reachable for the checked exception
						if (false) {
							throw (ConfigException) null;
						}
						this.service = value;
						this.flagConfig = FlagConfig.EMPTY;
					} catch (ConfigException e) {
						this.service = value;
						this.flagConfig = FlagConfig.EMPTY;
					}
				}
			}
		}
		return this.service;
	}

	/**
	 * flagConfig's size takes priority over the service count. Returns 0 when neither is set.
	 */
	public final int size() {
		if (this.flagConfig != null) {
			return this.flagConfig.size();
		}
		if (this.service != null) {
			return this.service.getCount();
		}
		return 0;
	}

	@Override
	public boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof AppInfo)) {
			return false;
		}
		final AppInfo oSub = (AppInfo) o;
		final Service2 current = this.service;
		final Service2 other = oSub.service;
		
		if ((current == null) && (other == null)) {
			return this.getFlagConfig().equals(oSub.getFlagConfig());
		}
		if ((current != null) && (other != null)) {
			return current.equals(other);
		}
		// When only one side has a service, the other side's service is first filled from this
		// message. equals can therefore change its argument.
		if (current != null) {
			return current.equals(oSub.ensureService(current.getMessage()));
		}
		return this.ensureService(other.getMessage()).equals(other);
	}

	@Override
	public int hashCode() {
		// A constant hash keeps equal objects hashing alike, whichever of service or flagConfig
		// each holds.
		return 1;
	}

	public final FlagConfig getFlagConfig() {
		if (this.flagConfig != null) {
			return this.flagConfig;
		}
		synchronized (this) {
			if (this.flagConfig == null) {
				// Derived lazily from the service, or EMPTY when there is none.
				this.flagConfig = this.service == null ? FlagConfig.EMPTY : this.service.getStatus();
				return this.flagConfig;
			} else {
				return this.flagConfig;
			}
		}
	}

	/**
	 * Clears flagConfig so it is derived again from the new service. Returns the previous service.
	 */
	public final Service2 swapService(final Service2 two) {
		final Service2 result = this.service;
		this.flagConfig = null;
		this.service = two;
		return result;
	}
}
