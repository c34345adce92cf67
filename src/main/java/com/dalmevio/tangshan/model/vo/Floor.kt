package com.dalmevio.tangshan.model.vo

/**
 * A floor entry of [ClientHouseDictVO]. The card screens pick floors with their own picker and
 * read nothing from it yet.
 */
class Floor
