/*
 * Key name under which the user's type is stored.
 */
package app.house.list.adapter

const val USER_TYPE = "userType"
