/*
 * A read-only id and name pair; either may be null.
 */
package com.dalmevio.tangshan.model.vo.mine.integral;

/**
 * A tab of the task centre.
 */
public class TaskTabVO {
    private Integer id;
    private String name;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
