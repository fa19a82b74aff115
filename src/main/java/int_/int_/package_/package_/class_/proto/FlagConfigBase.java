package int_.int_.package_.package_.class_.proto;

/**
 * Abstract subclass of FlagConfig that adds no members of its own.
 */
abstract class FlagConfigBase extends FlagConfig {
}
