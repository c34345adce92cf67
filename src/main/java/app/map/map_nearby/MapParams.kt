/*
 * Holds the keys for passing map values between screens and the integer codes, 1 to 4, for the map
 * house types.
 */
package app.map.map_nearby

/**
 * 传值key
 */
const val MAP_COMMUNITY_ID = "mapCommunityId"
const val MAP_COMMUNITY_NAME = "mapCommunityName"
const val MAP_HOUSE_TYPE = "mapHouseType"
const val MAP_AMBITUS_TYPE = "mapAmbitusType"

const val MAP_LONGITUDE = "longitude"
const val MAP_LATITUDE = "latitude"

/**
 * 地图 标识
 */
const val MAP_FIRST_HOUSE_TYPE = 1
const val MAP_NEW_HOUSE_TYPE = 2
const val MAP_RENT_HOUSE_TYPE = 3
const val MAP_SECOND_HOUSE_TYPE = 4
