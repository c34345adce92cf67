package com.dalmevio.tangshan.model.vo.house_detail;

/**
 * An image of a house detail page; the view models load lists of them but no caller reads a field
 * yet.
 */
public class HouseDetailImageVO {
}
