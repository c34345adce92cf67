/*
 * Holds the tag AccountManager passes when it logs request errors.
 */
package app.config;

public interface LogTag {
  String TAG = "VS_SW";
}
