package com.dalmevio.tangshan.model.vo.config;

/**
 * Watermark setting loaded at start (HomeViewModel.watermarkConfig); no field is read yet.
 */
public class WatermarkConfigVO {
}
