package com.dalmevio.tangshan.model.vo;

/**
 * One row of a store's scrolling service list; StoreServeAdapter, which would read it, is not in
 * the tree yet.
 */
public class ServerInfo {
}
