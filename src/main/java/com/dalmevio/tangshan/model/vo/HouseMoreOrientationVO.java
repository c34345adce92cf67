/*
 * A filter option built either by code or by value. Equality compares both keys, so a freshly
 * built instance finds a stored one.
 */
package com.dalmevio.tangshan.model.vo;

import java.io.Serializable;
import java.util.Objects;

/**
 * A dictionary option of the house filters (orientation, floor, decoration, purpose, house type,
 * feature). Options are matched either by code or by value; value is read as a field by
 * OrientationValueAdapter, hence public.
 */
public class HouseMoreOrientationVO implements Serializable {
    private static final long serialVersionUID = 1L;

    private String name;
    private int code;
    public String value;

    public HouseMoreOrientationVO() {
    }

    /**
     * Code-based option: value stays null, so equality depends on code alone. Two options built
     * with code 3085 are equal whatever their names.
     */
    public HouseMoreOrientationVO(String name, int code) {
        this.name = name;
        this.code = code;
    }

    /**
     * Value-based option: code stays 0. So ("a", "x") equals ("b", "x"), but it does not equal a
     * code-based option with code 3085, whose value is null.
     */
    public HouseMoreOrientationVO(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public int getCode() {
        return code;
    }

    public String getValue() {
        return value;
    }

    /**
     * Value equality on code and value (the name is only the label): the filters remove and look up
     * options with freshly built instances (for example query.characteristic.remove(new
     * HouseMoreOrientationVO(name, 3085))).
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof HouseMoreOrientationVO)) return false;
        HouseMoreOrientationVO that = (HouseMoreOrientationVO) o;
        // Objects.equals treats two null values as equal, which is what lets code-only options
        // match.
        return code == that.code && Objects.equals(value, that.value);
    }

    @Override
    public int hashCode() {
        // Hashes the same two keys that equals compares. value is a public mutable field, so
        // changing it after the option goes into a HashSet or HashMap leaves the entry under its
        // old hash, and lookups miss it.
        return Objects.hash(code, value);
    }
}
