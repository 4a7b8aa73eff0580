/*
 * Lookup outcome states, stored by name and restored through valueOf.
 */
package app.lookup;

public enum LookupStatus {
    LOADING,
    SUCCESS,
    FAILURE
}
