package mapsdk

/**
 * Settings of the map SDK: the access token of the app's map account.
 */
data class MapSdkConfig(val accessToken: String)
