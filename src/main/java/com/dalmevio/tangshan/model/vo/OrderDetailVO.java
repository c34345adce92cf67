package com.dalmevio.tangshan.model.vo;

/**
 * CommentRepository.orderDetailVO returns it for the rating screen; no caller reads a field yet.
 */
public class OrderDetailVO {
}
