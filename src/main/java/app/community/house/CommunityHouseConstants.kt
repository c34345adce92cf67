/*
 * Holds the log tag for the same-community house adapter.
 */
package app.community.house

private const val TAG = "CommunityHouseAdapter"
