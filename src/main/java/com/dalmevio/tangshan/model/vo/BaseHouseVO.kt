/*
 * Declares seven distinct top-level integer constants, 0 through 6, used as house-type codes.
 */
package com.dalmevio.tangshan.model.vo

const val TYPE_HOUSE_SECOND=0;
const val TYPE_HOUSE_RENT=1;
const val TYPE_HOUSE_NEW=2;
const val TYPE_HOUSE_NEW_MORE=3;
const val TYPE_HOUSE_DEAL=4;
const val TYPE_HOUSE_COMMUNITY=5;
const val TYPE_HOUSE_COMMUNITY_DEAL=6;
