/*
 * Read-only benefit entry with an id, a name, a price in points and a type, all boxed and possibly
 * null.
 */
package com.dalmevio.tangshan.model.vo.mine.integral;

/**
 * A benefit that points can buy; type 1 is a topping card, which applies to one of the user's
 * houses.
 */
public class IntegralRightsVO {
    private Integer id;
    private String name;
    private Integer integral;
    private Integer type;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getIntegral() {
        return integral;
    }

    /**
     * Boxed, so compare it with equals or only after a null check; 1 is the only value with a
     * meaning given here.
     */
    public Integer getType() {
        return type;
    }
}
