/*
 * Holds one application record's type, last-modified time and status, all as Strings set together
 * by the constructor.
 */
package com.dalmevio.tangshan.model.vo;

/**
 * <p>
 *     我的经纪申请VO
 * </p>
 */
public class MineApplyVO {
    public String autonomousType;
    public String modifyTime;
    /**
     * The status is free text, so this class places no limit on which values it holds.
     */
    public String ustatus;

    /**
     * This is the only constructor and it needs all three values; there is no empty form to fill
     * in later.
     */
    public MineApplyVO(String autonomousType, String modifyTime, String ustatus) {
        this.autonomousType = autonomousType;
        this.modifyTime = modifyTime;
        this.ustatus = ustatus;
    }

    public String getAutonomousType() {
        return autonomousType;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public String getUstatus() {
        return ustatus;
    }

    public void setAutonomousType(String autonomousType) {
        this.autonomousType = autonomousType;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public void setUstatus(String ustatus) {
        this.ustatus = ustatus;
    }
}
