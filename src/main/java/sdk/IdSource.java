/*
 * Supplies a device id; Sdk holds the source it uses.
 */
package sdk;

public interface IdSource {
    String getId();
}
