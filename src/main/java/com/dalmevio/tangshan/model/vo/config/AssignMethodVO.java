package com.dalmevio.tangshan.model.vo.config;

/**
 * Chat assignment setting loaded at start (HomeViewModel.assignMethod); no field is read yet.
 */
public class AssignMethodVO {
}
