package com.dalmevio.tangshan.model.vo.zqvr;

/**
 * ValvaNiaRepository.getValvaNiaToken returns it; no caller reads a field yet.
 */
public class ValvaNiaTokenVO {
}
