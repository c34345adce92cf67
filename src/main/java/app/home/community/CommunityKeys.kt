/*
 * Holds the string keys used to pass a community's id and name.
 */
package app.home.community

object CommunityKeys {
    const val COMMUNITY_ID = "communityId"
    const val COMMUNITY_NAME = "communityName"
}
