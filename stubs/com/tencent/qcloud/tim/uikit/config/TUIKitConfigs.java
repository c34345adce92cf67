package com.tencent.qcloud.tim.uikit.config;

/** Stand-in for TUIKit's configuration holder (TUIKit is not served): the general settings only. */
public class TUIKitConfigs {
    private static final TUIKitConfigs CONFIGS = new TUIKitConfigs();

    private final GeneralConfig generalConfig = new GeneralConfig();

    public static TUIKitConfigs getConfigs() {
        return CONFIGS;
    }

    public GeneralConfig getGeneralConfig() {
        return generalConfig;
    }
}
