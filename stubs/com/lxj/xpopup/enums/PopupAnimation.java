package com.lxj.xpopup.enums;

/** Stand-in for XPopup's animation kinds (the stand-in shows popups without animation). */
public enum PopupAnimation {
    ScaleAlphaFromCenter, TranslateAlphaFromLeft, TranslateAlphaFromRight, TranslateAlphaFromTop,
    TranslateAlphaFromBottom, TranslateFromLeft, TranslateFromRight, TranslateFromTop, TranslateFromBottom,
    ScrollAlphaFromTop, ScrollAlphaFromBottom, NoAnimation
}
